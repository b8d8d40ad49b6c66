/*
 * Shows the driver's rides as one list that joins rides from the local database with rides fetched
 * from the API, and controls the button that starts a new hail ride. The activity-scoped
 * ResaViewModelBdd sends started and affected rides. Affected rides are sorted into resaBddList,
 * and their first arrival triggers one API call whose result fills resaApiList. A change in either
 * list rebuilds myResaObservable.resaList from both lists, with database rides first. The started
 * count decides whether the hail button is visible.
 */
package com.brisalor.taxi.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.brisalor.shared.utils.Utils
import com.brisalor.taxi.R
import com.brisalor.taxi.adapter.MyResaAdapter
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.binding.MyResaObservable
import com.brisalor.taxi.databases.viewModel.ResaViewModelBdd
import com.brisalor.taxi.databinding.FragmentMyResaBinding
import com.brisalor.taxi.listener.OnMaterialToolbarListener
import com.brisalor.taxi.model.resa.NextRunResponse
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaState
import com.brisalor.taxi.`object`.log.LogManager
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.`object`.manager.SettingManager
import com.brisalor.taxi.`object`.menu.MyFlotteFragment
import com.brisalor.taxi.`object`.taximetre.TaxiMetreManager

class MyResaFragment : MyFlotteFragment() {

    private var binding: FragmentMyResaBinding? = null

    private lateinit var myResaObservable: MyResaObservable
    private lateinit var resaViewModelBdd: ResaViewModelBdd


    /**
     * Number of started rides from the latest resaListStarted emission, compared against the
     * configured limit in viewFabNewHail.
     */
    private var sizeResaBegin: Int = 0
    private var resaBddList: MutableLiveData<List<Resa>> = MutableLiveData(mutableListOf())
    private var resaApiList: MutableLiveData<List<Resa>> = MutableLiveData(mutableListOf())

    /**
     * Becomes true only after a successful API reply, so a failed call is retried on the next
     * affected-rides emission.
     */
    private var isCallAlreadyApi = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        fragmentConfig.isNeedRefreshScreen = false
        binding = FragmentMyResaBinding.inflate(inflater, container, false)
        // Scoped to the activity, so this fragment shares the same ride LiveData as the activity
        // and other fragments.
        resaViewModelBdd = ViewModelProvider(requireActivity()).get(ResaViewModelBdd::class.java)

        myResaObservable = MyResaObservable()
        binding?.resa = myResaObservable
        // Needed so LiveData inside the binding's observable updates the layout while the view is
        // alive.
        binding?.lifecycleOwner = viewLifecycleOwner


        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        myResaObservable.myResaAdapter = MyResaAdapter(myFlotteActivity()!!)
        myResaObservable.onMaterialToolbarListener = (object : OnMaterialToolbarListener {
            override fun onClickBack(view: View) {
                showBackFragment()
            }
        })

        // Each handler joins its new value with the other list's current value, so an update from
        // either source rebuilds the whole displayed list.
        resaBddList.observeForever { newValue -> onResaBddChanged(newValue) }
        resaApiList.observeForever { newValue -> onResaApiChanged(newValue) }

