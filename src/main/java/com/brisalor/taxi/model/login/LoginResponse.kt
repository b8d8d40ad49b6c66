/*
 * Gson target for the login reply: a success flag with errno and error text, a token pair, the
 * driver, its init parameters, optional config and an optional car list.
 */
package com.brisalor.taxi.model.login

import com.brisalor.shared.entities.Car
import com.brisalor.shared.entities.Driver
import com.brisalor.taxi.model.config.AppDriverConfig
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With no no-arg constructor, Gson fills fields by reflection, so a missing key leaves null even
 * in non-null fields.
 */
class LoginResponse(
        @Expose
        var success: Boolean,
        @Expose
        var errno: Int,
        @Expose
        var error: String?,
        @Expose
        var token: String,
        @SerializedName("refresh_token")
        var refreshToken: String,
        @Expose
        var driver: Driver,
        @SerializedName("init")
        var loginParam: LoginParam,
        @SerializedName("config")
        var driverConfig: AppDriverConfig?,
        @Expose
        var cars: List<Car>?
)
