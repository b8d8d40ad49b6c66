/*
 * Declares two Retrofit calls on the vote resource. A POST submits a VoteData answer and returns a
 * SimpleResponse, and a GET lists votes as a VoteResponse.
 */
package com.brisalor.taxi.api.myFlotte.services

import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.taxi.model.vote.VoteData
import com.brisalor.taxi.model.vote.VoteResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface VoteService {
    @POST("vote/answer")
    fun response(
        @Body voteData: VoteData
    ): Call<SimpleResponse>

    @GET("vote/all")
    fun votes(): Call<VoteResponse>

}
