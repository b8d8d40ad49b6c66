/*
 * Family part of a card reply: four label/content pairs. Gson leaves an absent key null despite
 * non-null types.
 */
package com.brisalor.taxi.model.cpam

import com.google.gson.annotations.SerializedName

data class CardDataInfo(
    @SerializedName("NIR-ASS") val socialSecurityNumber: CardDataObject,
    @SerializedName("RGG-COD") val regimeNumber: CardDataObject,
    @SerializedName("CAI-ASS") val fundNumber: CardDataObject,
    @SerializedName("RTT-UGE") val centerNumber: CardDataObject)
