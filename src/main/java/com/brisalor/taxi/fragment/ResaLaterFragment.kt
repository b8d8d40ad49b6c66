/*
 * Shows the list of resas returned by the resaLater call and lets the user pick one to send back
 * through responseResaLater. Each request first shows the loader, and its observer then switches
 * the screen to the list or the empty state. A successful pick reloads the whole list, so the list
 * always reflects the server. Every load also stores the list size in ResaLaterManager.
 */
package com.brisalor.taxi.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.taxi.R
import com.brisalor.taxi.adapter.ResaLaterAdapter
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.databinding.FragmentResaLaterBinding
import com.brisalor.taxi.interface_.OnResaLaterListener
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaLaterData
import com.brisalor.taxi.`object`.manager.ResaLaterManager
import com.brisalor.taxi.`object`.menu.MyFlotteFragment
import com.brisalor.taxi.`object`.viewCustom.LinearLayoutManager

class ResaLaterFragment : MyFlotteFragment() {

    /**
     * Nulled in onDestroyView, so every access goes through ?. and does nothing once the view is
     * gone.
     */
    private var binding: FragmentResaLaterBinding? = null
    private lateinit var adapter: ResaLaterAdapter

    //region lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentConfig.isNeedRefreshScreen = false
        fragmentConfig.canSwipeFragment = true
        binding = FragmentResaLaterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTopBar()
        // Must run before resaLaterApi, because the load observer calls submitList on the lateinit
        // adapter.
        initRecyclerView()
        resaLaterApi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    //endregion

    //region init
    private fun initTopBar() {
        binding?.mtTitle?.setNavigationOnClickListener {
            showBackFragment()
        }
    }

    private fun initRecyclerView() {
        adapter = ResaLaterAdapter()
        adapter.addOnResaLaterAdapter(object : OnResaLaterListener {
            override fun onSelectResa(resa: Resa) {
                showLoader()
                // The resa id must be non-null here, since !! throws on a null id.
                Api().resa()
                    .responseResaLater(ResaLaterData(resa.id!!))
                    .observe(viewLifecycleOwner) { response: SimpleResponse? ->
                        when (response?.success) {
                            true -> {
                                // On success the list is reloaded, which shows the loader again
                                // until the new list arrives.
                                resaLaterApi()
                                showPositiveSnackBar(R.string.fragment_resa_later_message)
                            }
                            false -> {
                                showRecyclerView()
                                // A failure without a message shows an empty snackbar text.
                                showNegativeSnackBar(response?.message ?: "")
                            }
                            // A null response is treated as a generic error, and the list is shown
                            // again.
                            null -> {
                                showRecyclerView()
                                showNegativeSnackBar(R.string.error)
                            }
                        }
                    }
            }
        })

        binding?.rvResaLater?.layoutManager = LinearLayoutManager(activity)
        binding?.rvResaLater?.adapter = adapter
    }
    //endregion


    private fun resaLaterApi() {
        showLoader()
        Api().resa().resaLater().observe(viewLifecycleOwner) { response ->
            val courses: List<Resa> = response?.resa ?: mutableListOf()
            adapter.submitList(courses.toMutableList())
            // The stored count follows each load, for example 3 resas stores 3, and a failed load
            // stores 0.
            ResaLaterManager().setResaLaterFree(courses.size)
            if (courses.isEmpty()) {
                showEmptyState()
            } else {
                showRecyclerView()
            }
            if (response == null) {
                showNegativeSnackBar(R.string.error)
            }
        }
    }

    private fun showRecyclerView() {
        binding?.pbResaLater?.visibility = View.GONE
        binding?.tvEmptyStateResaLater?.visibility = View.GONE
        binding?.rvResaLater?.visibility = View.VISIBLE
    }

    private fun showEmptyState() {
        binding?.pbResaLater?.visibility = View.GONE
        binding?.tvEmptyStateResaLater?.visibility = View.VISIBLE
        binding?.rvResaLater?.visibility = View.GONE
    }

    private fun showLoader() {
        binding?.pbResaLater?.visibility = View.VISIBLE
        binding?.tvEmptyStateResaLater?.visibility = View.GONE
        binding?.rvResaLater?.visibility = View.GONE
    }

}
