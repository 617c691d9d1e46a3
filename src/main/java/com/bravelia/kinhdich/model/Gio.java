/*
 * Represents the twelve double hours, numbered 1 to 12 from Tí. parseGioAm looks up that number,
 * parse turns a clock hour from 0 to 23 into its double hour, and getFullValue builds an uppercase
 * label that shows the hour range.
 */
package com.bravelia.kinhdich.model;

public enum Gio {
	TÍ(1), 	SỬU(2), DẦN(3), MÃO(4), THÌN(5), TỴ(6),
	NGỌ(7), MÙI(8), THÂN(9), DẬU(10), TUẤT(11), HỢI(12);

	private final int value;

	private Gio(int value) {
		this.value = value;
	}

	public static Gio parseGioAm(int value) {
		for (Gio g : values()) {
			if (g.value == value) {
				return g;
			}
		}
		return null;
	}

	/**
	 * Each double hour covers two clock hours starting at an odd hour, so 23 and 0 both give TÍ
	 * and, for example, 13 and 14 give MÙI; any hour outside 0 to 23 returns null.
	 */
	public static Gio parse(int value) {
		switch(value){
			case 0:  return Gio.TÍ;
			case 1:  return Gio.SỬU;
			case 2:  return Gio.SỬU;
			case 3:  return Gio.DẦN;
			case 4:  return Gio.DẦN;
			case 5:  return Gio.MÃO;
			case 6:  return Gio.MÃO;
			case 7:  return Gio.THÌN;
			case 8:  return Gio.THÌN;
			case 9:  return Gio.TỴ;
			case 10: return Gio.TỴ;
			case 11: return Gio.NGỌ;
			case 12: return Gio.NGỌ;
			case 13: return Gio.MÙI;
			case 14: return Gio.MÙI;
			case 15: return Gio.THÂN;
			case 16: return Gio.THÂN;
			case 17: return Gio.DẬU;
			case 18: return Gio.DẬU;
			case 19: return Gio.TUẤT;
			case 20: return Gio.TUẤT;
			case 21: return Gio.HỢI;
			case 22: return Gio.HỢI;
			case 23: return Gio.TÍ;
		}
		return null;
	}

	public int getValue() {
		return value;
	}

	/**
	 * The whole label is uppercased, so Mùi yields "MÙI (13H - 15H)", with each h in the range
	 * also becoming H.
	 */
	public String getFullValue() {
		if (value == TÍ.value) {
			return "Tí (23h - 1h)".toUpperCase();
		} 
		if (value == SỬU.value) {
			return "Sửu (1h- 3h)".toUpperCase();
		} 
		if (value == DẦN.value) {
			return "Dần (3h - 5h)".toUpperCase();
		} 
		if (value == MÃO.value) {
			return "Mão (5h - 7h)".toUpperCase();
		} 
		if (value == THÌN.value) {
			return "Thìn (7h - 9h)".toUpperCase();
		} 
		if (value == TỴ.value) {
			return "Tị (9h - 11h)".toUpperCase();
		} 
		if (value == NGỌ.value) {
			return "Ngọ (11h - 13h)".toUpperCase();
		} 
		if (value == MÙI.value) {
			return "Mùi (13h - 15h)".toUpperCase();
		} 
		if (value == THÂN.value) {
			return "Thân (15h - 17h)".toUpperCase();
		} 
		if (value == DẬU.value) {
			return "Dậu (17h - 19h)".toUpperCase();
		} 
		if (value == TUẤT.value) {
			return "Tuất (19h - 21h)".toUpperCase();
		} 
		if (value == HỢI.value) {
			return "Hợi (21h - 23h)".toUpperCase();
		}

		return String.valueOf(value).toUpperCase();
	}

	public String getName() {
		return name();
	}
}
