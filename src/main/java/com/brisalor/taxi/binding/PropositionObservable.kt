/*
 * Turns a reservation offered to the driver into display-ready fields for data binding, and turns
 * the user's clicks back into LiveData events. Setting resa runs a forever observer that refreshes
 * the waiting flag, client details, reservation details and countdown text, in that order. Each
 * timerProgress emission recomputes only the countdown. Several fields are blanked according to
 * the driver app configuration, which is re-read from SettingManager on every refresh.
 * driverListSelect collects drivers picked through onDriverListener and is replaced each time a
 * reservation is applied.
 */
package com.brisalor.taxi.binding

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import kotlin.math.ceil

import com.brisalor.shared.entities.Driver
import com.brisalor.shared.entities.WayPoint
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.listener.OnDriverListener
import com.brisalor.taxi.listener.OnMaterialToolbarListener
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaState
import com.brisalor.taxi.`object`.manager.SettingManager

class PropositionObservable {
    val context: App = App.get()
    val resa = MutableLiveData<Resa>()

    //Data binding
    var driverListSelect: MutableList<Driver> = mutableListOf()
    val origin = ObservableField<String>()
    val sector = ObservableField<String>()
    val waypoints = ObservableField<List<WayPoint>>()
    val destination = ObservableField<String>()
    val title = ObservableField<String>()
    val applicant = ObservableField<String>()
    val date = ObservableField<String>()
    val time = ObservableField<String>()
    val nameClient = ObservableField<String>()
    val seat = ObservableField<String>()
    val luggage = ObservableField<String>()
    val driverList = ObservableField<List<Driver>>()
    val paymentMode = ObservableField<String>()
    val infoPrice = ObservableField<String>()
    val source = ObservableField<String>()
    val resaReturn = ObservableField<String>()
    val comment = ObservableField<String>()
    val postItClient = ObservableField<String>()
    val postItApplicant = ObservableField<String>()
    val estimateTime = ObservableField<String>()

    val onClickEstimateTime = MutableLiveData<Resa>()

    val progressLoader = ObservableField<Float>()
    val maxLoader = ObservableField<Int>()
    val timerProgress = MutableLiveData<Float>()

    val isShowDriverList = ObservableField<Boolean>()
    val isWaitingResponse = ObservableField<Boolean>()
    val textButtonAccept = ObservableField<String>()
    val isShowButtonRefused = ObservableField<Boolean>()
    val isShowButtonCancelProposition = ObservableField<Boolean>()

    //Liveevent
    val onClickRefused = MutableLiveData<Resa>()
    val onClickAccepted = MutableLiveData<Resa>()
    val onClickCancelProposition = MutableLiveData<Resa>()

    //Format
    val waitingText = MutableLiveData<String>()

    //Observer
    init {
        // These observers are never removed here, so they live as long as this object; a null
        // reservation only resets the title and leaves every other field as it was.
        resa.observeForever {
            if (it == null) title.set(context.getString(R.string.fragment_proposition_proposed))
            if (it != null) {
                isWaitingResponse.set(it.state == ResaState.TO_AWAITING_ASSIGNMENT)
                infoClient(it)
                infoResa(it)
                refreshWaitingText(it)
            }
        }
        timerProgress.observeForever {
            resa.value?.let { refreshWaitingText(it) }
        }
    }

    /**
     * Has two modes: once dispatch time has run out and a maxWaitingTime exists, the loader tracks
     * the waiting time instead, otherwise it tracks the dispatch countdown; this runs after
     * infoResa, so its maxLoader and cancel-button values are the ones that stay.
     */
    private fun refreshWaitingText(resa: Resa) {
        val waitingTime = resa.dispatchOptions?.maxWaitingTime
        if (waitingTime != null && resa.timeRemainingDispatch() < 0F) {
            isShowButtonCancelProposition.set(false)
            maxLoader.set(waitingTime)
            // Throws if waitingTimeLeft() is null while maxWaitingTime is set; with a maximum of
            // 300 and 130 left, progress is 170 and the text shows 3 minutes (130/60 = 2.17,
            // rounded up).
            progressLoader.set(maxLoader.get()!!.toFloat() - resa.waitingTimeLeft()!!)
            // Remaining waiting time shown in whole minutes, rounded up
            waitingText.value = context.getString(R.string.fragment_proposition_comet_waiting_confirmation, ceil(resa.waitingTimeLeft()!!.toDouble() / 60).toLong())
        } else {
            val timeLeft = resa.timeRemainingDispatch()
            waitingText.value = context.getString(R.string.fragment_proposition_waiting_confirmation)
            // The cancel button is shown only while more than 2 seconds of dispatch time remain.
            isShowButtonCancelProposition.set(timeLeft > 2)
            if (resa.driverList.isEmpty())
                maxLoader.set(resa.dispatchOptions!!.timeoutSeconds)
            else
                maxLoader.set(resa.dispatchOptions!!.superVisorTimeoutSeconds)
            // Progress counts up as time runs out: a timeout of 30 with 12 seconds left gives 18.
            progressLoader.set(maxLoader.get()!!.toFloat() - timeLeft)
        }
    }

    private fun infoClient(resa: Resa) {
        var nameClient = resa.client?.toName()
        var postItClient = resa.client?.postIt
        // Hidden values are set to an empty string rather than null, so bound views show nothing.
        if (!SettingManager().getAppDriverConfig().isDisplayAlwaysNamePhoneClient) nameClient = ""
        if (!SettingManager().getAppDriverConfig().isShowHailComment) postItClient = ""
        this.nameClient.set(nameClient)
        this.postItClient.set(postItClient)
        this.seat.set(context.getString(R.string.fragment_proposition_seat, resa.seats))
        this.luggage.set(context.getString(R.string.fragment_proposition_luggage, resa.suitcase))
    }

