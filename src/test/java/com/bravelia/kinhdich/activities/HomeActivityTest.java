/*
 * Robolectric tests of HomeActivity: the month calendar, its navigation and day cells, the
 * drawer's document links, and the search entry that consults the backend. Each test builds a
 * fresh activity with the shared ApiController password cleared, and any backend a test started is
 * stopped afterwards. The search test relies on the order of its states: no server, then a server
 * with no stored password, then the configured password.
 */
package com.bravelia.kinhdich.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bravelia.kinhdich.R;
import com.bravelia.kinhdich.TestBackend;
import com.bravelia.kinhdich.business.ApiController;
import com.bravelia.kinhdich.model.Ngay;
import com.bravelia.kinhdich.views.CalendarCellView;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity activity;

    @Before
    public void setUp() {
        // ApiController is a shared instance, so a password stored by another test would otherwise
        // change where the search item leads.
        ApiController.getInstance().setCurrentPassword("");
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // stop() does nothing when no server was started, so tests that never start one can share
        // this teardown.
        TestBackend.stop();
    }

    private String monthTitle() {
        return ((TextView) activity.findViewById(R.id.calendar_full_day_info)).getText().toString();
    }

    private List<CalendarCellView> cells() {
        TableLayout table = activity.findViewById(R.id.calendar_table);
        List<CalendarCellView> cells = new ArrayList<>();
        // The loop starts at 1, skipping the table's first row; the remaining week rows are
        // flattened left to right, so the index equals week × 7 + column.
        for (int r = 1; r < table.getChildCount(); r++) {
            ViewGroup week = (ViewGroup) table.getChildAt(r);
            for (int c = 0; c < week.getChildCount(); c++) {
                cells.add((CalendarCellView) week.getChildAt(c));
            }
        }
        return cells;
    }

    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    private Intent openDrawerItem(int id) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        nav.getMenu().performIdentifierAction(id, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsOnTheCurrentMonthWithToolbarAndDrawer() {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so March shows as "Tháng 3/2024".
        assertEquals("Tháng " + (now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.YEAR), monthTitle());
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getLogo());
        assertEquals(9, ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().size());
        assertFalse(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));

        // R.id.home here is the app's own id, not android.R.id.home.
        shadowOf(activity).clickMenuItem(R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void monthButtonsAndThePickerChangeTheMonthAndCellsShowTheirDays() {
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        activity.findViewById(R.id.calendar_button_next).performClick();
        month.add(Calendar.MONTH, 1);
        assertEquals("Tháng " + (month.get(Calendar.MONTH) + 1) + "/" + month.get(Calendar.YEAR), monthTitle());
        // One step forward and then two back leaves the calendar one month before the current one.
        activity.findViewById(R.id.calendar_button_back).performClick();
        activity.findViewById(R.id.calendar_button_back).performClick();
        month.add(Calendar.MONTH, -2);
        assertEquals("Tháng " + (month.get(Calendar.MONTH) + 1) + "/" + month.get(Calendar.YEAR), monthTitle());

        activity.findViewById(R.id.calendar_full_day_info).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, Calendar.MARCH, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work queued by the picker's answer before the title is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tháng 3/2024", monthTitle());

        // March 2024 runs from a Friday to a Sunday: six weeks, led by five days of February.
        List<CalendarCellView> cells = cells();
        assertEquals(42, cells.size());
        assertEquals("", text(cells.get(4), R.id.labelHour1));
        // Index 5 holds 1 March, so index 5 + 9 is the 10th and 5 + 10 is the 11th; index 4 is 29
        // February, whose day label is blank.
        CalendarCellView tenth = cells.get(5 + 9);
        assertEquals("10", text(tenth, R.id.labelHour1));
        // The cell's second label is the ChanhTuong name of the day's first hourly reading.
        assertEquals(tenth.getDay().getQueTheoGio()[0].getChanhTuong().getValue(), text(tenth, R.id.labelHour2));
        // 10/03/2024 is the first day of the second lunar month; the 11th is lunar day 2.
        assertEquals("1/2", text(tenth, R.id.labelHour3));
        assertEquals("2", text(cells.get(5 + 10), R.id.labelHour3));

        // getCreatedFromResId reveals which drawable resource backs each cell's inner border; the
        // outside cell, the 10th and the 11th each get a different one.
        int outside = shadowOf(cells.get(0).getDayCellBorderInside().getBackground()).getCreatedFromResId();
        int even = shadowOf(tenth.getDayCellBorderInside().getBackground()).getCreatedFromResId();
        int odd = shadowOf(cells.get(5 + 10).getDayCellBorderInside().getBackground()).getCreatedFromResId();
        assertEquals(R.drawable.calendar_cell_out_month, outside);
        assertEquals(R.drawable.calendar_cell_even, even);
        assertEquals(R.drawable.calendar_cell_odd, odd);
    }

    @Test
    public void tappingADayCellOpensItsDay() {
        // Index 10 is always inside the current month: at most six days of the previous month lead
        // the first week, so this cell is at least day 5.
        CalendarCellView cell = cells().get(10);
        long time = SystemClock.uptimeMillis();
        // A raw down/up pair 50 ms apart at (5, 5) is dispatched, so it is the cell's own touch
        // handling that opens the day.
        cell.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5, 5, 0));
        cell.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 5, 5, 0));

        Intent day = shadowOf(activity).getNextStartedActivity();
        assertEquals(DayActivity.class.getName(), day.getComponent().getClassName());
        assertEquals(cell.getDay().getNgay(), ((Ngay) day.getSerializableExtra("ngay")).getNgay());
        assertEquals(R.drawable.calendar_cell_selected, shadowOf(cell.getDayCellBorderInside().getBackground()).getCreatedFromResId());
    }

    @Test
    public void drawerItemsOpenTheBooksAndTheQueList() {
        // items and files pair by index: nav_1 opens dichlyhoc.pdf, and nav_share opens
        // gioithieuungdung.pdf.
        int[] items = {R.id.nav_1, R.id.nav_2, R.id.nav_3, R.id.nav_4, R.id.nav_5_1, R.id.nav_5_2, R.id.nav_share};
        String[] files = {"dichlyhoc", "vanminhdichly", "votu", "tiendevanminh", "vanminhdichlyvn", "vietdichchanhtong", "gioithieuungdung"};
        NavigationView nav = activity.findViewById(R.id.nav_view);
        for (int i = 0; i < items.length; i++) {
            Intent book = openDrawerItem(items[i]);
            assertEquals(PdfActivity.class.getName(), book.getComponent().getClassName());
            assertEquals("android_asset/" + files[i] + ".pdf", book.getStringExtra("filename"));
            assertEquals(nav.getMenu().findItem(items[i]).getTitle().toString(), book.getStringExtra("title"));
        }
        assertEquals(QueActivity.class.getName(), openDrawerItem(R.id.nav_que).getComponent().getClassName());
    }

    @Test
    public void searchItemChecksTheStoredPasswordWithTheServer() throws Exception {
        // With no server running, nothing starts at once, and the check ends in the
        // connection-failure toast, which await polls for while idling the main looper.
        assertNull(openDrawerItem(R.id.nav_search));
        TestBackend.await(() -> "Không thể connect tới máy chủ".equals(ShadowToast.getTextOfLatestToast()));

        Properties settings = TestBackend.start();
        openDrawerItem(R.id.nav_search);
        // peekNextStartedActivity leaves the intent in place, so await can poll for it and
        // getNextStartedActivity can then consume it.
        TestBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // With the server up but the stored password empty, the item leads to PasswordActivity.
        assertEquals(PasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Once the configured password is stored, the same item leads to SearchActivity instead.
        ApiController.getInstance().setCurrentPassword(settings.getProperty("password"));
        openDrawerItem(R.id.nav_search);
        TestBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
