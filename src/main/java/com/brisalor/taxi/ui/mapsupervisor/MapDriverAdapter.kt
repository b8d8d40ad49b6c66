/*
 * Shows drivers in a RecyclerView: ListAdapter diffs each submitted list with DriverDiffCallback,
 * every row inflates ItemMapDriverBinding, and bind only hands the Driver to the layout's
 * data-binding variable, which fills in the row's content.
 */
package com.brisalor.taxi.ui.mapsupervisor

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brisalor.shared.entities.Driver
import com.brisalor.taxi.databinding.ItemMapDriverBinding
import com.brisalor.taxi.diffUtil.DriverDiffCallback

class MapDriverAdapter() : ListAdapter<Driver, MapDriverAdapter.MapDriverViewHolder>(DriverDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapDriverViewHolder {
        val binding: ItemMapDriverBinding = ItemMapDriverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MapDriverViewHolder(binding)
    }

    /**
     * Counts the list most recently handed to submitList, so row count follows whatever the
     * fragment's observer last submitted.
     */
    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: MapDriverViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    class MapDriverViewHolder(var binding: ItemMapDriverBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(driver: Driver) {
            binding.driver = driver
        }
    }
}
