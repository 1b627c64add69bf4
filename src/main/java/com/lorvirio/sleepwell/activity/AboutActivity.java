/*
 * Builds the about screen by inflating its layout, checking that each required view exists, and
 * wiring a back control and a version label. The root becomes the content view only after every
 * lookup succeeds; otherwise onCreate throws an exception naming the missing view. The version
 * text is a string resource followed by the app's own versionName from the package manager.
 */
package com.lorvirio.sleepwell.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.databinding.ActivityAboutBinding;
import com.google.android.material.card.MaterialCardView;

import unnamed.ViewClickListener;

public class AboutActivity extends AppCompatActivity {
    public static final int NONE = 0;
    public ActivityAboutBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(2131558428, null, false);

        // look up the required views; a missing one fails with its id
        int id;
        missingId:
        {
            id = R.id.ivBack;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.toolBar;
            RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvVersion;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // The layout root must be a RelativeLayout; any other root type would throw a
            // ClassCastException here.
            RelativeLayout root = (RelativeLayout) rootView;
            binding = new ActivityAboutBinding(root, cardView, textView);
            setContentView(root);

            binding.cardView.setOnClickListener(new ViewClickListener(this, 0));

            // A NameNotFoundException for this app's own package is swallowed, leaving the version
            // label with whatever text the layout gave it.
            try {
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                String versionName = pInfo.versionName;
                // The prefix resource and the raw versionName are joined with no separator, so a
                // versionName of 2.1 appears directly after the prefix text.
                binding.textView.setText(getString(2131952416)+versionName);
            } catch (PackageManager.NameNotFoundException ignored) {

            }
            return;
        }
        // Reached only through a break, at which point id still holds the id of the first view
        // that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
