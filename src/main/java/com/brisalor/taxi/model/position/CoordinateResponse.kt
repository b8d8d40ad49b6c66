package com.brisalor.taxi.model.position

import com.google.gson.annotations.Expose

/** Answer of POST vehicle/coordinates. */
class CoordinateResponse(
    @Expose var success: Boolean = false,
    @Expose var errno: Int = 0
)
