/*
 * Single-method callback that hands the implementer the View whose back click was reported.
 */
package com.brisalor.taxi.interface_

import android.view.View

interface OnMaterialToolbarListener {
    fun onClickBack(v: View)
}
