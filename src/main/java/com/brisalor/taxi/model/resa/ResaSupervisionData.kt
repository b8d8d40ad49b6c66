/*
 * Links a hail id to the integer ids of its affected drivers, and reads both through explicit JSON
 * keys.
 */
package com.brisalor.taxi.model.resa

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

class ResaSupervisionData(
    @SerializedName("hail_id")
    @set:Keep
    var resaId : Long,
    @SerializedName("affected_driver_id")
    val affectedDriverId: List<Int>
)
