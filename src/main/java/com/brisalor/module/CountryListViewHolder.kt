/*
 * Holds the row's flag image, country text and clickable container, looked up by id once when the
 * row is inflated.
 */
package com.brisalor.module

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class CountryListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val ivFlag: ImageView = view.findViewById(R.id.ivFlag)
    val tvCountry: TextView = view.findViewById(R.id.tvCountry)
    val clItem: ConstraintLayout = view.findViewById(R.id.clItem)
}
