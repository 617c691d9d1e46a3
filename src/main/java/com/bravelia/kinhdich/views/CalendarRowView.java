/*
 * Builds one table row of day cells from a Ngay array, in order, stopping at the first null so
 * trailing nulls leave the row shorter.
 */
package com.bravelia.kinhdich.views;

import android.content.Context;
import android.widget.TableRow;

import androidx.annotation.NonNull;

import com.bravelia.kinhdich.model.Ngay;

public class CalendarRowView extends TableRow {
    private Ngay[] days;

    public CalendarRowView(@NonNull Context context, Ngay[] days) {
        super(context);
        this.days = days;
        init();
    }

    private void init() {
        for (Ngay day : days) {
            if (day == null) {
                break;
            }
            addView(new CalendarCellView(getContext(), day));
        }
    }
}
