/*
 * Formats a number with two decimals in the default locale and adds a euro sign.
 */
package com.brisalor.taxi

fun Number.toFormatPriceWithEuro(): String {
    return String.format("%.2f €", this)
}
