/*
 * Carries a minute count that Gson reads and writes under the timer key.
 */
package com.brisalor.taxi.model

import com.google.gson.annotations.SerializedName

class NotificationTokenFcm(
    @SerializedName("timer")
    var timerMinute: Int
) {
    override fun toString(): String {
        return "NotificationTokenFcm(timerMinute=$timerMinute)"
    }
}
