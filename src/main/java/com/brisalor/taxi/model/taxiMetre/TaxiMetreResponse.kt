/*
 * Gson reply carrying a nullable success flag, a nullable Device and a polarity string.
 */
package com.brisalor.taxi.model.taxiMetre

import com.brisalor.shared.entities.device.Device
import com.google.gson.annotations.Expose

class TaxiMetreResponse(
    @Expose var success: Boolean?,
    @Expose var device: Device?,
    @Expose var polarity: String
)
