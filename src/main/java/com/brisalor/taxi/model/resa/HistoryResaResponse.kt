/*
 * Wraps a history reply: a success flag and a list of ended reservations, defaulting to false and
 * an empty list.
 */
package com.brisalor.taxi.model.resa

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

data class HistoryResaResponse(
    @Expose @set:Keep
    var success : Boolean = false,
    @Expose @set:Keep
    var data : List<EndResaData> = arrayListOf()
)
