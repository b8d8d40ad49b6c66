/*
 * Matches drivers by id, then compares them with equals, so a matched row is redrawn only when
 * equals fails.
 */
package com.brisalor.taxi.diffUtil

import androidx.recyclerview.widget.DiffUtil
import com.brisalor.shared.entities.Driver

/** Same driver: same id. */
class DriverDiffCallback : DiffUtil.ItemCallback<Driver>() {
    override fun areItemsTheSame(oldItem: Driver, newItem: Driver): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Driver, newItem: Driver): Boolean = oldItem == newItem
}
