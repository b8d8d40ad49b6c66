/*
 * Shows a list of key/value filter options as switch rows and keeps filterOptionSelect in step
 * with the keys the user turns on. Each bind sets the switch from the selection list, and a click
 * on the row or on the switch updates that list directly. Callers read the selection from
 * filterOptionSelect.
 */
package com.brisalor.taxi.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brisalor.taxi.databinding.ItemFilterOptionBinding
import com.brisalor.taxi.model.KeyValueResponse
import com.google.android.material.switchmaterial.SwitchMaterial
import android.widget.TextView

class FilterOptionAdapter @JvmOverloads constructor(filterOptionList: List<KeyValueResponse>, var filterOptionSelect: MutableList<String> = mutableListOf() ) :
    RecyclerView.Adapter<FilterOptionAdapter.FilterResaViewHolder>() {

    private var typeDriver: Int = 0
    private val allFilterList: List<KeyValueResponse> = filterOptionList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterResaViewHolder {
        val binding =
            ItemFilterOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterResaViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // typeDriver is never changed here, so every row shares one view type.
        return typeDriver
    }

    override fun getItemCount() = allFilterList.size

    override fun onBindViewHolder(holder: FilterResaViewHolder, position: Int) {

        val filter = allFilterList[position]
        holder.swFilter.isChecked = isContains(filter)
        holder.tvNameFilter.text = filter.value

        // A tap anywhere on the row is forwarded to the switch, so the switch toggles and runs the
        // listener below.
        holder.clItem.setOnClickListener {
            holder.swFilter.performClick()
        }
        holder.swFilter.setOnClickListener {
            // The click has already toggled the switch, so isChecked holds the new state.
            if (holder.swFilter.isChecked){
                filterOptionSelect.add(filter.key)
            }else{
                // remove drops only the first matching key.
                filterOptionSelect.remove(filter.key)
            }
        }
    }

    /**
     * Linear scan by key that returns true if any selected entry equals the option's key.
     */
    private fun isContains(keyValueResponse: KeyValueResponse): Boolean {
        var isConstains = false
        filterOptionSelect.forEach {
            if (it == keyValueResponse.key) {
                isConstains = true
            }
        }
        return isConstains
    }

    class FilterResaViewHolder(binding: ItemFilterOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val clItem: ConstraintLayout = binding.clItem
        val swFilter: SwitchMaterial = binding.swFilter
        val tvNameFilter: TextView = binding.tvNameFilter
    }
}
