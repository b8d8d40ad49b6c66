/*
 * Holds two flags, canceled and refused, each marked for Gson, and toString prints both.
 */
package com.brisalor.shared.entities

import com.google.gson.annotations.Expose

class Penalty(
    @Expose
    var canceled: Boolean,
    @Expose
    var refused: Boolean
) {
    override fun toString(): String {
        return "Penalty(canceled=$canceled, refused=$refused)"
    }
}
