/*
 * Wraps one Resa under the JSON key resa, and its toString prints it as UpdateHail.
 */
package com.brisalor.taxi.model.resa

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

class UpdateResa(
    @SerializedName("resa")
    @set:Keep
    var resa : Resa
) {
    override fun toString(): String {
        return "UpdateHail(hail=$resa)"
    }


}
