/*
 * Screen for sending a new client registration request. The validate button reads five text fields
 * and requires siret, company, email and phone, but not the name. It then sends a
 * RegisterNewClient through the admin API using the Retrofit callback wrapper. While the request
 * runs, a progress bar replaces the button. On failure the button comes back so the user can
 * retry. On success a positive snackbar shows and the screen closes after three seconds.
 */
package com.brisalor.taxi.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.api.myFlotte.Retrofit
import com.brisalor.taxi.databinding.ActivityRegisterBinding
import com.brisalor.taxi.model.RegisterNewClient
import retrofit2.Response

class RegisterActivity : MyFlotteBaseActivity() {

    companion object {
        fun newActivity(activity: Activity) {
            val intent = Intent(activity, RegisterActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private val tag = this::class.simpleName
    lateinit var binding: ActivityRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class sets this again in onStart; setting it here applies it before the layout
        // is inflated.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        initTheme()

        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Starting state: the two success and failure callbacks toggle these same two views.
        binding.mbtValidate.visibility = View.VISIBLE
        binding.pbCreateResa.visibility = View.GONE

        binding.mtTitle.setNavigationOnClickListener {
            finish()
        }

        binding.mbtValidate.setOnClickListener {
            hideKeyboard()

            val company = binding.tilCompany.editText?.text.toString()
            val siret = binding.tilSiret.editText?.text.toString()
            val name = binding.tilName.editText?.text.toString()
            val addressMail = binding.tilAddressMail.editText?.text.toString()
            val phone = binding.tilPhone.editText?.text.toString()

            // The name is not checked, so an empty name is sent as an empty string.
            if (siret.isNotEmpty() && company.isNotEmpty() && addressMail.isNotEmpty() && phone.isNotEmpty()) {
                // Hiding the button keeps a second tap from sending another request while one is
                // running.
                binding.mbtValidate.visibility = View.GONE
                binding.pbCreateResa.visibility = View.VISIBLE

                val client = RegisterNewClient(company, siret, name, addressMail, phone)
                object : Retrofit<Any?>() {
                    override fun mSuccess(response: Response<Any?>) {
                        showPositiveSnackBar("Votre demande a bien été envoyée.")
                        // The 3000 ms delay on the main looper leaves the long snackbar readable
                        // before finish() closes the screen.
                        Handler(Looper.getMainLooper()).postDelayed({
                            finish()
                        }, 3000)
                    }

                    // Only the button and progress bar are restored here; this callback shows no
                    // message itself.
                    override fun mFailure() {
                        binding.mbtValidate.visibility = View.VISIBLE
                        binding.pbCreateResa.visibility = View.GONE
                    }
                }.call(Api().admin.register(client))
            } else {
                showNegativeSnackBar("Vous devez remplir les champs siret, société, adresse mail et téléphone")
            }

        }
    }
}
