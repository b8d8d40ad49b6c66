/*
 * Per-field validation messages; only the address field's list is mapped.
 */
package com.brisalor.taxi.model

import com.google.gson.annotations.SerializedName

data class FormError(
    @SerializedName("address")
    var address: List<String>,
)
