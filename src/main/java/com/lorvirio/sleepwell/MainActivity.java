/*
 * Hosts the main screen: a ViewPager2 of alarm, sleep and morning pages with a custom tab bar, a
 * native ad, and the notification, overlay, quick alarm and rating dialogs. onCreate binds the
 * layout by hand and stores it in the static binding that the MainActivity$ listener classes read.
 * It then runs the permission chain: the notification dialog on Android 13 and up, then the
 * overlay dialog. onStart applies night mode and language and checks for an update. totalMinutes,
 * hours, minutes and vibrate hold quick alarm state shared with the listeners.
 */
package com.lorvirio.sleepwell;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvirio.sleepwell.ab_admodule.ABAddPrefs;
import com.lorvirio.sleepwell.ab_admodule.ABAllAdCommonClass;
import com.lorvirio.sleepwell.adapter.ViewPagerAdapter;
import com.lorvirio.sleepwell.databinding.ActivityMainBinding;
import com.lorvirio.sleepwell.databinding.DialogRatingBinding;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.fragments.AlarmFragment;
import com.lorvirio.sleepwell.fragments.MorningFragment;
import com.lorvirio.sleepwell.fragments.SleepFragment;
import com.lorvirio.sleepwell.service.NotificationUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import java.util.Locale;

import unnamed.ActivityActionListener;
import unnamed.CallbackDispatcher;
import unnamed.IndexedClickListener;

public class MainActivity extends AppCompatActivity {

    /**
     * Static so that listener classes such as MainActivity$6 can reach it as MainActivity.binding.
     * Each onCreate overwrites it, so it refers to the views of the most recently created
     * instance; onDestroy clears it if it still holds this instance's views.
     */
    public static ActivityMainBinding binding;
    /**
     * Filled in onCreate with the alarm, sleep and morning fragments.
     */
    public ViewPagerAdapter viewPagerAdapter;
    public AlarmFragment alarmFragment;
    public SleepFragment sleepFragment;
    public MorningFragment morningFragment;
    /**
     * Set in onCreate; MainActivity$25$2 uses it to reach the alarm DAO on the disk executor.
     */
    public DatabaseClient databaseClient;
    /**
     * Launches the overlay settings screen for MainActivity$12. It is registered in onCreate with
     * a callback that ignores the result.
     */
    public ActivityResultLauncher activityResultLauncher;

    /**
     * Recreated on every onStart. onStop, or a finished install, unregisters installStateListener
     * from it.
     */
    public AppUpdateManager appUpdateManager;
    /** The overlay op watcher that MainActivity$12 registered last; onDestroy stops it. */
    public AppOpsManager.OnOpChangedListener overlayOpListener;

    /**
     * Running total of quick alarm minutes. It is zeroed when the quick alarm dialog opens or
     * reset is tapped, and grows through addQuickTime.
     */
    public int totalMinutes = 0;
    /**
     * The quick alarm vibration choice. It starts true and only MainActivity$22 and $23 change it,
     * so it persists between dialog openings.
     */
    public boolean vibrate = true;
    /**
     * The hours and minutes split of totalMinutes, computed by addQuickTime and read by the Save
     * handler.
     */
    public long hours = 0, minutes = 0;

