/*
 * Declares two Retrofit calls on the survey resource. A POST submits a SurveyData answer and
 * returns a SimpleResponse, and a GET lists surveys as a SurveyResponse.
 */
package com.brisalor.taxi.api.myFlotte.services

import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.taxi.model.survey.SurveyData
import com.brisalor.taxi.model.survey.SurveyResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SurveyService {
    @POST("survey/answer")
    fun response(
        @Body surveyData: SurveyData
    ): Call<SimpleResponse>

    @GET("survey/all")
    fun surveys(): Call<SurveyResponse>

}
