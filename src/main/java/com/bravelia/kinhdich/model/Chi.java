/*
 * Maps the twelve branches to indices 0 to 11, starting with Thân at 0, each with a display
 * string; parse searches linearly and returns null for an unmatched index.
 */
package com.bravelia.kinhdich.model;

public enum Chi {
	THÂN(0, "Thân"),
	DẬU(1,  "Dậu"),
	TUẤT(2, "Tuất"),
	HỢI(3,  "Hợi"),
	TÝ(4,   "Tý"),
	SỬU(5,  "Sửu"),
	DẦN(6,  "Dần"),
	MÃO(7,  "Mão"),
	THÌN(8, "Thìn"),
	TỴ(9,   "Tỵ"),
	NGỌ(10, "Ngọ"),
	MÙI(11, "Mùi");
	
	private final int index;
	private final String value;
	
	Chi(int index, String value) {
		this.index = index;
		this.value = value;
	}

	public int getIndex() {
		return index;
	}

	public String getValue() {
		return value;
	}
	
	public static Chi parse(int index) {
		for (Chi c : values()){
			if (c.index == index) {
				return c;
			}
		}
		return null;
	}
}
