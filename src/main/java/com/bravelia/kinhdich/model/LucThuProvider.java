/*
 * Looks up a LucThu from a pair of a CanNgay and a HaoDong, using a fixed table held by one shared
 * instance created on first use. The constructor fills the table with 60 pairs: ten CanNgay rows
 * of six HaoDong each. get wraps its two arguments in a new entry object and reads the map.
 * KinhDichInfo calls get with the parsed day Can and the HaoDong it derived from the same date.
 */
package com.bravelia.kinhdich.model;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

public class LucThuProvider {

    /**
     * Synchronized so that concurrent first calls cannot build two tables; every later caller
     * shares one instance and its map.
     */
    public static synchronized LucThuProvider getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new LucThuProvider();
        }
        return INSTANCE;
    }

    private static LucThuProvider INSTANCE;
    /**
     * Keys are AbstractMap.SimpleEntry pairs, whose equals and hashCode depend only on the key and
     * the value. An entry built later in get from the same two enum constants therefore finds the
     * stored one.
     */
    private final Map<Map.Entry<CanNgay, HaoDong>, LucThu> MAP_LUC_THU = new HashMap<>();

    /**
     * Each row walks through the LucThu declaration order from a starting constant, wrapping round
     * after HUYỀN_VŨ. HÀO_ĐỘNG_1 through HÀO_ĐỘNG_5 take the first five steps and HÀO_ĐỘNG_0 takes
     * the sixth, so HÀO_ĐỘNG_0 gets the constant just before the row's start. GIÁP/ẤT, BÍNH/ĐINH,
     * CANH/TÂN and NHÂM/QUÝ share a start, while MẬU and KỶ each have their own.
     */
    private LucThuProvider() {
        // GIÁP starts at THANH_LONG, index 0 of the six constants.
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.GIÁP, HaoDong.HÀO_ĐỘNG_1), LucThu.THANH_LONG);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.GIÁP, HaoDong.HÀO_ĐỘNG_2), LucThu.CHU_TƯỚC);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.GIÁP, HaoDong.HÀO_ĐỘNG_3), LucThu.CÂU_TRẦN);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.GIÁP, HaoDong.HÀO_ĐỘNG_4), LucThu.ĐẰNG_XÀ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.GIÁP, HaoDong.HÀO_ĐỘNG_5), LucThu.BẠCH_HỔ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.GIÁP, HaoDong.HÀO_ĐỘNG_0), LucThu.HUYỀN_VŨ);
        // BÍNH starts one step later, at CHU_TƯỚC, which puts THANH_LONG on HÀO_ĐỘNG_0; the ĐINH
        // row below repeats this row.
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.BÍNH, HaoDong.HÀO_ĐỘNG_1), LucThu.CHU_TƯỚC);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.BÍNH, HaoDong.HÀO_ĐỘNG_2), LucThu.CÂU_TRẦN);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.BÍNH, HaoDong.HÀO_ĐỘNG_3), LucThu.ĐẰNG_XÀ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.BÍNH, HaoDong.HÀO_ĐỘNG_4), LucThu.BẠCH_HỔ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.BÍNH, HaoDong.HÀO_ĐỘNG_5), LucThu.HUYỀN_VŨ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.BÍNH, HaoDong.HÀO_ĐỘNG_0), LucThu.THANH_LONG);
        // MẬU starts at CÂU_TRẦN, index 2, so HÀO_ĐỘNG_0 lands on (2 + 5) mod 6 = 1, which is
        // CHU_TƯỚC.
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.MẬU, HaoDong.HÀO_ĐỘNG_1), LucThu.CÂU_TRẦN);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.MẬU, HaoDong.HÀO_ĐỘNG_2), LucThu.ĐẰNG_XÀ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.MẬU, HaoDong.HÀO_ĐỘNG_3), LucThu.BẠCH_HỔ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.MẬU, HaoDong.HÀO_ĐỘNG_4), LucThu.HUYỀN_VŨ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.MẬU, HaoDong.HÀO_ĐỘNG_5), LucThu.THANH_LONG);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.MẬU, HaoDong.HÀO_ĐỘNG_0), LucThu.CHU_TƯỚC);
        // KỶ starts at ĐẰNG_XÀ, index 3. HÀO_ĐỘNG_4 is step 3, and (3 + 3) mod 6 = 0 gives
        // THANH_LONG.
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.KỶ, HaoDong.HÀO_ĐỘNG_1), LucThu.ĐẰNG_XÀ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.KỶ, HaoDong.HÀO_ĐỘNG_2), LucThu.BẠCH_HỔ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.KỶ, HaoDong.HÀO_ĐỘNG_3), LucThu.HUYỀN_VŨ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.KỶ, HaoDong.HÀO_ĐỘNG_4), LucThu.THANH_LONG);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.KỶ, HaoDong.HÀO_ĐỘNG_5), LucThu.CHU_TƯỚC);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.KỶ, HaoDong.HÀO_ĐỘNG_0), LucThu.CÂU_TRẦN);
        // CANH starts at BẠCH_HỔ, index 4; the TÂN row below repeats this row.
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.CANH, HaoDong.HÀO_ĐỘNG_1), LucThu.BẠCH_HỔ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.CANH, HaoDong.HÀO_ĐỘNG_2), LucThu.HUYỀN_VŨ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.CANH, HaoDong.HÀO_ĐỘNG_3), LucThu.THANH_LONG);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.CANH, HaoDong.HÀO_ĐỘNG_4), LucThu.CHU_TƯỚC);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.CANH, HaoDong.HÀO_ĐỘNG_5), LucThu.CÂU_TRẦN);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.CANH, HaoDong.HÀO_ĐỘNG_0), LucThu.ĐẰNG_XÀ);
        // NHÂM starts at HUYỀN_VŨ, the last index, so HÀO_ĐỘNG_2 already wraps round to
        // THANH_LONG; the QUÝ row below repeats this row.
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.NHÂM, HaoDong.HÀO_ĐỘNG_1), LucThu.HUYỀN_VŨ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.NHÂM, HaoDong.HÀO_ĐỘNG_2), LucThu.THANH_LONG);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.NHÂM, HaoDong.HÀO_ĐỘNG_3), LucThu.CHU_TƯỚC);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.NHÂM, HaoDong.HÀO_ĐỘNG_4), LucThu.CÂU_TRẦN);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.NHÂM, HaoDong.HÀO_ĐỘNG_5), LucThu.ĐẰNG_XÀ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.NHÂM, HaoDong.HÀO_ĐỘNG_0), LucThu.BẠCH_HỔ);
        // ẤT repeats the GIÁP row entry for entry. Each paired row is a separate set of puts, so
        // editing one does not change its partner.
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.ẤT, HaoDong.HÀO_ĐỘNG_1), LucThu.THANH_LONG);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.ẤT, HaoDong.HÀO_ĐỘNG_2), LucThu.CHU_TƯỚC);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.ẤT, HaoDong.HÀO_ĐỘNG_3), LucThu.CÂU_TRẦN);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.ẤT, HaoDong.HÀO_ĐỘNG_4), LucThu.ĐẰNG_XÀ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.ẤT, HaoDong.HÀO_ĐỘNG_5), LucThu.BẠCH_HỔ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.ẤT, HaoDong.HÀO_ĐỘNG_0), LucThu.HUYỀN_VŨ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.ĐINH, HaoDong.HÀO_ĐỘNG_1), LucThu.CHU_TƯỚC);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.ĐINH, HaoDong.HÀO_ĐỘNG_2), LucThu.CÂU_TRẦN);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.ĐINH, HaoDong.HÀO_ĐỘNG_3), LucThu.ĐẰNG_XÀ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.ĐINH, HaoDong.HÀO_ĐỘNG_4), LucThu.BẠCH_HỔ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.ĐINH, HaoDong.HÀO_ĐỘNG_5), LucThu.HUYỀN_VŨ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.ĐINH, HaoDong.HÀO_ĐỘNG_0), LucThu.THANH_LONG);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.TÂN, HaoDong.HÀO_ĐỘNG_1), LucThu.BẠCH_HỔ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.TÂN, HaoDong.HÀO_ĐỘNG_2), LucThu.HUYỀN_VŨ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.TÂN, HaoDong.HÀO_ĐỘNG_3), LucThu.THANH_LONG);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.TÂN, HaoDong.HÀO_ĐỘNG_4), LucThu.CHU_TƯỚC);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.TÂN, HaoDong.HÀO_ĐỘNG_5), LucThu.CÂU_TRẦN);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.TÂN, HaoDong.HÀO_ĐỘNG_0), LucThu.ĐẰNG_XÀ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.QUÝ, HaoDong.HÀO_ĐỘNG_1), LucThu.HUYỀN_VŨ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.QUÝ, HaoDong.HÀO_ĐỘNG_2), LucThu.THANH_LONG);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.QUÝ, HaoDong.HÀO_ĐỘNG_3), LucThu.CHU_TƯỚC);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.QUÝ, HaoDong.HÀO_ĐỘNG_4), LucThu.CÂU_TRẦN);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.QUÝ, HaoDong.HÀO_ĐỘNG_5), LucThu.ĐẰNG_XÀ);
        MAP_LUC_THU.put(new AbstractMap.SimpleEntry<>(CanNgay.QUÝ, HaoDong.HÀO_ĐỘNG_0), LucThu.BẠCH_HỔ);
    }

    /**
     * Returns null when the pair has no entry, which includes a null argument or any CanNgay or
     * HaoDong constant not in the table. KinhDichInfo stores that null as its lucThu without
     * checking it.
     */
    public LucThu get(CanNgay canNgay, HaoDong haoDong) {
        return MAP_LUC_THU.get(new AbstractMap.SimpleEntry<>(canNgay, haoDong));
    }
}
