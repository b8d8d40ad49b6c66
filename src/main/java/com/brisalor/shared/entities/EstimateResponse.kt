/*
 * Wraps an estimate reply as a success flag, optional error text and an optional Estimation.
 */
package com.brisalor.shared.entities

import com.google.gson.annotations.Expose

data class EstimateResponse(
    @Expose
    var success: Boolean,
    @Expose
    var error: String?,
    @Expose
    var estimations: Estimation?
)
