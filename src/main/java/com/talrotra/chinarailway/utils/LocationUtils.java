package com.talrotra.chinarailway.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.talrotra.chinarailway.entity.LocationEntity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Location through Android's location service. startLocalService asks for updates when a location
 * permission is granted; each new fix is kept (getLocation) and announced with a LocationEntity on
 * EventBus, on the main thread. stopLocalService ends the updates.
 */
public class LocationUtils {
    private static LocationUtils instance;

    private LocationManager locationManager;
    private Location location;
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location newLocation) {
            location = newLocation;
            EventBus.getDefault().post(new LocationEntity());
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };
    private boolean started;

    public static synchronized LocationUtils getInstance() {
        if (instance == null) {
            instance = new LocationUtils();
        }
        return instance;
    }

    /**
     * @return false when no location permission is granted or no location provider is enabled
     */
    @SuppressLint("MissingPermission")
    public boolean startLocalService(Context context) {
        if (started) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        List<String> providers = locationManager.getProviders(true);
        String provider;
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (!providers.isEmpty()) {
            provider = providers.get(0);
        } else {
            return false;
        }
        Location last = locationManager.getLastKnownLocation(provider);
        locationManager.requestLocationUpdates(provider, 5000, 10, listener, Looper.getMainLooper());
        started = true;
        if (last != null) {
            listener.onLocationChanged(last);
        }
        return true;
    }

    /**
     * Does nothing when updates were never started.
     */
    public void stopLocalService() {
        if (started) {
            locationManager.removeUpdates(listener);
            started = false;
        }
    }

    /**
     * The latest fix, or null before the first one.
     */
    public Location getLocation() {
        return location;
    }
}
