/*
 * Shows a list of rows for one month and lets the user record how they felt on a chosen day,
 * through a dialog backed by the feel DAO. The caller sets day, month and year before the view is
 * created, and they survive recreation through the saved-state bundle. onCreateView builds the
 * binding, and onViewCreated then calls setupAdapter, which needs that binding. A row click opens
 * the dialog and reads the stored feeling on the disk executor. Save writes the choice on the same
 * executor, then flags the activity result and rebuilds the list on the UI thread.
 */
package com.lorvirio.sleepwell.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.MorningFeelingActivity;
import com.lorvirio.sleepwell.adapter.FeelAdapter;
import com.lorvirio.sleepwell.adapter.MorningFeelAdapter;
import com.lorvirio.sleepwell.databinding.DialogSnoozeLimitBinding;
import com.lorvirio.sleepwell.databinding.FragmentMorningFeelBinding;
import com.lorvirio.sleepwell.db.AppExecutors;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.model.FeelModel;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.util.ArrayList;

public class MorningFeelFragment extends Fragment{

    /**
     * Assigned in onCreateView, so setupAdapter may only run after the view exists.
     */
    public FragmentMorningFeelBinding binding;
    /**
     * The adapter takes day as its row count, and month and year as they are, so a day of 30 gives
     * 30 rows.
     */
    public int day, month, year;
    /**
     * Holds whichever feeling was assigned last, either the row tapped in the dialog or the one
     * read from the database. The Save button writes this value.
     */
    public FeelModel selectedFeel=null;

    public MorningFeelFragment() {
    }

    /**
     * The argument is ignored, so day, month and year keep their defaults until set from outside.
     */
    public MorningFeelFragment(int i) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates gets its month back from the state saved below.
        if (savedInstanceState != null) {
            day = savedInstanceState.getInt("day");
            month = savedInstanceState.getInt("month");
            year = savedInstanceState.getInt("year");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("day", day);
        outState.putInt("month", month);
        outState.putInt("year", year);
    }

    /**
     * Builds a new adapter on each call and installs it in place of the old one, so calling it
     * again after a save redraws every row from current data.
     */
    public void setupAdapter(){
        Context context = requireContext();
        MorningFeelAdapter listAdapter = new MorningFeelAdapter();
        listAdapter.context = context;
        listAdapter.month = month;
        listAdapter.year = year;
        listAdapter.itemCount = day;
        // The string handed to the listener is used as the date key both for reading the stored
        // feeling and for stamping the saved one.
        listAdapter.listener = new MorningFeelAdapter.OnItemCLick() {
            @Override
            public void onDateSelected(String feelName) {

                //Feeling List
                ArrayList<FeelModel> feelArrayList = new ArrayList<>();
                // The five choices appear in the dialog in this order. Each has an image resource,
                // a label and an empty third field.
                feelArrayList.add(new FeelModel(2131231466, getString(2131952356) ,""));
                feelArrayList.add(new FeelModel(2131231460, getString(2131952243),""));
                feelArrayList.add(new FeelModel(2131231464, getString(2131952333),""));
                feelArrayList.add(new FeelModel(2131231468, getString(2131952404),""));
                feelArrayList.add(new FeelModel(2131231459, getString(2131952236),""));

                final Dialog dialog = new Dialog(requireContext(), 2132018477);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                DialogSnoozeLimitBinding dialogSnoozeLimitBinding = DialogSnoozeLimitBinding.inflate(getLayoutInflater());
                dialog.setContentView(dialogSnoozeLimitBinding.getRoot());

                dialogSnoozeLimitBinding.ivClose.setOnClickListener(v -> dialog.dismiss());

                // A tap only records the choice. Nothing reaches the database until Save is
                // pressed.
                FeelAdapter feelAdapter = new FeelAdapter(requireContext(), feelArrayList, position -> {
                    FeelModel f = feelArrayList.get(position);
                    selectedFeel = f;
                });

                dialogSnoozeLimitBinding.tvTitle.setText(2131952322);
                // The stored feeling for this day is read on the disk executor, off the main
                // thread, and checked in the list once it is read.
                AppExecutors.getInstance().diskIO.execute(() -> {
                    selectedFeel = DatabaseClient.getInstance(context).database.feelDao().getByDate(feelName);
                    // Posting to the list view brings the result back to the main thread, where
                    // the adapter can be changed and redrawn.
                    dialogSnoozeLimitBinding.rvSnooze.post(() -> {
                        feelAdapter.selectedFeel = selectedFeel;
                        feelAdapter.notifyDataSetChanged();
                    });
                });

                MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(dialogSnoozeLimitBinding.getRoot().getContext(), MaterialDividerItemDecoration.VERTICAL);
                decoration.setDividerInsetStart((int) getResources().getDimension(2131165797));
                decoration.setDividerInsetEnd((int) getResources().getDimension(2131165199));
                decoration.setDividerColor(dialogSnoozeLimitBinding.getRoot().getContext().getColor(2131100586));
                decoration.setLastItemDecorated(false);
                dialogSnoozeLimitBinding.rvSnooze.addItemDecoration(decoration);
                dialogSnoozeLimitBinding.rvSnooze.setAdapter(feelAdapter);

                dialogSnoozeLimitBinding.btnSave.setOnClickListener(v -> {

                    // With nothing tapped and nothing stored, Save just closes the dialog.
                    if (selectedFeel != null) {
                        AppExecutors.getInstance().diskIO.execute(() -> {
                            // The date is stamped before insertOrUpdate, so the row is stored
                            // under the day that was clicked.
                            selectedFeel.setFeelDate(feelName);
                            DatabaseClient.getInstance(context).database.feelDao().insertOrUpdate(selectedFeel);
                            // The result flag and the adapter rebuild run on the UI thread because
                            // setupAdapter touches views. A fragment left meanwhile has no list to
                            // rebuild.
                            ((Activity) context).runOnUiThread(() -> {
                                MorningFeelingActivity.finishWithResult = true;
                                if (isAdded()) setupAdapter();
                            });
                        });
                    }
                    dialog.dismiss();
                });
                dialog.show();
            }
        };
        binding.rvMorningFeel.setAdapter(listAdapter);
    }



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(2131558654, container, false);
        int id = R.id.rvMorningFeel;
        RecyclerView rvMorningFeel = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (rvMorningFeel == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RelativeLayout rootView = (RelativeLayout) view;
        binding = new FragmentMorningFeelBinding(rootView, rvMorningFeel);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Prints the values the fragment was given, showing month one-based, for example month 0
        // prints as 1.
        System.out.println("Days in month " + (month + 1) + " of year " + year + ": " + day);

        setupAdapter();
    }

}
