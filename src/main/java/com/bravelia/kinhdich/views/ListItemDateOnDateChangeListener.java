/*
 * Callback ListItemDate fires after a dialog pick; monthOfYear counts from zero.
 */
package com.bravelia.kinhdich.views;

import java.util.Date;

public abstract class ListItemDateOnDateChangeListener {
    public abstract void onDateChange(Date newSelectedDate, int dayOfMonth, int monthOfYear, int year);
}
