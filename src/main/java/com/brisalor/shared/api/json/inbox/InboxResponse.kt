package com.brisalor.shared.api.json.inbox

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Threads of GET thread/load and thread/load/{id}. */
class InboxResponse(
  @SerializedName("success") var isSuccess: Boolean = false,
  @Expose var errno: Int = 0,
  @SerializedName("threads") var inbox: List<Inbox> = ArrayList()
) {
  /** A thread (or one of its responses). Id 0 stands for a thread not yet created. */
  class Inbox @JvmOverloads constructor(
    @Expose var id: Int = 0,
    @Expose var `object`: String = "",
    @Expose var source: String = "",
    @Expose var message: String = "",
    @Expose var date: String = "",
    @Expose var quote: String = "",
    @SerializedName("readed") var isReaded: Boolean = false,
    @Expose var responses: List<Inbox>? = null
  ) : Serializable {
    /** Local selection mark of the inbox list, never sent. */
    @Transient var isSelected: Boolean = false
  }
}
