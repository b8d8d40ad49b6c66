/*
 * Model of a signed contract with its JSON field names; toDate passes the raw date string and a
 * display pattern to Utils.parseDate.
 */
package com.brisalor.taxi.model

import com.brisalor.shared.utils.Utils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SignedContract(
    @Expose
    var ip: String,

    @SerializedName("id_pdf")
    var idPdf: Int,

    @Expose
    var date: String,

    @Expose
    var email: String
) {

    fun toDate(): String = Utils.parseDate(date, "dd/MM/yyyy \u00e0 HH:mm")
}
