/*
 * Gson model of a card reading reply: family info, beneficiary list and error, each nullable.
 */
package com.brisalor.taxi.model.cpam

import com.google.gson.annotations.SerializedName

data class CardData(
    @SerializedName("famille_display") val cardDataInfo: CardDataInfo?,
    @SerializedName("benef_display") val cardDataPersonList: List<CardDataPerson>?,
    @SerializedName("error") val cardDataError: CardDataError?
)
