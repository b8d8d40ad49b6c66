/*
 * Pairs one family info block with a single beneficiary; unlike CardData, neither part is
 * nullable.
 */
package com.brisalor.taxi.model.cpam

/**
 * Object for card data
 */
class CardDataResponse(val cardDataInfo: CardDataInfo, val cardDataPerson: CardDataPerson) {
    override fun toString(): String {
        return "CardDataResponse(cardDataInfo=$cardDataInfo, cardDataPerson=$cardDataPerson)"
    }
}
