// Stand-in for android-pickers (what its Province, City and County share), which no registry
// serves. Written from this app's callers.
package cn.addapp.pickers.entity;

/** A named area of the address picker; its name is what the picker's wheels show. */
public class Area {
    private final String areaId;
    private final String areaName;

    public Area(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    @Override
    public String toString() {
        return areaName;
    }
}
