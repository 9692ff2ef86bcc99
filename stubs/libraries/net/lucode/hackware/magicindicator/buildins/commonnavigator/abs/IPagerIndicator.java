// Stand-in for MagicIndicator
// (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator), which no
// registry serves. Written from this app's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/** The mark under the selected title. */
public interface IPagerIndicator {
    /** Called with the selected title's view (its left/right are in the strip's coordinates). */
    void onPageSelected(View selectedTitle);
}
