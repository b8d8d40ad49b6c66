/*
 * Describes the device and app version under snake_case JSON keys; every field has a default, with
 * osType starting as Android.
 */
package com.brisalor.taxi.model.log

import com.google.gson.annotations.SerializedName

data class InfoLog @JvmOverloads constructor(
        @SerializedName("app_version")
        var appVersion: String ="",
        @SerializedName("os_type")
        var osType: String = "Android",
        @SerializedName("os_version")
        var osVersion: String = "",
        @SerializedName("operator_telephone")
        var operatorTelephone: String = "",
        @SerializedName("sim_number")
        var simNumber: String = "",
        @SerializedName("mobile_brand")
        var mobileBrand: String = "",
        @SerializedName("mobile_model")
        var mobileModel: String = ""
) {

    override fun toString(): String {
        return "InfoLog(appVersion='$appVersion', osType='$osType', osVersion='$osVersion', operatorTelephone='$operatorTelephone', simNumber='$simNumber', mobileBrand='$mobileBrand', mobileModel='$mobileModel')"
    }

    /**
     * Model comes first: mobileModel X and mobileBrand Y give "X Y".
     */
    fun toModelPhone(): String = "$mobileModel $mobileBrand"
}
