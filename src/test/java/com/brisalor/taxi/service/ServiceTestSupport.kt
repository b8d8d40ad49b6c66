package com.brisalor.taxi.service

import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.databases.Bdd
import com.brisalor.taxi.databases.dao.ResaDao
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaState
import org.robolectric.android.controller.ActivityController

/** Room refuses the main thread, as on a device. */
internal fun <T> rides(query: ResaDao.() -> T): T {
    var result: Result<T>? = null
    Thread { result = runCatching { Bdd.instance().resa.query() } }.apply { start(); join() }
    return result!!.getOrThrow()
}

internal fun store(resa: Resa) = rides { insert(resa) }

internal fun stored(id: Long): Resa? = rides { resaId(id) }

/** Logs in and opens MainActivity; its restore clears the affected rides, so a marker ride tells when a test may store its own. */
internal fun openMainRestored(): ActivityController<MainActivity> {
    StandIns.setUp()
    StandIns.logIn()
    rides { delete() }
    store(Resa(id = 1, state = ResaState.TO_AFFECTED))
    return StandIns.mainController().also { await("the restore") { stored(1) == null } }
}

