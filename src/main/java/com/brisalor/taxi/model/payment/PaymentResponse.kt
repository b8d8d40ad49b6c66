/*
 * Result of a payment call: a success flag, a required number and the card_id value.
 */
package com.brisalor.taxi.model.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because number has no default, Gson skips constructors and ignores the other defaults.
 */
class PaymentResponse(
    @Expose
    var success: Boolean = false,
    @Expose
    var number: Int,
    @SerializedName("card_id")
    var cardId: String = ""
)
