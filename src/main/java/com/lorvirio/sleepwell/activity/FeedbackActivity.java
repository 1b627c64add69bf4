/*
 * Shows a feedback screen where the user picks one of five feel ratings from a list, types a
 * message and sends both through an email app. The send button starts dimmed and disabled. The
 * adapter's item-click callback stores the chosen FeelModel in selectedFeel and enables the
 * button, so the send handler only runs once a rating exists. The app version is read once during
 * creation and joined with the rating name and typed text into the email body.
 */
package com.lorvirio.sleepwell.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvirio.sleepwell.adapter.FeelAdapter;
import com.lorvirio.sleepwell.databinding.ActivityFeedbackBinding;
import com.lorvirio.sleepwell.model.FeelModel;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.util.ArrayList;

public class FeedbackActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    public ActivityFeedbackBinding binding;
    public FeelModel selectedFeel = null;
    public String appVersion = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivBack.setOnClickListener(view -> {
            finish();
        });

        // Half opacity plus disabled marks sending as unavailable until a rating is tapped, which
        // keeps selectedFeel from being read while still null in the send handler.
        binding.btnSend.setAlpha(0.5f);
        binding.btnSend.setEnabled(false);


        // Initialize the list and adapter
        ArrayList<FeelModel> feels = new ArrayList<>();
        // Each entry pairs a drawable resource ID with a localized label. List order is display
        // order, and the position given to onItemClick indexes into this same list.
        feels.add(new FeelModel(2131231461,getString(2131951822),""));
        feels.add(new FeelModel(2131231460,getString(2131951824),""));
        feels.add(new FeelModel(2131231462,getString(2131951823),""));
        feels.add(new FeelModel(2131231465,getString(2131951826),""));
        feels.add(new FeelModel(2131231463,getString(2131951825),""));
        FeelAdapter.OnItemCLick itemCLick = new FeelAdapter.OnItemCLick() {
            @Override
            public void onItemClick(int position) {
                selectedFeel = feels.get(position);
                binding.btnSend.setAlpha(1f);
                binding.btnSend.setEnabled(true);
            }
        };
        FeelAdapter adapter = new FeelAdapter(this, feels,itemCLick);
        // At this point selectedFeel is still null, so the adapter starts with no preselected
        // rating.
        adapter.selectedFeel = selectedFeel;
        adapter.notifyDataSetChanged();

        // Initialize the divider
        MaterialDividerItemDecoration itemDecoration = new MaterialDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        // The same inset on both sides indents dividers equally, and the last row gets no divider.
        itemDecoration.setDividerInsetStart((int) getResources().getDimension(2131165797));
        itemDecoration.setDividerInsetEnd((int) getResources().getDimension(2131165797));
        itemDecoration
                .setDividerColor(getColor(2131100586));
        itemDecoration.setLastItemDecorated(false);
        binding.rvFeedback.addItemDecoration(itemDecoration);
        binding.rvFeedback.setAdapter(adapter);


        try {
            // If the lookup fails, appVersion keeps its initial empty string, so the email body
            // still builds with a blank version.
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the version stays empty
        }

        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps. The extras
                // supply the recipient, subject and body.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:")); // Only email clients
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@feedback.example"}); // Recipient email address
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback"); // Subject of the email
                // The body holds the version line, the rating name, a blank line, a feedback
                // header and then the typed text as entered.
                intent.putExtra(Intent.EXTRA_TEXT, "App Version:- "+appVersion+"\n"+"Rate:- "+selectedFeel.getFeelName()+"\n\n User Feedback:- "+"\n"+binding.tvFeedback.getText().toString()); // Body of the email
                startActivity(intent);
            }
        });

    }
}
