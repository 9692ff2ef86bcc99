// Stand-in for android-pickers (cn.addapp.pickers.listeners.OnItemPickListener), which no registry
// serves. Written from this app's callers.
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
