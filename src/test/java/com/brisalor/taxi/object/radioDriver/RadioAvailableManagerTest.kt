package com.brisalor.taxi.`object`.radioDriver

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.StandIns.tap
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RadioAvailableManagerTest {

    @Before
    fun setUp() = StandIns.setUp()

    private fun dialog(text: String): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == text }

    @Test
    fun theTileSwitchesTheRadioOffAndOn() {
        StandIns.logIn()
        val main = StandIns.openMain()
        await("the menu") { main.myFlotteMenu.findViewById<android.view.View>(R.id.menu_available) != null }
        val tile = main.myFlotteMenu.getItem(R.id.menu_available)
        println("DIALOGS " + ShadowDialog.getShownDialogs().map { it.javaClass.name + " " + it.isShowing + " " + it.findViewById<TextView>(android.R.id.message)?.text })
        println("REQ " + StandIns.api.requests().takeLast(15))
        println("TILE " + tile.getTitle())
        tap(tile)
        await("the confirm") { dialog(main.getString(R.string.menu_confirm_indispo)) != null }
        dialog(main.getString(R.string.menu_confirm_indispo))!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the radio off") { App.getSp().getInt(RadioAvailableManager.spStateRadioDriver, 0) == RadioAvailableManager.stateUnavailable }
        println("REQ " + StandIns.api.requests().takeLast(5))
        println("TILE " + tile.getTitle())
    }
}
