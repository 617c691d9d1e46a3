/*
 * Shows a month grid with a title, previous and next buttons and a date picker, and rebuilds the
 * rows whenever the shown month changes. currentMonth, kept on day 1, decides which month is
 * drawn, and selectedDay keeps the last picked date. Each constructor calls init, which inflates
 * the layout, wires the listeners and draws the first month. The arrows and the picker all end in
 * selectedMonth, which drops old rows and asks DateTimeUtils for the weeks.
 */
package com.bravelia.kinhdich.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravelia.kinhdich.R;
import com.bravelia.kinhdich.business.DateTimeUtils;
import com.bravelia.kinhdich.model.Ngay;

import java.util.Calendar;

public class CustomCalendarView extends LinearLayout {
    TextView calendarFullDayInfo;
    ImageButton nextMonthButton;
    ImageButton previousMonthButton;
    DatePickerDialog datePickerDialog;

    TableLayout calendarTable;


    /**
     * Held at day 1, so stepping months never clamps. Adding one month to the 31st would land on
     * the last day of a short month, but day 1 always stays day 1.
     */
    Calendar currentMonth;
    /**
     * Today by default, then the full date last chosen in the picker.
     */
    Calendar selectedDay;

    public CustomCalendarView(@NonNull Context context) {
        super(context);
        init();
    }

    public CustomCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomCalendarView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    public void init() {
        inflate(getContext(), R.layout.calendar_table, this);
        calendarTable = findViewById(R.id.calendar_table);
        nextMonthButton = findViewById(R.id.calendar_button_next);
        previousMonthButton = findViewById(R.id.calendar_button_back);
        calendarFullDayInfo = findViewById(R.id.calendar_full_day_info);
        // init is public; if it runs again, these checks keep the month and date already chosen
        // instead of resetting to today.
        if (selectedDay == null) {
            selectedDay = Calendar.getInstance();
        }
        if (currentMonth == null) {
            currentMonth = Calendar.getInstance();
            currentMonth.set(Calendar.DAY_OF_MONTH, 1);
        }


        // Built once with currentMonth's year, month and day 1; nothing here updates its starting
        // date as the user navigates later.
        datePickerDialog = new DatePickerDialog(getContext(),
                android.R.style.Theme_Holo_Light_Dialog,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        selectedDay.set(Calendar.YEAR, year);
                        selectedDay.set(Calendar.MONTH, month);
                        selectedDay.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        // Only year and month change, so day 1 stays. Picking month index 2
                        // redraws the grid titled "Tháng 3".
                        currentMonth.set(Calendar.YEAR, year);
                        currentMonth.set(Calendar.MONTH, month);
                        selectedMonth();

                    }
                },
                currentMonth.get(Calendar.YEAR),
                currentMonth.get(Calendar.MONTH),
                currentMonth.get(Calendar.DAY_OF_MONTH)
        );


        calendarFullDayInfo.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        datePickerDialog.show();
                    }
                }
        );

        previousMonthButton.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Calendar.add carries across years: from month index 0 this gives month
                        // index 11 of the year before.
                        currentMonth.add(Calendar.MONTH, -1);
                        selectedMonth();
                    }
                }
        );
        nextMonthButton.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentMonth.add(Calendar.MONTH, 1);
                        selectedMonth();
                    }
                }
        );

        selectedMonth();

    }

    public void selectedMonth() {
        // Keep the header row, drop the previously generated rows
        if (calendarTable.getChildCount() > 1) {
            // Rows are removed without asking for layout; the addView calls in generateRow that
            // follow ask for it.
            calendarTable.removeViewsInLayout(1, calendarTable.getChildCount() - 1);
        }

        // Calendar.MONTH counts from 0, so index 0 becomes "Tháng 1".
        calendarFullDayInfo.setText(
                "Tháng "
                        + (currentMonth.get(Calendar.MONTH) + 1)
                        + "/"
                        + currentMonth.get(Calendar.YEAR)
        );
        DateTimeUtils dateTimeUtils = DateTimeUtils.getINSTANCE();

        // Each entry is one week row; a row whose first day is null ends the grid, and no later
        // row is drawn.
        for (Ngay[] days : dateTimeUtils.getAllDaysOfMonth(currentMonth.getTime())) {
            if (days[0] == null) {
                break;
            }
            generateRow(days);
        }
    }


    /**
     * Builds a picker whose listener ignores the chosen date, then tries to hide its day spinner
     * by finding the fields "mDatePicker" and "mDaySpinner" by name.
     */
    private DatePickerDialog createDialogWithoutDateField() {
        DatePickerDialog dpd = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {

            }
        }, currentMonth.get(Calendar.YEAR), currentMonth.get(Calendar.MONTH), currentMonth.get(Calendar.DAY_OF_MONTH));
        // Any exception on the way ends the search without notice, and the dialog comes back still
        // showing its day field.
        try {
            // Hide the day spinner through reflection on the dialog's internal fields
            java.lang.reflect.Field[] datePickerDialogFields = dpd.getClass().getDeclaredFields();
            for (java.lang.reflect.Field datePickerDialogField : datePickerDialogFields) {
                if (datePickerDialogField.getName().equals("mDatePicker")) {
                    datePickerDialogField.setAccessible(true);
                    DatePicker datePicker = (DatePicker) datePickerDialogField.get(dpd);
                    java.lang.reflect.Field[] datePickerFields = datePickerDialogField.getType().getDeclaredFields();
                    for (java.lang.reflect.Field datePickerField : datePickerFields) {
                        if ("mDaySpinner".equals(datePickerField.getName())) {
                            datePickerField.setAccessible(true);
                            Object dayPicker = datePickerField.get(datePicker);
                            ((View) dayPicker).setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
        return dpd;

    }

    /**
     * Adds the row at the end of the table, below the kept header and any rows added before.
     */
    private void generateRow(Ngay[] days) {
        CalendarRowView rowView = new CalendarRowView(getContext(), days);
        calendarTable.addView(rowView);
    }


}
