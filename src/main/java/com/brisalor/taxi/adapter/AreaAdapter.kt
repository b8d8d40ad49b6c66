/*
 * Displays Area items through data binding, with ListAdapter diffing list updates via
 * DiffUtilAreaCallback. Each bind hands the layout the area plus a new Util, whose helpers build
 * the name and time text from the adapter's context and string resources.
 */
package com.brisalor.taxi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brisalor.taxi.R
import com.brisalor.taxi.databinding.ItemAreaBinding
import com.brisalor.taxi.diffUtil.DiffUtilAreaCallback
import com.brisalor.taxi.model.area.Area

class AreaAdapter(private val context: Context): ListAdapter<Area, AreaAdapter.AreaViewHolder>(
            (DiffUtilAreaCallback())
        ) {
    companion object {
        private const val TAG ="AreaAdapter"
    }

    inner class Util {
        /**
         * Only the exact value "sector" gets the sector prefix; any other type gets the station
         * prefix. For example, ("12", "sector") gives the area_sector string, a space, then "12".
         */
        fun getName (name: String, type: String): String {
            return if (type == "sector") {
                context.getString(R.string.area_sector) + " " + name
            } else {
                context.getString(R.string.area_station) + " " + name
            }
        }

        fun getTime(area : Area) : String {
            // Equal start and end times, including both being null, show the area_h24 string;
            // otherwise the text is the area's formatted start and end joined by " -> ".
            return if (area.timeStart?.time != area.timeEnd?.time) {
                area.toTimeStartedAt() + " -> " + area.toTimeEndedAt()
            } else {
                context.getString(R.string.area_h24)
            }
        }
    }

    inner class AreaViewHolder(var binding: ItemAreaBinding): RecyclerView.ViewHolder(
        binding.root
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaViewHolder {
        val binding = ItemAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AreaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AreaViewHolder, position: Int) {
        val area = getItem(position)
        holder.binding.area = area
        // Util is an inner class so it can read the adapter's context.
        holder.binding.util = Util()
    }
}
