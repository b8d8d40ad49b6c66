package com.brisalor.shared.api.json.api

import com.google.gson.annotations.SerializedName

/** Answer of POST /refresh: the new token pair that replaces the session's. */
class RefreshTokenResponse(
  @SerializedName("token") var accessToken: String = "",
  @SerializedName("refresh_token") var refreshToken: String = ""
) {
  class RefreshTokenBody(@SerializedName("refresh_token") var refreshToken: String)
}
