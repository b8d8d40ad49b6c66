/*
 * Pairs a Resa with the list of Driver entries that the JSON key drivers_affected fills.
 */
package com.brisalor.taxi.model.resa

import androidx.annotation.Keep
import com.brisalor.shared.entities.Driver
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResaSuperVisor(
    @Expose @set:Keep
    var resa : Resa,
    @SerializedName("drivers_affected")
    @set:Keep
    var driverAffectedList : List<Driver>
) {
    /**
     * Prints the resa under the label hail, the same way ResaPositionFilter does.
     */
    override fun toString(): String {
        return "ResaSuperVisor(hail=$resa, driverAffectedList=$driverAffectedList)"
    }
}
