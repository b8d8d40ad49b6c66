/*
 * Collects the end-of-ride record for a reservation and the patient's health insurance details,
 * then posts them to the API. The reservation arrives as JSON in the arguments and is decoded in
 * onViewCreated. Assigning it to resa fills the form through an observer. Patient fields can also
 * come from a card read by SmartVital, which refills them through the cardData observer. The
 * pickers, the distance estimate and sendData all change the shared resa in place. binding is null
 * outside onCreateView..onDestroyView, so every UI write uses safe calls and does nothing once the
 * view is gone.
 */
package com.brisalor.taxi.fragment

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisalor.taxi.R
import com.brisalor.taxi.UtilsApp
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.databinding.FragmentCpamBinding
import com.brisalor.taxi.model.cpam.CardDataError
import com.brisalor.taxi.model.cpam.CardDataResponse
import com.brisalor.taxi.model.cpam.CpamClient
import com.brisalor.taxi.model.cpam.CpamData
import com.brisalor.taxi.model.cpam.StatusSmartVital
import com.brisalor.taxi.model.position.Position
import com.brisalor.taxi.model.resa.EndResaData
import com.brisalor.taxi.model.resa.HailFreeData
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.`object`.cpam.SmartVital
import com.brisalor.taxi.`object`.dateTimePicker.DatePicker
import com.brisalor.taxi.`object`.dateTimePicker.TimePicker
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.`object`.menu.MyFlotteFragment
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import kotlin.properties.Delegates
import java.text.SimpleDateFormat
import java.util.Locale

class CpamFragment : MyFlotteFragment() {
    companion object {
        private const val cpamResaBundle = "cpamResaBundle"

        /**
         * Serializes the whole EndResaData to JSON with Gson under cpamResaBundle. onViewCreated
         * reads it back with the same key and class, so both sides must stay in step.
         */
        fun newInstance(endResaData: EndResaData) =
            CpamFragment().apply {
                val gson = Gson()
                val jsonString = gson.toJson(endResaData)
                arguments = Bundle().apply {
                    putString(cpamResaBundle, jsonString)
                }
            }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Callbacks that land after the view is
     * destroyed therefore change nothing.
     */
    private var binding: FragmentCpamBinding? = null
    /**
     * Taken from the arguments and passed back unchanged in the EndResaData built by sendData.
     */
    private var bill: HailFreeData? = null
    /**
     * Created only when the driver has a non-empty cpamDevice name. Otherwise it stays null, and
     * the start, ignore and onStop calls on it do nothing.
     */
    private var smartVital: SmartVital? = null

    /**
     * The observer re-renders every form field on each assignment, even when the same object is
     * assigned again. Changing a property of resa does not trigger it, which is why
     * estimateDistanceResa ends with resa = resa. The initial Resa() is never rendered because the
     * observer runs only on set.
     */
    private var resa:Resa by Delegates.observable(
        Resa()
    ) { _, _, _ ->
        Log.i("TaxiLogFragment", "resa $resa")

        val date = SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE).format(resa.date)
        val time = resa.toTime()
        val timeEndedAt = resa.toTimeEndedAt()
        // Distance is stored in meters and shown in whole kilometers by integer division. For
        // example, 12500 shows as 12, and sendData multiplies it back so it is saved as 12000.
        val distance = resa.distance.div(1000)
        binding?.tilDate?.editText?.setText(date)
        binding?.tilSeat?.editText?.setText(resa.seats.toString())
        binding?.tilDistance?.editText?.setText(distance.toString())
        binding?.tilLocationDeparture?.editText?.setText(resa.origin.name)
        binding?.tilHourDeparture?.editText?.setText(time)
        binding?.tilLocationArrival?.editText?.setText(resa.destination?.name)
        binding?.tilHourArrival?.editText?.setText(timeEndedAt)

        binding?.tilName?.editText?.setText(resa.client?.lastName)
        binding?.tilFirstName?.editText?.setText(resa.client?.firstName )
        // Converts the stored birth date from yyyy-MM-dd to dd/MM/yyyy, so 1980-03-15 is shown as
        // 15/03/1980.
        binding?.tilBirthDate?.editText?.setText(UtilsApp().parseDate(resa.client?.birthDate, "yyyy-MM-dd", "dd/MM/yyyy" ))
        binding?.tilSocialSecurity?.editText?.setText(resa.client?.socialSecurity)
        binding?.tilRegimeSocial?.editText?.setText(resa.client?.regime)
        binding?.tilFundSocial?.editText?.setText(resa.client?.fund )
        binding?.tilCenterSocial?.editText?.setText(resa.client?.center)
    }

