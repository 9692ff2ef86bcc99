// Stand-in for android-pickers (cn.addapp.pickers.picker.AddressPicker), which no registry serves.
// Written for this app's utils.AddressPickTask, which builds on it as in that library's design.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;

/**
 * A dialog with linked province, city and county wheels; "确定" reports the shown address to the
 * linkage listener (county null when hidden or missing).
 */
public class AddressPicker extends ConfirmPicker {
    private final List<Province> provinces;
    private boolean hideProvince;
    private boolean hideCounty;
    private String selectedProvince, selectedCity, selectedCounty;
    private OnLinkageListener onLinkageListener;
    /**
     * These are platform NumberPicker wheels, unlike the library's own WheelView, so the linked
     * province, city and county wheels scroll and look as the platform's picker does.
     */
    private NumberPicker provinceWheel, cityWheel, countyWheel;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    /** Hides the province wheel; the selected (or first) province is used. */
    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    /** Hides the county wheel; the listener then gets a null county. */
    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    /** The address shown first, by names (a name that is not found is ignored). */
    public void setSelectedItem(String province, String city, String county) {
        selectedProvince = province;
        selectedCity = city;
        selectedCounty = county;
    }

    public void setOnLinkageListener(OnLinkageListener listener) {
        onLinkageListener = listener;
    }

    private static int indexOf(List<?> areas, String name) {
        for (int i = 0; name != null && i < areas.size(); i++) {
            if (name.equals(String.valueOf(areas.get(i)))) {
                return i;
            }
        }
        return 0;
    }

    private static String[] names(List<?> areas) {
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(areas.get(i));
        }
        return names;
    }

    private List<City> cities() {
        return provinces.isEmpty() ? new ArrayList<>() : provinces.get(provinceWheel.getValue()).getCities();
    }

    private List<County> counties() {
        List<City> cities = cities();
        return cities.isEmpty() ? new ArrayList<>() : cities.get(Math.min(cityWheel.getValue(), cities.size() - 1)).getCounties();
    }

    @Override
    View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        provinceWheel = wheel(activity, names(provinces), indexOf(provinces, selectedProvince));
        cityWheel = wheel(activity, names(cities()), indexOf(cities(), selectedCity));
        countyWheel = wheel(activity, names(counties()), indexOf(counties(), selectedCounty));
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            setLabels(cityWheel, names(cities()), 0);
            setLabels(countyWheel, names(counties()), 0);
        });
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) ->
                setLabels(countyWheel, names(counties()), 0));
        provinceWheel.setVisibility(hideProvince ? View.GONE : View.VISIBLE);
        countyWheel.setVisibility(hideCounty ? View.GONE : View.VISIBLE);
        for (NumberPicker wheel : new NumberPicker[]{provinceWheel, cityWheel, countyWheel}) {
            layout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return layout;
    }

    @Override
    void onSubmit() {
        if (onLinkageListener == null || provinces.isEmpty()) {
            return;
        }
        Province province = provinces.get(provinceWheel.getValue());
        List<City> cities = province.getCities();
        City city = cities.isEmpty() ? null : cities.get(Math.min(cityWheel.getValue(), cities.size() - 1));
        List<County> counties = city == null ? new ArrayList<>() : city.getCounties();
        County county = hideCounty || counties.isEmpty() ? null : counties.get(Math.min(countyWheel.getValue(), counties.size() - 1));
        onLinkageListener.onAddressPicked(province, city, county);
    }
}
