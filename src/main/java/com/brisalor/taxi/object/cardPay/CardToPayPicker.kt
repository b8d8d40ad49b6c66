/*
 * Shows a bottom sheet that can't be cancelled, where the user enters a card number, label, CVC
 * and expiry date, formatted by the two text watchers. Validate checks the fields, fills one
 * PaymentMethods instance, passes it to the registered listener and dismisses; Cancel only
 * dismisses. The init steps run in order because binding is inflated first and the watchers and
 * click listeners need it. Without a listener set through addOnCardToPayPicker, a valid submit
 * still dismisses but passes the card nowhere.
 */
package com.brisalor.taxi.`object`.cardPay

import android.app.Activity
import android.view.View
import com.brisalor.taxi.R
import com.brisalor.taxi.databinding.ObjectCardToPayPickerBinding
import com.brisalor.taxi.model.payment.PaymentMethods
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout

class CardToPayPicker(private val activity: Activity) {

    private var bottomSheetDialog: BottomSheetDialog = BottomSheetDialog(activity)
    private lateinit var binding: ObjectCardToPayPickerBinding
    private var cardToPayPicker: CardToPayPickerListener? = null

    private var paymentMethods = PaymentMethods()

    init {
        initBottomSheetDialog()
        initEditText()
        initButton()
        showButton()
    }

    private fun initBottomSheetDialog() {
        binding = ObjectCardToPayPickerBinding.inflate(activity.layoutInflater)
        bottomSheetDialog.setContentView(binding.root)
        // Because the sheet can't be cancelled, only the two buttons close it.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.create()
    }

    fun show() {
        bottomSheetDialog.show()
    }

    private fun initButton() {
        binding.btCancel.setOnClickListener { dismiss() }
        binding.btValidate.setOnClickListener {
            if (isValidForm()) {
                // Cleaning card number
                val cardNumber = getTxtField(binding.tilCardNumber).replace(" ", "")
                // Filling payment method object
                paymentMethods.metadata.cardName = binding.tilCardWording.editText?.text?.toString() ?: ""
                paymentMethods.card.cvc = getTxtField(binding.tilCardCCV)
                paymentMethods.card.number = cardNumber
                // For example, "4242 4242 4242 4242" loses its spaces and becomes sixteen digits,
                // whose last four give 4242.
                paymentMethods.card.numberLast4 = cardNumber.substring(cardNumber.length - 4, cardNumber.length).toInt()

                // Parsing expiration date (MM/YYYY)
                val expirationDate = binding.tilExpirationDate.editText?.text?.toString() ?: ""
                paymentMethods.card.expMonth = expirationDate.substring(0, 2).toInt()
                // Expects MM/YYYY: characters 0-1 become the month and 3-6 the four-digit year;
                // isValidForm has already required a length of 7.
                paymentMethods.card.expYear = expirationDate.substring(3, 7).toInt()

                // The same paymentMethods instance is refilled on every validation, so the
                // listener receives one shared object each time.
                cardToPayPicker?.onAddPaymentMethods(paymentMethods)
                dismiss()
            }
        }
    }

    private fun initEditText() {
        binding.tilCardNumber.editText!!.addTextChangedListener(CardNumberFormat(true))
        binding.tilExpirationDate.editText?.addTextChangedListener(CardExpirationDateFormat())
    }

    private fun isValidForm(): Boolean {
        var isFormValid = true
        // Errors from the previous attempt are cleared first. Every check then runs, so all
        // invalid fields show their errors at once.
        resetForm()

        // Sixteen digits plus the three spaces CardNumberFormat inserts make 19 characters.
        if (getTxtField(binding.tilCardNumber).length != 16 + 3) {
            binding.tilCardNumber.error = activity.getString(R.string.object_card_to_pay_error_card_number_invalidate)
            isFormValid = false
        }

        if (getTxtField(binding.tilCardCCV).length != 3) {
            binding.tilCardCCV.error = activity.getString(R.string.object_card_to_pay_error_format_invalidate)
            isFormValid = false
        }
        try {
            // Length alone allows non-digits, so the CVC is also parsed as an integer; failure
            // sets the same error.
            getTxtField(binding.tilCardCCV).toInt()
        } catch (e: Exception) {
            binding.tilCardCCV.error = activity.getString(R.string.object_card_to_pay_error_format_invalidate)
            isFormValid = false
        }

        // Only the length is checked here, not the slash position or the digits.
        if (binding.tilExpirationDate.editText?.text == null || binding.tilExpirationDate.editText?.text?.length != 7) {
            binding.tilExpirationDate.error = activity.getString(R.string.object_card_to_pay_error_format_invalidate)
            isFormValid = false
        }

        return isFormValid
    }

    fun addOnCardToPayPicker(cardToPayPicker: CardToPayPickerListener) {
        this.cardToPayPicker = cardToPayPicker
    }

    private fun showButton() {
        binding.btValidate.visibility = View.VISIBLE
        binding.btCancel.visibility = View.VISIBLE
    }

    private fun dismiss() {
        bottomSheetDialog.dismiss()
    }

    private fun resetForm() {
        binding.tilCardNumber.isErrorEnabled = false
        binding.tilCardNumber.error = null
        binding.tilCardCCV.isErrorEnabled = false
        binding.tilCardCCV.error = null
        binding.tilExpirationDate.isErrorEnabled = false
        binding.tilExpirationDate.error = null
    }

    private fun getTxtField(textInputLayout: TextInputLayout) = textInputLayout.editText?.text.toString()

    interface CardToPayPickerListener {
        fun onAddPaymentMethods(paymentMethods: PaymentMethods)
    }
}
