/*
 * Shows the driver's taxi stations and where the driver stands in each queue, and refreshes this
 * data from the fleet API. When the view is created it shows the progress bar and starts a
 * download. A single timer task repeats that download on the UI thread. Each response either fills
 * the list or shows the empty state. It then updates the three position labels: station sector,
 * sector and station queue. Three view-state helpers keep the progress bar, content and empty text
 * mutually exclusive.
 */
package com.brisalor.taxi.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisalor.shared.utils.Utils
import com.brisalor.taxi.R
import com.brisalor.taxi.adapter.StationAdapter
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.databinding.FragmentStationBinding
import com.brisalor.taxi.model.station.Sector
import com.brisalor.taxi.model.station.Station
import com.brisalor.taxi.model.station.StationResponse
import com.brisalor.taxi.model.station.StationSector
import com.brisalor.taxi.`object`.menu.MyFlotteFragment
import java.util.Timer
import java.util.TimerTask

class StationFragment : MyFlotteFragment() {
    private var binding: FragmentStationBinding? = null

    /**
     * The timer and its task exist only between onViewCreated and onDestroyView; onDestroyView
     * cancels the timer and clears it.
     */
    private var timerPosition: Timer? = null
    private var timerTaskStation: TimerTask? = null
    /**
     * Delay in milliseconds before the timer's download runs; 60000 is one minute.
     */
    private var timeRefreshPosition = 60000L

    /**
     * Create View
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentStationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * View Created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The progress state comes first so nothing stale shows until the first response calls
        // showListStation or showEmptyState.
        showProgressBar()

        downloadStation()

        binding?.mtTitle?.setNavigationOnClickListener {
            showBackFragment()
        }

        // Timer position
        timerPosition = Timer()
        // TimerTask.run executes on the Timer's own background thread, so the download is posted
        // to the activity's UI thread; if the fragment is detached, activity is null and nothing
        // runs.
        timerTaskStation = object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread { downloadStation() }
            }
        }
        // schedule with a delay and no period runs the task once, 60000 ms after the view is
        // created, not repeatedly.
        timerPosition?.schedule(timerTaskStation, timeRefreshPosition)
    }

    /**
     * Destroy View
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here drops the pending task, so no download starts after the view, and with
        // it viewLifecycleOwner, is gone.
        timerPosition?.cancel()
        timerPosition = null
    }

    /**
     * Destroy
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Download station
     */
    private fun downloadStation() {
        // Each call builds a new Api and a new observer bound to the view lifecycle, so results
        // stop arriving once the view is destroyed.
        Api().station.station().observe(viewLifecycleOwner) { stationResponse ->
            if (stationResponse.stationsList != null) {
                refreshDataStation(stationResponse)
            } else {
                // A null station list counts as a failed call: the empty state shows together with
                // an error snackbar.
                showEmptyState()
                showNegativeSnackBar(R.string.error)
            }
        }
    }

    /**
     * Refresh Station
     */
    private fun refreshDataStation(stationResponse: StationResponse) {
        // Refresh title
        binding?.mtTitle?.title = getString(R.string.menu_stations) + " " + Utils.getCurrentTime("HH:mm")!!

        // Refresh List
        if (stationResponse.stationsList != null && stationResponse.stationsList!!.isNotEmpty()) {
            // A non-null but empty list shows only the empty state, with no error snackbar.
            showListStation()
            binding?.rvFeed?.adapter = StationAdapter(activity as Context?, stationResponse.stationsList)
        } else {
            showEmptyState()
        }
        // The position labels are updated whether or not the list is empty, and each hides itself
        // when its data is null.
        positionTaxiStationSector(stationResponse.stationSector)
        positionTaxiSector(stationResponse.sector)
        positionTaxiStation(stationResponse.stationsList)
    }

    /**
     * Position sector station
     */
    private fun positionTaxiStationSector(stationSector: StationSector?) {
        if (stationSector != null) {
            binding?.tvSectorStation?.visibility = View.VISIBLE
            binding?.tvSectorStation?.text = getString(R.string.sector_station_position, stationSector.position)
        } else {
            binding?.tvSectorStation?.visibility = View.GONE
        }
    }

    /**
     * Position sector
     */
    private fun positionTaxiSector(sector: Sector?) {
        if (sector != null) {
            binding?.tvPositionSector?.visibility = View.VISIBLE
            binding?.tvPositionSector?.text = getString(R.string.sector_position, sector.name, sector.position)
        } else {
            binding?.tvPositionSector?.visibility = View.GONE
        }
    }

    /**
     * Get position station
     */
    private fun positionTaxiStation(stationsList: List<Station>?) {
        // The label is hidden first so it stays hidden when no station qualifies. The loop never
        // breaks, so the last open station with a non-zero queuePosition wins: with A at 2 and B
        // at 5, both open, the label shows B at 5.
        binding?.tvPositionStation?.visibility = View.GONE
        if (stationsList != null) {
            for (station in stationsList) {
                if (station.queuePosition != 0 && station.isOpen) {
                    binding?.tvPositionStation?.visibility = View.VISIBLE
                    binding?.tvPositionStation?.text = getString(R.string.station_position, station.name, station.queuePosition)
                }
            }
        }
    }

    /**
     * View state
     */
    private fun showProgressBar() {
        // Each of the three state helpers shows exactly one of progress bar, content or empty text
        // and hides the other two.
        binding?.pbLoad?.visibility = View.VISIBLE
        binding?.rlContentStation?.visibility = View.GONE
        binding?.tvEmptyState?.visibility = View.GONE
    }

    private fun showEmptyState() {
        binding?.pbLoad?.visibility = View.GONE
        binding?.rlContentStation?.visibility = View.GONE
        binding?.tvEmptyState?.visibility = View.VISIBLE
    }

    private fun showListStation() {
        binding?.pbLoad?.visibility = View.GONE
        binding?.rlContentStation?.visibility = View.VISIBLE
        binding?.tvEmptyState?.visibility = View.GONE
    }
}
