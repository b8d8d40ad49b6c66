/*
 * Gson reply whose fields default to success false, a null hailId read from hail_id, and an empty
 * error.
 */
package com.brisalor.taxi.model.taxisStatus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResaStatusResponse (@Expose var success:Boolean = false,
                          @SerializedName("hail_id") var hailId:Long? = null,
                          @Expose var error:String = "")
