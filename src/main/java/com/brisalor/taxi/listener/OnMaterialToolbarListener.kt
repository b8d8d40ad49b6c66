/*
 * Same shape as interface_.OnMaterialToolbarListener, yet a separate type that cannot stand in for
 * it.
 */
package com.brisalor.taxi.listener

import android.view.View

interface OnMaterialToolbarListener {
    fun onClickBack(v: View)
}
