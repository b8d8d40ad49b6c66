/*
 * Gson body that sends one reservation id as JSON key resa_id.
 */
package com.brisalor.taxi.model.cancelResa

import com.google.gson.annotations.SerializedName

class ResaIdData(@SerializedName("resa_id") var resaId: Long)
