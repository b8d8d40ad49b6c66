/*
 * Places prebuilt MyFlotteGridLayout views into the rows of a RecyclerView. Each row's holder is
 * an empty ConstraintLayout container whose only child is swapped on every bind. Taps on the items
 * of each grid layout are forwarded to myFlotteMenu.menuListener, and nothing happens while that
 * listener is null.
 */
package com.brisalor.taxi.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.brisalor.taxi.databinding.ItemEmptyViewBinding
import com.brisalor.taxi.`object`.menu.view.Item
import com.brisalor.taxi.`object`.menu.view.MyFlotteGridLayout
import com.brisalor.taxi.`object`.menu.view.MyFlotteMenu

class MenuAdapter(
    private val myFlotteMenu: MyFlotteMenu,
    private var myFlotteGridLayoutList: List<MyFlotteGridLayout>
) : RecyclerView.Adapter<MenuAdapter.MenuAdapterHolder>() {

    class MenuAdapterHolder(
        binding: ItemEmptyViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This container is the row's only slot, and onBindViewHolder refills it on every bind.
         */
        val clContent: ConstraintLayout = binding.clContent

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuAdapterHolder {
        return MenuAdapterHolder(
            ItemEmptyViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ))
    }

    override fun getItemCount(): Int {
        return myFlotteGridLayoutList.size
    }

    override fun onBindViewHolder(viewHolder: MenuAdapterHolder, position: Int) {

        // A recycled holder still holds the grid layout of its earlier position, so the container
        // is emptied before the new one goes in.
        viewHolder.clContent.removeAllViews()

        val myFlotteMenuLayout = myFlotteGridLayoutList[position]
        // post runs the wiring on the layout's message queue, so itemList is read when that runs
        // rather than at bind time.
        myFlotteMenuLayout.post {
            for (item in myFlotteMenuLayout.itemList) {
                item.setOnClickListener {
                    // The listener is set on the Item itself, so the clicked view passed in is
                    // that Item and the cast holds.
                    myFlotteMenu.menuListener?.onClickItem(it as Item)
                }
            }
        }
        // A layout still attached to an earlier row is detached first, because addView throws if
        // it has a parent.
        (myFlotteMenuLayout.parent as? ViewGroup)?.removeView(myFlotteMenuLayout)
        // The same layout object is reused whenever its position is bound again, so its listeners
        // and state carry over between binds.
        viewHolder.clContent.addView(myFlotteMenuLayout)

    }
}
