/*
 * Single-method callback passing the selected Resa to whoever implements it.
 */
package com.brisalor.taxi.interface_

import com.brisalor.taxi.model.resa.Resa

interface OnResaLaterListener {
    fun onSelectResa(resa: Resa)
}
