/*
 * Holds the billing figures for a hail: amount, cash advance, toll price, extra, payment mode and
 * a CPAM flag. EndResaData uses it as its bill. Gson reads three of the fields from snake_case
 * keys. Equality and hashing cover all six fields.
 */
package com.brisalor.taxi.model.resa

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HailFreeData(
		@Expose var amount: Double = 0.0,
		@SerializedName("cashadvance") var cashAdvance: Double = 0.0,
		@SerializedName("toll_price") var tollPrice: Double = 0.0,
		@Expose var extra: String = "",
		@Expose var payment: String = "",
		@SerializedName("is_cpam") var isCpam: Boolean = false
) {
	override fun toString(): String {
		return "HailFreeData(amount='$amount', cashAdvance='$cashAdvance', tollPrice='$tollPrice', extra='$extra', payment='$payment', isCpam=$isCpam)"
	}
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Any non-HailFreeData, null included, is unequal before any field is read.
		if (other !is HailFreeData) return false
		
		if (amount != other.amount) return false
		if (cashAdvance != other.cashAdvance) return false
		if (tollPrice != other.tollPrice) return false
		if (extra != other.extra) return false
		if (payment != other.payment) return false
		if (isCpam != other.isCpam) return false
		
		return true
	}
	
	override fun hashCode(): Int {
		// Combines the six fields with multiplier 31 in the same order equals checks them; for
		// example, two default instances give the same result because every field hash matches.
		var result = amount.hashCode()
		result = 31 * result + cashAdvance.hashCode()
		result = 31 * result + tollPrice.hashCode()
		result = 31 * result + extra.hashCode()
		result = 31 * result + payment.hashCode()
		result = 31 * result + isCpam.hashCode()
		return result
	}
}
