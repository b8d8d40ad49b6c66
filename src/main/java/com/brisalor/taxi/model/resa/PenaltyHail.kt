/*
 * Carries a penalty end time as raw, nullable text, left unparsed.
 */
package com.brisalor.taxi.model.resa

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

class PenaltyHail(
    @SerializedName("penalty_ended_at")
    @set:Keep
    var endDatePenalty : String?
)
