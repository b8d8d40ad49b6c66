/*
 * Shows the company step of registration: the user picks an address from a place picker, and
 * CompanyViewModel validates the fields and builds the form. Places and placeManager are set up in
 * onCreateView, so the location field's click listener added in onViewCreated and the forwarded
 * onActivityResult can rely on them. A chosen place is stored on the view model and its name is
 * written into the field.
 */
package com.brisalor.taxi.ui.registration.company

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.brisalor.taxi.R
import com.brisalor.taxi.databinding.FragmentRegistrationCompanyBinding
import com.brisalor.taxi.model.registration.CompanyForm
import com.brisalor.taxi.model.registration.RegistrationPage
import com.brisalor.taxi.`object`.manager.PlaceManager
import com.brisalor.taxi.ui.registration.RegistrationFragmentBase
import com.google.android.libraries.places.api.Places
import com.google.android.material.button.MaterialButton

class CompanyFragment : RegistrationFragmentBase<FragmentRegistrationCompanyBinding, CompanyForm,
        CompanyViewModel>() {

    private lateinit var placeManager: PlaceManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        Places.initialize(requireContext(), "YOUR_PLACES_API_KEY")
        placeManager = PlaceManager(requireActivity())
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Places.initialize(requireContext(), "YOUR_PLACES_API_KEY")
        // Clicking the location text field opens the picker instead of accepting typed text. A
        // null result leaves the earlier location and text unchanged.
        binding?.tilLocation?.editText?.setOnClickListener {
            placeManager.showAndSelectedPlace(ADRESS_REQUEST_CODE) { location ->
                if (location != null) {
                    viewModel?.location = location
                    binding?.tieLocation?.setText(location.name)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is passed on to placeManager, which launched the picker with
        // ADRESS_REQUEST_CODE, before the base class handles it.
        placeManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun createViewModel(): CompanyViewModel {
        // create builds a new instance on each call, outside any ViewModelStore.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
            .create(CompanyViewModel::class.java)
    }

    override fun getCurrentPage(): RegistrationPage {
        return RegistrationPage.COMPANY
    }

    override fun getLayout(): Int {
        return R.layout.fragment_registration_company
    }

    override fun getTitle(): Int {
        return R.string.fragment_register_title_company
    }

    override fun getPreviousBtn(): MaterialButton? {
        return binding?.mbtBack
    }

    override fun getNextbtn(): MaterialButton? {
        return binding?.mbtValidate
    }

    override fun onNext() {
        // A false or null result does nothing. getForm posts the form to LiveData rather than
        // returning it.
        if (viewModel?.isFormValid() == true) {
            viewModel?.getForm()
        }
    }

    companion object {
        private const val ADRESS_REQUEST_CODE = 1100

        fun newInstance(
            form: CompanyForm,
            listener: RegistrationFragmentBase.RegistrationListener
        ): CompanyFragment {
            val fragment = CompanyFragment()
            val extras = Bundle()
            // The form travels in arguments under the FORM key as a Serializable, while the
            // listener is assigned on the instance itself.
            extras.putSerializable("FORM", form)
            fragment.arguments = extras
            fragment.listener = listener
            return fragment
        }
    }
}
