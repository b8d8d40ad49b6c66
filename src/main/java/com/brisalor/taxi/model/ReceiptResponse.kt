/*
 * Pairs the success flag from the JSON key success with a File that may be null.
 */
package com.brisalor.taxi.model

import com.brisalor.taxi.model.resa.File
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReceiptResponse (
    @SerializedName("success")
    var isSuccess : Boolean,
    @Expose
    var file : File?
)