    /**
     * Set only by a successful card read. The observer overwrites the seven patient fields filled
     * from resa with the card values. Only the social security number falls back to an empty
     * string.
     */
    private var cardData:CardDataResponse? by Delegates.observable(
            null
    ) { _, _, _ ->
        binding?.tilName?.editText?.setText(cardData?.cardDataPerson?.name?.value)
        binding?.tilFirstName?.editText?.setText(cardData?.cardDataPerson?.firstName?.value)
        binding?.tilBirthDate?.editText?.setText(cardData?.cardDataPerson?.birthDate?.value)
        binding?.tilSocialSecurity?.editText?.setText(cardData?.cardDataInfo?.socialSecurityNumber?.value ?: "")
        binding?.tilRegimeSocial?.editText?.setText(cardData?.cardDataInfo?.regimeNumber?.value)
        binding?.tilFundSocial?.editText?.setText(cardData?.cardDataInfo?.fundNumber?.value)
        binding?.tilCenterSocial?.editText?.setText(cardData?.cardDataInfo?.centerNumber?.value)
    }

    /**
     * Fields that isDataValid requires to be non-empty. The ids are looked up under the fragment's
     * root view.
     */
    private val idTilList = arrayListOf(
            R.id.tilName,
            R.id.tilFirstName,
            R.id.tilBirthDate,
            R.id.tilSocialSecurity,
            R.id.tilRegimeSocial,
            R.id.tilRegimeSocial,
            R.id.tilCenterSocial,
            R.id.tilFundSocial,
            R.id.tilDate,
            R.id.tilSeat,
            R.id.tilDistance,
            R.id.tilLocationDeparture,
            R.id.tilHourDeparture,
            R.id.tilLocationArrival,
            R.id.tilHourArrival
    )

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCpamBinding.inflate(inflater,container, false)
        // Applied when the view is created, so the setting holds for as long as this screen is
        // shown.
        fragmentConfig.canDisplayHailList = false
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gson = Gson()
        val endResaData = gson.fromJson(arguments?.getString(cpamResaBundle), EndResaData::class.java)
        // Triggers the resa observer, so the form is filled from the reservation before the
        // pickers, listeners and estimate are set up.
        resa = endResaData.resa
        bill = endResaData.bill
        val driver = DriverManager().getDriver()

        initDatePicker()

