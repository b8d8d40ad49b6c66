/*
 * Groups five strings (company, siret, name, email and phone), each marked with Expose for Gson.
 */
package com.brisalor.taxi.model

import com.google.gson.annotations.Expose

class RegisterNewClient (
    @Expose
    var company : String,
    @Expose
    var siret : String,
    @Expose
    var name : String,
    @Expose
    var email : String,
    @Expose
    var phone : String
)
