/*
 * Exposes reservation data from the shared Bdd instance to the UI: each LiveData is created once
 * when the view model is built, and Room re-emits it whenever the resa table changes, while the
 * write and lookup calls pass straight to ResaDao on the caller's thread.
 */
package com.brisalor.taxi.databases.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations.distinctUntilChanged
import com.brisalor.taxi.databases.Bdd
import com.brisalor.taxi.databases.dao.ResaDao
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaState

class ResaViewModelBdd(application: Application) : AndroidViewModel(application) {
    val resaDao: ResaDao = Bdd.instance().resa
    val propositionList: LiveData<List<Resa>> = resaDao.resaStateList(ResaState.TO_PROPOSITION.name)
    val propositionWaitingList: LiveData<List<Resa>> = resaDao.resaPropositionWaitingStateList()
    val resaListAffected: LiveData<List<Resa>> = resaDao.resaAffectedStateList()
    val resaListStarted: LiveData<List<Resa>> = resaDao.resaStartStateList()

    /**
     * A second, independent query for the same started list, filtered so that an emission equal to
     * the previous list is not delivered again.
     */
    val resaListStartedTransform: LiveData<List<Resa>> = distinctUntilChanged(resaDao.resaStartStateList())
    val resaList: LiveData<List<Resa>> = resaDao.allResa()

    fun insert(resa: Resa): Long {
        return resaDao.insert(resa)
    }

    fun update(resa: Resa) {
        resaDao.update(resa)
    }

    fun deleteById(id: Long) {
        resaDao.deleteById(id)
    }

    fun deleteByUuid(uuid: Long) {
        resaDao.deleteByUuid(uuid)
    }

    fun resaId(id: Long): Resa {
        return resaDao.resaId(id)
    }

    fun deleteResaAffected() {
        resaDao.deleteResaAffected()
    }
}
