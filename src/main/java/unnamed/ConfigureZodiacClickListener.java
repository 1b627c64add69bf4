/*
 * Handles clicks on the zodiac setup screen, with the mode picking the button: back, choose male,
 * choose female, or confirm the birth date. Confirming turns the activity's calendar into a
 * day-month-year string and finds a zodiac name. It stores that name and the birth date in the app
 * preferences. It then either returns RESULT_OK to the caller or opens the horoscope screen,
 * finishing this activity in both cases.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.ConfigureZodiacActivity;
import com.lorvirio.sleepwell.horoscope.HoroScopeActivity;
import com.lorvirio.sleepwell.horoscope.UtilHoroScope;

import java.util.TreeMap;

public final class ConfigureZodiacClickListener implements View.OnClickListener {

    public final int mode;
    public final ConfigureZodiacActivity activity;

    public ConfigureZodiacClickListener(ConfigureZodiacActivity configureZodiacActivity, int mode) {
        this.mode = mode;
        this.activity = configureZodiacActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        // Modes 1 and 2 only swap the highlight drawables between the two gender images; nothing
        // is saved until the confirm mode runs.
        switch (mode) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                ConfigureZodiacActivity configureZodiacActivity = this.activity;
                configureZodiacActivity.binding.ivMale.setImageResource(R.drawable.shape_yellowslice);
                configureZodiacActivity.binding.ivFemale.setImageResource(R.drawable.shape_lightgrey);
                return;
            case 2:
                ConfigureZodiacActivity configureZodiacActivity2 = this.activity;
                configureZodiacActivity2.binding.ivMale.setImageResource(R.drawable.shape_lightgrey);
                configureZodiacActivity2.binding.ivFemale.setImageResource(R.drawable.shape_yellowslice);
                return;
            default:
                // Calendar fields 5, 2 and 1 are day of month, zero-based month and year, so the
                // month gets +1. Neither part is zero-padded: 5 March gives "5-3-YYYY" and 25
                // October gives "25-10-YYYY".
                this.activity.selectedDate = this.activity.calendar.get(5) + "-" + (this.activity.calendar.get(2) + 1) + "-" + this.activity.calendar.get(1);
                int day = Integer.parseInt(this.activity.selectedDate.split("-")[0]);
                String month = this.activity.selectedDate.split("-")[1];
                String zodiacName = null;
                // Each hash code in the chain is that of the two-character month string tested
                // with equals beside it. The equals call guards against hash collisions. With
                // unpadded months, only "10", "11" and "12" can match here. For example, 25
                // October gives "10", and 25 ≥ 23 yields "Scorpio".
                int hashCode = month.hashCode();
                if (hashCode != 1537) {
                    if (hashCode != 1538) {
                        if (hashCode != 1539) {
                            if (hashCode != 1540) {
                                if (hashCode != 1541) {
                                    if (hashCode != 1542) {
                                        if (hashCode != 1543) {
                                            if (hashCode != 1544) {
                                                if (hashCode != 1545) {
                                                    if (hashCode != 1567) {
                                                        if (hashCode != 1568) {
                                                            if (hashCode == 1569 && month.equals("12")) {
                                                                zodiacName = day < 22 ? "Sagittarius" : "Capricorn";
                                                            }
                                                        } else if (month.equals("11")) {
                                                            zodiacName = day < 22 ? "Scorpio" : "Sagittarius";
                                                        }
                                                    } else if (month.equals("10")) {
                                                        zodiacName = day < 23 ? "Libra" : "Scorpio";
                                                    }
                                                } else if (month.equals("09")) {
                                                    zodiacName = day < 23 ? "Virgo" : "Libra";
                                                }
                                            } else if (month.equals("08")) {
                                                zodiacName = day < 23 ? "Leo" : "Virgo";
                                            }
                                        } else if (month.equals("07")) {
                                            zodiacName = day < 23 ? "Cancer" : "Leo";
                                        }
                                    } else if (month.equals("06")) {
                                        zodiacName = day < 21 ? "Gemini" : "Cancer";
                                    }
                                } else if (month.equals("05")) {
                                    zodiacName = day < 21 ? "Taurus" : "Gemini";
                                }
                            } else if (month.equals("04")) {
                                zodiacName = day < 20 ? "Aries" : "Taurus";
                            }
                        } else if (month.equals("03")) {
                            zodiacName = day < 21 ? "Pisces" : "Aries";
                        }
                    } else if (month.equals("02")) {
                        zodiacName = day < 19 ? "Aquarius" : "Pisces";
                    }
                } else if (month.equals("01")) {
                    zodiacName = day < 20 ? "Capricorn" : "Aquarius";
                }
                // Months not matched above are looked up by month * 100 + day
                if (zodiacName == null) {
                    // For 5 March the key is 3*100+5 = 305. floorEntry returns the entry with the
                    // greatest key not above 305, so each map key acts as the first date of a
                    // sign.
                    int dateKey = (Integer.parseInt(month) * 100) + day;
                    TreeMap treeMap2 = UtilHoroScope.zodiacDates;
                    // A null map, or a key below the smallest map key, leaves zodiacName null, and
                    // it then falls back to "".
                    if (!(treeMap2 == null || treeMap2.floorEntry(Integer.valueOf(dateKey)) == null)) {
                        zodiacName = (String) treeMap2.floorEntry(Integer.valueOf(dateKey)).getValue();
                    }
                    if (zodiacName == null) {
                        zodiacName = "";
                    }
                }
                // The name is stored lower-cased, so "Scorpio" is saved as "scorpio".
                App.instance.saveStringPref("zodiacName", zodiacName.toLowerCase());
                App app = App.instance;
                long timeInMillis = this.activity.calendar.getTimeInMillis();
                app.prefsEditor.putLong("selectedDOB", timeInMillis);
                // commit writes the preferences synchronously before the screen is left, so the
                // next screen can read selectedDOB.
                app.prefsEditor.commit();
                Log.d("TAG", "onCreate: " + zodiacName + "--date-- " + this.activity.selectedDate);
                // If a birth date was already saved, RESULT_OK goes back to the caller
                // instead of opening the horoscope screen.
                if (this.activity.hasSavedDob) {
                    this.activity.setResult(Activity.RESULT_OK, new Intent());
                    this.activity.finish();
                    return;
                }
                ConfigureZodiacActivity configureZodiacActivity3 = this.activity;
                configureZodiacActivity3.startActivity(new Intent(configureZodiacActivity3, HoroScopeActivity.class));
                this.activity.finish();
                return;
        }


    }

}
