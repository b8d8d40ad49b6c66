/*
 * Checks the layout's calling codes in list order and posts exactly one follow-up to the layout:
 * the matched country with the remainder, or the number unchanged.
 */
package com.brisalor.module

// Splits a known calling code off the number and selects its country
internal class AddPhoneRunnable(val layout: PhoneTextInputLayout, val phone: String) : Runnable {
    override fun run() {
        var found = false
        for (numberPhone in layout.numberPhoneList) {
            val prefix = "+${numberPhone.callingCodes}"
            if (phone.startsWith(prefix,true)) {
                // Removes every occurrence of the prefix, not only the leading one, e.g. "+33" off
                // "+33612" gives "612".
                val rest = phone.replace(prefix,"")
                layout.post(MatchedPhoneRunnable(numberPhone, rest,this))
                found = true
                break
            }
        }
        if(!found){
            layout.post(ClearEditTextRunnable(this))
        }
    }
}
