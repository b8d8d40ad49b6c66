/*
 * Shows finished reservations (EndResaData) in a RecyclerView list, with
 * DiffUtilEndResaDataCallback working out which rows changed. The adapter passes its activity and
 * payment list into each view holder when the holder is created. On each bind the holder builds a
 * fresh ItemHistoryResaObservable and sets it on the layout binding. It then routes that
 * observable's three click events to fragments opened through myFlotteActivity.myFlotteMenu.
 */
package com.brisalor.taxi.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brisalor.shared.entities.Payment
import com.brisalor.taxi.activity.MyFlotteActivity
import com.brisalor.taxi.binding.ItemHistoryResaObservable
import com.brisalor.taxi.databinding.ItemHistoryResaBinding
import com.brisalor.taxi.diffUtil.DiffUtilEndResaDataCallback
import com.brisalor.taxi.fragment.CpamFragment
import com.brisalor.taxi.fragment.ReceiptFragment
import com.brisalor.taxi.fragment.ShowFilesFragment
import com.brisalor.taxi.model.resa.EndResaData

class HistoryResaAdapter(
    var myFlotteActivity: MyFlotteActivity,
    var paymentList: List<Payment>
) : ListAdapter<EndResaData, HistoryResaAdapter.MyResaAdapterViewHolder>(DiffUtilEndResaDataCallback()) {

    val tag = javaClass.simpleName

    class MyResaAdapterViewHolder(
        val myFlotteActivity: MyFlotteActivity,
        val binding: ItemHistoryResaBinding,
        val paymentList: List<Payment>
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each call replaces the binding's observable, so a recycled row's clicks reach only
         * observers registered here, and those capture this row's endResaData.
         */
        fun bind(endResaData: EndResaData) {
            val historyResaObservable = ItemHistoryResaObservable()
            binding.resa = historyResaObservable
            // toMutableList hands the observable its own copy, so changes made through it leave
            // the adapter's paymentList as it is.
            historyResaObservable.paymentList = paymentList.toMutableList()
            historyResaObservable.endResaData.value = endResaData

            historyResaObservable.onClickCpamButton.observeForever {
                // The CPAM screen receives the whole EndResaData, while the receipt and file
                // screens below receive only its resa.
                myFlotteActivity.myFlotteMenu.showFragment(CpamFragment.newInstance(endResaData))
            }

            historyResaObservable.onClickReceiptButton.observeForever {
                myFlotteActivity.myFlotteMenu.showFragment(ReceiptFragment.newInstance(endResaData.resa))
            }

            historyResaObservable.onClickFileDetail.observeForever {
                myFlotteActivity.myFlotteMenu.showFragment(ShowFilesFragment.newInstance(endResaData.resa))
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyResaAdapterViewHolder {
        val itemHistoryResaBinding = ItemHistoryResaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder keeps the list reference held at creation, so reassigning paymentList later
        // does not reach holders that already exist.
        return MyResaAdapterViewHolder(myFlotteActivity, itemHistoryResaBinding, paymentList)
    }

    override fun onBindViewHolder(holder: MyResaAdapterViewHolder, position: Int) {
        val resa = getItem(position)
        holder.bind(resa)
    }
}
