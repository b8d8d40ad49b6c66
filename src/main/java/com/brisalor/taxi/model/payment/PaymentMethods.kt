/*
 * A stored payment method: an id, its Card and metadata, all defaulted, so a bare instance can be
 * built.
 */
package com.brisalor.taxi.model.payment

import com.brisalor.taxi.client.model.payment.Card
import com.google.gson.annotations.Expose

class PaymentMethods(

    @Expose
    var id: String = "",
    @Expose
    var card: Card = Card(),
    @Expose
    var metadata:MetaDataCard = MetaDataCard(),
    ) {

    /**
     * Card and metadata print through their own toString.
     */
    override fun toString(): String {
        return "PaymentMethods(id='$id', card=$card, metadata=$metadata)"
    }
}
