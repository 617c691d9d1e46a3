/*
 * Lists sixteen hexagram constants, each with a display name; parse finds a constant by an exact,
 * case-sensitive match on that name, and stringValues returns all the names in declaration order.
 */
package com.bravelia.kinhdich.model;

import java.util.ArrayList;
import java.util.List;

public enum HoTuong {
	CẤU("Cấu"),
	THUẦN_CÀN("Thuần Càn"),
	QUẢI("Quải"),
	ĐẠI_QUÁ("Đại Quá"),
	KHUỂ("Khuể"),
	VỊ_TẾ("Vị Tế"),
	GIẢI("Giải"),
	QUY_MUỘI("Quy Muội"),
	PHỤC("Phục"),
	THUẦN_KHÔN("Thuần Khôn"),
	BÁC("Bác"),
	DI("Di"),
	KIỂN("Kiển"),
	KÝ_TẾ("Ký Tế"),
	GIA_NHÂN("Gia Nhân"),
	TIỆM("Tiệm");

	private final String value;

	private HoTuong(String value) {
		this.value = value;
	}

	/**
	 * Returns null when no name matches; a null argument also gives null, because equals is called
	 * on the stored name.
	 */
	public static HoTuong parse(String value) {
		for (HoTuong t : values()) {
			if (t.value.equals(value)) {
				return t;
			}
		}
		return null;
	}

	/**
	 * Builds a new list on each call, so changing the list a caller receives does not affect later
	 * calls.
	 */
	public static List<String> stringValues() {
		List<String> values = new ArrayList<>();
		for (HoTuong t : values()) {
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
