/*
 * Receives inbox messages and destroy requests and passes them on through a
 * DriverDataManagerObserver, which writes them to preferences for whoever listens there.
 */
package com.brisalor.taxi.`object`.managerObserver

import android.content.Context
import com.brisalor.shared.api.json.inbox.InboxResponse
import com.brisalor.shared.api.json.inbox.ReceivedResponse
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.api.myFlotte.Retrofit
import com.brisalor.taxi.model.MessageData
import retrofit2.Response

class DriverDataManager (context: Context){
    /**
     * Building this observer runs its init, which clears any pending destroy and inbox entries.
     */
    private val driverDataManagerObserver = DriverDataManagerObserver(context)
    private val tag = javaClass.simpleName

    fun newInbox(inbox: InboxResponse.Inbox){
        // The acknowledgement carries the inbox id, and its callbacks are empty, so success or
        // failure doesn't change what happens next.
        sendAckInbox(inbox)
        driverDataManagerObserver.inbox(inbox)
    }

    fun destroyApp(messageData: MessageData){
        driverDataManagerObserver.destroy(messageData)
    }

    private fun sendAckInbox(inbox: InboxResponse.Inbox){
        object : Retrofit<ReceivedResponse>() {
            override fun mSuccess(response: Response<ReceivedResponse>) {
            }

            override fun mFailure() {
            }
        }.call(Api().inbox.receivedMail(ReceivedResponse.ReceivedBody(inbox.id)))
    }
}
