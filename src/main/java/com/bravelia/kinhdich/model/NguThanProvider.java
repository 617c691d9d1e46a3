/*
 * Lazily creates one shared instance holding a fixed table from sixteen HoTuong keys to NguThan
 * groups. Each of the sixteen groups appears exactly once. get is a plain lookup in that table.
 */
package com.bravelia.kinhdich.model;

import java.util.HashMap;
import java.util.Map;

public class NguThanProvider {
    /**
     * Set only inside the synchronized getINSTANCE, so concurrent first calls still create just
     * one provider.
     */
    private static NguThanProvider INSTANCE;

    /**
     * Filled once in the constructor and never modified afterwards. A HoTuong outside its sixteen
     * keys, or null, makes get return null.
     */
    private final Map<HoTuong, NguThan> mapNguThan;

    private NguThanProvider() {
        mapNguThan = new HashMap<>();
        mapNguThan.put(HoTuong.CẤU, NguThan.CÁCH_HÀM_ĐỘN_ĐỒNG_NHÂN);
        mapNguThan.put(HoTuong.THUẦN_CÀN, NguThan.CẤU_THUẦN_CÀN_ĐẠI_QUÁ_QUẢI);
        mapNguThan.put(HoTuong.QUẢI, NguThan.ĐẠI_HỮU_ĐẠI_TRÁNG_ĐỈNH_HẰNG);
        mapNguThan.put(HoTuong.ĐẠI_QUÁ, NguThan.LỮ_THUẦN_LY_PHONG_TIỂU_QUÁ);
        mapNguThan.put(HoTuong.KHUỂ, NguThan.NHU_TỈNH_THUẦN_TỐN_TIỂU_SÚC);
        mapNguThan.put(HoTuong.VỊ_TẾ, NguThan.GIA_NHÂN_TIỆM_KIỂN_KÝ_TẾ);
        mapNguThan.put(HoTuong.GIẢI, NguThan.BÍ_THUẦN_CẤN_KHIÊM_MINH_DI);
        mapNguThan.put(HoTuong.QUY_MUỘI, NguThan.CỔ_ĐẠI_SÚC_THÁI_THĂNG);
        mapNguThan.put(HoTuong.PHỤC, NguThan.LÂM_TỔN_MÔNG_SƯ);
        mapNguThan.put(HoTuong.THUẦN_KHÔN, NguThan.BÁC_THUẦN_KHÔN_DI_PHỤC);
        mapNguThan.put(HoTuong.BÁC, NguThan.ÍCH_TRUÂN_QUAN_TỶ);
        mapNguThan.put(HoTuong.DI, NguThan.HOÁN_THUẦN_KHẢM_TIẾT_TRUNG_PHU);
        mapNguThan.put(HoTuong.KIỂN, NguThan.DỰ_TẤN_PHỆ_HẠP_THUẦN_CHẤN);
        mapNguThan.put(HoTuong.KÝ_TẾ, NguThan.GIẢI_VỊ_TẾ_KHUỂ_QUY_MUỘI);
        mapNguThan.put(HoTuong.GIA_NHÂN, NguThan.KHỐN_TỤNG_LÝ_THUẦN_ĐOÀI);
        mapNguThan.put(HoTuong.TIỆM, NguThan.BỈ_TÙY_TỤY_VÔ_VỌNG);
    }

    /**
     * The first call builds the table. Every later call returns the same object.
     */
    public static synchronized NguThanProvider getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new NguThanProvider();
        }
        return INSTANCE;
    }

    public NguThan get(HoTuong hoTuong) {
        return mapNguThan.get(hoTuong);
    }
}
