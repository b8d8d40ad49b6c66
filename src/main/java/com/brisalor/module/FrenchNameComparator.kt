/*
 * Orders countries by French name with String.compareTo, so case-sensitive, not locale-aware.
 */
package com.brisalor.module

import java.util.Comparator

internal object FrenchNameComparator : Comparator<NumberPhone> {
    override fun compare(phone: NumberPhone, phone1: NumberPhone): Int {
        return phone.translations.fr.compareTo(phone1.translations.fr)
    }
}
