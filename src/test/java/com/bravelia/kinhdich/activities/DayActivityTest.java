/*
 * Robolectric tests of DayActivity, which receives a Ngay extra and lists one KinhDichInfoView per
 * hour. They check the twelve rows' hour labels and alternating backgrounds. They also check that
 * a row's names launch PdfActivity with the matching title and asset path, and that every row for
 * a 1980 date has a LucThu name.
 */
package com.bravelia.kinhdich.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bravelia.kinhdich.R;
import com.bravelia.kinhdich.model.Gio;
import com.bravelia.kinhdich.model.Ngay;
import com.bravelia.kinhdich.model.Que;
import com.bravelia.kinhdich.views.KinhDichInfoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DayActivityTest {

    /**
     * month is zero-based as in Calendar, so Calendar.MARCH is 2. setup() takes the activity
     * through create, start and resume, so its rows exist before the test reads them.
     */
    private static DayActivity open(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, day);
        Ngay ngay = new Ngay(c, day, month, year, month, year);
        Intent intent = new Intent().putExtra("ngay", ngay);
        return Robolectric.buildActivity(DayActivity.class, intent).setup().get();
    }

    private static String text(KinhDichInfoView view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTwelveHourReadingsWithOddRowsStriped() {
        LinearLayout group = open(2024, Calendar.MARCH, 10).findViewById(R.id.kinhdich_group);
        assertEquals(12, group.getChildCount());
        int stripe = ContextCompat.getColor(group.getContext(), R.color.calendar_cell_even_bg);
        for (int i = 0; i < 12; i++) {
            KinhDichInfoView row = (KinhDichInfoView) group.getChildAt(i);
            assertEquals("GIỜ " + Gio.values()[i].getFullValue(), text(row, R.id.kinhdich_Gio));
            // Odd rows (1, 3, …, 11) carry a plain colour drawable in the stripe colour; even rows
            // carry no ColorDrawable at all.
            if (i % 2 == 1) {
                assertEquals(stripe, ((ColorDrawable) row.getBackground()).getColor());
            } else {
                assertFalse(row.getBackground() instanceof ColorDrawable);
            }
        }
    }

    @Test
    public void aReadingsNamesOpenTheirDocuments() {
        DayActivity activity = open(2024, Calendar.MARCH, 10);
        KinhDichInfoView row = (KinhDichInfoView) ((LinearLayout) activity.findViewById(R.id.kinhdich_group)).getChildAt(0);

        row.findViewById(R.id.kinhdich_hotuong).performClick();
        // getNextStartedActivity consumes the intent, so the intent from the next click is read
        // fresh below.
        Intent que = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), que.getComponent().getClassName());
        assertEquals(text(row, R.id.kinhdich_hotuong), que.getStringExtra("title"));
        // The expected asset path comes from parsing the row's shown name back to its Que, so the
        // test follows whatever path Que returns.
        assertEquals(Que.parse(text(row, R.id.kinhdich_hotuong)).getDocPath(), que.getStringExtra("filename"));

        row.findViewById(R.id.kinhdich_lucthu).performClick();
        Intent lucThu = shadowOf(activity).getNextStartedActivity();
        // The LucThu title is read as a CharSequence, and its file is a fixed asset rather than
        // one derived from the name.
        assertEquals(text(row, R.id.kinhdich_lucthu), lucThu.getCharSequenceExtra("title").toString());
        assertEquals("android_asset/vutrungu/LucThu.pdf", lucThu.getStringExtra("filename"));
    }

    @Test
    public void daysBeforeSeptember1984HaveTheirLucThu() {
        LinearLayout group = open(1980, Calendar.MARCH, 12).findViewById(R.id.kinhdich_group);
        assertEquals(12, group.getChildCount());
        for (int i = 0; i < 12; i++) {
            assertFalse(text((KinhDichInfoView) group.getChildAt(i), R.id.kinhdich_lucthu).isEmpty());
        }
    }
}
