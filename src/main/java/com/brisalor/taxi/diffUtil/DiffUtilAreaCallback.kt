package com.brisalor.taxi.diffUtil

import androidx.recyclerview.widget.DiffUtil
import com.brisalor.taxi.model.area.Area

/** Areas have no id: the same type and name make the same area. */
class DiffUtilAreaCallback : DiffUtil.ItemCallback<Area>() {
    override fun areItemsTheSame(oldItem: Area, newItem: Area): Boolean = oldItem.type == newItem.type && oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: Area, newItem: Area): Boolean = oldItem == newItem
}