        initViewModelResa()
        initActionButton()
    }

    private fun onResaBddChanged(newValue: List<Resa>) {
        newValue.forEach {
            println("Resa equals newValue ${it.state}")
        }
        myResaObservable.resaList.value =
            newValue + (resaApiList.value ?: ArrayList())
    }

    private fun onResaApiChanged(newValue: List<Resa>) {
        myResaObservable.resaList.value =
            (resaBddList.value ?: ArrayList()) + newValue
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun refreshResaListBdd() {
        Log.i(
            tagName,
            "refreshResaListBdd "+TaxiMetreManager().isTaxiMetreCommunicate()+" " 
        )
        // Assigning the same value back notifies observers, which runs onResaBddChanged and
        // rebuilds the joined list without changing any data.
        resaBddList.value = resaBddList.value
    }

    private fun initViewModelResa() {
        resaViewModelBdd.resaListStarted.observe(viewLifecycleOwner) { resaList ->
            onResaListStarted(resaList)
        }
        resaViewModelBdd.resaListAffected.observe(viewLifecycleOwner) { resaList ->
            onResaListAffected(resaList)
        }
    }

    private fun onResaListStarted(resaList: List<Resa>) {
        Log.i(
            tagName,
            "resaListStarted $resaList"
        )
        sizeResaBegin = resaList.size

        // The visibility check runs again here because it depends on the new started-ride count.
        viewFabNewHail()
    }

    private fun onResaListAffected(resaList: List<Resa>) {
        Log.i(
            tagName,
            "resaListAffected $sizeResaBegin $resaList $isCallAlreadyApi resa size : ${resaList.size}"
        )

        LogManager(activity).addLog(
            "TYPE_INFO", "Fragment Liste des courses affecté : isResaBegin $sizeResaBegin isCallAlreadyApi $isCallAlreadyApi",
            ""
        )
        // Tri par état, puis par date, puis par identifiant
        val sortedResaList = resaList.sortedWith(compareBy({ 1 - it.state.ordinal }, { it.dateToTimeStamp() }, { it.id }))
        resaBddList.value = sortedResaList.toMutableList()
        if (!isCallAlreadyApi) loadApiResa()
    }


    private fun initActionButton() {
        binding?.fabNewHail?.setOnClickListener {
            // A tap is ignored when Utils.preventMultipleClick(100) returns true.
            val isClickFromOne = Utils.preventMultipleClick(100)
            if (isClickFromOne) {
                return@setOnClickListener
            }

            // The checks run in order and the first one that fails stops the tap with its own
            // message: taximeter enabled but not communicating, then taximeter free, then no car
            // on the driver.
            if(TaxiMetreManager().isTaxiMetreEnable() && !TaxiMetreManager().isTaxiMetreCommunicate()) {
                showNegativeSnackBar(R.string.my_resa_taxi_metre_no_found)
                return@setOnClickListener
            }

            if(TaxiMetreManager().isTaxiMetreEnable() && TaxiMetreManager().isTaxiFree() && TaxiMetreManager().isTaxiMetreCommunicate()) {
                showNegativeSnackBar(R.string.my_resa_taxi_metre)
                return@setOnClickListener
            }

            if(DriverManager().getDriver().car == null) {
                showNegativeSnackBar(R.string.my_resa_supervisor)
                return@setOnClickListener
            }

            // The ride itself is created by the activity's resaManager, and only after every check
            // has passed.
            myFlotteActivity()?.resaManager?.createMaraude()
        }
    }

    private fun loadApiResa() {
        myResaObservable.showApiLoader()
        Api().resa().resaListNextRun().observe(viewLifecycleOwner) { response ->
            onApiResaLoaded(response)
        }
    }

    private fun onApiResaLoaded(response: NextRunResponse?) {
        isCallAlreadyApi = response?.success ?: false

        // A missing response or null list becomes an empty list, so the API side of the joined
        // list is cleared.
        val resa = (response?.resa ?: mutableListOf()) as MutableList<Resa>
        resa.forEach {
            // Every API ride is marked TO_COME, whatever state the server sent, before it enters
            // the joined list.
            it.state = ResaState.TO_COME
        }

        resaApiList.value = resa


        myResaObservable.hideApiLoader()
        // The loader is hidden whatever the result. The error snackbar appears only for a null
        // response or when success is false.
        if (response == null || !response.success) {
            showNegativeSnackBar(R.string.error)
        }
    }


    private fun viewFabNewHail() {
        binding?.fabNewHail?.visibility = View.VISIBLE
        // With the hail setting off, the button stays hidden. Otherwise it hides once the started
        // count reaches the limit. For example, with sizeResaStarted 2, two started rides hide it
        // and one leaves it visible.
        if (!SettingManager().getAppDriverConfig().isHailMaraude) {
            binding?.fabNewHail?.visibility = View.GONE
            return
        }

        binding?.fabNewHail?.visibility =
            if (sizeResaBegin >= SettingManager().getAppDriverConfig().sizeResaStarted) View.GONE else View.VISIBLE
    }
}
