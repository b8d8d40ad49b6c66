/*
 * Base activity that forces light mode on each start, shows a test-mode banner, and offers shared
 * helpers for preferences, hiding the keyboard and long snackbars. Each Int snackbar overload
 * turns a string resource into text and passes it to its String overload. Each String overload
 * picks background and text colours and hands them to one private builder. The banner setup runs
 * in onStart, after a subclass has set its layout in onCreate, so the banner views can be found by
 * id.
 */
package com.brisalor.taxi.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.`object`.manager.SettingManager
import com.google.android.material.snackbar.Snackbar
import android.content.SharedPreferences

open class MyFlotteBaseActivity : AppCompatActivity() {

    override fun onStart() {
        super.onStart()
        // This runs on each start, so any night mode set elsewhere is reset to light when the
        // screen returns.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // If the layout has no banner views, both lookups return null and the safe calls below do
        // nothing.
        initContentDev()
    }

    /**
     * Empty hook that subclasses may override; RegisterActivity calls it before inflating its
     * layout.
     */
    protected open fun initTheme() {
    }

    fun getPrefs(): SharedPreferences {
        return App.getSp()
    }

    fun hideKeyboard() {
        // The window token comes from the focused view, so nothing happens when no view has focus.
        currentFocus?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun showPositiveSnackBar(message: Int) {
        val message = getString(message)
        showPositiveSnackBar(message)
    }

    fun showPositiveSnackBar(message: String) {
        val color = this.getColorTint(R.color.primaryColor)
        val colorText = this.getColorTint(R.color.primaryTextColor)
        showSnackBar(message, color, colorText)
    }

    fun showNegativeSnackBar(message: Int) {
        val message = getString(message)
        showNegativeSnackBar(message)
    }

    fun showNegativeSnackBar(message: String) {
        val color = this.getColorTint(R.color.colorNegative)
        val colorText = this.getColorTint(R.color.colorTextNegative)
        showSnackBar(message, color, colorText)
    }

    fun showNeutralSnackBar(message: Int) {
        val message = getString(message)
        showNeutralSnackBar(message)
    }

    fun showNeutralSnackBar(message: String) {
        showSnackBar(message)
    }

    /**
     * Neutral messages pass no colours, so the snackbar keeps its theme's default background and
     * text colour; every snackbar gets 16sp text through the library's snackbar_text view.
     */
    private fun showSnackBar(message: String, color: Int? = null, colorText: Int? = null) {
        val snack = Snackbar.make(window.decorView.rootView, message, Snackbar.LENGTH_LONG)
        snack.view.findViewById<TextView>(R.id.snackbar_text).textSize = 16f

        color?.let {
            snack.setBackgroundTint(it)
        }

        colorText?.let {
            snack.setTextColor(it)
        }

        snack.show()
    }

    /**
     * Resolves a colour resource id into a packed colour int for this activity's context.
     */
    fun getColorTint(@ColorRes color: Int): Int {
        return ContextCompat.getColor(this, color)
    }

    // In test mode, shows a banner with the API URL; tapping it hides the banner
    fun initContentDev() {
        val rlContentDev = findViewById<View>(R.id.rlContentDev)
        val tvModeApp = findViewById<TextView>(R.id.tvModeApp)

        // A new SettingManager is built on every call to read the test-mode flag.
        if (SettingManager().appDriverConfig.isTestMode) {
            rlContentDev?.visibility = View.VISIBLE
            tvModeApp?.text = Api().getUrlApi()
            rlContentDev?.setOnClickListener {
                rlContentDev.visibility = View.GONE
            }
        } else {
            rlContentDev?.visibility = View.GONE
        }
    }


}
