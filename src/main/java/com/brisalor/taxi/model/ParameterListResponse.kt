/*
 * Holds six lists of KeyValueResponse entries, each filled from the JSON key that its
 * SerializedName gives.
 */
package com.brisalor.taxi.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and a key absent from
 * the JSON leaves that list empty.
 */
class ParameterListResponse(
    @SerializedName("driver_dispatch_options")
    var driverOption : List<KeyValueResponse> = ArrayList(),
    @SerializedName("vehicle_dispatch_options")
    var vehicleOption : List<KeyValueResponse> = ArrayList(),
    @SerializedName("vehicle_types")
    var vehicleType : List<KeyValueResponse> = ArrayList(),
    @SerializedName("civilities")
    var civilities : List<KeyValueResponse> = ArrayList(),
    @SerializedName("managerCivilities")
    var managerCivilities : List<KeyValueResponse> = ArrayList(),
    @SerializedName("managerFunctions")
    var managerFunctions : List<KeyValueResponse> = ArrayList()
)
