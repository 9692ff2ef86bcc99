package com.talrotra.chinarailway.base;

import android.Manifest;

/**
 * Permission groups the screens request.
 */
public class BaseConfig {

    /**
     * Fine and coarse location, requested by the home screen on entry.
     */
    public static final String[] LOCATIONPERMISSION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
}
