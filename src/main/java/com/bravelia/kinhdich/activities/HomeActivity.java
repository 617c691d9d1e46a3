/*
 * Main screen with a navigation drawer and a calendar view. onCreate applies the no-action-bar
 * theme, installs the layout's toolbar as the action bar and ties a drawer toggle to it. Drawer
 * picks are then routed by onNavigationItemSelected to PDF screens, to QueActivity, or to a search
 * that the server must first approve. Back closes an open drawer before falling through to the
 * default behavior.
 */
package com.bravelia.kinhdich.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.bravelia.kinhdich.R;
import com.bravelia.kinhdich.api.model.PassCodeRequest;
import com.bravelia.kinhdich.business.ApiController;
import com.bravelia.kinhdich.business.ToastUtils;
import com.bravelia.kinhdich.views.CustomCalendarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private static final String TAG_CALENDAR = "calendar";
    public static String CURRENT_TAG = TAG_CALENDAR;
    public static int navItemIndex = 0;
    private CustomCalendarView calendarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The theme is set before super.onCreate so the window is built with the no-action-bar
        // style, and the toolbar from the layout then stands in as the action bar.
        setTheme(R.style.AppTheme_NoActionBar);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setLogo(getDrawable(R.drawable.full_title));
        DrawerLayout drawer =  findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // syncState matches the toolbar's drawer indicator to the drawer's current open or closed
        // state once the listener is attached.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        this.calendarView = this.findViewById(R.id.activity_main_view_custom_calendar);

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer absorbs the back press; back is handled normally only when the drawer is
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.homes, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.home) {
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Each PDF entry starts PdfActivity with a display title and a filename under
        // android_asset. The widget provider uses the same two extra keys, so a new document entry
        // should be one more branch that sets both.
        if (id == R.id.nav_1) {
            Intent intent = new Intent(this, PdfActivity.class);
            intent.putExtra("title", "Việt Nam Dịch Lý Hội");
            intent.putExtra("filename", "android_asset/dichlyhoc.pdf");
            startActivity(intent);
        } else if (id == R.id.nav_2) {
            Intent intent = new Intent(this, PdfActivity.class);
            intent.putExtra("title", "Văn Minh Dịch Lý Việt Nam");
            intent.putExtra("filename", "android_asset/vanminhdichly.pdf");
            startActivity(intent);
        } else if (id == R.id.nav_3) {
            Intent intent = new Intent(this, PdfActivity.class);
            intent.putExtra("title", "Vô tư là gì?");
            intent.putExtra("filename", "android_asset/votu.pdf");
            startActivity(intent);
        } else if (id == R.id.nav_4) {
            Intent intent = new Intent(this, PdfActivity.class);
            intent.putExtra("title", "Những tiền đề của văn minh");
            intent.putExtra("filename", "android_asset/tiendevanminh.pdf");
            startActivity(intent);
        } else if (id == R.id.nav_5_1) {
            Intent intent = new Intent(this, PdfActivity.class);
            intent.putExtra("title", "Văn-Minh Dịch-Lý Việt-Nam");
            intent.putExtra("filename", "android_asset/vanminhdichlyvn.pdf");
            startActivity(intent);
        } else if (id == R.id.nav_5_2) {
            Intent intent = new Intent(this, PdfActivity.class);
            intent.putExtra("title", "Việt Dịch Chánh Tông");
            intent.putExtra("filename", "android_asset/vietdichchanhtong.pdf");
            startActivity(intent);
        } else if (id == R.id.nav_share) {
            Intent intent = new Intent(this, PdfActivity.class);
            intent.putExtra("title", "Giới thiệu về ứng dụng");
            intent.putExtra("filename", "android_asset/gioithieuungdung.pdf");
            startActivity(intent);
        } else if (id == R.id.nav_que) {
           startActivity(new Intent(this, QueActivity.class));
        } else if (id == R.id.nav_search) {
            // The search screen is gated by a server check. The password stored in ApiController,
            // which PasswordActivity sets after a success, is sent. True opens SearchActivity
            // directly, and false sends the user to PasswordActivity to enter one.
            PassCodeRequest passCodeRequest = new PassCodeRequest();
            passCodeRequest.setPassCode(ApiController.getInstance().getCurrentPassword());
            // The request runs on the io scheduler and its result is delivered on the main thread,
            // so the activity starts and the toast in the callbacks happen on the UI thread.
            ApiController.getInstance().kinhdichApi.validatePassCode(passCodeRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result) {
                            startActivity(new Intent(this, SearchActivity.class));
                        } else {
                            startActivity(new Intent(this, PasswordActivity.class));
                        }
                    }, e -> {
                        e.printStackTrace();
                        ToastUtils.showToast(this, getLayoutInflater(), "Không thể connect tới máy chủ");
                    });
        }

        // The drawer is closed for every item, including unmatched ids, and true marks the item as
        // handled. For search this happens before the server answers.
        DrawerLayout drawer =  findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

}
