/*
 * Lets the user configure the maths alarm mission by choosing a difficulty level and how many
 * problems to solve, and returns the edited alarm settings to the caller. The alarm settings
 * arrive as JSON in the "alarmModel" intent extra and are decoded into alarmModel, which seeds
 * mathLevel and repeatTime. The wheel and the level cards then update those two fields as the user
 * interacts. Preview writes both fields into alarmModel and shows the alarm. Complete does the
 * same, but sends alarmModel back as JSON under the same extra key and finishes.
 */
package com.lorvirio.sleepwell.mission;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvirio.sleepwell.Const;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.databinding.ActivityMathsBinding;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.ViewClickListener;

public class MathsActivity extends AppCompatActivity {
    public Typeface regularTypeface;
    public Typeface mediumTypeface;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the wheel labels as strings "1" to "99", so index i shows count i + 1. The selection
     * listener parses the chosen label back into repeatTime.
     */
    public ArrayList numbers;
    public ActivityMathsBinding binding;

    /**
     * The same instance is edited by both Preview and Complete, so values written during a preview
     * are still present when Complete serialises it.
     */
    public AlarmModel alarmModel;
    /**
     * This default is a count, not a wheel position. The loop below finds its position.
     */
    public int repeatTime = 2;
    /**
     * Level index 0 to 4, matching the branches of selectLevel. It keeps this default of 1 only
     * when no settings arrive in the intent.
     */
    public int mathLevel = 1;
    /**
     * Serves as the running wheel index while the list is built; it is 0 before the loop and 99
     * after it.
     */
    public int counter = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMathsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Init the typefaces
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/font_regular.ttf");
        mediumTypeface = Typeface.createFromAsset(getAssets(), "fonts/font_medium.ttf");

        Type type = new TypeToken<AlarmModel>() {
        }.getType();
        // Gson returns null for a null JSON string, so a missing extra falls through to the else
        // branch below instead of failing here.
        alarmModel = new Gson().fromJson(getIntent().getStringExtra("alarmModel"), type);

        if (alarmModel != null) {
            mathLevel = alarmModel.getMathLevel();
            repeatTime = alarmModel.getMathrepeatTime();
        } else {
            // Decoding "{}" gives a model whose fields all hold their Java defaults. The Preview
            // and Complete setters then always have an object to write into, while mathLevel and
            // repeatTime keep their field defaults.
            alarmModel = new Gson().fromJson("{}", type);
        }

        binding.ivBack.setOnClickListener(new ViewClickListener(this, 11));

        // Fill the wheel with 1..99 and turn the stored repeat count into its wheel index
        numbers = new ArrayList();
        int position = repeatTime;
        // Builds the wheel items "1" to "99", so a position is always one less than the count it
        // shows. The matching step turns the stored count into that position, e.g. a stored 5 is
        // matched at i = 5, when counter is 4. Each count appears once, so it is never matched
        // again. A stored count outside 1..99 is left as is and passed to setSelection unchanged.
        for (int i = 1; i <= 99; i++) {
            if (repeatTime == i) {
                position = counter;
            }
            counter++;
            numbers.add(String.valueOf(i));
        }

