// Stand-in for android-pickers (cn.addapp.pickers.entity.City), which no registry serves.
// Written from this app's callers.
package cn.addapp.pickers.entity;

import java.util.ArrayList;
import java.util.List;

/** A city of a province, with its counties. */
public class City extends Area {
    private final List<County> counties = new ArrayList<>();

    public City(String areaId, String areaName) {
        super(areaId, areaName);
    }

    public List<County> getCounties() {
        return counties;
    }
}
