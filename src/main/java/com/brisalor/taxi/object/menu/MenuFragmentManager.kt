/*
 * Keeps a stack of menu fragments shown in one FrameLayout, adding each to the back stack and
 * popping them on request, or on a swipe when the current fragment's config allows it.
 * fragmentCurrentList follows the pushes and pops, and fragmentCurrent is its top. Each change of
 * fragmentCurrent passes its config to FragmentConfigManager and shows or hides the frame.
 * Requests made while the activity is not started or resumed are held in two flags and one pending
 * fragment. They are replayed from the lifecycle listener registered on MyFlotteDriver. At
 * construction, fragments already held by the activity's manager are adopted and the last one is
 * refreshed.
 */
package com.brisalor.taxi.`object`.menu

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.brisalor.taxi.activity.MyFlotteActivity
import com.brisalor.taxi.`object`.manager.FragmentConfigManager
import kotlin.properties.Delegates

/**
 * Permet de gérer les fragments du menu
 */
class MenuFragmentManager(
    var activity: MyFlotteActivity,
    private val frameLayout: FrameLayout
) {

    // region VARIABLES
    private val tag = this.javaClass.simpleName
    private val fragmentManager: FragmentManager = activity.supportFragmentManager
    private val swipeView = SwipeView(activity)

    /**
     * Follows the order of fragments pushed by showFragment; after a pop its last element becomes
     * current, e.g. [A, B] becomes [A] and fragmentCurrent becomes A.
     */
    private var fragmentCurrentList: MutableList<MyFlotteFragment> = mutableListOf()
    /**
     * The callback runs after the value is stored, so fragmentCurrent here already equals
     * newValue; it runs on every assignment, even null to null, so each set re-applies the config
     * and the frame visibility.
     */
    var fragmentCurrent: MyFlotteFragment? by Delegates.observable(null) { _, _, newValue ->
        Log.i("$tag", "fragmentCurrent  $fragmentCurrent")
        val fragmentConfigManager = FragmentConfigManager()
        fragmentConfigManager.setFragmentConfig(fragmentCurrent?.fragmentConfig)
        if (newValue == null) {
            this.hideFrameLayout()
        } else {
            this.showFragmentLayout()
        }
    }
        internal set

    /**
     * Set when a removal is requested while the activity is not visible; being a boolean, several
     * removeLastFragment calls made in the background collapse into a single removal on return.
     */
    private var isWaitFragmentRemove = false
    private var isWaitAllFragmentRemove = false
    /**
     * Only the latest fragment requested while hidden is kept; an earlier pending one is
     * overwritten.
     */
    private var fragmentWaitDisplay: MyFlotteFragment? = null

    /**
     * Exécute les suppressions et l'affichage mis en attente dès que l'activité redevient visible
     */
    private val lifeCycleActivity = object : MyFlotteDriver.LifeCycleActivity {
        override fun onChangeState(state: Int) {
            Log.i("$tag", "onChangeState  $state")

            // Pending removals are replayed before the pending display, so a fragment queued in
            // the background ends on top instead of being popped.
            if ((state == activity.myFlotteDriver.onStart) || (state == activity.myFlotteDriver.onResume)) {
                if (isWaitFragmentRemove) {
                    removeLastFragment()
                    isWaitFragmentRemove = false
                }
                if (isWaitAllFragmentRemove) {
                    removeAllFragment()
                    isWaitAllFragmentRemove = false
                }
            }
            if ((state == activity.myFlotteDriver.onStart) || (state == activity.myFlotteDriver.onResume)) {
                // Both onStart and onResume reach this point, but each pending item is cleared on
                // the first pass, so it is replayed once.
                if (fragmentWaitDisplay != null) {
                    showFragment(fragmentWaitDisplay!!)
                    fragmentWaitDisplay = null
                }
            }
        }
    }
    // endregion

    // region INIT
    init {
        Log.i("$tag", "init")

        initFrameLayout()

        // MyFlotteDriver holds a single listener, so registering here replaces any listener set
        // before.
        activity.myFlotteDriver.addOnLifeCycleActivity(lifeCycleActivity)

        FragmentConfigManager().setFragmentConfig(null)
        this.hideFrameLayout()

        this.swipeViewListener()

        fragmentCurrent = null
        // Adopts fragments still held by the activity's manager, such as after the activity is
        // recreated; every one must be a MyFlotteFragment or the cast throws.
        for (fragment in activity.supportFragmentManager.fragments) {
            fragmentCurrentList.add(fragment as MyFlotteFragment)
        }
        if (activity.supportFragmentManager.fragments.isNotEmpty()) {
            fragmentCurrent =
                activity.supportFragmentManager.fragments.last() as MyFlotteFragment
            // Detach then attach, each with commitNow, run synchronously, so the current
            // fragment's view is rebuilt before init returns.
            forceRefreshFragment()
        }
    }

    /**
     * Permet d'initiliser la frameLayout et le rendre clickable afin d'eviter que l'utilisateur peut clicker dans les layouts derrière
     */
    private fun initFrameLayout() {
        Log.i("$tag", "initFrameLayout")
        frameLayout.isClickable = true
        frameLayout.isFocusable = true
    }
    // endregion

    // region FORCE REFRESH FRAGMENT
    /**
     *  On redémarre le fragment afin que son état soit correct.
     */
    internal fun forceRefreshFragment() {
        Log.i("$tag", "forceRefreshFragment $fragmentCurrent")
        fragmentCurrent?.let {
            fragmentManager
                .beginTransaction()
                .detach(it)
                .commitNow()
            fragmentManager
                .beginTransaction()
                .attach(it)
                .commitNow()
        }
    }
    // endregion

    // region LISTENER
    /**
     * Permet de supprimer le dernier fragment lorsque l'utilisateur swipe l'activité
     */
    private fun swipeViewListener() {
        Log.i("$tag", "swipeViewListener")
        val swipeViewListener = object : SwipeView.SwipeViewListener {
            override fun onSwipeView() {
                // A null current fragment or config counts as not swipeable, so nothing is popped.
                val isDisplayMenuSwipe =
                    (fragmentCurrent?.fragmentConfig?.isCanSwipeFragment == true)

                if (isDisplayMenuSwipe) {
                    removeLastFragment()
                }

            }
        }
        swipeView.addOnSwipeView(swipeViewListener)
    }
    // endregion

    // region FRAGMENT
    /**
     * Permet d'afficher un nouveau fragment
     */
    internal fun showFragment(fragment: MyFlotteFragment) {
        Log.i(tag, "showFragment " + isAppRunningAndVisible() + " " + fragmentManager.fragments.size)

        // Showing the fragment already on top is ignored, so it is never pushed twice in a row.
        if (fragment != fragmentCurrent) {
            if (isAppRunningAndVisible()) {
                // commit is asynchronous while the list and fragmentCurrent are updated at once,
                // so they run ahead of the manager until the transaction executes.
                fragmentManager.beginTransaction()
                    .add(frameLayout.id, fragment)
                    .addToBackStack(null)
                    .commit()

                fragmentCurrentList.add(fragment)
                fragmentCurrent = fragment
            }
            else {
                fragmentWaitDisplay = fragment
            }
        }

    }

    /**
     * Permet de supprimer le dernier fragment opened
     */
    internal fun removeLastFragment() {
        Log.i(tag, "removeLastFragment $fragmentCurrent")
        if (isAppRunningAndVisible()) {
            // Called from the UI thread, runOnUiThread runs the removal immediately; from another
            // thread it is queued.
            activity.runOnUiThread {
                removeFragmentCurrent()
            }
        }
        else {
            isWaitFragmentRemove = true
        }
    }

    /**
     * Permet de supprimer tous les fragments
     */
    internal fun removeAllFragment() {
        Log.i(tag, "removeAllFragment $fragmentCurrent")

        if (isAppRunningAndVisible()) {
            // The whole back stack is popped, then every fragment held by the manager is removed,
            // each in its own asynchronous commit.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            for (fragment in fragmentManager.fragments) {
                fragmentManager.beginTransaction().remove(fragment).commit()
            }
            fragmentCurrentList = mutableListOf()
            fragmentCurrent = null
        }
        else {
            isWaitAllFragmentRemove = true
        }
    }

    /**
     * Permet de supprimer le dernier fragment
     */
    private fun removeFragmentCurrent() {
        Log.d(tag, "removeFragmentCurrent backStackEntryCount " + fragmentManager.backStackEntryCount)
        // With an empty back stack nothing is popped and the list and fragmentCurrent stay
        // unchanged.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
            if (fragmentCurrentList.isNotEmpty()) {
                fragmentCurrentList.removeLast()
            }
            fragmentCurrent =
                if (fragmentCurrentList.isEmpty()) null else fragmentCurrentList.last()


        }
    }

    /**
     * Permet d'indiquer si l'appli est en cours d'exécution et visible
     */
    private fun isAppRunningAndVisible(): Boolean {

        // Only the start and resume codes count as visible; the initial -1 and the create, pause,
        // stop and destroy codes all make requests wait.
        return (activity.myFlotteDriver.stateActivity == activity.myFlotteDriver.onStart) || (activity.myFlotteDriver.stateActivity == activity.myFlotteDriver.onResume)
    }
    // endregion

    // region FRAGMENT VIEW
    /**
     * Permet d'afficher la frameLayout
     */
    private fun showFragmentLayout() {
        Log.i(tag, "showFragmentLayout")
        activity.runOnUiThread {
            // post defers the change until the frame's message queue handles it.
            frameLayout.post {
                frameLayout.animate()?.alpha(1F)?.duration = 200
                frameLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Permet de cacher la frameLaout
     */
    private fun hideFrameLayout() {
        Log.i(tag, "hideFrameLayout")
        activity.runOnUiThread {
            frameLayout.post {
                frameLayout.animate()?.alpha(0F)?.duration = 200
                frameLayout.visibility = View.GONE
            }
        }
    }
    // endregion

}
