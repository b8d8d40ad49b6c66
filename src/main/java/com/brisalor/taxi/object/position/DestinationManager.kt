package com.brisalor.taxi.`object`.position

import android.app.Application
import android.content.Context
import android.location.Location
import androidx.lifecycle.Observer
import com.brisalor.taxi.databases.viewModel.ResaViewModelBdd
import com.brisalor.taxi.model.LocationDestination
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaState

/**
 * Tells when the current position comes within rayMeter of where a started ride goes next: its
 * pick-up while in progress, its destination once on board. Each place is told once, unless the
 * driver does not confirm it.
 */
class DestinationManager(context: Context) {

  interface OnDestinationManager {
    fun locationInsideRay(locationDestination: LocationDestination)
  }

  private val resaViewModelBdd = ResaViewModelBdd(context.applicationContext as Application)
  private val onDestinationManagers = mutableListOf<OnDestinationManager>()
  private var locationDestinations = listOf<LocationDestination>()
  private var rayMeter = 0

  /**
   * Rebuilt on every change of the started rides; a ride keeps its flag while its place is
   * unchanged.
   */
  private val resaListStartedObserver = Observer<List<Resa?>?> { resas ->
    locationDestinations = resas.orEmpty().filterNotNull().mapNotNull { resa ->
      val location = when (resa.state) {
        ResaState.IN_PROGRESS -> resa.origin
        ResaState.ON_BOARD, ResaState.TO_STEP -> resa.destination
        else -> null
      } ?: return@mapNotNull null
      val old = locationDestinations.find { it.resa.uuid == resa.uuid && it.location == location }
      LocationDestination(resa, location, old?.isAlreadyCall ?: false)
    }
  }

  fun addOnDestinationManager(onDestinationManager: OnDestinationManager) {
    onDestinationManagers.add(onDestinationManager)
  }

  fun setRayMeter(rayMeter: Int) {
    this.rayMeter = rayMeter
  }

  fun start() {
    resaViewModelBdd.resaListStarted.observeForever(resaListStartedObserver)
  }

  fun stop() {
    resaViewModelBdd.resaListStarted.removeObserver(resaListStartedObserver)
  }

  fun newCurrentPosition(position: Location) {
    locationDestinations.filter { !it.isAlreadyCall }.forEach { locationDestination ->
      val destination = Location("Destination").apply {
        latitude = locationDestination.location.lat
        longitude = locationDestination.location.lng
      }
      if (position.distanceTo(destination) <= rayMeter) {
        locationDestination.isAlreadyCall = true
        onDestinationManagers.forEach { it.locationInsideRay(locationDestination) }
      }
    }
  }

  /**
   * The driver is not on the spot yet: the place is watched again.
   */
  fun noConfirmOnStep(locationDestination: LocationDestination) {
    locationDestinations.find { it.resa.uuid == locationDestination.resa.uuid }?.isAlreadyCall = false
  }
}
