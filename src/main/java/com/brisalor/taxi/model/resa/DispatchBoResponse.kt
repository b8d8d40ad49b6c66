/*
 * Wraps a dispatch reply: an error number, a success flag and the resas list.
 */
package com.brisalor.taxi.model.resa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DispatchBoResponse(
        @Expose val errno: Int,
        @Expose val success: Boolean,
        @SerializedName("resas") val resaList: List<Resa>
)
