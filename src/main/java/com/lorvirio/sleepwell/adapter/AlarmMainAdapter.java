package com.lorvirio.sleepwell.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.Const;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.db.AppExecutors;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.lorvirio.sleepwell.receiver.AlarmReceiver;
import com.lorvirio.sleepwell.service.NotificationUtils;
import com.lorvirio.sleepwell.utils.Utility;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for the main alarm list. Each entry in items is cast to AlarmModel, and every database
 * write is queued on the diskIO executor rather than run on the binding thread.
 */
public class AlarmMainAdapter extends RecyclerView.Adapter<AlarmMainAdapter.Viewholder> {
    public final Context context;
    public final List items;
    public final DatabaseClient database;

    public final OnItemCLick listener;

    public interface OnItemCLick {
        void onItemClick(int position);
    }

    public AlarmMainAdapter(Context context, List items, OnItemCLick listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.database = DatabaseClient.getInstance(context);
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View listItem = inflater.inflate(R.layout.layout_item_alarm_main, parent, false);
        Viewholder holder = new Viewholder(listItem);
        holder.title = listItem.findViewById(R.id.tvTitle);
        holder.time = listItem.findViewById(R.id.tvTime);
        holder.timeAmPm = listItem.findViewById(R.id.tvTimeAMPM);
        holder.alarmDays = listItem.findViewById(R.id.tvAlarmDays);
        holder.moreCard = listItem.findViewById(R.id.ivMore);
        holder.alarmSwitch = listItem.findViewById(R.id.swAlarmOn);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        Viewholder viewholder = holder;

        AlarmModel model = (AlarmModel) items.get(position);

        // Quick alarms get a fixed title and label. Other alarms are titled by their repeat text,
        // and only the exact "once" string counts as not repeating.
        if (model.isQuickAlarm()) {
            viewholder.title.setText(context.getString(R.string.quick_alarm));
            String quickAlarmLabel = context.getString(R.string.quick_alarm_label);
            viewholder.alarmDays.setText(quickAlarmLabel);
        } else {
            String repeatText = Utility.getRepeatDaysText(context, model);
            if (!repeatText.equals(context.getString(R.string.once))) {
                viewholder.title.setText(context.getString(R.string.repeating));
            } else {
                viewholder.title.setText(context.getString(R.string.quick_alarm));
            }

            // The days text is set on every bind because a recycled holder still shows the
            // previous alarm's days.
            viewholder.alarmDays.setText(""); // clear old text
            viewholder.alarmDays.setText(Utility.getRepeatDaysText(context, model));
        }

        // detach the listener of a recycled holder so it does not fire for another alarm
        viewholder.alarmSwitch.setOnCheckedChangeListener(null);
        viewholder.alarmSwitch.setChecked(model.isOn());

        AlarmModel finalModel = model;
        // Holders are recycled, so alpha is set in both branches. An off alarm is shown at half
        // opacity.
        if (finalModel.isOn()) {
            viewholder.time.setAlpha(1f);
            viewholder.timeAmPm.setAlpha(1f);
            viewholder.alarmDays.setAlpha(1f);
        } else {
            viewholder.time.setAlpha(0.5f);
            viewholder.timeAmPm.setAlpha(0.5f);
            viewholder.alarmDays.setAlpha(0.5f);
        }
        // Skip state is applied after the on/off state and can lower the time views again. The
        // strike-through flag is added with OR and removed with AND NOT, so other paint flags on
        // the views are kept.
        if (model.isSkip()) {
            viewholder.time.setAlpha(0.5f);
            viewholder.timeAmPm.setAlpha(0.5f);
            viewholder.time.setPaintFlags(viewholder.time.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewholder.timeAmPm.setPaintFlags(viewholder.timeAmPm.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Alpha is restored only for an alarm that is on. An off alarm keeps the 0.5 set just
            // above.
            if (finalModel.isOn()) {
                viewholder.time.setAlpha(1f);
                viewholder.timeAmPm.setAlpha(1f);
            }
            viewholder.time.setPaintFlags(viewholder.time.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            viewholder.timeAmPm.setPaintFlags(viewholder.timeAmPm.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
        viewholder.time.setText(Utility.formatTime(new Date(model.getAlarmTime())));
        final Date date = new Date(model.getAlarmTime());
        // Pattern "a" gives the locale's AM/PM marker for the stored alarm time.
        final String ampmText = new SimpleDateFormat("a", Locale.getDefault()).format(date);
        viewholder.timeAmPm.setText(ampmText);

        viewholder.moreCard.setOnClickListener(v -> {

            PopupMenu popupMenu = new PopupMenu(context, v);
            // Quick alarms use a shorter menu. Only the regular menu has itemSkipNext, whose title
            // is switched to match the current skip state.
            if (model.isQuickAlarm()) {

                popupMenu.getMenuInflater().inflate(R.menu.item_context_menu_quick_alarm, popupMenu.getMenu());
            } else {
                popupMenu.getMenuInflater().inflate(R.menu.item_context_menu, popupMenu.getMenu());
                if (model.isSkip()) {
                    popupMenu.getMenu().findItem(R.id.itemSkipNext).setTitle(context.getString(R.string.resume_alarm));
                } else {
                    popupMenu.getMenu().findItem(R.id.itemSkipNext).setTitle(context.getString(R.string.skip_next));
                }
            }
            popupMenu.setOnMenuItemClickListener(item -> {

                if (item.getItemId() == R.id.itemDelete) {

                    AppExecutors.getInstance().diskIO.execute(new Runnable() {
                        @Override
                        public void run() {
                            database.database.alarmDao().delete(model);
                        }
                    });

                    NotificationUtils.showNextAlarmNotification(context);

                } else if (item.getItemId() == R.id.itemPreview) {

                    AppExecutors.getInstance().diskIO.execute(new Runnable() {
                        @Override
                        public void run() {
                            DatabaseClient.getInstance(context).database.alarmDao().updateMuteTimeLimit(model.getId(),App.instance.getStringPref("missionMuteTimeLimit"));
                            model.setMuteTimeLimit(App.instance.getStringPref("missionMuteTimeLimit"));
                            Const.showAlarm(context,model,true);
                        }
                    });

                } else if (item.getItemId() == R.id.itemSkipNext) {

                    // The value is chosen from the model captured at bind time: a skipped alarm
                    // gets setSkip(id, false), otherwise true.
                    AppExecutors.getInstance().diskIO.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (model.isSkip()) {
                                database.database.alarmDao().setSkip(model.getId(), false);
                            } else {
                                database.database.alarmDao().setSkip(model.getId(), true);
                            }
                        }
                    });

                    NotificationUtils.showNextAlarmNotification(context);

                } else if (item.getItemId() == R.id.itemDuplicate) {

                    AppExecutors.getInstance().diskIO.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The copy is built field by field from the captured model. The id is
                            // not copied, and the mute time limit comes from the current
                            // "missionMuteTimeLimit" preference rather than from the source alarm.
                            AlarmModel alarmModel = new AlarmModel();
                            alarmModel.setAlarmTime(model.getAlarmTime());
                            alarmModel.setSkip(model.isSkip());
                            alarmModel.setOn(model.isOn());
                            alarmModel.setMonday(model.isMonday());
                            alarmModel.setTuesday(model.isTuesday());
                            alarmModel.setWednesday(model.isWednesday());
                            alarmModel.setThursday(model.isThursday());
                            alarmModel.setFriday(model.isFriday());
                            alarmModel.setSaturday(model.isSaturday());
                            alarmModel.setSunday(model.isSunday());
                            alarmModel.setMissionType(model.getMissionType());

                            alarmModel.setMemoryLevel(model.getMemoryLevel());
                            alarmModel.setMemoryrepeatTime(model.getMemoryrepeatTime());
                            alarmModel.setTypingrepeatTime(model.getTypingrepeatTime());

                            alarmModel.setMathLevel(model.getMathLevel());
                            alarmModel.setMathrepeatTime(model.getMathrepeatTime());

                            alarmModel.setStepCount(model.getStepCount());

                            alarmModel.setSelectedCode(model.getSelectedCode());

                            alarmModel.setShakeTime(model.getShakeTime());
                            alarmModel.setSquatTime(model.getSquatTime());

                            alarmModel.setToneName(model.getToneName());
                            alarmModel.setToneFilePath(model.getToneFilePath());
                            alarmModel.setToneType(model.getToneType());

                            alarmModel.setVibrate(model.isVibrate());
                            alarmModel.setGentleWakeUp(model.isGentleWakeUp());

                            alarmModel.setTimeReminder(model.isTimeReminder());

                            alarmModel.setEasyLoudEffect(model.isEasyLoudEffect());

                            alarmModel.setSnoozeOn(model.isSnoozeOn());
                            alarmModel.setSnoozeLimit(model.getSnoozeLimit());

                            alarmModel.setMuteTimeLimit(App.instance.getStringPref("missionMuteTimeLimit"));
                            alarmModel.setSnoozeCount(model.getSnoozeCount());
                            alarmModel.setSnoozeInterval(model.getSnoozeInterval());

                            alarmModel.setLabel(model.getLabel());
                            alarmModel.setIslabelReminder(model.isIslabelReminder());

                            alarmModel.setIsWakeUpcheck(model.getIsWakeUpcheck());

                            alarmModel.setQuickAlarm(model.isQuickAlarm());

                            // The copy is scheduled under its own row id, as a new alarm is.
                            alarmModel.setId((int) database.database.alarmDao().insert(alarmModel));
                            AlarmReceiver.setReminderAlarm(context, alarmModel, true);
                        }
                    });
                    NotificationUtils.showNextAlarmNotification(context);
                }
                return true;
            });

            popupMenu.show();
        });


