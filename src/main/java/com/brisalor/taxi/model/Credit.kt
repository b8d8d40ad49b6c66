/*
 * Gson-exposed pairing of a credit count with its price.
 */
package com.brisalor.taxi.model

import com.google.gson.annotations.Expose

class Credit(
    @Expose var number: Long,
    @Expose var price: Double,
)
