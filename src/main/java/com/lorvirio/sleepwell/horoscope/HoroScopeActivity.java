/*
 * Shows the chosen zodiac sign's name, image and a stored date above a two-page pager of horoscope
 * fragments for today and tomorrow. onCreate builds the view binding by hand. setUpViews then
 * wires the back, settings and two tab cards and calls refreshHoroScope for the first fill. The
 * settings card opens ConfigureZodiacActivity with request code 1001, and a RESULT_OK reply under
 * that code refreshes the screen again, so both uses of 1001 must match. A pager callback keeps
 * the tab cards' colors in step with the visible page.
 */
package com.lorvirio.sleepwell.horoscope;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.ConfigureZodiacActivity;
import com.lorvirio.sleepwell.adapter.ViewPagerAdapter;
import com.lorvirio.sleepwell.databinding.ActivityHoroScopeBinding;
import com.lorvirio.sleepwell.fragments.HoroScopeFragment;
import com.lorvirio.sleepwell.utils.Utility;
import com.google.android.material.card.MaterialCardView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class HoroScopeActivity extends AppCompatActivity {
    /**
     * Fallback milliseconds when selectedDOB was never stored; 0 formats as the epoch instant in
     * the device's time zone.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until onCreate finds every required view; all other methods read it and assume it is
     * set.
     */
    public ActivityHoroScopeBinding binding;
    /**
     * Replaced by a fresh adapter on every refresh.
     */
    public ViewPagerAdapter adapter;

    /**
     * Rebuilds the header and the pager from scratch, so it can run both on first display and
     * after the settings screen returns.
     */
    public final void refreshHoroScope() {
        long dob = App.instance.prefs.getLong("selectedDOB", DEFAULT_VALUE);

        // The English locale keeps weekday and month names in English whatever the device
        // language; the output is weekday, two-digit day, short month, four-digit year, then a
        // trailing space.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd MMM yyyy ", new Locale("en"));
        // Boxed because SimpleDateFormat.format(Object) treats a Number as epoch milliseconds.
        String currentDateandTime = sdf.format(Long.valueOf(dob));

        binding.tvDate.setText(currentDateandTime);

        binding.tvZodiacName.setText(App.instance.getStringPref("zodiacName"));

        // Drawable for the selected sign; 0 clears the image
        String zodiacName = App.instance.getStringPref("zodiacName");
        int zodiacImage = 0;
        // A switch on a null String throws NullPointerException, so a missing pref skips the
        // switch and leaves 0.
        if (zodiacName != null) {
            // Matching is case-sensitive, so a stored "Aries" with a capital letter falls to
            // default and clears the image.
            switch (zodiacName) {
                case "aquarius":
                    zodiacImage = 2131231422;
                    break;
                case "capricorn":
                    zodiacImage = 2131231443;
                    break;
                case "cancer":
                    zodiacImage = 2131231442;
                    break;
                case "gemini":
                    zodiacImage = 2131231473;
                    break;
                case "pisces":
                    zodiacImage = 2131231515;
                    break;
                case "taurus":
                    zodiacImage = 2131231551;
                    break;
                case "leo":
                    zodiacImage = 2131231479;
                    break;
                case "aries":
                    zodiacImage = 2131231423;
                    break;
                case "libra":
                    zodiacImage = 2131231480;
                    break;
                case "virgo":
                    zodiacImage = 2131231566;
                    break;
                case "scorpio":
                    zodiacImage = 2131231527;
                    break;
                case "sagittarius":
                    zodiacImage = 2131231526;
                    break;
                default:
                    break;
            }
        }
        binding.ivZodiac.setImageResource(zodiacImage);

        // Setting a new adapter on the pager below drops the previous pages.
        adapter = new ViewPagerAdapter(this);

        Calendar calendar = Calendar.getInstance();

        // Today's stamp is taken before the add, because the add mutates calendar in place.
        String today = Utility.formatFullDate(calendar.getTimeInMillis());
        // The add rolls over month and year, so the last day of a month moves to the first day of
        // the next.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        String tomorrow = Utility.formatFullDate(calendar.getTimeInMillis());

        HoroScopeFragment todayFragment = new HoroScopeFragment("Today", today);
        HoroScopeFragment tomorrowFragment = new HoroScopeFragment("Tomorrow", tomorrow);

        // The order of addFragment fixes page 0 as today and page 1 as tomorrow, which the page
        // callback and card clicks rely on.
        adapter.addFragment(todayFragment, "Today");
        adapter.addFragment(tomorrowFragment, "Tomorrow");

        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled settings screen or any other request code leaves the
        // current content unchanged.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            refreshHoroScope();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, because setContentView attaches it
        // later.
        View rootView = getLayoutInflater().inflate(2131558440, null, false);

        // Bind the views by hand; the first missing one aborts with its resource name
        int id = R.id.cardToday;
        MaterialCardView cardToday = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (cardToday != null) {
            id = R.id.cardTomorrow;
            MaterialCardView cardTomorrow = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardTomorrow != null) {
                id = R.id.ivBack;
                MaterialCardView ivBack = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                if (ivBack != null) {
                    id = R.id.ivSettings;
                    MaterialCardView ivSettings = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                    if (ivSettings != null) {
                        id = R.id.ivZodiac;
                        AppCompatImageView ivZodiac = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivZodiac != null) {
                            id = R.id.toolBar;
                            // toolBar and tvTitle must exist, but they are not kept in the
                            // binding.
                            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                                id = R.id.tvDate;
                                AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvDate != null) {
                                    id = R.id.tvTitle;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                        id = R.id.tvToday;
                                        AppCompatTextView tvToday = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvToday != null) {
                                            id = R.id.tvTomorrow;
                                            AppCompatTextView tvTomorrow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvTomorrow != null) {
                                                id = R.id.tvZodiacName;
                                                AppCompatTextView tvZodiacName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvZodiacName != null) {
                                                    id = R.id.viewPager;
                                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                                    if (viewPager != null) {
                                                        // The cast requires the layout's top element to be a
                                                        // RelativeLayout; otherwise it throws
                                                        // ClassCastException.
                                                        RelativeLayout root = (RelativeLayout) rootView;
                                                        binding = new ActivityHoroScopeBinding(root, cardToday,
                                                                cardTomorrow, ivBack, ivSettings, ivZodiac, tvDate,
                                                                tvToday, tvTomorrow, tvZodiacName, viewPager);
                                                        setContentView(root);
                                                        // Runs only after binding is assigned, because every
                                                        // listener and refreshHoroScope dereference it.
                                                        setUpViews();
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last lookup tried; for example, if tvDate is missing, the message
        // names tvDate's resource.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    private void setUpViews() {
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

        // Fills the pager before the page callback is registered.
        refreshHoroScope();
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Only pages 0 and 1 exist; the color id used for both stroke and text marks the
                // selected card, and the other two ids style the unselected card.
                if (position == 0) {
                    binding.cardToday.setStrokeColor(getColor(2131100555));
                    binding.cardTomorrow.setStrokeColor(getColor(2131099716));
                    binding.tvToday.setTextColor(getColor(2131100555));
                    binding.tvTomorrow.setTextColor(getColor(2131099872));
                } else if (position == 1) {
                    binding.cardTomorrow.setStrokeColor(getColor(2131100555));
                    binding.cardToday.setStrokeColor(getColor(2131099716));
                    binding.tvTomorrow.setTextColor(getColor(2131100555));
                    binding.tvToday.setTextColor(getColor(2131099872));
                }
            }
        });

        // Indices match the order in which refreshHoroScope adds the fragments.
        binding.cardToday.setOnClickListener(v -> {
            binding.viewPager.setCurrentItem(0);
        });

        binding.cardTomorrow.setOnClickListener(v -> {
            binding.viewPager.setCurrentItem(1);
        });

        binding.ivSettings.setOnClickListener(v -> {
            // 1001 must equal the request code checked in onActivityResult.
            startActivityForResult(new Intent(HoroScopeActivity.this, ConfigureZodiacActivity.class), 1001);
        });
    }
}
