/*
 * Holds four session strings, each marked @Expose so Gson keeps them when it is limited to exposed
 * fields. The hand-written equals, hashCode and toString compare, hash and print all four fields.
 */
package com.brisalor.taxi.model

import com.google.gson.annotations.Expose

data class Session(
    @Expose var token: String = "",
    @Expose var refreshToken: String = "",
    @Expose var channel: String = "",
    @Expose var addressMail: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Session

        if (token != other.token) return false
        if (refreshToken != other.refreshToken) return false
        if (channel != other.channel) return false
        if (addressMail != other.addressMail) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from token and folds in each later field with factor 31, matching equals so equal
        // sessions hash alike.
        var result = token.hashCode()
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + channel.hashCode()
        result = 31 * result + addressMail.hashCode()
        return result
    }

    override fun toString(): String {
        return "Session(token='$token', refreshToken='$refreshToken', channel='$channel', addressMail='$addressMail')"
    }
}
