/*
 * Home-screen widget showing the reading for the current hour. For each widget id, updateAppWidget
 * finds the current hour and builds the matching day's Ngay. It then picks that hour's
 * KinhDichInfo and writes its que names into the RemoteViews text fields. It attaches click
 * intents: the title opens HomeActivity and each name opens PdfActivity on that que's document.
 * The finished RemoteViews is handed to the AppWidgetManager last, so all text and click targets
 * must be set before that call.
 */
package com.bravelia.kinhdich.activities;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.bravelia.kinhdich.R;
import com.bravelia.kinhdich.model.Gio;
import com.bravelia.kinhdich.model.KinhDichInfo;
import com.bravelia.kinhdich.model.Ngay;
import com.bravelia.kinhdich.model.NgayAmLich;
import com.bravelia.kinhdich.model.Que;

import java.util.Calendar;
import java.util.Date;

/**
 * Implementation of App Widget functionality.
 */
public class HomeWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Rebuilds the whole RemoteViews from the current clock on every call, so no state carries
     * over between updates.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {

        // Construct the RemoteViews object
        Date date= new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        // The hour slot is parsed from the unshifted hour, so at hour 23 gio still reflects 23
        // even though the date below moves forward.
        Gio gio = Gio.parse(h);

        // Hour 23 already belongs to the next day
        if (h == 23) {
            // Adding one day rolls the month and year as needed. On the last day of December at
            // hour 23, d, m and y become 1, 1 and the next year.
            calendar.add(Calendar.DATE, 1);
        }

        int d = calendar.get(Calendar.DATE);
        // Calendar.MONTH is zero-based, so the +1 yields 1 to 12.
        int m = calendar.get(Calendar.MONTH) + 1;
        int y = calendar.get(Calendar.YEAR);

        Ngay ngay = new Ngay(calendar, d, m, y, m, y);
        KinhDichInfo[] giosInDay = ngay.getQueTheoGio();

        // Gio values are used as 1-based positions into the day's hour array, so value 1 reads
        // index 0. The array must have an entry for every value Gio can return.
        KinhDichInfo gioInfo = giosInDay[gio.getValue() - 1];

        NgayAmLich ngayAmLich = gioInfo.getNgayAmLich();
        views.setTextViewText(R.id.kinhdich_Gio, "GIỜ "+ Gio.parseGioAm(ngayAmLich.getGio()).getFullValue() + " " + ngayAmLich.toString());

        views.setTextViewText(R.id.kinhdich_chanhtuong, gioInfo.getChanhTuong().getValue());
        views.setTextViewText(R.id.kinhdich_hotuong, gioInfo.getHoTuong().getValue());
        // An absent bien tuong shows as an empty field, and its click intent is skipped further
        // down.
        views.setTextViewText(R.id.kinhdich_bientuong, gioInfo.getBienTuong() == null? "": gioInfo.getBienTuong().getValue());
        views.setTextViewText(R.id.kinhdich_lucthu, gioInfo.getLucThu().getValue());

        Que[] queDoiChanhTuong = gioInfo.getQueDoiChanhTuong();
        // Any of these three entries may be null and is then shown empty. The ngu than array below
        // is read at indices 0 to 3 with no blank case, so it must hold four non-null entries.
        views.setTextViewText(R.id.kinhdich_chanhtuong1, queDoiChanhTuong[0] == null? "": queDoiChanhTuong[0].getValue());
        views.setTextViewText(R.id.kinhdich_chanhtuong2, queDoiChanhTuong[1] == null? "": queDoiChanhTuong[1].getValue());
        views.setTextViewText(R.id.kinhdich_chanhtuong3, queDoiChanhTuong[2] == null? "": queDoiChanhTuong[2].getValue());

        Que[] nguThanQue = gioInfo.getNguThan().getValue();
        views.setTextViewText(R.id.kinhdich_nguthan1, nguThanQue[0].getValue());
        views.setTextViewText(R.id.kinhdich_nguthan2, nguThanQue[1].getValue());
        views.setTextViewText(R.id.kinhdich_nguthan3, nguThanQue[2].getValue());
        views.setTextViewText(R.id.kinhdich_nguthan4, nguThanQue[3].getValue());

        Intent navigate = new Intent(context, HomeActivity.class);
        PendingIntent navi =
                PendingIntent.getActivity(context, -1, navigate, 0);
        views.setOnClickPendingIntent(R.id.Title, navi);

        // Each pending intent gets its own request code so the extras are kept apart
        int i = 0;
        // One Intent object is reused, and each block overwrites its two extras before creating
        // the next PendingIntent. Extras play no part when Android matches pending intents, and
        // FLAG_UPDATE_CURRENT replaces the stored extras whenever a code is reused by a later
        // update.
        Intent pdfIntent = new Intent(context, PdfActivity.class);
        pdfIntent.putExtra("title", gioInfo.getChanhTuong().getValue());
        pdfIntent.putExtra("filename", Que.parse(gioInfo.getChanhTuong().getValue()).getDocPath());
        PendingIntent filePendingIntent = PendingIntent.getActivity(context, i++, pdfIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.kinhdich_chanhtuong, filePendingIntent);

        pdfIntent.putExtra("title", gioInfo.getHoTuong().getValue());
        pdfIntent.putExtra("filename", Que.parse(gioInfo.getHoTuong().getValue()).getDocPath());
        filePendingIntent = PendingIntent.getActivity(context, i++, pdfIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.kinhdich_hotuong, filePendingIntent);

        // i advances only when an intent is made, so with bien tuong absent every later code
        // shifts down by one.
        if (gioInfo.getBienTuong() != null) {
            pdfIntent.putExtra("title", gioInfo.getBienTuong().getValue());
            pdfIntent.putExtra("filename", Que.parse(gioInfo.getBienTuong().getValue()).getDocPath());
            filePendingIntent = PendingIntent.getActivity(context, i++, pdfIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.kinhdich_bientuong, filePendingIntent);
        }

        pdfIntent.putExtra("title", gioInfo.getLucThu().getValue());
        // Luc thu opens one fixed document rather than one looked up through Que.parse.
        pdfIntent.putExtra("filename", "android_asset/vutrungu/LucThu.pdf");
        filePendingIntent = PendingIntent.getActivity(context, i++, pdfIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.kinhdich_lucthu, filePendingIntent);

        if (queDoiChanhTuong[0] != null) {
            pdfIntent.putExtra("title", queDoiChanhTuong[0].getValue());
            pdfIntent.putExtra("filename", Que.parse(queDoiChanhTuong[0].getValue()).getDocPath());
            filePendingIntent = PendingIntent.getActivity(context, i++, pdfIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.kinhdich_chanhtuong1, filePendingIntent);
        }

        if (queDoiChanhTuong[1] != null) {
            pdfIntent.putExtra("title", queDoiChanhTuong[1].getValue());
            pdfIntent.putExtra("filename", Que.parse(queDoiChanhTuong[1].getValue()).getDocPath());
            filePendingIntent = PendingIntent.getActivity(context, i++, pdfIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.kinhdich_chanhtuong2, filePendingIntent);
        }

        if (queDoiChanhTuong[2] != null) {
            pdfIntent.putExtra("title", queDoiChanhTuong[2].getValue());
            pdfIntent.putExtra("filename", Que.parse(queDoiChanhTuong[2].getValue()).getDocPath());
            filePendingIntent = PendingIntent.getActivity(context, i++, pdfIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.kinhdich_chanhtuong3, filePendingIntent);
        }

        // Between seven and eleven pending intents are made per update, using codes 0 up to at
        // most 10. The four ngu than entries always take the last codes.
        pdfIntent.putExtra("title", nguThanQue[0].getValue());
        pdfIntent.putExtra("filename", Que.parse(nguThanQue[0].getValue()).getDocPath());
        filePendingIntent = PendingIntent.getActivity(context, i++, pdfIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.kinhdich_nguthan1, filePendingIntent);

        pdfIntent.putExtra("title", nguThanQue[1].getValue());
        pdfIntent.putExtra("filename", Que.parse(nguThanQue[1].getValue()).getDocPath());
        filePendingIntent = PendingIntent.getActivity(context, i++, pdfIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.kinhdich_nguthan2, filePendingIntent);

        pdfIntent.putExtra("title", nguThanQue[2].getValue());
        pdfIntent.putExtra("filename", Que.parse(nguThanQue[2].getValue()).getDocPath());
        filePendingIntent = PendingIntent.getActivity(context, i++, pdfIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.kinhdich_nguthan3, filePendingIntent);

        pdfIntent.putExtra("title", nguThanQue[3].getValue());
        pdfIntent.putExtra("filename", Que.parse(nguThanQue[3].getValue()).getDocPath());
        filePendingIntent = PendingIntent.getActivity(context, i++, pdfIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.kinhdich_nguthan4, filePendingIntent);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
