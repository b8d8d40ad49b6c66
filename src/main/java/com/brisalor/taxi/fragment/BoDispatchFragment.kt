/*
 * Shows a list of reservations fetched from the dispatch API and reloads it on three triggers:
 * first view creation, a swipe-to-refresh gesture, and each non-null value posted to the alert
 * manager's notifyNewAlert. All three go through refreshApi, which writes the result into the
 * BoDispatchObservable bound to the layout. The observable is created in onCreateView, and the
 * binding is cleared in onDestroyView, so later accesses use safe calls.
 */
package com.brisalor.taxi.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisalor.taxi.R
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.binding.BoDispatchObservable
import com.brisalor.taxi.databinding.FragmentBoDispatchBinding
import com.brisalor.taxi.listener.OnMaterialToolbarListener
import com.brisalor.taxi.`object`.manager.AlertBoDispatchManager
import com.brisalor.taxi.`object`.menu.MyFlotteFragment

class BoDispatchFragment : MyFlotteFragment() {

    private var binding: FragmentBoDispatchBinding? = null
    private lateinit var boDispatchObservable: BoDispatchObservable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        fragmentConfig.canDisplayHailList = false
        binding = FragmentBoDispatchBinding.inflate(inflater, container, false)
        boDispatchObservable = BoDispatchObservable()
        binding?.dispatch = boDispatchObservable
        // Setting the lifecycle owner lets the layout follow LiveData changes on the observable,
        // such as resaList.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A c'est click en haut à gauche
        boDispatchObservable.onMaterialToolbarListener = object : OnMaterialToolbarListener {
            override fun onClickBack(view: View) {
                showBackFragment()
            }
        }

        // Null values are ignored, so only a non-null alert triggers a reload.
        AlertBoDispatchManager.getInstance().notifyNewAlert.observe(viewLifecycleOwner) {
            if(it != null)
                refreshApi()
        }

        // gestion du refresh
        binding?.srlBoDispatch?.setOnRefreshListener { refreshApi() }

        // premier lancement
        boDispatchObservable.showLoad()
        refreshApi()
    }

    /**
     * Each call adds a new observer tied to the view lifecycle. A null or failed result still
     * empties the list, stops the refresh spinner and clears alertActivate, then shows the error
     * snackbar.
     */
    private fun refreshApi(){
        // lance l'api
        Api().resa().dispatchBo().observe(viewLifecycleOwner) { result ->

            // rempli la vue
            boDispatchObservable.resaList.value = result?.resaList ?: arrayListOf()

            // on arrete le refresh
            binding?.srlBoDispatch?.isRefreshing = false

            // on reset le warn alert msg dispatch
            AlertBoDispatchManager.getInstance().alertActivate = false

            // error
            if(result?.success != true)
                showNegativeSnackBar(R.string.error)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
