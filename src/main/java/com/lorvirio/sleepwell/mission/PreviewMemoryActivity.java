/*
 * Runs a memory mission: each round colours a random set of grid tiles for a few seconds, then
 * hides them and asks the user to tap them all from memory. onCreate reads the level and round
 * count from alarmModel and calls startRound, which fills tileStates and highlighted through
 * generateTiles and then starts a countdown whose end hides the colours with setupAdapter(false).
 * Tile taps come back through the adapter listener, which shrinks highlighted on hits and counts
 * misses. Once highlighted is empty it starts the next round, or closes the screen after
 * repeatTime rounds.
 */
package com.lorvirio.sleepwell.mission;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.alarmview.BaseActivity;
import com.lorvirio.sleepwell.alarmview.MediaPlayUtil;
import com.lorvirio.sleepwell.databinding.ActivityPreviewMemoryBinding;
import com.lorvirio.sleepwell.mission.memory.MemoryPreviewAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class PreviewMemoryActivity extends BaseActivity {
    public ActivityPreviewMemoryBinding binding;

    /**
     * One flag per grid cell, true where the cell is coloured; a fresh list is built each round
     * and handed to each new adapter.
     */
    public ArrayList<Boolean> tileStates;
    /**
     * Positions of coloured tiles not yet tapped; the round is complete when this becomes empty.
     */
    public final ArrayList<Integer> highlighted = new ArrayList<>();
    public float tileRatio = 3f;
    public int wrongCount = 0;
    /**
     * Length of the memorize countdown in milliseconds, raised to 5000 for levels 3 and 4.
     */
    public int memorizeTime = 3000;
    public int memoryLevel = 0;
    public int repeatTime = 0;
    /**
     * One-based round number shown as "current/repeatTime" in tvRepeatTime.
     */
    public int currentRound = 1;
    /**
     * Kept so onDestroy can cancel whichever countdown was started last.
     */
    private CountDownTimer memorizeTimer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewMemoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        getWindow().setStatusBarColor(getColor(R.color.window_bg));

        active = true;

        memoryLevel = alarmModel.getMemoryLevel();
        repeatTime = alarmModel.getMemoryrepeatTime();

        // The limit is either "Unlimited" or a string whose first space-separated token is an
        // integer, so "30 x" parses to 30.
        String muteTimeLimit =  alarmModel.getMuteTimeLimit();
        String[] muteTime = muteTimeLimit.split(" ");
        int time = muteTimeLimit.equals("Unlimited") ? -1 : Integer.parseInt(muteTime[0]);

        // The tone plays here unless the mute-during-mission preference is on and the limit is a
        // finite, non-negative number.
        if (!App.instance.getBooleanPrefDefaultTrue("isMuteDuringMission") || muteTimeLimit.equals("Unlimited") || time < 0) {
            mediaPlayUtil.playTone(this);
        }

        if (memoryLevel == 3 || memoryLevel == 4) {
            memorizeTime = 5000;
        }

        startRound();

        int width = getResources().getDisplayMetrics().widthPixels;
        // The card is as wide as the screen and slightly shorter, e.g. 1080 px wide gives
        // (int)(1080 / 1.1) = 981 px high.
        RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(width, (int) (width / 1.1));

        binding.cardRoot.setLayoutParams(relLayoutParams);

        // Consumes taps so they don't reach the views underneath
        binding.tvWrong.setOnClickListener(v -> {

        });

        if (preview) {
            binding.tvExitPreview.setVisibility(View.VISIBLE);
        } else {
            binding.tvExitPreview.setVisibility(View.GONE);
        }

        binding.tvExitPreview.setOnClickListener(v -> {
            finishActivity();
        });

    }


    @Override
    public final void onAlarmShown() {
        // Relaunches this activity with the current preview flag and alarm, reordering the
        // existing instance to the front.
        Intent intent = new Intent(this, PreviewMemoryActivity.class);
        intent.putExtra("isPreview", preview);
        intent.putExtra("qrModel", new Gson().toJson(null));
        intent.putExtra("alarmModel", new Gson().toJson(alarmModel));
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }


    /**
     * Called on every tile tap and after each memorize countdown, with a callback that clears
     * active and closes the screen when MediaPlayUtil reports the timer finished.
     */
    public static void startMissionTimer(PreviewMemoryActivity activity) {
        activity.mediaPlayUtil.startMissionTimer(activity, activity.binding.progressBar, activity.preview, new MediaPlayUtil.OnItemListener() {
            @Override
            public void onFinished() {
                activity.active = false;
                activity.finish();
            }
        });
    }

    /**
     * shuffle decides whether the new adapter shows the colours (memorize phase) or hides them
     * (recall phase); the grid layout manager set in generateTiles is kept.
     */
    public final void setupAdapter(boolean shuffle) {
        MemoryPreviewAdapter.OnItemClickListener listener = new MemoryPreviewAdapter.OnItemClickListener() {
            @Override
            public void onWrongTileClick() {
                wrongCount++;
                // The third miss in a row redisplays the colours and restarts the memorize phase
                // with the same tiles; misses one and two only flash the warning.
                if (wrongCount == 3) {
                    binding.tvWrong.setVisibility(View.VISIBLE);
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(() -> binding.tvWrong.setVisibility(View.GONE));
                            timer.cancel();
                        }
                    }, 500);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            wrongCount = 0;
                            // Tiles already found stay removed from highlighted, so after this
                            // retry the prompt counts only the ones still to find, while
                            // tileStates still shows all of them.
                            setupAdapter(true);
                            memorizeTimer = new CountDownTimer(memorizeTime, 1000) {
                                public void onTick(long millisUntilFinished) {
                                    int ceil = (int) Math.ceil(millisUntilFinished * 0.001f);
                                    binding.tvTimer.setText("Memorize! " + ceil);
                                }

                                public void onFinish() {
                                    binding.tvTimer.setText("Spot " + highlighted.size() + " color Tiles! ");
                                    startMissionTimer(PreviewMemoryActivity.this);
                                    setupAdapter(false);
                                }
                            }.start();
                        }
                    }, 1000);
                } else {
                    startMissionTimer(PreviewMemoryActivity.this);
                    binding.tvWrong.setVisibility(View.VISIBLE);
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(() -> binding.tvWrong.setVisibility(View.GONE));
                            timer.cancel();
                        }
                    }, 500);
                }
            }

            @Override
            public void onCorrectTileClick(int position) {
                boolean removed = false;
                // Linear search of the remaining positions; a second tap on a tile already found
                // matches nothing, so removed stays false and completion is not re-triggered.
                for (int gridPosition = 0; gridPosition < highlighted.size(); gridPosition++) {
                    if (highlighted.get(gridPosition) == position) {
                        // gridPosition is an int, so this removes by index rather than by value.
                        highlighted.remove(gridPosition);
                        removed = true;
                        binding.tvTimer.setText("Spot " + highlighted.size() + " color Tiles! ");
                        break;
                    }
                }
                startMissionTimer(PreviewMemoryActivity.this);
                if (removed && highlighted.size() == 0) {
                    Toast.makeText(PreviewMemoryActivity.this, "Complete", Toast.LENGTH_SHORT).show();
                    currentRound++;
                    // With repeatTime 3, completions move currentRound to 2, 3 and then 4, and
                    // only the fourth value ends the mission.
                    if (currentRound <= repeatTime) {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                startRound();
                            }
                        }, 1000);
                    } else {
                        finishActivity();
                        Toast.makeText(PreviewMemoryActivity.this, "Finish", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        MemoryPreviewAdapter adapter = new MemoryPreviewAdapter();
        adapter.context = this;
        adapter.tileStates = tileStates;
        adapter.showColors = shuffle;
        adapter.tileRatio = tileRatio;
        adapter.listener = listener;
        binding.rvList.setAdapter(adapter);
    }

    public final void generateTiles(int total, int highlightCount, int columns) {
        // Every cell starts uncoloured; total must be the row count times columns for the grid to
        // be square.
        tileStates = new ArrayList<>(Collections.nCopies(total, false));

        Random random = new Random();
        HashSet<Integer> randomIndices = new HashSet<>();

        // The set rejects repeats, so exactly highlightCount distinct cells are picked;
        // highlightCount must not exceed total or this loop never ends.
        while (randomIndices.size() < highlightCount) {
            int index = random.nextInt(total);
            randomIndices.add(index);
        }

        for (int index : randomIndices) {
            tileStates.set(index, true);
            // highlighted is not cleared here; it is already empty because a new round starts only
            // after every tile of the previous round was found.
            highlighted.add(index);
        }

        GridLayoutManager layoutManager = new GridLayoutManager(PreviewMemoryActivity.this, columns);
        binding.rvList.setLayoutManager(layoutManager);

        setupAdapter(true);

    }

    public final void startRound() {
        // Replaced again by generateTiles; for a level outside 0 to 4 it stays empty and no new
        // grid is built.
        tileStates = new ArrayList<>();
        binding.tvRepeatTime.setText(currentRound + "/" + repeatTime);

        if (memoryLevel == 0) {
            tileRatio = 4f;
            generateTiles(9, 3, 3); // 3x3 grid, 3 random colored tiles
        } else if (memoryLevel == 1) {
            tileRatio = 5.1f;
            generateTiles(16, 5, 4); // 4x4 grid, 5 random colored tiles
        } else if (memoryLevel == 2) {
            tileRatio = 7f;
            generateTiles(25, 8, 5); // 5x5 grid, 8 random colored tiles
        } else if (memoryLevel == 3) {
            tileRatio = 8f;
            generateTiles(36, 9, 6); // 6x6 grid, 9 random colored tiles
        } else if (memoryLevel == 4) {
            tileRatio = 9.5f;
            generateTiles(49, 9, 7); // 7x7 grid, 9 random colored tiles
        }

        memorizeTimer = new CountDownTimer(memorizeTime, 1000) {
            public void onTick(long millisUntilFinished) {
                // Rounds up remaining seconds, so 2990 ms shows 3 and a 3000 ms countdown displays
                // 3, 2, 1.
                int ceil = (int) Math.ceil(millisUntilFinished * 0.001f);
                binding.tvTimer.setText("Memorize! " + ceil);
            }

            public void onFinish() {
                binding.tvTimer.setText("Spot " + highlighted.size() + " color Tiles! ");
                // The mission timer and hidden-colour adapter start only after memorizing ends, so
                // taps during the countdown land on the coloured adapter.
                startMissionTimer(PreviewMemoryActivity.this);
                setupAdapter(false);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // A countdown still running after the activity is gone would write to the binding and
        // rebuild the adapter.
        if (memorizeTimer != null) {
            memorizeTimer.cancel();
        }
        super.onDestroy();
    }

}
