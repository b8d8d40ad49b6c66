/*
 * One beneficiary from the card list: name, first name and birth date, each labelled.
 */
package com.brisalor.taxi.model.cpam

import com.google.gson.annotations.SerializedName

data class CardDataPerson(
    @SerializedName("NOM-USG") val name: CardDataObject,
    @SerializedName("PRM-USG") val firstName: CardDataObject,
    @SerializedName("NAI-BEN") val birthDate: CardDataObject
)
