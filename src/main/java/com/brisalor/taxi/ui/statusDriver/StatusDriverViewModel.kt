/*
 * Holds the state behind the driver status screen. It sends status updates through the API and
 * merges each reply into statusDriver, reads started reservations from the database, and keeps the
 * current status in StatusDriverManager.
 */
package com.brisalor.taxi.ui.statusDriver

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.api.myFlotte.repositories.StateData
import com.brisalor.taxi.databases.Bdd
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.taxisStatus.ResaStatusResponse
import com.brisalor.taxi.model.taxisStatus.TaxiStatusData
import com.brisalor.taxi.`object`.manager.StatusDriverManager

class StatusDriverViewModel(application: Application): AndroidViewModel(application) {
    /**
     * Each call to free or occupied adds its request as a new source, and postValue delivers the
     * replies on the main thread.
     */
    var statusDriver = MediatorLiveData<StateData<ResaStatusResponse>>()
    /**
     * Null until the database first emits.
     */
    var resaStarted: LiveData<List<Resa>> = Bdd.instance().resa.resaStartStateList()
    var statusDriverManager = StatusDriverManager(application)

    fun free() {
        val src = Api().taxi.updateStatus(TaxiStatusData("free", null))
        statusDriver.addSource(src) { response ->
            statusDriver.postValue(response)
        }
    }

    fun occupied() {
        val src = Api().taxi.updateStatus(TaxiStatusData("occupied", null))
        statusDriver.addSource(src) { response ->
            statusDriver.postValue(response)
        }
    }

    /**
     * False while the list has not loaded yet and also when it is empty.
     */
    fun isResaStarted() =  !(resaStarted.value.isNullOrEmpty())

    fun updateStatus(status: String) {
        // Called only after a successful reply, so the stored status follows the server.
        statusDriverManager.status = status
    }

    /**
     * Any other stored value counts as not free.
     */
    fun isFree() = (statusDriverManager.status == "free")
}
