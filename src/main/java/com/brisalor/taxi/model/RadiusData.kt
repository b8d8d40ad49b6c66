/*
 * Wraps one integer radius in a data class, marked with Expose.
 */
package com.brisalor.taxi.model

import com.google.gson.annotations.Expose

data class RadiusData(
    @Expose
    var radius: Int
)
