/*
 * Bundles a Credit with its PaymentMethods entry, read from the payment_methods key.
 */
package com.brisalor.taxi.model.payment

import com.brisalor.taxi.model.Credit
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentData(
    @Expose
    var credit: Credit,
    @SerializedName("payment_methods")
    var paymentMethods: PaymentMethods,
)
