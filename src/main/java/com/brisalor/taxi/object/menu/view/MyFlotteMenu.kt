/*
 * Builds a two-part menu from layout resources named in XML attributes: a fixed grid page that
 * always shows, and one to three same-sized grid pages that scroll in a ViewPager2. Construction
 * and each configuration change run initMyFlotteMenu, which inflates and checks the pages, stacks
 * them in a weighted LinearLayout and, after the first layout pass, sets menuCreated. Setting
 * menuCreated to true runs the queued tasks. Until then postMenuCreated holds callers' work in a
 * list, so fragment calls made early wait for the menu. The selected page index is kept in
 * SharedPreferences so the pager can restore it after a rebuild. A FrameLayout added by
 * initMenuFragment lies over the menu and hosts fragments through MenuFragmentManager.
 */
package com.brisalor.taxi.`object`.menu.view

import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import com.brisalor.taxi.R
import com.brisalor.taxi.activity.MyFlotteActivity
import com.brisalor.taxi.adapter.MenuAdapter
import com.brisalor.taxi.model.menu.ItemPosition
import com.brisalor.taxi.`object`.log.LogManager
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.`object`.manager.SettingManager
import com.brisalor.taxi.`object`.menu.MenuFragmentManager
import com.brisalor.taxi.`object`.menu.MyFlotteFragment
import kotlin.properties.Delegates

class MyFlotteMenu(context: Context, attr: AttributeSet) : RelativeLayout(context, attr) {

    private var menuFragmentManager: MenuFragmentManager? = null
    private lateinit var styleAttr: TypedArray
    /**
     * Used as the Log tag, so it is the runtime class's simple name.
     */
    private val tag = javaClass.simpleName
    internal var menuListener: MyFlotteMenuListener? = null
    private var pageFixedView: MyFlotteGridLayout? = null
    private var myFlotteActivity: MyFlotteActivity? = null
    /**
     * SharedPreferences file name and key that hold the last selected pager index.
     */
    private val spName = "MyFlotteMenuSP"
    private val spPageSelected = "PageSelectedSP"

    /**
     * Layout resource ids read from the styled attributes; 0 means the page was not declared.
     */
    private var pageFixed = 0
    private var page1 = 0
    private var page2 = 0
    private var page3 = 0

    private val menuContainer = LinearLayout(context)

    private var menuViewPager: ViewPager2 = ViewPager2(context)

    private val frameLayoutFragment: FrameLayout = FrameLayout(context)

    private var myFlotteViewPage: MutableList<MyFlotteGridLayout> = mutableListOf()

