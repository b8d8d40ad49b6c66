/*
 * Carries a status string and a nullable resaId, written to and read from JSON under the key
 * resa_id.
 */
package com.brisalor.taxi.model.taxisStatus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TaxiStatusData(@Expose var status:String,
                     @SerializedName("resa_id")var resaId:String?){
    /**
     * Quotes status but not resaId, so a missing id prints as resaId=null.
     */
    override fun toString(): String {
        return "TaxiStatusData(status='$status', resaId=$resaId)"
    }
}
