/*
 * Lets the user buy a credit package and pay for it with a saved card or one added through
 * CardToPayPicker. Credit packages from CreditManager fill one dropdown, and the first package is
 * preselected. Cards returned by Api fill a second dropdown that always ends with an add-card
 * entry. The pay button checks the terms checkbox and both selections, then sends a PaymentData. A
 * non-cancelable dialog shows a waiting state until the response switches it to accepted or
 * refused. binding lives only between onCreateView and onDestroyView, and the dialog's states all
 * reuse one dialogBinding.
 */
package com.brisalor.taxi.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import com.brisalor.taxi.R
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.databinding.DialogPaymentInProgressBinding
import com.brisalor.taxi.databinding.FragmentCreditBinding
import com.brisalor.taxi.model.Credit
import com.brisalor.taxi.model.payment.PaymentData
import com.brisalor.taxi.model.payment.PaymentMethods
import com.brisalor.taxi.`object`.cardPay.CardToPayPicker
import com.brisalor.taxi.`object`.manager.CreditManager
import com.brisalor.taxi.`object`.manager.SettingManager
import com.brisalor.taxi.`object`.menu.MyFlotteFragment

class CreditFragment : MyFlotteFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every access uses ?. so a callback that
     * arrives after the view is gone does nothing.
     */
    private var binding: FragmentCreditBinding? = null
    /**
     * Inflated once per view and used as the dialog's content. The three state methods rewrite its
     * widgets in place rather than building new dialogs.
     */
    private lateinit var dialogBinding: DialogPaymentInProgressBinding

    private var creditList: MutableList<Credit> = mutableListOf()
    private var paymentMethodsList: MutableList<PaymentMethods> = mutableListOf()

    /**
     * Both this and paymentMethodsSelect must be non-null before the pay button sends a request.
     * They are filled by the dropdown listeners and by initSpinnerCredit.
     */
    private var creditSelect: Credit? = null
    private var paymentMethodsSelect: PaymentMethods? = null

    private var alertDialogPayment: AlertDialog? = null

    private lateinit var cardToPayPicker: CardToPayPicker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentConfig.canDisplayHailList = false
        binding = FragmentCreditBinding.inflate(inflater, container, false)

        // Inflated without attaching to a parent because it only becomes visible through
        // builder.setView below.
        dialogBinding = DialogPaymentInProgressBinding.inflate(inflater, container,false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //set title with remaining credit
        binding?.mtTitle?.title = getString(R.string.fragment_credit_title, CreditManager().creditRemaining.toString())

        //set back button
        binding?.mtTitle?.setNavigationOnClickListener {
            showBackFragment()
        }

        binding?.tvCGV?.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse(SettingManager().appDriverConfig.urlCGVCreditDriver)))
        }

        //display all credit
        creditList = CreditManager().creditList

        cardToPayPicker = CardToPayPicker(requireActivity())
        cardToPayPicker.addOnCardToPayPicker(object : CardToPayPicker.CardToPayPickerListener {
            override fun onAddPaymentMethods(paymentMethods: PaymentMethods) {
                // The new card is inserted at index 0 and the card adapter is rebuilt, so it
                // becomes the first entry and the add-card entry stays last.
                paymentMethodsList.add(0, paymentMethods)
                initCardPay()
            }
        })

        initSpinnerCredit()

        apiAllCard()

        // The preview adds the package's number to the current balance. For example, a remaining
        // credit of 5 and a package of 10 shows 15.
        binding?.actvCredit?.setOnItemClickListener { _, _, position, _ ->
            val credit = CreditManager().creditRemaining + creditList[position].number
            binding?.tvCreditPreview?.text = getString(
                    R.string.fragment_credit_preview,
                    credit.toString()
                )

            binding?.btPay?.text = getString(R.string.fragment_credit_pay, creditList[position].price)

            creditSelect = creditList[position]
        }

        binding?.actvCard?.setOnItemClickListener { _, _, position, _ ->
            var paymentMethods: PaymentMethods? = null
            // The add-card entry is recognised by its text, not its position. Picking it opens the
            // picker, empties the field and leaves paymentMethodsSelect null.
            if (binding?.actvCard?.text.toString() == getString(R.string.fragment_credit_add_card)) {
                cardToPayPicker.show()

                binding?.actvCard?.setText("")
            } else {
                // A position maps straight to a list index because initCardPay builds the adapter
                // in list order and appends the add-card entry after every card.
                paymentMethods = paymentMethodsList[position]
            }

            paymentMethodsSelect = paymentMethods
        }

        binding?.btPay?.setOnClickListener {
            // The terms check runs before the selection check, so its message takes priority.
            if (binding?.mcbCGV?.isChecked == false) {
                showNegativeSnackBar(R.string.fragment_credit_accept_cgv)
                return@setOnClickListener
            }

            if (creditSelect == null || paymentMethodsSelect == null) {
                showNegativeSnackBar(R.string.fragment_credit_valid_credit)
                return@setOnClickListener
            }

            // The null check just above ensures both values are set here.
            paymentDirectApi(PaymentData(creditSelect!!, paymentMethodsSelect!!))
        }

        //payment dialog
        val builder = AlertDialog.Builder(requireContext())
        // Not cancelable, so the dialog closes only through btPayment or onDestroyView. btPayment
        // is hidden while the request is pending.
        alertDialogPayment = builder.setView(dialogBinding.root).setCancelable(false).create()
    }

    override fun onDestroyView() {
        // The dialog is closed and released before the view goes away, so its window does not
        // outlive the view.
        alertDialogPayment?.dismiss()
        alertDialogPayment = null
        super.onDestroyView()
        binding = null
    }

    /**
     * Turns each Credit into a label with its number and price, in list order, so dropdown
     * positions match creditList indexes.
     */
    private fun initSpinnerCredit() {
        val listSpinner: MutableList<String> = mutableListOf()

        for (i in creditList.indices) {
            val spinnerString = getString(
                    R.string.fragment_credit_choice_amount,
                    creditList[i].number.toString(),
                    creditList[i].price
                )

            listSpinner.add(spinnerString)
        }

        val arrayAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_selectable_list_item, listSpinner)
        binding?.actvCredit?.setAdapter(arrayAdapter)

        // With no packages, nothing is preselected, the preview shows the current balance
        // unchanged and the button shows a price of 0.0.
        if (listSpinner.isNotEmpty()) {
            binding?.actvCredit?.setText(listSpinner[0], false)

            creditSelect = creditList[0]

            val credit = CreditManager().creditRemaining + creditList[0].number
            binding?.tvCreditPreview?.text = getString(R.string.fragment_credit_preview, credit.toString())
            binding?.btPay?.text = getString(R.string.fragment_credit_pay, creditList[0].price)
        } else {
            val credit = CreditManager().creditRemaining + 0
            binding?.tvCreditPreview?.text = getString(R.string.fragment_credit_preview, credit.toString())
            binding?.btPay?.text = getString(R.string.fragment_credit_pay, 0.0)
        }
    }

    private fun apiAllCard() {
        // Observing with viewLifecycleOwner means the result is only delivered while the view
        // exists.
        Api().taxi.getCards().observe(viewLifecycleOwner, {
            // A missing list becomes an empty one, so the dropdown still offers the add-card entry
            // before the error snackbar appears.
            paymentMethodsList = it?.paymentMethodsList as MutableList<PaymentMethods>? ?: mutableListOf()

            initCardPay()

            if (it?.paymentMethodsList == null)
                showNegativeSnackBar(R.string.error)
        })
    }

    private fun initCardPay() {
        val listSpinner: MutableList<String> = mutableListOf()
        for (i in paymentMethodsList.indices) {
            listSpinner.add(paymentMethodsList[i].metadata.cardName + " - " + paymentMethodsList[i].card.numberLast4)
        }
        // Inserting at index size appends, which keeps every card index equal to its dropdown
        // position.
        listSpinner.add(listSpinner.size, getString(R.string.fragment_credit_add_card))

        val arrayAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_selectable_list_item, listSpinner)
        binding?.actvCard?.setAdapter(arrayAdapter)
    }

    private fun paymentDirectApi(paymentData: PaymentData) {
        showDialogPay()

        // The balance is raised by the number in the response, not by creditSelect. For example, 5
        // + 10 gives 15.
        Api().taxi.addCredit(paymentData).observe(viewLifecycleOwner, {
            if (it?.success == true) {
                CreditManager().creditRemaining = CreditManager().creditRemaining + it.number
                dialogPaymentAccepted()
            } else {
                dialogPaymentRefused()
            }
        })
    }

    //payment dialog states
    private fun dialogPaymentAccepted() {
        // Accepted state: the spinner is swapped for a green check icon and the close button is
        // shown.
        dialogBinding.tvStatePayment.setText(R.string.dialog_payment_accepted)
        dialogBinding.pbPayment.visibility = View.GONE
        dialogBinding.ivPayment.visibility = View.VISIBLE
        dialogBinding.btPayment.visibility = View.VISIBLE
        dialogBinding.ivPayment.setImageResource(R.drawable.ic_check)
        dialogBinding.ivPayment.setColorFilter(ResourcesCompat.getColor(requireActivity().resources, R.color.colorGreen, null))

        dialogBinding.btPayment.setOnClickListener {
            dialogPaymentDismiss()
            // After a successful purchase, closing the dialog also leaves this screen for the
            // menu.
            displayMenu()
        }
    }

    /**
     * Refused state: the same layout with a red cancel icon, and closing keeps the user on this
     * screen to try again.
     */
    private fun dialogPaymentRefused() {
        dialogBinding.tvStatePayment.setText(R.string.dialog_payment_refused)
        dialogBinding.pbPayment.visibility = View.GONE
        dialogBinding.ivPayment.visibility = View.VISIBLE
        dialogBinding.btPayment.visibility = View.VISIBLE
        dialogBinding.ivPayment.setImageResource(R.drawable.ic_cancel)
        dialogBinding.ivPayment.setColorFilter(ResourcesCompat.getColor(requireActivity().resources, R.color.colorRed, null))

        dialogBinding.btPayment.setOnClickListener {
            dialogPaymentDismiss()
        }
    }

    /**
     * Waiting state: only the progress bar is visible, and the button is hidden so the dialog
     * cannot be closed yet.
     */
    private fun dialogPayWaitPayment() {
        dialogBinding.tvStatePayment.setText(R.string.dialog_payment_wait_payment)
        dialogBinding.pbPayment.visibility = View.VISIBLE
        dialogBinding.ivPayment.visibility = View.GONE
        dialogBinding.btPayment.visibility = View.GONE
    }

    private fun dialogPaymentDismiss() {
        alertDialogPayment?.dismiss()
    }

    private fun showDialogPay() {
        // Requires onViewCreated to have built the dialog, and onDestroyView resets it to null.
        // The dialog is shown first and then put into the waiting state.
        alertDialogPayment!!.show()
        dialogPayWaitPayment()
    }
}
