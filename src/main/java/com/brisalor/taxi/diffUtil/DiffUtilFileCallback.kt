/*
 * Matches attachments by id, then compares them with equals to decide whether a matched row must
 * be redrawn.
 */
package com.brisalor.taxi.diffUtil

import androidx.recyclerview.widget.DiffUtil
import com.brisalor.taxi.model.resa.File

/** Same attachment: same id. */
class DiffUtilFileCallback : DiffUtil.ItemCallback<File>() {
    override fun areItemsTheSame(oldItem: File, newItem: File): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: File, newItem: File): Boolean = oldItem == newItem
}
