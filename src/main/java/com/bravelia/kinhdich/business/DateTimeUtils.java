package com.bravelia.kinhdich.business;

import com.bravelia.kinhdich.model.ChiNam;
import com.bravelia.kinhdich.model.Gio;
import com.bravelia.kinhdich.model.Ngay;
import com.bravelia.kinhdich.model.NgayAmLich;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateTimeUtils {
	private static DateTimeUtils INSTANCE;
	private static Calendar MOC_CAN_NGAY;
	public final static String ISO8601DATEFORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSZ";
	public final static SimpleDateFormat ISOdateformat = new SimpleDateFormat(ISO8601DATEFORMAT, Locale.getDefault());
	private int LOCAL_TIMEZONE = 7;
	private final double[] SUNLONG_MAJOR = new double[]{0d, Math.PI/6d, 2*Math.PI/6d, 3*Math.PI/6d,4*Math.PI/6d,5*Math.PI/6d, Math.PI, 7*Math.PI/6d, 8*Math.PI/6d, 9*Math.PI/6d,10*Math.PI/6d,11*Math.PI/6d};


	/**
	 * Synchronized so the instance and the MOC_CAN_NGAY anchor are set up together; getCanNgay
	 * reads the anchor, so use it only through an instance obtained here.
	 */
	public synchronized static DateTimeUtils getINSTANCE(){
		if (INSTANCE==null) {
			INSTANCE = new DateTimeUtils();
			// Anchor for the ten-day stem count in getCanNgay: midnight of 16 September 1984.
			// Milliseconds keep the current clock value, which the rounding in getCanNgay absorbs.
			MOC_CAN_NGAY = Calendar.getInstance();
			MOC_CAN_NGAY.set(Calendar.DAY_OF_MONTH, 16);
			MOC_CAN_NGAY.set(Calendar.MONTH, Calendar.SEPTEMBER);
			MOC_CAN_NGAY.set(Calendar.YEAR, 1984);
			MOC_CAN_NGAY.set(Calendar.HOUR_OF_DAY, 0);
			MOC_CAN_NGAY.set(Calendar.MINUTE, 0);
			MOC_CAN_NGAY.set(Calendar.SECOND,0);
		}
		return INSTANCE;
	}
	public Date StringDDMMYYYYToDate(String date) throws ParseException{
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			return sdf.parse(date);
	}
	
	 /**
	  * Drops the character at index 22 so the fraction fits the two-digit SS pattern, e.g.
	  * "2020-01-02T03:04:05.678Z" becomes "2020-01-02T03:04:05.67+0000". A string shorter than 23
	  * characters, or one that fails to parse, yields 1 January 1990 at the current time of day.
	  */
	 public Calendar isoStringToCalendar(String isodatestring) {
		 Calendar calendar = GregorianCalendar.getInstance();
		 Calendar fallback = Calendar.getInstance();
		 fallback.set(Calendar.YEAR, 1990);
		 fallback.set(Calendar.MONTH, Calendar.JANUARY);
		 fallback.set(Calendar.DAY_OF_MONTH, 1);
	     
	        String isoDate = isodatestring.replace("Z", "+0000");
	        try {
	            isoDate = isoDate.substring(0,22)+isoDate.substring(23);
	        } catch (IndexOutOfBoundsException e) {
	            e.printStackTrace();
	            return fallback;
	        }
	        Date date = null;
	        try {
	            date = DateTimeUtils.ISOdateformat.parse(isoDate);
	        } catch (ParseException e) {
	            e.printStackTrace();
	            return fallback;
	        }
	        calendar.setTime(date);
	        return calendar;
	    }
	 
	 /**
	  * Days from the anchor's midnight to the date's, rounded to the nearest whole day (so leftover
	  * milliseconds, float error and a daylight-saving hour do not count), modulo 10 and kept in 0
	  * to 9 on both sides of the anchor.
	  * For example, 3 days later gives 3, and 3 days earlier gives 7.
	  */
	 public  int getCanNgay(Date date){
		 Calendar day = Calendar.getInstance();
		 day.setTime(date);
		 day.set(Calendar.HOUR_OF_DAY, 0);
		 day.set(Calendar.MINUTE,0);
		 day.set(Calendar.SECOND, 0);
		 
		 float time = (day.getTimeInMillis()-MOC_CAN_NGAY.getTimeInMillis())/(3600f*24f*1000f);
         return  (Math.round(time)%10 + 10)%10;
	 }
	 
	 /**
	  * Fills a 7x7 grid row by row, starting on the Sunday on or before the 1st and ending on the
	  * Saturday on or after the month's last day. That is at most 42 cells. Each Ngay gets today's
	  * day, month and year plus the shown month and year.
	  */
	 public  Ngay[][] getAllDaysOfMonth(Date date) {
		 
		 Calendar today = Calendar.getInstance();
		 
		 int currentDay = today.get(Calendar.DAY_OF_MONTH);
		 int currentMonth = today.get(Calendar.MONTH);
		 int currentYear = today.get(Calendar.YEAR);
		 
		 today.setTime(date);
		 int month = today.get(Calendar.MONTH);
		 int year = today.get(Calendar.YEAR);
		 
		 Calendar firstDate = Calendar.getInstance();
		 firstDate.set(Calendar.MONTH, month);
		 firstDate.set(Calendar.YEAR, year);
		 firstDate.set(Calendar.DAY_OF_MONTH, 1);
		 // DAY_OF_WEEK runs from 1 (Sunday) to 7, so a 1st falling on Wednesday (4) steps back 3
		 // days.
		 firstDate.add(Calendar.DAY_OF_WEEK,-(firstDate.get(Calendar.DAY_OF_WEEK)-Calendar.SUNDAY));
		 
		 
		 Calendar lastDate = Calendar.getInstance();
		 // month+1 may be 12, which the lenient Calendar rolls into January of the next year.
		 // Minus one day then gives the month's last day, and DAY_OF_WEEK SATURDAY moves it to that
		 // week's Saturday, at midnight, so that no time of day on that Saturday is before it.
		 // Weeks start on Sunday, as the grid does, whatever the locale's first day.
		 lastDate.set(year, month+1, 1,0,0,0);
		 lastDate.set(Calendar.MILLISECOND, 0);
		 lastDate.add(Calendar.DAY_OF_MONTH, -1);
		 lastDate.setFirstDayOfWeek(Calendar.SUNDAY);
		 lastDate.set(Calendar.DAY_OF_WEEK,Calendar.SATURDAY);
		 
		 
		 int row = 0;
		 int column = 0;
		 int cellNumber = 1;
		 Ngay[][] result = new Ngay[7][7];
		 while (firstDate.before(lastDate)){
			 result[row][column] = new Ngay(firstDate,currentDay,currentMonth,currentYear,month, year);
			 if ((cellNumber%7)==0){
				 row++;
				 column = 0;
			 }else{
				 column++;
			 }
			 firstDate.add(Calendar.DAY_OF_MONTH, 1);
			 cellNumber++;
		 }
		 // The loop stops before reaching lastDate, so the final Saturday is stored here in the
		 // next free cell.
		 result[row][column] = new Ngay(lastDate,currentDay,currentMonth,currentYear,month, year);
		 return result;
		 
	 }
	 
	 public  NgayAmLich Solar2Lunar(Calendar calendar){
		 
		 // Calendar months are zero-based, while the numeric Solar2Lunar expects 1 to 12.
		 int[] am_lich = getINSTANCE().Solar2Lunar(calendar.get(Calendar.DAY_OF_MONTH),calendar.get(Calendar.MONTH)+1,calendar.get(Calendar.YEAR));
		 return new NgayAmLich(Gio.parse(calendar.get(Calendar.HOUR_OF_DAY)).getValue(),am_lich[0], am_lich[1],am_lich[2],getCanNgay(calendar.getTime()));
	 }
	 
	 public  ChiNam getChiNam(int year){
		 String s = String.valueOf(year);
		 
		 // Needs a year of at least four digits. For 2024: (20%3*4 + 24) % 12 = 32 % 12 = 8.
		 return ChiNam.parse((Integer.valueOf(s.substring(0,2))%3*4+Integer.valueOf(s.substring(2,4)))%12);
		 
	 }
	 

	 /**
	 * Convert solar date dd/mm/yyyy to the corresponding lunar date
	 */
	 public  int[] Solar2Lunar(int dd, int mm, int yy) {
	    // Returns {lunar day, lunar month, lunar year, leap flag 0/1}. Months 11 and 12 are
	    // counted in the previous lunar year.
	    int k, diff, monthStart;

	    int[][] lunarMonth11 = LunarYear(yy);
	    int t = lunarMonth11.length;
	    double dayNumber = LocalToJD(dd, mm, yy);
	    // past the last month 11 of this year: the date belongs to the next lunar year
	    if (dayNumber >= LocalToJD(lunarMonth11[t-1][0], lunarMonth11[t-1][1], lunarMonth11[t-1][2])){
		  yy++;
		  lunarMonth11 = LunarYear(yy);
	    }
        
		k = lunarMonth11.length-1;
		// Walks back to the last month start on or before the date. Entry 0 lies in the previous
		// solar year, so k stays at or above 0.
		while (dayNumber < LocalToJD(lunarMonth11[k][0], lunarMonth11[k][1], lunarMonth11[k][2])){
			k--;
		}

		// +1 makes the month's first day day 1.
		diff =  (int) (dayNumber - LocalToJD(lunarMonth11[k][0], lunarMonth11[k][1], lunarMonth11[k][2])) + 1;
		monthStart = lunarMonth11[k][3];

		int[] result = new int[4];
		result[0] = diff;
		result[1] = monthStart;
		result[2] = monthStart>=11?yy-1:yy;
		result[3] = lunarMonth11[k][4];

		return result;
 }
	 
	/**
	 * Convert day, month, year of a lunar date to the corresponding solar date
	 *
	 */
	public  int[] Lunar2Solar(int lunarDay, int lunarMonth, int lunarYear, int leap) {
		double dayNumber = 0;

		// Lunar months 11 and 12 of year Y are listed in LunarYear(Y+1), which begins at month 11.
		// The first match is taken, so it is entry 0, not the trailing month 11.
		int lunarMonthLimit = lunarMonth>=11?lunarYear+1:lunarYear;
		int[][] lunarMonthList = LunarYear(lunarMonthLimit);
		int[] thangAL = null;
		
        for (int i = 0; i< lunarMonthList.length;i++){
			if (lunarMonthList[i][3]==lunarMonth && lunarMonthList[i][4]==leap) {thangAL= lunarMonthList[i];break;}
			
		}
		
		// Raised when no month has this number and leap flag, e.g. leap=1 in a year without a leap
		// month. lunarDay is not range-checked.
		if (thangAL==null) throw new RuntimeException("Incorrect input!");
		dayNumber = LocalToJD(thangAL[0],thangAL[1],thangAL[2])+lunarDay-1;
		int[] solarDate = LocalFromJD(dayNumber);
		return solarDate;
	}

	/**
	 * Floors rather than truncating: INT(-0.5) is -1.
	 */
	private int INT(double d) {
		return (int) Math.floor(d);
	}

	/**
	 * Returns 1..b instead of 0..b-1: MOD(12,12)=12 and MOD(13,12)=1, so month numbers stay 1 to
	 * 12.
	 */
	private int MOD(int a, int b)	{
		a = a - b * INT(a / (double) b);
		if (a==0) a = b;
		return a;
	}

	private double UniversalToJD(int d, int m, int y) {

		/*
		 * Convert a given date (day, month and year) to Julian day. Dates
		 * before 15/10/1582 use the Julian calendar, later dates the
		 * Gregorian calendar.
		 */
		double jd;
		if ((y < 1582) || (y == 1582) && (m < 10) || (y == 1582 && m == 10 && d < 15)) {
			// use Julian calendar
			jd = 367 * y - INT(7 * (y + 5001 + INT((m - 9) / 7)) / 4) + INT(275 * m / 9) + d + 1729776.5;
		} else {
			// use Gregorian calendar
			jd = 367 * y - INT(7 * (y + INT((m + 9) / 12)) / 4) - INT(3 * (INT((y + (m - 9) / 7) / 100) + 1) / 4)
					+ INT(275 * m / 9) + d + 1721028.5;
		}
		return jd;
	}

	private int[] UniversalFromJD(double jd) {
		/*
		 * Compute day, month and year of a Julian day.
		 * Note: The year number is astronomical, e.g. 1 BC = year 0, 2 BC =
		 * year -1 etc. Gregorian calendar was adopted on 15/10/1582.
		 */
		int d, m, y;
		int a, b, c, a1, a2;

		int z = INT(jd + 0.5);
		double f = jd + 0.5 - z;
		double d2 = z;
		if (z >= 2299161) {
			a1 = INT((d2 - 1867216.25) / 36524.25);
			a2 = a1 / 4;
			a = z + 1 + a1 - a2;
		} else {
			a = z;
		}

		b = a + 1524;
		double c2 = (b - 122.1) / 365.25;
		c = INT(c2);
		d = INT((365.25 * c));
		double e = INT((b - d) / 30.6001);
		d2 = b - d - INT(30.6001 * e) + f; // d=day, if d=25.00187 is the
		// 25th day of a month. Day of month
		// does not have time.
		// m = month of year, e-13 to e-14
		if (e < 14)
			m = (int) (e - 1);
		else
			m = (int) (e - 13);

		// y = year of year, c-4715 to c-4716
		if (m > 2)
			y = (int) (c - 4716);
		else
			y = (int) (c - 4715);

		d = (int) d2;
		return new int[]{d, m, y};
	}

	private int[] LocalFromJD(double jd) {
		/*
		 * Convert a given Julian day into a date (day, month, year) in the
		 * local time zone.
		 */
		jd = jd + (LOCAL_TIMEZONE / 24.0);
		return UniversalFromJD(jd);
	}

	/**
	 * Gives the JD of local midnight. With LOCAL_TIMEZONE 7, that is 7/24 day before UT midnight.
	 */
	private double LocalToJD(int d, int m, int y) {
		double jd = UniversalToJD(d, m, y);
		return jd - (LOCAL_TIMEZONE / 24.0);
	}

	private double NewMoon(int k) {
		/*
		 * Compute the jd of the k-th new moon after or before the new
		 * moon of 1/1/1900 13:52 U.T.
		 */

		double T, T2, T3, dr, Jd1, M, Mpr, F, C, deltat, jdNew;

		T = k / 1236.85; // Time in Julian centuries from 1900 January 0.5
		T2 = T * T;
		T3 = T2 * T;
		dr = Math.PI / 180;
		Jd1 = 2415020.75933 + 29.53058868 * k + 0.0001178 * T2 - 0.000000155 * T3 + 0.00033
				* Math.sin(dr * (166.56 + 132.87 * T - 0.009173 * T2)); // mean new moon
																	
		M = 359.2242 + 29.10535608 * k - 0.0000333 * T2 - 0.00000347 * T3; // Sun's mean anomaly
																			
		Mpr = 306.0253 + 385.81691806 * k + 0.0107306 * T2 + 0.00001236 * T3; // Moon's mean anomaly
																				
		F = 21.2964 + 390.67050646 * k - 0.0016528 * T2 - 0.00000239 * T3; // Moon's argument of latitude

		C = (0.1734 - 0.000393 * T) * Math.sin(dr * M) + 0.0021 * Math.sin(2 * dr * M);
		C = C - 0.4068 * Math.sin(dr * Mpr) + 0.0161 * Math.sin(2 * dr * Mpr);
		C = C - 0.0004 * Math.sin(3 * dr * Mpr);
		C = C + 0.0104 * Math.sin(2 * dr * F) - 0.0051 * Math.sin(dr * (M + Mpr));
		C = C - 0.0074 * Math.sin(dr * (M - Mpr)) + 0.0004 * Math.sin(2 * dr * F + dr * M);
		C = C - 0.0004 * Math.sin(2 * dr * F -dr * M) - 0.0006 * Math.sin(2 * dr * F + dr * Mpr);
		C = C + 0.0010 * Math.sin(2 * dr * F - dr * Mpr) + 0.0005 * Math.sin(2 * dr * Mpr + dr * M);

		if (T < -11)
			deltat = 0.001 + 0.000839 * T + 0.0002261 * T2 - 0.00000845 * T3 - 0.000000081 * T * T3;
		else
			deltat = -0.000278 + 0.000265 * T + 0.000262 * T2;

		jdNew = Jd1 + C - deltat;
		return jdNew;
	}

	private double SunLongitude(double jdn) {
		/*
		 * Compute the sun longitude at the given Julian day, in radians,
		 * normalized to the range [0, 2*PI).
		 */
		double T, T2, dr, M, L0, DL, L;
		T = (jdn - 2451545.0) / 36525; // Time in Julian centuries from 2000-01-01 12:00:00 GMT
		T2 = T * T;
		dr = Math.PI / 180; // degree to radian
		M = 357.52910 + 35999.05030 * T - 0.0001559 * T2 - 0.00000048 * T * T2; // mean
		// anomaly,
		// degree
		L0 = 280.46645 + 36000.76983 * T + 0.0003032 * T2; // mean
		// longitude,
		// degree
		DL = (1.914600 - 0.004817 * T - 0.000014 * T2) * Math.sin(dr * M);
		DL = DL + (0.019993 - 0.000101 * T) * Math.sin(dr * 2 * M) + 0.000290 * Math.sin(dr * 3 * M);
		L = L0 + DL; // true longitude, degree
		L = L * dr;
		L = L - (2*Math.PI) * (INT(L / (2*Math.PI))); // Normalize to (0, 2*PI)
		return L;
	}

	private int[] LunarMonth11(int yy) {
		/*
		 * Return the start date of lunar month 11 of the given year (in
		 * solar calendar), in the local time zone.
		 */

		int k;
		double off, nm, sunLong;
		off = LocalToJD(31, 12, yy) - 2415021.076998695;
		k = INT(off / 29.530588853);
		nm = NewMoon(k);
		int[] lunarDayNumber = LocalFromJD(nm);
		
		sunLong = SunLongitude(LocalToJD(lunarDayNumber[0], lunarDayNumber[1], lunarDayNumber[2])); // sun longitude at local midnight
		
		// SUNLONG_MAJOR[9] is 3π/2 (270°). If the sun has passed it at this new moon, month 11
		// began one new moon earlier.
		if (sunLong > SUNLONG_MAJOR[9]) {
			nm = NewMoon(k - 1);
		}
		return LocalFromJD(nm);
	}

	private int[][] LunarYear(int yy) {
		/*
		 * Return the lunar months from month 11 of the previous year to
		 * month 11 of this year: 13 entries, or 14 in a leap year. Each
		 * entry is {day, month, year, lunar month, leap flag}.
		 */
		
		int[] lunarMonth11; // in solar calendar
		int[] nextLunarMonth11; // in solar calendar
		int[][] lunarMonthList;
		double jdn;
		int off;

		// compute month 11 of previous year

		lunarMonth11 = LunarMonth11(yy - 1);
		double startingDateOfMonth11 = LocalToJD(lunarMonth11[0], lunarMonth11[1], lunarMonth11[2]);

		// off is the new-moon index of the previous month 11, rounded to the nearest whole month.
		// The entries in between are new moons off+1, off+2, ….
		off = (int) (Math.floor((startingDateOfMonth11 - 2415021.076998695) / 29.530588853 + 0.5));

		// compute month 11 of this year

		nextLunarMonth11 = LunarMonth11(yy);
		// More than 365 days between the two month-11 starts means 13 months in between: 14
		// entries and one leap month.
		boolean isLeapYear = LocalToJD(nextLunarMonth11[0], nextLunarMonth11[1], nextLunarMonth11[2]) - startingDateOfMonth11 > 365;
		if (isLeapYear==false) {
			lunarMonthList = new int[13][5];
		} else {
			lunarMonthList = new int[14][5];
		}
		lunarMonthList[0] = new int[]{lunarMonth11[0], lunarMonth11[1], lunarMonth11[2], 0, 0};
		lunarMonthList[lunarMonthList.length - 1] = new int[]{nextLunarMonth11[0], nextLunarMonth11[1], nextLunarMonth11[2], 0, 0};

		
		for (int i = 1; i < lunarMonthList.length - 1; i++) {
			jdn = NewMoon(off + i);
			int[] itemMonthIndex = LocalFromJD(jdn);
			lunarMonthList[i] = ( new int[]{itemMonthIndex[0], itemMonthIndex[1], itemMonthIndex[2], 0, 0});
		}
		// Entry 0 becomes 11, then 12, 1, 2 …; initLeapYear renumbers from the leap month on.
		for (int i = 0; i< lunarMonthList.length;i++){
			lunarMonthList[i][3] = MOD(i + 11, 12);
		}
		
		if (isLeapYear)
			initLeapYear (lunarMonthList);
		
		return lunarMonthList;
	}
	
	private void initLeapYear (int[][] lunarMonthList){
		double[] sunLongsAtFirstDayOfMonth = new double[lunarMonthList.length];
		for (int i = 0; i < lunarMonthList.length; i++){
			int[] thang = lunarMonthList[i];
			sunLongsAtFirstDayOfMonth[i] = SunLongitude(LocalToJD(thang[0],thang[1],thang[2]));
		}
		boolean leapMonthFound = false;
		// Called only for 14-entry lists. A match is needed before the last index, since each
		// check reads entry i+1.
		for (int i = 0; i< lunarMonthList.length;i++){
			if (leapMonthFound) {
				lunarMonthList[i][3] = MOD(i + 10, 12);
			}
			else {
				// the leap month is the first month without a major solar term
				boolean noMajorTerm = Math.floor((sunLongsAtFirstDayOfMonth[i]/Math.PI)*6) == 
						Math.floor((sunLongsAtFirstDayOfMonth[i+1]/Math.PI)*6);
				if (noMajorTerm){
					leapMonthFound = true;
					lunarMonthList[i][4] = 1;
					// MOD(i+10,12) repeats the previous month's number. A leap month at i=4 gets
					// 2, like i=3, and later months shift down by one.
					lunarMonthList[i][3] = MOD(i + 10, 12);
				}
			}
		}
	}
}
