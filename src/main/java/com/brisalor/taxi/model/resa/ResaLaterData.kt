/*
 * Carries only a reservation id, read from the JSON key resa_id.
 */
package com.brisalor.taxi.model.resa

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

class ResaLaterData(
    @SerializedName("resa_id") @set:Keep
    var resaId : Long
)