    /**
     * Work queued by postMenuCreated while the menu is not built yet; runTasksWait empties it.
     */
    private var tasksWaitList = mutableListOf<Runnable>()

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            Log.i(tag, "onPageSelected $position")
            pageSelected(position)
        }
    }

    /**
     * The callback runs only on a change to true, and after the new value is stored. A task that
     * calls postMenuCreated while the queue runs is therefore posted, not appended to the list
     * being iterated.
     */
    private var menuCreated: Boolean by Delegates.observable(false) {
        _, _, newValue ->
        if (newValue) menuCreated()
    }
    init {

        // A resource id of 0 means the page is absent.
        styleAttr = context.theme.obtainStyledAttributes(attr, R.styleable.myFlotteMenu, 0, 0)

        pageFixed = styleAttr.getResourceId(R.styleable.myFlotteMenu_pageFixed, 0)
        page1 = styleAttr.getResourceId(R.styleable.myFlotteMenu_page1, 0)
        page2 = styleAttr.getResourceId(R.styleable.myFlotteMenu_page2, 0)
        page3 = styleAttr.getResourceId(R.styleable.myFlotteMenu_page3, 0)
        styleAttr.recycle()

        Log.i(tag, "init")
        // Outside the layout editor, each new instance writes 0 to the stored page, so a fresh
        // menu always opens on the first page.
        if (!isInEditMode) pageSelected(0)
        initMyFlotteMenu()

        // Set after the adapter is attached. The menu rebuild in onConfigurationChanged keeps this
        // orientation.
        menuViewPager.orientation =
            if (SettingManager().getAppDriverConfig().isMenuScrollVertical) ViewPager2.ORIENTATION_VERTICAL else ViewPager2.ORIENTATION_HORIZONTAL
    }

    private fun initMyFlotteMenu() {
        Log.i(tag, "initMyFlotteMenu")
        initViewPage()
        checkFormatAllMyFlotteGridLayout()
        initDisplayMenu()
        if (!isInEditMode) initPageChangeMenu()
    }

    private fun initViewPage() {

        // Init viewPager
        if (pageFixed != 0) {
            // The fixed page is held apart from the pager list and never goes into MenuAdapter.
            pageFixedView = inflate(context, pageFixed, null) as MyFlotteGridLayout
        }
        myFlotteViewPage = ArrayList()
        if (page1 != 0)
            // The explicit indices expect the earlier pages to exist;
            // checkFormatAllMyFlotteGridLayout, which runs next, enforces that order.
            myFlotteViewPage.add(0, inflate(context, page1, null) as MyFlotteGridLayout)
        if (page2 != 0)
            myFlotteViewPage.add(1, inflate(context, page2, null) as MyFlotteGridLayout)
        if (page3 != 0)
            myFlotteViewPage.add(2, inflate(context, page3, null) as MyFlotteGridLayout)

        // Only the scrolling pages get the supervisor flag; pageFixedView is not touched.
        val isSupervisor = DriverManager().getDriver().isSuperVisor
        for (activeMyFlotteGridLayout: MyFlotteGridLayout in myFlotteViewPage)
            activeMyFlotteGridLayout.isSupervisor = isSupervisor
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        Log.i(tag, "onConfigurationChanged $menuCreated")
        LogManager(context).addLog("TYPE_INFO", "onConfigurationChanged")
        var isFragmentNeedReset = false
        // Setting this to false makes postMenuCreated queue again until the posted block in
        // initDisplayMenu marks the rebuilt menu as created.
        menuCreated = false
        menuContainer.removeAllViews()
        menuViewPager.adapter = null
        removeView(menuContainer)
        removeView(menuViewPager)
        // Inflates new page views, so the Item views and their click listeners are new after each
        // rebuild.
        initMyFlotteMenu()

        // Refresh ui Fragment
        val fragment = getFragmentShow()
        if (fragment != null) {
            val fragmentConfig = fragment.fragmentConfig
            if (fragmentConfig != null)
                isFragmentNeedReset = fragmentConfig.isNeedRefreshScreen
        }

        // The fragment is refreshed only when the current fragment's config asks for it.
        if (isFragmentNeedReset && menuFragmentManager != null) menuFragmentManager!!.forceRefreshFragment()

        super.onConfigurationChanged(newConfig)
    }

    /**
     * Check if all page is same grid layout
     */
    private fun checkFormatAllMyFlotteGridLayout() {
        Log.i(tag, "checkFormatAllMyFlotteGridLayout")

        if (pageFixed == 0)
            throw IllegalArgumentException("La page fixe doit être obligatoirement instancier.")
        if (page1 == 0)
            throw IllegalArgumentException("La page 1 doit être obligatoirement instancier.")
        if (page3 != 0 && page2 == 0)
            throw IllegalArgumentException("Vous devez instancier la page 2 avant la page 3.")

        // Pages are compared in adjacent pairs (1 with 2, 2 with 3), so the list indices match the
        // page numbers.
        if (page2 != 0 && myFlotteViewPage[0].getDimensionGridLayout() != myFlotteViewPage[1].getDimensionGridLayout())
            throw IllegalArgumentException("La page 1 et page 2 ont pas la même dimension.")
        if (page3 != 0 && myFlotteViewPage[1].getDimensionGridLayout() != myFlotteViewPage[2].getDimensionGridLayout())
            throw IllegalArgumentException("La page 1, page 2 et page 3 ont pas la même dimension.")
    }

    private fun initDisplayMenu() {
        Log.i(tag, "initDisplayMenu")
        // Configure menu
        if (isScreenVertical())
            menuContainer.orientation = LinearLayout.VERTICAL
        else
            menuContainer.orientation = LinearLayout.HORIZONTAL

        menuContainer.setPadding(2, 2, 2, 2)

        val layoutMenu = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        menuContainer.layoutParams = layoutMenu

        // Adapter view page
        menuContainer.weightSum =
            (getDimGridLayout(pageFixed).row + getDimGridLayout(page1).row).toFloat()

        // Keeps every page alive offscreen. With three pages the limit is 3.
        menuViewPager.offscreenPageLimit = getIdMenuList().size

        menuViewPager.adapter = MenuAdapter(this, myFlotteViewPage)
        menuViewPager.currentItem = pageSelected()

        menuContainer.addView(setWeight(getGridLayout(pageFixed), getDimGridLayout(pageFixed).row))

        menuContainer.addView(setWeight(menuViewPager, getDimGridLayout(page1).row))

        // Index 0 keeps the menu below the fragment frame, which initMenuFragment adds last.
        addView(menuContainer, 0)

        // Runs after the pager has been laid out. The click listeners are attached first, and then
        // the flag releases the queued tasks.
        menuViewPager.post {
            initClickItem()
            menuCreated = true
        }
    }

    private fun initPageChangeMenu() {
        Log.i(tag, "initPageChangeMenu")
        // Unregistering first stops a second registration when the menu is rebuilt after a
        // configuration change.
        menuViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        menuViewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun initClickItem() {

        Log.i(tag, "initClickItem")

        if (this.pageFixedView != null) {
            val pageFixed: MyFlotteGridLayout = this.pageFixedView!!

            // Only the fixed page's items get listeners here; each click goes to menuListener, if
            // one is set.
            for (activeItem: Item in pageFixed.itemList) {
                activeItem.setOnClickListener { v ->
                    if (menuListener != null) menuListener!!.onClickItem(v as Item)
                }
            }
        }

    }

    /**
     * Return menu grid layout view
     */
    private fun getGridLayout(idPage: Int): MyFlotteGridLayout {

        // The branches are tried in order, so the first match wins if two attributes share a
        // resource id.
        val view: View? = when (idPage) {
            pageFixed -> pageFixedView
            page1 -> myFlotteViewPage[0]
            page2 -> myFlotteViewPage[1]
            page3 -> myFlotteViewPage[2]
            else -> null
        }

        // Page not instantiated
        if (view !is MyFlotteGridLayout) {
            throw IllegalArgumentException("La vue doit être du type MyFlotteGridLayout")
        }
        return view
    }

    /**
     * Return dimension menu grid layout
     */
    private fun getDimGridLayout(idLayout: Int): ItemPosition {
        return getGridLayout(idLayout).getDimensionGridLayout()
    }

    private fun isScreenVertical(): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     *  Set weight for menu container
     */
    private fun setWeight(view: View, weight: Int = 1): View {
        // The weighted side gets size 0 so the weight alone sets it: height in portrait, width in
        // landscape.
        if (isScreenVertical())
            view.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0,
                weight.toFloat()
            )
        else
            view.layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT,
                weight.toFloat()
            )
        return view
    }

    /**
     * Get list page instantiated
     */
    private fun getIdMenuList(): List<Int> {
        val listPage: MutableList<Int> = mutableListOf()
        // page1 is added without a check because checkFormatAllMyFlotteGridLayout already throws
        // when it is 0.
        listPage.add(page1)
        if (page2 != 0) listPage.add(page2)
        if (page3 != 0) listPage.add(page3)
        return listPage
    }

    private fun pageSelected(page: Int) {
        Log.i(tag, "setPageSelected $page")
        // apply() stores the value in memory at once and writes it to disk in the background.
        getSharedPreference().edit().putInt(spPageSelected, page).apply()
    }

    private fun pageSelected(): Int {
        Log.i(tag, "getPageSelected ${getSharedPreference().getInt(spPageSelected, 0)}")
        return getSharedPreference().getInt(spPageSelected, 0)
    }

    private fun getSharedPreference() =
        context.getSharedPreferences(spName, Context.MODE_PRIVATE)

    internal fun menuCreated() {
        runTasksWait()
    }

    private fun runTasksWait() {
        if (tasksWaitList.isNotEmpty()) {
            // Tasks run synchronously on the calling thread, in the order they were queued, before
            // the list is cleared.
            for (runnable in tasksWaitList) {
                runnable.run()
            }
            tasksWaitList.clear()
        }
    }

    fun getItem(idItem: Int): Item {
        // Searches all descendants: the fixed grid, the pager pages and any fragment views.
        return findViewById(idItem)
    }

    fun addOnMyFlotteMenu(myFlotteMenuListener: MyFlotteMenuListener) {
        menuListener = myFlotteMenuListener
    }

    /**
     * Before the menu is built, the task waits in tasksWaitList. After that, it is posted to this
     * view's message queue and not run inline.
     */
    fun postMenuCreated(runnable: Runnable) {
        if (!menuCreated) {
            tasksWaitList.add(runnable)
        } else {
            post(runnable)
        }
    }

    // Menu Fragment
    fun initMenuFragment(activity: MyFlotteActivity) {
        Log.i(tag, "initMenuFragment")
        // Removing the old frame by id lets this be called again without a second fragment
        // container.
        removeView(findViewById(R.id.frameLayoutFragment))
        myFlotteActivity = activity

        frameLayoutFragment.id = R.id.frameLayoutFragment
        frameLayoutFragment.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        addView(frameLayoutFragment, childCount)

        // Until this runs, menuFragmentManager is null and every fragment call below does nothing.
        menuFragmentManager = MenuFragmentManager(myFlotteActivity!!, frameLayoutFragment)
    }

    fun showOnlyFragment(fragment: MyFlotteFragment) {

        Log.i(tag, "showOnlyFragment  $fragment")
        Log.i(tag, "showOnlyFragment  ${menuFragmentManager?.fragmentCurrent}")
        postMenuCreated {
            myFlotteActivity?.runOnUiThread {
                // displayMenu posts its removal first, and showFragment then posts its own task
                // through postMenuCreated. Both go to the same queue, so the existing fragments
                // are removed before the new one is shown.
                displayMenu()
                showFragment(fragment)
            }
        }
    }

    fun showFragment(fragment: MyFlotteFragment) {
        Log.i(tag, "showFragment  $fragment")
        Log.i(tag, "menuFragmentManager  ${menuFragmentManager?.fragmentCurrent}")
        postMenuCreated {
            myFlotteActivity?.runOnUiThread {
                menuFragmentManager?.showFragment(fragment)
            }
        }
    }

    fun getFragmentShow(): MyFlotteFragment? {
        return menuFragmentManager?.fragmentCurrent
    }
    val fragmentShow: MyFlotteFragment?
        @JvmName("fragmentShow") get() = getFragmentShow()

    fun backFragment() {
        // Posted, so the removal runs after the work already queued on this view, including
        // pending show requests.
        post {
            menuFragmentManager?.removeLastFragment()
        }
    }

    fun displayMenu() {
        post {
            menuFragmentManager?.removeAllFragment()
        }
    }

    fun onDestroy() {
        post {
            // Posted, so a fragment operation already queued still runs before the current
            // fragment is cleared.
            menuFragmentManager?.fragmentCurrent = null
        }
    }

    /**
     * Receives clicks on the fixed page's items, passing the Item that was tapped.
     */
    interface MyFlotteMenuListener {
        fun onClickItem(item: Item)
    }


}
