/*
 * Holds screen state for a list of reservations. An observer registered at construction reacts to
 * each new resaList value: it hides the loader, sets the empty and content flags, publishes
 * per-category counts as text, and submits a priority-sorted copy to the adapter. showLoad puts
 * the flags back into the loading state before new data arrives.
 */
package com.brisalor.taxi.binding

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.brisalor.taxi.adapter.BoDispatchResaAdapter
import com.brisalor.taxi.listener.OnMaterialToolbarListener
import com.brisalor.taxi.model.resa.Resa

class BoDispatchObservable {
    var onMaterialToolbarListener: OnMaterialToolbarListener? = null

    var resaList: MutableLiveData<List<Resa>> = MutableLiveData()

    /**
     * The fields declared below are read only inside the observer, which first runs when resaList
     * gets a value, after construction has finished.
     */
    init {
        resaList.observeForever { list ->
            isShowLoad.set(false)
            isShowEmptyState.set(list.isEmpty())
            isShowBoDispatch.set(list.isNotEmpty())


            val alertList = list.filter { it.isAlert() }

            val affectedList = list.filter { it.isAffected() }

            val dispatchList = list.filter { it.isDispatch() }

            val nextList = list.filter { it.isNext() }

            val successList = list.filter { it.isSuccess() }

            // Boolean keys sort false before true, so the negations put alerts first, then
            // dispatch, affected and next, then the rest; the sort is stable, so ties keep their
            // incoming order.
            val sortedList = list.sortedWith(
                compareBy(
                    {
                        !it.isAlert()
                    },
                    {
                        !it.isDispatch()
                    },
                    {
                        !it.isAffected()
                    },
                    {
                        !it.isNext()
                    },
                )
            )

            // Success items are counted here but have no sort key, so they fall among the
            // remaining items.
            alertResaSize.set(alertList.size.toString())
            affectedResaSize.set(affectedList.size.toString())
            dispatchResaSize.set(dispatchList.size.toString())
            nextResaSize.set(nextList.size.toString())
            successResaSize.set(successList.size.toString())
            boDispatchResaAdapter.submitList(sortedList.toList())
        }
    }

    fun showLoad() {
        isShowLoad.set(true)
        isShowEmptyState.set(false)
        isShowBoDispatch.set(false)
    }

    var isShowLoad: ObservableField<Boolean> = ObservableField()
    var isShowEmptyState: ObservableField<Boolean> = ObservableField()
    var isShowBoDispatch: ObservableField<Boolean> = ObservableField()

    var alertResaSize: ObservableField<String> = ObservableField()
    var affectedResaSize: ObservableField<String> = ObservableField()
    var dispatchResaSize: ObservableField<String> = ObservableField()
    var successResaSize: ObservableField<String> = ObservableField()
    var nextResaSize: ObservableField<String> = ObservableField()

    var boDispatchResaAdapter: BoDispatchResaAdapter = BoDispatchResaAdapter()
}
