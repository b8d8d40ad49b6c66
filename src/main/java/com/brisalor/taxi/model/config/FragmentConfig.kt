/*
 * Holds one fragment's display flags and hands the whole object to FragmentConfigManager whenever
 * the name or any flag is assigned. The two unprefixed properties only alias the is-prefixed ones.
 */
package com.brisalor.taxi.model.config

import com.brisalor.taxi.`object`.manager.FragmentConfigManager
import com.brisalor.taxi.`object`.manager.SettingManager
import com.google.gson.annotations.Expose

/**
 * Configuration for each fragment
 */
class FragmentConfig(tagFragment: String) {

    @Expose
    var nameFragment: String = tagFragment
        set(value) {
            field = value
            // Runs only on later assignments. Property initializers write the backing field
            // directly, so building an instance never calls setFragmentConfig.
            FragmentConfigManager().setFragmentConfig(this)
        }
    @Expose
    var isCanSwipeFragment = true
        set(value) {
            field = value
            FragmentConfigManager().setFragmentConfig(this)
        }
    @Expose
    var isCanDisplayHailList = SettingManager().getDriverConfig().isShowAlwaysHailList
        set(value) {
            field = value
            FragmentConfigManager().setFragmentConfig(this)
        }
    @Expose
    var isBackgroundDefault = true
        set(value) {
            field = value
            FragmentConfigManager().setFragmentConfig(this)
        }
    @Expose
    var isNeedRefreshScreen = false
        set(value) {
            field = value
            FragmentConfigManager().setFragmentConfig(this)
        }

    var canSwipeFragment: Boolean
        /**
         * JvmName gives Java callers canSwipeFragment() and canSwipeFragment(Boolean). Writing
         * goes through isCanSwipeFragment, so it also triggers the save.
         */
        @JvmName("canSwipeFragment") get() = isCanSwipeFragment
        @JvmName("canSwipeFragment") set(value) { isCanSwipeFragment = value }
    var canDisplayHailList: Boolean
        @JvmName("canDisplayHailList") get() = isCanDisplayHailList
        @JvmName("canDisplayHailList") set(value) { isCanDisplayHailList = value }

    override fun toString(): String {
        return "FragmentConfig(nameFragment='$nameFragment', isCanSwipeFragment=$isCanSwipeFragment, " +
                "isCanDisplayHailList=$isCanDisplayHailList, isBackgroundDefault=$isBackgroundDefault" +
                ", isNeedRefreshScreen $isNeedRefreshScreen)"
    }


}
