/*
 * Loads the bundled area list on a background thread, then builds and shows the address picker
 * from it back on the UI thread. doInBackground stores the preselected names in fields and returns
 * the parsed provinces. onPostExecute reads those fields and the hide flags to set up the picker.
 * An empty result stands for a read or parse failure, so the failure hook runs instead of the
 * picker. Call the setters before execute, because the fields are read only once the data is
 * ready.
 */
package com.talrotra.chinarailway.utils;

import android.app.Activity;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;
import cn.addapp.pickers.picker.AddressPicker;

/**
 * Reads the area data (assets/city.json) off the main thread, then shows the province, city and
 * county picker with the address given to execute(province, city, county) selected first. The
 * picked address goes to the callback; if the data cannot be read, onAddressInitFailed.
 */
public class AddressPickTask extends AsyncTask<String, Void, ArrayList<Province>> {
    private static final String AREA_FILE = "city.json";

    private final Activity activity;
    private Callback callback;
    private boolean hideProvince;
    private boolean hideCounty;
    /**
     * These defaults stay in place when execute passes fewer than three names; for example,
     * execute(p) leaves both city and county empty.
     */
    private String selectedProvince = "";
    private String selectedCity = "";
    private String selectedCounty = "";

    public interface Callback extends OnLinkageListener {
        void onAddressInitFailed();
    }

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected ArrayList<Province> doInBackground(String... params) {
        // The arguments fill province, city and county in that order. Extra arguments are ignored,
        // and a null array keeps all three defaults.
        if (params != null) {
            if (params.length > 0) {
                selectedProvince = params[0];
            }
            if (params.length > 1) {
                selectedCity = params[1];
            }
            if (params.length > 2) {
                selectedCounty = params[2];
            }
        }
        ArrayList<Province> provinces = new ArrayList<>();
        // try-with-resources closes the asset stream whether parsing succeeds or fails.
        try (InputStream in = activity.getAssets().open(AREA_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the whole asset in 4 KB chunks so it can be decoded as UTF-8 in one piece;
            // read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // [{"areaName": province, "cities": [{"areaName": city, "counties": [county, ...]}]}]
            JSONArray provinceArray = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject provinceJson = provinceArray.getJSONObject(i);
                // Only names are set, with ids left null, and the picker is later preselected by
                // these names.
                Province province = new Province(null, provinceJson.getString("areaName"));
                JSONArray cityArray = provinceJson.getJSONArray("cities");
                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject cityJson = cityArray.getJSONObject(j);
                    City city = new City(null, cityJson.getString("areaName"));
                    JSONArray countyArray = cityJson.getJSONArray("counties");
                    for (int k = 0; k < countyArray.length(); k++) {
                        city.getCounties().add(new County(null, countyArray.getString(k)));
                    }
                    province.getCities().add(city);
                }
                provinces.add(province);
            }
        } catch (IOException | JSONException e) {
            // Any read or parse error throws away the partly built list, so the caller sees an
            // empty list rather than partial data. An asset holding an empty array gives the same
            // empty result.
            provinces.clear();
        }
        return provinces;
    }

    @Override
    protected void onPostExecute(ArrayList<Province> result) {
        // The activity may have finished while the file was being read. In that case no picker is
        // shown and the callback is not told either.
        if (activity.isFinishing()) {
            return;
        }
        // An empty list is the failure signal set up in doInBackground.
        if (result.isEmpty()) {
            if (callback != null) {
                callback.onAddressInitFailed();
            }
            return;
        }
        AddressPicker picker = new AddressPicker(activity, result);
        picker.setHideProvince(hideProvince);
        picker.setHideCounty(hideCounty);
        // Uses the names captured in doInBackground.
        picker.setSelectedItem(selectedProvince, selectedCity, selectedCounty);
        // The same callback receives the picked address, and it may be null if setCallback was
        // never called.
        picker.setOnLinkageListener(callback);
        picker.show();
    }
}
