/*
 * Serializable form with the company name, email, location, SIRET, RCS, TVA number and INSEE code;
 * each string defaults to empty.
 */
package com.brisalor.taxi.model.registration

import com.brisalor.shared.entities.Location

class CompanyForm() : FormBase() {
    var location : Location? = null
    var name : String = ""
    var siret : String = ""
    var rcs : String = ""
    var tvaNumber : String = ""
    var email : String = ""

    var insee : String = ""
}
