package com.brisalor.taxi.model.station

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

/** The driver's sector and rank in its queue. */
class Sector(
    @Expose @set:Keep
    var name: String,
    @Expose @set:Keep
    var position: Int
)
