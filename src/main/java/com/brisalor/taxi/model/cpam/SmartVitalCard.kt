/*
 * Wraps one CardData value that Gson reads from the JSON key CardData.
 */
package com.brisalor.taxi.model.cpam

import com.google.gson.annotations.SerializedName

class SmartVitalCard(@SerializedName("CardData") val cardData: CardData) {

    override fun toString(): String {
        return "SmartVitalCard(cardData=$cardData)"
    }

}
