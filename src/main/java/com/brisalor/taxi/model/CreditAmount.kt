/*
 * Gson-exposed wrapper around a single float amount.
 */
package com.brisalor.taxi.model

import com.google.gson.annotations.Expose

class CreditAmount(
    @Expose var amount: Float,
)
