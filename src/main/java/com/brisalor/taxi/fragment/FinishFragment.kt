/*
 * Ends the driver's working day and sends the app back to login. onCreate locks swiping and the
 * hail list before any view exists. Once the view is created, the app status is set to "logout"
 * and the end-of-day request is sent. Whatever the outcome, clearService disconnects the service
 * and, one second later, clears the session, driver data, stored reservations and seat count, then
 * opens login and finishes the host activity.
 */
package com.brisalor.taxi.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.activity.LoginActivity
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.databases.Bdd
import com.brisalor.taxi.model.EndDayData
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.`object`.manager.SeatsManager
import com.brisalor.taxi.`object`.manager.SessionManager
import com.brisalor.taxi.`object`.menu.MyFlotteFragment
import com.brisalor.taxi.`object`.menu.MyFlotteManager

class FinishFragment : MyFlotteFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_finish, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentConfig.canSwipeFragment = false
        fragmentConfig.canDisplayHailList = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        finishApi()
    }

    private fun finishApi() {
        App.setCanExecuteRequest(true)
        MyFlotteManager(requireContext()).statusApp = "logout"
        Api().driver.endDay(EndDayData(false)).observe(viewLifecycleOwner) { response ->
            if (response?.success != true) {
                showNegativeSnackBar(R.string.error)
            }
            // This runs after both success and failure, so local logout happens even when the
            // server call fails.
            clearService()
        }
    }

    private fun clearService(){
        myFlotteActivity()?.serviceManager?.onDisconnect()
        // Wait a moment after disconnecting before wiping local data and returning to login
        Handler(Looper.getMainLooper()).postDelayed({
            SessionManager().logOut()
            DriverManager().delete()
            Thread {
                // The reservation wipe runs on its own thread and is not awaited, so login may
                // open before it completes.
                Bdd.instance().resa.delete()
            }.start()
            SeatsManager().setSeatAvailable(0)
            // If the fragment has lost its activity during the delay, the data is still cleared
            // but no navigation happens.
            activity?.let {
                LoginActivity.newActivity(it)
                it.finish()
            }
        },1000)
    }

}
