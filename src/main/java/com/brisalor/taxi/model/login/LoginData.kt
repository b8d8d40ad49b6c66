package com.brisalor.taxi.model.login

import com.google.gson.annotations.Expose

/** Body of POST driver/login. */
class LoginData(
        @Expose var email: String,
        @Expose var password: String
)
