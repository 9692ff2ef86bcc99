// Stand-in for PagerBottomTabStrip
// (me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener), which no registry
// serves. Written from this app's callers.
package me.majiajie.pagerbottomtabstrip.listener;

public interface SimpleTabItemSelectedListener {
    void onSelected(int index, int old);
}
