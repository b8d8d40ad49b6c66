/*
 * Response wrapper pairing a success flag with a Payment read from the JSON field payment.
 */
package com.brisalor.taxi.model

import com.brisalor.shared.entities.Payment
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SumUpResponse(
    @Expose
    var success: Boolean,

    @SerializedName("payment")
    var payment: Payment
)
