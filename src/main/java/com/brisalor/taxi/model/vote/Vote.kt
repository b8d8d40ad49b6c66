/*
 * Holds a vote question serialized with Gson, whose isResponse flag maps to the JSON key
 * is_response, with the answer strings NON and OUI as constants. Unlike Survey, equality and
 * hashing cover every field, including response and waitResponse.
 */
package com.brisalor.taxi.model.vote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Vote(
    @Expose
    var title: String,
    @Expose
    var id: Int,
    @Expose
    var question: String,
    @SerializedName("is_response")
    var isResponse: Boolean,
    @Expose
    var response: String?,
    @Expose
    var waitResponse: Boolean
){
    companion object{
        const val NON = "Non"
        const val OUI = "Oui"
    }

    /**
     * Checks all six constructor fields in order and returns false at the first one that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Vote) return false

        if (title != other.title) return false
        if (id != other.id) return false
        if (question != other.question) return false
        if (isResponse != other.isResponse) return false
        if (response != other.response) return false
        if (waitResponse != other.waitResponse) return false

        return true
    }

    /**
     * Folds the same six fields with multiplier 31, booleans as 1 or 0 and a null response as 0;
     * for a title hash h and id 2 the second step gives 31*h+2.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + id
        result = 31 * result + question.hashCode()
        result = 31 * result + (if (isResponse) 1 else 0)
        result = 31 * result + (response?.hashCode() ?: 0)
        result = 31 * result + (if (waitResponse) 1 else 0)
        return result
    }
}
