/*
 * Shows the bank-detail registration page, where the user attaches two pictures through a pair of
 * PicturePickers. Each chosen file goes straight into the view model, and its name fills the
 * matching text field. The base class handles navigation through the page, layout, title and
 * button hooks. onNext asks the view model to validate and then publish the form.
 */
package com.brisalor.taxi.ui.registration.bankdetail

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.brisalor.taxi.R
import com.brisalor.taxi.databinding.FragmentRegistrationBankdetailBinding
import com.brisalor.taxi.model.registration.BankDetailForm
import com.brisalor.taxi.model.registration.RegistrationPage
import com.brisalor.taxi.ui.registration.RegistrationFragmentBase
import com.brisalor.taxi.utils.PicturePicker
import com.google.android.material.button.MaterialButton
import java.io.File

class BankDetailFragment: RegistrationFragmentBase<FragmentRegistrationBankdetailBinding, BankDetailForm,
    BankDetailViewModel>() {

    /**
     * Each picker gets its own camera and gallery pair, and all four values differ, so a result
     * forwarded to both pickers can be told apart by its request code.
     */
    companion object {
        const val KBIS_CAMERA_REQUEST_CODE = 51655
        const val KBIS_GALLERY_REQUEST_CODE = 51656
        const val RIB_CAMERA_REQUEST_CODE = 51657
        const val RIB_GALLERY_REQUEST_CODE = 51658

        /**
         * The form travels in the arguments under the FORM key, while the listener is set directly
         * on the new instance.
         */
        fun newInstance(form: BankDetailForm, listener: RegistrationListener): BankDetailFragment {
            val bundle = Bundle()
            val fragment = BankDetailFragment()
            bundle.putSerializable("FORM", form)
            fragment.arguments = bundle
            fragment.listener = listener

            return fragment
        }

    }

    override fun createViewModel(): BankDetailViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(this
        .requireActivity()
        .application)
        .create(BankDetailViewModel::class.java)

    override fun getCurrentPage(): RegistrationPage = RegistrationPage.BANK

    override fun getLayout(): Int = R.layout.fragment_registration_bankdetail

    override fun getTitle(): Int = R.string.fragment_register_title_bankdetail

    override fun getPreviousBtn(): MaterialButton? = binding?.mbtBack

    override fun getNextbtn(): MaterialButton? = binding?.mbtNext

    private var kbisPicturePicker: PicturePicker? = null
    private var ribPicturePicker: PicturePicker? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Refills both fields from files the view model already holds; when no file is held, the
        // text is set to null.
        binding?.tieKbis?.setText(viewModel?.kbisFile?.name)
        binding?.tieRib?.setText(viewModel?.ribFile?.name)

        // A picked picture updates both the visible file name and the file that getForm will later
        // put into the form.
        kbisPicturePicker = PicturePicker(requireActivity(),
            object: PicturePicker.PicturePickerListener {
                override fun onPictureChange(picture: Bitmap, file: File) {
                    binding?.tieKbis?.setText(file.name)
                    viewModel?.kbisFile = file
                }
            }, KBIS_CAMERA_REQUEST_CODE, KBIS_GALLERY_REQUEST_CODE)

        binding?.tieKbis?.setOnClickListener {
            kbisPicturePicker?.showDialog()
        }

        ribPicturePicker = PicturePicker(requireActivity(),
            object: PicturePicker.PicturePickerListener {
                override fun onPictureChange(picture: Bitmap, file: File) {
                    binding?.tieRib?.setText(file.name)
                    viewModel?.ribFile = file
                }
            }, RIB_CAMERA_REQUEST_CODE, RIB_GALLERY_REQUEST_CODE)

        binding?.tieRib?.setOnClickListener {
            ribPicturePicker?.showDialog()
        }
    }

    /**
     * Nothing is published when validation fails; otherwise getForm posts a new form to the base
     * class's LiveData.
     */
    override fun onNext() {
        viewModel?.run {
            if (isFormValid()) {
                getForm()
            }
        }
    }

    /**
     * Every result reaches both pickers after the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        kbisPicturePicker?.onActivityResult(requestCode, resultCode, data)
        ribPicturePicker?.onActivityResult(requestCode, resultCode, data)
    }
}
