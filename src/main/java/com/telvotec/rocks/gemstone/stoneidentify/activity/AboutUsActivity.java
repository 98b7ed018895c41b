/*
 * Shows the about screen: it inflates the bound layout, fills in the version label and wires two
 * taps. The back button returns to the previous screen and the report row opens ReportBugActivity.
 */
package com.telvotec.rocks.gemstone.stoneidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvotec.rocks.gemstone.stoneidentify.R;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity {

    ActivityAboutUsBinding aboutUsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        aboutUsBinding = DataBindingUtil.setContentView(this,R.layout.activity_about_us);

        // The version number is the literal " 1.8" appended to the localized label, not read from
        // the installed package, so it changes only when this line does.
        aboutUsBinding.appVersion.setText(getString(R.string.version_name_text)+" 1.8");

        aboutUsBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Each tap starts a new ReportBugActivity on top of this one, with no extras.
        aboutUsBinding.reportLayout.setOnClickListener(view -> {
            Intent reportIntent = new Intent(AboutUsActivity.this,ReportBugActivity.class);
            startActivity(reportIntent);
        });
    }
}
