/*
 * Shows a list of About entries in a RecyclerView, using each entry's type to choose between a
 * header row and an icon-and-text row. getItemViewType passes the entry's type to
 * onCreateViewHolder, which inflates the header layout only for About.TYPE_HEADER and the simple
 * layout for any other value. onBindViewHolder fills only simple rows and leaves header rows as
 * inflated. A simple row with a non-empty url opens it through an ACTION_VIEW intent started from
 * the adapter's context.
 */
package com.brisalor.taxi.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brisalor.taxi.databinding.ItemAboutHeaderAdapterBinding
import com.brisalor.taxi.databinding.ItemAboutSimpleAdapterBinding
import com.brisalor.taxi.model.About

class AboutAdapter(var context: Context, var aboutList: List<About>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class AboutHeaderViewHolder(binding: ItemAboutHeaderAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AboutSimpleViewHolder(binding: ItemAboutSimpleAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var ivIcon: ImageView = binding.ivIcon
        var tvValue: TextView = binding.tvValue

    }

    override fun getItemViewType(position: Int): Int {
        return aboutList[position].type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Any type other than TYPE_HEADER falls through to the simple row, so unknown type values
        // still render as icon-and-text rows.
        if (viewType == About.TYPE_HEADER) {
            val binding = ItemAboutHeaderAdapterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            holder = AboutHeaderViewHolder(binding)

        } else {
            val binding = ItemAboutSimpleAdapterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            holder = AboutSimpleViewHolder(binding)

        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val about = aboutList[position]

        if (holder is AboutSimpleViewHolder) {
            holder.ivIcon.setImageResource(about.iconId)
            // Clearing the filter means the icon is drawn untinted, even if this recycled view had
            // a filter set before.
            holder.ivIcon.colorFilter = null
            holder.tvValue.text = about.value

            // The else branch removes the listener explicitly because a recycled holder may still
            // carry the click listener of a row that had a url, and would keep opening that old
            // link.
            if (about.url.isNotEmpty()) {
                holder.itemView.setOnClickListener {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(about.url)
                        )
                    )
                }
            } else {
                holder.itemView.setOnClickListener(null)
            }
        }
    }

    override fun getItemCount(): Int {
        return aboutList.size
    }
}