    @Override
    public final void onResume() {
        super.onResume();
        // Clears interstitialShowing one second after every resume. This includes the resume of
        // the new instance started by the overlay permission path.
        new Handler(Looper.getMainLooper()).postDelayed(new MainActivity$1(), 1000);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Night mode is applied from the stored preference on every start. AppCompat may recreate
        // activities when the mode actually changes.
        if (App.instance.getBooleanPref("NIGHT_MODE")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            Log.d("TAG", "checkMode: night");
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            Log.d("TAG", "checkMode: light");
        }

        // Set Language
        String locale1 = App.instance.getStringPref("pref_selected_language");
        // The stored language string becomes the language of the new default Locale and of this
        // activity's resource configuration.
        Locale locale = new Locale(locale1);

        Locale.setDefault(locale);

        // Change Language
        Configuration configuration = getResources().getConfiguration();
        createConfigurationContext(configuration);
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

        // A new manager is created on every start and the listener is registered with it. The
        // listener is removed in onStop, or when an install reaches INSTALLED.
        appUpdateManager = AppUpdateManagerFactory.create(this);

        // Register the install state listener
        appUpdateManager.registerListener(installStateListener);

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new CallbackDispatcher(this, 27));
    }

    @Override
    public final void onStop() {
        if (appUpdateManager != null) {
            // Pairs with the registration in onStart, so the listener is only attached while the
            // activity is started.
            appUpdateManager.unregisterListener(installStateListener);
        }
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Example: after the overlay path restarts MainActivity, the new instance's onCreate can
        // run before this onDestroy. The context check then leaves the new binding in place.
        if (binding != null && binding.getRoot().getContext() == this) {
            binding = null;
        }
        // Stops the last overlay op watcher, so its callback can no longer restart MainActivity
        // after this instance is destroyed.
        if (overlayOpListener != null) {
            ((AppOpsManager) getSystemService(APP_OPS_SERVICE)).stopWatchingMode(overlayOpListener);
        }
    }

    /**
     * Reacts to in-app update progress. A finished download shows the install snackbar, a finished
     * install unregisters the listener, and other states do nothing.
     */
    public final InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                // Snackbar to notify download completion
                showUpdateSnackbar();
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                // App installation completed
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(installStateListener);
                }
            } else {
                state.installStatus();
            }
        }
    };

    /**
     * Shows the overlay permission dialog only while this app cannot draw over other apps;
     * otherwise it returns at once. It is reached from onCreate and from the Dexter listeners of
     * both notification dialog buttons.
     */
    public final void showOverlayPermissionDialog() {
        if (!Settings.canDrawOverlays(MainActivity.this)) {
            Dialog overlayPermissionDialog = new Dialog(MainActivity.this, 2132018477);
            overlayPermissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Back presses and outside taps cannot close it; only the close icon or the Allow flow
            // can.
            overlayPermissionDialog.setCancelable(false);

            // Bind the dialog layout by hand, failing on the first missing view
            View overlayRoot = getLayoutInflater().inflate(2131558634, null, false);
            // Uses the same labeled-block binding as onCreate, so the throw names the view that is
            // missing.
            int id = R.id.btnAllow;
            views:
            {
                View btnAllow = (MaterialCardView) ViewBindings.findChildViewById(overlayRoot, id);
                if (btnAllow == null) break views;
                id = R.id.ivClose;
                View ivClose = (MaterialCardView) ViewBindings.findChildViewById(overlayRoot, id);
                if (ivClose == null) break views;
                id = R.id.tvTitle;
                if ((AppCompatTextView) ViewBindings.findChildViewById(overlayRoot, id) == null) break views;

                overlayPermissionDialog.setContentView((RelativeLayout) overlayRoot);

                ivClose.setOnClickListener(new MainActivity$11(overlayPermissionDialog));
                // MainActivity$12 restarts the activity at once if the op is already allowed;
                // otherwise it watches the op and opens system settings.
                btnAllow.setOnClickListener(new MainActivity$12(this, overlayPermissionDialog));
                overlayPermissionDialog.show();
                return;
            }
            throw new NullPointerException("Missing required view with ID: "
                    .concat(overlayRoot.getResources().getResourceName(id)));
        }
    }

    /**
     * The snackbar has no timeout, so the downloaded update stays offered until the user acts on
     * it.
     */
    public final void showUpdateSnackbar() {
        Snackbar snackbar = Snackbar.make(
                findViewById(R.id.contentMain), "New app is ready!", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", new ActivityActionListener(this, 1));
        snackbar.setActionTextColor(getResources().getColor(2131100555));
        snackbar.show();
    }

    /**
     * Paints all four tab cards and icons in their unselected colours. selectTab calls it first
     * and then highlights one tab.
     */
    public final void resetTabColors() {

        binding.cardtabAlarm.setCardBackgroundColor(getColor(2131099713));
        binding.cardtabSleep.setCardBackgroundColor(getColor(2131099713));
        binding.cardtabMorning.setCardBackgroundColor(getColor(2131099713));
        binding.cardtabSettings.setCardBackgroundColor(getColor(2131099713));

        binding.tabAlarm.setColorFilter(ContextCompat.getColor(this, 2131099870), PorterDuff.Mode.SRC_IN);
        binding.tabSleep.setColorFilter(ContextCompat.getColor(this, 2131099870), PorterDuff.Mode.SRC_IN);
        binding.tabMorning.setColorFilter(ContextCompat.getColor(this, 2131099870), PorterDuff.Mode.SRC_IN);
        binding.tabSettings.setColorFilter(ContextCompat.getColor(this, 2131099870), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Moves the pager to page i and highlights the matching tab and title. Index 0 is alarm, 1
     * sleep, 2 morning and 3 settings; any other index also highlights settings.
     */
    public final void selectTab(int i) {
        resetTabColors();
        binding.viewPager.setCurrentItem(i);
        if (i == 0) {
            binding.cardtabAlarm.setCardBackgroundColor(getColor(2131100555));
            binding.tabAlarm.setColorFilter(ContextCompat.getColor(this, 2131099755), PorterDuff.Mode.SRC_IN);
            binding.tvTitle.setText(2131952227);
        } else if (i == 1) {
            binding.cardtabSleep.setCardBackgroundColor(getColor(2131100555));
            binding.tabSleep.setColorFilter(ContextCompat.getColor(this, 2131099755), PorterDuff.Mode.SRC_IN);
            binding.tvTitle.setText(2131952375);
        } else if (i == 2) {
            binding.cardtabMorning.setCardBackgroundColor(getColor(2131100555));
            binding.tabMorning.setColorFilter(ContextCompat.getColor(this, 2131099755), PorterDuff.Mode.SRC_IN);
            binding.tvTitle.setText(2131952320);
        } else if (i == 3) {
            binding.cardtabSettings.setCardBackgroundColor(getColor(2131100555));
            binding.tabSettings.setColorFilter(ContextCompat.getColor(this, 2131099755), PorterDuff.Mode.SRC_IN);
            binding.tvTitle.setText(2131952359);
        } else {
            binding.cardtabSettings.setCardBackgroundColor(getColor(2131100555));
            binding.tabSettings.setColorFilter(ContextCompat.getColor(this, 2131099755), PorterDuff.Mode.SRC_IN);
            binding.tvTitle.setText(2131952359);
        }
    }

    /**
     * Adds addTime minutes to totalMinutes and splits the total for the Save handler and the
     * label. Example: a total of 75 gives 4500 seconds, hours 1 and minutes 15, shown as "+ 01 :
     * 15".
     */
    public final void addQuickTime(AppCompatTextView tvLabel, int addTime) {
        totalMinutes += addTime;
        long totalSeconds = (long) (totalMinutes * 60);
        hours = totalSeconds / 3600;
        minutes = (totalSeconds - (hours * 3600)) / 60;

        // Single-digit values get a leading zero. Values with two or more digits are printed as
        // they are, so 100 hours shows as "100".
        tvLabel.setText("+ " + (String.valueOf(hours).length() == 1 ? "0" + hours : hours)
                + " : " +
                (String.valueOf(minutes).length() == 1 ? "0" + minutes : minutes));
    }

    /**
     * True for the two seconds after a first back press; MainActivity$27 resets it.
     */
    public boolean exitPending = false;

    @Override
    public final void onBackPressed() {
        // Until the rating flag is stored, every back press opens the rating dialog instead of
        // exiting.
        if (App.instance.getBooleanPref("isRating")) {
            // Exiting takes two presses within two seconds. The first press sets exitPending and
            // shows a toast; the second exits.
            if (exitPending) {
                super.onBackPressed();
                finishAffinity();
            } else {
                exitPending = true;
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                new Handler(Looper.getMainLooper()).postDelayed(new MainActivity$27(this), 2000);
            }
        } else {
            showRatingDialog(this);
        }
    }

    /**
     * The rating dialog, shown on back until the app is rated, and by the settings' Rate card.
     */
    public static void showRatingDialog(Activity activity) {
            // Stays set while the dialog is open; MainActivity$28 clears it when the dialog is
            // dismissed.
            ABAllAdCommonClass.interstitialShowing = true;
            Dialog ratingDialog = new Dialog(activity, 2132018477);
            ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DialogRatingBinding ratingBinding = DialogRatingBinding.inflate(activity.getLayoutInflater());
            ratingDialog.setContentView(ratingBinding.getRoot());

            ratingDialog.setOnDismissListener(new MainActivity$28());

            ratingBinding.ivClose.setOnClickListener(new MainActivity$29(activity, ratingDialog));
            // Submit saves the rating flag and opens the store page through MainActivity$30.
            ratingBinding.btnSubmit.setOnClickListener(new MainActivity$30(activity, ratingDialog));
            ratingDialog.show();
    }

    /**
     * Builds the screen and starts the permission flow. Binding must be set first, because the
     * dialogs, tab methods and listener classes all read it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the layout by hand, failing on the first missing view
        View root = getLayoutInflater().inflate(2131558442, null, false);
        // id is moved on before each lookup, so the throw below names the first missing view.
        // Several views are only checked for presence and are not kept.
        int id = R.id.ad_notification_view;
        RelativeLayout layout;
        // Leaving 'bind' through a break means binding succeeded; falling out of 'views' reaches
        // the throw.
        bind:
        {
            views:
            {
                if ((TextView) ViewBindings.findChildViewById(root, id) == null) break views;
                id = R.id.ad_rl2;
                if ((RelativeLayout) ViewBindings.findChildViewById(root, id) == null) break views;
                id = R.id.background;
                if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) break views;
                id = R.id.body;
                if ((TextView) ViewBindings.findChildViewById(root, id) == null) break views;
                id = R.id.cardAddNew;
                MaterialCardView cardAddNew = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                if (cardAddNew == null) break views;
                id = R.id.cardBottom;
                if ((CardView) ViewBindings.findChildViewById(root, id) == null) break views;
                id = R.id.cardSettings;
                MaterialCardView cardSettings = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                if (cardSettings == null) break views;
                id = R.id.cardtabAlarm;
                MaterialCardView cardtabAlarm = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                if (cardtabAlarm == null) break views;
                id = R.id.cardtabMorning;
                MaterialCardView cardtabMorning = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                if (cardtabMorning == null) break views;
                id = R.id.cardtabSettings;
                MaterialCardView cardtabSettings = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                if (cardtabSettings == null) break views;
                id = R.id.cardtabSleep;
                MaterialCardView cardtabSleep = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                if (cardtabSleep == null) break views;
                id = R.id.content;
                if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) break views;
                // Assigned inside the chain because it is used after the block. Every path that
                // skips this line ends in the throw, so layout is always set at setContentView.
                layout = (RelativeLayout) root;
                id = R.id.cta;
                if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) == null) break views;
                id = R.id.headline;
                if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) break views;
                id = R.id.icon;
                if ((ImageView) ViewBindings.findChildViewById(root, id) == null) break views;
                id = R.id.ivAddNew;
                AppCompatImageView ivAddNew = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                if (ivAddNew == null) break views;
                id = R.id.ivSettings;
                if ((AppCompatImageView) ViewBindings.findChildViewById(root, id) == null) break views;
                id = R.id.linBottom;
                if ((LinearLayoutCompat) ViewBindings.findChildViewById(root, id) == null) break views;
                id = R.id.my_template;
                TemplateView myTemplate = (TemplateView) ViewBindings.findChildViewById(root, id);
                if (myTemplate == null) break views;
                id = R.id.primary;
                if ((TextView) ViewBindings.findChildViewById(root, id) == null) break views;
                id = R.id.relStart;
                if ((RelativeLayout) ViewBindings.findChildViewById(root, id) == null) break views;
                id = R.id.shimmer_view_container;
                ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, id);
                if (shimmerViewContainer == null) break views;
                id = R.id.tabAlarm;
                AppCompatImageView tabAlarm = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                if (tabAlarm == null) break views;
                id = R.id.tabMorning;
                AppCompatImageView tabMorning = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                if (tabMorning == null) break views;
                id = R.id.tabSettings;
                AppCompatImageView tabSettings = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                if (tabSettings == null) break views;
                id = R.id.tabSleep;
                AppCompatImageView tabSleep = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                if (tabSleep == null) break views;
                id = R.id.toolBar;
                if ((RelativeLayout) ViewBindings.findChildViewById(root, id) == null) break views;
                id = R.id.tvTitle;
                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                if (tvTitle == null) break views;
                id = R.id.viewPager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
                if (viewPager == null) break views;

                // Published to the static field here; MainActivity$6, resetTabColors and selectTab
                // read it later.
                binding = new ActivityMainBinding(layout, cardAddNew, cardSettings, cardtabAlarm, cardtabMorning,
                        cardtabSettings, cardtabSleep, ivAddNew, myTemplate, shimmerViewContainer, tabAlarm,
                        tabMorning, tabSettings, tabSleep, tvTitle, viewPager);
                break bind;
            }
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }
        setContentView(layout);

        getIntent().getBooleanExtra("fromAlarm", false);

        // ActivityResult callbacks must be registered before the activity reaches STARTED, which
        // is why this happens in onCreate.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new MainActivity$2());

        // Notifications need a runtime permission only from Android 13 (TIRAMISU). On older
        // versions, or once it is granted, the flow goes straight to the overlay dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission
                    (this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {

                Dialog dialog = new Dialog(MainActivity.this, 2132018477);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // Bind the dialog layout by hand, failing on the first missing view
                View dialogRoot = getLayoutInflater().inflate(2131558635, null, false);
                // Uses its own id variable and labels, so this throw names the missing dialog
                // view.
                int dialogId = R.id.bottom;
                shown:
                {
                    dialogViews:
                    {
                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(dialogRoot, dialogId) == null) break dialogViews;
                        dialogId = R.id.btnAllow;
                        View btnAllow = (MaterialCardView) ViewBindings.findChildViewById(dialogRoot, dialogId);
                        if (btnAllow == null) break dialogViews;
                        dialogId = R.id.btnSkip;
                        View btnSkip = (MaterialCardView) ViewBindings.findChildViewById(dialogRoot, dialogId);
                        if (btnSkip == null) break dialogViews;
                        dialogId = R.id.ivClose;
                        View ivClose = (MaterialCardView) ViewBindings.findChildViewById(dialogRoot, dialogId);
                        if (ivClose == null) break dialogViews;
                        dialogId = R.id.tvTitle;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(dialogRoot, dialogId) == null) break dialogViews;

                        // Back presses cannot close it; it closes through the close icon or after
                        // the Dexter result of Allow or Skip.
                        dialog.setCancelable(false);
                        dialog.setContentView((RelativeLayout) dialogRoot);
                        ivClose.setOnClickListener(new MainActivity$8(dialog));
                        // Skip and Allow both request the permission, then go on to the overlay
                        // dialog through their Dexter listeners.
                        btnSkip.setOnClickListener(new MainActivity$9(this, dialog));
                        btnAllow.setOnClickListener(new MainActivity$10(this, dialog));
                        dialog.show();
                        break shown;
                    }
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(dialogRoot.getResources().getResourceName(dialogId)));
                }
            } else {
                showOverlayPermissionDialog();
            }
        } else {
            showOverlayPermissionDialog();
        }

        //Native Ad
        binding.shimmerViewContainer.startShimmer();
        // The shimmer runs on its container while loadNativeAd fills myTemplate, using the ad id
        // read from ABAddPrefs.
        ABAllAdCommonClass.loadNativeAd(MainActivity.this, binding.myTemplate,
                binding.shimmerViewContainer, new ABAddPrefs(this).getNativeAdId());

        // Must be set before a quick alarm is saved, because MainActivity$25$2 reads it.
        databaseClient = DatabaseClient.getInstance(MainActivity.this);

        viewPagerAdapter = new ViewPagerAdapter(this);

        NotificationUtils.showNextAlarmNotification(this);

        alarmFragment = new AlarmFragment();
        sleepFragment = new SleepFragment();
        morningFragment = new MorningFragment();

        viewPagerAdapter.addFragment(alarmFragment, "Alarm");
        viewPagerAdapter.addFragment(sleepFragment, "Sleep");
        viewPagerAdapter.addFragment(morningFragment, "Morning");
        binding.viewPager.setAdapter(viewPagerAdapter);

        // Swiping is disabled, so the page changes only through setCurrentItem calls such as the
        // one in selectTab.
        binding.viewPager.setUserInputEnabled(false);

        resetTabColors();
        selectTab(0);
        binding.viewPager.setCurrentItem(0);

        binding.cardtabAlarm.setOnClickListener(new IndexedClickListener(0));
        binding.cardtabSleep.setOnClickListener(new ActivityActionListener(this, 0));
        binding.cardtabMorning.setOnClickListener(new IndexedClickListener(1));
        binding.cardAddNew.setOnClickListener(new AddAlarmClickListener(this));
        // Registered after the initial selection. From here on, each page change also runs
        // selectTab and updates the add card.
        binding.viewPager.registerOnPageChangeCallback(new MainActivity$6(this));

        binding.cardSettings.setOnClickListener(new MainActivity$7(this));
    }
}
