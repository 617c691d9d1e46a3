package com.bravelia.kinhdich.views;

public class CacheCurrent {
    /**
     * Last cell released by touch, for all calendars; null before the first tap and once that cell
     * leaves the screen.
     */
    public static CalendarCellView selectedCell = null;
}
