/*
 * Plain JUnit tests of the DateTimeUtils singleton: the day stem, solar-to-lunar conversion, the
 * month grid and ISO date parsing.
 */
package com.bravelia.kinhdich.business;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravelia.kinhdich.model.Ngay;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtilsTest {
    private final DateTimeUtils utils = DateTimeUtils.getINSTANCE();

    @Test
    public void theDayStemCountsWholeDaysOnBothSidesOfItsAnchorWhateverTheTimeOfDay() {
        // The test expects 16 September 1984 to have stem 0, with every other day's stem being its
        // whole-day distance from that anchor, mod 10.
        long anchor = LocalDate.of(1984, 9, 16).toEpochDay();
        // Steps of 12 hours 7 minutes make the time of day drift over every hour across 1979 to
        // 2002, a range that spans both sides of the anchor.
        for (Calendar day = new GregorianCalendar(1979, Calendar.JANUARY, 1, 6, 0);
             day.get(Calendar.YEAR) < 2003; day.add(Calendar.MINUTE, 12 * 60 + 7)) {
            // Days are taken from the calendar fields alone, so the expected stem ignores the time
            // of day.
            long days = LocalDate.of(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)).toEpochDay() - anchor;
            day.set(Calendar.MILLISECOND, 999);
            // floorMod keeps days before the anchor in 0 to 9; for example, -1 day gives 9.
            assertEquals(day.getTime().toString(), Math.floorMod(days, 10), utils.getCanNgay(day.getTime()));
        }
        // 1 January 2000 is a Mậu day.
        assertEquals(5, utils.getCanNgay(new GregorianCalendar(2000, Calendar.JANUARY, 1, 15, 30).getTime()));
    }

    @Test
    public void solarDatesConvertToLunarOnesAcrossNewYearsAndLeapMonths() {
        // Each array holds day, month, year and a leap-month flag; 10 February 2024 is lunar new
        // year, so the day before it is 30/12/2023.
        assertArrayEquals(new int[]{1, 1, 2024, 0}, utils.Solar2Lunar(10, 2, 2024));
        assertArrayEquals(new int[]{30, 12, 2023, 0}, utils.Solar2Lunar(9, 2, 2024));
        assertArrayEquals(new int[]{1, 1, 2023, 0}, utils.Solar2Lunar(22, 1, 2023));
        // The flag 1 marks the first day of the leap second month of 2023.
        assertArrayEquals(new int[]{1, 2, 2023, 1}, utils.Solar2Lunar(22, 3, 2023));
        assertArrayEquals(new int[]{1, 11, 2024, 0}, utils.Solar2Lunar(1, 12, 2024));
    }

    @Test
    public void aMonthsWeeksRunFromSundayToSaturdayAndOnlyTodaysOwnCellIsCurrent() {
        // The default zone and locale are saved here and restored in finally, so other tests see
        // the originals.
        TimeZone zone = TimeZone.getDefault();
        Locale locale = Locale.getDefault();
        try {
            // A Vietnamese phone, whose weeks start on Monday, before 05:00 local time.
            int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
            // Chooses the offset that puts local time at 02:00. For example, at 20:00 UTC, (2 - 20
            // + 36) % 24 - 12 gives GMT+6.
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", (2 - utcHour + 36) % 24 - 12)));
            // The vi-VN locale starts weeks on Monday, yet the grid is expected to start on
            // Sunday.
            Locale.setDefault(new Locale("vi", "VN"));
            Ngay[][] weeks = utils.getAllDaysOfMonth(new GregorianCalendar(2024, Calendar.MARCH, 15).getTime());
            // 1 March 2024 is a Friday, so row 0 begins with Sunday 25 February and the 1st falls
            // in column 5.
            assertEquals(25, weeks[0][0].getNgay());
            assertFalse(weeks[0][0].isSelectedMonth());
            assertEquals(1, weeks[0][5].getNgay());
            assertTrue(weeks[0][5].isSelectedMonth());
            assertEquals(31, weeks[5][0].getNgay());
            assertEquals(6, weeks[5][6].getNgay());
            // Row 5 ends with 6 April, so any row after it stays null.
            assertEquals(null, weeks[6][0]);
        } finally {
            TimeZone.setDefault(zone);
            Locale.setDefault(locale);
        }

        // Today is 26/03/2024: 26/02, shown before March's first week, is not today.
        assertFalse(new Ngay(new GregorianCalendar(2024, Calendar.FEBRUARY, 26), 26, Calendar.MARCH, 2024, Calendar.MARCH, 2024).isCurrentDay());
        assertTrue(new Ngay(new GregorianCalendar(2024, Calendar.MARCH, 26), 26, Calendar.MARCH, 2024, Calendar.MARCH, 2024).isCurrentDay());
    }

    @Test
    public void isoDatesReadBackToTheSameInstantOrFallBackTo1990() {
        Calendar read = utils.isoStringToCalendar("2024-03-01T17:00:00.000Z");
        // 17:00 UTC on 1 March 2024 is 1709312400000 ms; the Z makes the result independent of the
        // default zone.
        assertEquals(1709312400000L, read.getTimeInMillis());
        // A date with no time part does not match the format, and it falls back to 1 January 1990.
        Calendar fallback = utils.isoStringToCalendar("2024-03-01");
        assertEquals(1990, fallback.get(Calendar.YEAR));
        assertEquals(Calendar.JANUARY, fallback.get(Calendar.MONTH));
        assertEquals(1, fallback.get(Calendar.DAY_OF_MONTH));
    }
}
