/*
 * Lists the twelve year branches numbered 1 to 11 from Dậu, with Thân at 0, in the same numbering
 * as Chi; parse returns null for numbers outside 0 to 11.
 */
package com.bravelia.kinhdich.model;

public enum ChiNam {
	DẬU(1), TUẤT(2), HỢI(3), TÝ(4), SỬU(5), DẦN(6),
	MÃO(7), THÌN(8), TỴ(9), NGỌ(10), MÙI(11), THÂN(0);
	
	private final int value;
	
	private ChiNam(int value) {
		this.value = value;
	}

	public static ChiNam parse(int value) {
		for (ChiNam cn : values()){
			if (cn.value == value) {
				return cn;
			}
		}
		return null;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name();
	}
}
