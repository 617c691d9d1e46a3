/*
 * Launches the package's launcher activity under Robolectric with System.out silenced during
 * setup, then prints its title, the calendar_full_day_info text, each calendar_table row with
 * every cell's non-empty nested texts joined by | and padded to 16 columns, and the drawer's menu
 * titles.
 */
package com.bravelia.kinhdich.stubs;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravelia.kinhdich.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Stand-in for the Android host, run through surefire for Robolectric's runner (see README): it
 * starts the manifest's launcher activity, against the running backend stand-in, and prints what
 * the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        PrintStream screen = System.out;
        // What the app prints goes to the host's log, not to the screen.
        System.setOut(new PrintStream(OutputStream.nullOutputStream()));
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        System.setOut(screen);

        screen.println(activity.getTitle());
        screen.println(((TextView) activity.findViewById(R.id.calendar_full_day_info)).getText());
        ViewGroup table = activity.findViewById(R.id.calendar_table);
        for (int r = 0; r < table.getChildCount(); r++) {
            StringBuilder row = new StringBuilder();
            ViewGroup week = (ViewGroup) table.getChildAt(r);
            for (int c = 0; c < week.getChildCount(); c++) {
                row.append(String.format("%-16s", texts(week.getChildAt(c))));
            }
            screen.println(row.toString().stripTrailing());
        }
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        screen.println("Drawer:");
        for (int i = 0; i < drawer.size(); i++) {
            screen.println("  " + drawer.getItem(i).getTitle());
        }
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            String text = texts(group.getChildAt(i));
            if (!text.isEmpty()) {
                texts.append(texts.length() > 0 ? "|" : "").append(text);
            }
        }
        return texts.toString();
    }
}
