/*
 * Shows a selected country on the layout: its calling code becomes the prefix text, and its flag
 * becomes the start icon, found by the resource name in uri.
 */
package com.brisalor.module

internal class PhoneFlagRunnable(
    private val phone: NumberPhone,
    private val uri: String,
    private val outer: PhoneObservableProperty
) :
    Runnable {
    override fun run() {
        val prefix = "+${phone.callingCodes}"
        outer.layout.prefixText = prefix
        val imageResource = outer.contextInlined.resources.getIdentifier(uri, null, outer.contextInlined.packageName)
        outer.layout.setStartIconDrawable(imageResource)
    }
}
