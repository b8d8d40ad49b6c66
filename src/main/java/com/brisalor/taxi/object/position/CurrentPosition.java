package com.brisalor.taxi.object.position;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.brisalor.taxi.model.position.Position;

import java.util.ArrayList;
import java.util.List;

/**
 * GPS position updates through Android's LocationManager. The distance given to listeners is
 * measured from the last position a listener used (returned true for).
 */
@SuppressLint("MissingPermission")
public class CurrentPosition implements LocationListener {

    public interface OnCurrentPositionListener {
        /**
         * Returns true when newPosition was used, so that later distances start from it.
         */
        boolean onPositionChanged(Location oldPosition, @NonNull Location newPosition, int distanceMeter);
    }

    private final LocationManager locationManager;
    private final List<OnCurrentPositionListener> listeners = new ArrayList<>();
    private Location oldPosition;
    private Location currentLocation;

    public CurrentPosition(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void addOnPositionChanged(OnCurrentPositionListener listener) {
        listeners.add(listener);
    }

    public void start(long refreshMillis) {
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, refreshMillis, 0f, this, Looper.getMainLooper());
    }

    public void stop() {
        locationManager.removeUpdates(this);
    }

    /**
     * Hands the last known location to the listeners again, without waiting for a new fix.
     */
    public void forceRefreshPosition() {
        Location location = lastLocation();
        if (location != null) onLocationChanged(location);
    }

    /**
     * The last known position, or null before any fix.
     */
    public Position getLastPosition() {
        Location location = lastLocation();
        return location == null ? null : new Position(location.getLatitude(), location.getLongitude());
    }

    private Location lastLocation() {
        return currentLocation != null ? currentLocation : locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        currentLocation = location;
        int distanceMeter = oldPosition == null ? 0 : (int) oldPosition.distanceTo(location);
        boolean used = false;
        for (OnCurrentPositionListener listener : listeners) {
            used |= listener.onPositionChanged(oldPosition, location, distanceMeter);
        }
        if (used) oldPosition = location;
    }

    // Abstract before API 30
    @Override
    public void onProviderEnabled(@NonNull String provider) {}

    @Override
    public void onProviderDisabled(@NonNull String provider) {}

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}
}
