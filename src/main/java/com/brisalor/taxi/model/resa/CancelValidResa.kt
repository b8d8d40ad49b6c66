/*
 * Pairs a resa id with a message; Gson reads the id from the resa_id key, and toString quotes the
 * message.
 */
package com.brisalor.taxi.model.resa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CancelValidResa(
        @SerializedName("resa_id")
        var id: Long,
        @Expose
        var message: String
) {
    override fun toString(): String {
        return "CancelValidResa(id=$id, message='$message')"
    }
}
