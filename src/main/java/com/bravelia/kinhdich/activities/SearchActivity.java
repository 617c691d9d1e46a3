/*
 * Lets the user search server-side records by four text criteria and a date range, then shows the
 * results in a list that loads more as it scrolls. onCreate binds the views and the result
 * adapter, and doSetUp fills the suggestion lists, sets the default dates, fetches the allowed
 * date limits and wires the listeners. Search checks from and to, fills bodySearchRequest and asks
 * for page 1; the scroll listener asks for later pages, and onFetchData appends each page to
 * mItemsResponse. Reset clears the list and drops the pending request, and tapping a result opens
 * HourDetailActivity for that record's date and hour.
 */
package com.bravelia.kinhdich.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelia.kinhdich.R;
import com.bravelia.kinhdich.adapters.QuesArrayAdapter;
import com.bravelia.kinhdich.adapters.RvSearchAdapter;
import com.bravelia.kinhdich.api.api.KinhDichRestControllerApi;
import com.bravelia.kinhdich.api.model.KinhDichResponse;
import com.bravelia.kinhdich.api.model.SearchRequest;
import com.bravelia.kinhdich.business.ApiController;
import com.bravelia.kinhdich.business.DateTimeUtils;
import com.bravelia.kinhdich.model.BienTuong;
import com.bravelia.kinhdich.model.ChanhTuong;
import com.bravelia.kinhdich.model.Gio;
import com.bravelia.kinhdich.model.HoTuong;
import com.bravelia.kinhdich.model.KinhDichInfo;
import com.bravelia.kinhdich.model.LucThu;
import com.bravelia.kinhdich.model.NgayAmLich;
import com.bravelia.kinhdich.views.IOnItemClickListener;
import com.bravelia.kinhdich.views.ListItemDate;
import com.bravelia.kinhdich.views.ListItemDateOnDateChangeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchActivity extends AppCompatActivity {

    private AutoCompleteTextView autoCompleteChanhTuong;
    private AutoCompleteTextView autoCompleteHoTuong;
    private AutoCompleteTextView autoCompleteBienTuong;
    private AutoCompleteTextView autoCompleteLucThu;
    private ListItemDate dateStart;
    private ListItemDate dateEnd;
    private RecyclerView revItems;
    private LinearLayout llCriteria;
    private Button btnSearch;
    private Button btnReset;
    private RelativeLayout loadingPanel;
    private RelativeLayout loadingSearchPanel;
    private TextView tvKhongDuLieu;
    /**
     * Taken from the ApiController singleton when the activity object is created; onFetchData
     * sends every page request through it.
     */
    private KinhDichRestControllerApi api = ApiController.getInstance().kinhdichApi;
    private RvSearchAdapter mItemsListAdapter;
    private RecyclerView.OnScrollListener scrollListener;
    private SearchRequest bodySearchRequest;
    /**
     * Start and end of the chosen range in epoch milliseconds; the Search button treats 0 as not
     * chosen, though doSetUp sets both before any click.
     */
    long from = 0,to = 0;
    private int pageSize = 10;
    /**
     * Number of matches the server reported in the last response; the scroll listener loads
     * another page only while it exceeds the number of results loaded.
     */
    private long total = pageSize;

    /**
     * Number of the last page received; pages are requested from 1, so 0 means none has been
     * loaded.
     */
    private int currentPage = 0;
    /**
     * All results loaded so far across pages; after each page the whole list is handed to the
     * adapter again.
     */
    private List<KinhDichResponse> mItemsResponse;
    /**
     * The last page request, dropped by Reset and when the screen closes.
     */
    private Disposable searchRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kinhdich_search_activity);
        getSupportActionBar().setLogo(getDrawable(R.drawable.full_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tvKhongDuLieu = findViewById(R.id.tvKhongDuLieu);
        autoCompleteChanhTuong = findViewById(R.id.autoCompleteChanhTuong);
        autoCompleteHoTuong = findViewById(R.id.autoCompleteHoTuong);
        autoCompleteBienTuong = findViewById(R.id.autoCompleteBienTuong);
        autoCompleteLucThu = findViewById(R.id.autoCompleteLucThu);
        dateStart = findViewById(R.id.startDate);
        dateEnd = findViewById(R.id.endDate);
        revItems = findViewById(R.id.revItems);
        llCriteria = findViewById(R.id.llCriteria);
        loadingPanel = findViewById(R.id.loadingPanel);
        loadingSearchPanel = findViewById(R.id.loadingSearchPanel);
        loadingSearchPanel.setVisibility(View.GONE);
        btnSearch = findViewById(R.id.btnSearch);
        btnReset = findViewById(R.id.btnReset);

        mItemsListAdapter = new RvSearchAdapter(this, new IOnItemClickListener() {
            @Override
            public <T> void onItemClickListener(T item) {
                // The adapter hands back the KinhDichResponse it was showing. Its ISO date becomes
                // a Calendar and then a lunar date, and the copy of that date for the record's
                // hour index becomes the KinhDichInfo passed to HourDetailActivity.
                KinhDichResponse i = (KinhDichResponse)item;
                Calendar cal = DateTimeUtils.getINSTANCE().isoStringToCalendar(i.getDate());
                NgayAmLich ngayAmLich = DateTimeUtils.getINSTANCE().Solar2Lunar(cal);

                KinhDichInfo kinhDichInfo = new KinhDichInfo(ngayAmLich.cloneNgayAmLichByGio(Gio.parseGioAm(i.getHourIndex())));

                Intent intent = new Intent(SearchActivity.this, HourDetailActivity.class);
                intent.putExtra("gioInfo", kinhDichInfo);
                startActivity(intent);
            }
        });

        revItems.setAdapter(mItemsListAdapter);

        bodySearchRequest = new SearchRequest();

        doSetUp();
    }

    private void doSetUp() {

        setupAutoComplete(autoCompleteChanhTuong, ChanhTuong.stringValues());
        setupAutoComplete(autoCompleteHoTuong, HoTuong.stringValues());
        setupAutoComplete(autoCompleteBienTuong, BienTuong.stringValues());
        setupAutoComplete(autoCompleteLucThu, LucThu.stringValues());

        // The default start is 1 January 1990, at the current time of day.
        dateStart.setDate(1990, Calendar.JANUARY, 1);
        Calendar cal = Calendar.getInstance();
        cal.set(1990, Calendar.JANUARY, 1);
        from = cal.getTimeInMillis();

        // The default end is the present moment, so to is not 0 and Search can run without either
        // picker being touched.
        cal = Calendar.getInstance();
        dateEnd.setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        to = cal.getTimeInMillis();

        // The server's earliest and latest dates become the pickers' limits. Both calls run on the
        // io scheduler and update the views on the main thread; a failure only prints the stack
        // trace and leaves the limit unset.
        ApiController.getInstance().kinhdichApi.getStartDate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            dateStart.setMinDate(DateTimeUtils.getINSTANCE().StringDDMMYYYYToDate(response).getTime());
                        },
                        e -> {
                            e.printStackTrace();
                        }
                );

        ApiController.getInstance().kinhdichApi.getEndDate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            dateEnd.setMaxDate(DateTimeUtils.getINSTANCE().StringDDMMYYYYToDate(response).getTime());
                        },
                        e -> {
                            e.printStackTrace();
                        }
                );

        dateStart.setDateSelectListener(new ListItemDateOnDateChangeListener() {
            @Override
            public void onDateChange(Date d, int dayOfMonth, int monthOfYear, int year) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(d);
                // The hour is set to 0 so that from falls early on the chosen day; minutes and
                // seconds stay as they came in d.
                cal.set(Calendar.HOUR_OF_DAY, 0);
                from = cal.getTime().getTime();
            }
        });

        dateEnd.setDateSelectListener(new ListItemDateOnDateChangeListener() {
            @Override
            public void onDateChange(Date d, int dayOfMonth, int monthOfYear, int year) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(d);
                // With the default lenient Calendar, hour 24 rolls over to hour 0 of the next day.
                // Picking 5 March therefore gives a to at the start of 6 March, so the whole of 5
                // March is included.
                cal.set(Calendar.HOUR_OF_DAY, 24);
                to = cal.getTime().getTime();
            }
        });

        // Load the next page when the list is scrolled to the bottom
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                super.onScrollStateChanged(recyclerView, scrollState);
                // Fires only when the list cannot scroll further down, has stopped moving, and no
                // page is already loading; the visible loadingPanel guards against a second
                // request for the same page.
                if (!recyclerView.canScrollVertically(1) && scrollState == RecyclerView.SCROLL_STATE_IDLE && loadingPanel.getVisibility() != View.VISIBLE) {
                    // Example: with total 25 and 20 results loaded after page 2, page 3 is
                    // requested; once 25 are loaded nothing more is requested.
                    if ( mItemsResponse != null && total > mItemsResponse.size() ) {
                        loadingPanel.setVisibility(View.VISIBLE);
                        onFetchData(bodySearchRequest, currentPage + 1, pageSize);
                    }
                }
            }
        };

        revItems.addOnScrollListener(scrollListener);

        btnSearch.setOnClickListener(v -> {
            if ( from == 0 ) {
                showToast("Hãy nhập ngày bắt đầu");
                return;
            }
            if ( to == 0 ) {
                showToast("Hãy nhập ngày kết thúc");
                return;
            }
            if ( from > to ) {
                showToast("Ngày bắt đầu phải nhỏ hơn ngày kết thúc");
                return;
            }

            // This lower bound uses day 0 of January, which the lenient Calendar turns into 31
            // December 1989 at hour 0, keeping the current minutes and seconds. The default from
            // of 1 January 1990 therefore passes the check.
            Calendar startDate = Calendar.getInstance();
            startDate.set(Calendar.YEAR, 1990);
            startDate.set(Calendar.MONTH, Calendar.JANUARY);
            startDate.set(Calendar.DAY_OF_MONTH, 0);
            startDate.set(Calendar.HOUR_OF_DAY, 0);
            if ( startDate.getTime().getTime() > from) {
                showToast("Không thể tra cứu trước ngày 1/1/1990");
                return;
            }

            // Dates are sent as ISO strings, and the four criteria are copied as typed, so an
            // empty field is sent as an empty string.
            this.bodySearchRequest.setStartDate(DateTimeUtils.ISOdateformat.format(new Date(from)));
            this.bodySearchRequest.setEndDate(DateTimeUtils.ISOdateformat.format(new Date(to)));
            this.bodySearchRequest.setChanhTuong(autoCompleteChanhTuong.getText().toString());
            this.bodySearchRequest.setBienTuong(autoCompleteBienTuong.getText().toString());
            this.bodySearchRequest.setHoTuong(autoCompleteHoTuong.getText().toString());
            this.bodySearchRequest.setLucThu(autoCompleteLucThu.getText().toString());

            // The criteria are hidden and Reset is shown while results are on screen.
            // loadingSearchPanel covers the first page, and loadingPanel covers each later one.
            llCriteria.setVisibility(View.GONE);
            btnReset.setVisibility(View.VISIBLE);

            loadingSearchPanel.setVisibility(View.VISIBLE);
            // Page numbering starts at 1 here, which matches currentPage + 1 in the scroll
            // listener once page 1 has arrived.
            this.onFetchData(this.bodySearchRequest, 1, pageSize);

        });


        btnReset.setOnClickListener(v -> {
            resetList();
            // A request still loading is dropped, so its late answer cannot refill the cleared list.
            if (searchRequest != null) {
                searchRequest.dispose();
            }
            loadingPanel.setVisibility(View.GONE);
            loadingSearchPanel.setVisibility(View.GONE);
            llCriteria.setVisibility(View.VISIBLE);
            btnReset.setVisibility(View.GONE);
            tvKhongDuLieu.setVisibility(View.GONE);
        });

    }

    /**
     * Threshold 1 shows suggestions from the first typed character; choosing a suggestion hides
     * the soft keyboard.
     */
    private void setupAutoComplete(AutoCompleteTextView auto, List<String> listData) {
        QuesArrayAdapter autoAdapter = new QuesArrayAdapter(this, R.layout.item_dropdown, listData);
        auto.setThreshold(1);
        auto.setAdapter(autoAdapter);
        auto.setTextColor(getResources().getColor(R.color.calendar_line_highlight));
        auto.setOnItemClickListener((parent, view, position, id) -> {
            InputMethodManager in = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            in.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the latest page request stops its callback from touching the views of a
        // destroyed screen.
        if (searchRequest != null) {
            searchRequest.dispose();
        }
    }

    private void resetList() {
        // The adapter gets a fresh empty list rather than null, so it shows nothing, and
        // currentPage returns to 0 because no page is loaded.
        mItemsResponse = new ArrayList<>();
        mItemsListAdapter.setData(mItemsResponse);
        currentPage = 0;
    }

    public void showToast(String msg) {
        // A null or empty message shows nothing. Otherwise the toast uses the inflated item_toast
        // view, with the text set on it, and appears at the top of the screen.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        View toastView = getLayoutInflater().inflate(R.layout.item_toast, null);
        TextView toastMsg = toastView.findViewById(R.id.toastMsg);
        toastMsg.setText(msg);
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.setView(toastView);
        toast.show();
    }

    private void onFetchData(SearchRequest bodySearchRequest, int page, int pageSize ) {
        // Each call replaces searchRequest, so Reset or onDestroy can dispose only the most recent
        // request. The 300 ms delay holds back each result before it reaches the main thread.
        searchRequest = api.search(bodySearchRequest, page, pageSize)
            .subscribeOn(Schedulers.io())
            .delay(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                response -> {
                    if ( mItemsResponse == null ) {
                        mItemsResponse = new ArrayList<>();
                    }
                    // Each page is appended, and the whole list is handed to the adapter again.
                    // currentPage and total are taken from this page so that the scroll listener
                    // knows what to request next.
                    mItemsResponse.addAll(response.getContent());
                    currentPage = page;
                    total =  response.getTotalElement();
                    mItemsListAdapter.setData(mItemsResponse);
                    this.loadingPanel.setVisibility(View.GONE);
                    this.loadingSearchPanel.setVisibility(View.GONE);
                    // A total of 0 means the search matched nothing, so the no-data text is shown.
                    if ( total == 0 )
                        tvKhongDuLieu.setVisibility(View.VISIBLE);
                },
                e -> {
                    // On failure both spinners are hidden and the no-data text is shown, even if
                    // earlier pages are already listed. currentPage is left unchanged, so
                    // scrolling to the bottom asks for the same page again.
                    e.printStackTrace();
                    this.loadingPanel.setVisibility(View.GONE);
                    this.loadingSearchPanel.setVisibility(View.GONE);
                    tvKhongDuLieu.setVisibility(View.VISIBLE);
                }
            );
    }

}
