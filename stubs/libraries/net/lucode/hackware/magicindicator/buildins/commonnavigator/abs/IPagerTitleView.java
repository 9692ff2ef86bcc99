// Stand-in for MagicIndicator
// (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView), which no
// registry serves. Written from this app's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title of the strip; the navigator tells it when it is selected, deselected, left or entered. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
