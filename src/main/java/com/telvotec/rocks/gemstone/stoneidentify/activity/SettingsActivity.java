/*
 * Settings screen, opened by the gear on the home and collection tabs. The language row opens
 * LanguageSelectActivity in its settings mode; when that screen reports languageChanged, the app
 * is started again from MainActivity in a fresh task so every screen is rebuilt in the new
 * language. The about row opens AboutUsActivity.
 */
package com.telvotec.rocks.gemstone.stoneidentify.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.telvotec.rocks.gemstone.stoneidentify.R;
import com.telvotec.rocks.gemstone.stoneidentify.util.StaticValue;

public class SettingsActivity extends BaseActivity {

    /**
     * Opens the language picker and receives its result; only RESULT_OK with languageChanged=true
     * restarts the app.
     */
    private ActivityResultLauncher<Intent> languageLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        languageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResult -> {
            Intent data = activityResult.getData();
            if (activityResult.getResultCode() == RESULT_OK && data != null && data.getBooleanExtra("languageChanged", false)) {
                restartMainScreen();
            }
        });

        findViewById(R.id.backButton).setOnClickListener(view -> onBackPressed());

        findViewById(R.id.languageLayout).setOnClickListener(view -> {
            Intent intent = new Intent(SettingsActivity.this, LanguageSelectActivity.class);
            intent.putExtra(StaticValue.IS_FROM_SETTINGS, true);
            languageLauncher.launch(intent);
        });

        findViewById(R.id.aboutUsLayout).setOnClickListener(view ->
                startActivity(new Intent(SettingsActivity.this, AboutUsActivity.class)));
    }

    /**
     * Clears the task and starts MainActivity anew; its onCreate applies the stored language
     * before inflating its layout.
     */
    private void restartMainScreen() {
        Intent intent = new Intent(SettingsActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
