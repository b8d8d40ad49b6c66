/*
 * Shows the last screen of the registration flow: building its view hides the host's title bar,
 * and tapping the validate button calls the listener's onConfirm, which lets the host close the
 * flow.
 */
package com.brisalor.taxi.ui.registration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brisalor.taxi.databinding.FragmentRegistrationConfirmationBinding

class ConfirmationFragment : Fragment() {

    /**
     * Set in onCreateView; the nullable type means the view may not have been built yet.
     */
    private var binding: FragmentRegistrationConfirmationBinding? = null

    private lateinit var listener: RegistrationFragmentBase.RegistrationListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Casts the context only when newInstance has not already set the listener. A host that
        // does not implement RegistrationListener throws ClassCastException here.
        if (!::listener.isInitialized) listener = context as RegistrationFragmentBase.RegistrationListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegistrationConfirmationBinding.inflate(inflater, container, false)

        // Nothing in this fragment shows the title again.
        listener.hideTitle(true)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.mbtValidate?.setOnClickListener {
            listener.onConfirm()
        }
    }

    companion object {
        fun newInstance(listener: RegistrationFragmentBase.RegistrationListener): ConfirmationFragment {
            val fragment = ConfirmationFragment()
            // The listener is assigned here; when the fragment is rebuilt by the system it is
            // taken from the host activity in onAttach.
            fragment.listener = listener
            return fragment
        }
    }
}
