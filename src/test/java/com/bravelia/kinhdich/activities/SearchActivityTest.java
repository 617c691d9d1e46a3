/*
 * Robolectric tests of SearchActivity against the test backend, which is started before each
 * activity is built and stopped afterwards. They check that the date pickers take their limits
 * from the server, that a reversed range is refused, and that results arrive ten at a time with
 * more loaded on scrolling to the end. They also check that a result opens HourDetailActivity, and
 * that reset clears both an empty search and a still-loading one.
 */
package com.bravelia.kinhdich.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelia.kinhdich.R;
import com.bravelia.kinhdich.TestBackend;
import com.bravelia.kinhdich.model.KinhDichInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private Properties settings;
    private SearchActivity activity;

    @Before
    public void setUp() throws Exception {
        settings = TestBackend.start();
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /**
     * Clicks the dateInput inside the given included row and returns the dialog that the click
     * opened.
     */
    private DatePickerDialog picker(int listItemDate) {
        activity.findViewById(listItemDate).findViewById(R.id.dateInput).performClick();
        return (DatePickerDialog) ShadowDialog.getLatestDialog();
    }

    private void pick(int listItemDate, int year, int month, int day) {
        DatePickerDialog dialog = picker(listItemDate);
        // Months are zero-based, so 2 is March; the main looper is idled so the chosen date is
        // applied before the next step.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every search covers 1 to 31 March 2024 and sets only the given criterion; the other fields
     * keep their earlier text.
     */
    private void search(int criterion, String value) {
        pick(R.id.startDate, 2024, 2, 1);
        pick(R.id.endDate, 2024, 2, 31);
        ((AutoCompleteTextView) activity.findViewById(criterion)).setText(value);
        activity.findViewById(R.id.btnSearch).performClick();
    }

    private static String day(long time) {
        // Formats a picker limit in milliseconds as dd/MM/yyyy, the form the settings use for
        // startDate and endDate.
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date(time));
    }

    @Test
    public void thePickersTakeTheServersRangeAndABadRangeIsRefused() throws Exception {
        // The range arrives asynchronously, so await keeps reopening both pickers until the start
        // picker's minimum and the end picker's maximum match the settings. Each dialog is
        // dismissed so they do not pile up.
        TestBackend.await(() -> {
            DatePickerDialog start = picker(R.id.startDate);
            DatePickerDialog end = picker(R.id.endDate);
            start.dismiss();
            end.dismiss();
            return settings.getProperty("startDate").equals(day(start.getDatePicker().getMinDate()))
                    && settings.getProperty("endDate").equals(day(end.getDatePicker().getMaxDate()));
        });

        // A start after the end makes a reversed range that the search must refuse.
        pick(R.id.startDate, 2024, 2, 31);
        pick(R.id.endDate, 2024, 2, 1);
        activity.findViewById(R.id.btnSearch).performClick();
        assertEquals("Ngày bắt đầu phải nhỏ hơn ngày kết thúc", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llCriteria).getVisibility());
    }

    @Test
    public void showsTenResultsAPageLoadsMoreAtTheBottomAndOpensAResult() throws Exception {
        RecyclerView results = activity.findViewById(R.id.revItems);
        search(R.id.autoCompleteLucThu, "Thanh Long");
        // The criteria panel hides and reset appears at once, before any results come back.
        assertEquals(View.GONE, activity.findViewById(R.id.llCriteria).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnReset).getVisibility());
        TestBackend.await(() -> results.getAdapter().getItemCount() == 10);

        // Scrolling to position 9, the last row of the first page, and idling for five seconds
        // lets the scroll finish and triggers the request for the next ten.
        results.smoothScrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TestBackend.await(() -> results.getAdapter().getItemCount() == 20);

        results.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        View first = results.getLayoutManager().findViewByPosition(0);
        // The names line ends with LucThu, and this search filtered on LucThu, so the row ends
        // with Thanh Long.
        assertTrue(((TextView) first.findViewById(R.id.tvNames)).getText().toString().endsWith("Thanh Long"));
        first.performClick();
        Intent hour = shadowOf(activity).getNextStartedActivity();
        assertEquals(HourDetailActivity.class.getName(), hour.getComponent().getClassName());
        // The tap hands the result over as a KinhDichInfo under gioInfo, and its ChanhTuong begins
        // the row's names line.
        KinhDichInfo reading = (KinhDichInfo) hour.getSerializableExtra("gioInfo");
        assertEquals("Thanh Long", reading.getLucThu().getValue());
        assertTrue(((TextView) first.findViewById(R.id.tvNames)).getText().toString().startsWith(reading.getChanhTuong().getValue()));

        HourDetailActivity detail = Robolectric.buildActivity(HourDetailActivity.class, hour).setup().get();
        assertEquals("Thanh Long", ((TextView) detail.findViewById(R.id.kinhdich_lucthu)).getText().toString());
    }

    @Test
    public void noMatchShowsTheEmptyLabelAndResetBringsTheCriteriaBack() throws Exception {
        RecyclerView results = activity.findViewById(R.id.revItems);
        search(R.id.autoCompleteChanhTuong, "Không có quẻ này");
        TestBackend.await(() -> activity.findViewById(R.id.tvKhongDuLieu).getVisibility() == View.VISIBLE);
        assertEquals(0, results.getAdapter().getItemCount());

        activity.findViewById(R.id.btnReset).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llCriteria).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnReset).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tvKhongDuLieu).getVisibility());

        // A search reset while it is still loading leaves nothing behind for the next one.
        ((TextView) activity.findViewById(R.id.autoCompleteChanhTuong)).setText("");
        search(R.id.autoCompleteLucThu, "Thanh Long");
        activity.findViewById(R.id.btnReset).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.loadingSearchPanel).getVisibility());
        activity.findViewById(R.id.btnSearch).performClick();
        TestBackend.await(() -> results.getAdapter().getItemCount() >= 10);
        // After the first page appears, about 1.5 s more of idling gives any answer to the reset
        // search time to arrive; the count must still be a single page.
        for (int i = 0; i < 75; i++, Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(10, results.getAdapter().getItemCount());
    }
}
