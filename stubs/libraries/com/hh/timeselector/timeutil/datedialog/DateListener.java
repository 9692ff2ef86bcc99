// Stand-in for TimeSelector (com.hh.timeselector.timeutil.datedialog.DateListener), which no
// registry serves. Written from this app's callers.
package com.hh.timeselector.timeutil.datedialog;

public interface DateListener {
    /** The picked date and time; time is "yyyy-MM-dd HH:mm". */
    void onReturnDate(String time, int year, int month, int day, int hour, int minute, int isShowType);

    /** "清空" was tapped: called with an empty string. */
    void onReturnDate(String empty);
}
