/*
 * Drives a file viewer: setting resa merges the reservation's files with those of its return
 * reservation. It shows the list only when there is more than one file, passes the list to the
 * adapter and opens the first file through the adapter's listener. The show methods hide the
 * loader and keep the PDF and image views mutually exclusive.
 */
package com.brisalor.taxi.binding

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.brisalor.taxi.adapter.FilesAdapter
import com.brisalor.taxi.model.resa.Resa

class ShowFilesObservable {
    //Data
    var resa: MutableLiveData<Resa> = MutableLiveData()
    var isShowFileList: ObservableField<Boolean> = ObservableField()
    var isShowLoader: ObservableField<Boolean> = ObservableField()
    var isShowPdf: ObservableField<Boolean> = ObservableField()
    var isShowImageView: ObservableField<Boolean> = ObservableField()
    var filesAdapter = FilesAdapter()

    //Observer
    init {
        isShowPdf.set(false)
        isShowImageView.set(false)
        resa.observeForever {
            // Files of the return reservation come after the main reservation's own files.
            val fileList = it.files + (it.returnResaData?.files ?: arrayListOf())
            // A single file is opened directly below, so the list is only worth showing from two
            // files up.
            isShowFileList.set(fileList.size > 1)
            filesAdapter.submitList(fileList.toList())
            if (fileList.isNotEmpty()) {
                // Nothing is opened if the adapter has no listener set yet.
                filesAdapter.onFileListener?.onDetail(fileList.first())
            }
        }
    }

    //Action
    fun showLoader() = isShowLoader.set(true)
    fun hideApiLoader() = isShowLoader.set(false)
    fun showPdfView() {
        hideApiLoader()
        isShowPdf.set(true)
        isShowImageView.set(false)
    }

    fun showImageView() {
        hideApiLoader()
        isShowPdf.set(false)
        isShowImageView.set(true)
    }
}
