/*
 * Carries a single hail id, which Gson reads from the hail_id key.
 */
package com.brisalor.taxi.model.resa

import com.google.gson.annotations.SerializedName

class AckData(
        @SerializedName("hail_id") var hailId: Long
)
