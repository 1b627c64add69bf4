/*
 * Formats values for display: dates and times from epoch milliseconds, temperatures in the unit
 * chosen by the isCelsius preference, and an alarm's repeat days as text. Each method is static
 * and builds a fresh SimpleDateFormat per call, so no formatter state is shared between threads.
 */
package com.lorvirio.sleepwell.utils;

import android.content.Context;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.model.AlarmModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utility {

    public static String formatFullDate(long milliSecond) {
        return new SimpleDateFormat("MMMM dd, yyyy", new Locale("en")).format(milliSecond);
    }

    public static String formatDayAndTime(long milliSecond) {
        return new SimpleDateFormat("EEEE dd MMM hh:mm a", new Locale("en")).format(milliSecond);
    }

    /**
     * Input is in Celsius. The preference defaults to true, so Celsius is shown unless it has been
     * turned off.
     */
    public static String formatTemperature(double temperature) {
        if (App.instance.getBooleanPrefDefaultTrue("isCelsius")) {
            return Math.round(temperature) + "\u00B0C";
        } else {
            // Converts to Fahrenheit and rounds; for example, 20.3 gives 68.54 and then 69.
            long temp = Math.round(temperature * 9 / 5 + 32);
            // Only readings from 1 to 9 gain a leading zero, so 5 shows as 05°F, while 0 and
            // negatives stay as they are.
            if (temp < 10 && temp > 0)
                return "0" + temp + "\u00B0F";
            return temp + "\u00B0F";
        }
    }

    /**
     * Appends the name of each set day followed by two spaces (Sunday gets none), then swaps the
     * list for a short label. Exactly Monday to Friday gives the weekdays string, only Saturday
     * and Sunday gives the weekends string, and no days gives the once string. Any other mix, such
     * as Monday and Sunday, returns the joined names.
     */
    public static String getRepeatDaysText(Context context, AlarmModel alarmModel) {
        int countWeekDays = 0, countWeekENds = 0;
        StringBuilder allDays = new StringBuilder();
        if (alarmModel.isMonday()) {
            countWeekDays++;
            allDays.append(context.getString(R.string.monday)).append("  ");
        }
        if (alarmModel.isTuesday()) {
            countWeekDays++;
            allDays.append(context.getString(R.string.tuesday)).append("  ");
        }
        if (alarmModel.isWednesday()) {
            countWeekDays++;
            allDays.append(context.getString(R.string.wednesday)).append("  ");
        }
        if (alarmModel.isThursday()) {
            countWeekDays++;
            allDays.append(context.getString(R.string.thursday)).append("  ");
        }
        if (alarmModel.isFriday()) {
            countWeekDays++;
            allDays.append(context.getString(R.string.firday)).append("  ");
        }
        if (alarmModel.isSaturday()) {
            countWeekENds++;
            allDays.append(context.getString(R.string.saturday)).append("  ");
        }
        if (alarmModel.isSunday()) {
            countWeekENds++;
            allDays.append(context.getString(R.string.sunday));
        }
        if (countWeekDays == 5 && countWeekENds == 0)
            return context.getString(R.string.weekdays);
        else if (countWeekDays == 0 && countWeekENds == 2)
            return context.getString(R.string.weekends);
        else if (allDays.toString().length() == 0)
            return context.getString(R.string.once);
        return allDays.toString();
    }

    /**
     * Uses the device locale and 12-hour hours with no AM/PM marker.
     */
    public static String formatTime(Date date) {
        return new SimpleDateFormat("hh:mm", Locale.getDefault()).format(date);
    }
}
