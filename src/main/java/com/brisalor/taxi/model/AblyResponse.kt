/*
 * Gson-exposed message holding a string payload plus an optional notification; toString prints
 * both fields.
 */
package com.brisalor.taxi.model

import com.google.gson.annotations.Expose

class AblyResponse(
    @Expose val data: String,
    @Expose val notification: NotificationData?
) {
    override fun toString(): String {
        return "AblyResponse(data=$data, notification=$notification)"
    }
}
