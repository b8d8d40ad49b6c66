/*
 * Pairs a survey id with its chosen response string for Gson.
 */
package com.brisalor.taxi.model.survey

import com.google.gson.annotations.Expose

class SurveyData(
    @Expose var surveyId: Int,
    @Expose var response: String
)
