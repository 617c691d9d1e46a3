/*
 * Lists sixty-four hexagrams, each with a display name carrying Vietnamese diacritics and a path
 * to a PDF under android_asset/vutrungu. parse looks a constant up by its display name, not by its
 * constant name. getName returns the constant name, getValue the display name, and getDocPath the
 * stored path.
 */
package com.bravelia.kinhdich.model;

public enum Que {
    BÁC("Bác", "android_asset/vutrungu/BAC.pdf"),
    /**
     * BỈ and BÍ differ only in tone mark, and their files are told apart by the BIR and BIS
     * spellings.
     */
    BỈ("Bỉ", "android_asset/vutrungu/BIR.pdf"),
    BÍ("Bí", "android_asset/vutrungu/BIS.pdf"),
    CÁCH("Cách", "android_asset/vutrungu/CACH.pdf"),
    CẤU("Cấu", "android_asset/vutrungu/CAU.pdf"),
    CỔ("Cổ", "android_asset/vutrungu/CO.pdf"),
    DI("Di", "android_asset/vutrungu/DI.pdf"),
    DỰ("Dự", "android_asset/vutrungu/DU.pdf"),
    ĐẠI_HỮU("Đại Hữu", "android_asset/vutrungu/DAIHUU.pdf"),
    ĐẠI_QUÁ("Đại Quá", "android_asset/vutrungu/DAIQUA.pdf"),
    ĐẠI_SÚC("Đại Súc", "android_asset/vutrungu/DAISUC.pdf"),
    ĐẠI_TRÁNG("Đại Tráng", "android_asset/vutrungu/DAITRANG.pdf"),
    ĐỈNH("Đỉnh", "android_asset/vutrungu/DINH.pdf"),
    ĐỘN("Độn", "android_asset/vutrungu/DON.pdf"),
    ĐỒNG_NHÂN("Đồng Nhân", "android_asset/vutrungu/DONGNHAN.pdf"),
    GIA_NHÂN("Gia Nhân", "android_asset/vutrungu/GIANHAN.pdf"),
    GIẢI("Giải", "android_asset/vutrungu/GIAI.pdf"),
    HÀM("Hàm", "android_asset/vutrungu/HAM.pdf"),
    HẰNG("Hằng", "android_asset/vutrungu/HANG.pdf"),
    HOÁN("Hoán", "android_asset/vutrungu/HOAN.pdf"),
    ÍCH("Ích", "android_asset/vutrungu/ICH.pdf"),
    KHIÊM("Khiêm", "android_asset/vutrungu/KHIEM.pdf"),
    KHỐN("Khốn", "android_asset/vutrungu/KHON.pdf"),
    KHUỂ("Khuể", "android_asset/vutrungu/KHUE.pdf"),
    KIỂN("Kiển", "android_asset/vutrungu/KIEN.pdf"),
    KÝ_TẾ("Ký Tế", "android_asset/vutrungu/KITE.pdf"),
    LÂM("Lâm", "android_asset/vutrungu/LAM.pdf"),
    LỮ("Lữ", "android_asset/vutrungu/LU.pdf"),
    LÝ("Lý", "android_asset/vutrungu/LY.pdf"),
    /**
     * The file name here is not built from the constant name, so paths cannot be derived from
     * names and must be read through getDocPath.
     */
    MINH_DI("Minh Di", "android_asset/vutrungu/MINHSANG.pdf"),
    MÔNG("Mông", "android_asset/vutrungu/MONG.pdf"),
    NHU("Nhu", "android_asset/vutrungu/NHU.pdf"),
    PHỆ_HẠP("Phệ Hạp", "android_asset/vutrungu/PHEHAP.pdf"),
    PHONG("Phong", "android_asset/vutrungu/PHONG.pdf"),
    PHỤC("Phục", "android_asset/vutrungu/PHUC.pdf"),
    QUẢI("Quải", "android_asset/vutrungu/QUAI.pdf"),
    QUAN("Quan", "android_asset/vutrungu/QUAN.pdf"),
    QUY_MUỘI("Quy Muội", "android_asset/vutrungu/QUYMUOI.pdf"),
    SƯ("Sư", "android_asset/vutrungu/SU.pdf"),
    TẤN("Tấn", "android_asset/vutrungu/TAN.pdf"),
    THÁI("Thái", "android_asset/vutrungu/THAI.pdf"),
    THĂNG("Thăng", "android_asset/vutrungu/THANG.pdf"),
    /**
     * THUẦN_CÀN and THUẦN_CẤN share the base spelling THUANCAN and differ only in the final letter
     * of the file name.
     */
    THUẦN_CÀN("Thuần Càn", "android_asset/vutrungu/THUANCANF.pdf"),
    THUẦN_CẤN("Thuần Cấn", "android_asset/vutrungu/THUANCANS.pdf"),
    THUẦN_CHẤN("Thuần Chấn", "android_asset/vutrungu/THUANCHAN.pdf"),
    THUẦN_ĐOÀI("Thuần Đoài", "android_asset/vutrungu/THUANDOAI.pdf"),
    THUẦN_KHẢM("Thuần Khảm", "android_asset/vutrungu/THUANKHAM.pdf"),
    THUẦN_KHÔN("Thuần Khôn", "android_asset/vutrungu/THUANKHON.pdf"),
    THUẦN_LY("Thuần Ly", "android_asset/vutrungu/THUANLY.pdf"),
    THUẦN_TỐN("Thuần Tốn", "android_asset/vutrungu/THUANTON.pdf"),
    TIỆM("Tiệm", "android_asset/vutrungu/TIEM.pdf"),
    TIẾT("Tiết", "android_asset/vutrungu/TIET.pdf"),
    TIỂU_QUÁ("Tiểu Quá", "android_asset/vutrungu/TIEUQUA.pdf"),
    TIỂU_SÚC("Tiểu Súc", "android_asset/vutrungu/TIEUSUC.pdf"),
    /**
     * The display name "Tỉnh" uses a different tone mark from the constant name, so parse("Tĩnh")
     * returns null.
     */
    TĨNH("Tỉnh", "android_asset/vutrungu/TINH.pdf"),
    TỔN("Tổn", "android_asset/vutrungu/TON.pdf"),
    TRUÂN("Truân", "android_asset/vutrungu/TRUAN.pdf"),
    TRUNG_PHU("Trung Phu", "android_asset/vutrungu/TRUNGPHU.pdf"),
    TỤNG("Tụng", "android_asset/vutrungu/TUNG.pdf"),
    /**
     * TÙY and TỤY, like BỈ and BÍ, share a plain spelling, and their files end in F and J to keep
     * them apart.
     */
    TÙY("Tùy", "android_asset/vutrungu/TUYF.pdf"),
    TỤY("Tụy", "android_asset/vutrungu/TUYJ.pdf"),
    TỶ("Tỷ", "android_asset/vutrungu/TY.pdf"),
    VỊ_TẾ("Vị Tế", "android_asset/vutrungu/VITE.pdf"),
    VÔ_VỌNG("Vô Vọng", "android_asset/vutrungu/VOVONG.pdf");

    /**
     * Display text that parse compares against, so two constants must never share it or the later
     * one becomes unreachable by parse.
     */
    private final String value;
    /**
     * A relative path stored exactly as written, with no leading slash or scheme.
     */
    private final String docPath;

    Que(String value, String docPath) {
        this.value = value;
        this.docPath = docPath;
    }

    /**
     * Uses exact, case-sensitive equals on the display name. For example, parse("Đại Hữu") returns
     * ĐẠI_HỮU, while parse("ĐẠI_HỮU") or parse("đại hữu") returns null. A null argument also
     * returns null, since equals(null) is false.
     */
    public static Que parse(String s) {
        for (Que que : values()) {
            if (que.value.equals(s)) {
                return que;
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return this.name();
    }

    public String getDocPath() { return docPath; }
}
