/*
 * Request body holding a single affiliate key under the JSON name affiliate_key.
 */
package com.brisalor.taxi.model

import com.google.gson.annotations.SerializedName

data class SumUpData (

    @SerializedName("affiliate_key")
    var affiliateKey: String
)
