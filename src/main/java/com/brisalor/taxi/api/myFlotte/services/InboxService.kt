/*
 * Retrofit endpoints for message threads: load all or one by id, create or reply, mark read,
 * delete, and report receipt. InboxRepo wraps getAllMessages, getMessage, readMail, deleteMail and
 * receivedMail in LiveData. createMessage and sendMail return Call<ReplyResponse>, the type its
 * sendMessage accepts.
 */
package com.brisalor.taxi.api.myFlotte.services

import com.brisalor.shared.api.json.inbox.DeleteResponse
import com.brisalor.shared.api.json.inbox.InboxResponse
import com.brisalor.shared.api.json.inbox.ReadResponse
import com.brisalor.shared.api.json.inbox.ReceivedResponse
import com.brisalor.shared.api.json.inbox.ReplyResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface InboxService {

  @GET("thread/load")
  fun getAllMessages(): Call<InboxResponse>

  @GET("thread/load/{id}")
  fun getMessage(@Path("id") id: Int): Call<InboxResponse>

  @POST("thread")
  fun createMessage(@Body body: ReplyResponse.CreateBody): Call<ReplyResponse>

  @POST("thread/reply")
  fun sendMail(@Body body: ReplyResponse.ReplyBody): Call<ReplyResponse>

  @POST("thread/readed")
  fun readMail(@Body body: ReadResponse.ReadBody): Call<ReadResponse>

  @POST("thread/delete")
  fun deleteMail(@Body body: DeleteResponse.DeleteBody): Call<DeleteResponse>

  /**
   * Only this path starts with a slash, so it resolves from the host root rather than the base
   * path.
   */
  @POST("/thread/received")
  fun receivedMail(@Body body: ReceivedResponse.ReceivedBody): Call<ReceivedResponse>
}
