/*
 * Holds a client's identity, contact and social security fields, mapped to JSON keys through Gson.
 */
package com.brisalor.shared.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Client(
  @Expose var civility: String? = null,
  @Expose var name: String = "",
  @SerializedName("last_name") var lastName: String? = null,
  @SerializedName("first_name") var firstName: String? = null,
  @SerializedName("birth_date") var birthDate: String? = null,
  @SerializedName("post_it") var postIt: String? = null,
  @Expose var phone: String? = null,
  @SerializedName("social_security") var socialSecurity: String? = null,
  @Expose var regime: String? = null,
  @Expose var fund: String? = null,
  @Expose var center: String? = null
){
  /**
   * Joins civility, last name and first name, adding a space only after a non-empty part; for
   * example, Mr, Doe and a null first name give "Mr Doe " with a trailing space. The name field is
   * not used.
   */
  fun toName(): String {
    return "${civility ?: ""}${if ((civility ?: "").isNotEmpty()) " " else ""}${lastName ?: ""}${if ((lastName ?: "").isNotEmpty()) " " else ""}${firstName ?: ""}"
  }
}
