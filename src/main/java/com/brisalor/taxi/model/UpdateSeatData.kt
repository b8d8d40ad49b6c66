/*
 * Request body holding one seat count under the JSON key seats_available.
 */
package com.brisalor.taxi.model

import com.google.gson.annotations.SerializedName

class UpdateSeatData(

    @SerializedName("seats_available")
    var seatAvailable: Int
)
