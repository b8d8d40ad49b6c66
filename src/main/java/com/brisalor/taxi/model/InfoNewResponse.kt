/*
 * Gson-exposed success flag with string data; toString quotes data in single quotes.
 */
package com.brisalor.taxi.model

import com.google.gson.annotations.Expose

class InfoNewResponse(
    @Expose var success: Boolean,
    @Expose val data: String
) {
    override fun toString(): String {
        return "InfoNewResponse(success=$success, data='$data')"
    }
}
