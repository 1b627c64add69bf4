/*
 * One click listener class serves several buttons of MissionListActivity, chosen by mode. Mode 0
 * goes back. Mode 5 marks "no mission" without launching anything. Every other mode clears the
 * mission markers, shows one marker and starts that mission's activity. The launched activity
 * receives the current alarmModel as a JSON string under "alarmModel", with request code 1001.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvirio.sleepwell.activity.MissionListActivity;
import com.lorvirio.sleepwell.mission.MathsActivity;
import com.lorvirio.sleepwell.mission.MemoryActivity;
import com.lorvirio.sleepwell.mission.ShakeActivity;
import com.lorvirio.sleepwell.mission.SquatActivity;
import com.lorvirio.sleepwell.mission.TypingActivity;
import com.google.gson.Gson;

public final class MissionListClickListener implements View.OnClickListener {
    public final /* synthetic */ int mode;
    public final /* synthetic */ MissionListActivity activity;

    public /* synthetic */ MissionListClickListener(MissionListActivity missionListActivity, int i) {
        this.mode = i;
        this.activity = missionListActivity;
    }

    @Override
    public final void onClick(View view) {
        MissionListActivity missionListActivity = this.activity;
        switch (this.mode) {
            case 0:
                missionListActivity.onBackPressed();
                return;
            // Memory, typing, maths, shake and squat all use request code 1001, so the code alone
            // does not tell which mission returned a result.
            case 1:
                // Order matters: hideMissionViews runs first and the chosen marker is made visible
                // afterwards.
                missionListActivity.hideMissionViews();
                missionListActivity.binding.memorySelected.setVisibility(View.VISIBLE);
                // Gson serializes alarmModel at click time, so the mission screen gets a snapshot
                // string rather than the live object.
                missionListActivity.startActivityForResult(new Intent(missionListActivity, MemoryActivity.class).putExtra("alarmModel", new Gson().toJson(missionListActivity.alarmModel)), 1001);
                return;
            case 2:
                missionListActivity.hideMissionViews();
                missionListActivity.binding.typingSelected.setVisibility(View.VISIBLE);
                missionListActivity.startActivityForResult(new Intent(missionListActivity, TypingActivity.class).putExtra("alarmModel", new Gson().toJson(missionListActivity.alarmModel)), 1001);
                return;
            case 3:
                missionListActivity.hideMissionViews();
                missionListActivity.binding.mathsSelected.setVisibility(View.VISIBLE);
                missionListActivity.startActivityForResult(new Intent(missionListActivity, MathsActivity.class).putExtra("alarmModel", new Gson().toJson(missionListActivity.alarmModel)), 1001);
                return;
            case 4:
                missionListActivity.hideMissionViews();
                missionListActivity.binding.shakeSelected.setVisibility(View.VISIBLE);
                missionListActivity.startActivityForResult(new Intent(missionListActivity, ShakeActivity.class).putExtra("alarmModel", new Gson().toJson(missionListActivity.alarmModel)), 1001);
                return;
            // Only the selection marker changes; no activity is started and no result is awaited.
            case 5:
                missionListActivity.hideMissionViews();
                missionListActivity.binding.noMissionSelected.setVisibility(View.VISIBLE);
                return;
            // Mode 6 and any other unlisted value select the squat mission.
            default:
                missionListActivity.hideMissionViews();
                missionListActivity.binding.squatSelected.setVisibility(View.VISIBLE);
                missionListActivity.startActivityForResult(new Intent(missionListActivity, SquatActivity.class).putExtra("alarmModel", new Gson().toJson(missionListActivity.alarmModel)), 1001);
                return;
        }
    }
}
