/*
 * Argument-free single callback; each implementer decides what the restore call does.
 */
package com.brisalor.taxi.interface_

interface OnRestoreListener {
    fun onRestoreCall()
}
