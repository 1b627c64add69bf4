/*
 * Runs an arithmetic challenge that must be solved a set number of times before the screen closes.
 * It reads the difficulty level and repeat count from the alarm model that the base activity
 * holds. onCreate builds the layout, shows the first question, decides whether to start the tone,
 * and wires a digit keypad that appends to the answer label. Every keypad press, and every new
 * question, restarts the mission timer through showAd; when that timer runs out, active is cleared
 * and the activity finishes. The check button re-evaluates the displayed question with two stacks
 * and either advances questionNumber or ends the mission through finishActivity.
 */
package com.lorvirio.sleepwell.mission;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.alarmview.BaseActivity;
import com.lorvirio.sleepwell.alarmview.MediaPlayUtil;
import com.lorvirio.sleepwell.databinding.ActivityPreviewMathsBinding;
import com.lorvirio.sleepwell.utils.StringCalculator;
import com.google.gson.Gson;

import java.util.Random;
import java.util.Stack;

public class PreviewMathsActivity extends BaseActivity {
    public static final int ZERO = 0;
    /**
     * Selects the operand ranges in generateQuestion; values 0 to 5 produce a question, and any
     * other value leaves the bare "=?".
     */
    public int level = 0;
    public ActivityPreviewMathsBinding binding;
    /**
     * repeatCount is how many questions must be answered; questionNumber is the 1-based index
     * shown as "questionNumber/repeatCount".
     */
    public int repeatCount = 0;
    public int questionNumber = 1;

