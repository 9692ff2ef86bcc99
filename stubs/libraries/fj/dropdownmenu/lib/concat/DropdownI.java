// Stand-in for FJDropDownMenu (fj.dropdownmenu.lib.concat.DropdownI), which no registry serves.
// Written from this app's callers.
package fj.dropdownmenu.lib.concat;

import fj.dropdownmenu.lib.pojo.DropdownItemObject;

/** Callbacks of the drop-down menu. */
public interface DropdownI {
    /** A single-choice row changed. */
    interface SingleRow {
        void onSingleChanged(DropdownItemObject itemObject);
    }
}
