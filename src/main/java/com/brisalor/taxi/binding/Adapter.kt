/*
 * Supplies static data-binding adapters that layout XML attributes call into: visibility, a
 * toolbar back click, list-driven child rows, scaled progress, a color resource and a dimmed
 * image. The list adapters clear their LinearLayout and inflate one child binding per item, each
 * given a fresh observable holder. @JvmStatic on the companion functions exposes them as static
 * methods, which data binding needs in order to find them.
 */
package com.brisalor.taxi.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import com.brisalor.shared.entities.Driver
import com.brisalor.shared.entities.WayPoint
import com.brisalor.taxi.databinding.ItemDriverBinding
import com.brisalor.taxi.databinding.ItemWaypointBinding
import com.brisalor.taxi.databinding.ItemWaypointPrimaryBinding
import com.brisalor.taxi.listener.OnDriverListener
import com.brisalor.taxi.listener.OnMaterialToolbarListener
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.LinearProgressIndicator

class Adapter {
    companion object {
        @BindingAdapter("isShow")
        @JvmStatic
        fun View.isShow(isShow: Boolean) {
            // GONE rather than INVISIBLE, so a hidden view takes up no space in the layout.
            visibility = if (isShow) View.VISIBLE else View.GONE
        }

        @BindingAdapter("onClickBack")
        @JvmStatic
        fun MaterialToolbar.onClickBack(onMaterialToolbarListener: OnMaterialToolbarListener?) {
            setNavigationOnClickListener {
                // The listener is captured at bind time; if it is null, tapping the navigation
                // icon does nothing.
                onMaterialToolbarListener?.onClickBack(it)
            }
        }

        @BindingAdapter("waypoints", "isPrimaryColor")
        @JvmStatic
        fun LinearLayout.waypoints(waypointList: List<WayPoint>?, isPrimaryColor: Boolean = true) {
            // Clearing first keeps rows from piling up when the list is rebound; a null list
            // leaves the layout empty.
            removeAllViews()
            waypointList?.forEach {
                // The flag only chooses which item layout is inflated; both branches fill the
                // holder the same way, from the waypoint's name.
                val binding: ViewDataBinding = if (isPrimaryColor) {
                    val binding = ItemWaypointPrimaryBinding.inflate(LayoutInflater.from(context))
                    val itemWaypointObservable = ItemWaypointObservable().apply {
                        waypoint.set(it.toName())
                    }
                    binding.waypoint = itemWaypointObservable
                    binding
                } else {
                    val binding = ItemWaypointBinding.inflate(LayoutInflater.from(context))
                    val itemWaypointObservable = ItemWaypointObservable().apply {
                        waypoint.set(it.toName())
                    }
                    binding.waypoint = itemWaypointObservable
                    binding
                }
                addView(binding.root)
            }
        }

        @BindingAdapter("driverList", "onDriverListener")
        @JvmStatic
        fun LinearLayout.driver(driverList: List<Driver>?, onDriverListener: OnDriverListener?) {
            // Same rebuild pattern as the waypoint list; every row shares the one listener passed
            // in.
            removeAllViews()
            driverList?.forEach {
                val binding = ItemDriverBinding.inflate(LayoutInflater.from(context))

                val itemDriverObservable =  ItemDriverObservable().apply {
                    driver.value = it
                    this.onDriverListener = onDriverListener
                }
                binding.driver = itemDriverObservable
                addView(binding.root)
            }
        }

        @BindingAdapter("progress", "maxValue")
        @JvmStatic
        fun LinearProgressIndicator.progress(progress: Float, maxValue: Int) {
            // Both bounds are scaled by 100 so fractional progress keeps two decimals: progress
            // 2.5 with maxValue 4 gives 250 of 400, and toInt truncates anything finer.
            setMax(maxValue * 100)
            setProgressCompat((progress * 100).toInt(), true)
        }

        @BindingAdapter("backgroundColor")
        @JvmStatic
        fun View.setBackgroundColor(@ColorRes color: Int?) {
            // The inner call resolves to View's own setBackgroundColor(Int), because members win
            // over extensions, so it does not recurse; a null color leaves the background
            // unchanged.
            if (color != null) setBackgroundColor(ContextCompat.getColor(context, color))
        }

        @BindingAdapter("isEnable")
        @JvmStatic
        fun ImageView.isEnable(isEnable: Boolean) {
            isEnabled = isEnable
            // Disabled images are drawn at half opacity.
            alpha = if (isEnable) 1F else 0.5F
        }
    }
}
