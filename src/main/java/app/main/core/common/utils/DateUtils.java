package app.main.core.common.utils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Dates counted in days from today, as text.
 */
public class DateUtils {

    /** For example 2026-12-16. */
    public static String getDateText(int offsetDays) {
        return LocalDate.now().plusDays(offsetDays).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
    }

    /** For example 12-16. */
    public static String getMonthDayText(int offsetDays) {
        return LocalDate.now().plusDays(offsetDays).format(DateTimeFormatter.ofPattern("MM-dd"));
    }
}
