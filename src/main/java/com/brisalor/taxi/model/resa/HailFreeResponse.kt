/*
 * Carries a hail-free reply: a success flag, an error number and whether payment is still awaited,
 * read from waiting_payment.
 */
package com.brisalor.taxi.model.resa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HailFreeResponse(
        @Expose var success: Boolean = false,
        @Expose val errno: Int = 0,
        @SerializedName("waiting_payment")
        val isWaitingPayment: Boolean = false
)
