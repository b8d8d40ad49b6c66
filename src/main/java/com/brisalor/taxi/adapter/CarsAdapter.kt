/*
 * Lists cars on the login screen so one can be chosen. Each row shows a title built from
 * constructor, model and color and a detail line built from type, seats and number plate, hiding
 * either line when it would be empty. The choose button passes the car to LoginActivity.apiStart,
 * or null when the car has no id.
 */
package com.brisalor.taxi.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brisalor.shared.entities.Car
import com.brisalor.taxi.activity.LoginActivity
import com.brisalor.taxi.databinding.ItemCarsAdapterBinding

class CarsAdapter(
    private val loginActivity: LoginActivity,
    private val carsList: List<Car>,
) : RecyclerView.Adapter<CarsAdapter.CarsViewHolder>() {

    class CarsViewHolder(binding: ItemCarsAdapterBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvCar: TextView = binding.tvCar
        val tvCarDetail: TextView = binding.tvCarDetail
        val btChoice: TextView = binding.btChoice
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarsViewHolder {
        val binding = ItemCarsAdapterBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return CarsViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return carsList.size
    }

    override fun onBindViewHolder(viewHolder: CarsViewHolder, position: Int) {

        val car = carsList[position]

        // Empty type and zero seats drop their segments. For example, type "Berline", 4 seats and
        // plate "AB-123-CD" give "Berline - 4 places - AB-123-CD"; with no type and 0 seats only
        // the plate remains.
        val carDetail = (if (car.type.isEmpty()) "" else "${car.type} - ") +
                (if (car.seats == 0) "" else "${car.seats} places - ") +
                "${car.numberPlate}"
        val brand = car.constructor ?: ""
        val model = car.model ?: ""
        val color = car.color ?: ""
        // Null parts become empty strings, but the spaces stay, so a car with only model "Clio"
        // gets " Clio  ".
        val carTitle = "$brand $model $color "

        // Visibility checks the fields, not carTitle, because carTitle always holds at least its
        // spaces and is never empty.
        viewHolder.tvCar.visibility =
            if (isCarTitleEmpty(car)) View.GONE else View.VISIBLE

        viewHolder.tvCarDetail.visibility =
            if (carDetail.isEmpty()) View.GONE else View.VISIBLE


        viewHolder.tvCar.text = carTitle
        viewHolder.tvCarDetail.text = carDetail
        viewHolder.btChoice.setOnClickListener {
            // A car without an id reaches apiStart as null rather than as the car object.
            if (car.id == null) loginActivity.apiStart(null)
            else loginActivity.apiStart(car)
        }
    }


    /**
     * True only when all three fields are null or empty.
     */
    private fun isCarTitleEmpty(car: Car) : Boolean {
        return (car.constructor.isNullOrEmpty() && car.model.isNullOrEmpty() && car.color.isNullOrEmpty())
    }
}
