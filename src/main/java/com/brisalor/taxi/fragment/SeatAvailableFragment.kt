/*
 * Lets the user set the number of available seats with minus and plus buttons, then sends that
 * number with updateSeat. The count starts from SeatsManager, and it is saved there only after the
 * server reports success. isSendSeat blocks all three buttons while a request is pending.
 */
package com.brisalor.taxi.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisalor.taxi.R
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.databinding.FragmentSeatAvailableBinding
import com.brisalor.taxi.model.UpdateSeatData
import com.brisalor.taxi.`object`.manager.SeatsManager
import com.brisalor.taxi.`object`.menu.MyFlotteFragment
import kotlin.properties.Delegates

class SeatAvailableFragment : MyFlotteFragment() {

    internal var binding: FragmentSeatAvailableBinding? = null
    /**
     * Each assignment writes the new value to tvSeat. The initial -1 is never shown, because
     * onViewCreated sets the value before the user sees the screen.
     */
    private var seat by Delegates.observable(-1) { _, _, newValue ->
        binding?.tvSeat?.text = newValue.toString()
    }
    private var isSendSeat = false

    //region lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSeatAvailableBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        seat = SeatsManager().getSeatAvailable()
        initButtonSeat()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    //endregion

    //region init
    private fun initButtonSeat() {
        binding?.mtTitle?.setNavigationOnClickListener {
            showBackFragment()
        }
        binding?.ivMinus?.setOnClickListener {
            if (isSendSeat) return@setOnClickListener
            // Keeps the count at zero or above: 1 becomes 0, and 0 stays 0. Plus has no upper
            // limit.
            if (seat >= 1) {
                seat -= 1
            }
        }
        binding?.ivPlus?.setOnClickListener {
            if (isSendSeat) return@setOnClickListener
            seat += 1
        }
        binding?.mbValidate?.setOnClickListener {
            if (isSendSeat) return@setOnClickListener
            isSendSeat = true
            callApi()
        }
    }
    //endregion

    //region Api
    private fun callApi(){
        Api().taxi.updateSeat(UpdateSeatData(seat))
            .observe(viewLifecycleOwner) { response ->
                isSendSeat = false
                if (response?.success == true) {
                    SeatsManager().setSeatAvailable(seat)
                    showPositiveSnackBar("Le nombre de place disponible a été mis a jour")
                    myFlotteActivity()?.myFlotteMenu?.backFragment()
                } else {
                    showNegativeSnackBar(R.string.error)
                }
            }
    }
    //endregion

}
