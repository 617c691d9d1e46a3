package com.bravelia.kinhdich.model;

/**
 * One row of the Que list: its 1-based number, the Que's display name and the row colour.
 */
public class QueItem {
    private final int number;
    private final String que;
    private final int color;

    public QueItem(int number, String que, int color) {
        this.number = number;
        this.que = que;
        this.color = color;
    }

    public int getNumber() {
        return number;
    }

    public String getQue() {
        return que;
    }

    public int getColor() {
        return color;
    }
}
