/*
 * Turns a reservation posted into resa into display strings and a status colour for a dispatch
 * list row, and reports clicks back through onClickItem. Setting resa triggers the observer
 * registered in init, which runs infoClient and then infoResa, and these overwrite every bound
 * field on each emission. Texts come from the application context's string resources, so the
 * layout binds only to the ObservableFields and never reads Resa directly.
 */
package com.brisalor.taxi.binding

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.brisalor.shared.entities.WayPoint
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.model.resa.Resa

class ItemBoDispatchObservable {

    val context = App.get()
    val resa = MutableLiveData<Resa>()
    val onClickItem = MutableLiveData<Resa>()

    val colorItem = ObservableField<Int>()
    val origin = ObservableField<String>()
    val destination = ObservableField<String>()
    val waypoints = ObservableField<List<WayPoint>>()
    val seat = ObservableField<String>()
    val luggage = ObservableField<String>()
    val date = ObservableField<String>()
    val time = ObservableField<String>()
    val applicant = ObservableField<String>()
    val infoDistancePrice = ObservableField<String>()
    val resaId = ObservableField<String>()

    init {
        // observeForever is not tied to any lifecycle, so this observer stays registered for as
        // long as the object lives, and LiveData requires the registration to happen on the main
        // thread.
        resa.observeForever {
            infoClient(it)
            infoResa(it)
        }
    }

    private fun infoClient(resa: Resa) {
        seat.set(context.getString(R.string.fragment_proposition_seat, resa.seats))
        luggage.set(context.getString(R.string.fragment_proposition_luggage, resa.suitcase))
    }

    private fun infoResa(resa: Resa) {
        resaId.set(context.getString(R.string.item_my_resa_mission_id, resa.id))
        applicant.set(resa.applicant?.name ?: "")

        // An empty origin name shows the placeholder string instead of a blank label. The
        // destination gets the same treatment and may also be null.
        val originName = resa.origin.toName()
        if (originName.isEmpty()) {
            origin.set(App.get().getString(R.string.item_my_resa_address_empty))
        } else {
            origin.set(originName)
        }

        val destinationName = resa.destination?.toName()
        if (destinationName.isNullOrEmpty()) {
            destination.set(App.get().getString(R.string.item_my_resa_address_empty))
        } else {
            destination.set(destinationName)
        }

        waypoints.set(resa.waypoints)

        time.set(resa.toTime())
        date.set(resa.toDate())


        var price = ""
        // Fixed price is applied after maximum price, so when both are present the fixed wording
        // wins. With neither, price stays empty.
        resa.maximumPrice?.let {
            price = context.getString(R.string.item_bo_dispatch_price_max, it)
        }

        resa.fixedPrice?.let {
            price = context.getString(R.string.item_bo_dispatch_price_fixed, it)
        }

        // The separator is added only when a price exists, so a row with distance alone shows just
        // the distance text with no trailing dash.
        if (price.isNotEmpty()) {
            price = " - $price"
        }

        // The distance is divided by 1000 before it is put into the distance format string, and
        // the price part is appended after it.
        var distance = (resa.distance / 1000).toString()

        distance = context.getString(R.string.item_bo_dispatch_distance, distance)
        infoDistancePrice.set(distance + price)

        // The branches run in priority order. An alert reservation is red even if it is also
        // affected or dispatched, and only a reservation that matches none of them falls back to
        // the primary colour.
        if (resa.isAlert()) {
            colorItem.set(R.color.red)
        } else if (resa.isAffected()) {
            colorItem.set(R.color.colorGreen)
        } else if (resa.isDispatch()) {
            colorItem.set(R.color.colorDarkOrange)
        } else if (resa.isNext()) {
            colorItem.set(R.color.black)
        } else {
            colorItem.set(R.color.primaryColor)
        }
    }

    /**
     * Emits a copy of the clicked reservation. Because it assigns value directly, it must be
     * called on the main thread.
     */
    fun onClickItem(resa: Resa) {
        onClickItem.value = resa.copy()
    }
}
