/*
 * Runs the manager step of registration. It fills two dropdowns, civility and function, with
 * labels from the listener's parameters, and shows the text the view model already holds in each.
 * When the user picks an entry, the fragment finds that entry's key and stores it in the view
 * model. Moving forward posts the form only when the view model reports every field valid.
 * `newInstance` puts the form into the arguments under "FORM" and sets the listener on the new
 * instance.
 */
package com.brisalor.taxi.ui.registration.manager

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.brisalor.taxi.R
import com.brisalor.taxi.databinding.FragmentRegistrationManagerBinding
import com.brisalor.taxi.model.registration.ManagerForm
import com.brisalor.taxi.model.registration.RegistrationPage
import com.brisalor.taxi.ui.registration.RegistrationFragmentBase
import com.google.android.material.button.MaterialButton

class ManagerFragment :
    RegistrationFragmentBase<FragmentRegistrationManagerBinding, ManagerForm, ManagerViewModel>() {
    companion object {
        /**
         * The form travels as a serializable argument, while the listener is assigned as a plain
         * property of the fragment rather than through the bundle.
         */
        fun newInstance(form: ManagerForm, listener: RegistrationFragmentBase.RegistrationListener) =
            ManagerFragment()
                .apply {
                    arguments = Bundle().apply {
                        this.putSerializable("FORM", form)
                    }
                    this.listener = listener
                }
    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val genders = ArrayList<String>()
        // Labels are added in the same order as managerCivilities, so a clicked label maps back to
        // the matching entry.
        this.listener?.parameters?.managerCivilities?.forEach { gender ->
            genders.add(gender.value)
        }
        val genderAdapter = ArrayAdapter(this.requireContext(), android.R.layout.simple_selectable_list_item, genders)
        this.binding?.actvGender?.setAdapter(genderAdapter)
        // Passing false as the second argument restores the saved label without filtering the
        // dropdown or opening its suggestion list.
        this.binding?.actvGender?.setText(this.viewModel?.genderField?.getText(), false)
        this.binding?.actvGender?.setOnItemClickListener { _, _, position, _ ->
            val label = genderAdapter.getItem(position)
            // The key comes from the first civility whose label equals the clicked one. With
            // entries (k1, "Mr") and (k2, "Mrs"), clicking position 1 gives "Mrs" and so k2. If no
            // entry matches or the parameters are null, the key is set to "".
            this.viewModel?.genderKey = this.listener?.parameters?.managerCivilities?.firstOrNull { it.value == label }?.key ?: ""
        }

        // Functions follow the same scheme as civilities: labels are listed in parameter order,
        // and the key is found by matching the label.
        val jobs = ArrayList<String>()
        this.listener?.parameters?.managerFunctions?.forEach { job ->
            jobs.add(job.value)
        }
        val jobAdapter = ArrayAdapter(this.requireContext(), android.R.layout.simple_selectable_list_item, jobs)
        this.binding?.actvJob?.setAdapter(jobAdapter)
        this.binding?.actvJob?.setText(this.viewModel?.jobField?.getText(), false)
        this.binding?.actvJob?.setOnItemClickListener { _, _, position, _ ->
            val label = jobAdapter.getItem(position)
            this.viewModel?.jobKey = this.listener?.parameters?.managerFunctions?.firstOrNull { it.value == label }?.key ?: ""
        }
    }

    /**
     * `create` on the factory builds a new view model instance directly, instead of fetching one
     * kept in a `ViewModelStore`.
     */
    override fun createViewModel() = ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application).create(ManagerViewModel::class.java)
    override fun getLayout() = R.layout.fragment_registration_manager
    override fun getTitle() = R.string.fragment_register_title_manager
    override fun getCurrentPage() = RegistrationPage.MANAGER
    override fun getPreviousBtn(): MaterialButton? = this.binding?.mbtBack
    override fun getNextbtn(): MaterialButton? = this.binding?.mbtNext
    override fun onNext() {
        // When validation fails, nothing is posted and the step does not produce a form.
        if(this.viewModel?.isFormValid() == true) {
            this.viewModel?.getForm()
        }
    }
}
