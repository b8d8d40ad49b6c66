/*
 * Holds a JSON reply decoded by Gson, with @SerializedName mapping each JSON key onto a Kotlin
 * property, for example "hails" to resas and "assignment" to signedContract. Most properties have
 * defaults, but these apply only when the Kotlin constructor runs. paymentSumUp, affiliateKey and
 * signedContract have no default, so every Kotlin call must pass them.
 */
package com.brisalor.taxi.model

import com.brisalor.shared.entities.Payment
import com.brisalor.taxi.model.resa.Resa
import com.google.gson.annotations.SerializedName

data class RestoreResponse @JvmOverloads constructor(
    @SerializedName("success") var isSuccess: Boolean = false,
    @SerializedName("status") var status: String = "free",
    @SerializedName("accept_hails") var isAcceptHails: Boolean = false,
    @SerializedName("new_surveys") var newSurveys: Int = 0,
    @SerializedName("reason_driver_unavailable") var reasonDriverUnavailable: String? = null,
    @SerializedName("new_votes") var newVotes: Int = 0,
    @SerializedName("penalty_ended_at") var penaltyEndDate: String? = null,
    @SerializedName("new_threads") var newThreads: Int = 0,
    @SerializedName("hails") var resas: MutableList<Resa>? = mutableListOf(),
    @SerializedName("payment_ways") var payments: MutableList<Payment>? = mutableListOf(),
    @SerializedName("types_receipt") val receipts: MutableList<Receipt>? = mutableListOf(),
    @SerializedName("types_receipt_resa") val receiptsResa: MutableList<Receipt>? = mutableListOf(),
    @SerializedName("driver_credits") val creditRemaining: Float = 0f,
    @SerializedName("later_hails") var laterHails: Int = 0,
    @SerializedName("credits_price") val creditsList: List<Credit>? = mutableListOf(),
    @SerializedName("payment_sumup") var paymentSumUp: Payment?,
    @SerializedName("affiliate_key") var affiliateKey: String?,
    @SerializedName("assignment") var signedContract: SignedContract?
) {
    // status and signedContract are left out of the text form
    override fun toString(): String {
        // Each list prints through its own toString, so the text grows with the number of hails,
        // payments and receipts.
        return "RestoreResponse(isSuccess=$isSuccess, isAcceptHails=$isAcceptHails, newSurveys=$newSurveys, " +
                "reasonDriverUnavailable=$reasonDriverUnavailable, newVotes=$newVotes, " +
                "penaltyEndDate=$penaltyEndDate, newThreads=$newThreads, resas=$resas, payments=$payments, " +
                "receipts=$receipts, receiptsResa=$receiptsResa, creditRemaining=$creditRemaining, " +
                "laterHails=$laterHails, creditsList=$creditsList, paymentSumUp=$paymentSumUp, " +
                "affiliateKey=$affiliateKey)"
    }
}
