/*
 * Wraps SurveyService's two calls, loading surveys and sending an answer, each into its own fresh
 * MutableLiveData filled by the mSuccess or mFailure override of a Retrofit subclass. Each method
 * returns its LiveData before the result arrives, and observers then get the response body, or
 * null on failure.
 */
package com.brisalor.taxi.api.myFlotte.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.taxi.api.myFlotte.Retrofit
import com.brisalor.taxi.api.myFlotte.services.SurveyService
import com.brisalor.taxi.model.survey.SurveyData
import com.brisalor.taxi.model.survey.SurveyResponse

import retrofit2.Response
import retrofit2.http.Body

class SurveyViewModel(
        private val surveyService: SurveyService
) : ViewModel() {

    fun surveys(): MutableLiveData<SurveyResponse> {
        val data = MutableLiveData<SurveyResponse>()
        object: Retrofit<SurveyResponse>(){
            override fun mSuccess(response: Response<SurveyResponse>) {
                data.value = response.body()
            }
            override fun mFailure() {
                // Null here and a missing body in mSuccess look the same to observers.
                data.value = null
            }
        }.call(surveyService.surveys())
        return data
    }
    /**
     * Sends surveyData through surveyService.response and exposes the SimpleResponse that comes
     * back, or null when the call fails.
     */
    fun response(@Body surveyData: SurveyData): MutableLiveData<SimpleResponse> {
        val data = MutableLiveData<SimpleResponse>()
        object: Retrofit<SimpleResponse>(){
            override fun mSuccess(response: Response<SimpleResponse>) {
                data.value = response.body()
            }
            override fun mFailure() {
                data.value = null
            }
        }.call(surveyService.response(surveyData))
        return data
    }
}
