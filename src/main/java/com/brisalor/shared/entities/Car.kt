/*
 * Describes a car whose fields Gson maps to JSON keys; equals, hashCode and toString are written
 * by hand over the same seven properties.
 */
package com.brisalor.shared.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Car @JvmOverloads constructor(
  @Expose var id: Int? = null,
  @SerializedName("available_seat") var seats: Int = 0,
  @SerializedName("number_plate") var numberPlate: String = "",
  @Expose var type: String = "",
  @SerializedName("constructor") var constructor: String? = null,
  @Expose var model: String? = null,
  @Expose var color: String? = null
) {
  /**
   * Requires exactly the same runtime class, so a subclass instance never equals a plain Car, then
   * compares each property in turn.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as Car

    if (id != other.id) return false
    if (seats != other.seats) return false
    if (numberPlate != other.numberPlate) return false
    if (type != other.type) return false
    if (constructor != other.constructor) return false
    if (model != other.model) return false
    if (color != other.color) return false

    return true
  }

  /**
   * Combines the same fields as equals with the 31 multiplier and counts nulls as 0; for example,
   * a null id with 4 seats gives 4 before the plate is mixed in.
   */
  override fun hashCode(): Int {
    var result = id ?: 0
    result = 31 * result + seats
    result = 31 * result + numberPlate.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + (constructor?.hashCode() ?: 0)
    result = 31 * result + (model?.hashCode() ?: 0)
    result = 31 * result + (color?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Car(id=$id, seats=$seats, numberPlate='$numberPlate', type='$type', constructor=$constructor, model=$model, color=$color)"
  }
}
