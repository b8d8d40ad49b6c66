/*
 * Lets a list match finished rides by their ride's id, and redraw a matched row only when the two
 * EndResaData differ by equals.
 */
package com.brisalor.taxi.diffUtil

import androidx.recyclerview.widget.DiffUtil
import com.brisalor.taxi.model.resa.EndResaData

/** Same finished ride: same ride id. */
class DiffUtilEndResaDataCallback : DiffUtil.ItemCallback<EndResaData>() {
    override fun areItemsTheSame(oldItem: EndResaData, newItem: EndResaData): Boolean = oldItem.resa.id == newItem.resa.id

    override fun areContentsTheSame(oldItem: EndResaData, newItem: EndResaData): Boolean = oldItem == newItem
}
