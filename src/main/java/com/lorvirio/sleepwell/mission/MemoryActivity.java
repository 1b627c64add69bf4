/*
 * Lets the user set up a memory mission for an alarm. It reads an AlarmModel passed as JSON in the
 * intent, then shows five difficulty cards and a wheel of repeat counts from 1 to 99. The fields
 * level and repeatTime hold the shared state: the card and wheel listeners update them, and the
 * preview and complete buttons copy them into alarmModel. Each change of difficulty restyles the
 * cards and rebuilds the grid through setupGrid with a new random pattern. Complete returns the
 * model as JSON under the same "alarmModel" extra it was read from, with RESULT_OK.
 */
package com.lorvirio.sleepwell.mission;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.Const;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.databinding.ActivityMemoryBinding;
import com.lorvirio.sleepwell.mission.memory.MemoryAdapter;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Random;

import unnamed.ViewClickListener;

public class MemoryActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before any listener, resetCardStyles or setupGrid can run, since all of
     * them reach views through it.
     */
    public ActivityMemoryBinding binding;
    /**
     * The regular face marks unselected card labels and the medium face marks the selected one, so
     * both must be loaded before selectLevel first runs.
     */
    public Typeface mediumTypeface, regularTypeface;

    public final static int DEFAULT_VALUE = Color.TRANSPARENT;
    /**
     * Kept at 2 when the intent carries no model; the wheel listener overwrites it with the picked
     * value.
     */
    public int repeatTime = 2;
    public AlarmModel alarmModel;
    /**
     * Holds the strings "1" to "99", so index i holds the value i + 1.
     */
    public ArrayList<String> repeatOptions;

    /**
     * Runs from 0 for very easy to 4 for very hard; any other value makes selectLevel match no
     * case, so no card is highlighted and no grid is built.
     */
    public int level = 1;
    /**
     * Counts wheel entries as onCreate adds them, so it is 99 once the list is built.
     */
    public int optionIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(2131558444, null, false);
        ActivityMemoryBinding viewBinding = null;
        // Holds the ID of the last lookup, so after a break the exception below names exactly the
        // view that was missing.
        int id = R.id.bottom;
        // Bind the layout's views, stopping at the first one that is missing
        missingView:
        {
            // The views bottom, toolBar and tvTitle are only checked for presence and are not
            // passed into the binding.
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id) == null) break missingView;
            id = R.id.btnComplete;
            MaterialCardView btnComplete = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (btnComplete == null) break missingView;
            id = R.id.btnPreview;
            MaterialCardView btnPreview = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (btnPreview == null) break missingView;
            id = R.id.cardEasy;
            MaterialCardView cardEasy = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardEasy == null) break missingView;
            id = R.id.cardHard;
            MaterialCardView cardHard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardHard == null) break missingView;
            id = R.id.cardNormal;
            MaterialCardView cardNormal = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardNormal == null) break missingView;
            id = R.id.cardVeryEasy;
            MaterialCardView cardVeryEasy = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardVeryEasy == null) break missingView;
            id = R.id.cardVeryHard;
            MaterialCardView cardVeryHard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardVeryHard == null) break missingView;
            id = R.id.ivBack;
            MaterialCardView ivBack = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) break missingView;
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            id = R.id.rvList;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) break missingView;
            id = R.id.toolBar;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) break missingView;
            id = R.id.tvEasy;
            AppCompatTextView tvEasy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEasy == null) break missingView;
            id = R.id.tvHard;
            AppCompatTextView tvHard = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHard == null) break missingView;
            id = R.id.tvNormal;
            AppCompatTextView tvNormal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNormal == null) break missingView;
            id = R.id.tvTitle;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) break missingView;
            id = R.id.tvVeryEasy;
            AppCompatTextView tvVeryEasy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVeryEasy == null) break missingView;
            id = R.id.tvVeryHard;
            AppCompatTextView tvVeryHard = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVeryHard == null) break missingView;
            id = R.id.wheelview;
            WheelView wheelview = (WheelView) ViewBindings.findChildViewById(rootView, id);
            if (wheelview == null) break missingView;
            viewBinding = new ActivityMemoryBinding(rootLayout, btnComplete, btnPreview, cardEasy, cardHard,
                    cardNormal, cardVeryEasy, cardVeryHard, ivBack, rvList, tvEasy, tvHard, tvNormal, tvVeryEasy,
                    tvVeryHard, wheelview);
        }
        // Stays null only when one of the breaks above left the block early.
        if (viewBinding == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = viewBinding;
        setContentView(rootView);
        // The typefaces are loaded after setContentView but before selectLevel at the end of
        // onCreate, which applies mediumTypeface.
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/font_regular.ttf");
        mediumTypeface = Typeface.createFromAsset(getAssets(), "fonts/font_medium.ttf");

        Type listType = new TypeToken<AlarmModel>() {
        }.getType();
        // Gson returns null for a null string, so a missing extra gives a null alarmModel, which is
        // replaced by an empty one below while keeping the defaults for level and repeatTime.
        alarmModel = new Gson().fromJson(getIntent().getStringExtra("alarmModel"), listType);


        // A model from the intent supplies level and repeatTime; without one, the field defaults
        // of level 1 and repeatTime 2 stay in place.
        if (alarmModel != null) {
            level = alarmModel.getMemoryLevel();
            repeatTime = alarmModel.getMemoryrepeatTime();

        } else {
            // Parsing "{}" yields an AlarmModel with Gson's default field values, so the button
            // handlers can call its setters without a null check.
            alarmModel = new Gson().fromJson("{}", listType);
        }

        binding.ivBack.setOnClickListener(new ViewClickListener(this, 13));


        repeatOptions = new ArrayList<>();
        // Finds the wheel index of repeatTime. For example, with repeatTime 2 the match comes at i
        // = 2, when optionIndex is 1, so position becomes 1 and points at "2". A repeatTime
        // outside 1–99 never matches, so position keeps the raw value.
        int position = repeatTime;
        for (int i = 1; i <= 99; i++) {
            if (repeatTime==i){
                position=optionIndex;
            }
            optionIndex++;
            repeatOptions.add(String.valueOf(i));
        }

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

        // The data goes in before setSelection, so the position refers to an index in the loaded
        // list.
        binding.wheelview.setWheelData(repeatOptions);
        binding.wheelview.setSelection(position);

        binding.wheelview.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void a(int i) {
                // Maps the selected index back to its value through the string list, so index 4
                // gives "5" and repeatTime becomes 5.
                repeatTime = Integer.parseInt(repeatOptions.get(i));
            }
        });

        // The first highlight needs no reset because the other cards still carry their styling
        // from the layout.
        selectLevel(level);

        binding.cardVeryEasy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click on the card that is already selected is ignored, so the grid is not
                // rebuilt with a new pattern. For any other card, the reset runs before the new
                // level is selected, so only one card stays highlighted.
                if (level != 0) {
                    resetCardStyles(MemoryActivity.this);
                    level = 0;
                    selectLevel(level);
                }
            }
        });
        binding.cardEasy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (level != 1) {
                    resetCardStyles(MemoryActivity.this);
                    level = 1;
                    selectLevel(level);
                }
            }
        });
        binding.cardNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (level != 2) {
                    resetCardStyles(MemoryActivity.this);
                    level = 2;
                    selectLevel(level);
                }
            }
        });
        binding.cardHard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (level != 3) {
                    resetCardStyles(MemoryActivity.this);
                    level = 3;
                    selectLevel(level);
                }
            }
        });
        binding.cardVeryHard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (level != 4) {
                    resetCardStyles(MemoryActivity.this);
                    level = 4;
                    selectLevel(level);
                }
            }
        });


        binding.btnPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Preview and complete write the same three values, so the preview shows what
                // complete would save. The model is changed in place before the call.
                alarmModel.setMissionType("Memory");
                alarmModel.setMemoryLevel(level);
                alarmModel.setMemoryrepeatTime(repeatTime);

                Const.showAlarm(MemoryActivity.this, alarmModel, true);
            }
        });

        binding.btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alarmModel.setMissionType("Memory");
                alarmModel.setMemoryLevel(level);
                alarmModel.setMemoryrepeatTime(repeatTime);
                // The result uses the same key and JSON form that onCreate reads, so the caller
                // can pass it straight back into this screen.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("alarmModel", new Gson().toJson(alarmModel));
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
            }
        });

    }

    /**
     * Gives all five cards the same unselected stroke, regular typeface and text color. It does
     * not touch the grid, so a selectLevel call must follow to highlight a card and rebuild the
     * grid.
     */
    public static void resetCardStyles(MemoryActivity activity) {

        activity.binding.cardVeryEasy.setStrokeColor(activity.getResources().getColor(2131099733));
        activity.binding.tvVeryEasy.setTypeface(activity.regularTypeface);
        activity.binding.tvVeryEasy.setTextColor(activity.getColor(2131099872));

        activity.binding.cardEasy.setStrokeColor(activity.getResources().getColor(2131099733));
        activity.binding.tvEasy.setTypeface(activity.regularTypeface);
        activity.binding.tvEasy.setTextColor(activity.getColor(2131099872));

        activity.binding.cardNormal.setStrokeColor(activity.getResources().getColor(2131099733));
        activity.binding.tvNormal.setTypeface(activity.regularTypeface);
        activity.binding.tvNormal.setTextColor(activity.getColor(2131099872));

        activity.binding.cardHard.setStrokeColor(activity.getResources().getColor(2131099733));
        activity.binding.tvHard.setTypeface(activity.regularTypeface);
        activity.binding.tvHard.setTextColor(activity.getColor(2131099872));

        activity.binding.cardVeryHard.setStrokeColor(activity.getResources().getColor(2131099733));
        activity.binding.tvVeryHard.setTypeface(activity.regularTypeface);
        activity.binding.tvVeryHard.setTextColor(activity.getColor(2131099872));

    }

    /**
     * Highlights the card for the given level and builds its grid. The three setupGrid arguments
     * are the cell count, the number of highlighted cells and the column count. For example, level
     * 2 gives 25 cells with 8 lit in 5 columns, a 5 by 5 square. Levels 3 and 4 both light 9
     * cells, but level 4 spreads them over 49 cells.
     */
    public final void selectLevel(int level) {
        switch (level) {
            case 0:

                binding.cardVeryEasy.setStrokeColor(getResources().getColor(2131100555));
                binding.tvVeryEasy.setTypeface(mediumTypeface);
                binding.tvVeryEasy.setTextColor(getColor(2131099715));
                //Choose 3 out of 9
                setupGrid(9, 3, 3);

                break;
            case 1:

                binding.cardEasy.setStrokeColor(getResources().getColor(2131100555));
                binding.tvEasy.setTypeface(mediumTypeface);
                binding.tvEasy.setTextColor(getColor(2131099715));
                //Choose 5 out of 16
                setupGrid(16, 5, 4);

                break;
            case 2:

                binding.cardNormal.setStrokeColor(getResources().getColor(2131100555));
                binding.tvNormal.setTypeface(mediumTypeface);
                binding.tvNormal.setTextColor(getColor(2131099715));

                setupGrid(25, 8, 5);

                break;
            case 3:

                binding.cardHard.setStrokeColor(getResources().getColor(2131100555));
                binding.tvHard.setTypeface(mediumTypeface);
                binding.tvHard.setTextColor(getColor(2131099715));

                setupGrid(36, 9, 6);

                break;
            case 4:

                binding.cardVeryHard.setStrokeColor(getResources().getColor(2131100555));
                binding.tvVeryHard.setTypeface(mediumTypeface);
                binding.tvVeryHard.setTextColor(getColor(2131099715));

                setupGrid(49, 9, 7);

                break;
        }
    }

    /**
     * Requires totalBlocks to be no greater than gridSize, or the selection loop never ends. Every
     * call from selectLevel passes a gridSize equal to spanCount squared, so the grid comes out
     * square.
     */
    public final void setupGrid(int gridSize, int totalBlocks, int spanCount) {
        // Start with every cell of the grid unhighlighted
        ArrayList<Boolean> wordArray = new ArrayList<>(Collections.nCopies(gridSize, false));
        Random random = new Random();

        // Set to track unique random indices
        HashSet<Integer> uniqueIndices = new HashSet<>();

        // Select random unique indices
        while (uniqueIndices.size() < totalBlocks) {
            int randomIndex = random.nextInt(gridSize);  // Generate a random index from 0 to gridSize - 1
            // The set ignores duplicates, so the loop can take more than totalBlocks draws. It
            // stops only when that many distinct indices have been collected.
            uniqueIndices.add(randomIndex);
        }

        // Iterate through the selected random indices and update the array
        for (int index : uniqueIndices) {
                wordArray.set(index, true);  // Update the value to true
        }


        // Each call creates a new layout manager and adapter, which discards the previous pattern.
        GridLayoutManager gnLayoutManager = new GridLayoutManager(MemoryActivity.this, spanCount);
        binding.rvList.setLayoutManager(gnLayoutManager);
        MemoryAdapter adapter = new MemoryAdapter();
        // The adapter's fields are filled before setAdapter, so its first bind already sees the
        // new pattern.
        adapter.context = this;
        adapter.items = wordArray;
        adapter.showPattern = true;
        binding.rvList.setAdapter(adapter);
    }

}
