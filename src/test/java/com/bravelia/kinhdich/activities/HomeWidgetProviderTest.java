/*
 * Robolectric test of the home-screen widget. A created widget shows the current hour's reading,
 * its title opens HomeActivity, and a name opens that Que's document in PdfActivity. Started
 * intents are read from the application's shadow, as no activity is running.
 */
package com.bravelia.kinhdich.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravelia.kinhdich.R;
import com.bravelia.kinhdich.model.Gio;
import com.bravelia.kinhdich.model.Que;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HomeWidgetProviderTest {

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCurrentHoursReadingAndOpensHomeAndDocuments() {
        Application application = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(application);
        // createWidget instantiates the provider for a new widget id with widget_layout, and
        // getViewFor returns the views it produced.
        int id = shadowOf(manager).createWidget(HomeWidgetProvider.class, R.layout.widget_layout);
        View widget = shadowOf(manager).getViewFor(id);

        // The expected hour comes from the clock at test time; the label must start with "GIỜ ",
        // the hour's full name and a space, with more text after that.
        Gio gio = Gio.parse(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        assertTrue(text(widget, R.id.kinhdich_Gio).startsWith("GIỜ " + gio.getFullValue() + " "));
        for (int name : new int[]{R.id.kinhdich_chanhtuong, R.id.kinhdich_hotuong, R.id.kinhdich_lucthu,
                R.id.kinhdich_nguthan1, R.id.kinhdich_nguthan2, R.id.kinhdich_nguthan3, R.id.kinhdich_nguthan4}) {
            assertFalse(text(widget, name).isEmpty());
        }

        widget.findViewById(R.id.Title).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(application).getNextStartedActivity().getComponent().getClassName());

        widget.findViewById(R.id.kinhdich_nguthan2).performClick();
        Intent document = shadowOf(application).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), document.getComponent().getClassName());
        assertEquals(text(widget, R.id.kinhdich_nguthan2), document.getStringExtra("title"));
        // The expected path comes from parsing the shown name back to its Que.
        assertEquals(Que.parse(text(widget, R.id.kinhdich_nguthan2)).getDocPath(), document.getStringExtra("filename"));
    }
}
