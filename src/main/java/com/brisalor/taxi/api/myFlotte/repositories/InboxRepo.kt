/*
 * Wraps the inbox endpoints in LiveData that receive the response body when a request finishes, or
 * null when it fails. Each method creates a fresh MutableLiveData and gets the service from
 * Api().getInbox(); sendMessage instead takes a ready Call. It then hands the call to an anonymous
 * Retrofit subclass whose mSuccess and mFailure set the value, and returns the LiveData at once,
 * before any result arrives. Observers first see no value, then a body or null. response.body()
 * may itself be null, so null does not always mean failure.
 */
package com.brisalor.taxi.api.myFlotte.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brisalor.shared.api.json.inbox.DeleteResponse
import com.brisalor.shared.api.json.inbox.InboxResponse
import com.brisalor.shared.api.json.inbox.ReadResponse
import com.brisalor.shared.api.json.inbox.ReceivedResponse
import com.brisalor.shared.api.json.inbox.ReplyResponse
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.api.myFlotte.Retrofit
import com.brisalor.taxi.api.myFlotte.services.InboxService

import retrofit2.Call
import retrofit2.Response

class InboxRepo: Repository {

  /**
   * Loads every thread from thread/load; the LiveData holds the InboxResponse body on success and
   * null on failure.
   */
  fun allMessages(): LiveData<InboxResponse> {
    val data = MutableLiveData<InboxResponse>()
    val inbox = Api().getInbox()
    object: Retrofit<InboxResponse>() {
      override fun mSuccess(response: Response<InboxResponse>) {
        data.value = response.body()
      }

      override fun mFailure() {
        data.value = null
      }
    }.call(inbox.getAllMessages())
    return data
  }

  /**
   * Same flow as allMessages, for one thread; the id fills the path, so id 7 requests
   * thread/load/7.
   */
  fun getMessage(id: Int): LiveData<InboxResponse> {
    val data = MutableLiveData<InboxResponse>()
    val inbox = Api().getInbox()
    object: Retrofit<InboxResponse>() {
      override fun mSuccess(response: Response<InboxResponse>) {
        data.value = response.body()
      }

      override fun mFailure() {
        data.value = null
      }
    }.call(inbox.getMessage(id))
    return data
  }

  /**
   * Builds no call itself, so any Call<ReplyResponse> can be passed, such as one from
   * createMessage or sendMail.
   */
  fun sendMessage(call: Call<ReplyResponse>): LiveData<ReplyResponse> {
    val data = MutableLiveData<ReplyResponse>()
    object: Retrofit<ReplyResponse>() {
      override fun mSuccess(response: Response<ReplyResponse>) {
        data.value = response.body()
      }

      override fun mFailure() {
        data.value = null
      }
    }.call(call)
    return data
  }


  /**
   * body!! throws NullPointerException for a null body, before any request is sent or any LiveData
   * is returned.
   */
  fun readMail(body: ReadResponse.ReadBody?): LiveData<ReadResponse> {
    val data = MutableLiveData<ReadResponse>()
    val inbox = Api().getInbox()
    object : Retrofit<ReadResponse>() {
      override fun mSuccess(response: Response<ReadResponse>) {
        data.value = response.body()
      }

      override fun mFailure() {
        data.value = null
      }
    }.call(inbox.readMail(body!!))
    return data
  }

  /**
   * As in readMail, a null body throws before a request exists.
   */
  fun deleteMail(body: DeleteResponse.DeleteBody?): LiveData<DeleteResponse> {
    val data = MutableLiveData<DeleteResponse>()
    val inbox = Api().getInbox()
    object : Retrofit<DeleteResponse>() {
      override fun mSuccess(response: Response<DeleteResponse>) {
        data.value = response.body()
      }

      override fun mFailure() {
        data.value = null
      }
    }.call(inbox.deleteMail(body!!))
    return data
  }

  /**
   * As in readMail, a null body throws before a request exists.
   */
  fun receiveMail(body: ReceivedResponse.ReceivedBody?): LiveData<ReceivedResponse> {
    val data = MutableLiveData<ReceivedResponse>()
    val inbox = Api().getInbox()
    object: Retrofit<ReceivedResponse>() {
      override fun mSuccess(response: Response<ReceivedResponse>) {
        data.value = response.body()
      }

      override fun mFailure() {
        data.value = null
      }
    }.call(inbox.receivedMail(body!!))
    return data
  }

}
