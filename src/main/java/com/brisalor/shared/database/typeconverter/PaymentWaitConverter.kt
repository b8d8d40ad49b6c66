/*
 * Converts Payment lists to JSON strings and back with Gson, building a new Gson instance on each
 * call.
 */
package com.brisalor.shared.database.typeconverter

import com.brisalor.shared.entities.Payment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class PaymentWaitConverter {
  fun stringToPayment(data: String?): List<Payment> {
    // A null string gives a new empty mutable ArrayList, unlike the read-only empty list the other
    // converters return.
    if (data == null) {
      return ArrayList()
    }
    val listType: Type = object : TypeToken<List<Payment>>() {}.type
    return Gson().fromJson(data, listType)
  }

  fun paymentToString(someObjects: List<Payment>): String {
    return Gson().toJson(someObjects)
  }
  
}
