/*
 * Holds a hail id, read from the JSON key hail_id, together with its status string.
 */
package com.brisalor.taxi.model.resa

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResaResponseData (
    @SerializedName("hail_id")
    @set:Keep var resaId : Long,
    @Expose
    val status: String
)
