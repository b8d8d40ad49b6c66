/*
 * Lists the driver's current reservations (Resa), with DiffUtilResaCallback working out which rows
 * changed. Each bind creates an ItemMyResaObservable, sets it on the row binding and observes its
 * click events. Those events either move the reservation forward or cancel it through
 * myFlotteActivity.resaManager, open its files, or launch an external navigation app. Which action
 * a button takes depends on the Resa's state when it is clicked. The resa captured at bind time is
 * still used for coordinates and the client-absent flag.
 */
package com.brisalor.taxi.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brisalor.taxi.activity.MyFlotteActivity
import com.brisalor.taxi.binding.ItemMyResaObservable
import com.brisalor.taxi.databinding.ItemMyResaBinding
import com.brisalor.taxi.diffUtil.DiffUtilResaCallback
import com.brisalor.taxi.fragment.ShowFilesFragment
import com.brisalor.taxi.model.AppItinerary
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaState
import com.brisalor.taxi.model.resa.ResaState.IN_PROGRESS
import com.brisalor.taxi.model.resa.ResaState.ON_BOARD
import com.brisalor.taxi.model.resa.ResaState.ON_SPOT
import com.brisalor.taxi.model.resa.ResaState.TO_AFFECTED
import com.brisalor.taxi.model.resa.ResaState.TO_STEP
import com.brisalor.taxi.`object`.manager.SettingManager
import com.google.android.gms.maps.model.LatLng

class MyResaAdapter(
    var myFlotteActivity: MyFlotteActivity
) : ListAdapter<Resa, MyResaAdapter.MyResaAdapterViewHolder>(DiffUtilResaCallback()) {

    val tag = javaClass.simpleName

    class MyResaAdapterViewHolder(
        val myFlotteActivity: MyFlotteActivity,
        val binding: ItemMyResaBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each call builds a new observable, so a recycled row answers clicks with the Resa given
         * here.
         */
        fun bind(resa: Resa) {
            val myResaObservable = ItemMyResaObservable()
            binding.resa = myResaObservable
            myResaObservable.resa.value = resa

            // The positive button steps through the states in order: TO_AFFECTED starts the resa,
            // IN_PROGRESS marks the driver on spot, ON_SPOT takes the client on board. Any state
            // not listed does nothing.
            myResaObservable.onClickPositiveButton.observeForever { safeResa ->
                when(safeResa.state) {
                    TO_AFFECTED -> myFlotteActivity.resaManager.start(safeResa)
                    IN_PROGRESS -> myFlotteActivity.resaManager.driverOnSpot(safeResa)
                    ON_SPOT -> myFlotteActivity.resaManager.clientOnBoard(safeResa)
                    ON_BOARD,
                    TO_STEP -> {
                        // A null wayPointAvailable means no stop is left, so the reservation is
                        // freed; otherwise it moves to the next step.
                        if (safeResa.wayPointAvailable == null) {
                            myFlotteActivity.resaManager.freeResa(safeResa)
                        } else {
                            myFlotteActivity.resaManager.nextStep(safeResa)
                        }
                    }
                    else -> {
                    }
                }
            }

            myResaObservable.onClickFileDetail.observeForever {
                myFlotteActivity.myFlotteMenu.showFragment(ShowFilesFragment.newInstance(resa))
            }

            myResaObservable.onClickLocationButton.observeForever { safeResa ->
                var latLng: LatLng? = null
                // The state comes from the clicked safeResa, while the coordinates below come from
                // the resa captured at bind.
                when(safeResa.state) {
                    TO_AFFECTED,
                    IN_PROGRESS,
                    ON_SPOT -> {
                        // Before pickup, asking for directions also reports the driver on spot,
                        // and the target is the origin.
                        myFlotteActivity.resaManager.driverOnSpot(safeResa)
                        latLng = LatLng(resa.origin.lat, resa.origin.lng)
                    }
                    ON_BOARD,
                    TO_STEP -> {
                        // The destination is set first and a waypoint overrides it. With both set,
                        // navigation goes to the waypoint; with neither, latLng stays null and no
                        // app opens.
                        resa.destination?.let {
                            latLng = LatLng(it.lat, it.lng)
                        }
                        safeResa.wayPointAvailable?.let {
                            latLng = LatLng(it.lat, it.lng)
                        }
                    }
                    else -> {
                    }
                }
                latLng?.let {
                    val gmmIntentUri: Uri
                    val itinerary = Intent(Intent.ACTION_VIEW)
                    val settingManager = SettingManager()
                    // The app is chosen from the driver's config: Waze gets a plain geo URI, and
                    // any other setting uses Google Maps.
                    if (settingManager.getDriverConfig().appItinerary == AppItinerary.WAZE) {
                        itinerary.setPackage("com.waze")
                        gmmIntentUri = Uri.parse("geo:${it.latitude},${it.longitude}")
                    }
                    else {
                        itinerary.setPackage("com.google.android.apps.maps")
                        // For lat 48.85 and lng 2.35 this builds "geo:48.85,2.35?q=48.85,2.35", a
                        // geo URI with a query for the same point.
                        gmmIntentUri = Uri.parse("geo:${it.latitude},${it.longitude}?q=${it.latitude},${it.longitude}")
                    }
                    // setPackage above limits the ACTION_VIEW intent to that single app.
                    itinerary.data = gmmIntentUri
                    myFlotteActivity.startActivity(itinerary)
                }
            }

            myResaObservable.onClickNegativeButton.observeForever { safeResa ->
                if (safeResa.state == ResaState.ON_SPOT && resa.isNeedSendClientAbsent) {
                    myFlotteActivity.resaManager.clientAbsent(safeResa)
                } else {
                    myFlotteActivity.resaManager.cancelResa(safeResa)
                }
            }

            // Delay handling is handed to resaManager whatever the resa's state.
            myResaObservable.onClickDelayButton.observeForever { safeResa ->
                myFlotteActivity.resaManager.showDelay(safeResa)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyResaAdapterViewHolder {
        // Every row uses this one layout, since viewType is ignored.
        val itemMyResaBinding = ItemMyResaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyResaAdapterViewHolder(myFlotteActivity, itemMyResaBinding)
    }

    override fun onBindViewHolder(holder: MyResaAdapterViewHolder, position: Int) {
        val resa = getItem(position)
        holder.bind(resa)
    }
}
