/*
 * An empty grid cell that only inflates its placeholder layout, created by MyFlotteGridLayout for
 * positions without a visible Item.
 */
package com.brisalor.taxi.`object`.menu.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.brisalor.taxi.R

class ItemEmpty @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    init {
        inflate(context, R.layout.menu_my_flotte_item_empty, this)
    }
}
