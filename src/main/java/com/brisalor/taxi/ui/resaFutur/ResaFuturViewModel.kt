/*
 * Keeps the future-reservation state as a MediatorLiveData that relays whatever the latest Api
 * request emits, exposed read-only through reservation.
 */
package com.brisalor.taxi.ui.resaFutur

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.api.myFlotte.repositories.StateData
import com.brisalor.taxi.model.resa.Resa

class ResaFuturViewModel(application: Application): AndroidViewModel(application) {
    private var reservationLiveData = MediatorLiveData<StateData<List<Resa>>>()
    private var currentSource: LiveData<StateData<List<Resa>>>? = null
    val reservation: LiveData<StateData<List<Resa>>> get() = reservationLiveData

    fun fetch() {
        val reservations = Api().resaFutur.getReservations()
        // Detaching the previous request first means only the newest one feeds reservation, so an
        // older response cannot overwrite a newer one.
        currentSource?.let { reservationLiveData.removeSource(it) }
        currentSource = reservations
        reservationLiveData.addSource(reservations) {
            // postValue may be called from any thread; if several values are posted before the
            // main thread runs, only the last is delivered.
            reservationLiveData.postValue(it)
        }
    }
}
