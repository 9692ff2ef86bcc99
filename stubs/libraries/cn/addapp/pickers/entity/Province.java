// Stand-in for android-pickers (cn.addapp.pickers.entity.Province), which no registry serves.
// Written from this app's callers.
package cn.addapp.pickers.entity;

import java.util.ArrayList;
import java.util.List;

/** A province, with its cities. */
public class Province extends Area {
    private final List<City> cities = new ArrayList<>();

    public Province(String areaId, String areaName) {
        super(areaId, areaName);
    }

    public List<City> getCities() {
        return cities;
    }
}
