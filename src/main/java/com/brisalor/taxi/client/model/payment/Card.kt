/*
 * Holds a card's brand, expiry and last four digits as read through Gson, plus the full number and
 * CVC, which toString masks.
 */
package com.brisalor.taxi.client.model.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Card(
        @SerializedName("exp_month")
        var expMonth: Int = 0,
        @SerializedName("brand")
        var type: String = "",
        @SerializedName("last4")
        var numberLast4: Int = 0,
        @SerializedName("exp_year")
        var expYear: Int = 0,
        @Expose
        var number: String = "",
        @Expose
        var cvc: String = ""
) {
    /**
     * Prints '***' for number and cvc whatever they hold, so logging a Card never shows them.
     */
    override fun toString(): String {
        return "Card(expMonth=$expMonth, type='$type', numberLast4=$numberLast4, expYear=$expYear, number='***', cvc='***')"
    }
}
