/*
 * Gson reply to an INSEE lookup, defaulting to failure with empty strings.
 */
package com.brisalor.taxi.model.registration

import com.google.gson.annotations.Expose

class InseeResponse(
    @Expose var success: Boolean = false,
    @Expose var message: String = "",
    @Expose var insee: String = "",
)
