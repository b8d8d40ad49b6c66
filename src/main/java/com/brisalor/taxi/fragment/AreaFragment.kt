/*
 * Shows a list of areas and the driver state fetched from Api().area, with three mutually
 * exclusive view states: loading, list or empty. A download starts as soon as the view is created,
 * again on pull-to-refresh, and once more from a Timer task after timeRefreshPosition;
 * onDestroyView cancels that timer. Each download observes a fresh LiveData tied to
 * viewLifecycleOwner, so results stop arriving once the view is gone.
 */
package com.brisalor.taxi.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisalor.shared.utils.Utils
import com.brisalor.taxi.R
import com.brisalor.taxi.adapter.AreaAdapter
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.databinding.FragmentAreaBinding
import com.brisalor.taxi.model.area.AreaResponse
import com.brisalor.taxi.`object`.menu.MyFlotteFragment
import java.util.Timer
import java.util.TimerTask

class AreaFragment : MyFlotteFragment() {

    private lateinit var adapter: AreaAdapter
    private var timerPosition: Timer? = null
    private var timeRefreshPosition: Long = 60000 // 60 secondes
    private var timerTaskArea: TimerTask? = null

    private var binding: FragmentAreaBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAreaBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showProgressBar()
        downloadArea()

        adapter = AreaAdapter(requireContext())
        binding?.rvFeed?.adapter = adapter

        binding?.mtTitle?.setNavigationOnClickListener { showBackFragment() }

        /*** Schedule rafraichissement des zones ******/
        timerPosition = Timer()
        // The task runs on the Timer's background thread, so the download is posted back to the UI
        // thread through the activity; if the fragment is detached, activity is null and nothing
        // runs.
        val task = object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread { downloadArea() }
            }
        }
        timerTaskArea = task
        // schedule with a single delay fires the task once, 60000 ms after onViewCreated, not
        // repeatedly.
        timerPosition?.schedule(task, timeRefreshPosition)

        binding?.srlArea?.setOnRefreshListener { downloadArea() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        /*** Schedule arreter ******/
        timerPosition?.cancel()
        timerPosition = null
    }

    private fun downloadArea() {
        // A null response is treated as a failure and shows the empty state and an error snackbar;
        // the refresh indicator is stopped either way.
        Api().area.area().observe(viewLifecycleOwner) { areaResponse ->
            binding?.srlArea?.isRefreshing = false
            if (areaResponse != null) {
                refreshDataAreas(areaResponse)
            } else {
                showEmptyState()
                showNegativeSnackBar(R.string.error)
            }
        }
    }

    private fun refreshDataAreas(areaResponse: AreaResponse) {
        // The title gets the current time appended, e.g. the area menu label followed by "14:05".
        binding?.mtTitle?.title = getString(R.string.menu_area) + " " + Utils.getCurrentTime("HH:mm")!!
        binding?.setStateDriver(areaResponse.drivers)

        if (areaResponse.areas == null || areaResponse.areas?.isEmpty()!!) {
            showEmptyState()
        } else {
            showListAreas()
            adapter.submitList(areaResponse.areas)
        }
    }

    private fun showProgressBar() {
        binding?.pbLoad?.visibility = View.VISIBLE
        binding?.rvFeed?.visibility = View.GONE
        binding?.tvEmptyState?.visibility = View.GONE
    }

    private fun showEmptyState() {
        binding?.pbLoad?.visibility = View.GONE
        binding?.rvFeed?.visibility = View.GONE
        binding?.tvEmptyState?.visibility = View.VISIBLE
    }

    private fun showListAreas() {
        binding?.pbLoad?.visibility = View.GONE
        binding?.rvFeed?.visibility = View.VISIBLE
        binding?.tvEmptyState?.visibility = View.GONE
    }
}
