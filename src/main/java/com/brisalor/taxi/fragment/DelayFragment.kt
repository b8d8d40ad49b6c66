/*
 * Lets the driver choose a delay in five-minute steps for one reservation and send it to the
 * server. The reservation arrives as JSON in the arguments, written by newInstance and read back
 * in onViewCreated. The minute count lives only in the text of tvMinute, which the plus and minus
 * buttons and sendDelayApi all read and write. While a request is pending, blockFragment and
 * showLoad lock swiping and the hail list and swap the form for a progress bar. On failure,
 * freeFragment and showTime restore them; on success the delay is recorded and the menu goes back.
 */
package com.brisalor.taxi.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisalor.taxi.R
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.databinding.FragmentDelayBinding
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.`object`.manager.SettingManager
import com.brisalor.taxi.`object`.menu.MyFlotteFragment
import com.google.gson.Gson

class DelayFragment : MyFlotteFragment() {

    private lateinit var resaCurrent: Resa
    private var binding: FragmentDelayBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceStated: Bundle?
    ): View? {
        binding = FragmentDelayBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTime()
        val argument = arguments?.getString(hailBundle)
        argument.let {
            resaCurrent = Gson().fromJson(it, Resa::class.java)
        }
        binding?.ivMinus?.setOnClickListener {
            // Subtract only while the shown value is above 5, so 10 becomes 5 but 5 stays 5.
            if (Integer.parseInt(binding?.tvMinute?.text.toString()) > 5)
                binding?.tvMinute?.text =
                    (Integer.parseInt(binding?.tvMinute?.text.toString()) - 5).toString()
        }
        binding?.ivPlus?.setOnClickListener {
            binding?.tvMinute?.text =
                (Integer.parseInt(binding?.tvMinute?.text.toString()) + 5).toString()
        }
        binding?.mbtSend?.setOnClickListener {
            sendDelayApi()
        }
        binding?.mtbTitle?.setNavigationOnClickListener {
            showBackFragment()
        }
    }

    private fun sendDelayApi() {
        blockFragment()
        showLoad()
        val minute = Integer.parseInt(binding?.tvMinute?.text.toString())
        // The response is handled in three ways: success true records the delay, success false
        // shows the server message, and a null response shows a generic error.
        Api().resa().delayResa(resaCurrent, minute).observe(viewLifecycleOwner) { response ->
            if (response?.success == true) {
                showPositiveSnackBar(R.string.delay_success)
                // freeFragment runs before leaving, so swiping and the hail list are unlocked
                // again for the fragment shown next.
                myFlotteActivity()?.resaManager?.addDelay(resaCurrent)
                freeFragment()
                myFlotteActivity()!!.myFlotteMenu.backFragment()
            } else if (response?.success == false) {
                showNegativeSnackBar(response.message ?: "")
                freeFragment()
                showTime()
            } else {
                showNegativeSnackBar(R.string.error)
                freeFragment()
                showTime()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped once the view is gone, which is why every view access above goes
        // through safe calls.
        binding = null
    }

    private fun blockFragment() {
        fragmentConfig.canSwipeFragment = false
        fragmentConfig.canDisplayHailList = false
    }

    private fun freeFragment() {
        fragmentConfig.canSwipeFragment = true
        // Hail list visibility goes back to the driver's setting rather than to true.
        fragmentConfig.canDisplayHailList = SettingManager().driverConfig.isShowAlwaysHailList
    }

    private fun showTime() {
        binding?.llContent?.visibility = View.VISIBLE
        binding?.mbtSend?.visibility = View.VISIBLE
        binding?.pbDelay?.visibility = View.GONE
    }

    private fun showLoad() {
        fragmentConfig.canDisplayHailList = false
        binding?.llContent?.visibility = View.GONE
        binding?.mbtSend?.visibility = View.GONE
        binding?.pbDelay?.visibility = View.VISIBLE
    }

    companion object {

        /**
         * The same key is used to write the reservation in newInstance and to read it in
         * onViewCreated.
         */
        private const val hailBundle = "hailBundle"

        fun newInstance(resa: Resa): DelayFragment {
            val fragment = DelayFragment()
            fragment.arguments = Bundle().apply {
                putString(hailBundle, Gson().toJson(resa))
            }
            return fragment
        }
    }

}
