/*
 * Carries one Double price, marked with Expose for Gson.
 */
package com.brisalor.taxi.model

import com.google.gson.annotations.Expose

class PriceResaResponse (
    @Expose
    var price : Double
)
