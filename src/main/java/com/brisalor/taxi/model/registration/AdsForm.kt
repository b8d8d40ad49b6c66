/*
 * Serializable form holding an ADS number, its owner, location and INSEE code.
 */
package com.brisalor.taxi.model.registration

import com.brisalor.shared.entities.Location

class AdsForm() : FormBase() {
    var location : Location? = null
    var number : String = ""
    var owner : String = ""

    var insee : String = ""
}
