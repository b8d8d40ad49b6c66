/*
 * Hosts the registration wizard, which uses one container to show the company, manager, bank
 * detail, ads, driver and vehicle pages in that order. Each page returns its filled form through
 * saveData. That call stores the form in the view model's form and opens the next page, built from
 * the form already stored for that step. onBack walks the same chain in reverse. After the vehicle
 * step, the view model sends the whole form, and its result shows either ConfirmationFragment or a
 * toast. Parameter lists fetched at start are served to the pages through getParameters.
 */
package com.brisalor.taxi.ui.registration

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brisalor.taxi.R
import com.brisalor.taxi.api.myFlotte.repositories.StateData
import com.brisalor.taxi.databinding.ActivityRegistrationBinding
import com.brisalor.taxi.model.ParameterListResponse
import com.brisalor.taxi.model.registration.AdsForm
import com.brisalor.taxi.model.registration.BankDetailForm
import com.brisalor.taxi.model.registration.CompanyForm
import com.brisalor.taxi.model.registration.DriverForm
import com.brisalor.taxi.model.registration.FormBase
import com.brisalor.taxi.model.registration.ManagerForm
import com.brisalor.taxi.model.registration.RegistrationPage
import com.brisalor.taxi.model.registration.VehicleForm
import com.brisalor.taxi.ui.registration.ads.AdsFragment
import com.brisalor.taxi.ui.registration.bankdetail.BankDetailFragment
import com.brisalor.taxi.ui.registration.company.CompanyFragment
import com.brisalor.taxi.ui.registration.driver.DriverFragment
import com.brisalor.taxi.ui.registration.manager.ManagerFragment
import com.brisalor.taxi.ui.registration.vehicle.VehicleFragment

class RegistrationActivity : AppCompatActivity(), RegistrationFragmentBase.RegistrationListener {

    companion object {
        fun newActivity(activity: Activity) {
            val intent = Intent(activity, RegistrationActivity::class.java)

            activity.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityRegistrationBinding
    /**
     * Set to null in onDestroy, so every later viewModel?. call does nothing.
     */
    private var viewModel: RegistrationViewModel? = null

    /**
     * Holds an empty default until the parameter list loads, so pages that ask earlier get that
     * default.
     */
    private var parameters: ParameterListResponse = ParameterListResponse()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forces light mode for the whole app, not just this activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // Calling the factory's create directly builds a new view model each time onCreate runs,
        // so stored forms last only as long as this activity instance.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(RegistrationViewModel::class.java)

        viewModel?.fetchParameterList()

        // Only a Success replaces the parameters; any other state leaves the previous value in
        // place.
        viewModel?.getParameterList()?.observe(this) {
            when (it) {
                is StateData.Success -> {
                    parameters = it.data
                }
                else -> {}
            }
        }

        // On success the confirmation page replaces the current page; otherwise the result's
        // message is shown and the user stays on the vehicle page.
        viewModel?.getFormResult()?.observe(this) {
            if (it.success) {
                openFragment(ConfirmationFragment.newInstance(this))
            } else {
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            }
        }

        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.mtTitle.setOnClickListener {
            showQuitDial()
        }

        // The flow always starts with a blank company form, not the one held by the view model.
        openFragment(CompanyFragment.newInstance(
            form = CompanyForm(),
            listener = this))
    }

    override fun onDestroy() {
        super.onDestroy()

        viewModel = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forward the result to every hosted fragment
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The back key never pops pages; it only asks whether to quit the registration.
     */
    override fun onBackPressed() {
        showQuitDial()
    }

    /**
     * Each page reopens the one before it, using the form saved in the view model for that step.
     * If that form is null, nothing happens. For example, leaving BANK reopens ManagerFragment
     * with form.manager. Leaving COMPANY closes the activity, and any other page does nothing.
     */
    override fun onBack(fromPage: RegistrationPage) {
        when (fromPage) {
            RegistrationPage.COMPANY -> {
                finish()
            }
            RegistrationPage.MANAGER -> {
                viewModel?.form?.company?.let {
                    goBackTo(CompanyFragment.newInstance(it, this))
                }
            }
            RegistrationPage.BANK -> {
                viewModel?.form?.manager?.let {
                    goBackTo(ManagerFragment.newInstance(it, this))
                }
            }
            RegistrationPage.ADS -> {
                viewModel?.form?.bank?.let {
                    goBackTo(BankDetailFragment.newInstance(it, this))
                }
            }
            RegistrationPage.DRIVER -> {
                viewModel?.form?.ads?.let {
                    goBackTo(AdsFragment.newInstance(it, this))
                }
            }
            RegistrationPage.VEHICLE -> {
                viewModel?.form?.driver?.let {
                    goBackTo(DriverFragment.newInstance(it, this))
                }
            }
            else -> {}
        }
    }

    override fun changeTitle(title: Int) {
        binding.mtTitle.setTitle(getString(title))
    }

    override fun hideTitle(hide: Boolean) {
        if (hide) {
            binding.mtTitle.visibility = View.GONE
        } else {
            binding.mtTitle.visibility = View.VISIBLE
        }
    }

    override fun getParameters(): ParameterListResponse {
        return parameters
    }

    /**
     * The if/else chain picks the step by the form's runtime type. For example, a ManagerForm is
     * stored as form.manager, and BankDetailFragment then opens with form.bank. If the next step's
     * stored form is null, the form is still saved, but no page opens.
     */
    override fun saveData(form: FormBase) {
        if (form is CompanyForm) {
            viewModel?.form?.company = form

            viewModel?.form?.manager?.let {
                openFragment(ManagerFragment.newInstance(it, this))
            }
        } else if (form is ManagerForm) {
            viewModel?.form?.manager = form

            viewModel?.form?.bank?.let {
                openFragment(BankDetailFragment.newInstance(it, this))
            }
        } else if (form is BankDetailForm) {
            viewModel?.form?.bank = form

            viewModel?.form?.ads?.let {
                openFragment(AdsFragment.newInstance(it, this))
            }
        } else if (form is AdsForm) {
            viewModel?.form?.ads = form

            viewModel?.form?.driver?.let {
                openFragment(DriverFragment.newInstance(it, this))
            }
        } else if (form is DriverForm) {
            viewModel?.form?.driver = form

            viewModel?.form?.vehicle?.let {
                openFragment(VehicleFragment.newInstance(it, this))
            }
        } else if (form is VehicleForm) {
            // The vehicle step is the last one: once the form is stored, the next line's null
            // check passes, so the whole form is sent.
            viewModel?.form?.vehicle = form

            viewModel?.form?.vehicle?.let {
                viewModel?.sendForm()
            }
        }
    }

    /**
     * Forward navigation slides in from the right. replace adds nothing to the back stack, so
     * returning to a page only happens through goBackTo.
     */
    private fun openFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
            .replace(R.id.container, fragment)
            .commit()
    }

    /**
     * Mirrors openFragment with the opposite slide direction, so backward moves look distinct from
     * forward ones.
     */
    private fun goBackTo(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right)
            .replace(R.id.container, fragment)
            .commit()
    }

    /**
     * "Yes" closes the whole activity and drops all entered forms; "no" only dismisses the dialog.
     */
    private fun showQuitDial() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.fragment_register_quit_dialog_title))
            .setMessage(getString(R.string.fragment_register_quit_dialog_text))
            .setPositiveButton(android.R.string.yes, {_, _ ->
                finish()
            })
            .setNegativeButton(android.R.string.no, null).show()
    }

    /**
     * Called from the confirmation page's validate button.
     */
    override fun onConfirm() {
        finish()
    }
}
