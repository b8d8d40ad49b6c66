/*
 * Base for the registration steps: each subclass supplies a layout, a title, a page, its buttons
 * and a view model, and this class wires them together. onCreateView reads the serialized form
 * from the arguments, inflates the binding, creates the view model and hands it the form.
 * onViewCreated then sets the title, hooks up the next and back buttons, and forwards each
 * non-null form the view model publishes to the listener's saveData. The listener has to be set
 * before the view is created for the title, back and save calls to reach the host.
 */
package com.brisalor.taxi.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.brisalor.taxi.BR
import com.brisalor.taxi.model.ParameterListResponse
import com.brisalor.taxi.model.registration.FormBase
import com.brisalor.taxi.model.registration.RegistrationPage
import com.google.android.material.button.MaterialButton

abstract class RegistrationFragmentBase<B: ViewDataBinding, F: FormBase, V: RegistrationViewModelBase<F>>: Fragment() {

    companion object {
        const val FORM_KEY = "FORM"
    }

    interface RegistrationListener {
        fun changeTitle(title: Int)
        fun hideTitle(hide: Boolean)
        fun onBack(fromPage: RegistrationPage)
        fun saveData(form: FormBase)
        fun getParameters(): ParameterListResponse
        fun onConfirm()
    }

    var binding: B? = null
    var viewModel: V? = null

    var listener: RegistrationListener? = null
    /**
     * Shorthand so subclasses can write listener?.parameters instead of calling getParameters().
     */
    val RegistrationListener.parameters get() = getParameters()

    abstract fun createViewModel(): V?

    abstract fun getCurrentPage(): RegistrationPage

    abstract fun getPreviousBtn(): MaterialButton?

    abstract fun getNextbtn(): MaterialButton?

    abstract fun onNext()

    abstract fun getLayout(): Int
    abstract fun getTitle(): Int

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The form comes only from the arguments under FORM_KEY, so each subclass factory must put
        // it there before the fragment is shown.
        val form = arguments?.getSerializable(FORM_KEY) as F

        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        viewModel = createViewModel()
        viewModel?.setForm(form)
        // Data binding variable id under which the layout expects the view model
        binding?.setVariable(BR.viewModel, viewModel)

        // Lets LiveData bound in the layout update the views while this fragment's lifecycle is
        // active.
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener?.changeTitle(getTitle())

        getNextbtn()?.setOnClickListener {
            onNext()
        }

        getPreviousBtn()?.setOnClickListener {
            listener?.onBack(getCurrentPage())
        }

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        // A subclass's getForm posts here after validation, and that is how a step's data reaches
        // saveData.
        viewModel?.formLiveData?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                listener?.saveData(it)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel = null
        binding = null
    }
}
