/*
 * Notification title and body; toString wraps both values in single quotes.
 */
package com.brisalor.taxi.model

import com.google.gson.annotations.Expose

class NotificationData(
    @Expose var title: String,
    @Expose var body: String
) {
    override fun toString(): String {
        return "NotificationData(title='$title', body='$body')"
    }
}
