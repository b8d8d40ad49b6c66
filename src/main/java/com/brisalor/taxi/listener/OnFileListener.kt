/*
 * Single callback handing a File to the implementer for its detail handling.
 */
package com.brisalor.taxi.listener

import com.brisalor.taxi.model.resa.File

interface OnFileListener {
    fun onDetail(file: File)
}
