/*
 * Turns a Resa set into the resa LiveData into display strings and visibility flags for data
 * binding, and relays button taps as LiveData events. Each value set into resa reaches the
 * observer registered in init, which calls infoClient and then infoResa. infoResa in turn runs
 * infoPrice and refreshButton, so the bound fields are rebuilt from one Resa in a single pass.
 * Text comes from App.get() string resources. The click methods hand a copy of the given Resa to
 * the matching onClick LiveData so that an observer can act on it.
 */
package com.brisalor.taxi.binding

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.brisalor.shared.entities.WayPoint
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaState

class ItemMyResaObservable()  {
    val context = App.get()

    val resa = MutableLiveData<Resa>()
    /**
     * Each of these event fields holds the last Resa handed to it by the click method of the same
     * name. As with any LiveData, an observer that starts observing later also receives that last
     * value.
     */
    val onClickNegativeButton = MutableLiveData<Resa>()
    val onClickPositiveButton = MutableLiveData<Resa>()
    val onClickDelayButton = MutableLiveData<Resa>()
    val onClickLocationButton = MutableLiveData<Resa>()
    val onClickFileDetail = MutableLiveData<Resa>()

    //ADDRESS
    val origin = ObservableField<String>()
    val destination = ObservableField<String>()
    val waypoints = ObservableField<List<WayPoint>>()

    //CLIENT DATA
    val seat = ObservableField<String>()
    val luggage = ObservableField<String>()
    val nameClient = ObservableField<String>()
    val phoneClient = ObservableField<String>()

    val postItClient = ObservableField<String>()
    val postItApplicant = ObservableField<String>()

    //RESA DATA
    val comment = ObservableField<String>()
    val files = ObservableField<String>()
    val date = ObservableField<String>()
    val time = ObservableField<String>()
    val applicant = ObservableField<String>()
    val paymentMode = ObservableField<String?>()
    val infoPrice = ObservableField<String>()
    val invoiceCelling = ObservableField<String>()
    val source = ObservableField<String>()
    val resaId = ObservableField<String>()


    //STATE
    val isShowCancelPenalty = ObservableField<Boolean>(false)
    val isShowDetails = ObservableField<Boolean>(false)
    /**
     * These two flags start as null and are only set by refreshButton.
     */
    val isShowContentButton = ObservableField<Boolean>()
    val isShowDelayButton = ObservableField<Boolean>()
    val textNegativeButton = ObservableField<String?>()
    val textPositiveButton = ObservableField<String>()

    init {
        // The observer runs on every value set into resa. Details are hidden only for TO_AFFECTED,
        // and this overwrites whatever onClickDetails toggled for the previous value.
        resa.observeForever { resa ->
            isShowDetails.set(resa.state != ResaState.TO_AFFECTED)
            infoClient(resa)
            infoResa(resa)
        }
    }

    private fun infoClient(resa: Resa) {
        //CLIENT

        nameClient.set(resa.client?.toName())
        seat.set(context.getString(R.string.item_my_resa_seat, resa.seats))
        luggage.set(context.getString(R.string.item_my_resa_luggage, resa.suitcase))


        val phone: String
        val fileMessage: String
        // For TO_COME, the phone and file texts are blanked. In other states the phone falls back
        // to "". The file count adds the outbound and return files: for example, 2 + 1 gives 3
        // through item_my_resa_files, while 0 gives "".
        if (resa.state == ResaState.TO_COME) {
            phone = ""
            fileMessage = ""
        } else {
            phone = resa.client?.phone ?: ""
            val countFile = resa.files.size + (resa.returnResaData?.files?.size ?: 0)
            fileMessage = if (countFile == 0) ""
            else context.getString(R.string.item_my_resa_files, countFile)
        }
        phoneClient.set(phone)
        files.set(fileMessage)
    }

    private fun infoResa(resa: Resa) {
        val maraudeLabel: String = context.getString(R.string.item_my_resa_maraude)


        //PRICE
        infoPrice(resa)
        // refreshButton sets nothing for unlisted states, so button fields keep the values left by
        // the previous resa.
        refreshButton(resa)
        //COMMENT
        comment.set(resa.comment ?: "")
        //SOURCE
        source.set(resa.source)

        //PAYMENT TYPE
        paymentMode.set(resa.paymentType ?: "")

        //MISSION
        val id = resa.id
        // A null id gets the maraude label instead of a mission number. A resa with returnResaData
        // also gets a go or return word inside its mission label.
        val missionLabel: String = if (id == null) {
            maraudeLabel
        } else {
            val type: String
            val returnResaData = resa.returnResaData
            if (returnResaData != null){
                // When the linked data has no resaId, this resa is labelled as the return leg.
                // Otherwise it is labelled as the outbound leg.
                type = if (returnResaData!!.resaId == null)
                    context.getString(R.string.item_my_resa_return)
                else
                    context.getString(R.string.item_my_resa_to_go)
                context.getString(R.string.item_my_resa_mission_id_to_go_return, id, type)
            }else {
                context.getString(R.string.item_my_resa_mission_id, id)
            }

        }
        resaId.set(missionLabel)
        //POST IT

        postItClient.set(resa.client?.postIt ?: "")
        postItApplicant.set(resa.applicant?.postIt ?: "")

        //APPLICANT
        applicant.set(resa.applicant?.name ?: "")

        //ADDRESS
        val originAddress = resa.origin.toName()
        // An empty origin name shows the placeholder string. The destination itself may be null,
        // so the check below treats null and empty alike.
        if (originAddress.isEmpty()) {
            origin.set(App.get().getString(R.string.item_my_resa_address_empty))
        } else {
            origin.set(originAddress)
        }

        val destinationAddress = resa.destination?.toName()
        if (destinationAddress.isNullOrEmpty()) {
            destination.set(App.get().getString(R.string.item_my_resa_address_empty))
        } else {
            destination.set(destinationAddress)
        }
        waypoints.set(resa.waypoints)

        //DATE AND TIME
        time.set(resa.toTime())
        date.set(resa.toDate())
    }

