/*
 * Card metadata with only the card name, read from card_name and empty by default.
 */
package com.brisalor.taxi.model.payment

import com.google.gson.annotations.SerializedName

class MetaDataCard(
    @SerializedName("card_name")
    var cardName:String="",
)
