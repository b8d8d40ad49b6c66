/*
 * Holds the payment ways and the receipt type lists that Gson reads from the login reply's init
 * object; each list may be null.
 */
package com.brisalor.taxi.model.login

import com.brisalor.shared.entities.Payment
import com.brisalor.taxi.model.Receipt
import com.google.gson.annotations.SerializedName

class LoginParam(
        @SerializedName("payment_ways")
        var payments: List<Payment>?,
        @SerializedName("types_receipt")
        val receipts: List<Receipt>?,
        @SerializedName("types_receipt_resa")
        val receiptsResa: List<Receipt>?
)
