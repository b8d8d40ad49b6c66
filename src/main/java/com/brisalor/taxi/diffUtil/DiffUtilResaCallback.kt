package com.brisalor.taxi.diffUtil

import androidx.recyclerview.widget.DiffUtil
import com.brisalor.taxi.model.resa.Resa

/** Same ride: same local uuid (0 for rides not stored) and same server id. */
class DiffUtilResaCallback : DiffUtil.ItemCallback<Resa>() {
    override fun areItemsTheSame(oldItem: Resa, newItem: Resa): Boolean = oldItem.uuid == newItem.uuid && oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Resa, newItem: Resa): Boolean = oldItem == newItem
}
