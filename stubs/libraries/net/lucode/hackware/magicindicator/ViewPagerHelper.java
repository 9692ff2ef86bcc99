// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.ViewPagerHelper), which no
// registry serves. Written from this app's callers.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

/** Keeps an indicator's selected title in step with a ViewPager's page. */
public class ViewPagerHelper {
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
