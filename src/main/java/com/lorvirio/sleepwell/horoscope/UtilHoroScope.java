/*
 * Holds a static sorted map from the date each zodiac sign begins to the sign's name, filled once
 * when the class loads.
 */
package com.lorvirio.sleepwell.horoscope;

import java.util.TreeMap;

public class UtilHoroScope {
    // Start day (month * 100 + day) of each sign
    public static final TreeMap zodiacDates = new TreeMap<>();

    static {
        // Capricorn appears at both 101 and 1222 because it spans the new year; with a floor
        // lookup, 115 resolves to 101 and 1225 to 1222.
        zodiacDates.put(101, "Capricorn");
        zodiacDates.put(120, "Aquarius");
        zodiacDates.put(219, "Pisces");
        zodiacDates.put(321, "Aries");
        zodiacDates.put(420, "Taurus");
        zodiacDates.put(521, "Gemini");
        zodiacDates.put(621, "Cancer");
        zodiacDates.put(723, "Leo");
        zodiacDates.put(823, "Virgo");
        zodiacDates.put(923, "Libra");
        zodiacDates.put(1023, "Scorpio");
        zodiacDates.put(1122, "Sagittarius");
        zodiacDates.put(1222, "Capricorn");
    }
}
