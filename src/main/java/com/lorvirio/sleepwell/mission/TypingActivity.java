/*
 * Sets up a typing mission for an alarm: it reads an AlarmModel passed as JSON in the "alarmModel"
 * extra, lets a wheel pick a repeat count from 1 to 5, and starts a background task to load
 * sentences. The listener classes work through this activity's public fields: the wheel listener
 * writes repeatTime, the preview and complete buttons copy the mission type and repeatTime into
 * alarmModel, and complete returns the model as JSON. Picking a sentence opens another screen with
 * request code 1001, and a successful return runs the background load again.
 */
package com.lorvirio.sleepwell.mission;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.databinding.ActivityTypingBinding;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.TaskRunnable3;
import unnamed.ViewClickListener;

public class TypingActivity extends AppCompatActivity {

    public ActivityTypingBinding binding;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Restored from the incoming model and updated by the wheel listener; it stays 0 when no model
     * was passed in.
     */
    public int repeatTime;
    /**
     * Wheel labels in which position p stands for a repeat count of p + 1.
     */
    public ArrayList<String> wheelItems = new ArrayList<>();
    public AlarmModel alarmModel;
    /**
     * Raw list that is replaced with an empty one each time a background load is submitted.
     */
    public ArrayList sentences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so root stays detached until setContentView attaches it.
        View root = getLayoutInflater().inflate(2131558474, null, false);

        // Look up every view of the layout; the first one missing is reported by its id.
        ActivityTypingBinding inflated = null;
        // id is set before each lookup, so when the chain stops it still names the missing view;
        // if btnPreview is absent, id ends as R.id.btnPreview.
        int id = R.id.bottom;
        // Some views are only checked for presence and are not kept in the binding.
        if ((LinearLayoutCompat) ViewBindings.findChildViewById(root, id) != null) {
            id = R.id.btnComplete;
            MaterialCardView btnComplete = (MaterialCardView) ViewBindings.findChildViewById(root, id);
            if (btnComplete != null) {
                id = R.id.btnPreview;
                MaterialCardView btnPreview = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                if (btnPreview != null) {
                    id = R.id.cardOne;
                    if ((MaterialCardView) ViewBindings.findChildViewById(root, id) != null) {
                        id = R.id.cardSelectSentence;
                        MaterialCardView cardSelectSentence = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                        if (cardSelectSentence != null) {
                            id = R.id.ivBack;
                            MaterialCardView ivBack = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                            if (ivBack != null) {
                                id = R.id.ivMemory;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(root, id) != null) {
                                    id = R.id.toolBar;
                                    if ((RelativeLayout) ViewBindings.findChildViewById(root, id) != null) {
                                        id = R.id.tvSentence;
                                        AppCompatTextView tvSentence = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                        if (tvSentence != null) {
                                            id = R.id.tvTitle;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) != null) {
                                                id = R.id.wheelview;
                                                WheelView wheelview = (WheelView) ViewBindings.findChildViewById(root, id);
                                                if (wheelview != null) {
                                                    inflated = new ActivityTypingBinding((RelativeLayout) root,
                                                            btnComplete, btnPreview, cardSelectSentence, ivBack,
                                                            tvSentence, wheelview);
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
        // inflated stays null only when a lookup failed, and id then gives the resource name for
        // the message.
        if (inflated == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        binding = inflated;
        setContentView(root);
        binding.ivBack.setOnClickListener(new ViewClickListener(this, 25));


        // The TypeToken subclass exists only to obtain this Type for Gson.
        Type type = new TypingActivity$1().getType();
        // Gson returns null for a null string, so a missing extra leaves alarmModel null here.
        alarmModel = new Gson().fromJson(getIntent().getStringExtra("alarmModel"), type);

        if (alarmModel != null) {
            repeatTime = alarmModel.getTypingrepeatTime();
        } else {
            // With no incoming model, an empty one is built from "{}" and repeatTime keeps its
            // default.
            alarmModel = new Gson().fromJson("{}", type);
        }

        wheelItems = new ArrayList<>();
        wheelItems.add("1");
        wheelItems.add("2");
        wheelItems.add("3");
        wheelItems.add("4");
        wheelItems.add("5");

        // The adapter is set before the style, the data and the selection that follow.
        binding.wheelview.setWheelAdapter(new ArrayWheelAdapter(this));
        binding.wheelview.setSkin(WheelView.Skin.Holo);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.d = getResources().getColor(2131099715);
        style.c = getResources().getColor(2131099716);
        style.a = getResources().getColor(2131099713);
        style.f = (int) getResources().getDimension(2131165843);
        style.e = (int) getResources().getDimension(2131165821);
        style.g = true;
        style.b = getResources().getColor(2131099716);

        binding.wheelview.setStyle(style);
        binding.wheelview.setWheelData(wheelItems);
        // Converts the count back to a zero-based index; repeatTime 3 selects index 2, whose label
        // is "3".
        binding.wheelview.setSelection(repeatTime - 1);
        binding.wheelview.setOnWheelItemSelectedListener(new TypingActivity$2(this));

        sentences = new ArrayList<>();

        // The handler is bound to the main looper, so anything posted through it runs on the UI
        // thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new TaskRunnable3(4, TypingActivity.this, handler));
        // shutdown lets the task already submitted finish, refuses any new ones, and lets the
        // worker thread end afterwards.
        executor.shutdown();

        binding.cardSelectSentence.setOnClickListener(new TypingActivity$3(this));

        binding.btnPreview.setOnClickListener(new TypingActivity$4(this));

        binding.btnComplete.setOnClickListener(new TypingActivity$5(this));

    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the sentence screen, opened with 1001, starts a new load;
        // a cancelled one leaves sentences as they are.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                sentences = new ArrayList<>();
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());

                executor.execute(new TaskRunnable3(4, TypingActivity.this, handler));
                executor.shutdown();
            }
        }
    }
}
