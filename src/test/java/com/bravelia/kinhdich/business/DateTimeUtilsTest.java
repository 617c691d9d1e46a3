package com.bravelia.kinhdich.business;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravelia.kinhdich.model.Ngay;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateTimeUtilsTest {
    private final DateTimeUtils utils = DateTimeUtils.getINSTANCE();

    @Test
    public void theDayStemStaysZeroToNineOnBothSidesOfItsAnchor() {
        for (Calendar day = new GregorianCalendar(1979, Calendar.JANUARY, 1, 6, 0);
             day.get(Calendar.YEAR) < 1987; day.add(Calendar.HOUR_OF_DAY, 12)) {
            int stem = utils.getCanNgay(day.getTime());
            assertTrue(day.getTime() + " gives " + stem, stem >= 0 && stem <= 9);
        }
    }

    @Test
    public void solarDatesConvertToLunarOnesAcrossNewYearsAndLeapMonths() {
        assertArrayEquals(new int[]{1, 1, 2024, 0}, utils.Solar2Lunar(10, 2, 2024));
        assertArrayEquals(new int[]{30, 12, 2023, 0}, utils.Solar2Lunar(9, 2, 2024));
        assertArrayEquals(new int[]{1, 1, 2023, 0}, utils.Solar2Lunar(22, 1, 2023));
        assertArrayEquals(new int[]{1, 2, 2023, 1}, utils.Solar2Lunar(22, 3, 2023));
        assertArrayEquals(new int[]{1, 11, 2024, 0}, utils.Solar2Lunar(1, 12, 2024));
    }

    @Test
    public void aMonthsWeeksRunFromSundayToSaturday() {
        Ngay[][] weeks = utils.getAllDaysOfMonth(new GregorianCalendar(2024, Calendar.MARCH, 15).getTime());
        assertEquals(25, weeks[0][0].getNgay());
        assertFalse(weeks[0][0].isSelectedMonth());
        assertEquals(1, weeks[0][5].getNgay());
        assertTrue(weeks[0][5].isSelectedMonth());
        assertEquals(31, weeks[5][0].getNgay());
        assertEquals(6, weeks[5][6].getNgay());
        assertEquals(null, weeks[6][0]);
    }

    @Test
    public void isoDatesReadBackToTheSameInstantOrFallBackTo1990() {
        Calendar read = utils.isoStringToCalendar("2024-03-01T17:00:00.000Z");
        assertEquals(1709312400000L, read.getTimeInMillis());
        Calendar fallback = utils.isoStringToCalendar("2024-03-01");
        assertEquals(1990, fallback.get(Calendar.YEAR));
        assertEquals(Calendar.JANUARY, fallback.get(Calendar.MONTH));
        assertEquals(1, fallback.get(Calendar.DAY_OF_MONTH));
    }
}
