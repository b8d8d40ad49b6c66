/*
 * Shows a list of Resa items in a RecyclerView, letting ListAdapter compute row changes through
 * DiffUtilResaCallback when a new list is submitted. Each row is bound through an
 * ItemResaLaterObservable, and a tap on its take button passes that row's Resa to the
 * OnResaLaterListener registered with addOnResaLaterAdapter.
 */
package com.brisalor.taxi.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brisalor.taxi.binding.ItemResaLaterObservable
import com.brisalor.taxi.databinding.ItemResaLaterBinding
import com.brisalor.taxi.diffUtil.DiffUtilResaCallback
import com.brisalor.taxi.interface_.OnResaLaterListener
import com.brisalor.taxi.model.resa.Resa

class ResaLaterAdapter : ListAdapter<Resa, ResaLaterAdapter.MyResaAdapterViewHolder>(DiffUtilResaCallback()) {
    val tag: String? = this::class.simpleName
    /**
     * Null until addOnResaLaterAdapter is called, so taps before that are ignored; a later
     * registration replaces the earlier one.
     */
    private var onResaLaterListener: OnResaLaterListener? = null

    fun addOnResaLaterAdapter(onResaLaterListener: OnResaLaterListener) {
        this.onResaLaterListener = onResaLaterListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyResaAdapterViewHolder {
        val binding = ItemResaLaterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyResaAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyResaAdapterViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)

        // The click listener is set again on every bind so that it captures the item now shown in
        // this recycled holder.
        holder.binding.mbtTake.setOnClickListener {
            onResaLaterListener?.onSelectResa(currentItem)
        }
    }

    class MyResaAdapterViewHolder(val binding: ItemResaLaterBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(resa: Resa) {
            // Each bind creates a new observable, so a recycled row never keeps the observable of
            // the item it showed before.
            val resaObservable = ItemResaLaterObservable()
            binding.resa = resaObservable
            resaObservable.resa.value = resa
        }
    }
}
