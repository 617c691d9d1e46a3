/*
 * Holds a lunar date with its hour and a canNgay value, and derives two fields from the year at
 * construction. namAm is the Can value for nam % 10 joined with the Chi value for nam % 12. soNam
 * is the number of the Nam constant whose name equals DateTimeUtils.getChiNam(nam).name(). For
 * example, nam 2024 looks up Can.parse(4) and Chi.parse(8).
 */
package com.bravelia.kinhdich.model;

import com.bravelia.kinhdich.business.DateTimeUtils;

import java.io.Serializable;

public class NgayAmLich implements Cloneable, Serializable {
    private final int gio;
    private final int ngay;
    private final int thang;
    private final int nam;
    private final String namAm;
    private final int soNam;
    private final int canNgay;

    public NgayAmLich(int gio, int ngay, int thang, int nam, int canNgay) {
        this.gio = gio;
        this.ngay = ngay;
        this.thang = thang;
        this.nam = nam;
        this.namAm = Can.parse(nam % 10).getValue() + " " + Chi.parse(nam % 12).getValue();
        // If getChiNam returns a constant whose name is not spelled exactly like a Nam constant,
        // Nam.parse gives null and getValue throws.
        this.soNam = Nam.parse(DateTimeUtils.getINSTANCE().getChiNam(nam).name()).getValue();
        this.canNgay = canNgay;
    }

    public final int getGio() {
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

    public int getSoNam() {
        return soNam;
    }

    /**
     * Goes through the constructor, so namAm and soNam are recomputed from the unchanged year, and
     * only the hour differs from this instance.
     */
    public NgayAmLich cloneNgayAmLichByGio(Gio gio) {
        return new NgayAmLich(gio.getValue(), this.ngay, this.thang, this.nam, this.canNgay);
    }

    public int getCanNgay() {
        return canNgay;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String toString() {
        return ngay + "/" + thang + "/" + namAm;
    }
}
