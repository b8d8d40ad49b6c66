/*
 * Gives fragments shared access to their host activity's preferences, keyboard hiding, snackbars
 * and colour lookup by forwarding each call to the host cast to MyFlotteBaseActivity. When the
 * fragment is detached, the host is null, so every forwarding call quietly does nothing or returns
 * null.
 */
package com.brisalor.taxi.fragment

import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.brisalor.taxi.activity.MyFlotteBaseActivity

open class MyFlotteBaseFragment : Fragment() {

    val myFlotteBaseActivity: MyFlotteBaseActivity?
        get() {
            // A safe-cast-free `as` on a nullable type: a detached fragment yields null, but a
            // host of any other activity type throws ClassCastException.
            return activity as MyFlotteBaseActivity?
        }

    open fun getPrefs(): SharedPreferences? {
        return myFlotteBaseActivity?.getPrefs()
    }

    protected open fun hideKeyboard() {
        myFlotteBaseActivity?.hideKeyboard()
    }

    open fun showPositiveSnackBar(message: Int) {
        // The snackbar is shown only while the fragment is attached and on screen, so calls from a
        // hidden or removed fragment are dropped.
        if (isAdded && isVisible)
            myFlotteBaseActivity?.showPositiveSnackBar(message)
    }

    open fun showPositiveSnackBar(message: String) {
        if (isAdded && isVisible)
            myFlotteBaseActivity?.showPositiveSnackBar(message)
    }

    open fun showNegativeSnackBar(message: Int) {
        if (isAdded && isVisible)
            myFlotteBaseActivity?.showNegativeSnackBar(message)
    }

    open fun showNegativeSnackBar(message: String) {
        if (isAdded && isVisible)
            myFlotteBaseActivity?.showNegativeSnackBar(message)
    }

    open fun showNeutralSnackBar(message: Int) {
        if (isAdded && isVisible)
            myFlotteBaseActivity?.showNeutralSnackBar(message)
    }

    open fun showNeutralSnackBar(message: String) {
        if (isAdded && isVisible)
            myFlotteBaseActivity?.showNeutralSnackBar(message)
    }

    open fun getColorTint(color: Int): Int {
        // `context!!` throws if this is called while the fragment is not attached.
        return ContextCompat.getColor(context!!, color)
    }
}
