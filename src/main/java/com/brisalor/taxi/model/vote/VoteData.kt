/*
 * Pairs a vote id with its chosen response string for Gson.
 */
package com.brisalor.taxi.model.vote

import com.google.gson.annotations.Expose

class VoteData(
    @Expose var voteId: Int,
    @Expose var response: String
)
