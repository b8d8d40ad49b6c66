/*
 * Serializable form holding the IBAN, the BIC and the RIB and Kbis files.
 */
package com.brisalor.taxi.model.registration

import java.io.File

class BankDetailForm() : FormBase() {
    var ribFile : File? = null
    var kbisFile : File? = null
    var iban : String = ""
    var bic : String = ""
}
