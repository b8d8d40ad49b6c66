/*
 * Serializable vehicle details: seat count, both registration card images, registration number,
 * brand, model, colour, type with its key, and options.
 */
package com.brisalor.taxi.model.registration

import java.io.File

class VehicleForm() : FormBase() {
    var seats : Int = 0
    var registrationCardRecto: File? = null
    var registrationCardVerso: File? = null
    var registrationNumber : String = ""
    var brand : String = ""
    var model : String = ""
    var color : String = ""
    var type : String = ""
    var typeKey : String = ""
    /**
     * Starts empty and is mutable, so options are added in place.
     */
    var options : MutableList<String> = mutableListOf()
}
