// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.FragmentContainerHelper), which
// no registry serves. Written from this app's callers.
package net.lucode.hackware.magicindicator;

/** Selects a title of the indicator when the caller switches its content itself. */
public class FragmentContainerHelper {
    private final MagicIndicator magicIndicator;

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
    }

    public void handlePageSelected(int selectedIndex) {
        magicIndicator.onPageSelected(selectedIndex);
    }
}
