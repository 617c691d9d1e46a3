/*
 * Robolectric tests of PdfActivity. The title extra reaches the action bar, a bundled document
 * renders into one page image, and Up finishes the activity. Every asset path the app links to,
 * both from Que and from the drawer, must open with one page.
 */
package com.bravelia.kinhdich.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravelia.kinhdich.R;
import com.bravelia.kinhdich.model.Que;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PdfActivityTest {

    private static PdfActivity open(String title, String filename) {
        Intent intent = new Intent().putExtra("title", title).putExtra("filename", filename);
        return Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheTitleAndTheDocumentsPagesAndUpGoesBack() {
        PdfActivity activity = open("Vô tư là gì?", "android_asset/votu.pdf");
        assertEquals("Vô tư là gì?", activity.getSupportActionBar().getTitle().toString());
        LinearLayout pages = activity.findViewById(R.id.pdf_pages);
        assertEquals(1, pages.getChildCount());
        // A positive intrinsic height shows that a bitmap was actually set, not just an empty
        // ImageView.
        assertTrue(((ImageView) pages.getChildAt(0)).getDrawable().getIntrinsicHeight() > 0);

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyDocumentTheAppNamesHasAPage() {
        List<String> files = new ArrayList<>();
        for (Que que : Que.values()) {
            files.add(que.getDocPath());
        }
        // The drawer's books and the LucThu document are added after every Que's document.
        for (String book : new String[]{"dichlyhoc", "vanminhdichly", "votu", "tiendevanminh", "vanminhdichlyvn",
                "vietdichchanhtong", "gioithieuungdung", "vutrungu/LucThu"}) {
            files.add("android_asset/" + book + ".pdf");
        }
        for (String file : files) {
            // The file path doubles as the failure message, naming the asset that did not yield
            // exactly one page.
            assertEquals(file, 1, ((LinearLayout) open(file, file).findViewById(R.id.pdf_pages)).getChildCount());
        }
    }
}
