/*
 * Holds an applicant's name and optional note, with Gson reading postIt from the post_it key.
 */
package com.brisalor.shared.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Applicant(
  @Expose var name: String = "",
  @SerializedName("post_it") var postIt: String? = null
) {
  override fun toString(): String {
    return "Applicant(name=$name, postIt=$postIt)"
  }
}
