/*
 * Data class: equals, hashCode and copy work on distance and duration.
 */
package com.brisalor.taxi.model.estimate

import com.google.gson.annotations.Expose

data class Estimate(
        @Expose var distance: Float,
        @Expose var duration : Float
)
