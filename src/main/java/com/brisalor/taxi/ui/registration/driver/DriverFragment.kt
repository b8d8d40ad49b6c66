/*
 * Drives the driver step of registration, with the fragment handling the widgets and
 * DriverViewModel holding the entered values. A civility dropdown, front and back card pictures,
 * option chips, an address picker and a birthdate picker each write into the view model, and the
 * text fields echo what was chosen. Pressing Next checks the form and, if it is valid, requests
 * INSEE data. The observer set up in onCreateView then stores a non-empty INSEE code and calls
 * getForm, or puts an error on the address field. Activity results are passed to both picture
 * pickers and the place manager.
 */
package com.brisalor.taxi.ui.registration.driver

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.brisalor.shared.entities.Location
import com.brisalor.taxi.R
import com.brisalor.taxi.api.myFlotte.repositories.StateData
import com.brisalor.taxi.databinding.FragmentRegistrationDriverBinding
import com.brisalor.taxi.model.registration.DriverForm
import com.brisalor.taxi.model.registration.RegistrationPage
import com.brisalor.taxi.`object`.dateTimePicker.DatePicker
import com.brisalor.taxi.`object`.manager.PlaceManager
import com.brisalor.taxi.ui.registration.RegistrationFragmentBase
import com.brisalor.taxi.utils.OptionPicker
import com.brisalor.taxi.utils.PicturePicker
import com.google.android.libraries.places.api.Places
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import java.io.File

class DriverFragment : RegistrationFragmentBase<FragmentRegistrationDriverBinding, DriverForm, DriverViewModel>() {

