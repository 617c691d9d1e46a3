/*
 * Lists the ten year stems with numbers 0 to 9, where Canh is 0; parse looks a number up linearly
 * and returns null when none matches.
 */
package com.bravelia.kinhdich.model;

public enum CanNam {
	TÂN(1), NHÂM(2), QUÍ(3), GIÁP(4), ẤT(5), 
	BÍNH(6), ĐINH(7), MẬU(8), KỶ(9), CANH(0);
	
	private final int value;

	private CanNam(int value) {
		this.value = value;
	}

	public static CanNam parse(int value) {
		for (CanNam cn : values()){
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
