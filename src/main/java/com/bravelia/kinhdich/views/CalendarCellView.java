/*
 * Draws one day of the month grid as a three-label cell and opens the day screen when it is
 * tapped. The constructor inflates the layout and styles the cell from its Ngay. Days outside the
 * shown month get their own background and no text, the current day gets its own background, and
 * other days alternate by even or odd day number. Cells share CacheCurrent.selectedCell: a press
 * restores the last selected cell's style, and a release highlights this cell, stores it and
 * starts DayActivity. Detaching clears the cache when it points here.
 */
package com.bravelia.kinhdich.views;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravelia.kinhdich.R;
import com.bravelia.kinhdich.activities.DayActivity;
import com.bravelia.kinhdich.model.Ngay;

public class CalendarCellView extends LinearLayout {
    /**
     * Read by both styling and labels; init uses it once, so later changes reach the screen only
     * through setCellStyleCell.
     */
    private Ngay day;
    private TextView labelHour1;
    private TextView labelHour2;
    private TextView labelHour3;
    private LinearLayout dayCellBorderInside;

    public CalendarCellView(@NonNull Context context, Ngay day) {
        super(context);
        this.day = day;
        System.out.println("Hehehe: " + day.toString());

        init();
    }

    /**
     * The checks run in order, so a current day outside the shown month gets the out-of-month
     * look. Day 14 in the month gets the even background and day 15 the odd one. Touch handling
     * also calls this to undo another cell's selected highlight.
     */
    private void setCellStyleCell() {
        if (!day.isSelectedMonth()) {
            dayCellBorderInside.setBackground(getResources().getDrawable(R.drawable.calendar_cell_out_month));
        } else if (day.isCurrentDay()) {
            dayCellBorderInside.setBackground(getResources().getDrawable(R.drawable.calendar_cell_current));
        } else if (day.getNgay() % 2 == 0) {
            dayCellBorderInside.setBackground(getResources().getDrawable(R.drawable.calendar_cell_even));
        } else {
            dayCellBorderInside.setBackground(getResources().getDrawable(R.drawable.calendar_cell_odd));
        }
        if (!day.isSelectedMonth()) {
            labelHour1.setTextColor(getResources().getColor(R.color.transparent));
            labelHour2.setTextColor(getResources().getColor(R.color.transparent));
            labelHour3.setTextColor(getResources().getColor(R.color.transparent));
        } else {
            labelHour1.setTextColor(getResources().getColor(R.color.calendar_cell_dl));
            labelHour2.setTextColor(getResources().getColor(R.color.calendar_cell_ctht));
            labelHour3.setTextColor(getResources().getColor(R.color.calendar_cell_al));
        }
    }

    private void init() {
        inflate(getContext(), R.layout.calendar_cell, this);
        setClickable(true);
        setGravity(Gravity.FILL_HORIZONTAL);
        setBackground(getResources().getDrawable(R.drawable.ractange_table_outside));
        labelHour1 = findViewById(R.id.labelHour1);
        labelHour2 = findViewById(R.id.labelHour2);
        labelHour3 = findViewById(R.id.labelHour3);
        dayCellBorderInside = findViewById(R.id.dayCellBorderInside);


        // Out-of-month labels first turn transparent, then grey just below. A later
        // setCellStyleCell call, as when another cell is pressed, makes them transparent again.
        setCellStyleCell();
        if (!day.isSelectedMonth()) {
            labelHour1.setTextColor(getResources().getColor(R.color.grey));
            labelHour2.setTextColor(getResources().getColor(R.color.grey));
            labelHour3.setTextColor(getResources().getColor(R.color.grey));
        }

        if (day.isSelectedMonth()) {
            labelHour1.setText(String.valueOf(day.getNgay()));
            // Needs a non-null first entry in getQueTheoGio; it shows that Que's ChanhTuong value.
            labelHour2.setText(day.getQueTheoGio()[0].getChanhTuong().getValue());
            // The lunar month is shown only on the first lunar day. Lunar day 1 of month 8 shows
            // "1/8", and lunar day 15 shows just "15".
            labelHour3.setText(String.valueOf((day.getNgayAmLich().getNgay() == 1)
                    ? day.getNgayAmLich().getNgay() + "/" + day.getNgayAmLich().getThang()
                    : day.getNgayAmLich().getNgay()
            ));
        }
        // Returning true on ACTION_DOWN is what makes Android deliver the matching ACTION_UP to
        // this listener.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v instanceof CalendarCellView) {
                    CalendarCellView click = (CalendarCellView) v;
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // On the first tap of all there is no earlier cell to restore.
                        if (CacheCurrent.selectedCell == null) {
                            return true;
                        }

                        // Restore the style of the previously selected cell
                        CacheCurrent.selectedCell.setCellStyleCell();
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {

                        // If the same cell is tapped twice, the press restores its normal look and
                        // the release highlights it again.
                        click.getDayCellBorderInside().setBackground(getResources().getDrawable(R.drawable.calendar_cell_selected));
                        CacheCurrent.selectedCell = click;

                        Context context = getContext();

                        Intent intent = new Intent(context, DayActivity.class);
                        // DayActivity receives the Ngay under the key "ngay".
                        intent.putExtra("ngay", click.getDay());
                        context.startActivity(intent);
                        return true;
                    }
                }
                // Other actions, such as move or cancel, are not handled. After a cancel the
                // earlier cell stays restored while the cache still points to it.
                return false;
            }
        });
    }


    /**
     * A cell that leaves the screen is no longer kept as the one to restore, so the static cache
     * does not hold on to its screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (CacheCurrent.selectedCell == this) {
            CacheCurrent.selectedCell = null;
        }
    }

    public Ngay getDay() {
        return day;
    }

    /**
     * Only the field changes; labels and background keep what init drew for the old day.
     */
    public void setDay(Ngay day) {
        this.day = day;
    }


    public LinearLayout getDayCellBorderInside() {
        return dayCellBorderInside;
    }

    public void setDayCellBorderInside(LinearLayout dayCellBorderInside) {
        this.dayCellBorderInside = dayCellBorderInside;
    }
}
