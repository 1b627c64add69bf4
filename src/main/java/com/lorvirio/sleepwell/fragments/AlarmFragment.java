/*
 * Shows the saved alarms as a list, or a no-alarm text when there are none, and opens the alarm
 * editor for a tapped alarm, passing that alarm as JSON. onCreateView binds the layout by hand and
 * captures the context. onViewCreated then gets the database client, makes the analysis card
 * switch the main pager to page 1, registers a local broadcast receiver for the "isSortByFirst"
 * action, and loads the list. loadAlarms runs again on each such broadcast and swaps which DAO
 * query the view observes. The receiver is unregistered in onDestroy, not when the view goes away.
 */
package com.lorvirio.sleepwell.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.MainActivity;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.CreateAlarmActivity;
import com.lorvirio.sleepwell.adapter.AlarmMainAdapter;
import com.lorvirio.sleepwell.databinding.FragmentAlarmBinding;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;

import java.util.List;

public class AlarmFragment extends Fragment {

    public FragmentAlarmBinding binding;
    /**
     * Set only in onCreateView, and only while the fragment is added; otherwise it stays null. The
     * adapters and the editor intents built in loadAlarms use it.
     */
    public Context context;
    public DatabaseClient databaseClient;

    /**
     * Built once and kept across view recreations. It is registered on each onViewCreated, and
     * onDestroy is the only place it is unregistered.
     */
    public BroadcastReceiver receiver;
    /**
     * The query observed last. loadAlarms keeps it so it can detach that query's observers before
     * it picks the next one.
     */
    public LiveData<List<AlarmModel>> alarms;

    public AlarmFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_alarm, viewGroup, false);
        // Each required child view is looked up in turn; a missing one aborts with its resource name
        int id = R.id.cardSleepAnalyze;
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            id = R.id.ivArrow;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.rvAlarmList;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.tvNoAlarm;
                    AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (titleView != null) {
                        // The ivArrow lookup only checks that the view exists; that view isn't
                        // stored in the binding.
                        binding = new FragmentAlarmBinding((RelativeLayout) view, cardView, recyclerView, titleView);
                        if (isAdded()) context = requireContext();
                        return binding.rootView;
                    }
                }
            }
        }
        // id still holds the last ID tried, which is the first one not found. For example, if
        // rvAlarmList is absent, the checks stop with id = R.id.rvAlarmList and the message names
        // that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // receiver is null if onViewCreated never ran. Any exception from unregistering is
            // dropped so that destruction carries on.
            if (receiver != null) LocalBroadcastManager.getInstance(App.instance).unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        databaseClient = DatabaseClient.getInstance(binding.rootView.getContext());

        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                try {
                    // Any exception from reaching the activity's static binding or its pager is
                    // swallowed, so the tap then does nothing.
                    MainActivity.binding.viewPager.setCurrentItem(1);
                } catch (Exception e) {

                }
            }
        });

        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The action is matched without regard to case; it is the same string used as
                    // the sort preference key.
                    if (intent.getAction().equalsIgnoreCase("isSortByFirst")) {
                        loadAlarms();
                    }
                }
            };
        }
        IntentFilter filter = new IntentFilter("isSortByFirst");
        // Registered through App.instance's LocalBroadcastManager, so only broadcasts sent
        // in-process through that manager reach it.
        LocalBroadcastManager.getInstance(App.instance).registerReceiver(
                receiver, filter);

        // The first load runs here, after the receiver is in place, so a later broadcast triggers
        // a reload.
        loadAlarms();
    }

    /**
     * The "isSortByFirst" preference defaults to true and picks getAll. When it is false,
     * observeAll (newest first) is used. The observers are tied to the view's lifecycle; the query
     * observed before stops, so that only the order named draws the list.
     */
    public final void loadAlarms() {
        // A broadcast can arrive while there is no view, since the receiver lives until onDestroy.
        // getViewLifecycleOwner would throw then, so the method returns early.
        if (getView() == null) return;
        if (alarms != null) alarms.removeObservers(getViewLifecycleOwner());
        if (App.instance.getBooleanPrefDefaultTrue("isSortByFirst")) {
            alarms = databaseClient.database.alarmDao().getAll();
            alarms.observe(getViewLifecycleOwner(), new Observer<List<AlarmModel>>() {
                @Override
                public void onChanged(List<AlarmModel> clocks) {
                    // Each emission builds a new adapter over the emitted list. A null or empty
                    // list hides the RecyclerView and shows the no-alarm text instead.
                    if (clocks != null && clocks.size() > 0) {
                        AlarmMainAdapter alarmMainAdapter = new AlarmMainAdapter(context,
                                clocks, new AlarmMainAdapter.OnItemCLick() {
                            @Override
                            public void onItemClick(int pos) {
                                // pos indexes clocks, the exact list this adapter was built from,
                                // so a later emission can't shift which alarm is sent to the
                                // editor.
                                startActivity(new Intent(context, CreateAlarmActivity.class)
                                        .putExtra("isUpdate", true)
                                        .putExtra("alarmModel", new Gson().toJson(clocks.get(pos))));
                            }
                        });
                        binding.recyclerView.setAdapter(alarmMainAdapter);
                        binding.titleView.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        binding.titleView.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // This branch renders the same way as the first one; only the query differs.
            alarms = databaseClient.database.alarmDao().observeAll();
            alarms.observe(getViewLifecycleOwner(), new Observer<List<AlarmModel>>() {
                @Override
                public void onChanged(List<AlarmModel> clocks) {
                    if (clocks != null && !clocks.isEmpty()) {
                        AlarmMainAdapter alarmMainAdapter = new AlarmMainAdapter(context,
                                clocks, new AlarmMainAdapter.OnItemCLick() {
                            @Override
                            public void onItemClick(int pos) {
                                startActivity(new Intent(context, CreateAlarmActivity.class)
                                        .putExtra("isUpdate", true)
                                        .putExtra("alarmModel", new Gson().toJson(clocks.get(pos))));
                            }
                        });
                        binding.recyclerView.setAdapter(alarmMainAdapter);
                        binding.titleView.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        binding.titleView.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }
            });
        }

    }
}
