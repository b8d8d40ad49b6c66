package com.brisalor.shared.api.json.inbox

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Answer of POST thread/delete for one thread. */
class DeleteResponse(
  @SerializedName("success") var isSuccess: Boolean = false,
  @Expose var errno: Int = 0
) {
  class DeleteBody(@SerializedName("thread_id") var threadId: Int)
}
