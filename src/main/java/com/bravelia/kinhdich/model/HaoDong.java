/*
 * Represents the moving line as a number from 0 to 5; the four-argument parse sums the hour, day,
 * month and year numbers and reduces the sum modulo 6.
 */
package com.bravelia.kinhdich.model;

public enum HaoDong {
	HÀO_ĐỘNG_0(0),
	HÀO_ĐỘNG_1(1),
	HÀO_ĐỘNG_2(2),
	HÀO_ĐỘNG_3(3),
	HÀO_ĐỘNG_4(4),
	HÀO_ĐỘNG_5(5);

	private final int value;

	private HaoDong(int value) {
		this.value = value;
	}

	public static HaoDong parse(int value) {
		for (HaoDong h : values()) {
			if (h.value == value) {
				return h;
			}
		}
		return null;
	}

	/**
	 * Example: 3 + 5 + 3 + 10 = 21, and 21 % 6 = 3 gives HÀO_ĐỘNG_3; a negative sum leaves a
	 * negative remainder, so the result is null.
	 */
	public static HaoDong parse(int soGio, int soNgay, int soThang, int soNam) {
		int value = (soGio + soNgay + soThang + soNam) % 6;
		for (HaoDong h : values()) {
			if (h.value == value) {
				return h;
			}
		}
		return null;
	}

	public int getValue() {
		return value;
	}
}
