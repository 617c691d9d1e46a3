/*
 * Robolectric test of QueActivity. Its list holds 64 rows, each numbered from 1 and named after
 * the Que at the same index, with two colours alternating. Tapping a row opens that Que's document
 * in PdfActivity.
 */
package com.bravelia.kinhdich.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bravelia.kinhdich.R;
import com.bravelia.kinhdich.model.Que;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QueActivityTest {

    @Test
    public void listsThe64QueNumberedWithAlternatingColoursAndOpensOne() {
        QueActivity activity = Robolectric.buildActivity(QueActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lvItem);
        ListAdapter adapter = list.getAdapter();
        assertEquals(64, adapter.getCount());
        int[] colours = {ContextCompat.getColor(activity, R.color.widget_header_bg_color),
                ContextCompat.getColor(activity, R.color.calendar_cell_even_bg)};
        for (int i = 0; i < 64; i++) {
            // A null convertView makes the adapter inflate a fresh row for each position, so each
            // row is checked on its own.
            View row = adapter.getView(i, null, list);
            assertEquals(String.valueOf(i + 1), ((TextView) row.findViewById(R.id.que_number)).getText().toString());
            assertEquals(Que.values()[i].getValue(), ((TextView) row.findViewById(R.id.que_name)).getText().toString());
            // Even indices take the widget header colour and odd ones the even-cell colour: row 0
            // (number 1) uses colours[0], and row 13 (number 14) uses colours[1].
            assertEquals(colours[i % 2], ((ColorDrawable) row.getBackground()).getColor());
        }

        // Position 13 is the 14th Que, so the expected title and filename come from
        // Que.values()[13].
        shadowOf(list).performItemClick(13);
        Intent document = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), document.getComponent().getClassName());
        assertEquals(Que.values()[13].getValue(), document.getStringExtra("title"));
        assertEquals(Que.values()[13].getDocPath(), document.getStringExtra("filename"));
    }
}
