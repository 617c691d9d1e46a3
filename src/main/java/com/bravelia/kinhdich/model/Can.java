/*
 * Maps the ten stems to indices 0 to 9, starting with Canh at 0, each with a display string; parse
 * finds a stem by index and returns null for anything outside 0 to 9.
 */
package com.bravelia.kinhdich.model;

public enum Can {
	CANH(0, "Canh"), 
	TÂN (1, "Tân"), 
	NHÂM(2, "Nhâm"), 
	QUÝ(3, "Quý"), 
	GIÁP(4, "Giáp"), 
	ẤT(5, "Ất"), 
	BÍNH(6, "Bính"), 
	ĐINH(7, "Đinh"), 
	MẬU(8, "Mậu"), 
	KỶ(9, "Kỷ");
	
	private final int index;
	private final String value;
	
	Can(int index, String value) {
		this.index = index;
		this.value = value;
	}

	public int getIndex() {
		return index;
	}

	public String getValue() {
		return value;
	}
	
	public static Can parse(int index) {
		for (Can c : values()){
			if (c.index == index) {
				return c;
			}
		}
		return null;
	}
}
