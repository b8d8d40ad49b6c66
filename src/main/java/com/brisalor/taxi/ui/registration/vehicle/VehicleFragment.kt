/*
 * Runs the vehicle step of driver registration: it shows the vehicle type list, two photo fields
 * for the front and back of a card, and a chip group of chosen vehicle options. The data behind
 * them comes from the listener's parameters and lives in the view model. onViewCreated fills each
 * view from the view model and wires the pickers. Results from the camera or gallery come back
 * through onActivityResult into the pickers, whose callbacks write the chosen file into the view
 * model. The chip group is rebuilt from the view model's option keys whenever the selection
 * changes.
 */
package com.brisalor.taxi.ui.registration.vehicle

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.brisalor.taxi.R
import com.brisalor.taxi.databinding.FragmentRegistrationVehicleBinding
import com.brisalor.taxi.model.registration.RegistrationPage
import com.brisalor.taxi.model.registration.VehicleForm
import com.brisalor.taxi.ui.registration.RegistrationFragmentBase
import com.brisalor.taxi.utils.OptionPicker
import com.brisalor.taxi.utils.PicturePicker
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import java.io.File

class VehicleFragment : RegistrationFragmentBase<FragmentRegistrationVehicleBinding, VehicleForm, VehicleViewModel>() {

    /**
     * Both pickers are built in onViewCreated, so until then onActivityResult passes results to
     * nothing.
     */
    private var cardRectoPicturePicker : PicturePicker?= null
    private var cardVersoPicturePicker : PicturePicker?= null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores the names of files picked earlier, so a recreated view still shows them.
        binding?.tieRegistrationCardRecto?.setText(viewModel?.registerCardRectoFile?.name)

        binding?.tieRegistrationCardVerso?.setText(viewModel?.registerCardVersoFile?.name)

        // The labels keep the order of vehicleType, which the item-click lookup further down
        // relies on; if the parameters are null the list stays empty.
        val types = arrayListOf<String>()
        listener?.parameters?.vehicleType?.forEach { response ->
            types.add(response.value)
        }


        val adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_selectable_list_item, types)
        binding?.actvType?.setAdapter(adapter)
        // Passing false as the filter argument restores the saved label without filtering the list
        // or opening the dropdown.
        binding?.actvType?.setText(viewModel?.typeField?.text, false)


        // Card recto
        cardRectoPicturePicker = PicturePicker(requireActivity(),object : PicturePicker.PicturePickerListener {
            // The file is kept in the view model, not the fragment, so the pick outlives the view.
            override fun onPictureChange(picture: Bitmap, file: File) {
                binding?.tieRegistrationCardRecto?.setText(file.name)
                viewModel?.registerCardRectoFile = file

            }

        }, CARD_RECTO_CAMERA_REQUEST_CODE, CARD_RECTO_GALLERY_REQUEST_CODE)

        binding?.tieRegistrationCardRecto?.setOnClickListener {
            cardRectoPicturePicker?.showDialog()
        }


        // Card Verso
        cardVersoPicturePicker = PicturePicker(requireActivity(),object : PicturePicker.PicturePickerListener {
            override fun onPictureChange(picture: Bitmap, file: File) {
                binding?.tieRegistrationCardVerso?.setText(file.name)
                viewModel?.registerCardVersoFile = file
            }

        }, CARD_VERSO_CAMERA_REQUEST_CODE, CARD_VERSO_GALLERY_REQUEST_CODE)

        binding?.tieRegistrationCardVerso?.setOnClickListener {
            cardVersoPicturePicker?.showDialog()
        }

        // Filtre
        binding?.cAddFilter?.setOnClickListener {
            listener?.parameters?.vehicleOption?.let {
                // The picker gets every available option plus the current selection; the returned
                // list is copied into a mutable list because the chip close handler removes keys
                // from it.
                OptionPicker(requireActivity(), it, viewModel?.options?: arrayListOf()).addOnOptionSelected(object : OptionPicker.DriverOptionPickerListener{
                    override fun onFilterSelected(optionList: List<String>) {
                        viewModel?.options = optionList.toMutableList()
                        addChipOptionFilter()
                    }
                })
            }
        }

        // Draws chips for options already held by the view model, for example after returning to
        // this page.
        addChipOptionFilter()

        // The adapter lists vehicleType values, so a clicked label maps back to the matching
        // entry. If the parameters are absent, the key becomes an empty string.
        binding?.actvType?.setOnItemClickListener { parent, view, position, id ->
            val label = adapter.getItem(position)
            viewModel?.typeKey = listener?.parameters?.vehicleType?.firstOrNull { it.value == label }?.key ?: ""
        }
    }



    /**
     * Every result goes to both pickers; the four request codes differ, so a result can be matched
     * to its card side and source.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
            cardRectoPicturePicker?.onActivityResult(requestCode, resultCode, data)
            cardVersoPicturePicker?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each chip is inserted at index 0, so the chips show in reverse list order; options [a, b, c]
     * display as c, b, a.
     */
    private fun addChipOptionFilter() {
        binding?.cgFilter?.removeAllViews()

        viewModel?.options?.forEach { key ->
            binding?.cgFilter?.addView(addChipAction(getValue(key), key),0)
        }
    }

    /**
     * The key is stored as the chip's tag; closing a chip removes that key and that one view
     * without rebuilding the group.
     */
    private fun addChipAction(title : String,key : String): Chip {
        val layoutInflater = this.requireActivity().layoutInflater


        val chip = layoutInflater.inflate(R.layout.view_chip_action, null) as Chip
        chip.apply {
            text = title
            tag = key
            id = View.generateViewId()
        }

        chip.setOnCloseIconClickListener { view ->
            viewModel?.options?.remove(chip.tag as String)
            binding?.cgFilter?.removeView(view)
        }
        return chip
    }

    /**
     * Linear search by key; an unknown key or missing parameters gives an empty string, so the
     * chip shows no title.
     */
    private fun getValue(key : String): String {
        listener?.parameters?.vehicleOption?.forEach {
            if (it.key == key) return it.value
        }
        return ""
    }

    override fun getCurrentPage(): RegistrationPage {
        return RegistrationPage.VEHICLE
    }

    override fun getPreviousBtn(): MaterialButton? {
        return binding?.mbtBack
    }

    override fun getNextbtn(): MaterialButton? {
        return binding?.mbtNext
    }

    override fun onNext() {
        // Only an explicit true passes; a null view model counts as invalid.
        if (viewModel?.isFormValid() != true) return

        viewModel?.getForm()
    }

    override fun createViewModel() = ViewModelProvider.AndroidViewModelFactory
        .getInstance(requireActivity().application).create(VehicleViewModel::class.java)

    companion object {

        // The form goes into the arguments under "FORM", while the listener is set directly on the
        // field.
        fun newInstance(form: VehicleForm, listener: RegistrationFragmentBase.RegistrationListener): VehicleFragment {
            val fragment = VehicleFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("FORM", form)
            }

            fragment.listener = listener

            return fragment
        }

        const val CARD_RECTO_CAMERA_REQUEST_CODE = 51655
        const val CARD_RECTO_GALLERY_REQUEST_CODE = 51656

        const val CARD_VERSO_CAMERA_REQUEST_CODE = 51657
        const val CARD_VERSO_GALLERY_REQUEST_CODE = 51658

    }


    override fun getLayout(): Int {
        return  R.layout.fragment_registration_vehicle
    }

    override fun getTitle(): Int {
        return R.string.fragment_register_title_vehicle
    }
}
