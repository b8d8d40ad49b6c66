/*
 * Update flags and URL, all defaulted, so a no-argument constructor exists.
 */
package com.brisalor.taxi.model

import com.google.gson.annotations.Expose

class AppVersion(
    @Expose var isForced: Boolean = false,
    @Expose var url: String = "",
    @Expose var hasToUpdate: Boolean = false,
)