    private fun infoPrice(resa: Resa) {
        // For example, maximumPrice 50 with fixedPrice 40 shows only the fixed-price text. With
        // neither set, infoPrice becomes "". The ceiling text is built separately and is "" when
        // invoiceCeiling is null.
        var priceMsg = resa.maximumPrice?.let { maxPrice ->
            context.getString(R.string.item_my_resa_price_max, maxPrice)
        } ?: ""

        // a fixed price replaces the maximum price
        resa.fixedPrice?.let { prixCorseTtc ->
            priceMsg = context.getString(
                R.string.item_my_resa_price_fixed,
                prixCorseTtc)
        }

        val invoiceCellingMsg = resa.invoiceCeiling?.let { celling ->
            context.getString(R.string.item_my_resa_invoice_celling, celling)
        } ?: ""

        infoPrice.set(priceMsg)
        invoiceCelling.set(invoiceCellingMsg)
    }

    private fun refreshButton(resa: Resa) {

        val state = resa.state
        when (state) {
            // -------------
            ResaState.TO_AFFECTED -> {
                isShowDelayButton.set(false)
                isShowContentButton.set(true)
                // The penalty notice shows only when a penalty exists and its canceled flag is
                // true. A null penalty counts as false.
                isShowCancelPenalty.set(resa.penalty?.canceled ?: false)
                //Cancel
                if (resa.id == null) {
                    // Without an id, the negative button text is blank.
                    textNegativeButton.set("")
                } else {
                    textNegativeButton.set(context.getString(R.string.my_resa_cancel))
                }

                //Start
                textPositiveButton.set(context.getString(R.string.my_resa_start))
            }
            // -------------
            ResaState.IN_PROGRESS -> {
                isShowDelayButton.set(true)
                isShowContentButton.set(true)
                isShowCancelPenalty.set(resa.penalty?.canceled ?: false)

                //Cancel
                if (resa.id == null) {
                    textNegativeButton.set("")
                } else {
                    textNegativeButton.set(context.getString(R.string.my_resa_cancel))
                }

                //On Spot
                textPositiveButton.set(context.getString(R.string.my_resa_on_spot))
            }
            // -------------
            ResaState.ON_SPOT -> {
                isShowDelayButton.set(false)
                isShowContentButton.set(true)
                // When a client-absent report is needed, the negative button offers no-show
                // instead of cancel. In that case the penalty notice stays hidden even if the
                // penalty is canceled.
                isShowCancelPenalty.set((resa.penalty?.canceled ?: false) && !resa.isNeedSendClientAbsent)

                //Client on board
                textPositiveButton.set(context.getString(R.string.my_resa_client_on_bord))
                //Cancel or client no-show
                if (resa.isNeedSendClientAbsent) {
                    textNegativeButton.set(context.getString(R.string.my_resa_client_no_show))
                } else {
                    textNegativeButton.set(context.getString(R.string.my_resa_cancel))
                }

            }
            // -------------
            ResaState.ON_BOARD, ResaState.TO_STEP, ResaState.TO_COME -> {
                isShowDelayButton.set(false)
                isShowContentButton.set(true)

                textNegativeButton.set("")

                isShowCancelPenalty.set(false)
                //FREE && STEP
                resa.wayPointAvailable?.let {
                    textPositiveButton.set(context.getString(R.string.my_resa_step))
                } ?: run {
                    textPositiveButton.set(context.getString(R.string.my_resa_free))
                }
            }
            // -------------
            ResaState.TERMINATE -> {
                isShowDelayButton.set(false)
                isShowContentButton.set(false)
                isShowCancelPenalty.set(false)
            }
            else -> { }
        }
    }

    fun onClickDetails() {
        // A null value counts as shown, so it toggles to hidden. The field starts as false, so the
        // first tap shows the details.
        isShowDetails.set(!(isShowDetails.get() ?: true))
    }

    fun onClickNegativeButton(resa: Resa) {
        // Setting value goes through LiveData.setValue, so these click methods must be called on
        // the main thread.
        onClickNegativeButton.value = resa.copy()
    }

    fun onClickPositiveButton(resa: Resa) {
        onClickPositiveButton.value = resa.copy()
    }

    fun onClickDelayButton(resa: Resa) {
        onClickDelayButton.value = resa.copy()
    }

    fun onClickLocationButton(resa: Resa) {
        onClickLocationButton.value = resa.copy()
    }

    fun onClickFileDetail(resa: Resa) {
        onClickFileDetail.value = resa.copy()
    }


}
