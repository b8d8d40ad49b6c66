/*
 * Prepares a completed reservation for a history list row. Posting an EndResaData runs infoClient,
 * infoResa and endResa in that order, and each fills its own group of ObservableFields from the
 * reservation and its bill. Payment names are looked up in paymentList, so that list must be
 * assigned before the data is posted, or the amount keeps its default wording. Clicks on the
 * buttons and on the file detail link are reported as copies through the three click LiveData
 * fields, and isShowDetails toggles the expanded section.
 */
package com.brisalor.taxi.binding

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.brisalor.shared.entities.Payment
import com.brisalor.shared.entities.WayPoint
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.model.resa.EndResaData
import com.brisalor.taxi.model.resa.Resa

class ItemHistoryResaObservable {

    val context = App.get()
    val endResaData = MutableLiveData<EndResaData>()
    /**
     * This list is read only inside endResa, at the moment endResaData emits. Changing it later
     * does not refresh a row that is already bound.
     */
    var paymentList: List<Payment> = ArrayList()

    val onClickCpamButton = MutableLiveData<EndResaData>()
    val onClickReceiptButton = MutableLiveData<EndResaData>()
    val onClickFileDetail = MutableLiveData<Resa>()

    val origin = ObservableField<String>()
    val destination = ObservableField<String>()
    val waypoints = ObservableField<List<WayPoint>>()
    val seat = ObservableField<String>()
    val luggage = ObservableField<String>()
    val nameClient = ObservableField<String>()
    val phoneClient = ObservableField<String>()
    val files = ObservableField<String>()
    val postItClient = ObservableField<String>()
    val postItApplicant = ObservableField<String>()
    val comment = ObservableField<String>()
    val date = ObservableField<String>()
    val time = ObservableField<String>()
    val applicant = ObservableField<String>()
    val paymentMode = ObservableField<String>()
    val infoPrice = ObservableField<String>()
    val source = ObservableField<String>()
    val resaId = ObservableField<String>()
    val paymentResa = ObservableField<String>()
    val paymentToll = ObservableField<String>()
    val isShowDetails = ObservableField<Boolean>(false)
    val textCpamButton = ObservableField<String>()
    val textReceiptButton = ObservableField<String>()


    init {
        endResaData.observeForever {
            infoClient(it)
            infoResa(it)
            endResa(it)
        }
    }

    private fun infoClient(endResaData: EndResaData) {
        // nameClient receives null when the reservation has no client, while the phone falls back
        // to an empty string.
        nameClient.set(endResaData.resa.client?.toName())
        seat.set(context.getString(R.string.item_history_seat, endResaData.resa.seats))
        luggage.set(
            context.getString(
                R.string.item_history_luggage,
                endResaData.resa.suitcase
            )
        )
        phoneClient.set(endResaData.resa.client?.phone ?: "")
        // Counts the reservation's own files plus those of its return trip, if there is one. For
        // example, 2 own files and 3 return files give 5. A total of 0 leaves the label empty.
        val totalFile = endResaData.resa.files.size + (endResaData.resa.returnResaData?.files?.size ?: 0)
        var fileText = ""
        if (totalFile != 0) {
            fileText = context.getString(R.string.item_my_resa_files, totalFile)
        }
        files.set(fileText)
    }

    private fun infoResa(endResaData: EndResaData) {
        // The maraude label is the default. It is replaced by the mission id text only when the
        // reservation has an id.
        var idText = context.getString(R.string.item_history_maraude)
        comment.set(endResaData.resa.comment ?: "")
        source.set(endResaData.resa.source)
        paymentMode.set(endResaData.resa.paymentType ?: "")
        endResaData.resa.id?.let {
            idText = context.getString(R.string.item_history_mission_id, it)
        }

        resaId.set(idText)

        postItClient.set(endResaData.resa.client?.postIt ?: "")
        postItApplicant.set(endResaData.resa.applicant?.postIt ?: "")
        applicant.set(endResaData.resa.applicant?.name ?: "")


        val originName = endResaData.resa.origin.toName()
        if (originName.isEmpty()) {
            origin.set(App.get().getString(R.string.item_history_address_empty))
        } else {
            origin.set(originName)
        }

        val destinationName = endResaData.resa.destination?.toName()
        if (destinationName.isNullOrEmpty()) {
            destination.set(App.get().getString(R.string.item_history_address_empty))
        } else {
            destination.set(destinationName)
        }
        waypoints.set(endResaData.resa.waypoints)
        time.set(endResaData.resa.toTime())
        date.set(endResaData.resa.toDate())
        // Fixed price overrides maximum price because it is applied second. With neither,
        // infoPrice is set to an empty string.
        var price = ""
        endResaData.resa.maximumPrice?.let {
            price = context.getString(R.string.item_history_price_max, it)
        }

        endResaData.resa.fixedPrice?.let {
            price = context.getString(R.string.item_history_price_fixed, it)
        }
        infoPrice.set(price)


    }

    private fun endResa(endResaData: EndResaData) {
        var amountText: String
        // This default amount text has no payment name. It is replaced below if the bill's payment
        // code matches an entry in paymentList.
        amountText = context.getString(R.string.item_history_amount_default, endResaData.bill.amount)
        var cpamText = ""
        var tollText = ""
        var receiptText = ""

        // The two CPAM checks split on isCpamTreated, so at most one label is chosen, and only
        // when id is not 0. A reservation that is not CPAM gets no CPAM button text.
        if (!endResaData.resa.isCpamTreated && endResaData.resa.isCpam) {
            if (endResaData.resa.id != 0L) {
                cpamText = context.getString(R.string.item_history_add_cpam)
            }
        }

        if (endResaData.resa.isCpamTreated && endResaData.resa.isCpam) {
            if (endResaData.resa.id != 0L) {
                cpamText = context.getString(R.string.item_history_add_cpam_treated)
            }
        }

        // A toll of exactly 0.0 leaves the toll line empty.
        if (endResaData.bill.tollPrice != 0.0) {
            tollText = context.getString(R.string.item_history_toll, endResaData.bill.tollPrice)
        }

        // The receipt button text is set only when the reservation has an id.
        endResaData.resa.id?.let {
            receiptText = context.getString(R.string.item_history_add_file)
        }

        // Takes the first payment whose code equals the bill's payment. With no match, or with an
        // empty list, the default amount text stays.
        val payment = paymentList.firstOrNull {
            endResaData.bill.payment == it.code
        }
        payment?.let {
            amountText = context.getString(
                R.string.item_history_amount,
                payment.name,
                endResaData.bill.amount
            )
        }

        // All four outputs are written on every emission, so a row that is bound again does not
        // keep texts from an earlier EndResaData.
        textCpamButton.set(cpamText)
        textReceiptButton.set(receiptText)
        paymentToll.set(tollText)
        paymentResa.set(amountText)
    }

    fun onClickDetails() {
        // A null flag counts as true, so the first toggle yields false. Otherwise the flag is
        // simply inverted.
        isShowDetails.set(!(isShowDetails.get() ?: true))
    }

    /**
     * Each click handler emits a copy of its argument and sets value directly, so it must run on
     * the main thread.
     */
    fun onClickCpamButton(endResaData: EndResaData) {
        onClickCpamButton.value = endResaData.copy()
    }

    fun onClickReceiptButton(endResaData: EndResaData) {
        onClickReceiptButton.value = endResaData.copy()
    }

    fun onClickFileDetail(resa: Resa) {
        onClickFileDetail.value = resa.copy()
    }


}
