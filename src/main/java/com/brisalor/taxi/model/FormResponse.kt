/*
 * Form submission reply: success flag, message and address errors, each mapped from its JSON key.
 */
package com.brisalor.taxi.model

import com.google.gson.annotations.SerializedName

class FormResponse(
    @SerializedName("success")
    var isSuccess: Boolean,
    @SerializedName("message")
    var message: String,
    @SerializedName("errors")
    var errors: FormError,
)
