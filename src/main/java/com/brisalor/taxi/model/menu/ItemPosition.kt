package com.brisalor.taxi.model.menu

/** 0-based cell of a menu grid, or the grid's row and column counts. */
data class ItemPosition(val row: Int, val column: Int) {

    /** True when the cell lies inside a grid of nbRow rows and nbColumn columns. */
    fun isNotOutOfLimit(nbRow: Int, nbColumn: Int): Boolean =
        row in 0 until nbRow && column in 0 until nbColumn
}
