/*
 * Builds an Intent for MainActivity that carries a fragment key as an extra. When a new intent
 * arrives, reads that key back and hands the matching fragment to a callback. Only the hail-list
 * key is recognised, and it yields a PropositionFragment; any other or missing value leaves the
 * callback uncalled.
 */
package com.brisalor.taxi.`object`

import android.content.Context
import android.content.Intent
import android.util.Log

import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.fragment.PropositionFragment
import com.brisalor.taxi.`object`.menu.MyFlotteFragment

class IntentExtraFragment {

    private val tag = this::class.java.simpleName

    companion object{
        const val extraHailListFragment = "extraHailListFragment"
        /**
         * Private key, so this extra is written by addExtraIntent and read by onNewIntentFragment
         * within this class only.
         */
        private const val extraIntentExtraFragment = "extraIntentExtraFragment"
    }

    fun addExtraIntent(context: Context, extra: String): Intent {
        Log.i(tag, "addExtraIntent $extra")
        return Intent(context, MainActivity::class.java).putExtra(extraIntentExtraFragment, extra)
    }

    fun onNewIntentFragment(intent: Intent, fragment: (MyFlotteFragment) -> Unit) {
        Log.i(tag, "onNewIntentFragment $intent")
        val extra = intent.extras?.getString(extraIntentExtraFragment)

        when (extra) {
            extraHailListFragment -> fragment(PropositionFragment())
        }
    }
}
