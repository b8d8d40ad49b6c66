/*
 * Lists File items, diffed by DiffUtilFileCallback. Each row wraps its file in an
 * ItemFileObservable for the layout and reports taps to onFileListener.onDetail.
 */
package com.brisalor.taxi.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brisalor.taxi.binding.ItemFileObservable
import com.brisalor.taxi.databinding.ItemFileBinding
import com.brisalor.taxi.diffUtil.DiffUtilFileCallback
import com.brisalor.taxi.listener.OnFileListener
import com.brisalor.taxi.model.resa.File

class FilesAdapter: ListAdapter<File, FilesAdapter.FileAdapterViewHolder> (
    DiffUtilFileCallback()
) {

    /**
     * The listener is copied into each holder when it is created, so it must be set before rows
     * are shown. Holders created earlier keep the old value.
     */
    var onFileListener: OnFileListener? = null
    val tag : String = this::class.simpleName.toString()


    class FileAdapterViewHolder(val binding: ItemFileBinding, var onFileListener: OnFileListener?): RecyclerView.ViewHolder(
        binding.root
        ) {

        fun bind (file: File) {
            // A fresh observable is made on each bind, and addFile loads this file into it for the
            // layout.
            binding.file = ItemFileObservable()
            binding.file?.addFile(file)

            // The listener is replaced on each bind, so a tap reports the file currently bound
            // rather than one from an earlier position.
            binding.root.setOnClickListener {
                onFileListener?.onDetail(file)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FileAdapterViewHolder {
        val binding = ItemFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FileAdapterViewHolder (binding, onFileListener)
    }

    override fun onBindViewHolder(holder: FileAdapterViewHolder, position: Int) {

        val file = getItem(position)
        holder.bind(file = file)
    }

}