        binding.wheelview.setWheelAdapter(new ArrayWheelAdapter(this));
        binding.wheelview.setSkin(WheelView.Skin.Holo);
        WheelView.WheelViewStyle wheelViewStyle = new WheelView.WheelViewStyle();
        wheelViewStyle.d = getResources().getColor(R.color.red_bg_color);
        wheelViewStyle.c = getResources().getColor(R.color.white_50p);
        wheelViewStyle.a = getResources().getColor(2131099713);
        wheelViewStyle.f = (int) getResources().getDimension(R.dimen._17ssp);
        wheelViewStyle.e = (int) getResources().getDimension(R.dimen._10sdp);
        wheelViewStyle.g = true;
        wheelViewStyle.b = getResources().getColor(R.color.white_50p);
        binding.wheelview.setStyle(wheelViewStyle);
        binding.wheelview.setWheelData(numbers);
        // Must follow setWheelData, because the index refers to entries of the list just supplied.
        binding.wheelview.setSelection(position);
        binding.wheelview.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void a(int position) {
                // Turns a wheel index back into a count, for example index 4 gives "5" and
                // repeatTime becomes 5. If the wheel is never moved, repeatTime keeps the value
                // loaded from the model, even one outside 1 to 99.
                repeatTime = Integer.parseInt((String) numbers.get(position));
            }
        });

        // Highlights the card for the loaded level before any click happens. A stored level
        // outside 0 to 4 highlights no card and leaves the sample text empty.
        selectLevel(mathLevel);

        binding.cardVeryEasy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each card handler resets all cards before highlighting its own. Without the
                // reset, the previously chosen card would stay highlighted next to the new one.
                resetCardStyles();
                mathLevel = 0;
                selectLevel(0);
            }
        });
        binding.cardEasy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetCardStyles();
                mathLevel = 1;
                selectLevel(1);
            }
        });
        binding.cardNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetCardStyles();
                mathLevel = 2;
                selectLevel(2);
            }
        });
        binding.cardHard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetCardStyles();
                mathLevel = 3;
                selectLevel(3);
            }
        });
        binding.cardVeryHard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetCardStyles();
                mathLevel = 4;
                selectLevel(4);
            }
        });

        binding.btnPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mission type and the current choices are written before the alarm is shown,
                // so the preview reflects what is on screen rather than the values originally
                // loaded.
                alarmModel.setMissionType("Math");
                alarmModel.setMathLevel(mathLevel);
                alarmModel.setMathrepeatTime(repeatTime);
                Const.showAlarm(MathsActivity.this, alarmModel, true);
            }
        });
        binding.btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alarmModel.setMissionType("Math");
                alarmModel.setMathLevel(mathLevel);
                alarmModel.setMathrepeatTime(repeatTime);

                Intent returnIntent = new Intent();
                // Uses the same extra key and JSON form as the input, so the caller can decode the
                // result the same way it encoded the request.
                returnIntent.putExtra("alarmModel", new Gson().toJson(alarmModel));
                // The result is set before finish so that the caller receives RESULT_OK along with
                // the data.
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });
    }

    /**
     * Reset the card background color, stroke color, text color and text typeface of all level cards
     */
    public void resetCardStyles() {
        // The background colour is the same black_10p in both the reset and selected states. Only
        // the stroke colour, the typeface and the text colour mark the selected card.
        binding.cardVeryEasy.setCardBackgroundColor(getResources().getColor(R.color.black_10p));
        binding.cardVeryEasy.setStrokeColor(getResources().getColor(R.color.black_10p));
        binding.tvVeryEasy.setTypeface(regularTypeface);
        binding.tvVeryEasy.setTextColor(getColor(R.color.white_70p));

        binding.cardEasy.setCardBackgroundColor(getResources().getColor(R.color.black_10p));
        binding.cardEasy.setStrokeColor(getResources().getColor(R.color.black_10p));
        binding.tvEasy.setTypeface(regularTypeface);
        binding.tvEasy.setTextColor(getColor(R.color.white_70p));

        binding.cardNormal.setCardBackgroundColor(getResources().getColor(R.color.black_10p));
        binding.cardNormal.setStrokeColor(getResources().getColor(R.color.black_10p));
        binding.tvNormal.setTypeface(regularTypeface);
        binding.tvNormal.setTextColor(getColor(R.color.white_70p));

        binding.cardHard.setCardBackgroundColor(getResources().getColor(R.color.black_10p));
        binding.cardHard.setStrokeColor(getResources().getColor(R.color.black_10p));
        binding.tvHard.setTypeface(regularTypeface);
        binding.tvHard.setTextColor(getColor(R.color.white_70p));

        binding.cardVeryHard.setCardBackgroundColor(getResources().getColor(R.color.black_10p));
        binding.cardVeryHard.setStrokeColor(getResources().getColor(R.color.black_10p));
        binding.tvVeryHard.setTypeface(regularTypeface);
        binding.tvVeryHard.setTextColor(getColor(R.color.white_70p));
    }

    /**
     * Highlight the card of the selected level and show its sample problem
     *
     * @param level selected level, 0 (very easy) to 4 (very hard)
     */
    public void selectLevel(int level) {
        // Stays empty when level matches no branch, so setText then clears the sample problem.
        String level_digit = "";
        if (level == 0) {
            binding.cardVeryEasy.setCardBackgroundColor(getResources().getColor(R.color.black_10p));
            binding.cardVeryEasy.setStrokeColor(getResources().getColor(R.color.black_10p_stroke_selected));
            binding.tvVeryEasy.setTypeface(mediumTypeface);
            binding.tvVeryEasy.setTextColor(getColor(R.color.red_bg_color));
            level_digit = "5+8=?";
        } else if (level == 1) {
            binding.cardEasy.setCardBackgroundColor(getResources().getColor(R.color.black_10p));
            binding.cardEasy.setStrokeColor(getResources().getColor(R.color.black_10p_stroke_selected));
            binding.tvEasy.setTypeface(mediumTypeface);
            binding.tvEasy.setTextColor(getColor(R.color.red_bg_color));
            level_digit = "15+20=?";
        } else if (level == 2) {
            binding.cardNormal.setCardBackgroundColor(getResources().getColor(R.color.black_10p));
            binding.cardNormal.setStrokeColor(getResources().getColor(R.color.black_10p_stroke_selected));
            binding.tvNormal.setTypeface(mediumTypeface);
            binding.tvNormal.setTextColor(getColor(R.color.red_bg_color));
            level_digit = "55+20+45=?";
        } else if (level == 3) {
            binding.cardHard.setCardBackgroundColor(getResources().getColor(R.color.black_10p));
            binding.cardHard.setStrokeColor(getResources().getColor(R.color.black_10p_stroke_selected));
            binding.tvHard.setTypeface(mediumTypeface);
            binding.tvHard.setTextColor(getColor(R.color.red_bg_color));
            level_digit = "(65x5)+20=?";
        } else if (level == 4) {
            binding.cardVeryHard.setCardBackgroundColor(getResources().getColor(R.color.black_10p));
            binding.cardVeryHard.setStrokeColor(getResources().getColor(R.color.black_10p_stroke_selected));
            binding.tvVeryHard.setTypeface(mediumTypeface);
            binding.tvVeryHard.setTextColor(getColor(R.color.red_bg_color));
            level_digit = "(25x14)+250=?";
        }
        // Runs after whichever branch was taken, replacing the previous level's sample problem
        // with the one for this level.
        binding.tvSelectLevel.setText(level_digit);
    }
}
