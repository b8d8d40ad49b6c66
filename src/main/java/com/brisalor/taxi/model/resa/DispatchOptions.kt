/*
 * Holds dispatch settings that Gson reads from snake_case keys.
 */
package com.brisalor.taxi.model.resa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DispatchOptions(
        @Expose
        var type: String? = null,
        @SerializedName("timeout_seconds")
        var timeoutSeconds: Int = 0,
        @SerializedName("supervisor_timeout_seconds")
        var superVisorTimeoutSeconds: Int? = null,
        @SerializedName("max_waiting_time")
        var maxWaitingTime: Int? = null
)
