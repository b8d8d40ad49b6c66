/*
 * Models a driver record exchanged as JSON through Gson, where the annotations map snake_case keys
 * onto identity, permission, vehicle, device, payment and location fields. Two helpers build
 * display text from the stored names and phone.
 */
package com.brisalor.shared.entities

import android.telephony.PhoneNumberUtils
import com.brisalor.shared.entities.device.Device
import com.brisalor.shared.entities.device.DeviceCpam
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class Driver @JvmOverloads constructor(
    @Expose
    var id: Int = 0,
    @SerializedName("last_name")
    var lastName: String = "",
    @SerializedName("first_name")
    var firstName: String = "",
    @SerializedName("code_driver")
    var codeDriver: String = "",
    @Expose
    var channel: String = "",
    @SerializedName("is_sum_up_payment")
    var isSumUpPayment: Boolean = false,
    @SerializedName(value = "has_seen_news")
    var hasSeenNews: Boolean = true,
    @SerializedName("is_supervisor")
    var isSuperVisor: Boolean = false,
    @SerializedName("is_superadmin")
    var isSuperAdmin: Boolean = false,
    @SerializedName("can_create_hails")
    var canCreateHails: Boolean = false,
    @SerializedName("car")
    var car: Car? = null,
    @Expose
    var home: Home? = null,
    @SerializedName("taxi_metre_device")
    var taxiMetreDevice: Device? = null,
    @SerializedName("smartvitale_device")
    var cpamDevice: DeviceCpam = DeviceCpam("", false),
    @SerializedName("affiliate_key")
    var sumUmAffiliateKey: String = "",
    @Expose
    var radius: Int = 500,
    @SerializedName("payment")
    var paymentSumUp: Payment?=null,
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("location")
    var location: Location? = null
) {

    /**
     * Always joins the names with one space, so missing parts leave stray spaces: firstName "Ana"
     * with an empty lastName gives "Ana ".
     */
    fun name() = "$firstName $lastName"

    /**
     * Uses the device locale's country as the region. When formatNumber returns null, the raw
     * phone string is returned unchanged.
     */
    fun phoneFormated(): String = PhoneNumberUtils.formatNumber(phone, Locale.getDefault().country) ?: phone
}
