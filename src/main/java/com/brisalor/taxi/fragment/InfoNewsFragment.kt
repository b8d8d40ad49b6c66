/*
 * Loads news HTML from the API and shows it in a WebView. The view starts in a loading state. When
 * the response arrives, either the empty-state text or the news replaces the progress bar. Showing
 * the news also marks the stored driver as having seen it.
 */
package com.brisalor.taxi.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisalor.shared.entities.Driver
import com.brisalor.taxi.R
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.databinding.FragmentInfoNewsBinding
import com.brisalor.taxi.model.InfoNewResponse
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.`object`.menu.MyFlotteFragment

class InfoNewsFragment : MyFlotteFragment() {
	private var binding: FragmentInfoNewsBinding? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {

		binding = FragmentInfoNewsBinding.inflate(inflater, container, false)
		return binding?.root
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		fragmentConfig.isBackgroundDefault = false
		super.onViewCreated(
			view,
			savedInstanceState
		)
		showLoading()

		binding?.mtTitle?.setNavigationOnClickListener {
			showBackFragment()
		}

		Api().info.news().observe(viewLifecycleOwner) { dataResponse: InfoNewResponse? ->
			if (dataResponse?.data.isNullOrEmpty()) {
				showEmptyState()

				if (!(dataResponse != null && dataResponse.success)){
					showNegativeSnackBar(R.string.error)
				}

			}else {
				showNews()
				val driverManager = DriverManager()
				// The driver is read, flagged with hasSeenNews and then written back through the
				// driverManager setter.
				val driver: Driver = DriverManager().driver
				driver.hasSeenNews = true
				driverManager.driver = driver
				// Data is known to be non-empty here, so the empty-string fallback only satisfies
				// the type. With a null base URL, the WebView loads the HTML with about:blank as
				// its base.
				binding?.wvNews?.loadDataWithBaseURL(
					null,
					dataResponse?.data ?: "",
					"text/html",
					"utf-8",
					null
				)
			}
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	private fun showEmptyState(){
		// Each show function leaves exactly one of the web view, progress bar and empty text
		// visible. Alpha fades over 200 ms, while visibility changes at once.
		binding?.run {
			wvNews.animate()
				?.alpha(0f)
				?.setDuration(200)
			wvNews.visibility = View.GONE
			pbLoading.animate()
				?.alpha(0f)
				?.setDuration(200)
			pbLoading.visibility = View.GONE

			tvEmptyStateNews.animate()
				?.alpha(1f)
				?.setDuration(200)
			tvEmptyStateNews.visibility = View.VISIBLE
		}
	}

	private fun showLoading(){
		binding?.run {
			tvEmptyStateNews.animate()
				?.alpha(0f)
				?.setDuration(200)
			tvEmptyStateNews.visibility = View.GONE

			wvNews.animate()
				?.alpha(0f)
				?.setDuration(200)
			wvNews.visibility = View.GONE

			pbLoading.animate()
				?.alpha(1f)
				?.setDuration(200)
			pbLoading.visibility = View.VISIBLE
		}
	}

	private fun showNews(){
		binding?.run {
			pbLoading.animate()
				?.alpha(0f)
				?.setDuration(200)
			pbLoading.visibility = View.GONE

			tvEmptyStateNews.animate()
				?.alpha(0f)
				?.setDuration(200)
			tvEmptyStateNews.visibility = View.GONE

			wvNews.animate()
				?.alpha(1f)
				?.setDuration(200)
			wvNews.visibility = View.VISIBLE
		}
	}
}
