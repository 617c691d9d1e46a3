/*
 * Computes, in one constructor pass, a set of derived readings for a single NgayAmLich date and
 * exposes them through getters. Each step uses an earlier result: the date gives ChanhTuong and
 * HaoDong, and those two give BienTuong. The day's Can plus HaoDong give LucThu, and HoTuong gives
 * NguThan and one of the Que arrays.
 */
package com.bravelia.kinhdich.model;

import java.io.Serializable;

public class KinhDichInfo implements Serializable {

    private final NgayAmLich ngayAmLich;
    private final ChanhTuong chanhTuong;
    private final HoTuong hoTuong;
    private final HaoDong haoDong;
    private final BienTuong bienTuong;

    private final LucThu lucThu;

    private final Que[] queDoiChanhTuong;
    private final Que[] queDoiHoTuong;
    private final Que[] queDoiBienTuong;
    private final NguThan nguThan;

    public KinhDichInfo(NgayAmLich ngayAmLich) {
        this.ngayAmLich = ngayAmLich;

        this.chanhTuong = new ChanhTuongProvider().getChanhTuong(this.ngayAmLich);
        // Must run after the chanhTuong assignment. If this lookup returns null,
        // hoTuong.getValue() below throws NullPointerException.
        this.hoTuong = HoTuongProvider.getINSTANCE().getHoTuong(chanhTuong);
        this.haoDong = HaoDong.parse(this.ngayAmLich.getGio(), this.ngayAmLich.getNgay(),
                this.ngayAmLich.getThang(), this.ngayAmLich.getSoNam());
        this.bienTuong = BienTuongProvider.getINSTANCE().getBienTuong(this.chanhTuong, this.haoDong);
        this.lucThu = LucThuProvider.getINSTANCE().get(CanNgay.parse(ngayAmLich.getCanNgay()), this.haoDong);
        queDoiChanhTuong = QueProvider.getINSTANCE().get(chanhTuong);
        queDoiHoTuong = QueProvider.getINSTANCE().get(ChanhTuong.parse(this.hoTuong.getValue()));

        // BienTuong can be null. In that case a three-slot array of nulls is used, so
        // getQueDoiBienTuong does not return null, but readers still have to check each element.
        if (this.getBienTuong() != null) {
            queDoiBienTuong = QueProvider.getINSTANCE().get(ChanhTuong.parse(this.bienTuong.getValue()));
        } else {
            queDoiBienTuong = new Que[]{null, null, null};
        }
        this.nguThan = NguThanProvider.getINSTANCE().get(hoTuong);
    }

    public HaoDong getHaoDong() {
        return haoDong;
    }

    public NgayAmLich getNgayAmLich() {
        return ngayAmLich;
    }

    public ChanhTuong getChanhTuong() {
        return chanhTuong;
    }

    public HoTuong getHoTuong() {
        return hoTuong;
    }

    public BienTuong getBienTuong() {
        return bienTuong;
    }

    public LucThu getLucThu() {
        return lucThu;
    }

    public Que[] getQueDoiChanhTuong() {
        return queDoiChanhTuong;
    }

    public Que[] getQueDoiHoTuong() {
        return queDoiHoTuong;
    }

    public Que[] getQueDoiBienTuong() {
        return queDoiBienTuong;
    }

    public NguThan getNguThan() {
        return nguThan;
    }
}
