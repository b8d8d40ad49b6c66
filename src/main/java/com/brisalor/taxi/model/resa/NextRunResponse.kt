/*
 * Holds an upcoming-run reply, where the JSON key hails fills the resa list.
 */
package com.brisalor.taxi.model.resa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NextRunResponse(
    @Expose val errno: Int,
    @Expose val success : Boolean,
    @SerializedName("hails")
    val resa : List<Resa>)
