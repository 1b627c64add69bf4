/*
 * Shows a date-of-birth picker with two choice cards and a save control, preloading the picker
 * from stored preferences. When the zodiacName preference is non-empty, the saved selectedDOB
 * timestamp seeds the picker and hasSavedDob is set; otherwise the picker starts at the current
 * date. The calendar field mirrors every picker change, and selectedDate keeps the same date as
 * day-month-year text. Both are public fields on this activity, and each click listener is given
 * the activity itself.
 */
package com.lorvirio.sleepwell.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.databinding.ActivityConfigureZodiacBinding;
import com.google.android.material.card.MaterialCardView;

import java.util.Calendar;

import unnamed.ConfigureZodiacClickListener;

public class ConfigureZodiacActivity extends AppCompatActivity {
    public static final int NONE = 0;
    public ActivityConfigureZodiacBinding binding;
    /**
     * Tracks the picker's current date: it starts as a copy of the initial date and is updated
     * field by field on each change.
     */
    public Calendar calendar;
    public boolean hasSavedDob = false;
    /**
     * Stays empty until the user changes the picker date, so merely opening the screen leaves it
     * empty even when hasSavedDob is true.
     */
    public String selectedDate = "";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(2131558431, null, false);

        // look up the required views; a missing one fails with its id
        int id;
        missingId:
        {
            id = R.id.btnSave;
            MaterialCardView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.cardFemale;
            MaterialCardView cardFemale = ViewBindings.findChildViewById(rootView, id);
            if (cardFemale == null) {
                break missingId;
            }
            id = R.id.cardMale;
            MaterialCardView cardMale = ViewBindings.findChildViewById(rootView, id);
            if (cardMale == null) {
                break missingId;
            }
            id = R.id.datePicker;
            DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }
            id = R.id.iv2;
            AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }
            id = R.id.iv3;
            AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }
            id = R.id.ivBack;
            MaterialCardView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivFemale;
            AppCompatImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
            if (ivFemale == null) {
                break missingId;
            }
            id = R.id.ivMale;
            AppCompatImageView ivMale = ViewBindings.findChildViewById(rootView, id);
            if (ivMale == null) {
                break missingId;
            }
            id = R.id.toolBar;
            RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            RelativeLayout root = (RelativeLayout) rootView;
            binding = new ActivityConfigureZodiacBinding(root, btnSave, cardFemale, cardMale, datePicker, ivBack,
                    ivFemale, ivMale);
            setContentView(root);

            binding.ivBack.setOnClickListener(new ConfigureZodiacClickListener(this, 0));

            Calendar cal = Calendar.getInstance();

            if (!App.instance.getStringPref("zodiacName").equals("")){
                hasSavedDob = true;
                // A missing selectedDOB falls back to 0 milliseconds, the Unix epoch.
                cal.setTimeInMillis(App.instance.prefs.getLong("selectedDOB",0));
            }

            // calendar is a copy, so the year changes made below for the picker limits leave the
            // picked date alone.
            calendar = (Calendar) cal.clone();

            binding.datePicker.init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                @Override
                public final void onDateChanged(DatePicker datePicker, int i0, int i1, int i2) {
                    // Sets year, month and day on the copy only, keeping its time of day.
                    ConfigureZodiacActivity.this.calendar.set(Calendar.YEAR,i0);
                    ConfigureZodiacActivity.this.calendar.set(Calendar.MONTH,i1);
                    ConfigureZodiacActivity.this.calendar.set(Calendar.DAY_OF_MONTH,i2);
                    // Calendar months are zero-based, hence the +1, and no zero padding is added:
                    // picking 5 March 1990 gives month index 2 and the text 5-3-1990.
                    ConfigureZodiacActivity.this.selectedDate = ConfigureZodiacActivity.this.calendar.get(Calendar.DAY_OF_MONTH)+"-"+(ConfigureZodiacActivity.this.calendar.get(Calendar.MONTH)+1)+"-"+ConfigureZodiacActivity.this.calendar.get(Calendar.YEAR);
                    Log.d("TAG", "onDateChanged: "+ConfigureZodiacActivity.this.selectedDate);
                }
            });

            cal.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
            // The latest selectable date is the current moment, so future birth dates cannot be
            // picked.
            binding.datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());

            // Only the year changes, so the minimum keeps the month, day and time of the initial
            // date: a saved date of 5 March 1990 gives a minimum of 5 March 1900.
            cal.set(Calendar.YEAR, 1900);
            binding.datePicker.setMinDate(cal.getTimeInMillis());

            // The male card, female card and save control share one listener class and are told
            // apart by the selectors 1, 2 and 3; the back control uses 0.
            binding.cardMale.setOnClickListener(new ConfigureZodiacClickListener(this, 1));

            binding.cardFemale.setOnClickListener(new ConfigureZodiacClickListener(this, 2));

            binding.btnSave.setOnClickListener(new ConfigureZodiacClickListener(this, 3));
            return;
        }
        // Reached only through a break, with id naming the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
