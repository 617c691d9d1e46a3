package com.bravelia.kinhdich.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Same 64 hexagrams as BienTuong, in a different order. Compare by display string, not by ordinal.
 */
public enum ChanhTuong {
	THUẦN_KHÔN("Thuần Khôn"), // 坤
	BỈ("Bỉ"), // 否
	TỤY("Tụy"), // 萃
	TẤN("Tấn"), // 晉
	DỰ("Dự"), // 豫
	QUAN("Quan"), // 觀
	TỶ("Tỷ"), // 比
	BÁC("Bác"), // 剝
	THÁI("Thái"), // 泰
	THUẦN_CÀN("Thuần Càn"), // 乾
	QUẢI("Quải"), // 夬
	ĐẠI_HỮU("Đại Hữu"), // 大有
	ĐẠI_TRÁNG("Đại Tráng"), // 大壯
	TIỂU_SÚC("Tiểu Súc"), // 小畜
	NHU("Nhu"), // 需
	ĐẠI_SÚC("Đại Súc"), // 大畜
	LÂM("Lâm"), // 臨
	LÝ("Lý"), // 履
	THUẦN_ĐOÀI("Thuần Đoài"), // 兌
	KHUỂ("Khuể"), // 睽
	QUY_MUỘI("Quy Muội"), // 歸妹
	TRUNG_PHU("Trung Phu"), // 中孚
	TIẾT("Tiết"), // 節
	TỔN("Tổn"), // 損
	MINH_DI("Minh Di"), // 明夷
	ĐỒNG_NHÂN("Đồng Nhân"), // 同人
	CÁCH("Cách"), // 革
	THUẦN_LY("Thuần Ly"), // 離
	PHONG("Phong"), // 豐
	GIA_NHÂN("Gia Nhân"), // 家人
	KÝ_TẾ("Ký Tế"), // 既濟
	BÍ("Bí"), // 賁
	PHỤC("Phục"), // 復
	VÔ_VỌNG("Vô Vọng"), // 無妄
	TÙY("Tùy"), // 隨
	PHỆ_HẠP("Phệ Hạp"), // 噬嗑
	THUẦN_CHẤN("Thuần Chấn"), // 震
	ÍCH("Ích"), // 益
	TRUÂN("Truân"), // 屯
	DI("Di"), // 頤
	THĂNG("Thăng"), // 升
	CẤU("Cấu"), // 姤
	ĐẠI_QUÁ("Đại Quá"), // 大過
	ĐỈNH("Đỉnh"), // 鼎
	HẰNG("Hằng"), // 恆
	THUẦN_TỐN("Thuần Tốn"), // 巽
	TỈNH("Tỉnh"), // 井
	CỔ("Cổ"), // 蠱
	SƯ("Sư"), // 師
	TỤNG("Tụng"), // 訟
	KHỐN("Khốn"), // 困
	VỊ_TẾ("Vị Tế"), // 未濟
	GIẢI("Giải"), // 解
	HOÁN("Hoán"), // 渙
	THUẦN_KHẢM("Thuần Khảm"), // 坎
	MÔNG("Mông"), // 蒙
	KHIÊM("Khiêm"), // 謙
	ĐỘN("Độn"), // 遯
	HÀM("Hàm"), // 咸
	LỮ("Lữ"), // 旅
	TIỂU_QUÁ("Tiểu Quá"), // 小過
	TIỆM("Tiệm"), // 漸
	KIỂN("Kiển"), // 蹇
	THUẦN_CẤN("Thuần Cấn"); // 艮

	private final String value;

	private ChanhTuong(String value) {
		this.value = value;
	}

	/**
	 * Exact, case-sensitive match on the display string. Returns null when nothing matches or the
	 * input is null.
	 */
	public static ChanhTuong parse(String value) {
		for (ChanhTuong t : values()) {
			if (t.value.equals(value)) {
				return t;
			}
		}
		return null;
	}

	/**
	 * Fresh list of display names in declaration order.
	 */
	public static List<String> stringValues() {
		List<String> values = new ArrayList<>();
		for (ChanhTuong t : values()) {
			values.add(t.getValue());
		}
		return values;
	}

	public String getValue() {
		return value;
	}

	public String getName() {
		return name();
	}
}
