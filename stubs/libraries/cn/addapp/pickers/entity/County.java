// Stand-in for android-pickers (cn.addapp.pickers.entity.County), which no registry serves.
// Written from this app's callers.
package cn.addapp.pickers.entity;

/** A county (district) of a city. */
public class County {
    private String areaId;
    private String areaName;

    public County() {
    }

    public County(String areaId, String areaName) {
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

    @Override
    public String toString() {
        return areaName;
    }
}
