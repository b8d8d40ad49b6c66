/*
 * Turns menu item clicks in MyFlotteActivity into actions. The listener logs each click and then
 * routes it by item id. Most items open a fragment through the activity's menu, while some first
 * check driver or settings state and may show a blocking dialog instead. The Maps and Waze items
 * start external apps and fall back to their store pages. The activity must call onCreate and
 * onDestroy in pairs so the started-reservation data that endOfDay checks stays current.
 */
package com.brisalor.taxi.`object`.menu

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brisalor.taxi.R
import com.brisalor.taxi.activity.MyFlotteActivity
import com.brisalor.taxi.databases.viewModel.ResaViewModelBdd
import com.brisalor.taxi.fragment.AboutFragment
import com.brisalor.taxi.fragment.AreaFragment
import com.brisalor.taxi.fragment.CreateResaFragment
import com.brisalor.taxi.fragment.CreditFragment
import com.brisalor.taxi.fragment.FinishFragment
import com.brisalor.taxi.fragment.HistoryFragment
import com.brisalor.taxi.fragment.InfoNewsFragment
import com.brisalor.taxi.fragment.LogFragment
import com.brisalor.taxi.fragment.MyResaFragment
import com.brisalor.taxi.fragment.PropositionFragment
import com.brisalor.taxi.fragment.ReceiptFragment
import com.brisalor.taxi.fragment.ResaLaterFragment
import com.brisalor.taxi.fragment.SeatAvailableFragment
import com.brisalor.taxi.fragment.StationFragment
import com.brisalor.taxi.fragment.SurveyFragment
import com.brisalor.taxi.main.inbox.InboxFragment
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.`object`.log.LogManager
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.`object`.manager.SettingManager
import com.brisalor.taxi.`object`.menu.view.Item
import com.brisalor.taxi.`object`.menu.view.MyFlotteMenu
import com.brisalor.taxi.`object`.radioDriver.RadioAvailableManager
import com.brisalor.taxi.ui.mapsupervisor.MapSupervisorFragment
import com.brisalor.taxi.ui.resaFutur.ResaFuturFragment
import com.brisalor.taxi.ui.settings.SettingsFragment
import com.brisalor.taxi.ui.statusDriver.StatusDriverFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class OnClickItemMenuManager (val myFlotteActivity: MyFlotteActivity) {

    /**
     * Scoped to the activity, so it is the same ResaViewModelBdd instance the activity and its
     * other owners get for that class.
     */
    var resaViewModelBdd = ViewModelProvider(myFlotteActivity).get(ResaViewModelBdd::class.java)

    // Keeps the started reservations list alive so endOfDay can read its value
    private val resaListStartedObserver = Observer<List<Resa>?> { }

    fun onCreate() {
        // observeForever ignores lifecycle, so the matching onDestroy call is required or the
        // observer outlives the activity.
        resaViewModelBdd.resaListStarted.observeForever(resaListStartedObserver)
    }

    fun onDestroy() {
        resaViewModelBdd.resaListStarted.removeObserver(resaListStartedObserver)
    }

    /**
     * Hand this to MyFlotteMenu; each click writes a log entry before the action runs.
     */
    var myFlotteMenuListener: MyFlotteMenu.MyFlotteMenuListener = object: MyFlotteMenu.MyFlotteMenuListener {
        override fun onClickItem(item: Item) {
            LogManager(myFlotteActivity).addLog("TYPE_ACTION", "Menu appuie sur : " + item.getTitle())
            switchItemClick(item)
        }
    }

    private fun switchItemClick(item: Item) {
        // Ids not listed here are ignored. Some branches use showFragment and others
        // showOnlyFragment, so keep the same call when moving an item.
        when (item.id) {
            R.id.itemStatusTaxi -> myFlotteActivity.myFlotteMenu.showFragment(StatusDriverFragment())
            R.id.menu_resa_futur -> myFlotteActivity.myFlotteMenu.showFragment(ResaFuturFragment())
            R.id.menu_next_run, R.id.menu_inforun_resa, R.id.menu_delay -> myFlotteActivity.myFlotteMenu.showOnlyFragment(MyResaFragment())
            R.id.menu_map_supervisor -> myFlotteActivity.myFlotteMenu.showOnlyFragment(MapSupervisorFragment.newInstance())
            R.id.menu_history -> myFlotteActivity.myFlotteMenu.showOnlyFragment(HistoryFragment())
            R.id.menu_receipt -> myFlotteActivity.myFlotteMenu.showOnlyFragment(ReceiptFragment.newInstance())
            R.id.menu_area -> myFlotteActivity.myFlotteMenu.showOnlyFragment(AreaFragment())
            R.id.menu_stations -> myFlotteActivity.myFlotteMenu.showOnlyFragment(StationFragment())
            R.id.menu_googlemap -> launchMaps()
            R.id.menu_waze -> launchWaze()
            R.id.menu_info -> myFlotteActivity.myFlotteMenu.showOnlyFragment(InfoNewsFragment())
            R.id.menu_create_resa -> showCreateResa()
            R.id.menu_eod -> endOfDay()
            // A new RadioAvailableManager is made on each click, so it keeps no state between
            // clicks.
            R.id.menu_available -> RadioAvailableManager().changeAvailableRadio(myFlotteActivity)
            R.id.menu_inbox -> myFlotteActivity.myFlotteMenu.showOnlyFragment( InboxFragment.newInstance())
            R.id.menu_survey -> myFlotteActivity.myFlotteMenu.showOnlyFragment( SurveyFragment())
            R.id.menu_about -> myFlotteActivity.myFlotteMenu.showOnlyFragment( AboutFragment())
            R.id.mcmfiCredit -> myFlotteActivity.myFlotteMenu.showFragment(CreditFragment())
            R.id.mfiResaProposition -> myFlotteActivity.myFlotteMenu.showOnlyFragment(PropositionFragment())
            R.id.menu_log -> showLog()
            R.id.mfiSeat -> showSeatAvailable()
            R.id.menu_settings -> myFlotteActivity.myFlotteMenu.showOnlyFragment(SettingsFragment())
            R.id.myfResaLater -> myFlotteActivity.myFlotteMenu.showOnlyFragment(ResaLaterFragment())
        }
    }

    private fun showSeatAvailable() {
        val car = DriverManager().getDriver().car
        // True when the driver has no car or the car has no id; the dialog only offers dismissal
        // and opens nothing.
        if (car?.id == null) {
            MaterialAlertDialogBuilder(myFlotteActivity)
                .setMessage(R.string.menu_confirm_super_visor)
                .setCancelable(false)
                .setPositiveButton(R.string.valider) { _, _ ->
                }
                .show()
        } else {
            myFlotteActivity.myFlotteMenu.showFragment(  SeatAvailableFragment())
        }
    }

    private fun showCreateResa() {
        val canCreateHails = DriverManager().getDriver().canCreateHails
        // Drivers without canCreateHails get a dismiss-only dialog instead of CreateResaFragment.
        if (!canCreateHails) {
            MaterialAlertDialogBuilder(myFlotteActivity)
                .setMessage(R.string.feature_error_no_taxilog)
                .setCancelable(false)
                .setPositiveButton(R.string.valider) { _, _ ->
                }
                .show()
        } else {
            myFlotteActivity.myFlotteMenu.showFragment(CreateResaFragment())
        }
    }

    private fun showLog() {
        val isTestMode = SettingManager().getAppDriverConfig().isTestMode
        // Outside test mode the click does nothing and shows no feedback.
        if (isTestMode) {
            myFlotteActivity.myFlotteMenu.showFragment(LogFragment.newInstance())
        }
    }

    private fun endOfDay() {
        // A null value, meaning nothing loaded yet, counts as empty, so the logout confirmation is
        // shown. For example, one started reservation blocks it with a snackbar.
        if (resaViewModelBdd.resaListStarted.value?.isNotEmpty() == true) {
            myFlotteActivity.showNegativeSnackBar(R.string.eod_warning)
        } else {
            MaterialAlertDialogBuilder(myFlotteActivity)
                .setMessage(R.string.menu_dialog_logout)
                .setCancelable(false)
                .setPositiveButton(R.string.yes) { _, _ ->
                    myFlotteActivity.myFlotteMenu.showFragment(FinishFragment())
                }
                .setNegativeButton(R.string.no) { _, _ ->
                }
                .show()
        }
    }

    private fun launchMaps() {
        // startActivity throws ActivityNotFoundException when no installed app accepts a view
        // intent restricted to this package.
        try {
            val mapIntent = Intent(Intent.ACTION_VIEW)
            mapIntent.setPackage("com.google.android.apps.maps")
            myFlotteActivity.startActivity(mapIntent)
        } catch (ex: Exception) {
            // The fallback opens the store listing for the same package through the market scheme.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.google.android.apps.maps")
            )
            myFlotteActivity.startActivity(intent)
        }
    }

    private fun launchWaze() {
        // Same approach as launchMaps, applied to the Waze package.
        try {
            val mapIntent = Intent(Intent.ACTION_VIEW)
            mapIntent.setPackage("com.waze")
            myFlotteActivity.startActivity(mapIntent)
        } catch (ex: Exception) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.waze"))
            myFlotteActivity.startActivity(intent)
        }
    }

}
