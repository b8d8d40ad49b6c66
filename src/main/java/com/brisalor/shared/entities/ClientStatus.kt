/*
 * Carries a status type, an optional message and a resolved flag; toString wraps the message in
 * quotes, so a null prints as 'null'.
 */
package com.brisalor.shared.entities

import com.google.gson.annotations.Expose

data class ClientStatus(
    @Expose
    var type: String,
    @Expose
    var message: String?,
    @Expose
    var resolved: Boolean
) {
    override fun toString(): String {
        return "ClientStatus(type='$type', message='$message', resolved=$resolved)"
    }
}
