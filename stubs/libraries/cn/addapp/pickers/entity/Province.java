// Stand-in for android-pickers (cn.addapp.pickers.entity.Province), which no registry serves.
// Written from this app's callers.
package cn.addapp.pickers.entity;

import java.util.ArrayList;
import java.util.List;

/** A province, with its cities. */
public class Province {
    private String areaId;
    private String areaName;
    private List<City> cities = new ArrayList<>();

    public Province() {
    }

    public Province(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    @Override
    public String toString() {
        return areaName;
    }
}
