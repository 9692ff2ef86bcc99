// Stand-in for FJMtSortButton (fj.mtsortbutton.lib.Interface.IDynamicSore), which no registry
// serves. Written from this app's callers.
package fj.mtsortbutton.lib.Interface;

import android.view.View;

import java.util.List;

/** Fills one page (a view holding a GridView) of a DynamicSoreView with its data. */
public interface IDynamicSore {
    void setGridView(View view, int type, List data);
}
