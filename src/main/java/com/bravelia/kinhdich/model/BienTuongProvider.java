/*
 * Builds a fixed lookup table from a pair of a ChanhTuong constant and a HaoDong constant to a
 * BienTuong constant, and answers lookups against it. The private constructor fills the table with
 * 384 puts in six sections of 64, one section each for HÀO_ĐỘNG_0 through HÀO_ĐỘNG_5. Many of
 * those puts store null as the value. getINSTANCE creates the one shared instance lazily under the
 * class lock. getBienTuong then rebuilds the same kind of pair key to read the table, which is
 * complete before any caller can reach it because it is filled inside the constructor.
 */
package com.bravelia.kinhdich.model;

import static com.bravelia.kinhdich.model.ChanhTuong.*;
import static com.bravelia.kinhdich.model.HaoDong.*;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

/**
 * The only state is the shared table, and callers reach it only through getINSTANCE because the
 * constructor is private. No method here writes to the table after construction. Each lookup
 * allocates a short-lived key object and discards it once the map has answered.
 */
public class BienTuongProvider {
    /**
     * Null until the first getINSTANCE call, then set once and never reset. It is read and written
     * only inside the synchronized getINSTANCE, so two threads cannot both see null and each build
     * their own table.
     */
    private static BienTuongProvider INSTANCE;
    /**
     * Keys are AbstractMap.SimpleEntry pairs, whose equals and hashCode are computed from both
     * components, so a freshly built pair holding the same two constants finds the stored entry. A
     * stored null value and an absent key both make get return null; only containsKey tells them
     * apart. final fixes the reference but not the contents. Because the field is public, a put or
     * remove from outside code changes what getBienTuong returns for every user of the shared
     * instance.
     */
    public final Map<Map.Entry<ChanhTuong, HaoDong>, BienTuong> MAP_BIEN_TUONG = new HashMap<>();

