/*
 * Holds a survey question serialized with Gson, with its optional response and origin and the
 * answer strings NON and OUI as constants. Equality and hashing use only id, question, title and
 * origin.
 */
package com.brisalor.taxi.model.survey

import com.google.gson.annotations.Expose

data class Survey(
    @Expose
    var id: Int,
    @Expose
    var question: String,
    @Expose
    var response: String?,
    @Expose
    var title: String,
    @Expose
    var origin: String?,
    @Expose
    var waitResponse: Boolean
){
    companion object{
        const val NON = "Non"
        const val OUI = "Oui"
    }

    /**
     * Because response and waitResponse are skipped, an answered copy of a survey still equals the
     * unanswered one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Survey

        if (id != other.id) return false
        if (question != other.question) return false
        if (title != other.title) return false
        if (origin != other.origin) return false

        return true
    }

    /**
     * Uses the same four fields as equals, with a null origin counted as 0, so equal surveys hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + question.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (origin?.hashCode() ?: 0)
        return result
    }
}
