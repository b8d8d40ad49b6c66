/*
 * Pairs a Resa with an integer position inside a filtered list.
 */
package com.brisalor.taxi.model.resa

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

class ResaPositionFilter(
    @Expose @set:Keep
    var position: Int,
    @Expose @set:Keep
    var resa: Resa
) {
    /**
     * The log text labels the resa as hail, as the other resa wrappers do.
     */
    override fun toString(): String {
        return "ResaPositionFilter(position=$position, hail=$resa)"
    }



}
