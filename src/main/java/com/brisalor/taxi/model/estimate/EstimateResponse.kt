/*
 * Pairs a code string with a list of Estimate route entries.
 */
package com.brisalor.taxi.model.estimate

import com.google.gson.annotations.Expose

data class EstimateResponse(
        @Expose var code: String,
        @Expose var routes: List<Estimate>
)
