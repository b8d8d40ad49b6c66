/*
 * Pairs a resa id with an affected flag and renders both in toString.
 */
package com.brisalor.taxi.model.resa

import com.google.gson.annotations.Expose

class Broadcast(
        @Expose
        var resa: Long,
        @Expose
        var affected: Boolean
) {
    override fun toString(): String {
        return "Broadcast(resa=$resa, affected=$affected)"
    }
}
