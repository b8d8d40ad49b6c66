/*
 * Request bodies for creating a thread and for replying to one, sharing a single answer made of a
 * success flag and an errno.
 */
package com.brisalor.shared.api.json.inbox

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Answer of POST thread (new thread) and thread/reply. */
class ReplyResponse(
  @SerializedName("success") var isSuccess: Boolean = false,
  @Expose var errno: Int = 0
) {
  class CreateBody(
    @Expose var timestamp: Long,
    @Expose var `object`: String,
    @Expose var message: String
  )

  /**
   * Names the target thread by thread_id, where CreateBody carries an object instead.
   */
  class ReplyBody(
    @SerializedName("thread_id") var threadId: Int,
    @Expose var timestamp: Long,
    @Expose var message: String
  )
}
