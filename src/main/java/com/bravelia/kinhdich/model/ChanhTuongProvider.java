/*
 * Derives a hexagram from a lunar date: getThuongQuai and getHaQuai each reduce a sum of date
 * numbers modulo 8 to pick a row and a column, and getChanhTuong reads that cell of an 8x8 table.
 */
package com.bravelia.kinhdich.model;

import static com.bravelia.kinhdich.model.ChanhTuong.*;

public class ChanhTuongProvider {

	/**
	 * Rows are indexed by the upper value and columns by the lower value, so the diagonal holds
	 * the eight doubled constants.
	 */
	private final ChanhTuong[][] allChanhTuong = new ChanhTuong[][] {
			{ THUẦN_KHÔN, THÁI, LÂM, MINH_DI, PHỤC, THĂNG, SƯ, KHIÊM },
			{ BỈ, THUẦN_CÀN, LÝ, ĐỒNG_NHÂN, VÔ_VỌNG, CẤU, TỤNG, ĐỘN },
			{ TỤY, QUẢI, THUẦN_ĐOÀI, CÁCH, TÙY, ĐẠI_QUÁ, KHỐN, HÀM },
			{ TẤN, ĐẠI_HỮU, KHUỂ, THUẦN_LY, PHỆ_HẠP, ĐỈNH, VỊ_TẾ, LỮ },
			{ DỰ, ĐẠI_TRÁNG, QUY_MUỘI, PHONG, THUẦN_CHẤN, HẰNG, GIẢI, TIỂU_QUÁ },
			{ QUAN, TIỂU_SÚC, TRUNG_PHU, GIA_NHÂN, ÍCH, THUẦN_TỐN, HOÁN, TIỆM },
			{ TỶ, NHU, TIẾT, KÝ_TẾ, TRUÂN, TỈNH, THUẦN_KHẢM, KIỂN },
			{ BÁC, ĐẠI_SÚC, TỔN, BÍ, DI, CỔ, MÔNG, THUẦN_CẤN } };

	public ChanhTuong getChanhTuong(int thuongQuai, int haQuai) {
		return allChanhTuong[thuongQuai][haQuai];
	}
	
	public ChanhTuong getChanhTuong(NgayAmLich ngayAmLich){
		int thuongQuai = getThuongQuai(ngayAmLich.getNgay(), ngayAmLich.getThang(), ngayAmLich.getSoNam());
		int haQuai = getHaQuai(ngayAmLich.getGio(), ngayAmLich.getNgay(), ngayAmLich.getThang(), ngayAmLich.getSoNam());
		return getChanhTuong(thuongQuai, haQuai);
	}

	public int getThuongQuai(int ngayAm, int thangAm, int soNam) {
		// Example: day 5, month 3, year number 10 gives 18 % 8 = 2; a negative sum leaves a
		// negative remainder, and the table lookup then throws.
		return (ngayAm + thangAm + soNam) % 8;
	}
	
	/**
	 * Same sum as the upper value plus the hour number, so hour 3 with the example above gives 21
	 * % 8 = 5.
	 */
	public int getHaQuai(int soGio, int soNgay, int soThang, int soNam) {
		return (soGio + soNgay + soThang + soNam) % 8;
	}

}
