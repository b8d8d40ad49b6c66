/*
 * Two-value choice between Waze and Google Maps as itinerary apps.
 */
package com.brisalor.taxi.model

enum class AppItinerary {
    WAZE, GOOGLE_MAPS
}
