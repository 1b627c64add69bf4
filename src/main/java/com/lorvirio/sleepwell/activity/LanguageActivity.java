/*
 * Lets the user choose the app language from six fixed options, saves the choice to preferences,
 * applies it as the default locale and resource configuration, then moves to the next screen. A
 * native ad loads into a shimmer placeholder at start. The initial selection comes from the saved
 * language code and falls back to English. The device-language entry, or English when nothing
 * matched, is moved to the top of the list. The adapter's click callback updates selectedLanguage,
 * which the save button reads. The isShowBack extra decides whether saving goes back to
 * MainActivity with a cleared task or continues to the permission or guide screen.
 */
package com.lorvirio.sleepwell.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvirio.sleepwell.ab_admodule.ABAddPrefs;
import com.lorvirio.sleepwell.ab_admodule.ABAllAdCommonClass;
import com.lorvirio.sleepwell.App;
import com.lorvirio.sleepwell.MainActivity;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.adapter.LanguageAdapter;
import com.lorvirio.sleepwell.call.PermissionActivity;
import com.lorvirio.sleepwell.databinding.ActivityLanguageBinding;
import com.lorvirio.sleepwell.first.GuideActivity;
import com.lorvirio.sleepwell.model.LanguageModel;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageActivity extends AppCompatActivity {

    public ActivityLanguageBinding binding;
    public LanguageModel selectedLanguage;
    public static final int DEFAULT_INDEX = 0;
    public boolean showBackButton = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // A missing extra gives false, which selects the permission-or-guide branch on save.
        showBackButton = getIntent().getBooleanExtra("isShowBack", false);

        // Shimmer starts before the ad request so the placeholder animates while loading;
        // loadNativeAd receives the same container.
        binding.shimmerViewContainer.startShimmer();
        loadNativeAd();

        binding.ivBack.setOnClickListener(view -> {
            finish();
        });

        // The saved code is null or blank when nothing was stored, and both cases skip the
        // matching loop below.
        String savedLangCode = App.instance.getStringPref("pref_selected_language");
        // getLanguage returns a bare language code such as "fr", compared directly with each
        // entry's langCode.
        String locale = Locale.getDefault().getLanguage();

        ArrayList<LanguageModel> languages = new ArrayList<>();
        languages.add(new LanguageModel(
                "English - English",
                "en",
                2131231672
        ));
        languages.add(new LanguageModel(
                "Hindi - हिंदी",
                "hi",
                2131231675
        ));
        languages.add(new LanguageModel(
                "French - Français",
                "fr",
                2131231673
        ));
        languages.add(new LanguageModel(
                "Portuguese - Português",
                "pt",
                2131231677
        ));
        languages.add(new LanguageModel(
                "Italian - Italiana",
                "it",
                2131231676
        ));
        languages.add(new LanguageModel(
                "German - Deutsch",
                "de",
                2131231674
        ));

        boolean matched = false;// app defaultly selected engLang
        LanguageModel modell = null;

        // Preset to the first entry, English, so the save button has a language even if the user
        // taps nothing and no saved code matches.
        selectedLanguage = languages.get(0);

        if (savedLangCode != null && !savedLangCode.trim().isEmpty()) {
            // Every entry's selected flag is rewritten here, so only the saved match stays
            // selected. The device-language match is tracked separately in modell.
            for (LanguageModel lang : languages) {
                if (savedLangCode.equals(lang.getLangCode())) {
                    lang.setSelected(true);
                    selectedLanguage = lang;
                    matched = true;
                } else {
                    lang.setSelected(false);
                }
                // the device language is moved to the top of the list
                if (locale != null && !locale.trim().isEmpty()
                        && locale.equals(lang.getLangCode())) {
                    modell = lang;
                }
            }
        }

        // Runs when no code is saved or the saved code is not one of the six. English is flagged
        // selected and replaces any device-language entry held in modell.
        if (!matched) {
            // If no saved language, default to English
            for (LanguageModel lang : languages) {
                if (lang.getLangCode().equals("en")) {
                    lang.setSelected(true);
                    modell = lang;
                    break;
                }
            }
        }

        // Removing and then inserting at 0 moves the entry to the top without duplicating it and
        // keeps the others in order. Example: saved "de" on a "pt" device selects German and gives
        // pt, en, hi, fr, it, de.
        if (modell != null) {
            languages.remove(modell);
            languages.add(0, modell);
        }

        LanguageAdapter.LangClickListener langClickListener = new LanguageAdapter.LangClickListener() {
            @Override
            public void onLanguageClick(LanguageModel languageModel) {
                // Only the field changes here; preferences are written when save is tapped.
                selectedLanguage = languageModel;
            }
        };
        // Initialize the list and adapter

        LanguageAdapter adapter = new LanguageAdapter();
        adapter.context = this;
        adapter.languages = languages;
        adapter.listener = langClickListener;

        // Initialize the divider
        MaterialDividerItemDecoration itemDecoration = new MaterialDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        itemDecoration.setDividerInsetEnd((int) getResources().getDimension(2131165797));

        itemDecoration.setDividerColor(getColor(2131100586));
        itemDecoration.setLastItemDecorated(false);

        // Add the divider item decoration to the RecyclerView
        binding.listLanguages.addItemDecoration(itemDecoration);
        binding.listLanguages.setAdapter(adapter);

        findViewById(R.id.tvSave).setOnClickListener(v -> {
            // The code and the selection flag are persisted first, then the code is read back to
            // build the Locale applied below.
            App.instance.saveStringPref("pref_selected_language", selectedLanguage.getLangCode());
            App.instance.saveBooleanPref("isLanguageSelected", true);

            Locale locale1 = new Locale(App.instance.getStringPref("pref_selected_language"));
            // setDefault changes the process-wide default locale. updateConfiguration then applies
            // it to this activity's resources for strings loaded afterward.
            Locale.setDefault(locale1);
            Configuration configuration = this.getResources().getConfiguration();
            this.createConfigurationContext(configuration);
            configuration.locale = locale1;
            this.getResources().updateConfiguration(configuration, this.getResources().getDisplayMetrics());

            if (showBackButton) {
                    startActivity(new Intent(LanguageActivity.this, MainActivity.class));
                    // finishAffinity also closes the activities beneath this one in the task, so
                    // back does not return to screens built with the old language.
                    finishAffinity();
            } else {
                // "isAggriment" defaults to true when unset, which leads to the permission screen;
                // a stored false leads to the guide screen.
                if (App.instance.getBooleanPrefDefaultTrue("isAggriment")) {
                    startActivity(new Intent(LanguageActivity.this, PermissionActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(LanguageActivity.this, GuideActivity.class));
                    finish();
                }
            }
        });
    }

    private void loadNativeAd() {
        // The ad unit ID comes from ABAddPrefs; ABAllAdCommonClass then fills binding.myTemplate
        // and is handed the shimmer container.
        String nativeAdId = new ABAddPrefs(this).getNativeAdId();
        ABAllAdCommonClass.loadNativeAd(this, binding.myTemplate, binding.shimmerViewContainer, nativeAdId);
    }


}
