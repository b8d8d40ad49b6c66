package com.brisalor.taxi.`object`.menu

import android.os.Bundle
import android.view.View
import com.brisalor.taxi.activity.MyFlotteActivity
import com.brisalor.taxi.fragment.MyFlotteBaseFragment
import com.brisalor.taxi.model.config.FragmentConfig

open class MyFlotteFragment: MyFlotteBaseFragment() {

    // region VARIABLES
    val tagName: String = this.javaClass.simpleName
    /**
     * The config is keyed by the concrete subclass's simple name.
     */
    var fragmentConfig = FragmentConfig(tagName)
    // endregion

    // region INIT
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    // endregion

    // region GET ACTIVITY
    fun myFlotteActivity(): MyFlotteActivity? {
        // Returns null when the fragment is not attached. A host of another activity type throws
        // ClassCastException.
        return activity as MyFlotteActivity?
    }
    // endregion

    // region FRAGMENT MANAGER
    /**
     * Permet d'afficher le fragment précèdent
     */
    fun showBackFragment() {
        // Does nothing when the fragment is detached or myFlotteMenu is null, as do the other
        // helpers below.
        myFlotteActivity()?.let {
            it.myFlotteMenu?.backFragment()

        }
    }

    /**
     * Permet d'afficher le menu
     */
    fun displayMenu() {
        myFlotteActivity()?.let {
            it.myFlotteMenu?.displayMenu()

        }
    }

    /**
     * Permet d'afficher un fragment
     */
    fun showFragment(fragment: MyFlotteFragment) {
        myFlotteActivity()?.let {
            it.myFlotteMenu?.showFragment(fragment)

        }
    }

    /**
     * Permet d'appeler displayMenu puis d'afficher un fragment
     */
    fun showOnlyFragment(fragment: MyFlotteFragment) {
        // The menu is displayed first, then the fragment is shown over it.
        myFlotteActivity()?.let {
            it.myFlotteMenu?.displayMenu()

        }
        myFlotteActivity()?.let {
            it.myFlotteMenu?.showFragment(fragment)

        }
    }
    // endregion
}
