/*
 * Gson-exposed item whose type field holds one of the companion constants; @JvmOverloads gives
 * Java callers constructors that drop trailing defaults.
 */
package com.brisalor.taxi.model

import com.google.gson.annotations.Expose

class About @JvmOverloads constructor(
    @Expose var type: Int = TYPE_HEADER,
    @Expose var value: String = "",
    @Expose var iconId: Int = 0,
    @Expose var isChangeTint: Boolean = true,
    @Expose var url: String = "",
) {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_SIMPLE = 1
        const val TYPE_URL = 2
    }
}
