/*
 * Serializable manager identity, keeping each gender and job label beside its key.
 */
package com.brisalor.taxi.model.registration

class ManagerForm : FormBase() {
    var lastName : String = ""
    var firstName : String = ""
    var gender : String = ""
    var genderKey : String = ""
    var job : String = ""
    var jobKey: String = ""
}
