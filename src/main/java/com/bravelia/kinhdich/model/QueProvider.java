/*
 * Holds a fixed table from each ChanhTuong to three Que slots and gives out copies of a row with
 * repeats removed. One shared instance is built on the first getINSTANCE call, and its constructor
 * fills the map; nothing changes the map after that. get reads a row, keeps the first copy of each
 * value (a null slot counts as a value), and pads the result with nulls up to the row length.
 */
package com.bravelia.kinhdich.model;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class QueProvider {
    /**
     * Set only inside the synchronized getINSTANCE, so the table is built once even when two
     * threads make the first call together.
     */
    private static QueProvider INSTANCE = null;
    /**
     * Filled once in the constructor with 64 keys, in eight blocks of eight. get() leaves the
     * stored arrays as they are.
     */
    private final Map<ChanhTuong, Que[]> mapQue;

    /**
     * Private, so getINSTANCE is the only way to get the table; every entry is a three-slot array,
     * and get relies on that length for its result.
     */
    private QueProvider() {
        mapQue = new HashMap<>();
        // Both nulls fold into one in get, but the copy is still padded to three, so the result is
        // {THUẦN_CÀN, null, null}, the same as the stored row.
        mapQue.put(ChanhTuong.THUẦN_KHÔN, new Que[]{Que.THUẦN_CÀN, null, null});
        mapQue.put(ChanhTuong.PHỤC, new Que[]{Que.CẤU, Que.DỰ, Que.BÁC});
        mapQue.put(ChanhTuong.LÂM, new Que[]{Que.ĐỘN, Que.TỤY, Que.QUAN});
        mapQue.put(ChanhTuong.THÁI, new Que[]{Que.BỈ, Que.BỈ, Que.BỈ});
        mapQue.put(ChanhTuong.ĐẠI_TRÁNG, new Que[]{Que.QUAN, Que.VÔ_VỌNG, Que.ĐỘN});
        mapQue.put(ChanhTuong.QUẢI, new Que[]{Que.BÁC, Que.LÝ, Que.CẤU});
        mapQue.put(ChanhTuong.NHU, new Que[]{Que.TẤN, Que.TỤNG, Que.TỤNG});
        mapQue.put(ChanhTuong.TỶ, new Que[]{Que.ĐẠI_HỮU, Que.SƯ, Que.SƯ});

        // In this block and the first, each key's first slot names a key of the other block whose
        // first slot names it back. For example, CẤU holds PHỤC and PHỤC holds CẤU.
        mapQue.put(ChanhTuong.THUẦN_CÀN, new Que[]{Que.THUẦN_KHÔN, null, null});
        mapQue.put(ChanhTuong.CẤU, new Que[]{Que.PHỤC, Que.QUẢI, Que.TIỂU_SÚC});
        mapQue.put(ChanhTuong.ĐỘN, new Que[]{Que.LÂM, Que.ĐẠI_SÚC, Que.ĐẠI_TRÁNG});
        mapQue.put(ChanhTuong.BỈ, new Que[]{Que.THÁI, Que.THÁI, Que.THÁI});
        mapQue.put(ChanhTuong.QUAN, new Que[]{Que.ĐẠI_TRÁNG, Que.THĂNG, Que.LÂM});
        mapQue.put(ChanhTuong.BÁC, new Que[]{Que.QUẢI, Que.KHIÊM, Que.PHỤC});
        mapQue.put(ChanhTuong.TẤN, new Que[]{Que.NHU, Que.MINH_DI, Que.MINH_DI});
        mapQue.put(ChanhTuong.ĐẠI_HỮU, new Que[]{Que.TỶ, Que.ĐỒNG_NHÂN, Que.ĐỒNG_NHÂN});

        // A null in the middle keeps its place in get, since it is the first null seen: the result
        // is {THUẦN_CẤN, null, THUẦN_TỐN}.
        mapQue.put(ChanhTuong.THUẦN_ĐOÀI, new Que[]{Que.THUẦN_CẤN, null, Que.THUẦN_TỐN});
        mapQue.put(ChanhTuong.KHỐN, new Que[]{Que.BÍ, Que.TIẾT, Que.TĨNH});
        mapQue.put(ChanhTuong.TỤY, new Que[]{Que.ĐẠI_SÚC, Que.LÂM, Que.THĂNG});
        mapQue.put(ChanhTuong.HÀM, new Que[]{Que.TỔN, Que.TỔN, Que.HẰNG});
        mapQue.put(ChanhTuong.KIỂN, new Que[]{Que.KHUỂ, Que.MÔNG, Que.GIẢI});
        mapQue.put(ChanhTuong.KHIÊM, new Que[]{Que.LÝ, Que.BÁC, Que.DỰ});
        mapQue.put(ChanhTuong.TIỂU_QUÁ, new Que[]{Que.TRUNG_PHU, Que.DI, null});
        // The repeat moves up and the end is padded, so get returns {TIỆM, TÙY, null}.
        mapQue.put(ChanhTuong.QUY_MUỘI, new Que[]{Que.TIỆM, Que.TÙY, Que.TIỆM});

        mapQue.put(ChanhTuong.THUẦN_LY, new Que[]{Que.THUẦN_KHẢM, null, null});
        mapQue.put(ChanhTuong.LỮ, new Que[]{Que.TIẾT, Que.BÍ, Que.PHONG});
        mapQue.put(ChanhTuong.ĐỈNH, new Que[]{Que.TRUÂN, Que.GIA_NHÂN, Que.CÁCH});
        mapQue.put(ChanhTuong.VỊ_TẾ, new Que[]{Que.KÝ_TẾ, Que.KÝ_TẾ, Que.KÝ_TẾ});
        mapQue.put(ChanhTuong.MÔNG, new Que[]{Que.CÁCH, Que.KIỂN, Que.TRUÂN});
        mapQue.put(ChanhTuong.HOÁN, new Que[]{Que.PHONG, Que.TĨNH, Que.TIẾT});
        mapQue.put(ChanhTuong.TỤNG, new Que[]{Que.MINH_DI, Que.NHU, Que.NHU});
        mapQue.put(ChanhTuong.ĐỒNG_NHÂN, new Que[]{Que.SƯ, Que.ĐẠI_HỮU, Que.ĐẠI_HỮU});

        mapQue.put(ChanhTuong.THUẦN_CHẤN, new Que[]{Que.THUẦN_TỐN, null, Que.THUẦN_CẤN});
        mapQue.put(ChanhTuong.DỰ, new Que[]{Que.TIỂU_SÚC, Que.PHỤC, Que.KHIÊM});
        mapQue.put(ChanhTuong.GIẢI, new Que[]{Que.GIA_NHÂN, Que.TRUÂN, Que.KIỂN});
        mapQue.put(ChanhTuong.HẰNG, new Que[]{Que.ÍCH, Que.ÍCH, Que.HÀM});
        mapQue.put(ChanhTuong.THĂNG, new Que[]{Que.VÔ_VỌNG, Que.QUAN, Que.TỤY});
        mapQue.put(ChanhTuong.TỈNH, new Que[]{Que.PHỆ_HẠP, Que.HOÁN, Que.KHỐN});
        mapQue.put(ChanhTuong.ĐẠI_QUÁ, new Que[]{Que.DI, Que.TRUNG_PHU, null});
        mapQue.put(ChanhTuong.TÙY, new Que[]{Que.CỔ, Que.QUY_MUỘI, Que.CỔ});

        mapQue.put(ChanhTuong.THUẦN_TỐN, new Que[]{Que.THUẦN_CHẤN, null, Que.THUẦN_ĐOÀI});
        mapQue.put(ChanhTuong.TIỂU_SÚC, new Que[]{Que.DỰ, Que.CẤU, Que.LÝ});
        mapQue.put(ChanhTuong.GIA_NHÂN, new Que[]{Que.GIẢI, Que.ĐỈNH, Que.KHUỂ});
        mapQue.put(ChanhTuong.ÍCH, new Que[]{Que.HẰNG, Que.HẰNG, Que.TỔN});
        mapQue.put(ChanhTuong.VÔ_VỌNG, new Que[]{Que.THĂNG, Que.ĐẠI_TRÁNG, Que.ĐẠI_SÚC});
        mapQue.put(ChanhTuong.PHỆ_HẠP, new Que[]{Que.TĨNH, Que.PHONG, Que.BÍ});
        mapQue.put(ChanhTuong.DI, new Que[]{Que.ĐẠI_QUÁ, Que.TIỂU_QUÁ, null});
        mapQue.put(ChanhTuong.CỔ, new Que[]{Que.TÙY, Que.TIỆM, Que.TÙY});

        mapQue.put(ChanhTuong.THUẦN_KHẢM, new Que[]{Que.THUẦN_LY, null, null});
        mapQue.put(ChanhTuong.TIẾT, new Que[]{Que.LỮ, Que.KHỐN, Que.HOÁN});
        mapQue.put(ChanhTuong.TRUÂN, new Que[]{Que.ĐỈNH, Que.GIẢI, Que.MÔNG});
        mapQue.put(ChanhTuong.KÝ_TẾ, new Que[]{Que.VỊ_TẾ, Que.VỊ_TẾ, Que.VỊ_TẾ});
        mapQue.put(ChanhTuong.CÁCH, new Que[]{Que.MÔNG, Que.KHUỂ, Que.ĐỈNH});
        mapQue.put(ChanhTuong.PHONG, new Que[]{Que.HOÁN, Que.PHỆ_HẠP, Que.LỮ});
        mapQue.put(ChanhTuong.MINH_DI, new Que[]{Que.TỤNG, Que.TẤN, Que.TẤN});
        mapQue.put(ChanhTuong.SƯ, new Que[]{Que.ĐỒNG_NHÂN, Que.TỶ, Que.TỶ});

        mapQue.put(ChanhTuong.THUẦN_CẤN, new Que[]{Que.THUẦN_ĐOÀI, null, Que.THUẦN_CHẤN});
        mapQue.put(ChanhTuong.BÍ, new Que[]{Que.KHỐN, Que.LỮ, Que.PHỆ_HẠP});
        mapQue.put(ChanhTuong.ĐẠI_SÚC, new Que[]{Que.TỤY, Que.ĐỘN, Que.VÔ_VỌNG});
        mapQue.put(ChanhTuong.TỔN, new Que[]{Que.HÀM, Que.HÀM, Que.ÍCH});
        mapQue.put(ChanhTuong.KHUỂ, new Que[]{Que.KIỂN, Que.CÁCH, Que.GIA_NHÂN});
        mapQue.put(ChanhTuong.LÝ, new Que[]{Que.KHIÊM, Que.QUẢI, Que.TIỂU_SÚC});
        mapQue.put(ChanhTuong.TRUNG_PHU, new Que[]{Que.TIỂU_QUÁ, null, Que.ĐẠI_QUÁ});
        mapQue.put(ChanhTuong.TIỆM, new Que[]{Que.QUY_MUỘI, Que.CỔ, Que.QUY_MUỘI});
    }

    /**
     * Callers must go through here rather than the constructor; the lock makes the
     * check-then-create step atomic.
     */
    public static synchronized QueProvider getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new QueProvider();
        }
        return INSTANCE;
    }


    /**
     * The key must be present in the map, because a missing key gives a null array and the loop
     * throws NullPointerException. The returned array is a new one of the same length.
     */
    public Que[] get(ChanhTuong chanhTuong) {
        Que[] value = mapQue.get(chanhTuong);
        // LinkedHashSet keeps one copy of each Que, in table order, and also accepts null, so a
        // null slot counts as one more distinct value.
        Set<Que> queSet = new LinkedHashSet<>();

        // Example: {BỈ, BỈ, BỈ} gives the set {BỈ}, and toArray then gives {BỈ, null, null}.
        for (Que que : value) {

            queSet.add(que);
        }
        // The distinct values go into a new array, so the table keeps its slots for the next call
        return queSet.toArray(new Que[value.length]);

    }
}
