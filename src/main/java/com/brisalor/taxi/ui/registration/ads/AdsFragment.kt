/*
 * Registration step for the ADS page, with number and owner fields plus a place chosen through
 * PlaceManager. Tapping the location field opens the picker. The result comes back through
 * onActivityResult and is passed to placeManager, whose callback stores the place in the view
 * model and shows its name. Next validates through the view model and, only when the form is
 * valid, asks it to publish the form, which the base class forwards to the listener.
 */
package com.brisalor.taxi.ui.registration.ads

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.brisalor.taxi.R
import com.brisalor.taxi.databinding.FragmentRegistrationAdsBinding
import com.brisalor.taxi.model.registration.AdsForm
import com.brisalor.taxi.model.registration.RegistrationPage
import com.brisalor.taxi.`object`.manager.PlaceManager
import com.brisalor.taxi.ui.registration.RegistrationFragmentBase
import com.google.android.libraries.places.api.Places
import com.google.android.material.button.MaterialButton

class AdsFragment: RegistrationFragmentBase<FragmentRegistrationAdsBinding, AdsForm, AdsViewModel>() {

    companion object {
        private const val ADDRESS_REQUEST_CODE = 1100

        /**
         * Puts the form into the arguments under FORM_KEY, where the base onCreateView reads it,
         * and sets the listener directly.
         */
        fun newInstance(form: AdsForm, listener: RegistrationListener): AdsFragment {
            val fragment = AdsFragment()
            val bundle = Bundle()
            bundle.putSerializable(FORM_KEY, form)
            fragment.arguments = bundle
            fragment.listener = listener
            return fragment
        }
    }

    /**
     * Assigned in onCreateView, so onViewCreated and onActivityResult can rely on it only after
     * that has run.
     */
    private lateinit var placeManager: PlaceManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call comes first because it inflates the binding and creates the view model
        // that are used later.
        val view =  super.onCreateView(inflater, container, savedInstanceState)
        Places.initialize(requireContext(), "YOUR_PLACES_API_KEY")

        placeManager = PlaceManager(requireActivity())

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Places.initialize(requireContext(), "YOUR_PLACES_API_KEY")
        binding?.tilLocation?.editText?.setOnClickListener {
            // A null location leaves the previous choice and the shown text unchanged.
            placeManager.showAndSelectedPlace(ADDRESS_REQUEST_CODE) { location ->
                if (location != null) {
                    viewModel?.location = location
                    binding?.tieLocation?.setText(location.name)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is passed to placeManager, which was given ADDRESS_REQUEST_CODE when the
        // picker was opened.
        placeManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun createViewModel(): AdsViewModel {
        // The factory's create builds a new instance directly rather than going through a
        // ViewModelStore, so each onCreateView gets a fresh AdsViewModel.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application).create(
            AdsViewModel::class.java)
    }

    override fun getCurrentPage(): RegistrationPage {
        return RegistrationPage.ADS
    }

    override fun getPreviousBtn(): MaterialButton? {
        return binding?.mbtBack
    }

    override fun getNextbtn(): MaterialButton? {
        return binding?.mbtNext
    }

    override fun onNext() {
        // isValid is null when there is no view model, and null counts as not valid.
        val isValid = viewModel?.isFormValid()
        if (isValid == true) {
            viewModel?.getForm()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_registration_ads
    }

    override fun getTitle(): Int {
        return R.string.fragment_register_title_ads
    }


}
