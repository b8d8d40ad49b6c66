/*
 * Message payload tied to the id read from the resa_id key, with message text and a type string;
 * toString quotes both strings.
 */
package com.brisalor.taxi.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MessageData(
    @SerializedName("resa_id")
    var resaId: Long,
    @Expose
    var message: String,
    @Expose
    var type: String
) {
    override fun toString(): String {
        return "MessageData(resaId=$resaId, message='$message', type='$type')"
    }
}
