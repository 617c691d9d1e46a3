/*
 * Holds a fixed lookup table from ChanhTuong constants to HoTuong constants and serves it through
 * one shared instance, created on first use. The private constructor fills the table once.
 * getINSTANCE hands out that single object, and getHoTuong is a plain map read. KinhDichInfo asks
 * for the HoTuong of the ChanhTuong it has just computed, so a missing entry shows up there as a
 * null HoTuong.
 */
package com.bravelia.kinhdich.model;

import java.util.HashMap;
import java.util.Map;

public class HoTuongProvider {

    /**
     * Synchronized so that two threads making the first call at the same time cannot each see
     * INSTANCE as null and build two tables. After the first call, every caller gets the same
     * object.
     */
    public static synchronized HoTuongProvider getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new HoTuongProvider();
        }
        return INSTANCE;
    }

    /**
     * Null until the first getINSTANCE call, then assigned once and never reset in this class.
     */
    private static HoTuongProvider INSTANCE;

    /**
     * Being final only fixes the reference, not the contents: the HashMap stays modifiable.
     * Anything put or removed through this public field changes what getHoTuong returns for every
     * user of the shared instance.
     */
    public final Map<ChanhTuong, HoTuong> MAP_HO_TUONG = new HashMap<>();

    /**
     * Adds 64 entries with distinct keys, grouped in fours. Each of the 16 HoTuong values used
     * here is the target of exactly four keys, so the mapping is many-to-one and cannot be
     * inverted. For example, CÁCH, HÀM, ĐỘN and ĐỒNG_NHÂN all map to CẤU, while CẤU itself maps to
     * THUẦN_CÀN.
     */
    private HoTuongProvider() {
        MAP_HO_TUONG.put(ChanhTuong.CÁCH, HoTuong.CẤU);
        MAP_HO_TUONG.put(ChanhTuong.HÀM, HoTuong.CẤU);
        MAP_HO_TUONG.put(ChanhTuong.ĐỘN, HoTuong.CẤU);
        MAP_HO_TUONG.put(ChanhTuong.ĐỒNG_NHÂN, HoTuong.CẤU);
        MAP_HO_TUONG.put(ChanhTuong.CẤU, HoTuong.THUẦN_CÀN);
        MAP_HO_TUONG.put(ChanhTuong.THUẦN_CÀN, HoTuong.THUẦN_CÀN);
        MAP_HO_TUONG.put(ChanhTuong.ĐẠI_QUÁ, HoTuong.THUẦN_CÀN);
        MAP_HO_TUONG.put(ChanhTuong.QUẢI, HoTuong.THUẦN_CÀN);
        MAP_HO_TUONG.put(ChanhTuong.ĐẠI_HỮU, HoTuong.QUẢI);
        MAP_HO_TUONG.put(ChanhTuong.ĐỈNH, HoTuong.QUẢI);
        MAP_HO_TUONG.put(ChanhTuong.ĐẠI_TRÁNG, HoTuong.QUẢI);
        MAP_HO_TUONG.put(ChanhTuong.HẰNG, HoTuong.QUẢI);
        MAP_HO_TUONG.put(ChanhTuong.LỮ, HoTuong.ĐẠI_QUÁ);
        MAP_HO_TUONG.put(ChanhTuong.THUẦN_LY, HoTuong.ĐẠI_QUÁ);
        MAP_HO_TUONG.put(ChanhTuong.PHONG, HoTuong.ĐẠI_QUÁ);
        MAP_HO_TUONG.put(ChanhTuong.TIỂU_QUÁ, HoTuong.ĐẠI_QUÁ);
        MAP_HO_TUONG.put(ChanhTuong.NHU, HoTuong.KHUỂ);
        MAP_HO_TUONG.put(ChanhTuong.TỈNH, HoTuong.KHUỂ);
        MAP_HO_TUONG.put(ChanhTuong.THUẦN_TỐN, HoTuong.KHUỂ);
        MAP_HO_TUONG.put(ChanhTuong.TIỂU_SÚC, HoTuong.KHUỂ);
        MAP_HO_TUONG.put(ChanhTuong.GIA_NHÂN, HoTuong.VỊ_TẾ);
        MAP_HO_TUONG.put(ChanhTuong.TIỆM, HoTuong.VỊ_TẾ);
        MAP_HO_TUONG.put(ChanhTuong.KIỂN, HoTuong.VỊ_TẾ);
        MAP_HO_TUONG.put(ChanhTuong.KÝ_TẾ, HoTuong.VỊ_TẾ);
        MAP_HO_TUONG.put(ChanhTuong.BÍ, HoTuong.GIẢI);
        MAP_HO_TUONG.put(ChanhTuong.THUẦN_CẤN, HoTuong.GIẢI);
        MAP_HO_TUONG.put(ChanhTuong.KHIÊM, HoTuong.GIẢI);
        MAP_HO_TUONG.put(ChanhTuong.MINH_DI, HoTuong.GIẢI);
        MAP_HO_TUONG.put(ChanhTuong.CỔ, HoTuong.QUY_MUỘI);
        MAP_HO_TUONG.put(ChanhTuong.ĐẠI_SÚC, HoTuong.QUY_MUỘI);
        MAP_HO_TUONG.put(ChanhTuong.THÁI, HoTuong.QUY_MUỘI);
        MAP_HO_TUONG.put(ChanhTuong.THĂNG, HoTuong.QUY_MUỘI);
        MAP_HO_TUONG.put(ChanhTuong.LÂM, HoTuong.PHỤC);
        MAP_HO_TUONG.put(ChanhTuong.TỔN, HoTuong.PHỤC);
        MAP_HO_TUONG.put(ChanhTuong.MÔNG, HoTuong.PHỤC);
        MAP_HO_TUONG.put(ChanhTuong.SƯ, HoTuong.PHỤC);
        MAP_HO_TUONG.put(ChanhTuong.BÁC, HoTuong.THUẦN_KHÔN);
        MAP_HO_TUONG.put(ChanhTuong.THUẦN_KHÔN, HoTuong.THUẦN_KHÔN);
        MAP_HO_TUONG.put(ChanhTuong.DI, HoTuong.THUẦN_KHÔN);
        MAP_HO_TUONG.put(ChanhTuong.PHỤC, HoTuong.THUẦN_KHÔN);
        MAP_HO_TUONG.put(ChanhTuong.ÍCH, HoTuong.BÁC);
        MAP_HO_TUONG.put(ChanhTuong.TRUÂN, HoTuong.BÁC);
        MAP_HO_TUONG.put(ChanhTuong.QUAN, HoTuong.BÁC);
        MAP_HO_TUONG.put(ChanhTuong.TỶ, HoTuong.BÁC);
        MAP_HO_TUONG.put(ChanhTuong.HOÁN, HoTuong.DI);
        MAP_HO_TUONG.put(ChanhTuong.THUẦN_KHẢM, HoTuong.DI);
        MAP_HO_TUONG.put(ChanhTuong.TIẾT, HoTuong.DI);
        MAP_HO_TUONG.put(ChanhTuong.TRUNG_PHU, HoTuong.DI);
        MAP_HO_TUONG.put(ChanhTuong.DỰ, HoTuong.KIỂN);
        MAP_HO_TUONG.put(ChanhTuong.TẤN, HoTuong.KIỂN);
        MAP_HO_TUONG.put(ChanhTuong.PHỆ_HẠP, HoTuong.KIỂN);
        MAP_HO_TUONG.put(ChanhTuong.THUẦN_CHẤN, HoTuong.KIỂN);
        MAP_HO_TUONG.put(ChanhTuong.GIẢI, HoTuong.KÝ_TẾ);
        MAP_HO_TUONG.put(ChanhTuong.VỊ_TẾ, HoTuong.KÝ_TẾ);
        MAP_HO_TUONG.put(ChanhTuong.KHUỂ, HoTuong.KÝ_TẾ);
        MAP_HO_TUONG.put(ChanhTuong.QUY_MUỘI, HoTuong.KÝ_TẾ);
        MAP_HO_TUONG.put(ChanhTuong.KHỐN, HoTuong.GIA_NHÂN);
        MAP_HO_TUONG.put(ChanhTuong.TỤNG, HoTuong.GIA_NHÂN);
        MAP_HO_TUONG.put(ChanhTuong.LÝ, HoTuong.GIA_NHÂN);
        MAP_HO_TUONG.put(ChanhTuong.THUẦN_ĐOÀI, HoTuong.GIA_NHÂN);
        MAP_HO_TUONG.put(ChanhTuong.BỈ, HoTuong.TIỆM);
        MAP_HO_TUONG.put(ChanhTuong.TÙY, HoTuong.TIỆM);
        MAP_HO_TUONG.put(ChanhTuong.TỤY, HoTuong.TIỆM);
        MAP_HO_TUONG.put(ChanhTuong.VÔ_VỌNG, HoTuong.TIỆM);
    }

    /**
     * Returns null for a ChanhTuong with no entry. HashMap accepts a null key, so passing null
     * also returns null rather than throwing.
     */
    public HoTuong getHoTuong(ChanhTuong tuong) {
        return MAP_HO_TUONG.get(tuong);
    }
}
