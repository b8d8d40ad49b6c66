/*
 * Lists Resa items, diffed by DiffUtilResaCallback, and binds each row to an
 * ItemBoDispatchObservable. A click reported through the observable's onClickItem opens the admin
 * dispatch page for that item's id on the API base URL, using an ACTION_VIEW intent started from
 * App.getContext().
 */
package com.brisalor.taxi.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brisalor.taxi.App
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.binding.ItemBoDispatchObservable
import com.brisalor.taxi.databinding.ItemBoDispatchBinding
import com.brisalor.taxi.diffUtil.DiffUtilResaCallback
import com.brisalor.taxi.model.resa.Resa

class BoDispatchResaAdapter: ListAdapter<Resa, BoDispatchResaAdapter.MyResaAdapterViewHolder>(
    DiffUtilResaCallback()

    ) {
    val tag : String = this::class.simpleName.toString()

    class MyResaAdapterViewHolder(val binding: ItemBoDispatchBinding): RecyclerView.ViewHolder(
        binding.root
    ) {

        fun bind(resa: Resa) {
            // A new observable on each bind keeps the layout tied to this Resa only, not to values
            // from the row the holder showed before.
            val resaObservable = ItemBoDispatchObservable()
            binding.resa = resaObservable
            resaObservable.resa.value = resa

            // observeForever registers without a lifecycle owner, one observer per new observable.
            // For an item with id 42 the url ends in "admin/dispatch/index?open=42".
            resaObservable.onClickItem.observeForever {
                val url = Api().getUrlApi() + "admin/dispatch/index?open=" + it.id
                // The flag lets the activity start from a context that is not an Activity.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ContextCompat.startActivity(App.getContext(), intent, null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyResaAdapterViewHolder{
        val binding = ItemBoDispatchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyResaAdapterViewHolder (binding)
    }

    override fun onBindViewHolder(holder: MyResaAdapterViewHolder, position: Int) {
        val resa =getItem(position)
        holder.bind(resa)

    }
}
