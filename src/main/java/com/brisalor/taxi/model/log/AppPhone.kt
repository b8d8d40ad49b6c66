/*
 * Names an app; name carries @Expose, while bundleId maps to the JSON key bundle_id.
 */
package com.brisalor.taxi.model.log

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppPhone(
        @Expose var name: String,
        @SerializedName("bundle_id")
        var bundleId: String
) {

    override fun toString(): String {
        return "AppPhone(name='$name', bundleId='$bundleId') \n"
    }
}
