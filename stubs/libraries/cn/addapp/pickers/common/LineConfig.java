// Stand-in for android-pickers (cn.addapp.pickers.common.LineConfig), which no registry serves.
// Written from this app's callers.
package cn.addapp.pickers.common;

/** Colour and alpha of the divider lines around a wheel's selected row. */
public class LineConfig {
    private int color = 0xFF83CDE6;
    private int alpha = 100;

    public void setColor(int color) {
        this.color = color;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }
}