    @Override
    public final void onAlarmShown() {
        Intent intent = new Intent(PreviewMathsActivity.this, PreviewMathsActivity.class);
        intent.putExtra("isPreview", preview);
        intent.putExtra("qrModel", new Gson().toJson((Object) null));
        intent.putExtra("alarmModel", new Gson().toJson(alarmModel));
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);

    }

    public final void generateQuestion() {
        // The progress label is refreshed first, so after a correct answer it already shows the
        // incremented questionNumber.
        binding.tvMathAlarmLabel.setText(questionNumber + "/" + repeatCount);
        String question = "";

        switch (level) {
            case 0:
                Random random = new Random();
                // nextInt(9) + 1 gives 1 to 9, for example "4+7".
                int num1 = random.nextInt(9) + 1;
                int num2 = random.nextInt(9) + 1;

                question = num1 + "+" + num2;
                break;
            case 1:
                Random random1 = new Random();
                // nextInt(90) + 10 gives two-digit operands from 10 to 99.
                int num3 = random1.nextInt(90) + 10;
                int num4 = random1.nextInt(90) + 10;

                question = num3 + "+" + num4;
                break;
            case 2:
                random = new Random();
                int a1 = random.nextInt(90) + 10;
                int b = random.nextInt(90) + 10;
                int c = random.nextInt(90) + 10;

                question = a1 + "+" + b + "+" + c;
                break;
            case 3:
                random = new Random();
                a1 = random.nextInt(90) + 10;
                // Level 3 multiplies a two-digit number by a single digit; "x" is the displayed
                // sign, and it is turned into "*" before evaluation, e.g. (23x4)+15 = 107.
                b = random.nextInt(9) + 1;
                c = random.nextInt(90) + 10;

                question = "(" + a1 + "x" + b + ")" + "+" + c;
                break;
            case 4:
                random = new Random();
                a1 = random.nextInt(90) + 10;
                b = random.nextInt(90) + 10;
                c = random.nextInt(900) + 100;

                question = "(" + a1 + "x" + b + ")" + "+" + c;
                break;
            case 5:
                random = new Random();
                a1 = random.nextInt(900) + 100;
                b = random.nextInt(90) + 10;
                // The largest level-5 answer is 999 * 99 + 9999 = 108900, well within int range.
                c = random.nextInt(9000) + 1000;

                question = "(" + a1 + "x" + b + ")" + "+" + c;
                break;
            default:

        }
        question += "=?";
        binding.lblQuestionMath.setText(question);
        // Each new question restarts the mission timer.
        showAd();
    }

    public final void showAd() {
        // When the timer finishes, active is cleared before finish() is called.
        mediaPlayUtil.startMissionTimer(this, binding.progressBar, preview, new MediaPlayUtil.OnItemListener() {
            @Override
            public void onFinished() {
                active = false;
                finish();
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewMathsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(this.getColor(R.color.appColorQr));

        // Both values are read before generateQuestion, which needs them for the label and the
        // operand ranges.
        level = alarmModel.getMathLevel();
        repeatCount = alarmModel.getMathrepeatTime();
        generateQuestion();

        String lbl_muteTimeLimit = alarmModel.getMuteTimeLimit();
        // The tone starts at once when the mute-during-mission preference is off or the limit is
        // "Unlimited".
        if (!App.instance.getBooleanPrefDefaultTrue("isMuteDuringMission") || lbl_muteTimeLimit.equals("Unlimited")) {
            mediaPlayUtil.playTone(this);
        } else {
            // Takes the leading number of the limit text, so "30 sec" gives 30; parseInt throws if
            // the first word is not numeric. A non-negative result skips playTone.
            int pref_muteDuringMissionTime = Integer.parseInt(lbl_muteTimeLimit.split(" ")[0]);
            if (!App.instance.getBooleanPrefDefaultTrue("isMuteDuringMission") || lbl_muteTimeLimit.equals("Unlimited")) {
                pref_muteDuringMissionTime = -1;
            }
            if (pref_muteDuringMissionTime < 0) {
                mediaPlayUtil.playTone(this);
            }
        }
        // Every digit key appends to the typed answer and restarts the mission timer.
        binding.imgOne.setOnClickListener(view -> {
            showAd();
            binding.lblAnswerMath.setText(binding.lblAnswerMath.getText().toString() + "1");
        });
        binding.imgTwo.setOnClickListener(view -> {
            showAd();
            binding.lblAnswerMath.setText(binding.lblAnswerMath.getText().toString() + "2");
        });
        binding.imgThree.setOnClickListener(view -> {
            showAd();
            binding.lblAnswerMath.setText(binding.lblAnswerMath.getText().toString() + "3");
        });
        binding.imgFour.setOnClickListener(view -> {
            showAd();
            binding.lblAnswerMath.setText(binding.lblAnswerMath.getText().toString() + "4");
        });
        binding.imgFive.setOnClickListener(view -> {
            showAd();
            binding.lblAnswerMath.setText(binding.lblAnswerMath.getText().toString() + "5");
        });
        binding.imgSix.setOnClickListener(view -> {
            showAd();
            binding.lblAnswerMath.setText(binding.lblAnswerMath.getText().toString() + "6");
        });
        binding.imgSeven.setOnClickListener(view -> {
            showAd();
            binding.lblAnswerMath.setText(binding.lblAnswerMath.getText().toString() + "7");
        });
        binding.imgEight.setOnClickListener(view -> {
            showAd();
            binding.lblAnswerMath.setText(binding.lblAnswerMath.getText().toString() + "8");
        });
        binding.imgNine.setOnClickListener(view -> {
            showAd();
            binding.lblAnswerMath.setText(binding.lblAnswerMath.getText().toString() + "9");
        });
        binding.imgZero.setOnClickListener(view -> {
            showAd();
            binding.lblAnswerMath.setText(binding.lblAnswerMath.getText().toString() + "0");
        });

        // Removes the last character of the trimmed entry; the empty check avoids calling
        // substring with an end index of -1.
        binding.imgBack.setOnClickListener(view -> {
            showAd();
            if (binding.lblAnswerMath.getText().toString().isEmpty()) {
                binding.lblAnswerMath.setText("");
            } else
                binding.lblAnswerMath.setText(binding.lblAnswerMath.getText().toString().trim().substring(0, binding.lblAnswerMath.getText().toString().trim().length() - 1));
        });
        binding.imgRight.setOnClickListener(view -> {
            showAd();
            // An empty entry is rejected before any parsing.
            if (binding.lblAnswerMath.getText().toString().isEmpty()) {
                Toast.makeText(this, "Enter value first", Toast.LENGTH_SHORT).show();
            } else {
                // Evaluate the question with an operand stack and an operator stack
                String expression = binding.lblQuestionMath.getText().toString();
                // Turns the display form into an evaluable one, e.g. "(23x4)+15=?" becomes
                // "(23*4)+15".
                String e = expression.replace("=?", "").replaceAll(" ", "").replace("x", "*");
                Stack<Integer> values = new Stack<Integer>();
                Stack<Character> operators = new Stack<Character>();
                for (int i = 0; i < e.length(); i++) {
                    char ch = e.charAt(i);
                    if (Character.isDigit(ch)) {
                        int num = 0;
                        // Collects a multi-digit number; i is stepped back once because the for
                        // loop increments it again.
                        while (i < e.length() && Character.isDigit(e.charAt(i))) {
                            num = num * 10 + (e.charAt(i) - '0');
                            i++;
                        }
                        i--;
                        values.push(num);
                    } else if (ch == '(') {
                        operators.push(ch);
                    } else if (ch == ')') {
                        while (operators.peek() != '(') {
                            char operator = operators.pop();
                            int operand2 = values.pop();
                            int operand1 = values.pop();
                            // The right-hand operand is popped first and passed first to
                            // applyOperator.
                            int result = StringCalculator.applyOperator(operand2, operand1, operator);
                            values.push(result);
                        }
                        operators.pop();
                    } else if (ch == '+' || ch == '-' || ch == '*' || ch == '/') {
                        // Applies the stacked operators whose precedence is at least that of ch: a
                        // '+' or '-' flushes any pending operator, while '*' or '/' flushes only
                        // '*' or '/', so equal precedence is evaluated left to right.
                        while (!operators.isEmpty() && operators.peek() != '(' && operators.peek() != ')' &&
                                ((ch != '*' && ch != '/') || (operators.peek() != '+' && operators.peek() != '-'))) {
                            char operator = operators.pop();
                            int operand2 = values.pop();
                            int operand1 = values.pop();
                            int result = StringCalculator.applyOperator(operand2, operand1, operator);
                            values.push(result);
                        }
                        operators.push(ch);
                    }
                }
                // Applies whatever remains. For "(23*4)+15", the ')' reduces 23*4 to 92, '+' is
                // pushed onto an empty stack, and this loop yields 92+15 = 107.
                while (!operators.isEmpty()) {
                    char operator = operators.pop();
                    int operand2 = values.pop();
                    int operand1 = values.pop();
                    int result = StringCalculator.applyOperator(operand2, operand1, operator);
                    values.push(result);
                }
                int result = values.pop();
                try {
                    // Only digits can be typed, so parseInt fails only on overflow, such as an
                    // 11-digit entry, and that counts as wrong.
                    if (result == Integer.parseInt(binding.lblAnswerMath.getText().toString())) {
                        // Pre-increment: with repeatCount 3, the third correct answer makes
                        // questionNumber 4, which ends the mission.
                        if (++questionNumber > repeatCount) {
                            finishActivity();
                            Toast.makeText(this, "Finish", Toast.LENGTH_SHORT).show();
                            binding.lblAnswerMath.setText("");
                            return;
                        }
                        generateQuestion();
                        Toast.makeText(this, "Sucess", Toast.LENGTH_SHORT).show();
                        binding.lblAnswerMath.setText("");
                    } else {
                        // A wrong answer keeps both the entry and the question on screen.
                        Toast.makeText(this, "Wrong", Toast.LENGTH_SHORT).show();
                    }
                } catch (NumberFormatException n) {
                    Toast.makeText(this, "Wrong", Toast.LENGTH_SHORT).show();
                }

            }

        });
        // The exit link is shown only in preview mode, where it ends the mission without an
        // answer.
        if (preview) {
            binding.tvExitPreview.setVisibility(View.VISIBLE);
        } else {
            binding.tvExitPreview.setVisibility(View.GONE);
        }
        binding.tvExitPreview.setOnClickListener(view -> finishActivity());
    }


}
