// Stand-in for FJDropDownMenu (fj.dropdownmenu.lib.pojo.DropdownItemObject), which no registry
// serves. Written from this app's callers (which use none of its members).
package fj.dropdownmenu.lib.pojo;

/** An entry of the drop-down menu. */
public class DropdownItemObject {
}
