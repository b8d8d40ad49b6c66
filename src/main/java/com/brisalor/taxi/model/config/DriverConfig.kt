package com.brisalor.taxi.model.config

import com.brisalor.taxi.model.AppItinerary

/**
 * Configuration for driver user
 */
data class DriverConfig @JvmOverloads constructor(
    // Appearance
    var isDarkMode: Boolean = false,
    // Management load list
    var isShowAlwaysHailList: Boolean = true,
    // Notification and message
    var isConfirmDestination: Boolean = true,
    var isConfirmOnSpotAuto: Boolean = true,
    // Itinerary
    var appItinerary: AppItinerary = AppItinerary.WAZE
)
