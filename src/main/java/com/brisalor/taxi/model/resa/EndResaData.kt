/*
 * Bundles the data for ending a resa: the bill, the resa, and optional CPAM and driver data; bill
 * and resa default to empty instances.
 */
package com.brisalor.taxi.model.resa

import com.brisalor.shared.entities.Driver
import com.brisalor.taxi.model.cpam.CpamData
import com.google.gson.annotations.Expose

data class EndResaData(
        @Expose var bill: HailFreeData = HailFreeData(),
        @Expose var resa: Resa = Resa(),
        @Expose var cpamData: CpamData? = null,
        @Expose var driver: Driver? = null
)
