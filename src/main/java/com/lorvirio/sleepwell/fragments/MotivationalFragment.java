/*
 * Loads the sentences of category "motivational" from the database and shows them in a divided
 * list headed by a Select All row, then mirrors what the user picks into
 * SelectSentenceActivity.instance.motivationalSentences. onCreateView builds the binding.
 * onViewCreated then sets up the database handle, the divider and a LiveData observer, which makes
 * a new list and adapter on each change. The adapter callbacks dereference
 * SelectSentenceActivity.instance, so that activity must be set when rows are tapped.
 */
package com.lorvirio.sleepwell.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.SelectSentenceActivity;
import com.lorvirio.sleepwell.adapter.MotivationalAdapter;
import com.lorvirio.sleepwell.databinding.FragmentMotivationalBinding;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.model.TypingModel;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MotivationalFragment extends Fragment {

    public FragmentMotivationalBinding binding;

    public DatabaseClient database;


    /**
     * Raw list of TypingModel holding the Select All row at index 0 and then the database rows in
     * query order, so it lines up with adapter positions.
     */
    public ArrayList sentences;


    public MotivationalFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_motivational, container, false);
        int id = R.id.rvSentence;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        // A missing rvSentence fails at once, with the resource name in the message, instead of
        // leaving a null binding for later.
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
        RelativeLayout rootView = (RelativeLayout) view;
        binding = new FragmentMotivationalBinding(rootView, recyclerView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set here, before the observer below first reads database.
        database = DatabaseClient.getInstance(binding.rootView.getContext());

        MaterialDividerItemDecoration itemDecoration = new MaterialDividerItemDecoration(binding.rootView.getContext(), MaterialDividerItemDecoration.VERTICAL);
        // getDimension returns pixels as a float, and the cast drops the fraction, e.g. 42.0
        // becomes 42.
        itemDecoration.setDividerInsetStart((int)getResources().getDimension(R.dimen.dp_16));
        itemDecoration.setDividerInsetEnd((int)getResources().getDimension(R.dimen.dp_16));
        itemDecoration.setDividerColor(binding.rootView.getContext().getColor(R.color.card_color));
        // No divider is drawn below the last row.
        itemDecoration.setLastItemDecorated(false);

        binding.recyclerView.addItemDecoration(itemDecoration);
        sentences=new ArrayList();
        // Tied to the view lifecycle, the observer is removed when the view is destroyed, so a
        // recreated view does not leave an old one behind; onChanged runs on the main thread.
        database.database.typingDao().getCategoryLiveData("motivational").observe(getViewLifecycleOwner(), new Observer<List<TypingModel>>() {
            @Override
            public void onChanged(List<TypingModel> mSentences) {
                // A null or empty result keeps whatever adapter is already set.
                if(mSentences!=null && mSentences.size() > 0){
                    // Row 0 is a "Select All" entry with id "0", so adapter positions index this
                    // list including that row.
                    // Each change of the table rebuilds the list.
                    sentences = new ArrayList();
                    sentences.add(new TypingModel("0","Select All","",false));
                    sentences.addAll(mSentences);
                    // Each change builds a new adapter, while the activity's motivationalSentences
                    // list is not touched here, so selections made earlier stay in it.
                    MotivationalAdapter motivationalAdapter = new MotivationalAdapter(binding.rootView.getContext(), sentences, new MotivationalAdapter.OnItemCLick() {
                        @Override
                        public void onAllSelected() {
                            // Selecting all replaces the shared list with a fresh copy of every
                            // sentence here, without the "Select All" row.
                            SelectSentenceActivity.instance.motivationalSentences=new ArrayList();
                            // subList(1, size) skips the Select All row: with 4 entries, indices 1
                            // to 3 give the 3 sentences. addAll copies these references into a new
                            // list, so it does not follow later changes to sentences.
                            SelectSentenceActivity.instance.motivationalSentences.addAll(sentences.subList(1, sentences.size()));
                        }

                        @Override
                        public void onAllDeselected() {
                            // A new empty list replaces the old one rather than clearing it.
                            SelectSentenceActivity.instance.motivationalSentences=new ArrayList();
                        }

                        @Override
                        public void onItemSelected(int position) {
                            // position counts the Select All row, so position 2 is the second
                            // database sentence.
                            SelectSentenceActivity.instance.motivationalSentences.add((TypingModel) sentences.get(position));
                        }

                        @Override
                        public void onItemDeselected(int position) {
                            // Matches on the string id and removes only the first hit; the break
                            // stops the for-each before it can throw
                            // ConcurrentModificationException after the removal.
                            for (TypingModel model : (ArrayList<TypingModel>) SelectSentenceActivity.instance.motivationalSentences){
                                if(model.getId().equals(((TypingModel)sentences.get(position)).getId())){
                                    SelectSentenceActivity.instance.motivationalSentences.remove(model);
                                    break;
                                }
                            }

                        }
                    });
                    binding.recyclerView.setAdapter(motivationalAdapter);
                }

            }
        });

    }
}
