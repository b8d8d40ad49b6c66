/*
 * Holds four required integer reservation counts, named for successively longer time windows.
 */
package com.brisalor.taxi.model.station

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

class ResaStation(
    @Expose @set:Keep
    var next30min: Int,
    @Expose @set:Keep
    var nextHour: Int,
    @Expose @set:Keep
    var nextTwoHours: Int,
    @Expose @set:Keep
    var more: Int)
