/*
 * Latitude and longitude of a point, each defaulting to 0.0.
 */
package com.brisalor.taxi.model.position

import com.google.gson.annotations.Expose

data class Position(
    @Expose var lat: Double = 0.0,
    @Expose var lng: Double = 0.0
)
