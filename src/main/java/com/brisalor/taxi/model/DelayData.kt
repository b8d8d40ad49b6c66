/*
 * Delay value keyed by an id serialized under the hail_id key.
 */
package com.brisalor.taxi.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DelayData(
    @SerializedName("hail_id")
    var id: Long,
    @Expose
    var delay: Int,
)
