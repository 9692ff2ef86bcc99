// Stand-in for android-pickers (cn.addapp.pickers.entity.County), which no registry serves.
// Written from this app's callers.
package cn.addapp.pickers.entity;

/** A county (district) of a city. */
public class County extends Area {

    public County(String areaId, String areaName) {
        super(areaId, areaName);
    }
}
