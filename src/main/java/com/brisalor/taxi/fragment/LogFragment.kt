package com.brisalor.taxi.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.brisalor.taxi.R
import com.brisalor.taxi.adapter.LogAdapter
import com.brisalor.taxi.databases.Bdd
import com.brisalor.taxi.databinding.FragmentLogBinding
import com.brisalor.taxi.model.log.LogApp
import com.brisalor.taxi.`object`.menu.MyFlotteFragment

/**
 * Hosts a log list that follows the shared log LiveData and can be paused so it stops updating.
 */
class LogFragment : MyFlotteFragment() {

    private var binding: FragmentLogBinding? = null
    var isPauseLog: Boolean = false
    // Room builds a new LiveData on each read, so the one observed is kept to remove the observer from it.
    private val logsLiveData = Bdd.instance().log.logsLiveData

    /**
     * Rebuilds the adapter on every emission, with the newest entries at the top because the list
     * is reversed.
     */
    private val logsObserver = Observer<List<LogApp>> { logs ->
        binding?.rlLog?.let {
            it.adapter = LogAdapter(context!!, logs.reversed().toMutableList())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // observeForever is not tied to a lifecycle, so the observer stays attached until
        // removeObserver runs in onStop or on a pause tap.
        if (!isPauseLog) logsLiveData.observeForever(logsObserver)

        // While paused the list keeps its last content. The icon shows what the next tap does.
        binding?.flPause?.setOnClickListener {
            isPauseLog = !isPauseLog
            if (isPauseLog) {
                logsLiveData.removeObserver(logsObserver)
                binding?.flPause?.setImageResource(R.drawable.ic_play)  // Mettre à jour l'icône
            } else {
                logsLiveData.observeForever(logsObserver)
                binding?.flPause?.setImageResource(R.drawable.ic_pause)  // Mettre à jour l'icône
            }
        }
    }

    override fun onStop() {
        super.onStop()
        logsLiveData.removeObserver(logsObserver)
    }

    companion object {
        fun newInstance(): LogFragment {
            return LogFragment()
        }
    }
}
