package com.cyvirex.selltogether.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date and countdown formatting. Server dates come as "yyyy-MM-ddTHH:mm:ss" (optionally with a
 * fraction), "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"; all of them are accepted where a date string
 * is read.
 */
public class XDateUtils {

    private static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String[] PARSE_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"};

    //================================ server dates ================================

    /**
     * Reformats a server date; a null format means "yyyy-MM-dd HH:mm:ss". A date that cannot be
     * read is returned as it is ("" for null).
     */
    public static String timeStamp(String date, String format) {
        Date d = parse(date);
        if (d == null) {
            return date == null ? "" : date;
        }
        return ConverToString(d, format == null ? DEFAULT_FORMAT : format);
    }

    /** Reformats a logistics node time, like {@link #timeStamp}. */
    public static String logisticsTimeStamp(String date, String format) {
        return timeStamp(date, format);
    }

    /** Whole years from start to end (both date strings), as text; "0" when either cannot be read. */
    public static String getTimeDeviationYear(String start, String end) {
        Date s = parse(start);
        Date e = parse(end);
        if (s == null || e == null) {
            return "0";
        }
        Calendar from = Calendar.getInstance();
        from.setTime(s);
        Calendar to = Calendar.getInstance();
        to.setTime(e);
        int years = to.get(Calendar.YEAR) - from.get(Calendar.YEAR);
        from.add(Calendar.YEAR, years);
        if (from.after(to)) {
            years--;
        }
        return String.valueOf(Math.max(years, 0));
    }

    /** Whole days from begin to end (both date strings); 0 when either cannot be read. */
    public static int getCount(String begin, String end) {
        Date b = parse(begin);
        Date e = parse(end);
        if (b == null || e == null) {
            return 0;
        }
        return (int) TimeUnit.MILLISECONDS.toDays(e.getTime() - b.getTime());
    }

    /**
     * How long ago goods were put on sale, against today ("yyyy-MM-dd"): "今日上新", "昨日上新",
     * "N天前上新" within a week, else the date "MM-dd上新". "" when the date cannot be read.
     */
    public static String convertUpdateTimeToFormat(String updateDate, String today) {
        Date update = parse(updateDate);
        Date now = parse(today);
        if (update == null || now == null) {
            return "";
        }
        Date updateDay = parse(ConverToString(update, "yyyy-MM-dd"));
        long days = TimeUnit.MILLISECONDS.toDays(now.getTime() - updateDay.getTime());
        if (days <= 0) {
            return "今日上新";
        } else if (days == 1) {
            return "昨日上新";
        } else if (days < 7) {
            return days + "天前上新";
        }
        return ConverToString(update, "MM-dd") + "上新";
    }

    //================================ current time ================================

    public static String getCurrentTime(String format) {
        return ConverToString(new Date(), format);
    }

    public static String getCurrentDate(String format) {
        return ConverToString(new Date(), format);
    }

    public static String getCalendarTime(Calendar calendar, String format) {
        return ConverToString(calendar.getTime(), format);
    }

    /** The date the given number of months ago. */
    public static String getOldDate(String format, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -months);
        return getCalendarTime(calendar, format);
    }

    /** The date the given number of days ahead. */
    public static String getNewDayDate(String format, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return getCalendarTime(calendar, format);
    }

    /** Seconds left until midnight. */
    public static long leftDayTime() {
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        return (midnight.getTimeInMillis() - System.currentTimeMillis()) / 1000;
    }

    //================================ Date <-> String ================================

    /** "yyyy-MM-dd" */
    public static String ConverToString(Date date) {
        return ConverToString(date, "yyyy-MM-dd");
    }

    public static String ConverToString(Date date, String format) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /** Reads a "yyyy-MM-dd" date; null when it cannot be read. */
    public static Date getConverToDate(String date) {
        return parse(date);
    }

    /** Reads a "yyyy-MM-dd HH:mm:ss" date; null when it cannot be read. */
    public static Date getConverToDates(String date) {
        return parse(date);
    }

    //================================ comparisons ================================

    /** True when date2 is later than date1 (also when date1 is missing). */
    public static boolean isDate2BiggerDate(Date date1, Date date2) {
        if (date1 == null) {
            return true;
        }
        return date2 != null && date2.after(date1);
    }

    /** True when the day date2 is later than the day date1 (date strings). */
    public static boolean isDate2Bigger(String date1, String date2) {
        Date d1 = parse(date1);
        Date d2 = parse(date2);
        if (d1 == null || d2 == null) {
            return false;
        }
        return ConverToString(d2, "yyyy-MM-dd").compareTo(ConverToString(d1, "yyyy-MM-dd")) > 0;
    }

    /** True when time2 is later than time1, e.g. an end time (time1) that has passed (time2 = now). */
    public static boolean judgeTime2Time(Date time1, Date time2) {
        return time1 != null && time2 != null && time2.after(time1);
    }

    //================================ countdowns (seconds) ================================

    /** "HH:mm:ss", hours not wrapped at 24. */
    public static String format(long seconds) {
        seconds = Math.max(seconds, 0);
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** "dd:HH:mm:ss" */
    public static String formatDHMS(long seconds) {
        seconds = Math.max(seconds, 0);
        return String.format(Locale.ROOT, "%02d:%02d:%02d:%02d",
                seconds / 86400, seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** "HH时mm分ss秒" */
    public static String formatHMS(long seconds) {
        seconds = Math.max(seconds, 0);
        return String.format(Locale.ROOT, "%02d时%02d分%02d秒", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** "mm分ss秒", minutes not wrapped at 60. */
    public static String formatMiun(long seconds) {
        seconds = Math.max(seconds, 0);
        return String.format(Locale.ROOT, "%02d分%02d秒", seconds / 60, seconds % 60);
    }

    private static Date parse(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        String s = date.trim().replace('T', ' ');
        int dot = s.indexOf('.');
        if (dot > 0) {
            s = s.substring(0, dot);
        }
        if (s.endsWith("Z")) {
            s = s.substring(0, s.length() - 1);
        }
        for (String pattern : PARSE_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            format.setLenient(false);
            try {
                return format.parse(s);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }
}
