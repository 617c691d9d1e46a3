/*
 * Lists the ten day stems numbered 1 to 9 from Giáp, with Quý at 0; parse finds a stem by number
 * and returns null outside 0 to 9.
 */
package com.bravelia.kinhdich.model;

public enum CanNgay {
	GIÁP(1), ẤT(2), BÍNH(3), ĐINH(4), MẬU(5),
	KỶ(6), CANH(7), TÂN(8), NHÂM(9), QUÝ(0);
	private final int value;

	private CanNgay(int value) {
		this.value = value;
	}

	public static CanNgay parse(int value){
		for (CanNgay cn : values()) {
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
