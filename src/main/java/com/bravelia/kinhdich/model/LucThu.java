/*
 * Six named constants, each carrying a display string; getValue and getNam both return that same
 * string.
 */
package com.bravelia.kinhdich.model;

import java.util.ArrayList;
import java.util.List;

public enum LucThu {
    THANH_LONG("Thanh Long"), CHU_TƯỚC("Chu Tước"), CÂU_TRẦN("Câu Trần"),
    ĐẰNG_XÀ("Đằng Xà"), BẠCH_HỔ("Bạch Hổ"), HUYỀN_VŨ("Huyền Vũ");

    private final String value;

    LucThu(String value) {
        this.value = value;
    }

    /**
     * Returns a new list in declaration order, the order that the LucThuProvider table rotates
     * through.
     */
    public static List<String> stringValues() {
        List<String> list = new ArrayList<>();
        for (LucThu thu : LucThu.values()) {
            list.add(thu.getValue());
        }
        return list;
    }

    public String getValue() {
        return value;
    }

    public String getNam() {
        return value;
    }
}
