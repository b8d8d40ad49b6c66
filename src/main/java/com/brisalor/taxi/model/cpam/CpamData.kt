/*
 * Bundles a CpamClient with four identifier strings and compares instances field by field,
 * delegating the client check to CpamClient's own equals and hashCode.
 */
package com.brisalor.taxi.model.cpam

import com.google.gson.annotations.Expose

class CpamData(
        @Expose var client : CpamClient,
        @Expose var socialSecurity : String,
        @Expose var regime : String,
        @Expose var fund : String,
        @Expose var center : String
) {

    /**
     * CpamClient does not override toString, so the client part prints in the default
     * class-name-and-hash form.
     */
    override fun toString(): String {
        return "CpamData(client=$client, socialSecurity='$socialSecurity', regime='$regime', fund='$fund', center='$center')"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CpamData) return false

        if (client != other.client) return false
        if (socialSecurity != other.socialSecurity) return false
        if (regime != other.regime) return false
        if (fund != other.fund) return false
        if (center != other.center) return false

        return true
    }

    /**
     * Starts from the client's hash, so equal clients with equal strings always hash alike.
     */
    override fun hashCode(): Int {
        var result = client.hashCode()
        result = 31 * result + socialSecurity.hashCode()
        result = 31 * result + regime.hashCode()
        result = 31 * result + fund.hashCode()
        result = 31 * result + center.hashCode()
        return result
    }


}
