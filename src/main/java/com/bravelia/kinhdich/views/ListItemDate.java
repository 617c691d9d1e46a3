/*
 * A form row with a title and a tappable date field that opens a DatePickerDialog. The title and
 * the width of the right-hand box come from ListItem XML attributes. The shown date and the
 * dialog's starting date come from the lastSelected fields, which setDate and each dialog pick
 * overwrite. Months are held zero-based as in Calendar and shown plus one. Limits from setMinDate
 * and setMaxDate apply to every dialog opened afterwards.
 */
package com.bravelia.kinhdich.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelia.kinhdich.R;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class ListItemDate extends LinearLayout {

    private TextView tvTitle;
    private TextView dateInput;
    private LinearLayout llRight;

    private String text;
    private int selectboxWidth;

    /**
     * Milliseconds for the DatePicker limits; 0 or below means no limit, because selectDate only
     * applies positive values.
     */
    private long minDate =0;
    private long maxDate =0;

    private ListItemDateOnDateChangeListener listItemDateOnDateChangeListener;

    public ListItemDate(Context context) {
        super(context);
        initView(context, null);
    }

    public ListItemDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ListItemDate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void setDateSelectListener(ListItemDateOnDateChangeListener listItemDateOnDateChangeListener){
        this.listItemDateOnDateChangeListener = listItemDateOnDateChangeListener;
    }

    public void setMinDate(long minDate){
        this.minDate = minDate;
    }

    public void setMaxDate(long maxDate){
        this.maxDate = maxDate;
    }

    /**
     * -1 marks that no date is set yet; selectDate then fills all three with today before opening
     * the dialog.
     */
    private int lastSelectedYear = -1;
    private int lastSelectedMonth = -1;
    private int lastSelectedDayOfMonth = -1;

    /**
     * Expects a zero-based month: month 0, day 5 shows as "5-1-" followed by the year. It does not
     * notify the listener.
     */
    public void setDate(int year, int month, int day){
        lastSelectedYear = year;
        lastSelectedMonth = month;
        lastSelectedDayOfMonth = day;
        this.dateInput.setText("" + day + "-" + (month + 1) + "-" + year);
    }

    private void initView(Context context, AttributeSet attrs) {
        inflate(getContext(), R.layout.item_list_item_date, this);

        tvTitle = findViewById(R.id.tvTitle);
        dateInput = findViewById(R.id.dateInput);
        llRight =findViewById(R.id.llRightItem);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ListItem, 0, 0);
        try {
            text = typedArray.getString(R.styleable.ListItem_listItemTitle);
            if (text != null) {
                this.tvTitle.setText(text);
            }
            // Width in pixels for the right box, 400 when the attribute is absent; it goes
            // straight into the layout params.
            selectboxWidth = typedArray.getInt(R.styleable.ListItem_listItemBoxWidth, 400);

            ViewGroup.LayoutParams layoutRight_params = llRight.getLayoutParams();
            layoutRight_params.width = selectboxWidth;

            llRight.setLayoutParams(layoutRight_params);

            dateInput.setOnClickListener(e -> {
                selectDate();
            });

        } finally {
            // Recycled in finally so the TypedArray is returned even if a lookup above throws.
            typedArray.recycle();
        }
    }

    private void selectDate(){
        // Checking only the year is enough because every writer sets all three fields together.
        if(lastSelectedYear < 0){
            setCurrentDate();
        }
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Text and stored fields update before the listener check, so the row keeps the
                // pick even with no listener.
                dateInput.setText("" + dayOfMonth + "-" + (month + 1) + "-" + year);
                lastSelectedYear = year;
                lastSelectedMonth= month;
                lastSelectedDayOfMonth = dayOfMonth;
                if(listItemDateOnDateChangeListener==null){
                    return;
                }
                // This constructor gives midnight at the start of the picked day in the default
                // time zone; the listener also receives the raw zero-based month.
                GregorianCalendar calendar = new GregorianCalendar(year, month, dayOfMonth);
                Date date = calendar.getTime();
                listItemDateOnDateChangeListener.onDateChange(date, dayOfMonth, month, year);
            }
        };

        // A new dialog is built on each tap, starting at the last picked date.
        DatePickerDialog dialog = new DatePickerDialog(getContext(),
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar, dateSetListener,
                lastSelectedYear, lastSelectedMonth, lastSelectedDayOfMonth);

        if(minDate>0){
            dialog.getDatePicker().setMinDate(minDate);
        }
        if(maxDate>0){
            dialog.getDatePicker().setMaxDate(maxDate);
        }

        if(!dialog.isShowing()){
            dialog.show();
        }
    }

    private void setCurrentDate(){
        Calendar calendar = Calendar.getInstance();
        lastSelectedYear = calendar.get(Calendar.YEAR);
        lastSelectedMonth = calendar.get(Calendar.MONTH);
        lastSelectedDayOfMonth = calendar.get(Calendar.DATE);
    }
}
