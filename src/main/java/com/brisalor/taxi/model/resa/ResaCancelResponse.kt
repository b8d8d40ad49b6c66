package com.brisalor.taxi.model.resa

import com.google.gson.annotations.SerializedName

/** Body of POST hail/resa/response/cancel: withdraws the driver's answer to a proposal. */
class ResaCancelResponse(
        @SerializedName("hail_id") var resaId: Long
)
