/*
 * Lists the user's own phrases (category "MyPhrases") and lets the user select, create, edit and
 * delete them. onViewCreated observes that category through LiveData, and each delivery either
 * rebuilds phrases and the adapter or shows the empty state. Selections are mirrored into
 * SelectSentenceActivity.instance.myPhrases and matched by typeId. Writes go to the database on
 * the diskIO executor and reach the list only through the observer. showPhraseDialog serves both
 * creating (null phrase) and editing.
 */
package com.lorvirio.sleepwell.fragments;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.activity.SelectSentenceActivity;
import com.lorvirio.sleepwell.adapter.MyPhrasesAdapter;
import com.lorvirio.sleepwell.databinding.DialogPhrasesBinding;
import com.lorvirio.sleepwell.databinding.FragmentMyPhrasesBinding;
import com.lorvirio.sleepwell.db.AppExecutors;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.model.TypingModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyPhrasesFragment extends Fragment {
    public FragmentMyPhrasesBinding binding;
    public DatabaseClient database;
    /**
     * Copy of the last delivered rows with no header row, so adapter positions index it directly.
     */
    public ArrayList<TypingModel> phrases;

    public MyPhrasesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false since the fragment manager attaches the view to container.
        View view = inflater.inflate(R.layout.fragment_my_phrases, container, false);
        int id = R.id.cardCreateNew;
        // Each required view is looked up in turn, and id is moved forward before each lookup so
        // that on failure it names the missing one.
        MaterialCardView cardCreateNew = ViewBindings.findChildViewById(view, id);
        if (cardCreateNew != null) {
            id = R.id.relNoData;
            LinearLayoutCompat relNoData = ViewBindings.findChildViewById(view, id);
            if (relNoData != null) {
                id = R.id.rvSentence;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.tvTitle;
                    AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        // The layout root must be a RelativeLayout for this cast.
                        RelativeLayout rootView = (RelativeLayout) view;
                        binding = new FragmentMyPhrasesBinding(rootView, cardCreateNew, relNoData, recyclerView);
                        return rootView;
                    }
                }
            }
        }
        // Reached only when a lookup returned null, e.g. a missing relNoData leaves id as
        // R.id.relNoData.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        database = DatabaseClient.getInstance(binding.rootView.getContext());

        MaterialDividerItemDecoration itemDecoration = new MaterialDividerItemDecoration(binding.rootView.getContext(), MaterialDividerItemDecoration.VERTICAL);
        itemDecoration.setDividerInsetStart((int)getResources().getDimension(R.dimen.dp_16));
        itemDecoration.setDividerInsetEnd((int)getResources().getDimension(R.dimen.dp_16));
        itemDecoration.setDividerColor(binding.rootView.getContext().getColor(R.color.card_color));
        itemDecoration.setLastItemDecorated(false);

        binding.recyclerView.addItemDecoration(itemDecoration);
        // Bound to the view lifecycle, so it stops when the view is destroyed; it fires again
        // after every insert, update or delete in this category.
        database.database.typingDao().getCategoryLiveData("MyPhrases").observe(getViewLifecycleOwner(), new Observer<List<TypingModel>>() {
            @Override
            public void onChanged(List<TypingModel> mPhrases) {

                if(mPhrases!=null && mPhrases.size() > 0) {
                    phrases = new ArrayList<>();
                    phrases.addAll(mPhrases);
                    MyPhrasesAdapter phrasesAdapter = new MyPhrasesAdapter(binding.rootView.getContext(), phrases, new MyPhrasesAdapter.OnItemCLick() {

                        @Override
                        public void onItemSelected(int position) {
                            // The same object as in phrases is added, so an edit made later
                            // through the dialog on this row also shows in this selection.
                            SelectSentenceActivity.instance.myPhrases.add((TypingModel) phrases.get(position));
                        }

                        @Override
                        public void onItemDeselected(int position) {
                            // Only the first entry with a matching id is removed. The break avoids
                            // ConcurrentModificationException from removing inside the for-each.
                            // The id is the row key typeId: every own phrase has the same empty id.
                            for (TypingModel model : (ArrayList<TypingModel>) SelectSentenceActivity.instance.myPhrases) {
                                if (model.getTypeId() == phrases.get(position).getTypeId()) {
                                    SelectSentenceActivity.instance.myPhrases.remove(model);
                                    break;
                                }
                            }

                        }

                        @Override
                        public void onDeleteClick(int position) {
                            // Read before the async work so the runnable deletes this exact row
                            // even if phrases is replaced meanwhile.
                            TypingModel phrase = phrases.get(position);
                            // The selection is updated first, on the main thread, so myPhrases no
                            // longer holds the row once it is gone.
                            for (TypingModel model : (ArrayList<TypingModel>) SelectSentenceActivity.instance.myPhrases) {
                                if (model.getTypeId() == phrase.getTypeId()) {
                                    SelectSentenceActivity.instance.myPhrases.remove(model);
                                    break;
                                }
                            }
                            // The delete runs on the diskIO executor, off the main thread. The
                            // observer then delivers the shorter list, or the empty state if it
                            // was the last phrase.
                            AppExecutors.getInstance().diskIO.execute(new Runnable() {
                                @Override
                                public void run() {
                                    database.database.typingDao().delete(phrase);
                                }
                            });
                        }

                        @Override
                        public void onEditClick(int position) {
                            // Passes the model from the list, so the dialog edits it in place.
                            showPhraseDialog(MyPhrasesFragment.this, phrases.get(position));

                        }
                    });
                    binding.recyclerView.setAdapter(phrasesAdapter);
                    // The empty state stays hidden while rows exist.
                    binding.relNoData.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }else{
                    // Null or no rows, e.g. after the last phrase is deleted, so the empty-state
                    // view replaces the list.
                    binding.relNoData.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);


                }
            }
        });


        binding.cardCreateNew.setOnClickListener(view1 -> {
           // A null phrase puts the dialog in create mode.
           showPhraseDialog(this, null);
        });


    }

    /**
     * Builds and shows the add/edit dialog for fragment. With phrase null, a save inserts a new
     * MyPhrases row; otherwise it overwrites that phrase's text and updates it. It is static, so
     * all state comes from the fragment argument, whose binding and database must already be set.
     */
    public static void showPhraseDialog(MyPhrasesFragment fragment, TypingModel phrase){
        Dialog validationDialog = new Dialog(fragment.binding.rootView.getContext(), R.style.DialogGeneral);
        // A transparent window background leaves only the layout's own drawing visible.
        validationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        DialogPhrasesBinding dailogPhrasesBinding
                = DialogPhrasesBinding.inflate(fragment.getLayoutInflater());
        validationDialog.setContentView(dailogPhrasesBinding.rootLayout);

        if(phrase!=null){
            // Edit mode starts with the current text.
            dailogPhrasesBinding.tvPhrases.setText(phrase.getText());
        }


        dailogPhrasesBinding.ivClose.setOnClickListener(v -> {
            validationDialog.dismiss();
        });
        dailogPhrasesBinding.btnSave.setOnClickListener(v -> {


            String mPhase=dailogPhrasesBinding.tvPhrases.getText().toString();
            // An empty field does nothing and the dialog stays open.
            if(mPhase.length() > 0) {
                AppExecutors.getInstance().diskIO.execute(new Runnable() {
                    @Override
                    public void run() {
                        if(phrase!=null){
                            // The model is changed in place before update, so any list holding
                            // this same object sees the new text.
                            phrase.setText(mPhase);
                            fragment.database.database.typingDao().update(phrase);
                        }
                        else{
                            // For a new row, id is empty as for every own phrase, and the category
                            // matches the observed query so the list picks it up.
                            TypingModel typingModel=new TypingModel();
                            typingModel.setId("");
                            typingModel.setText(mPhase);
                            typingModel.setSpeaker("");
                            typingModel.setSelected(false);
                            typingModel.setTypeCategory("MyPhrases");
                            fragment.database.database.typingDao().insert(typingModel);
                        }
                        // Closed only after the write call has returned.
                        validationDialog.dismiss();
                    }
                });
            }
        });
        // Returns right after showing; saving happens later in the button listener.
        validationDialog.show();
    }
}
