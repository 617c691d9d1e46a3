/*
 * Gives each of thirteen constants a number from 1 to 12 and finds a constant either by that
 * number or by its exact constant name, returning null when nothing matches.
 */
package com.bravelia.kinhdich.model;

public enum Nam {
    TÝ(1),
    TÍ(1),
    SỬU(2),
    DẦN(3),
    MÃO(4),
    THÌN(5),
    TỴ(6),
    NGỌ(7),
    MÙI(8),
    THÂN(9),
    DẬU(10),
    TUẤT(11),
    HỢI(12);

    private final int value;

    Nam(int value) {
        this.value = value;
    }

    /**
     * TÝ and TÍ both hold 1, and the scan runs in declaration order, so parse(1) always returns TÝ
     * and never TÍ.
     */
    public static Nam parse(int value) {
        for (Nam nam : values()) {
            if (nam.value == value) {
                return nam;
            }
        }
        return null;
    }

    public static Nam parse(String s) {
        for (Nam nam : values()) {
            if (nam.name().equals(s)) {
                return nam;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }

    public String getName(){
        return this.name();
    }
}
