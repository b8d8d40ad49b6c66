/*
 * A country entry with a letter code, names and a calling code, all Gson-exposed and empty by
 * default.
 */
package com.brisalor.module

import com.google.gson.annotations.Expose

data class NumberPhone(
    @Expose var alphaCode: String = "",
    @Expose var translations: TranslationCountry = TranslationCountry(),
    @Expose var callingCodes: String = ""
)
