// Stand-in for android-pickers (cn.addapp.pickers.entity.City), which no registry serves.
// Written from this app's callers.
package cn.addapp.pickers.entity;

import java.util.ArrayList;
import java.util.List;

/** A city of a province, with its counties. */
public class City {
    private String areaId;
    private String areaName;
    private List<County> counties = new ArrayList<>();

    public City() {
    }

    public City(String areaId, String areaName) {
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

    public List<County> getCounties() {
        return counties;
    }

    public void setCounties(List<County> counties) {
        this.counties = counties;
    }

    @Override
    public String toString() {
        return areaName;
    }
}
