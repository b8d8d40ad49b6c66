/*
 * Orders countries by English name with String.compareTo, so case-sensitive, not locale-aware.
 */
package com.brisalor.module

import java.util.Comparator

internal object EnglishNameComparator : Comparator<NumberPhone> {
    override fun compare(phone: NumberPhone, phone1: NumberPhone): Int {
        return phone.translations.en.compareTo(phone1.translations.en)
    }
}
