package com.brisalor.taxi.service

import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.appcompat.app.AlertDialog
import com.brisalor.taxi.App
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.databases.Bdd
import com.brisalor.taxi.databases.dao.ResaDao
import com.brisalor.taxi.databases.viewModel.ResaViewModelBdd
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaState
import com.brisalor.taxi.`object`.radioDriver.PenaltyManager
import com.brisalor.taxi.`object`.radioDriver.RadioAvailableManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import com.brisalor.shared.entities.Location as Place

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

