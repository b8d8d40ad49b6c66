/*
 * The ride arrives as JSON in the arguments. The payment list joins the ride's modes with the
 * driver's SumUp mode, and submitting checks the mode and amount before building a HailFreeData. A
 * SumUp mode is charged through SumUpManager, and the card panel's button then sends the same
 * bill; any other mode is sent at once. The server's answer either keeps the ride as TERMINATE
 * awaiting payment or ends it through the resa manager. The show methods switch between the form,
 * the loader and the card panel, and block swiping while work runs.
 */
package com.brisalor.taxi.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.brisalor.shared.entities.Payment
import com.brisalor.taxi.R
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.databinding.FragmentRunfreeBinding
import com.brisalor.taxi.model.resa.EndResaData
import com.brisalor.taxi.model.resa.HailFreeData
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaState
import com.brisalor.taxi.`object`.SumUpManager
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.`object`.manager.SettingManager
import com.brisalor.taxi.`object`.menu.MyFlotteFragment
import com.google.gson.Gson

/**
 * End of a ride: payment mode, amount, toll and cash advance are sent with POST hail/free. The
 * SumUp payment mode is paid by card first.
 */
class RunFreeFragment : MyFlotteFragment() {

    /**
     * Null outside the view's lifetime; every access here goes through a safe call.
     */
    private var binding: FragmentRunfreeBinding? = null
    /**
     * Rebuilt from the arguments in onViewCreated; its state is changed here only on a
     * waiting-payment response.
     */
    private lateinit var resa: Resa
    private lateinit var sumUpManager: SumUpManager
    /**
     * Indexes match the dropdown rows, so a clicked position maps straight to a mode.
     */
    private var payments: List<Payment> = listOf()
    private var paymentSelected: Payment? = null
    /**
     * Last submitted bill, kept so the confirm button on the card panel can send it after payment.
     */
    private var bill: HailFreeData? = null
    /**
     * Set from the card callback; read by the confirm button and by the send-failure branch.
     */
    private var isCardPaid = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentConfig.isCanDisplayHailList = false
        binding = FragmentRunfreeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt from the JSON that newInstance stored under resaBundle.
        resa = Gson().fromJson(arguments?.getString(resaBundle), Resa::class.java)
        sumUpManager = SumUpManager(requireActivity())
        // Set before initForm, so the manager holds the key by the time a SumUp mode can be
        // submitted.
        sumUpManager.affiliateKey = DriverManager().getDriver().sumUmAffiliateKey
        initForm()
        // A CPAM ride whose payment page is not shown ends at once.
        if (arguments?.getBoolean(autoEndBundle) == true) {
            // Sends the fixed price, or 0.0 without one, and the ride's payment type, or an empty
            // code.
            sendFree(HailFreeData(amount = resa.fixedPrice ?: 0.0, payment = resa.paymentType ?: "", isCpam = true))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The activity hands the SumUp login and checkout results to the shown fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The manager sees the result before the superclass, which lets a SumUp result reach the
        // requestPay callback.
        sumUpManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initForm() {
        val config = SettingManager().getAppDriverConfig()
        val paymentSumUp = DriverManager().getDriver().paymentSumUp
        // distinctBy keeps the first mode for each code. With ride modes A and B and a SumUp mode
        // coded B, the list is A then the ride's B. With no SumUp mode, listOfNotNull adds
        // nothing.
        payments = (resa.payments + listOfNotNull(paymentSumUp)).distinctBy { it.code }
        binding?.apply {
            mtTitle.setNavigationOnClickListener { showBackFragment() }
            // Null names become empty rows, so the rows stay aligned with payments.
            actvModePayment.setAdapter(
                ArrayAdapter(requireContext(), android.R.layout.simple_selectable_list_item, payments.map { it.name ?: "" })
            )
            actvModePayment.setOnItemClickListener { _, _, position, _ ->
                paymentSelected = payments[position]
                tilModePayment.error = null
            }
            // The ride's own payment type is chosen beforehand when it is one of the modes.
            payments.firstOrNull { it.code == resa.paymentType }?.let {
                paymentSelected = it
                // false stops the dropdown from filtering on the new text.
                actvModePayment.setText(it.name, false)
            }
            resa.fixedPrice?.let { tilHailAmount.editText?.setText(it.toString()) }
            llContentToll.visibility = if (config.isShowToll) View.VISIBLE else View.GONE
            llContentCashAdvance.visibility = if (config.isShowCashAdvance) View.VISIBLE else View.GONE
            // The fixed price wins over the maximum price; with neither, the price block is hidden
            // and its text is null.
            val price = resa.fixedPrice ?: resa.maximumPrice
            llContentInfoPrice.visibility = if (price != null) View.VISIBLE else View.GONE
            tvCommentInfoPrice.text = price?.let { getString(R.string.fragment_runfree_price, it) }
            llContentInvoiceCelling.visibility = if (resa.invoiceCeiling != null) View.VISIBLE else View.GONE
            tvInvoiceCelling.text = resa.invoiceCeiling?.let { getString(R.string.fragment_runfree_price, it) }
            llContentComment.visibility = if (resa.comment.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvCommentHail.text = resa.comment
            btSubmit.setOnClickListener { onSubmit() }
            // After a card result, a paid ride is sent and a refused one goes back to the form.
            mbtConfirmPayment.setOnClickListener {
                if (isCardPaid) bill?.let { sendFree(it) } else showForm()
            }
        }
    }

    private fun onSubmit() {
        val payment = paymentSelected
        // A comma decimal is accepted: "12,5" gives 12.5. Blank or non-numeric text gives null.
        val amount = amountOf(binding?.tilHailAmount?.editText?.text)
        // Both errors are set before the return, so every missing field shows at once.
        binding?.tilModePayment?.error = if (payment == null) getString(R.string.fragment_runfree_payment_required) else null
        binding?.tilHailAmount?.error = if (amount == null) getString(R.string.fragment_runfree_amount_required) else null
        if (payment == null || amount == null) return
        hideKeyboard()
        // Empty toll and cash advance fields count as 0.0, and a mode without a code sends an
        // empty code.
        val hailFreeData = HailFreeData(
            amount = amount,
            cashAdvance = amountOf(binding?.tilCashAdvance?.editText?.text) ?: 0.0,
            tollPrice = amountOf(binding?.tilToll?.editText?.text) ?: 0.0,
            payment = payment.code ?: "",
            isCpam = resa.isCpam
        )
        // Stored before any payment, so the card panel's confirm button sends exactly this bill.
        bill = hailFreeData
        val paymentSumUp = DriverManager().getDriver().paymentSumUp
        // Compared by code because the selected entry may be the ride's own mode, kept by
        // distinctBy instead of the SumUp object.
        if (paymentSumUp != null && payment.code == paymentSumUp.code) {
            payCard(hailFreeData)
        } else {
            sendFree(hailFreeData)
        }
    }

    /**
     * Only ',' is replaced, so "1,234.5" becomes "1.234.5" and gives null.
     */
    private fun amountOf(text: CharSequence?) = text?.toString()?.replace(',', '.')?.toDoubleOrNull()

    private fun payCard(hailFreeData: HailFreeData) {
        // The card panel with its spinner shows while SumUp runs.
        showWaitPaymentCard()
        sumUpManager.requestPay(resa, hailFreeData) { isPaid ->
            isCardPaid = isPaid
            showPaymentCardResult(isPaid)
        }
    }

    private fun sendFree(hailFreeData: HailFreeData) {
        // The loader hides the form and blocks swiping until the response arrives.
        showProgressBar()
        Api().resa().sendFree(EndResaData(hailFreeData, resa, null, DriverManager().getDriver()))
            .observe(viewLifecycleOwner) { response ->
                if (response?.success == true) {
                    val resaManager = myFlotteActivity()?.resaManager
                    // A ride still waiting for its payment stays, ended, until resa_payment_accepted.
                    if (response.isWaitingPayment) {
                        resa.state = ResaState.TERMINATE
                        resaManager?.updateResa(resa)
                        myFlotteActivity()?.showNeutralSnackBar(R.string.fragment_runfree_waiting_payment)
                    } else {
                        // A fully paid ride is ended through the resa manager rather than kept.
                        resaManager?.resaEnd(resa)
                        myFlotteActivity()?.showPositiveSnackBar(R.string.fragment_runfree_success)
                    }
                    // Both success branches allow swiping again and bring the menu back.
                    fragmentConfig.isCanSwipeFragment = true
                    displayMenu()
                } else {
                    // A card already paid is only sent again, never charged twice.
                    if (isCardPaid) showPaymentCardResult(true) else showForm()
                    // This branch also handles a null response, because success is compared with
                    // true.
                    showNegativeSnackBar(R.string.error)
                }
            }
    }

    /**
     * Exactly one of the form, the sending loader and the card payment panel is visible.
     */
    private fun showForm() {
        // Of the three panels, the form alone allows swiping.
        fragmentConfig.isCanSwipeFragment = true
        binding?.apply {
            svContentForm.visibility = View.VISIBLE
            llContentProgressBar.visibility = View.GONE
            llContentWaitPaymentCard.visibility = View.GONE
        }
    }

    private fun showProgressBar() {
        // Swiping is blocked while the send is in flight.
        fragmentConfig.isCanSwipeFragment = false
        binding?.apply {
            svContentForm.visibility = View.GONE
            llContentProgressBar.visibility = View.VISIBLE
            llContentWaitPaymentCard.visibility = View.GONE
        }
    }

    private fun showWaitPaymentCard() {
        // Swiping is blocked while the card payment runs.
        fragmentConfig.isCanSwipeFragment = false
        binding?.apply {
            svContentForm.visibility = View.GONE
            llContentProgressBar.visibility = View.GONE
            llContentWaitPaymentCard.visibility = View.VISIBLE
            // Resets the result parts left by an earlier attempt, so a retry starts with the
            // spinner alone.
            pbLoadPaymentCard.visibility = View.VISIBLE
            ivPaymentAccepted.visibility = View.GONE
            ivPaymentRefused.visibility = View.GONE
            mbtConfirmPayment.visibility = View.GONE
            tvLoadPaymentCard.setText(R.string.dialog_payment_wait_payment)
        }
    }

    private fun showPaymentCardResult(isPaid: Boolean) {
        // Reuses the wait-panel setup, then swaps the spinner for the result icon, text and
        // confirm button.
        showWaitPaymentCard()
        binding?.apply {
            pbLoadPaymentCard.visibility = View.GONE
            ivPaymentAccepted.visibility = if (isPaid) View.VISIBLE else View.GONE
            ivPaymentRefused.visibility = if (isPaid) View.GONE else View.VISIBLE
            mbtConfirmPayment.visibility = View.VISIBLE
            tvLoadPaymentCard.setText(if (isPaid) R.string.dialog_payment_accepted else R.string.dialog_payment_refused)
        }
    }

    companion object {
        /**
         * Argument keys shared by newInstance and onViewCreated.
         */
        private const val resaBundle = "resaBundle"
        private const val autoEndBundle = "autoEndBundle"

        fun newInstance(resa: Resa, isValidateAutoEndResa: Boolean): RunFreeFragment {
            val fragment = RunFreeFragment()
            fragment.arguments = Bundle().apply {
                // The ride travels as JSON, so onViewCreated gets only what Gson writes out.
                putString(resaBundle, Gson().toJson(resa))
                // true makes onViewCreated send the ride as soon as the view exists.
                putBoolean(autoEndBundle, isValidateAutoEndResa)
            }
            return fragment
        }
    }
}
