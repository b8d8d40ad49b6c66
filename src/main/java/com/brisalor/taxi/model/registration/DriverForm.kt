/*
 * Serializable driver profile: name, phone, email, gender label with its key, location, images of
 * both sides of the pro card, birth date and INSEE code.
 */
package com.brisalor.taxi.model.registration

import com.brisalor.shared.entities.Location
import java.io.File

class DriverForm() : FormBase() {
    var location : Location? = null
    var lastName : String = ""
    var firstName : String = ""
    var phone : String = ""
    var email : String = ""
    var gender : String = ""
    var genderKey : String = ""
    var cardProRecto : File? = null
    var cardProVerso : File? = null

    var birthDate : String = ""
    var insee : String = ""
    /**
     * Starts empty and is mutable, so options are added in place.
     */
    var options : MutableList<String> = mutableListOf()
}
