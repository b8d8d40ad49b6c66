/*
 * French and English country names, Gson-exposed and empty by default.
 */
package com.brisalor.module

import com.google.gson.annotations.Expose

data class TranslationCountry(
    @Expose var fr : String = "",
    @Expose var en : String = ""
)
