/*
 * Holds only a private resa id, serialized under the resa_id key.
 */
package com.brisalor.taxi.model

import com.google.gson.annotations.SerializedName

class NoShowData(
    @SerializedName("resa_id")
    private val resaId: Long
)
