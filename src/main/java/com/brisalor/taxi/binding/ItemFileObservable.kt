/*
 * Holds a file name for display, and addFile copies file.name into the bound field.
 */
package com.brisalor.taxi.binding

import androidx.databinding.ObservableField
import com.brisalor.taxi.model.resa.File

class ItemFileObservable {

    val fileName = ObservableField<String>()

    fun addFile(file: File) {
        fileName.set(file.name)
    }
}
