/*
 * Groups one form per registration step, each created up front, so no section is ever null.
 */
package com.brisalor.taxi.model.registration

class DriverCreationForm() {
    var company : CompanyForm = CompanyForm()
    var manager : ManagerForm = ManagerForm()
    var bank : BankDetailForm = BankDetailForm()
    var ads : AdsForm = AdsForm()
    var driver : DriverForm = DriverForm()
    var vehicle : VehicleForm = VehicleForm()
}
