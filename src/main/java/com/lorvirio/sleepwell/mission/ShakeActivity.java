/*
 * Lets the user pick the number stored by setShakeTime for an alarm's shake mission, and hands the
 * updated alarm back. onCreate inflates the layout, checks that each required view exists, then
 * reads an AlarmModel from the JSON string extra "alarmModel", falling back to one parsed from an
 * empty object. The wheel is filled with the multiples of 5 from 5 to 995 and placed on the stored
 * value. Picking an item updates selectedValue, which both buttons write into the alarm together
 * with the mission type "Shake". One button passes the alarm to Const.showAlarm; the other returns
 * it as JSON in the result intent and finishes.
 */
package com.lorvirio.sleepwell.mission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvirio.sleepwell.Const;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.databinding.ActivityShakeBinding;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.ViewClickListener;

/**
 * Keeps the chosen number, the alarm and the wheel items in fields so the anonymous listeners
 * created in onCreate can read and change them.
 */
public class ShakeActivity extends AppCompatActivity {
    /**
     * Starts as the stored value, or 20 without an alarm.
     * It holds the shown number after a wheel pick.
     */
    public int selectedValue = 20;
    /**
     * Serves as both the loop start and the value skipped, so the wheel never offers 0.
     */
    public final static int ZERO = 0;
    public ActivityShakeBinding binding;
    /**
     * Not null once the view checks pass, because it is either parsed from the intent or built
     * from "{}", so the click handlers call its setters without a check.
     */
    public AlarmModel alarm;
    /**
     * Counts the items added to the wheel and ends at 199; at a match, its current value is that
     * item's index.
     */
    public int itemIndex = 0;
    /**
     * Decimal strings in wheel order, which the item listener uses to map a wheel index back to a
     * number.
     */
    public ArrayList wheelItems;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(2131558463, null, false);
        // Every required view must exist, otherwise fail with the id of the missing one
        int id = R.id.bottom;
        // A break from anywhere in this labelled block jumps to the throw at its end, and id still
        // holds the last id tried.
        bind:
        {
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id) == null) break bind;
            id = R.id.btnComplete;
            MaterialCardView btnComplete = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (btnComplete == null) break bind;
            id = R.id.btnPreview;
            MaterialCardView btnPreview = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (btnPreview == null) break bind;
            id = R.id.ivBack;
            MaterialCardView ivBack = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) break bind;
            id = R.id.lotti;
            if ((LottieAnimationView) ViewBindings.findChildViewById(rootView, id) == null) break bind;
            // The root itself is cast rather than looked up, so a root that is not a
            // RelativeLayout fails here with a ClassCastException instead of the message below.
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            id = R.id.toolBar;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) break bind;
            id = R.id.tvTitle;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) break bind;
            id = R.id.wheelview;
            WheelView wheelview = (WheelView) ViewBindings.findChildViewById(rootView, id);
            if (wheelview == null) break bind;
            // Only the views kept above reach the binding; bottom, lotti, toolBar and tvTitle are
            // checked for presence and then dropped.
            binding = new ActivityShakeBinding(rootLayout, btnComplete, btnPreview, ivBack, wheelview);
            setContentView(rootLayout);
            binding.cardEnd.setOnClickListener(new ViewClickListener(this,20));
            Type type = new TypeToken<AlarmModel>() {}.getType();
            Gson gson = new Gson();
            // A missing extra gives a null string, and Gson returns null for it, which is the case
            // the else branch covers.
            alarm = gson.fromJson(getIntent().getStringExtra("alarmModel"), type);
            if (alarm!=null){
                selectedValue = alarm.getShakeTime();
            } else {
                // The fields of this alarm keep their defaults, while selectedValue stays at 20.
                alarm = gson.fromJson("{}", type);
            }
            // Fill the wheel and turn the stored value into its position on the wheel
            wheelItems = new ArrayList();
            int position = selectedValue;
            // i runs over 0, 5, …, 995 because 999 is not a multiple of 5, giving 199 items once 0
            // is skipped.
            for(int i =ZERO;i<=999;i+=5){
                if (i!=ZERO){
                    if (selectedValue == i){
                        // The position is i/5 - 1 because 0 is left out, so 20 becomes 3. A later
                        // i cannot match again, since each value appears once.
                        position = itemIndex;
                    }
                    itemIndex++;
                    wheelItems.add(String.valueOf(i));
                }

            }
            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            binding.wheelView.setWheelAdapter(new ArrayWheelAdapter(this));
            binding.wheelView.setSkin(WheelView.Skin.Holo);
            // Wheel colours and text sizes
            style.d = getResources().getColor(2131099715);
            style.c = getResources().getColor(2131099716);
            style.a = getResources().getColor(2131099713);
            style.f = (int) getResources().getDimension(2131165843);
            style.e = (int) getResources().getDimension(2131165821);
            style.g = true;
            style.b = getResources().getColor(2131099716);
            binding.wheelView.setStyle(style);
            binding.wheelView.setWheelData(wheelItems);
            // With no alarm, selectedValue is 20, so this selects index 3, the item "20".
            binding.wheelView.setSelection(position);
            binding.wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
                @Override
                public void a(int i) {
                  // Every item comes from String.valueOf, so the parse cannot fail; picking index
                  // 3 sets 20.
                  selectedValue =  Integer.parseInt((String) wheelItems.get(i));
                }
            });
            binding.cardMiddle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both handlers write the type and value into the same alarm object before
                    // using it, so a preview followed by a return carries identical values.
                    alarm.setMissionType("Shake");
                    alarm.setShakeTime(selectedValue);
                    // Does not finish, so the user stays on this screen after the call.
                    Const.showAlarm(ShakeActivity.this,alarm,true);
                }
            });
            binding.cardStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alarm.setMissionType("Shake");
                    alarm.setShakeTime(selectedValue);
                    Intent returnIntent = new Intent();
                    // The alarm goes back under the same key and in the same JSON form it arrived
                    // in.
                    returnIntent.putExtra("alarmModel", new Gson().toJson(alarm));
                    // The result has to be set before finish for the caller to receive it.
                    setResult(Activity.RESULT_OK,returnIntent);
                    finish();
                }
            });
            // Returning here keeps the throw below for the failure path only.
            return;
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
