/*
 * Adds the drivers_list array to SimpleResponse; with a no-arg constructor, the list stays an
 * empty ArrayList when the key is missing.
 */
package com.brisalor.taxi.model.mapsupervisor

import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.shared.entities.Driver
import com.google.gson.annotations.SerializedName

class MapDriverResponse : SimpleResponse() {
    @SerializedName("drivers_list")
    var drivers: List<Driver> = ArrayList()
}
