/*
 * Gson envelope holding a success flag and the vote list read from the JSON key data.
 */
package com.brisalor.taxi.model.vote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VoteResponse(
    @Expose val success: Boolean,
    @SerializedName("data") val voteList: List<Vote>
)
