package com.bravelia.kinhdich.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Display names of the 64 hexagrams. Declaration order differs from ChanhTuong, so ordinals of the
 * two enums do not line up.
 */
public enum BienTuong {
    THUẦN_ĐOÀI("Thuần Đoài"), // 兌
    TÙY("Tùy"), // 隨
    KHỐN("Khốn"), // 困
    TỤY("Tụy"), // 萃
    LÝ("Lý"), // 履
    VÔ_VỌNG("Vô Vọng"), // 無妄
    TỤNG("Tụng"), // 訟
    BỈ("Bỉ"), // 否
    THUẦN_CHẤN("Thuần Chấn"), // 震
    GIẢI("Giải"), // 解
    DỰ("Dự"), // 豫
    QUY_MUỘI("Quy Muội"), // 歸妹
    PHỆ_HẠP("Phệ Hạp"), // 噬嗑
    VỊ_TẾ("Vị Tế"), // 未濟
    TẤN("Tấn"), // 晉
    KHUỂ("Khuể"), // 睽
    THUẦN_KHẢM("Thuần Khảm"), // 坎
    TỶ("Tỷ"), // 比
    TIẾT("Tiết"), // 節
    TRUÂN("Truân"), // 屯
    HOÁN("Hoán"), // 渙
    QUAN("Quan"), // 觀
    TRUNG_PHU("Trung Phu"), // 中孚
    ÍCH("Ích"), // 益
    THUẦN_KHÔN("Thuần Khôn"), // 坤
    LÂM("Lâm"), // 臨
    PHỤC("Phục"), // 復
    SƯ("Sư"), // 師
    BÁC("Bác"), // 剝
    TỔN("Tổn"), // 損
    DI("Di"), // 頤
    MÔNG("Mông"), // 蒙
    CẤU("Cấu"), // 姤
    ĐỘN("Độn"), // 遯
    THUẦN_CÀN("Thuần Càn"), // 乾
    ĐỒNG_NHÂN("Đồng Nhân"), // 同人
    HÀM("Hàm"), // 咸
    QUẢI("Quải"), // 夬
    CÁCH("Cách"), // 革
    ĐẠI_QUÁ("Đại Quá"), // 大過
    LỮ("Lữ"), // 旅
    ĐẠI_HỮU("Đại Hữu"), // 大有
    THUẦN_LY("Thuần Ly"), // 離
    ĐỈNH("Đỉnh"), // 鼎
    ĐẠI_TRÁNG("Đại Tráng"), // 大壯
    PHONG("Phong"), // 豐
    HẰNG("Hằng"), // 恆
    TIỂU_QUÁ("Tiểu Quá"), // 小過
    TIỂU_SÚC("Tiểu Súc"), // 小畜
    GIA_NHÂN("Gia Nhân"), // 家人
    THUẦN_TỐN("Thuần Tốn"), // 巽
    TIỆM("Tiệm"), // 漸
    KÝ_TẾ("Ký Tế"), // 既濟
    TỈNH("Tỉnh"), // 井
    KIỂN("Kiển"), // 蹇
    NHU("Nhu"), // 需
    BÍ("Bí"), // 賁
    CỔ("Cổ"), // 蠱
    THUẦN_CẤN("Thuần Cấn"), // 艮
    ĐẠI_SÚC("Đại Súc"), // 大畜
    THĂNG("Thăng"), // 升
    KHIÊM("Khiêm"), // 謙
    THÁI("Thái"), // 泰
    MINH_DI("Minh Di"); // 明夷
	
	private final String value;

	private BienTuong(String value) {
		this.value = value;
	}

	/**
	 * Matches the display string, not the constant name. Returns null for unknown or null input.
	 */
	public static BienTuong parse(String value) {
		for (BienTuong t : values()) {
			if (t.value.equals(value)) {
				return t;
			}
		}
		return null;
	}

	/**
	 * Builds a new list of display names in declaration order.
	 */
	public static List<String> stringValues() {
		List<String> values = new ArrayList<>();
		for (BienTuong t : values()) {
			values.add(t.getValue());
		}
		return values;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Returns the constant name, with diacritics and underscores, not the display string.
	 */
	public String getName() {
		return name();
	}
}
