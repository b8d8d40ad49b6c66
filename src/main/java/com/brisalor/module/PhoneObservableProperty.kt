/*
 * Holds the selected country. After every assignment it builds the flag resource name from the
 * lower-cased letter code and posts PhoneFlagRunnable to the layout, which then updates the prefix
 * and the icon. The new value is used whether or not it differs from the old one.
 */
package com.brisalor.module

import android.content.Context
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class PhoneObservableProperty(
    private val initialValue: Any?,
    initialState: NumberPhone,
    val layout: PhoneTextInputLayout,
    val contextInlined: Context
) :
    ObservableProperty<NumberPhone>(initialState) {
    override fun afterChange(property: KProperty<*>, oldValue: NumberPhone, newValue: NumberPhone) {
        val phone: NumberPhone = newValue
        val uri = "@drawable/ic_flag_${phone.alphaCode.lowercase()}"
        layout.post(PhoneFlagRunnable(phone, uri,this))
    }
}
