/*
 * Holds a receipt's uid, name and code, plus a ReceiptType kept outside the constructor.
 */
package com.brisalor.taxi.model

import com.google.gson.annotations.Expose

class Receipt(
    @Expose
    var uid : Int,
    @Expose
    var name : String,
    @Expose
    var code : String
) {
    @Expose
    var type : ReceiptType = ReceiptType.TYPE_DRIVER
}
