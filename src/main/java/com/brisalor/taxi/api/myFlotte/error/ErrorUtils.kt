package com.brisalor.taxi.api.myFlotte.error

import android.content.Context
import com.brisalor.taxi.R

/**
 * Maps the errno of an API answer to a message. An errno the app does not know becomes 0, the
 * generic error, so callers may show the server's own text instead.
 */
class ErrorUtils(@Suppress("UNUSED_PARAMETER") context: Context?) {

    class ApiError(private val errno: Int) {
        fun errno(): Int = errno
    }

    fun getError(errno: Int): ApiError {
        val known = if (errors.containsKey(errno)) errno else 0
        return ApiError(known)
    }

    companion object {
        private val errors = mapOf(
            1 to R.string.error_missing_parameter,
            2 to R.string.error_bad_credentials,
            3 to R.string.error_account_disabled,
            4 to R.string.error_not_found,
            5 to R.string.error_forbidden
        )

        @JvmStatic
        fun getStringId(errno: Int): Int = errors[errno] ?: R.string.error
    }
}
