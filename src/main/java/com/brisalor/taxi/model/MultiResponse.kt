/*
 * Reply whose success flag maps from the success key, alongside a list of messages.
 */
package com.brisalor.taxi.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MultiResponse (
    @SerializedName("success")
    var isSuccess: Boolean,
    @Expose
    var message: List<String>,
)
