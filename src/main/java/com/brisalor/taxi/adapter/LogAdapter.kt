/*
 * Lists LogApp entries in a RecyclerView, one TextView row per entry. The row's text comes from
 * the entry's message and its background colour from its type string. The adapter reads logAppList
 * directly, so a change to the list shows only after the caller notifies the adapter.
 */
package com.brisalor.taxi.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brisalor.taxi.databinding.ItemLogAdapterBinding
import com.brisalor.taxi.model.log.LogApp

class LogAdapter(
    var context: Context,
    var logAppList: List<LogApp>
) : RecyclerView.Adapter<LogAdapter.ViewHolderLog>() {

    class ViewHolderLog(
        binding: ItemLogAdapterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The TextView is looked up once per holder rather than on every bind.
         */
        val tvLog: TextView = binding.tvLog

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderLog {
        return ViewHolderLog(
            ItemLogAdapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return logAppList.size
    }

    /**
     * getItemCount returns logAppList.size, so position always indexes inside the list.
     */
    override fun onBindViewHolder(viewHolderLog: ViewHolderLog, position: Int) {
        val log = logAppList[position]
        // Types not listed clear the background, so a recycled row does not keep the colour of
        // the last log it showed.
        when(log.type) {
            "TYPE_ABLY" -> viewHolderLog.tvLog.setBackgroundColor(Color.CYAN)
            "TYPE_INFO" -> viewHolderLog.tvLog.setBackgroundColor(Color.GRAY)
            "TYPE_API" -> viewHolderLog.tvLog.setBackgroundColor(Color.YELLOW)
            "TYPE_FCM" -> viewHolderLog.tvLog.setBackgroundColor(Color.BLUE)
            "TYPE_ACTION" -> viewHolderLog.tvLog.setBackgroundColor(Color.LTGRAY)
            "TYPE_STATUS" -> viewHolderLog.tvLog.setBackgroundColor(Color.GREEN)
            else -> viewHolderLog.tvLog.setBackgroundColor(Color.TRANSPARENT)
        }
        // For example, an entry of type "TYPE_API" appears as its message on yellow, and an
        // unknown type appears on a clear background.
        viewHolderLog.tvLog.text = log.message
    }
}