        initSmartVitalCommunicate()
        estimateDistanceResa()
        // No device name means the form opens directly with the rescan button hidden. With a
        // device and a client lacking a social security number, the card panel opens in its idle
        // state. With a device and a known number, the form opens but rescan keeps its layout
        // visibility.
        if (driver.cpamDevice.name.isNullOrEmpty()) {
            binding?.btReScan?.visibility = View.GONE
            showInfoTaxiLog()
        } else {
            smartVital = SmartVital(requireActivity(), driver.cpamDevice.name)
            if (resa.client?.socialSecurity.isNullOrEmpty()) {
                binding?.btReScan?.visibility = View.VISIBLE
                showSmartVital()
                showSmartVitalNoScan()
            } else {
                showInfoTaxiLog()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Asks the API for an estimate only when there is a destination and the distance is still 0.
     * Otherwise the stored distance is kept.
     */
    private fun estimateDistanceResa() {
        if (resa.destination == null) {
            return
        }
        if (resa.distance != 0) {
            return
        }
        val positionOrigin = Position(resa.origin.lat, resa.origin.lng)
        val positionDestination = Position(resa.destination!!.lat, resa.destination!!.lng)
        // Observed with viewLifecycleOwner, so the result is ignored once the view is destroyed. A
        // null response or missing values set both distance and duration to 0.
        Api()
            .resa()
            .estimateResa(positionOrigin, positionDestination)
            .observe(viewLifecycleOwner) { distanceResa ->
                resa.distance = distanceResa?.distance?.toInt() ?: 0
                resa.duration = distanceResa?.duration?.toInt() ?: 0
                // Reassigning the same object fires the resa observer, so the new distance appears
                // in the form.
                resa = resa
            }
    }

    private fun initDatePicker() {
        // These fields are filled through the pickers only, no keyboard
        binding?.tilDate?.editText?.inputType = InputType.TYPE_NULL
        binding?.tilHourDeparture?.editText?.inputType = InputType.TYPE_NULL
        binding?.tilHourArrival?.editText?.inputType = InputType.TYPE_NULL
        DatePicker(requireActivity(), binding?.tilBirthDate?.editText ).dateChange {
          year, monthOfYear, dayOfMonth ->
        }
        // Applies the picked day to both the start and the end timestamps while keeping their
        // times, so a ride stays on one date. resa is not reassigned, so the other fields are not
        // re-rendered.
        DatePicker(requireActivity(), binding?.tilDate?.editText ).dateChange {
          year, monthOfYear, dayOfMonth ->
            val date = UtilsApp().updateYearMonthDayDate(resa.date, year, monthOfYear, dayOfMonth)
            resa.date = date
            resa.endedAt = UtilsApp().updateYearMonthDayDate(resa.endedAt, year, monthOfYear, dayOfMonth)
        }
        // The two time pickers change only the hour and minute of the start or the end timestamp.
        TimePicker(requireActivity(), binding?.tilHourDeparture?.editText).timeChange { newHour, newMinute ->
            resa.date = UtilsApp().updateHourMinuteDate(resa.date, newHour, newMinute)
        }
        TimePicker(requireActivity(), binding?.tilHourArrival?.editText).timeChange { newHour, newMinute ->
            resa.endedAt = UtilsApp().updateHourMinuteDate(resa.endedAt, newHour, newMinute)
        }
    }
    private fun initSmartVitalCommunicate() {
        // Shows the scanning state, then starts the card read. Results and status changes come
        // back through onSmartVitalResult.
        binding?.btStartSmartVital?.setOnClickListener {
            showSmartVitalScan()
            smartVital?.startRecoveryData(onSmartVitalResult)
        }
        // Stops any running scan and skips to the form without card data.
        binding?.btIgnoreStep?.setOnClickListener {
            smartVital?.stopScan()
            showInfoTaxiLog()
        }

        // Returns to the card panel in its idle state so the driver can start another read.
        binding?.btReScan?.setOnClickListener {
            showSmartVital()
            showSmartVitalNoScan()
        }

        binding?.btCancel?.setOnClickListener {
            showBackFragment()
        }

        // Nothing is sent unless every required field has text.
        binding?.btSave?.setOnClickListener {
            if (isDataValid()) {
                sendData()
            }
        }
    }

    /**
     * Checks every listed field instead of stopping at the first empty one, so each empty field
     * shows its error message. Ids that do not resolve to a TextInputLayout are skipped.
     */
    private fun isDataValid():Boolean {
        var isDataValid = true
        for (id in idTilList) {
            val tilView = view?.findViewById<View>(id)
            if (tilView is TextInputLayout) {
                if (tilView.editText?.text.isNullOrEmpty()) {
                    tilView.isErrorEnabled = false
                    tilView.error = getString(R.string.fragment_taxi_log_taxi_value_no_valid)
                    isDataValid = false
                } else {
                    tilView.isErrorEnabled = false
                    tilView.error = null
                }
            }
        }
        return isDataValid
    }
    private fun sendData() {
        // All values are read from the current text of the form, so card data, picker changes and
        // manual edits are all included.
        val client = CpamClient(
                lastName = "${binding?.tilName?.editText?.text}",
                firstName = "${binding?.tilFirstName?.editText?.text}",
                birthDate = "${binding?.tilBirthDate?.editText?.text}"
        )
        val cpamData = CpamData(
                client = client,
                socialSecurity = "${binding?.tilSocialSecurity?.editText?.text}",
                regime = "${binding?.tilRegimeSocial?.editText?.text}",
                fund = "${binding?.tilFundSocial?.editText?.text}",
                center = "${binding?.tilCenterSocial?.editText?.text}"
        )
        resa.origin.name = "${binding?.tilLocationDeparture?.editText?.text}"
        resa.destination?.name = "${binding?.tilLocationArrival?.editText?.text}"
        // Seats and distance are parsed with toInt, and distance is converted from kilometers back
        // to meters, so 7 becomes 7000.
        resa.seats = "${binding?.tilSeat?.editText?.text}".toInt()
        resa.distance = "${binding?.tilDistance?.editText?.text}".toInt() * 1000

        // The driver is read again at send time rather than kept from onViewCreated.
        val data = EndResaData(bill!!, resa, cpamData, DriverManager().getDriver())
        // Hides the buttons while the request runs. On failure, showInfoTaxiLog calls showButton
        // to bring them back.
        showProgressBar()
        sendDataApi(data)
    }

    /**
     * On success, confirms, restores the menu and opens the history. A null result or success
     * other than true shows a failure message and returns to the form with the buttons enabled.
     */
    private fun sendDataApi(data: EndResaData) {
        Api()
            .cpam
            .saveResaCpam(data)
            .observe(viewLifecycleOwner) { result ->
                if (result?.success == true) {
                    showPositiveSnackBar(R.string.fragment_taxi_log_taxi_log_success)
                    displayMenu()
                    showFragment(HistoryFragment())
                } else {
                    showNegativeSnackBar(R.string.fragment_taxi_log_taxi_log_failure)
                    showInfoTaxiLog()
                }
            }
    }

    /**
     * Status changes update the status text. NO_FOUND and card errors relabel the start button as
     * a rescan and show the error state. A read card fills the form through cardData and switches
     * to it.
     */
    private val onSmartVitalResult = object : SmartVital.OnSmartVitalResult{
        override fun onChangeStatus(status: StatusSmartVital) {
            when (status) {
                StatusSmartVital.SCANNING -> {
                    binding?.tvSmartVitalStatus?.setText(R.string.fragment_taxi_log_status_search)
                }
                StatusSmartVital.PAIRED_IN_PROGRESS -> {binding?.tvSmartVitalStatus?.setText(R.string.fragment_taxi_log_status_paired_in_progress)}
                StatusSmartVital.COMMUNICATION_START -> {binding?.tvSmartVitalStatus?.setText(R.string.fragment_taxi_log_status_communicate)}
                StatusSmartVital.NO_FOUND -> {
                    binding?.tvSmartVitalStatus?.setText(R.string.fragment_taxi_log_status_no_found)
                    binding?.btStartSmartVital?.setText(R.string.fragment_taxi_log_button_rescan_smart_vital)
                    showSmartVitalError()
                }
                else -> {}
            }
        }
        override fun onResultCard(cardDataResponse: CardDataResponse) {
            cardData = cardDataResponse
            showInfoTaxiLog()
        }
        override fun onErrorCard(cardDataError: CardDataError) {
            binding?.btStartSmartVital?.setText(R.string.fragment_taxi_log_button_rescan_smart_vital)
            binding?.tvSmartVitalStatus?.setText(cardDataError.nameError)
            showSmartVitalError()
        }
    }

    override fun onStop() {
        super.onStop()
        // Ends any device scan whenever the fragment stops.
        smartVital?.stopScan()
    }
    /**
     * clSmartVital and clInfoTaxiLog are shown one at a time. Only showInfoTaxiLog also restores
     * the action buttons.
     */
    private fun showSmartVital() {
        binding?.clSmartVital?.visibility = View.VISIBLE
        binding?.clInfoTaxiLog?.visibility = View.GONE
    }
    private fun showInfoTaxiLog() {
        binding?.clSmartVital?.visibility = View.GONE
        binding?.clInfoTaxiLog?.visibility = View.VISIBLE
        showButton()
    }
    /**
     * Idle card panel: only the start button is visible.
     */
    private fun showSmartVitalNoScan() {
        binding?.pbSmartVital?.visibility = View.GONE
        binding?.btStartSmartVital?.visibility = View.VISIBLE
        binding?.tvSmartVitalStatus?.visibility = View.GONE
    }
    /**
     * Scanning: the progress and status are visible and the start button is hidden, so a second
     * read cannot be started.
     */
    private fun showSmartVitalScan() {
        binding?.pbSmartVital?.visibility = View.VISIBLE
        binding?.btStartSmartVital?.visibility = View.GONE
        binding?.tvSmartVitalStatus?.visibility = View.VISIBLE
    }
    /**
     * Error: the status message stays visible next to the start button so the driver can retry.
     */
    private fun showSmartVitalError() {
        binding?.pbSmartVital?.visibility = View.GONE
        binding?.btStartSmartVital?.visibility = View.VISIBLE
        binding?.tvSmartVitalStatus?.visibility = View.VISIBLE
    }
    private fun showButton() {
        binding?.clContentButton?.visibility = View.VISIBLE
        binding?.pbLoad?.visibility = View.GONE
    }

    /**
     * Opposite of showButton: the buttons are replaced by the loading indicator.
     */
    private fun showProgressBar() {
        binding?.clContentButton?.visibility = View.GONE
        binding?.pbLoad?.visibility = View.VISIBLE
    }
}
