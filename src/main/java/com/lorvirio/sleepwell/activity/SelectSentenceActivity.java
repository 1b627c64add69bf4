/*
 * Screen where sentences are chosen across three categories, each shown as a pager page with a
 * matching tab card. onCreate binds the views and queues a background load of the three sentence
 * lists through LoadSentencesRunnable. It then builds the pager from the motivational, basic and
 * my-phrases fragments in that order and wires each card and the Done text to a click handler. The
 * page index is the shared key: cards switch pages by index, and SentenceTabPageListener and
 * highlightTab colour the card for the current index.
 */
package com.lorvirio.sleepwell.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.adapter.ViewPagerAdapter;
import com.lorvirio.sleepwell.databinding.ActivitySelectSentenceBinding;
import com.lorvirio.sleepwell.db.AppExecutors;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.fragments.BasicFragment;
import com.lorvirio.sleepwell.fragments.MotivationalFragment;
import com.lorvirio.sleepwell.fragments.MyPhrasesFragment;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import unnamed.TabClickListener;

public class SelectSentenceActivity extends AppCompatActivity {

    /**
     * Filled on the disk IO thread by LoadSentencesRunnable, which appends rather than replaces;
     * the three lists hold the basic, MyPhrases and motivational categories.
     */
    public ArrayList basicSentences = new ArrayList<>();
    public final ArrayList myPhrases = new ArrayList<>();
    public ArrayList motivationalSentences = new ArrayList<>();
    /**
     * Set in onCreate once the views are bound. It holds the most recently created instance until
     * that one is destroyed.
     */
    public static SelectSentenceActivity instance;
    public ActivitySelectSentenceBinding binding;
    /**
     * LoadSentencesRunnable reads this field's database, so it must be set before the load is
     * queued, which the order in onCreate ensures.
     */
    public DatabaseClient databaseClient;
    public MotivationalFragment motivationalFragment;
    public BasicFragment basicFragment;
    public MyPhrasesFragment myPhrasesFragment;
    public ViewPagerAdapter pagerAdapter;

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.activity.ComponentActivity, androidx.fragment.app.FragmentActivity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558459, null, false);
        // Each required view is looked up in turn; the id last tried names the missing one
        int viewId = R.id.cardBasic;
        MaterialCardView cardBasic = (MaterialCardView) ViewBindings.findChildViewById(view, viewId);
        if (cardBasic != null) {
            viewId = R.id.cardMotivation;
            MaterialCardView cardMotivation = (MaterialCardView) ViewBindings.findChildViewById(view, viewId);
            if (cardMotivation != null) {
                viewId = R.id.cardMyPhrases;
                MaterialCardView cardMyPhrases = (MaterialCardView) ViewBindings.findChildViewById(view, viewId);
                if (cardMyPhrases != null) {
                    viewId = R.id.ivBack;
                    MaterialCardView ivBack = (MaterialCardView) ViewBindings.findChildViewById(view, viewId);
                    if (ivBack != null) {
                        viewId = R.id.toolBar;
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                            viewId = R.id.tvBasic;
                            AppCompatTextView tvBasic = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                            if (tvBasic != null) {
                                viewId = R.id.tvDone;
                                AppCompatTextView tvDone = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                if (tvDone != null) {
                                    viewId = R.id.tvMotivation;
                                    AppCompatTextView tvMotivation = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                    if (tvMotivation != null) {
                                        viewId = R.id.tvMyPhrases;
                                        AppCompatTextView tvMyPhrases = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                        if (tvMyPhrases != null) {
                                            viewId = R.id.tvTitle;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, viewId) != null) {
                                                viewId = R.id.viewPager;
                                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, viewId);
                                                if (viewPager != null) {
                                                    RelativeLayout rootLayout = (RelativeLayout) view;
                                                    binding = new ActivitySelectSentenceBinding(rootLayout, cardBasic,
                                                            cardMotivation, cardMyPhrases, ivBack, tvBasic, tvDone,
                                                            tvMotivation, tvMyPhrases, viewPager);
                                                    setContentView(rootLayout);
                                                    // Assigned only after binding and setContentView, so
                                                    // any reader of instance finds the views already
                                                    // bound.
                                                    instance = this;

                                                    databaseClient = DatabaseClient.getInstance(this);

                                                    // The back view and the Motivation card share
                                                    // TabClickListener and differ only in the second
                                                    // argument, 0 or 1.
                                                    binding.ivBack.setOnClickListener(new TabClickListener(this, 0));
                                                    binding.cardMotivation.setOnClickListener(new TabClickListener(this, 1));
                                                    binding.cardBasic.setOnClickListener(new BasicTabClickListener(this));
                                                    binding.cardMyPhrases.setOnClickListener(new MyPhrasesTabClickListener(this));
                                                    binding.tvDone.setOnClickListener(new SentenceDispatchClickListener(this));
                                                    // Queued before the pager is built and not awaited,
                                                    // so the lists may still be filling while the
                                                    // fragments are created.
                                                    AppExecutors.getInstance().diskIO.execute(new LoadSentencesRunnable(this));
                                                    pagerAdapter = new ViewPagerAdapter(this);
                                                    motivationalFragment = new MotivationalFragment();
                                                    basicFragment = new BasicFragment();
                                                    myPhrasesFragment = new MyPhrasesFragment();
                                                    // The order of addFragment fixes the page indices as
                                                    // 0 motivational, 1 basic and 2 my phrases, the same
                                                    // indices the tab listeners and highlightTab use.
                                                    pagerAdapter.addFragment(motivationalFragment, "Alarm");
                                                    pagerAdapter.addFragment(basicFragment, "Sleep");
                                                    pagerAdapter.addFragment(myPhrasesFragment, "Morning");
                                                    binding.viewPager.setAdapter(pagerAdapter);
                                                    // Page 0 is shown first, so its card is coloured
                                                    // here; the callback registered next recolours on
                                                    // later page changes.
                                                    highlightTab(0);
                                                    binding.viewPager.registerOnPageChangeCallback(new SentenceTabPageListener(this));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; binding, instance and the listeners stay
        // unset, and the exception ends onCreate.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }


    /**
     * Colours only the card and label for index 0, 1 or 2 and leaves the other two as they are;
     * any other index changes nothing. Resetting the other tabs is left to
     * SentenceTabPageListener.
     */
    public final void highlightTab(int index) {
        if (index == 0) {
            binding.tvMotivation.setTextColor(getColor(2131100555));
            binding.cardMotivation.setStrokeColor(getColor(2131100555));
        } else if (index == 1) {
            binding.tvBasic.setTextColor(getColor(2131100555));
            binding.cardBasic.setStrokeColor(getColor(2131100555));
        } else if (index == 2) {
            binding.tvMyPhrases.setTextColor(getColor(2131100555));
            binding.cardMyPhrases.setStrokeColor(getColor(2131100555));

        }

    }

    /**
     * Back always returns RESULT_OK with an empty intent, the same result whether or not
     * anything was chosen.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The equality test keeps an older instance, destroyed after a newer one was created, from
        // clearing the newer reference.
        if (instance == this) {
            instance = null;
        }
    }


}
