/*
 * Shows a supervisor's drivers: connected drivers become colored pins on a Google map and the rest
 * fill a list with an empty-state label. The view model loads drivers when the view is created and
 * when refresh is tapped, and LiveData observers then redraw the pins or update the list. The map
 * arrives asynchronously, so pins are drawn in the connectedDrivers observer and drawn again in
 * onMapReady from the cached value. After each result, the refresh button stays disabled for one
 * minute.
 */
package com.brisalor.taxi.ui.mapsupervisor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.brisalor.shared.entities.Driver
import com.brisalor.taxi.R
import com.brisalor.taxi.databinding.FragmentMapSupervisorBinding
import com.brisalor.taxi.databinding.MapMarkerBinding
import com.brisalor.taxi.`object`.manager.LocationManager
import com.brisalor.taxi.`object`.menu.MyFlotteFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class MapSupervisorFragment : MyFlotteFragment(), OnMapReadyCallback {
    private var binding: FragmentMapSupervisorBinding? = null
    private lateinit var viewModel: MapSupervisorViewModel
    private var googleMap: GoogleMap? = null
    private lateinit var adapter: MapDriverAdapter
    /**
     * Delay in milliseconds before refresh is re-enabled; 60000 is one minute.
     */
    private val REFRESH_TIME: Long = 60000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the fragment rather than its view, so the view model and its LiveData survive
        // view recreation; the application factory supplies the Application constructor argument.
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)).get(MapSupervisorViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMapSupervisorBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        fragmentConfig.isCanSwipeFragment = false
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.mtbTitle?.setNavigationOnClickListener { showBackFragment() }
        adapter = MapDriverAdapter()
        binding?.rvDisconnect?.layoutManager = LinearLayoutManager(activity)
        binding?.rvDisconnect?.adapter = adapter
        (childFragmentManager.findFragmentById(R.id.fmap) as SupportMapFragment?)!!.getMapAsync(this)

        // Disables the button right away; the connectedDrivers observer starts the one-minute
        // timer once the next result arrives.
        binding?.ivRefresh?.setOnClickListener {
            viewModel.getDrivers()
            viewModel.isRefreshEnable.set(false)
        }

        // Also fires on errors, because the view model then posts an empty list, which clears
        // every pin and still restarts the cooldown.
        viewModel.connectedDrivers.observe(viewLifecycleOwner) {
            viewModel.isRefreshEnable.set(false)
            activateRefresh()
            addMarkersToMap(it)
        }

        viewModel.disconnectedDrivers.observe(viewLifecycleOwner) {
            // An empty list swaps the RecyclerView for the empty-state label.
            if (it.isEmpty()) {
                binding?.tvEmptylist?.visibility = View.VISIBLE
                binding?.rvDisconnect?.visibility = View.GONE
            } else {
                binding?.tvEmptylist?.visibility = View.GONE
                binding?.rvDisconnect?.visibility = View.VISIBLE
            }
            // submitList diffs against the previous list; the scroll is then queued so the top of
            // the list is shown.
            adapter.submitList(it)
            refreshViewRecycler()
        }

        // Errors force the empty state; the view model also posts empty lists at the same time,
        // which reach the observers above.
        viewModel.error.observe(viewLifecycleOwner) {
            showNegativeSnackBar(it)
            binding?.tvEmptylist?.visibility = View.VISIBLE
            binding?.rvDisconnect?.visibility = View.GONE
        }
        viewModel.getDrivers()
    }

    /**
     * Redraws from scratch: every marker is cleared, then one pin is added per driver, green for
     * status "free" and red otherwise, with the Driver stored as the marker tag for the info
     * window. Each position widens the bounds so the camera can fit all pins.
     */
    private fun addMarkersToMap(driverList: List<Driver>) {
        val builder = LatLngBounds.Builder()
        googleMap?.clear()
        driverList.forEach {
            val mResId = if (it.status == "free") R.drawable.ic_pin_green else R.drawable.ic_pin_red
            // The !! assertions hold for this list because the view model puts only drivers with a
            // non-null location into connectedDrivers.
            val position = LatLng(it.location!!.lat, it.location!!.lng)
            val marker = googleMap?.addMarker(MarkerOptions().position(position).title(it.name()).icon(bitmapDescriptorFromVector(mResId)).snippet(it.phone))
            marker?.tag = it
            builder.include(position)
        }

        // LatLngBounds.Builder.build throws when no point was included, so the camera only moves
        // for a non-empty list; 100 is the padding in pixels around the bounds.
        if (driverList.isNotEmpty()) {
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))
        }
    }

    private fun activateRefresh() {
        // Each call posts its own delayed task on the main looper, and none is cancelled, so every
        // result re-enables the button one minute after it arrived.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ viewModel.isRefreshEnable.set(true) }, REFRESH_TIME)
    }

    private fun refreshViewRecycler() {
        // Deferred through post so the scroll runs on a later main-thread pass rather than inside
        // the observer callback.
        binding?.rvDisconnect?.post {
            binding?.rvDisconnect?.smoothScrollToPosition(0)
        }
    }

    /**
     * Markers need a bitmap, so the vector is drawn at its intrinsic size onto an ARGB_8888
     * bitmap; a null drawable fails at the !! assertion.
     */
    private fun bitmapDescriptorFromVector(vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(requireContext(), vectorResId)
        vectorDrawable!!.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    override fun onDestroyView() {
        // Drops view references once the view is gone; observers tied to viewLifecycleOwner stop
        // with it.
        binding = null
        googleMap = null
        super.onDestroyView()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        // Starts centred on the last known location at zoom level 4 when LocationManager has one;
        // otherwise the map keeps its default camera.
        LocationManager.getInstance().location?.let {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 4F))
        }

        // Info windows are built from the Driver stored in each marker's tag by addMarkersToMap.
        this.googleMap?.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            // Return null here, so that getInfoContents() is called next.
            override fun getInfoWindow(arg0: Marker): View? {
                return null
            }

            override fun getInfoContents(marker: Marker): View {
                // A new view is inflated and bound at once each time a window opens, because the
                // map draws the returned view as a snapshot.
                val binding: MapMarkerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.map_marker, null, true)
                binding.driver = marker.tag as Driver
                binding.executePendingBindings()
                return binding.root
            }
        })

        // Draws drivers that arrived before the map was ready, since the observer's earlier
        // attempt ran while googleMap was null.
        viewModel.connectedDrivers.value?.let { addMarkersToMap(it) }
    }

    companion object {
        fun newInstance() = MapSupervisorFragment()
    }
}
