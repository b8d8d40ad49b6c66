package com.brisalor.taxi.`object`.myFlotteTab

import com.google.gson.annotations.Expose

/** Answer of GET myflottetab/logos: the logo image URLs. */
class LogosResponse(
    @Expose var success: Boolean = false,
    @Expose var logos: List<String> = ArrayList()
)
