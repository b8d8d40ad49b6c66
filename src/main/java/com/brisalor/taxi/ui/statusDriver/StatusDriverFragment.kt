/*
 * Lets the driver switch between free and occupied. Once the started-reservation list arrives, it
 * either refuses the change with a snackbar or asks for confirmation in a dialog, and a confirmed
 * choice goes to the view model, which sends the update. Emissions from the view model's
 * statusDriver drive the menu item's progress bar, and on success the locally stored status is
 * flipped and the menu is shown again. The success handling runs once per emission and the dialog
 * once per fragment object, even when LiveData redelivers its last value.
 */
package com.brisalor.taxi.ui.statusDriver

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.brisalor.taxi.R
import com.brisalor.taxi.api.myFlotte.repositories.StateData
import com.brisalor.taxi.databinding.FragmentDriverStatusBinding
import com.brisalor.taxi.`object`.itemMenu.StatusDriverItem
import com.brisalor.taxi.`object`.menu.MyFlotteFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class StatusDriverFragment : MyFlotteFragment() {

    private var binding: FragmentDriverStatusBinding? = null
    /**
     * Built straight from the factory, so each fragment object gets its own new instance rather
     * than one kept in a ViewModelStore.
     */
    private lateinit var viewModel: StatusDriverViewModel
    private var itemStatus: StatusDriverItem? = null
    /**
     * Last Success that was handled, compared by identity so the same emission redelivered to a
     * new view observer does not flip the status twice.
     */
    private var handledStatusResponse: StateData<*>? = null
    /**
     * Lives on the fragment rather than the view, so it keeps its value when the view is
     * recreated.
     */
    private var statusDialogShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application: Application = requireActivity().application
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(StatusDriverViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDriverStatusBinding.inflate(inflater,container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nullable cast leaves this null when the activity or menu is missing, which turns the
        // progress bar calls below into no-ops.
        itemStatus = myFlotteActivity()?.myFlotteMenu?.getItem(R.id.itemStatusTaxi) as StatusDriverItem?
        viewModel.statusDriver.observe(viewLifecycleOwner){ response ->
            when(response){
                is StateData.Success ->{
                    // LiveData hands its latest value to every new observer, for example after the
                    // view is recreated, so without this check the stored status would be toggled
                    // again.
                    if (response === handledStatusResponse) return@observe
                    handledStatusResponse = response
                    itemStatus?.hideProgressBar()
                    // The server accepted the change, so the local status is flipped: free becomes
                    // occupied and anything else becomes free.
                    if (viewModel.isFree()){
                        viewModel.updateStatus("occupied")
                    } else {
                        viewModel.updateStatus("free")
                    }
                    displayMenu()
                }
                is StateData.Error ->{
                    // On failure the stored status is left as it is and only the menu comes back.
                    itemStatus?.hideProgressBar()
                    displayMenu()
                }
                StateData.Loading ->{
                    itemStatus?.showProgressBar()
                }
            }
        }

        // This runs on every emission of the started-reservation list, including the first one
        // after observing. While any reservation is started, the status change is refused; the
        // dialog is shown once for this fragment instance.
        viewModel.resaStarted.observe(viewLifecycleOwner){
            if (viewModel.isResaStarted()){
                showNegativeSnackBar(R.string.fragment_driver_status_error_resa)
                displayMenu()
            }else{
                if (statusDialogShown) return@observe
                statusDialogShown = true
                // The dialog always offers the opposite of the current status.
                if (viewModel.isFree()){
                    showDialogOccupied()
                }else{
                    showDialogFree()
                }
            }
        }
    }
    private fun showDialogFree() {
        // Not cancelable, so the only ways out are confirming, which sends the free update, or
        // declining, which returns to the menu.
        MaterialAlertDialogBuilder(
            requireContext())
            .setTitle(R.string.fragment_driver_status_dialog_free_title)
            .setMessage(R.string.fragment_driver_status_dialog_free_message)
            .setPositiveButton(
                R.string.fragment_driver_status_dialog_free_positive_button
            ) { _, _ ->
                viewModel.free()
            }
            .setNegativeButton(
                R.string.fragment_driver_status_dialog_free_negative_button
            ) { _, _ ->
                displayMenu()
            }
            .setCancelable(false)
            .create().show()
    }

    private fun showDialogOccupied() {
        // Mirror of showDialogFree for the occupied status; confirming leads to the Success branch
        // above, which then stores the new status.
        MaterialAlertDialogBuilder(
            requireContext())
            .setTitle(R.string.fragment_driver_status_dialog_occupied_title)
            .setMessage(R.string.fragment_driver_status_dialog_occupied_message)
            .setPositiveButton(
                R.string.fragment_driver_status_dialog_occupied_positive_button
            ) { _, _ ->
                viewModel.occupied()

            }
            .setNegativeButton(
                R.string.fragment_driver_status_dialog_occupied_negative_button
            ) { _, _ ->
                displayMenu()
            }
            .setCancelable(false)
            .create().show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view, since the fragment can outlive it.
        binding = null
    }
}
