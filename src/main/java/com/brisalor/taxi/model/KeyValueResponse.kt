package com.brisalor.taxi.model

import com.google.gson.annotations.Expose

/** One option of a parameter list: key is sent back, value is shown. */
class KeyValueResponse(
    @Expose var key: String,
    @Expose var value: String
)