    private fun infoResa(resa: Resa) {
        // A fresh list drops any drivers picked for the previous reservation; onDriverListener
        // adds to whichever list is current.
        driverListSelect = mutableListOf()
        val applicant = resa.applicant
        var postItApplicant = applicant?.postIt ?: ""
        var infoComment = resa.comment ?: ""

        // Whether the reservation carries a driver list chooses both the title wording and which
        // dispatch timeout sizes the loader.
        if (resa.driverList.isEmpty()) {
            title.set(context.getString(R.string.fragment_proposition_proposed_mission_id, resa.id))
            maxLoader.set(resa.dispatchOptions!!.timeoutSeconds)
        }
        else {
            title.set(context.getString(R.string.fragment_proposition_supervision_mission_id, resa.id))
            maxLoader.set(resa.dispatchOptions!!.superVisorTimeoutSeconds)
        }
        if (!SettingManager().getAppDriverConfig().isShowHailComment) {
            infoComment = ""
            postItApplicant = ""
        }

        this.comment.set(infoComment)
        this.postItApplicant.set(postItApplicant)

        infoAddress(resa)
        infoPrice(resa)
        infoResaReturn(resa)

        this.driverList.set(resa.driverList)

        source.set(resa.source)
        paymentMode.set(resa.paymentType ?: "")

        // Uses the timer value as it stands; refreshWaitingText later overwrites this flag from
        // the remaining dispatch time.
        isShowButtonCancelProposition.set((timerProgress.value ?: 0F) > 2)

        // The selectable driver list appears only when drivers exist and the reservation is still
        // in TO_PROPOSITION.
        isShowDriverList.set(resa.driverList.isNotEmpty() &&
                resa.state == ResaState.TO_PROPOSITION)

        isShowButtonRefused.set(resa.driverList.isEmpty())

        this.applicant.set(applicant?.name ?: "")

        this.time.set(resa.toTime())
        this.date.set(resa.toDate())

        // -1 hides the estimate and -2 shows an in-progress text; any other value is seconds,
        // shown as whole minutes by integer division, so 150 gives 2.
        val formatEstimateTime = when(resa.etaClient) {
            -1 -> ""
            -2 -> context.getString(R.string.fragment_proposition_estimate_in_progress)
            else -> context.getString(R.string.fragment_proposition_estimate, resa.etaClient / 60)
        }
        estimateTime.set(formatEstimateTime)

        // Label priority: a driver list wins, then a broadcast reservation, then the default text.
        if (resa.driverList.isNotEmpty())
            textButtonAccept.set(context.getString(R.string.fragment_proposition_accepted_send))
        else if (resa.isBroadcast())
            textButtonAccept.set(context.getString(R.string.fragment_proposition_accepted_broadcast))
        else
            textButtonAccept.set(context.getString(R.string.fragment_proposition_accepted))

    }

    private fun infoAddress(resa: Resa) {
        var infoDestination = resa.destination?.toName() ?: ""
        var infoWayPoint = resa.waypoints
        // Hiding the destination also empties the waypoints, so intermediate stops are not shown
        // either.
        if (!SettingManager().getAppDriverConfig().isShowHailDestination) {
            infoWayPoint = arrayListOf()
            infoDestination = ""
        }
        this.origin.set(resa.origin.toName())
        sector.set(resa.origin.toSector() ?: "")
        this.destination.set(infoDestination)
        this.waypoints.set(infoWayPoint)
    }

    private fun infoResaReturn(resa: Resa) {
        val resaReturn = resa.returnResaData
        val resaReturnFormat = if (resaReturn != null) {
            // With the date setting off, a placeholder text replaces the return date; without a
            // return reservation the whole field is empty.
            val returnDateText = if (!SettingManager().getAppDriverConfig().isDisplayDateResaReturn)
                context.getString(R.string.fragment_proposition_date_return_no_date)
            else
                resaReturn.toDateTime()
            context.getString(R.string.fragment_proposition_date_return, returnDateText)
        } else ""
        this.resaReturn.set(resaReturnFormat)
    }

    private fun infoPrice(resa: Resa) {
        val fixedFormat = resa.fixedPrice?.let { context.getString(R.string.fragment_proposition_price_fixed, it) }
        val maxFormat = resa.maximumPrice?.let { context.getString(R.string.fragment_proposition_price_max, it) }

        // A fixed price takes precedence over a maximum price; with neither, the field is empty.
        var infoPrice = maxFormat ?: ""
        if (fixedFormat != null) infoPrice = fixedFormat
        this.infoPrice.set(infoPrice)
    }

    //Listener
    var onDriverListener: OnDriverListener? = object : OnDriverListener {
        override fun add(driver: Driver) {
            driverListSelect.add(driver)
        }

        override fun remove(driver: Driver) {
            // Matches by id, so every entry for that driver is removed even if the instance
            // differs from the one added.
            driverListSelect.removeAll { it.id == driver.id }
        }
    }

    var onMaterialToolbarListener: OnMaterialToolbarListener? = null

    //Action
    fun onClickAccepted(resa: Resa) {
        // Each action only publishes the reservation on its LiveData for observers to act on;
        // setting value must happen on the main thread.
        onClickAccepted.value = resa
    }

    fun onClickRefused(resa: Resa) {
        onClickRefused.value = resa
    }

    fun onClickCancelProposition(resa: Resa) {
        onClickCancelProposition.value = resa
    }

    fun onClickEstimateTime(resa: Resa) {
        onClickEstimateTime.value = resa
    }
}
