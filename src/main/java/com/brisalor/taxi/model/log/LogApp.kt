/*
 * Describes one log entry by id, date, type and message, with eight companion string constants
 * named TYPE_*; equality and hashing use all four fields.
 */
package com.brisalor.taxi.model.log

import com.google.gson.annotations.Expose

class LogApp(
        @Expose var id : Long,
        @Expose var date : String,
        @Expose var type : String,
        @Expose var message: String
) {

    companion object {
        const val TYPE_ABLY = "TYPE_ABLY"
        const val TYPE_FCM = "TYPE_FCM"
        const val TYPE_STATUS = "TYPE_STATUS"
        const val TYPE_ACTION = "TYPE_ACTION"
        const val TYPE_INFO = "TYPE_INFO"
        const val TYPE_API = "TYPE_API"
        const val TYPE_API_SEND = "TYPE_API_SEND"
        const val TYPE_API_RETURN = "TYPE_API_RETURN"
    }

    /**
     * Prints only date and message, ending in a space plus newline; id and type are left out.
     */
    override fun toString(): String {
        return "$date : $message \n"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using is means an instance equals only another object of
        // exactly the same runtime class.
        if (javaClass != other?.javaClass) return false

        other as LogApp

        if (id != other.id) return false
        if (date != other.date) return false
        if (type != other.type) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }


}