    /**
     * Created in onCreateView, so it is ready before onViewCreated's address click handler and
     * onActivityResult use it.
     */
    private lateinit var placeManager: PlaceManager
    /**
     * Nullable because onActivityResult may run before onViewCreated has built the pickers.
     */
    private var cardRectoPicturePicker: PicturePicker? = null
    private var cardVersoPicturePicker: PicturePicker? = null
    private lateinit var datePicker: DatePicker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        Places.initialize(requireContext(), "YOUR_PLACES_API_KEY")
        placeManager = PlaceManager(requireActivity())
        // Observes for the view's lifetime, and only success is handled. An INSEE code is the gate
        // for getForm, which runs only after onNext has started getInseeData.
        viewModel?.inseeLiveData?.observe(viewLifecycleOwner, { result ->
            when(result) {
                is StateData.Success -> {
                    if(result.data.insee.isNotEmpty()) {
                        viewModel?.insee = result.data.insee
                        viewModel?.getForm()
                    } else {
                        viewModel?.addressField?.setError(getString(R.string.fragment_register_error_insee_empty))
                    }
                }
                else -> {}
            }
        })
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels are collected in civility order, so an adapter position matches the civility at
        // that index.
        val titles = mutableListOf<String>()
        listener?.getParameters()?.civilities?.forEach {
            titles.add(it.value)
        }
        val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_selectable_list_item, titles)
        binding?.actvGender?.setAdapter(adapter)
        // The false argument keeps AutoCompleteTextView from filtering, so restoring the stored
        // gender text does not pop up the dropdown.
        binding?.actvGender?.setText(viewModel?.genderField?.text, false)

        binding?.actvGender?.setOnItemClickListener { _, _, position, _ ->
            viewModel?.let {
                // The adapter was filled from civilities, so a clicked label maps back to the
                // matching entry. If no key is found, an empty key is stored.
                val label = adapter.getItem(position)
                it.genderKey = listener?.getParameters()?.civilities?.firstOrNull { civility -> civility.value == label }?.key ?: ""
            }
        }

        // Shows the names of any card files the view model already holds.
        binding?.tieProCardRecto?.setText(viewModel?.cardProRectoFile?.name)
        binding?.tieProCardVerso?.setText(viewModel?.cardProVersoFile?.name)
        // Each picker gets its own camera and gallery request codes, and its listener writes the
        // picked file into the matching view-model field.
        cardRectoPicturePicker = PicturePicker(requireActivity(), object: PicturePicker.PicturePickerListener{
            override fun onPictureChange(picture: Bitmap, file: File) {
                binding?.tieProCardRecto?.setText(file.name)
                viewModel?.cardProRectoFile = file
            }
        }, CARD_RECTO_CAMERA_REQUEST_CODE, CARD_RECTO_GALLERY_REQUEST_CODE)
        binding?.tieProCardRecto?.setOnClickListener {
            cardRectoPicturePicker?.showDialog()
        }
        cardVersoPicturePicker = PicturePicker(requireActivity(), object: PicturePicker.PicturePickerListener{
            override fun onPictureChange(picture: Bitmap, file: File) {
                binding?.tieProCardVerso?.setText(file.name)
                viewModel?.cardProVersoFile = file
            }
        }, CARD_VERSO_CAMERA_REQUEST_CODE, CARD_VERSO_GALLERY_REQUEST_CODE)
        binding?.tieProCardVerso?.setOnClickListener {
            cardVersoPicturePicker?.showDialog()
        }
        binding?.cAddFilter?.setOnClickListener {
            // The picker starts from the current options. A selection replaces the whole list and
            // rebuilds the chips.
            listener?.getParameters()?.driverOption?.let { it1 -> OptionPicker(requireActivity(), it1, viewModel?.options ?: mutableListOf()).addOnOptionSelected(object: OptionPicker.DriverOptionPickerListener{
                override fun onFilterSelected(optionList: List<String>) {
                    viewModel?.options = optionList.toMutableList()
                    addChipOptionFilter()
                }
            }) }
        }
        // Draws chips for options already in the view model when the view is created.
        addChipOptionFilter()
        Places.initialize(requireContext(), "YOUR_PLACES_API_KEY")
        binding?.tilLocation?.editText?.setOnClickListener {
            // The callback ignores a null place, so cancelling leaves the previous location and
            // text unchanged.
            placeManager.showAndSelectedPlace(ADRESS_REQUEST_CODE) { place:Location? ->
                if(place != null) {
                    viewModel?.location = place!!
                    binding?.tieLocation?.setText(place.name)
                }
            }
        }
        datePicker = DatePicker(requireActivity(), null)
        // The month is shifted by one before formatting, and day and month are zero-padded. For
        // example, year 1990, month 2 and day 5 give "05/03/1990".
        datePicker.dateChange(true) { year: Int, month: Int, day: Int ->
            binding?.tieBirthdate?.setText("${day.toString()
                .padStart(2, '0')}/${(month + 1).toString().padStart(2, '0')}/${year}")
        }
        binding?.tieBirthdate?.setOnClickListener {
            datePicker.show()
        }
    }

    /**
     * Every result goes to all three handlers, and each one was set up with its own request codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        cardRectoPicturePicker?.onActivityResult(requestCode, resultCode, data)
        cardVersoPicturePicker?.onActivityResult(requestCode, resultCode, data)
        placeManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each chip is inserted at index 0, so chips show in reverse list order. Options [a, b]
     * display as b, then a.
     */
    private fun addChipOptionFilter() {
        binding?.cgFilter?.removeAllViews()
        viewModel?.options?.forEach {
            binding?.cgFilter?.addView(
                addChipAction(
                    this.getValue(
                        it
                    ), it
                ),0
            )
        }
    }

    /**
     * Linear search over driverOption for the label of a key. If no key matches, the chip gets
     * empty text.
     */
    private fun getValue(key:String): String {
        listener?.getParameters()?.driverOption?.forEach {
            if(it.key == key) {
                return it.value
            }
        }
        return ""
    }

    /**
     * The chip's tag holds the option key, so closing the chip removes exactly that key from the
     * view-model list and then removes the chip view.
     */
    private fun addChipAction(title:String, key:String): Chip {
        val chip = requireActivity().layoutInflater.inflate(R.layout.view_chip_action, null) as Chip
        chip.text = title
        chip.tag = key
        chip.id = View.generateViewId()

        chip.setOnCloseIconClickListener {
            viewModel?.options?.remove(chip.tag as String)
            binding?.cgFilter?.removeView(it)
        }
        return chip
    }

    /**
     * AndroidViewModelFactory.create builds a new DriverViewModel directly from the application.
     */
    override fun createViewModel(): DriverViewModel {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application).create(DriverViewModel::class.java)
    }

    override fun getCurrentPage(): RegistrationPage = RegistrationPage.DRIVER

    override fun getPreviousBtn(): MaterialButton? = binding?.mbtBack

    override fun getNextbtn(): MaterialButton? = binding?.mbtNext

    /**
     * An invalid form does nothing here. A valid one only starts the INSEE request, and moving on
     * is left to the observer in onCreateView.
     */
    override fun onNext() {
        if(viewModel?.isFormValid() == true) {
            viewModel?.getInseeData()
        }
    }

    override fun getLayout(): Int = R.layout.fragment_registration_driver

    override fun getTitle(): Int = R.string.fragment_register_title_driver

    /**
     * Four distinct picture codes and one address code, so each handler in onActivityResult can
     * tell its own result apart.
     */
    companion object {
        const val CARD_RECTO_CAMERA_REQUEST_CODE = 51655
        const val CARD_RECTO_GALLERY_REQUEST_CODE = 51656
        const val CARD_VERSO_CAMERA_REQUEST_CODE = 51657
        const val CARD_VERSO_GALLERY_REQUEST_CODE = 51658
        const val ADRESS_REQUEST_CODE = 1100

        /**
         * The form goes into the arguments as a Serializable under "FORM", while the listener is
         * set directly on the new instance.
         */
        fun newInstance(form: DriverForm, listener: RegistrationFragmentBase.RegistrationListener): DriverFragment {
            return DriverFragment().apply {
                this.arguments = Bundle().apply { this.putSerializable("FORM", form) }
                this.listener = listener
            }
        }
    }

}