        // This listener is attached only after setChecked above, so applying the bound state never
        // writes to the database. Alpha changes at once, while the database update runs later on
        // diskIO.
        viewholder.alarmSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                viewholder.time.setAlpha(1f);
                viewholder.timeAmPm.setAlpha(1f);
                viewholder.alarmDays.setAlpha(1f);
            } else {
                viewholder.time.setAlpha(0.5f);
                viewholder.timeAmPm.setAlpha(0.5f);
                viewholder.alarmDays.setAlpha(0.5f);
            }
            AppExecutors.getInstance().diskIO.execute(new Runnable() {
                @Override
                public void run() {
                    // When a one-time alarm is switched on and its stored time has already passed,
                    // exactly one day is added to that stored time. For example, if it is stored
                    // for 07:00 today and it is now 09:00, it moves to 07:00 tomorrow.
                    if (isChecked) {
                        Calendar calendar = Calendar.getInstance();
                        String repeatText = Utility.getRepeatDaysText(context, model);
                        if (repeatText.equals(context.getString(R.string.once))) {
                            if (calendar.getTimeInMillis() > model.getAlarmTime()) {
                                calendar.setTimeInMillis(model.getAlarmTime());
                                calendar.add(Calendar.DATE, 1);

                                database.database.alarmDao().updateTime(model.getId(), calendar.getTimeInMillis());
                            }
                        }
                    }
                    // The enabled flag is written in the same task, after any time update.
                    database.database.alarmDao().setEnabled(model.getId(), isChecked);
                    // Switched on, the stored alarm is scheduled again: a one-time alarm's entry
                    // is used up once it has fired.
                    if (isChecked) {
                        AlarmReceiver.setReminderAlarm(context, database.database.alarmDao().getAlarmById(model.getId()), true);
                    }
                }
            });
            NotificationUtils.showNextAlarmNotification(context);

        });

        // Quick alarms have no settings screen. Other rows report the position captured when this
        // row was bound.
        viewholder.itemView.setOnClickListener(v -> {
            if (model.isQuickAlarm()) {
                Toast.makeText(context, context.getString(R.string.no_settings_for_this_alarm), Toast.LENGTH_SHORT).show();
            } else {
                listener.onItemClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The view fields are filled in by onCreateViewHolder, not by this constructor.
     */
    public class Viewholder extends RecyclerView.ViewHolder {

        public AppCompatTextView title;
        public AppCompatTextView time;
        public AppCompatTextView timeAmPm;
        public AppCompatTextView alarmDays;

        public MaterialCardView moreCard;
        public MaterialSwitch alarmSwitch;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
