/*
 * Screen listing future reservations. onCreate builds a ResaFuturViewModel through the
 * application's AndroidViewModelFactory. onViewCreated observes the view model's reservation
 * LiveData, starts fetch and attaches the adapter to the RecyclerView. Each StateData case is
 * turned into one of three visibility states across the progress bar, the empty-state text and the
 * list. The binding exists only between onCreateView and onDestroyView, which is why every view
 * access goes through a safe call.
 */
package com.brisalor.taxi.ui.resaFutur

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.brisalor.taxi.R
import com.brisalor.taxi.api.myFlotte.repositories.StateData
import com.brisalor.taxi.databinding.FragmentResaFuturBinding
import com.brisalor.taxi.`object`.menu.MyFlotteFragment
import com.brisalor.taxi.`object`.viewCustom.LinearLayoutManager

/**
 * Vue qui appelle Api.getResaFutur()
 * */

class ResaFuturFragment : MyFlotteFragment() {

    private lateinit var viewModel: ResaFuturViewModel
    private lateinit var adapter: ResaFuturAdapter
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private var binding: FragmentResaFuturBinding? = null
    /*--------------------------------------{ Lifecycle }--------------------------------------*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = requireNotNull(requireActivity()).application
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(ResaFuturViewModel::class.java)

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentResaFuturBinding.inflate(inflater, container, false)
        return binding?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer uses the view's lifecycle, so it is removed when the view is destroyed.
        // Every view access still uses binding?.
        viewModel.reservation.observe(viewLifecycleOwner) {
            when (it) {
                is StateData.Success -> {
                    // LiveData only dispatches once the view lifecycle reaches STARTED, which
                    // happens after onViewCreated returns, so adapter (assigned further down) is
                    // already initialized here.
                    adapter.submitList(it.data)
                    // si vide, on affiche un tv
                    if (it.data.isEmpty()) {
                        // An empty list still goes through submitList first, so the adapter is
                        // cleared before the empty text replaces it.
                        showEmptyState()
                    // si remplie, on affiche la adapter
                    } else {
                        showRecyclerView()
                    }
                }
                is StateData.Error -> {
                    // On error the list is not touched, so whatever was last submitted stays in
                    // the adapter but is hidden behind the empty text.
                    showNegativeSnackBar(R.string.error)
                    // ajout de la vue à l'écran pour avertir l'utilisateur en cas d'erreur (simple mesure)
                    showEmptyState()
                }
                // Loading is matched as a single object rather than by type; it shows only the
                // progress bar.
                StateData.Loading -> {
                    showLoader()
                }
                else -> {
                }
            }
        }

        // Each call swaps the view model's source, so recreating the view does not stack several
        // requests feeding the same observer.
        viewModel.fetch()

        binding?.mtTitle?.setNavigationOnClickListener { this.showBackFragment() }

        adapter = ResaFuturAdapter()

        binding?.rvResaFutur?.layoutManager = LinearLayoutManager(activity)
        binding?.rvResaFutur?.adapter = adapter

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the destroyed view hierarchy be collected; later safe calls
        // on it do nothing.
        binding = null
    }

    /*--------------------------------------{ Visibility }--------------------------------------*/
    private fun showRecyclerView() {
        // Each of the three show functions leaves exactly one of the progress bar, the empty text
        // and the list visible and hides the other two.
        binding?.pbResaFutur?.visibility = View.GONE
        binding?.tvEmptyStateResaFutur?.visibility = View.GONE
        binding?.rvResaFutur?.visibility = View.VISIBLE
    }
    private fun showEmptyState() {
        binding?.pbResaFutur?.visibility = View.GONE
        binding?.tvEmptyStateResaFutur?.visibility = View.VISIBLE
        binding?.rvResaFutur?.visibility = View.GONE
    }
    private fun showLoader() {
        binding?.pbResaFutur?.visibility = View.VISIBLE
        binding?.tvEmptyStateResaFutur?.visibility = View.GONE
        binding?.rvResaFutur?.visibility = View.GONE
    }
}
