/*
 * Carries a last name, first name and birth date as mutable strings, with equality decided by
 * their text.
 */
package com.brisalor.taxi.model.cpam

import com.google.gson.annotations.Expose

class CpamClient(
        @Expose var lastName : String,
        @Expose var firstName : String,
        @Expose var birthDate : String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CpamClient) return false

        if (lastName != other.lastName) return false
        if (firstName != other.firstName) return false
        if (birthDate != other.birthDate) return false

        return true
    }

    /**
     * Mutating any var field after using this as a hash key makes it unfindable.
     */
    override fun hashCode(): Int {
        var result = lastName.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + birthDate.hashCode()
        return result
    }


}
