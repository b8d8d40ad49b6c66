/*
 * Names a station sector and pairs it with an integer position.
 */
package com.brisalor.taxi.model.station

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

class StationSector(
    @Expose @set:Keep
    var position: Int,
    @Expose @set:Keep
    var name: String
)
