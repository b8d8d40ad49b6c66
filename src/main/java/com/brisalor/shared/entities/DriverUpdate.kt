/*
 * Maps application id, version code and version limit from snake_case JSON keys, keeping versions
 * as strings that default to "0".
 */
package com.brisalor.shared.entities

import com.google.gson.annotations.SerializedName

data class DriverUpdate(
    @SerializedName("application_id")
    var applicationId: String ="",

    @SerializedName("version_code")
    var versionCode: String = "0",

    @SerializedName("version_limit")
    var versionLimit: String = "0",
)
