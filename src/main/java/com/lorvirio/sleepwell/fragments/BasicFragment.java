/*
 * Lists the sentences stored under category "basic" below a leading "Select All" row, and mirrors
 * the user's picks into basicSentences on the static SelectSentenceActivity.instance. onCreateView
 * binds the layout by hand, and onViewCreated adds inset dividers and observes the category on the
 * view lifecycle. Each non-empty emission rebuilds items and sets a new MotivationalAdapter. Its
 * callbacks add one sentence, remove one by id, copy all, or clear the shared list, so
 * SelectSentenceActivity.instance must be set while this list is shown.
 */
package com.lorvirio.sleepwell.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.SelectSentenceActivity;
import com.lorvirio.sleepwell.adapter.MotivationalAdapter;
import com.lorvirio.sleepwell.databinding.FragmentBasicBinding;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.model.TypingModel;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class BasicFragment extends Fragment {

    public FragmentBasicBinding binding;
    public DatabaseClient databaseClient;

    /**
     * Holds the rows the current adapter shows, with the synthetic row first; the selection
     * callbacks read it by adapter position.
     */
    public ArrayList<TypingModel> items;

    public BasicFragment() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_basic, viewGroup, false);
        int id = R.id.rvSentence;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        // Without rvSentence the fragment can't be built, so creation aborts with that view's
        // resource name.
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RelativeLayout layout = (RelativeLayout) view;
        binding = new FragmentBasicBinding(layout, recyclerView);
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        databaseClient = DatabaseClient.getInstance(binding.rootView.getContext());
        MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(binding.rootView.getContext(),
                MaterialDividerItemDecoration.VERTICAL);
        // Dividers are inset by the same _20sdp dimension on both sides, and none is drawn below
        // the last row.
        decoration.setDividerInsetStart((int) getResources().getDimension(R.dimen._20sdp));
        decoration.setDividerInsetEnd((int) getResources().getDimension(R.dimen._20sdp));
        decoration.setDividerColor(binding.rootView.getContext().getColor(R.color.stroke_color));
        decoration.setLastItemDecorated(false);
        binding.recyclerView.addItemDecoration(decoration);

        items = new ArrayList<>();

        databaseClient.database.typingDao().getCategoryLiveData("basic").observe(getViewLifecycleOwner(), new Observer<List<TypingModel>>() {

            @Override
            public void onChanged(List<TypingModel> strings) {
                // A null or empty result leaves the list as it is, so no adapter is set until at
                // least one sentence exists.
                if (strings != null && strings.size() > 0) {
                    // The synthetic row with id "0" sits at index 0, so adapter positions index
                    // items directly, header included.
                    // Each change of the table rebuilds the list.
                    items = new ArrayList<>();
                    items.add(new TypingModel("0", "Select All", "", false));
                    items.addAll(strings);
                    MotivationalAdapter motivationalAdapter = new MotivationalAdapter(binding.rootView.getContext(), items, new MotivationalAdapter.OnItemCLick() {

                        @Override
                        public void onItemSelected(int pos) {
                            SelectSentenceActivity.instance.basicSentences.add(items.get(pos));
                        }

                        @Override
                        public void onItemDeselected(int pos) {
                            // The loop stops right after the first match. It removes only one
                            // entry with that id, and stopping avoids the
                            // ConcurrentModificationException that iterating on over the changed
                            // ArrayList would raise. Matching is by id, so an equal-id copy counts
                            // as the same sentence.
                            for (TypingModel item : (ArrayList<TypingModel>) SelectSentenceActivity.instance.basicSentences) {
                                if (item.getId().equals(items.get(pos).getId())) {
                                    SelectSentenceActivity.instance.basicSentences.remove(item);
                                    break;
                                }
                            }
                        }

                        @Override
                        public void onAllSelected() {
                            // A new list replaces the old one, and it holds every sentence of
                            // items, without the "Select All" row.
                            SelectSentenceActivity.instance.basicSentences = new ArrayList<>();
                            // With three sentences, items has four rows, and subList(1, 4) copies
                            // indices 1 to 3.
                            SelectSentenceActivity.instance.basicSentences.addAll(items.subList(1, items.size()));
                        }

                        @Override
                        public void onAllDeselected() {
                            // A fresh empty list replaces the old one; any code still holding the
                            // old list keeps its contents.
                            SelectSentenceActivity.instance.basicSentences = new ArrayList<>();
                        }
                    });
                    binding.recyclerView.setAdapter(motivationalAdapter);
                }
            }
        });
    }
}
