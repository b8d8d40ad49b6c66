/*
 * Gson envelope holding a success flag and the survey list read from the JSON key data.
 */
package com.brisalor.taxi.model.survey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SurveyResponse(
    @Expose val success: Boolean,
    @SerializedName("data") val surveyList: List<Survey>
)
