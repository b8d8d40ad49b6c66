/*
 * One labelled card value: JSON libelle maps to key, and content maps to value.
 */
package com.brisalor.taxi.model.cpam

import com.google.gson.annotations.SerializedName

class CardDataObject(@SerializedName("libelle") var key: String, @SerializedName("content") var value: String) {
    override fun toString(): String {
        return "CardDataObject(key='$key', value='$value')"
    }
}