    /**
     * Runs only from getINSTANCE, once. Every section lists the same 64 ChanhTuong names in one
     * repeated order, so each name appears once per section and each pair is put once. If a pair
     * were ever put twice, HashMap would silently keep the later value, so a pasted duplicate row
     * would override the earlier one without any error. Keeping the common order makes it easy to
     * line up one ChanhTuong across all six sections when editing.
     */
    private BienTuongProvider() {
        //初爻
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_CÀN, HÀO_ĐỘNG_0), null);
        // Within this section rows come in mirrored pairs: LÝ goes to THUẦN_ĐOÀI here, and the
        // THUẦN_ĐOÀI row with HÀO_ĐỘNG_0 goes back to LÝ. Both halves of such a pair are written
        // by hand and nothing links them. When changing one side, check its partner so the two
        // stay consistent.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(LÝ, HÀO_ĐỘNG_0), BienTuong.THUẦN_ĐOÀI);
        // A null value is still a real entry: containsKey is true for ĐỒNG_NHÂN with HÀO_ĐỘNG_0,
        // yet getBienTuong returns null for it, exactly as it would for a pair that was never put.
        // Callers of getBienTuong must therefore treat null as a normal result and handle it.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐỒNG_NHÂN, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(VÔ_VỌNG, HÀO_ĐỘNG_0), BienTuong.TÙY);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(CẤU, HÀO_ĐỘNG_0), null);
        // Another mirrored pair in this section: TỤNG goes to KHỐN, and the KHỐN row with the same
        // HaoDong goes back to TỤNG.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỤNG, HÀO_ĐỘNG_0), BienTuong.KHỐN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐỘN, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(BỈ, HÀO_ĐỘNG_0), BienTuong.TỤY);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_ĐOÀI, HÀO_ĐỘNG_0), BienTuong.LÝ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(CÁCH, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TÙY, HÀO_ĐỘNG_0), BienTuong.VÔ_VỌNG);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐẠI_QUÁ, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KHỐN, HÀO_ĐỘNG_0), BienTuong.TỤNG);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(HÀM, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỤY, HÀO_ĐỘNG_0), BienTuong.BỈ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(QUẢI, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_LY, HÀO_ĐỘNG_0), null);
        // THUẦN_LY on the row above stores null, while PHỆ_HẠP maps to THUẦN_CHẤN. The THUẦN_CHẤN
        // row further down maps back to PHỆ_HẠP. The null and non-null rows do not simply
        // alternate, so each row has to be read on its own rather than inferred from its
        // neighbours.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(PHỆ_HẠP, HÀO_ĐỘNG_0), BienTuong.THUẦN_CHẤN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐỈNH, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(VỊ_TẾ, HÀO_ĐỘNG_0), BienTuong.GIẢI);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(LỮ, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TẤN, HÀO_ĐỘNG_0), BienTuong.DỰ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐẠI_HỮU, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KHUỂ, HÀO_ĐỘNG_0), BienTuong.QUY_MUỘI);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_CHẤN, HÀO_ĐỘNG_0), BienTuong.PHỆ_HẠP);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(HẰNG, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(GIẢI, HÀO_ĐỘNG_0), BienTuong.VỊ_TẾ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TIỂU_QUÁ, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(DỰ, HÀO_ĐỘNG_0), BienTuong.TẤN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐẠI_TRÁNG, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(QUY_MUỘI, HÀO_ĐỘNG_0), BienTuong.KHUỂ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(PHONG, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_TỐN, HÀO_ĐỘNG_0), null);
        // HOÁN maps to THUẦN_KHẢM, and the THUẦN_KHẢM row in this section maps back to HOÁN.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(HOÁN, HÀO_ĐỘNG_0), BienTuong.THUẦN_KHẢM);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TIỆM, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(QUAN, HÀO_ĐỘNG_0), BienTuong.TỶ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TIỂU_SÚC, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TRUNG_PHU, HÀO_ĐỘNG_0), BienTuong.TIẾT);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(GIA_NHÂN, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ÍCH, HÀO_ĐỘNG_0), BienTuong.TRUÂN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_KHẢM, HÀO_ĐỘNG_0), BienTuong.HOÁN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KIỂN, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỶ, HÀO_ĐỘNG_0), BienTuong.QUAN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(NHU, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TIẾT, HÀO_ĐỘNG_0), BienTuong.TRUNG_PHU);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KÝ_TẾ, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TRUÂN, HÀO_ĐỘNG_0), BienTuong.ÍCH);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỈNH, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_CẤN, HÀO_ĐỘNG_0), null);
        // BÁC maps to THUẦN_KHÔN and the THUẦN_KHÔN row maps back to BÁC. The value is a BienTuong
        // constant of the same name, not the ChanhTuong key. Feeding a result back in as a new key
        // would need a conversion between the two types, and this class does not provide one.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(BÁC, HÀO_ĐỘNG_0), BienTuong.THUẦN_KHÔN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐẠI_SÚC, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỔN, HÀO_ĐỘNG_0), BienTuong.LÂM);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(BÍ, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(DI, HÀO_ĐỘNG_0), BienTuong.PHỤC);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(CỔ, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(MÔNG, HÀO_ĐỘNG_0), BienTuong.SƯ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_KHÔN, HÀO_ĐỘNG_0), BienTuong.BÁC);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THÁI, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(LÂM, HÀO_ĐỘNG_0), BienTuong.TỔN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(MINH_DI, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(PHỤC, HÀO_ĐỘNG_0), BienTuong.DI);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THĂNG, HÀO_ĐỘNG_0), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(SƯ, HÀO_ĐỘNG_0), BienTuong.MÔNG);
        // Last row for HÀO_ĐỘNG_0, bringing this section to 64 puts. The next section starts again
        // from THUẦN_CÀN in the same order, with only the HaoDong part of the key changed.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KHIÊM, HÀO_ĐỘNG_0), null);

        //二爻
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_CÀN, HÀO_ĐỘNG_1), BienTuong.CẤU);
        // From here the key's second part is HÀO_ĐỘNG_1, and the set of null rows differs from the
        // section above. LÝ stores null here, whereas it mapped to THUẦN_ĐOÀI with HÀO_ĐỘNG_0.
        // Meanwhile THUẦN_CÀN, on the row just above, maps to CẤU, and the CẤU row maps back to
        // THUẦN_CÀN.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(LÝ, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐỒNG_NHÂN, HÀO_ĐỘNG_1), BienTuong.ĐỘN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(VÔ_VỌNG, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(CẤU, HÀO_ĐỘNG_1), BienTuong.THUẦN_CÀN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỤNG, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐỘN, HÀO_ĐỘNG_1), BienTuong.ĐỒNG_NHÂN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(BỈ, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_ĐOÀI, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(CÁCH, HÀO_ĐỘNG_1), BienTuong.HÀM);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TÙY, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐẠI_QUÁ, HÀO_ĐỘNG_1), BienTuong.QUẢI);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KHỐN, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(HÀM, HÀO_ĐỘNG_1), BienTuong.CÁCH);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỤY, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(QUẢI, HÀO_ĐỘNG_1), BienTuong.ĐẠI_QUÁ);
        // THUẦN_LY maps to LỮ, and the LỮ row in this section maps back to THUẦN_LY, keeping the
        // mirrored layout for HÀO_ĐỘNG_1.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_LY, HÀO_ĐỘNG_1), BienTuong.LỮ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(PHỆ_HẠP, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐỈNH, HÀO_ĐỘNG_1), BienTuong.ĐẠI_HỮU);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(VỊ_TẾ, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(LỮ, HÀO_ĐỘNG_1), BienTuong.THUẦN_LY);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TẤN, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐẠI_HỮU, HÀO_ĐỘNG_1), BienTuong.ĐỈNH);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KHUỂ, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_CHẤN, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(HẰNG, HÀO_ĐỘNG_1), BienTuong.ĐẠI_TRÁNG);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(GIẢI, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TIỂU_QUÁ, HÀO_ĐỘNG_1), BienTuong.PHONG);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(DỰ, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐẠI_TRÁNG, HÀO_ĐỘNG_1), BienTuong.HẰNG);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(QUY_MUỘI, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(PHONG, HÀO_ĐỘNG_1), BienTuong.TIỂU_QUÁ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_TỐN, HÀO_ĐỘNG_1), BienTuong.TIỂU_SÚC);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(HOÁN, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TIỆM, HÀO_ĐỘNG_1), BienTuong.GIA_NHÂN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(QUAN, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TIỂU_SÚC, HÀO_ĐỘNG_1), BienTuong.THUẦN_TỐN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TRUNG_PHU, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(GIA_NHÂN, HÀO_ĐỘNG_1), BienTuong.TIỆM);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ÍCH, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_KHẢM, HÀO_ĐỘNG_1), null);
        // KIỂN maps to KÝ_TẾ and the KÝ_TẾ row maps back to KIỂN.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KIỂN, HÀO_ĐỘNG_1), BienTuong.KÝ_TẾ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỶ, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(NHU, HÀO_ĐỘNG_1), BienTuong.TỈNH);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TIẾT, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KÝ_TẾ, HÀO_ĐỘNG_1), BienTuong.KIỂN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TRUÂN, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỈNH, HÀO_ĐỘNG_1), BienTuong.NHU);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_CẤN, HÀO_ĐỘNG_1), BienTuong.BÍ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(BÁC, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐẠI_SÚC, HÀO_ĐỘNG_1), BienTuong.CỔ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỔN, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(BÍ, HÀO_ĐỘNG_1), BienTuong.THUẦN_CẤN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(DI, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(CỔ, HÀO_ĐỘNG_1), BienTuong.ĐẠI_SÚC);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(MÔNG, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_KHÔN, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THÁI, HÀO_ĐỘNG_1), BienTuong.THĂNG);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(LÂM, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(MINH_DI, HÀO_ĐỘNG_1), BienTuong.KHIÊM);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(PHỤC, HÀO_ĐỘNG_1), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THĂNG, HÀO_ĐỘNG_1), BienTuong.THÁI);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(SƯ, HÀO_ĐỘNG_1), null);
        // Last row for HÀO_ĐỘNG_1: KHIÊM maps to MINH_DI, mirroring the MINH_DI row a few lines
        // up. Like the others, this section holds exactly 64 puts.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KHIÊM, HÀO_ĐỘNG_1), BienTuong.MINH_DI);

        //三爻
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_CÀN, HÀO_ĐỘNG_2), null);
        // From here the key's second part is HÀO_ĐỘNG_2. LÝ maps to VÔ_VỌNG, and the VÔ_VỌNG row
        // maps back to LÝ. So getBienTuong(LÝ, HÀO_ĐỘNG_2) yields VÔ_VỌNG, while the same
        // ChanhTuong with HÀO_ĐỘNG_1 yields null.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(LÝ, HÀO_ĐỘNG_2), BienTuong.VÔ_VỌNG);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐỒNG_NHÂN, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(VÔ_VỌNG, HÀO_ĐỘNG_2), BienTuong.LÝ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(CẤU, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỤNG, HÀO_ĐỘNG_2), BienTuong.BỈ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐỘN, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(BỈ, HÀO_ĐỘNG_2), BienTuong.TỤNG);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_ĐOÀI, HÀO_ĐỘNG_2), BienTuong.TÙY);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(CÁCH, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TÙY, HÀO_ĐỘNG_2), BienTuong.THUẦN_ĐOÀI);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐẠI_QUÁ, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KHỐN, HÀO_ĐỘNG_2), BienTuong.TỤY);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(HÀM, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỤY, HÀO_ĐỘNG_2), BienTuong.KHỐN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(QUẢI, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_LY, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(PHỆ_HẠP, HÀO_ĐỘNG_2), BienTuong.KHUỂ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐỈNH, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(VỊ_TẾ, HÀO_ĐỘNG_2), BienTuong.TẤN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(LỮ, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TẤN, HÀO_ĐỘNG_2), BienTuong.VỊ_TẾ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐẠI_HỮU, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KHUỂ, HÀO_ĐỘNG_2), BienTuong.PHỆ_HẠP);
        // THUẦN_CHẤN maps to QUY_MUỘI, and the QUY_MUỘI row in this section maps back to
        // THUẦN_CHẤN.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_CHẤN, HÀO_ĐỘNG_2), BienTuong.QUY_MUỘI);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(HẰNG, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(GIẢI, HÀO_ĐỘNG_2), BienTuong.DỰ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TIỂU_QUÁ, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(DỰ, HÀO_ĐỘNG_2), BienTuong.GIẢI);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐẠI_TRÁNG, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(QUY_MUỘI, HÀO_ĐỘNG_2), BienTuong.THUẦN_CHẤN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(PHONG, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_TỐN, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(HOÁN, HÀO_ĐỘNG_2), BienTuong.QUAN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TIỆM, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(QUAN, HÀO_ĐỘNG_2), BienTuong.HOÁN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TIỂU_SÚC, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TRUNG_PHU, HÀO_ĐỘNG_2), BienTuong.ÍCH);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(GIA_NHÂN, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ÍCH, HÀO_ĐỘNG_2), BienTuong.TRUNG_PHU);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_KHẢM, HÀO_ĐỘNG_2), BienTuong.TỶ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KIỂN, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỶ, HÀO_ĐỘNG_2), BienTuong.THUẦN_KHẢM);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(NHU, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TIẾT, HÀO_ĐỘNG_2), BienTuong.TRUÂN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KÝ_TẾ, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TRUÂN, HÀO_ĐỘNG_2), BienTuong.TIẾT);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỈNH, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_CẤN, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(BÁC, HÀO_ĐỘNG_2), BienTuong.MÔNG);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐẠI_SÚC, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỔN, HÀO_ĐỘNG_2), BienTuong.DI);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(BÍ, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(DI, HÀO_ĐỘNG_2), BienTuong.TỔN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(CỔ, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(MÔNG, HÀO_ĐỘNG_2), BienTuong.BÁC);
        // THUẦN_KHÔN maps to SƯ here and the SƯ row maps back. With HÀO_ĐỘNG_0 the same key part
        // mapped to BÁC instead, so each HaoDong gives a different result.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_KHÔN, HÀO_ĐỘNG_2), BienTuong.SƯ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THÁI, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(LÂM, HÀO_ĐỘNG_2), BienTuong.PHỤC);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(MINH_DI, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(PHỤC, HÀO_ĐỘNG_2), BienTuong.LÂM);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THĂNG, HÀO_ĐỘNG_2), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(SƯ, HÀO_ĐỘNG_2), BienTuong.THUẦN_KHÔN);
        // Closes the HÀO_ĐỘNG_2 section with a null entry for KHIÊM, completing its 64 puts.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KHIÊM, HÀO_ĐỘNG_2), null);

        //四爻
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_CÀN, HÀO_ĐỘNG_3), BienTuong.LÝ);
        // From here the key's second part is HÀO_ĐỘNG_3, and the mirrored layout of the other
        // sections does not hold. THUẦN_CÀN on the row above maps to LÝ, yet this LÝ row stores
        // null. Likewise ĐỒNG_NHÂN maps to VÔ_VỌNG while the VÔ_VỌNG row is null. A result
        // obtained with HÀO_ĐỘNG_3 therefore cannot be assumed to map back to its source here.
        // Compare rows directly rather than relying on the pairing seen elsewhere.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(LÝ, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐỒNG_NHÂN, HÀO_ĐỘNG_3), BienTuong.VÔ_VỌNG);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(VÔ_VỌNG, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(CẤU, HÀO_ĐỘNG_3), BienTuong.TỤNG);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỤNG, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐỘN, HÀO_ĐỘNG_3), BienTuong.BỈ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(BỈ, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_ĐOÀI, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(CÁCH, HÀO_ĐỘNG_3), BienTuong.TÙY);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TÙY, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐẠI_QUÁ, HÀO_ĐỘNG_3), BienTuong.KHỐN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KHỐN, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(HÀM, HÀO_ĐỘNG_3), BienTuong.TỤY);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỤY, HÀO_ĐỘNG_3), null);
        // QUẢI maps to THUẦN_ĐOÀI, while the THUẦN_ĐOÀI row in this section is null, another case
        // where the target's own row holds no value.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(QUẢI, HÀO_ĐỘNG_3), BienTuong.THUẦN_ĐOÀI);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_LY, HÀO_ĐỘNG_3), BienTuong.PHỆ_HẠP);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(PHỆ_HẠP, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐỈNH, HÀO_ĐỘNG_3), BienTuong.VỊ_TẾ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(VỊ_TẾ, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(LỮ, HÀO_ĐỘNG_3), BienTuong.TẤN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TẤN, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐẠI_HỮU, HÀO_ĐỘNG_3), BienTuong.KHUỂ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KHUỂ, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_CHẤN, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(HẰNG, HÀO_ĐỘNG_3), BienTuong.GIẢI);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(GIẢI, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TIỂU_QUÁ, HÀO_ĐỘNG_3), BienTuong.DỰ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(DỰ, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐẠI_TRÁNG, HÀO_ĐỘNG_3), BienTuong.QUY_MUỘI);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(QUY_MUỘI, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(PHONG, HÀO_ĐỘNG_3), BienTuong.THUẦN_CHẤN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_TỐN, HÀO_ĐỘNG_3), BienTuong.HOÁN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(HOÁN, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TIỆM, HÀO_ĐỘNG_3), BienTuong.QUAN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(QUAN, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TIỂU_SÚC, HÀO_ĐỘNG_3), BienTuong.TRUNG_PHU);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TRUNG_PHU, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(GIA_NHÂN, HÀO_ĐỘNG_3), BienTuong.ÍCH);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ÍCH, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_KHẢM, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KIỂN, HÀO_ĐỘNG_3), BienTuong.TỶ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỶ, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(NHU, HÀO_ĐỘNG_3), BienTuong.TIẾT);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TIẾT, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KÝ_TẾ, HÀO_ĐỘNG_3), BienTuong.TRUÂN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TRUÂN, HÀO_ĐỘNG_3), null);
        // TỈNH maps to THUẦN_KHẢM; the THUẦN_KHẢM row for HÀO_ĐỘNG_3 stores null.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỈNH, HÀO_ĐỘNG_3), BienTuong.THUẦN_KHẢM);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_CẤN, HÀO_ĐỘNG_3), BienTuong.BÁC);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(BÁC, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐẠI_SÚC, HÀO_ĐỘNG_3), BienTuong.TỔN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỔN, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(BÍ, HÀO_ĐỘNG_3), BienTuong.DI);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(DI, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(CỔ, HÀO_ĐỘNG_3), BienTuong.MÔNG);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(MÔNG, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_KHÔN, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THÁI, HÀO_ĐỘNG_3), BienTuong.LÂM);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(LÂM, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(MINH_DI, HÀO_ĐỘNG_3), BienTuong.PHỤC);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(PHỤC, HÀO_ĐỘNG_3), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THĂNG, HÀO_ĐỘNG_3), BienTuong.SƯ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(SƯ, HÀO_ĐỘNG_3), null);
        // Last row for HÀO_ĐỘNG_3: KHIÊM maps to THUẦN_KHÔN, whose own row here is null. This
        // completes the section's 64 puts.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KHIÊM, HÀO_ĐỘNG_3), BienTuong.THUẦN_KHÔN);

        //五爻
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_CÀN, HÀO_ĐỘNG_4), null);
        // From here the key's second part is HÀO_ĐỘNG_4, and the mirrored pairs return. LÝ maps to
        // TRUNG_PHU and the TRUNG_PHU row maps back to LÝ. The same holds for THUẦN_ĐOÀI with TIẾT
        // and for TỤNG with HOÁN.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(LÝ, HÀO_ĐỘNG_4), BienTuong.TRUNG_PHU);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐỒNG_NHÂN, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(VÔ_VỌNG, HÀO_ĐỘNG_4), BienTuong.ÍCH);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(CẤU, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỤNG, HÀO_ĐỘNG_4), BienTuong.HOÁN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐỘN, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(BỈ, HÀO_ĐỘNG_4), BienTuong.QUAN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_ĐOÀI, HÀO_ĐỘNG_4), BienTuong.TIẾT);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(CÁCH, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TÙY, HÀO_ĐỘNG_4), BienTuong.TRUÂN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐẠI_QUÁ, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KHỐN, HÀO_ĐỘNG_4), BienTuong.THUẦN_KHẢM);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(HÀM, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỤY, HÀO_ĐỘNG_4), BienTuong.TỶ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(QUẢI, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_LY, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(PHỆ_HẠP, HÀO_ĐỘNG_4), BienTuong.DI);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐỈNH, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(VỊ_TẾ, HÀO_ĐỘNG_4), BienTuong.MÔNG);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(LỮ, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TẤN, HÀO_ĐỘNG_4), BienTuong.BÁC);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐẠI_HỮU, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KHUỂ, HÀO_ĐỘNG_4), BienTuong.TỔN);
        // THUẦN_CHẤN maps to PHỤC, and the PHỤC row in this section maps back to THUẦN_CHẤN.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_CHẤN, HÀO_ĐỘNG_4), BienTuong.PHỤC);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(HẰNG, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(GIẢI, HÀO_ĐỘNG_4), BienTuong.SƯ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TIỂU_QUÁ, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(DỰ, HÀO_ĐỘNG_4), BienTuong.THUẦN_KHÔN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐẠI_TRÁNG, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(QUY_MUỘI, HÀO_ĐỘNG_4), BienTuong.LÂM);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(PHONG, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_TỐN, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(HOÁN, HÀO_ĐỘNG_4), BienTuong.TỤNG);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TIỆM, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(QUAN, HÀO_ĐỘNG_4), BienTuong.BỈ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TIỂU_SÚC, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TRUNG_PHU, HÀO_ĐỘNG_4), BienTuong.LÝ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(GIA_NHÂN, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ÍCH, HÀO_ĐỘNG_4), BienTuong.VÔ_VỌNG);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_KHẢM, HÀO_ĐỘNG_4), BienTuong.KHỐN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KIỂN, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỶ, HÀO_ĐỘNG_4), BienTuong.TỤY);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(NHU, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TIẾT, HÀO_ĐỘNG_4), BienTuong.THUẦN_ĐOÀI);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KÝ_TẾ, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TRUÂN, HÀO_ĐỘNG_4), BienTuong.TÙY);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỈNH, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_CẤN, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(BÁC, HÀO_ĐỘNG_4), BienTuong.TẤN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐẠI_SÚC, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỔN, HÀO_ĐỘNG_4), BienTuong.KHUỂ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(BÍ, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(DI, HÀO_ĐỘNG_4), BienTuong.PHỆ_HẠP);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(CỔ, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(MÔNG, HÀO_ĐỘNG_4), BienTuong.VỊ_TẾ);
        // THUẦN_KHÔN maps to DỰ, mirroring the DỰ row above, which maps to THUẦN_KHÔN with the
        // same HaoDong.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_KHÔN, HÀO_ĐỘNG_4), BienTuong.DỰ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THÁI, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(LÂM, HÀO_ĐỘNG_4), BienTuong.QUY_MUỘI);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(MINH_DI, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(PHỤC, HÀO_ĐỘNG_4), BienTuong.THUẦN_CHẤN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THĂNG, HÀO_ĐỘNG_4), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(SƯ, HÀO_ĐỘNG_4), BienTuong.GIẢI);
        // Closes the HÀO_ĐỘNG_4 section with a null entry for KHIÊM.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KHIÊM, HÀO_ĐỘNG_4), null);

        //上爻
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_CÀN, HÀO_ĐỘNG_5), BienTuong.ĐẠI_HỮU);
        // From here the key's second part is HÀO_ĐỘNG_5. LÝ stores null, while THUẦN_CÀN on the
        // row above maps to ĐẠI_HỮU, and the ĐẠI_HỮU row maps back to THUẦN_CÀN.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(LÝ, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐỒNG_NHÂN, HÀO_ĐỘNG_5), BienTuong.THUẦN_LY);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(VÔ_VỌNG, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(CẤU, HÀO_ĐỘNG_5), BienTuong.ĐỈNH);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỤNG, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐỘN, HÀO_ĐỘNG_5), BienTuong.LỮ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(BỈ, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_ĐOÀI, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(CÁCH, HÀO_ĐỘNG_5), BienTuong.PHONG);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TÙY, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐẠI_QUÁ, HÀO_ĐỘNG_5), BienTuong.HẰNG);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KHỐN, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(HÀM, HÀO_ĐỘNG_5), BienTuong.TIỂU_QUÁ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỤY, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(QUẢI, HÀO_ĐỘNG_5), BienTuong.ĐẠI_TRÁNG);
        // THUẦN_LY maps to ĐỒNG_NHÂN and the ĐỒNG_NHÂN row maps back to THUẦN_LY.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_LY, HÀO_ĐỘNG_5), BienTuong.ĐỒNG_NHÂN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(PHỆ_HẠP, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐỈNH, HÀO_ĐỘNG_5), BienTuong.CẤU);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(VỊ_TẾ, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(LỮ, HÀO_ĐỘNG_5), BienTuong.ĐỘN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TẤN, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐẠI_HỮU, HÀO_ĐỘNG_5), BienTuong.THUẦN_CÀN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KHUỂ, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_CHẤN, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(HẰNG, HÀO_ĐỘNG_5), BienTuong.ĐẠI_QUÁ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(GIẢI, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TIỂU_QUÁ, HÀO_ĐỘNG_5), BienTuong.HÀM);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(DỰ, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐẠI_TRÁNG, HÀO_ĐỘNG_5), BienTuong.QUẢI);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(QUY_MUỘI, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(PHONG, HÀO_ĐỘNG_5), BienTuong.CÁCH);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_TỐN, HÀO_ĐỘNG_5), BienTuong.CỔ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(HOÁN, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TIỆM, HÀO_ĐỘNG_5), BienTuong.THUẦN_CẤN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(QUAN, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TIỂU_SÚC, HÀO_ĐỘNG_5), BienTuong.ĐẠI_SÚC);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TRUNG_PHU, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(GIA_NHÂN, HÀO_ĐỘNG_5), BienTuong.BÍ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ÍCH, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_KHẢM, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KIỂN, HÀO_ĐỘNG_5), BienTuong.KHIÊM);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỶ, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(NHU, HÀO_ĐỘNG_5), BienTuong.THÁI);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TIẾT, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KÝ_TẾ, HÀO_ĐỘNG_5), BienTuong.MINH_DI);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TRUÂN, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỈNH, HÀO_ĐỘNG_5), BienTuong.THĂNG);
        // THUẦN_CẤN maps to TIỆM, mirrored by the TIỆM row above.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_CẤN, HÀO_ĐỘNG_5), BienTuong.TIỆM);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(BÁC, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(ĐẠI_SÚC, HÀO_ĐỘNG_5), BienTuong.TIỂU_SÚC);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(TỔN, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(BÍ, HÀO_ĐỘNG_5), BienTuong.GIA_NHÂN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(DI, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(CỔ, HÀO_ĐỘNG_5), BienTuong.THUẦN_TỐN);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(MÔNG, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THUẦN_KHÔN, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THÁI, HÀO_ĐỘNG_5), BienTuong.NHU);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(LÂM, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(MINH_DI, HÀO_ĐỘNG_5), BienTuong.KÝ_TẾ);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(PHỤC, HÀO_ĐỘNG_5), null);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(THĂNG, HÀO_ĐỘNG_5), BienTuong.TỈNH);
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(SƯ, HÀO_ĐỘNG_5), null);
        // Final put of the constructor, bringing the table to 6 × 64 = 384 entries. KHIÊM maps to
        // KIỂN, mirroring the KIỂN row. Once the constructor returns, nothing in this class adds
        // or removes entries.
        MAP_BIEN_TUONG.put(new AbstractMap.SimpleEntry<ChanhTuong, HaoDong>(KHIÊM, HÀO_ĐỘNG_5), BienTuong.KIỂN);
    }

    /**
     * Static and synchronized, so every call takes the lock on the BienTuongProvider class,
     * including calls made long after the instance exists. The lock also makes the fully built
     * table visible to any thread that later obtains the instance here.
     */
    public static synchronized BienTuongProvider getINSTANCE() {
        // Only the first call sees null. Every later call skips construction and returns the same
        // object, so all callers share one table.
        if (INSTANCE == null) {
            // The whole 384-entry constructor runs inside the lock. A second thread calling at the
            // same moment waits and then receives this same instance rather than building another.
            INSTANCE = new BienTuongProvider();
        }
        // Never null on return: either an earlier call set the field or the line above just did.
        return INSTANCE;
    }

    /**
     * Returns the BienTuong stored for the pair, or null when the stored value is null or the pair
     * was never put; the two cases look the same to the caller. Worked example: (TỤNG, HÀO_ĐỘNG_0)
     * finds the first-section entry and returns KHỐN. (TỤNG, HÀO_ĐỘNG_1) finds a stored null.
     * Passing null for either argument is accepted by SimpleEntry and returns null, because every
     * put uses named constants as key parts.
     */
    public BienTuong getBienTuong(ChanhTuong tuong, HaoDong dong) {
        // The diamond infers SimpleEntry<ChanhTuong, HaoDong>. The lookup succeeds only because
        // SimpleEntry compares by content: its hashCode XORs the hashes of the two parts, and
        // equals checks both parts with equals. The new object therefore matches the entry built
        // in the constructor even though it is a different instance.
        return MAP_BIEN_TUONG.get(new AbstractMap.SimpleEntry<>(tuong, dong));
    }
}
