/*
 * Error part of a card reply, mapping JSON code and content; toString prints both.
 */
package com.brisalor.taxi.model.cpam

import com.google.gson.annotations.SerializedName

data class CardDataError(
    @SerializedName("code") val code: String,
    @SerializedName("content") val nameError: String
){
    override fun toString(): String {
        return "CardDataError(code='$code', nameError='$nameError')"
    }
}
