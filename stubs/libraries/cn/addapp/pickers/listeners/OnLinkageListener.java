// Stand-in for android-pickers (cn.addapp.pickers.listeners.OnLinkageListener), which no registry
// serves. Written from this app's callers (utils.AddressPickTask.Callback).
package cn.addapp.pickers.listeners;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

public interface OnLinkageListener {
    /** county is null when the county wheel is hidden or the city has no counties. */
    void onAddressPicked(Province province, City city, County county);
}
