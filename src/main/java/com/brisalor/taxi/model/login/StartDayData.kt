/*
 * Start-of-day payload pairing the info_log entry with an optional integer car value.
 */
package com.brisalor.taxi.model.login

import com.brisalor.taxi.model.log.InfoLog
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StartDayData(
        @SerializedName("info_log")
        val infoLog: InfoLog,
        @Expose
        val car: Int?
)
