/*
 * Shows a list of Resa items in a RecyclerView. The ListAdapter compares each submitted list using
 * DiffUtilResaCallback. Every row inflates an ItemResaFuturBinding, and bind wraps its Resa in an
 * ItemResaFuturObservable that the layout reads through its resa variable.
 */
package com.brisalor.taxi.ui.resaFutur

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brisalor.taxi.binding.ItemResaFuturObservable
import com.brisalor.taxi.databinding.ItemResaFuturBinding
import com.brisalor.taxi.diffUtil.DiffUtilResaCallback
import com.brisalor.taxi.model.resa.Resa

/**
 * un observable declaré dans le binding l'expression databinding est dans le "item" pour se lier à lui
 * */
class ResaFuturAdapter: ListAdapter<Resa, ResaFuturAdapter.ResaFuturViewHolder>(DiffUtilResaCallback()) {
    val tag = this::class.simpleName
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResaFuturViewHolder {
        val binding = ItemResaFuturBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ResaFuturViewHolder(binding)
    }
    override fun onBindViewHolder(holder: ResaFuturViewHolder, position: Int) {

        // getItem reads from the list most recently passed to submitList.
        val resa = getItem(position)
        holder.bind(resa)
    }

    class ResaFuturViewHolder(val binding: ItemResaFuturBinding): RecyclerView.ViewHolder(binding.root){

        fun bind(resa: Resa) {
            // A fresh observable on every bind means a recycled row keeps no reference to the item
            // it showed before.
            val resaVM = ItemResaFuturObservable()
            binding.resa = resaVM
            resaVM.resa.value = resa
        }
    }
}
