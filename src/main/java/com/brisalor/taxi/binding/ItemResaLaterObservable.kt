/*
 * Maps each Resa posted to resa into ObservableField strings for a data-bound list item. The
 * forever observer set up in init handles each value in a fixed order: it sets isShowDetails from
 * the state, runs infoClient, then runs infoResa, which calls infoAddress and then sets time and
 * date. The isDisplayAlwaysNamePhoneClient, isShowHailComment and isShowHailDestination settings
 * decide whether names, comments and destinations are shown or left empty.
 */
package com.brisalor.taxi.binding

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.brisalor.shared.entities.WayPoint
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaState
import com.brisalor.taxi.`object`.manager.SettingManager

class ItemResaLaterObservable {

    val context = App.get()

    /**
     * Each new value overwrites every field below; fields are never cleared apart from this.
     */
    val resa = MutableLiveData<Resa>()

    // == RESA DETAILS ==
    val origin = ObservableField<String>()
    val destination = ObservableField<String>()
    val waypoints = ObservableField<List<WayPoint>>()
    val seat = ObservableField<String>()
    val luggage = ObservableField<String>()
    val nameClient = ObservableField<String>()
    val postItClient = ObservableField<String>()
    val postItApplicant = ObservableField<String>()
    val comment = ObservableField<String>()
    val date = ObservableField<String>()
    val time = ObservableField<String>()
    val applicant = ObservableField<String>()
    val paymentMode = ObservableField<String>()
    val source = ObservableField<String>()
    val resaId = ObservableField<String>()
    val sector = ObservableField<String>()

    /**
     * Begins false, and each new resa overrides whatever onClickDetails has set.
     */
    val isShowDetails = ObservableField<Boolean>(false)

    init {
        resa.observeForever {
            // Any state other than TO_AFFECTED opens the details; a TO_AFFECTED resa starts
            // collapsed.
            isShowDetails.set(it.state!=ResaState.TO_AFFECTED)
            infoClient(it)
            infoResa(it)
        }
    }

    private fun infoClient(resa: Resa) {

        val clientName = resa.client?.toName()
        val clientPostIt = resa.client?.postIt ?: ""

        // When the setting is on but client is null, nameClient receives null instead of an empty
        // string.
        val nameClient = if (SettingManager().appDriverConfig.isDisplayAlwaysNamePhoneClient) clientName else ""
        val postItClient = if (SettingManager().appDriverConfig.isShowHailComment) clientPostIt else ""

        this.nameClient.set(nameClient)
        this.postItClient.set(postItClient)
        this.seat.set(context.getString(R.string.fragment_proposition_seat, resa.seats))
        this.luggage.set(context.getString(R.string.fragment_proposition_luggage, resa.suitcase))
    }

    private fun infoResa(resa: Resa) {

        var postItApplicant = resa.applicant?.postIt ?: ""
        var comment = resa.comment ?: ""

        // Turning isShowHailComment off empties both of these, as it does the client post-it in
        // infoClient.
        if (!SettingManager().appDriverConfig.isShowHailComment) {
            postItApplicant = ""
            comment = ""
        }

        this.comment.set(comment)
        this.postItApplicant.set(postItApplicant)
        this.paymentMode.set(resa.paymentType ?: "")
        this.source.set(resa.source)
        // Needs a non-null id; otherwise !! throws a NullPointerException after the earlier fields
        // have been updated.
        this.resaId.set(context.getString(R.string.item_my_resa_mission_id, resa.id!!))
        this.applicant.set(resa.applicant?.name ?: "")

        infoAddress(resa)

        time.set(resa.toTime())
        date.set(resa.toDate())
    }

    private fun infoAddress(resa: Resa) {
        var destinationName = resa.destination?.toName() ?: ""
        var waypoints = resa.waypoints

        if (!SettingManager().appDriverConfig.isShowHailDestination) {
            // Hiding destinations sets waypoints to an empty list, not null.
            waypoints = mutableListOf()
            destinationName = ""
        }

        this.origin.set(resa.origin.toName())
        this.sector.set(resa.origin.toSector() ?: "")
        this.destination.set(destinationName)
        this.waypoints.set(waypoints)
    }

    // == CLICK ==
    fun onClickDetails() {
        // A null is treated as true, so the toggle turns it false.
        this.isShowDetails.set(!(this.isShowDetails.get() ?: true))
    }
}
