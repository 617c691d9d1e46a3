/*
 * Captures one Calendar instant as Gregorian fields, its canNgay and lunar date from
 * DateTimeUtils, and two flags. One flag says whether the date lies in a chosen month and year;
 * the other says whether it is the current day. It then builds a KinhDichInfo from the lunar date
 * as given. It also builds one KinhDichInfo per Gio constant from a copy of that lunar date
 * carrying that Gio's hour. toString renders everything as multi-line text.
 */
package com.bravelia.kinhdich.model;

import com.bravelia.kinhdich.business.DateTimeUtils;

import java.io.Serializable;
import java.util.Calendar;

public class Ngay implements Serializable {
    private final int gio;
    private final int phut;
    private final int ngay;
    private final int thang;
    private final int nam;
    private final int canNgay;
    private final boolean isSelectedMonth;
    private final boolean isCurrentDay;
    private final NgayAmLich ngayAmLich;
    private final KinhDichInfo que;
    /**
     * Indexed in Gio.values() order: entry i was built with the hour of Gio.values()[i].
     */
    private final KinhDichInfo[] queTheoGio;

    public Ngay(Calendar c, int currentDay, int currentMonth, int currentYear, int selectedMonth, int selectedYear) {
        this.gio = c.get(Calendar.HOUR_OF_DAY);
        this.phut = c.get(Calendar.MINUTE);
        this.ngay = c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so thang is 0 for January. The selectedMonth and currentMonth arguments
        // must use the same base, or isSelectedMonth and isCurrentDay never match.
        this.thang = c.get(Calendar.MONTH);
        this.nam = c.get(Calendar.YEAR);
        this.canNgay = DateTimeUtils.getINSTANCE().getCanNgay(c.getTime());
        this.isSelectedMonth = nam == selectedYear && thang == selectedMonth;
        // All three parts must match, so the same day and month in another year gives false.
        this.isCurrentDay = currentYear == nam && currentMonth == thang && ngay == currentDay;
        // The lunar date keeps the hour from c, so que reflects the actual time rather than any
        // fixed Gio.
        this.ngayAmLich = DateTimeUtils.getINSTANCE().Solar2Lunar(c);
        this.que = new KinhDichInfo(ngayAmLich);
        // The array length and the loop bound both come from Gio.values(), so adding a Gio
        // constant grows queTheoGio without further changes here.
        queTheoGio = new KinhDichInfo[Gio.values().length];
        for (int i = 0; i < Gio.values().length; i++) {
            queTheoGio[i] = new KinhDichInfo(ngayAmLich.cloneNgayAmLichByGio(Gio.values()[i]));
        }
    }

    public int getGio() {
        return gio;
    }

    public int getNgay() {
        return ngay;
    }

    public int getThang() {
        return thang;
    }

    public int getNam() {
        return nam;
    }

    public int getCanNgay() {
        return canNgay;
    }

    public boolean isSelectedMonth() {
        return isSelectedMonth;
    }

    public boolean isCurrentDay() {
        return isCurrentDay;
    }

    public NgayAmLich getNgayAmLich() {
        return ngayAmLich;
    }

    public KinhDichInfo getQue() {
        return que;
    }

    public KinhDichInfo[] getQueTheoGio() {
        return queTheoGio;
    }

    @Override
    public String toString() {
        // thang is printed as stored, so a January date shows month 0 while the lunar part shows
        // the converter's own numbering.
        String info = "-----------------------------" +
                " \nNgày : " + ngay + "/" + thang + "/" + nam + " " + gio + ":" + phut +
                "\nCan ngay: " + canNgay +
                "\nAL : " + ngayAmLich.getNgay() + "/" + ngayAmLich.getThang() + "/" + ngayAmLich.getNam() + " gio: " + ngayAmLich.getGio() +
                "\nSo nam: " + ngayAmLich.getSoNam() +
                "\nChánh tượng: " + que.getChanhTuong().getValue() +
                "\nHỗ tượng: " + que.getHoTuong().getValue() +
                "\nHào động: " + que.getHaoDong().getValue() +
                "\nBiến tượng: " + que.getBienTuong();
        for (int i = 0; i < Gio.values().length; i++) {
            // Index i reads both Gio.values() and queTheoGio, which share one order, so each block
            // pairs a Gio value with the entry built from it.
            info += "--- Thông tin giờ " + Gio.values()[i].getValue() + "AL : " + queTheoGio[i].getNgayAmLich().getNgay() + "/" + queTheoGio[i].getNgayAmLich().getThang() + "/" + queTheoGio[i].getNgayAmLich().getNam() + " gio: " + queTheoGio[i].getNgayAmLich().getGio() +
                    "Chánh tượng: " + queTheoGio[i].getChanhTuong().getValue() +
                    "\nHỗ tượng: " + queTheoGio[i].getHoTuong().getValue() +
                    "\nHào động: " + queTheoGio[i].getHaoDong().getValue() +
                    "\nBiến tượng: " + queTheoGio[i].getBienTuong();
        }
        info += "\n-----------------------------";
        return info;
    }
}
