package com.brisalor.taxi.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.brisalor.taxi.R
import com.brisalor.taxi.binding.PropositionObservable
import com.brisalor.taxi.databases.viewModel.ResaViewModelBdd
import com.brisalor.taxi.databinding.FragmentPropositionBinding
import com.brisalor.taxi.listener.OnMaterialToolbarListener
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaState
import com.brisalor.taxi.`object`.menu.MyFlotteFragment

/**
 * Shows the stored ride proposals one at a time (those still to answer first) and answers them.
 */
class PropositionFragment : MyFlotteFragment() {

    private var binding: FragmentPropositionBinding? = null
    private lateinit var propositionObservable: PropositionObservable
    private lateinit var resaViewModelBdd: ResaViewModelBdd
    private val handler = Handler(Looper.getMainLooper())
    // The managers change the shown ride in place, so what was shown is compared from a copy.
    private var shownResa: Resa? = null

    /**
     * Feeds the observable the dispatch time left every second, which moves the loader.
     */
    private val timer = object : Runnable {
        override fun run() {
            propositionObservable.timerProgress.value =
                propositionObservable.resa.value?.timeRemainingDispatch() ?: 0F
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // New proposals are shown here, so no other proposition screen is stacked on this one.
        fragmentConfig.isCanDisplayHailList = false
        binding = FragmentPropositionBinding.inflate(inflater, container, false)
        resaViewModelBdd = ViewModelProvider(requireActivity()).get(ResaViewModelBdd::class.java)

        propositionObservable = PropositionObservable()
        binding?.resa = propositionObservable
        binding?.lifecycleOwner = viewLifecycleOwner

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        propositionObservable.onMaterialToolbarListener = object : OnMaterialToolbarListener {
            override fun onClickBack(v: View) {
                showBackFragment()
            }
        }
        initAction()
        // A query of its own: the view model's list keeps the value it had when the last screen
        // closed (often empty), which would close this one before Room's fresh list arrives.
        resaViewModelBdd.resaDao.resaPropositionWaitingStateList().observe(viewLifecycleOwner) { resaList ->
            onPropositionListChanged(resaList)
        }
        handler.post(timer)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(timer)
        binding = null
    }

    private fun initAction() {
        propositionObservable.onClickAccepted.observe(viewLifecycleOwner) { resa ->
            val manager = myFlotteActivity()?.propositionResaManager ?: return@observe
            // A ride with a driver list is a supervision: the selected drivers are sent.
            if (resa.driverList.isNotEmpty()) {
                manager.responseSupervisionResa(
                    resa,
                    propositionObservable.driverListSelect.map { it.id }.toMutableList()
                )
            } else {
                manager.responsePropositionResa(resa, true)
            }
        }
        propositionObservable.onClickRefused.observe(viewLifecycleOwner) { resa ->
            myFlotteActivity()?.propositionResaManager?.responsePropositionResa(resa, false)
        }
        propositionObservable.onClickCancelProposition.observe(viewLifecycleOwner) { resa ->
            myFlotteActivity()?.propositionResaManager?.cancelResaProposition(resa)
        }
        propositionObservable.onClickEstimateTime.observe(viewLifecycleOwner) { resa ->
            myFlotteActivity()?.propositionResaManager?.estimateResa(resa)
        }
    }

    /**
     * The shown ride stays while it still waits for an answer; otherwise the first one to answer,
     * by dispatch priority then end of the answer time, is shown. An empty list closes the screen.
     */
    private fun onPropositionListChanged(resaList: List<Resa>) {
        if (resaList.isEmpty()) {
            // The accepted or refused screen may already have replaced this one.
            if (myFlotteActivity()?.myFlotteMenu?.getFragmentShow() == this) {
                if (propositionObservable.resa.value == null)
                    myFlotteActivity()?.showNeutralSnackBar(R.string.fragment_proposition_empty)
                showBackFragment()
            }
            return
        }
        val current = shownResa
        val resa = resaList.firstOrNull { it.uuid == current?.uuid && it.state == ResaState.TO_PROPOSITION }
            ?: resaList.sortedWith(
                compareBy<Resa>({ it.state.ordinal }, { -it.getPriorityDispatch() }, { it.dateEndDispatch })
            ).first()
        // An unchanged ride is not set again, so the drivers selected for it are kept.
        if (resa != current) {
            propositionObservable.resa.value = resa
            shownResa = resa.copy()
        }
    }
}
