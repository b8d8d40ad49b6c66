/*
 * Shows the driver settings screen and keeps it in step with a SettingsViewModel that holds the
 * driver config and driver record in memory. Switch and radio edits only change those in-memory
 * objects, and onPause writes both back through the view model. Dark mode is the exception: it is
 * saved at once and the activity's content view is rebuilt. The search radius goes to the server
 * first, and the local value changes only when the server reports success.
 */
package com.brisalor.taxi.ui.settings

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.brisalor.taxi.R
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.databinding.FragmentSettingsBinding
import com.brisalor.taxi.fragment.BoDispatchFragment
import com.brisalor.taxi.model.AppItinerary
import com.brisalor.taxi.model.RadiusData
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.`object`.menu.MyFlotteFragment
import com.brisalor.taxi.service.NotificationService
import com.google.android.material.slider.Slider

class SettingsFragment : MyFlotteFragment() {
    private lateinit var viewModel: SettingsViewModel
    private var audioManager: AudioManager? = null
    private var binding: FragmentSettingsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory builds the instance directly, so the view model lives only as long as this
        // fragment object.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(
            requireActivity().application
        ).create(
            SettingsViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Hides the hail list while this screen is open.
        fragmentConfig.canDisplayHailList = false

        binding = FragmentSettingsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager

        binding?.apply {
            smDarkMode.visibility = View.GONE
            // The back-office dispatch entry is shown only to super-admin drivers.
            btBoDispatch.visibility = if (DriverManager().getDriver().isSuperAdmin) View.VISIBLE else View.GONE
            mtTitle.setNavigationOnClickListener {
                showBackFragment()
            }

            // Radio states are set before the group listener is attached below, so this initial
            // sync never writes back into the config.
            mrbWaze.isChecked = viewModel.driverConfig.appItinerary == AppItinerary.WAZE
            mrbGoogle.isChecked = viewModel.driverConfig.appItinerary == AppItinerary.GOOGLE_MAPS

            // A checked id other than the two radio buttons leaves the itinerary app unchanged.
            rgAppItinerary.setOnCheckedChangeListener { _, checkId ->

                if (checkId == R.id.mrbWaze) {
                    viewModel.driverConfig.appItinerary = AppItinerary.WAZE
                }

                if (checkId == R.id.mrbGoogle) {
                    viewModel.driverConfig.appItinerary = AppItinerary.GOOGLE_MAPS
                }
            }
        }

        // Values are pushed into the widgets before initSwitch attaches the listeners, so the
        // initial isChecked assignments do not trigger config writes.
        refreshSeekBar()
        refreshSwitch()
        initSwitch()

        initButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the destroyed view hierarchy is not kept alive. Every later access
        // goes through binding?. and does nothing until a new view is created.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // On the first resume the view was just filled by onViewCreated, so the refresh is
        // skipped. Later resumes re-sync the widgets from the view model.
        if (viewModel.isInstanceFragment) {
            refreshSwitch()
            refreshSeekBar()
        }

        viewModel.isInstanceFragment = true
    }

    override fun onPause() {
        super.onPause()

        viewModel.saveDriverConfig()
        viewModel.saveDriver()
    }

    private fun initSwitch() {
        binding?.apply {
            smDarkMode.setOnCheckedChangeListener { _, isChecked ->
                if (viewModel.driverConfig.isDarkMode != isChecked) {
                    viewModel.driverConfig.isDarkMode = isChecked
                    viewModel.saveDriverConfig()

                    // Resets the activity layout so the new theme setting takes effect, then
                    // reattaches the activity's observers to the new views.
                    myFlotteActivity()?.setContentView(R.layout.activity_main)
                    myFlotteActivity()?.refreshObserver()
                }
            }
            smDisplayAllHail.setOnCheckedChangeListener { _, isChecked ->
                if (viewModel.driverConfig.isShowAlwaysHailList != isChecked) {
                    viewModel.driverConfig.isShowAlwaysHailList = isChecked
                }
            }
            smConfirmDestination.setOnCheckedChangeListener { _, isChecked ->
                if (viewModel.driverConfig.isConfirmDestination != isChecked) {
                    viewModel.driverConfig.isConfirmDestination = isChecked
                }
            }
            smConfirmOnSpotAuto.setOnCheckedChangeListener { _, isChecked ->
                if (viewModel.driverConfig.isConfirmOnSpotAuto != isChecked) {
                    viewModel.driverConfig.isConfirmOnSpotAuto = isChecked
                }
            }
            btBoDispatch.setOnClickListener {
                showFragment(BoDispatchFragment())
            }
        }
    }


    /**
     * Channel settings only exist from Android 8 onward. Each button opens the system settings for
     * the notification channel whose id is read from resources.
     */
    private fun initButton() {
        binding?.apply {
            // Android 8 required channel
            btNotificationHail.visibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) View.VISIBLE else View.GONE
            btNotificationOther.visibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) View.VISIBLE else View.GONE

            btNotificationHail.setOnClickListener {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationService = NotificationService(requireContext())
                    val notificationChannelId = getString(R.string.notification_channel_resa_id)
                    notificationService.showSettingsChannelNotification(notificationChannelId)
                }
            }

            btNotificationOther.setOnClickListener {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationService = NotificationService(requireContext())
                    val notificationChannelId = getString(R.string.notification_channel_other_id)
                    notificationService.showSettingsChannelNotification(notificationChannelId)
                }
            }
        }
    }

    /**
     * May run several times (onViewCreated, onResume, failed radius update). Clearing the
     * listeners first keeps only one touch listener on the slider.
     */
    private fun refreshSeekBar() {
        val radius = viewModel.driver.radius
        binding?.apply {
            slRadius.value =  radius.toFloat()
            tvRadius.text = getString(R.string.setting_radius_meter, radius.toString())

            slRadius.clearOnSliderTouchListeners()
            slRadius.addOnSliderTouchListener(object: Slider.OnSliderTouchListener{
                override fun onStartTrackingTouch(slider: Slider) {
                    // Blocks fragment swiping while the thumb is dragged, so the drag is not taken
                    // as a swipe.
                    fragmentConfig.canSwipeFragment = false
                }

                override fun onStopTrackingTouch(slider: Slider) {
                    fragmentConfig.canSwipeFragment = true

                    binding?.tvRadius?.text = getString(R.string.setting_radius_meter, slider.value.toInt().toString())
                    // The server is only called when the touch ends, not on every value change.
                    updateRadius(slider.value.toInt())
                }
            })
        }
    }


    /**
     * If the radius is 500 and the slider is dragged to 800, a successful response stores 800. Any
     * other response calls refreshSeekBar, which moves the slider and label back to 500. The
     * driver is saved in both cases.
     */
    private fun updateRadius(radius: Int) {
        val api = Api()
        api.taxi.updateRadiusOpenData(RadiusData(radius)).observe(viewLifecycleOwner) { response ->
            if (response?.success == true) {
                viewModel.driver.radius = radius
            } else {
                refreshSeekBar()
            }
            viewModel.saveDriver()
        }
    }

    private fun refreshSwitch() {
        binding?.apply {
            smDarkMode.isChecked = viewModel.driverConfig.isDarkMode
            smDisplayAllHail.isChecked = viewModel.driverConfig.isShowAlwaysHailList
            smConfirmDestination.isChecked = viewModel.driverConfig.isConfirmDestination
            smConfirmOnSpotAuto.isChecked = viewModel.driverConfig.isConfirmOnSpotAuto
        }
    }
}
