/*
 * Shows a driver's reservation history for one chosen day. When the view is created, payments are
 * read from the local database on a background thread. Back on the UI thread, the date picker and
 * the list adapter are built with them. Picking a date from the toolbar menu turns the day into a
 * date string and asks the API for that day's reservations. The reservations are then sorted by
 * time and put into the adapter.
 */
package com.brisalor.taxi.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisalor.module.LinearLayoutManager
import com.brisalor.shared.entities.Payment
import com.brisalor.taxi.R
import com.brisalor.taxi.UtilsApp
import com.brisalor.taxi.adapter.HistoryResaAdapter
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.databases.Bdd
import com.brisalor.taxi.databinding.FragmentHistoryBinding
import com.brisalor.taxi.model.resa.EndResaData
import com.brisalor.taxi.model.resa.HistoryResaData
import com.brisalor.taxi.model.resa.HistoryResaResponse
import com.brisalor.taxi.`object`.dateTimePicker.DatePicker
import com.brisalor.taxi.`object`.menu.MyFlotteFragment

class HistoryFragment : MyFlotteFragment() {
	/**
	 * Assigned on the background thread before the UI-thread block that reads it is posted, so the
	 * setup always sees a loaded list.
	 */
	private lateinit var paymentsList: List<Payment>
	private lateinit var historyResaAdapter: HistoryResaAdapter
	private lateinit var datePicker: DatePicker
	/**
	 * Non-null only between onCreateView and onDestroyView; every use goes through ?. so calls
	 * made after the view is destroyed change nothing.
	 */
	private var binding: FragmentHistoryBinding? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {

		binding = FragmentHistoryBinding.inflate(
			inflater,
			container,
			false
		)
		return binding?.root
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(
			view,
			savedInstanceState
		)

		binding?.mtTitle?.setNavigationOnClickListener {
			showBackFragment()
		}

		// Payments are read from the database off the main thread, then the UI is set up
		Thread {
			paymentsList = Bdd.instance().payment.get()
			// If the fragment is no longer attached, activity is null and the setup never runs.
			// Both init calls share one UI-thread block, so the adapter exists before the menu can
			// open the picker and start an API call.
			activity?.runOnUiThread {
				initDatePicker()
				initAdapter()
			}
		}
			.start()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	private fun initDatePicker() {
		datePicker = DatePicker(
			requireActivity(),
			null
		)
		datePicker.dateChange(
			true
		) { mYear,
		    mMonth,
		    mDay ->
			val date = UtilsApp()
				.updateYearMonthDay(
					"",
					mYear,
					mMonth,
					mDay
				)
			callApiHistory(date)
		}
		binding?.mtTitle?.setOnMenuItemClickListener { item ->
			when (item.itemId) {
				R.id.ivDate -> {
					datePicker.show()
					true
				}
				else -> {
					false
				}
			}
		}
	}

	private fun initAdapter() {
		binding?.rvHistory?.layoutManager = LinearLayoutManager(requireContext())
		historyResaAdapter = HistoryResaAdapter(
			myFlotteActivity()!!,
			paymentsList
		)
		binding?.rvHistory?.adapter = historyResaAdapter
	}

	private fun callApiHistory(date: String) {
		// The progress bar stays visible until the observer switches to either the list or the
		// empty state.
		showProgressBar()
		Api().resa().history(HistoryResaData(date))
			.observe(viewLifecycleOwner
			) { dataResponse ->
				if (dataResponse != null && dataResponse.success) {
					initDataResaApi(dataResponse)
				} else {
					showEmptyState()
					showNegativeSnackBar(R.string.error)
				}
			}
	}

	private fun initDataResaApi(dataResponse: HistoryResaResponse) {
		// Oldest first: reservations with timestamps 300 and 100 are listed as 100, then 300.
		val datas = dataResponse.data.sortedBy { it.resa.dateToTimeStamp() }
		if (datas.isEmpty()) {
			showEmptyState()
		} else {
			historyResaAdapter.submitList(datas)
			showRecyclerView()
		}
	}

	private fun showRecyclerView() {
		binding?.rvHistory?.visibility = View.VISIBLE
		binding?.tvEmptyStateHistory?.visibility = View.GONE
		binding?.pbHistory?.visibility = View.GONE
	}

	/**
	 * Each of the three show functions leaves exactly one of the list, the empty-state text and
	 * the progress bar visible.
	 */
	private fun showEmptyState() {
		binding?.rvHistory?.visibility = View.GONE
		binding?.tvEmptyStateHistory?.visibility = View.VISIBLE
		binding?.pbHistory?.visibility = View.GONE
	}

	private fun showProgressBar() {
		binding?.rvHistory?.visibility = View.GONE
		binding?.tvEmptyStateHistory?.visibility = View.GONE
		binding?.pbHistory?.visibility = View.VISIBLE
	}

	interface OnHistory {
		fun onAddCpamDataClick(endResaData: EndResaData)
		fun onAddFileClick(endResaData: EndResaData)
	}
}
