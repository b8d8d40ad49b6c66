/*
 * Card list reply, where data fills paymentMethodsList; the defaults fill in missing keys.
 */
package com.brisalor.taxi.model.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CardResponse(
    @Expose
    val success: Boolean=false,
    @SerializedName("data")
    val paymentMethodsList: List<PaymentMethods> = mutableListOf()
)
