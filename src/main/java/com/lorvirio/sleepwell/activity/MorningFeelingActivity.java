/*
 * Shows a pager of monthly morning-feeling pages, running from five years ago up to the current
 * month and opening on the current month. Each page is a MorningFeelFragment given its year, month
 * and last day to cover, which is today for the current month. Arrow cards and swipes move between
 * pages, and each page change recomputes the title and the arrow states from the page position.
 * The static finishWithResult flag is cleared on every create and decides whether back returns
 * RESULT_OK or takes the default path.
 */
package com.lorvirio.sleepwell.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.adapter.ViewPagerAdapter;
import com.lorvirio.sleepwell.databinding.ActivityMorningFeelingBinding;
import com.lorvirio.sleepwell.fragments.MorningFeelFragment;
import com.google.android.material.card.MaterialCardView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MorningFeelingActivity extends AppCompatActivity {
    public ActivityMorningFeelingBinding binding;
    public ViewPagerAdapter pagerAdapter;
    
    /**
     * Being static, this flag is shared by all instances and outlives each one, which is why
     * onCreate resets it.
     */
    public static boolean finishWithResult = false;

    // Looks up a required child view and fails the way generated view binding code does.
    private static View requireView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558446, null, false);
        MaterialCardView cardLeftArrow = (MaterialCardView) requireView(view, R.id.cardLeftArrow);
        MaterialCardView cardRightArrow = (MaterialCardView) requireView(view, R.id.cardRightArrow);
        MaterialCardView ivBack = (MaterialCardView) requireView(view, R.id.ivBack);
        requireView(view, R.id.toolBar);
        AppCompatTextView tvMonthYear = (AppCompatTextView) requireView(view, R.id.tvMonthYear);
        requireView(view, R.id.tvTitle);
        ViewPager2 viewPager = (ViewPager2) requireView(view, R.id.viewPager);
        RelativeLayout root = (RelativeLayout) view;
        binding = new ActivityMorningFeelingBinding(root, cardLeftArrow, cardRightArrow, ivBack, tvMonthYear, viewPager);
        setContentView(root);
        MorningFeelingActivity.finishWithResult = false;
        binding.ivBack.setOnClickListener(view1 -> {
            onBackPressed();
        });
        
        pagerAdapter = new ViewPagerAdapter(this);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -5); // five years ago.
        // Adding zero months leaves the date unchanged, so the start is today's date five years
        // back, moved to day 1 on the next line.
        calendar.add(Calendar.MONTH, 0);
        // start at the first day so stepping the month never overflows into the next one
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        // There are 61 pages: 60 past months plus the current one. For example, if it is now March
        // 2025, page 0 is March 2020 and page 60 is March 2025.
        for (int i = 0; i < 61; i++) {
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            Calendar calendar1 = Calendar.getInstance();
            // Setting day 1 before the year and month avoids a rollover when today's day does not
            // exist in the target month, such as the 31st in a 30-day month. getActualMaximum then
            // gives the month's length, for example 29 for February 2024.
            calendar1.set(Calendar.DAY_OF_MONTH, 1);
            calendar1.set(Calendar.YEAR, year);
            calendar1.set(Calendar.MONTH, month);
            int day = calendar1.getActualMaximum(Calendar.DAY_OF_MONTH);
            // For the current month, the page ends at today's date instead of the month's last
            // day.
            if(Calendar.getInstance().get(Calendar.YEAR) == year && Calendar.getInstance().get(Calendar.MONTH) == month){
                day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            }
            calendar.getTimeInMillis();
            MorningFeelFragment fragment = new MorningFeelFragment(0);
            fragment.selectedFeel = null;
            fragment.year = year;
            fragment.month = month;
            fragment.day = day;
            // The label uses English month names, such as "March 2020", whatever the device
            // locale.
            pagerAdapter.addFragment(fragment, new SimpleDateFormat("MMMM yyyy", new Locale("en")).format(calendar.getTimeInMillis()));
            // Past December, month + 1 is 12. The lenient Calendar rolls that into January of the
            // next year, and day 1 keeps it from skipping a month.
            calendar.set(Calendar.MONTH, ++month);
        }
        binding.viewPager.setAdapter(pagerAdapter);

        // last item index
        binding.viewPager.setCurrentItem(pagerAdapter.fragments.size() - 1, false);

        // The title is derived from the position rather than from the adapter label. Adding
        // position months to five years ago gives the page's month: the last index, 60, gives the
        // current month.
        int i = binding.viewPager.getCurrentItem() + 1;
        Calendar calendar1 = Calendar.getInstance();
        // put month in calendar.
        calendar1.add(Calendar.YEAR, -5); // five years ago.
        calendar1.add(Calendar.MONTH, i - 1);
        //noinspection SimpleDateFormat
        binding.tvMonthYear.setText(new SimpleDateFormat("MMMM yyyy", new Locale("en")).format(calendar1.getTimeInMillis()));

        // The pager opens on its last page, so the right arrow starts dimmed and disabled.
        if (binding.viewPager.getCurrentItem() == pagerAdapter.fragments.size() - 1) {
            binding.cardRightArrow.setAlpha((float) 0.5);
            binding.cardRightArrow.setEnabled(false);
        }

        // Neither arrow checks the bounds, so both rely on being disabled at the ends by
        // onPageSelected and by the initial setup.
        binding.cardLeftArrow.setOnClickListener((v) -> {
            int ii = binding.viewPager.getCurrentItem();
            binding.viewPager.setCurrentItem(ii - 1, true);
        });

        binding.cardRightArrow.setOnClickListener((v) -> {
            int ii = binding.viewPager.getCurrentItem();
            binding.viewPager.setCurrentItem(ii + 1, true);
        });

        // Keeps one page on each side of the current one built, so neighbouring months are ready
        // before a swipe.
        binding.viewPager.setOffscreenPageLimit(1);

        // registering for page change callback
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int i = position + 1;
                Calendar calendar = Calendar.getInstance();
                // put month in calendar.
                calendar.add(Calendar.YEAR, -5); // five years ago.
                calendar.add(Calendar.MONTH, i - 1);
                //noinspection SimpleDateFormat
                binding.tvMonthYear.setText(new SimpleDateFormat("MMMM yyyy", new Locale("en")).format(calendar.getTimeInMillis()));

                // Both arrows are re-enabled first, and then only the arrow at an end is dimmed.
                // Otherwise an arrow disabled at an end would stay disabled after moving away from
                // it.
                binding.cardRightArrow.setAlpha((float) 1);
                binding.cardRightArrow.setEnabled(true);
                binding.cardLeftArrow.setAlpha((float) 1);
                binding.cardLeftArrow.setEnabled(true);

                if (position == 0) {
                    binding.cardLeftArrow.setAlpha((float) 0.5);
                    binding.cardLeftArrow.setEnabled(false);

                }
                if (position == pagerAdapter.fragments.size() - 1) {
                    binding.cardRightArrow.setAlpha((float) 0.5);
                    binding.cardRightArrow.setEnabled(false);
                }
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // When the flag is set, the caller gets RESULT_OK with an empty Intent. Otherwise the
        // default back handling runs and no result is set here.
        if(finishWithResult){
            setResult(RESULT_OK, new Intent());
            finish();
        }else{
            super.onBackPressed();
        }
    }
}
