/*
 * Defines sixteen groups, each a fixed ordered set of four Que constants. Each group's name is the
 * four hexagram names joined in that same order. NguThanProvider keys these groups by HoTuong.
 */
package com.bravelia.kinhdich.model;

public enum NguThan {
    CÁCH_HÀM_ĐỘN_ĐỒNG_NHÂN(Que.CÁCH, Que.HÀM, Que.ĐỘN, Que.ĐỒNG_NHÂN),
    CẤU_THUẦN_CÀN_ĐẠI_QUÁ_QUẢI(Que.CẤU, Que.THUẦN_CÀN, Que.ĐẠI_QUÁ, Que.QUẢI),
    ĐẠI_HỮU_ĐẠI_TRÁNG_ĐỈNH_HẰNG(Que.ĐẠI_HỮU, Que.ĐẠI_TRÁNG, Que.ĐỈNH, Que.HẰNG),
    LỮ_THUẦN_LY_PHONG_TIỂU_QUÁ(Que.LỮ, Que.THUẦN_LY, Que.PHONG, Que.TIỂU_QUÁ),
    NHU_TỈNH_THUẦN_TỐN_TIỂU_SÚC(Que.NHU, Que.TĨNH, Que.THUẦN_TỐN, Que.TIỂU_SÚC),
    GIA_NHÂN_TIỆM_KIỂN_KÝ_TẾ(Que.GIA_NHÂN, Que.TIỆM, Que.KIỂN, Que.KÝ_TẾ),
    BÍ_THUẦN_CẤN_KHIÊM_MINH_DI(Que.BÍ, Que.THUẦN_CẤN, Que.KHIÊM, Que.MINH_DI),
    CỔ_ĐẠI_SÚC_THÁI_THĂNG(Que.CỔ, Que.ĐẠI_SÚC, Que.THÁI, Que.THĂNG),
    LÂM_TỔN_MÔNG_SƯ(Que.LÂM, Que.TỔN, Que.MÔNG, Que.SƯ),
    BÁC_THUẦN_KHÔN_DI_PHỤC(Que.BÁC, Que.THUẦN_KHÔN, Que.DI, Que.PHỤC),
    ÍCH_TRUÂN_QUAN_TỶ(Que.ÍCH, Que.TRUÂN, Que.QUAN, Que.TỶ),
    HOÁN_THUẦN_KHẢM_TIẾT_TRUNG_PHU(Que.HOÁN, Que.THUẦN_KHẢM, Que.TIẾT, Que.TRUNG_PHU),
    DỰ_TẤN_PHỆ_HẠP_THUẦN_CHẤN(Que.DỰ, Que.TẤN, Que.PHỆ_HẠP, Que.THUẦN_CHẤN),
    GIẢI_VỊ_TẾ_KHUỂ_QUY_MUỘI(Que.GIẢI, Que.VỊ_TẾ, Que.KHUỂ, Que.QUY_MUỘI),
    KHỐN_TỤNG_LÝ_THUẦN_ĐOÀI(Que.KHỐN, Que.TỤNG, Que.LÝ, Que.THUẦN_ĐOÀI),
    BỈ_TÙY_TỤY_VÔ_VỌNG(Que.BỈ, Que.TÙY, Que.TỤY, Que.VÔ_VỌNG);


    private final Que que1;
    private final Que que2;
    private final Que que3;
    private final Que que4;

    NguThan(Que que1, Que que2, Que que3, Que que4) {
        this.que1 = que1;
        this.que2 = que2;
        this.que3 = que3;
        this.que4 = que4;
    }

    /**
     * Returns a new four-element array on each call in que1 to que4 order, so changing the
     * returned array does not alter the group.
     */
    public Que[] getValue() {
        return new Que[]{que1, que2, que3, que4};
    }

    public String getName() {
        return this.name();
    }
}
