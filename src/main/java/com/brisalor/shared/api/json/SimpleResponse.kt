/*
 * Models a JSON API reply with a success flag, error text and optional message; it is open so
 * other reply classes can extend it.
 */
package com.brisalor.shared.api.json

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SimpleResponse (
  @SerializedName("success") var success: Boolean = false,
  @Expose var error: String = "",
  @Expose var message: String? = null
) {
  override fun toString(): String {
    return "SimpleResponse(success=$success, error='$error', message=$message)"
  }
}
