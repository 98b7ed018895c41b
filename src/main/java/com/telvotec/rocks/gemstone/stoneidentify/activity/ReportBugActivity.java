/*
 * Shows a bug-report form with free-text answers and a category spinner, checks it on submit, and
 * sends the accepted answers as one YandexMetrica event. initview wires the spinner, the submit
 * button and the text watchers. submitFormDetails reads every field, marks the ones that fail, and
 * stops if any failed; otherwise it nests the answers under a device key and a running report
 * number and sends them. The isSubmitedFirst flag is set on the first submit tap and turns on live
 * re-checking in the watchers and in onItemSelected, so error styling only appears after a submit
 * attempt. The report number is kept in PreferenceUtil and advanced after each sent report.
 */
package com.telvotec.rocks.gemstone.stoneidentify.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvotec.rocks.gemstone.stoneidentify.R;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivityReportBugBinding;
import com.telvotec.rocks.gemstone.stoneidentify.util.PreferenceUtil;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReportBugActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {
    ActivityReportBugBinding reportBugBinding;
    String[] bugRelated;
    PreferenceUtil preferenceUtil;
    /**
     * Holds the text of the chosen spinner entry, not its index. It starts as the chosse_one
     * placeholder, so a spinner that was never touched fails the category check.
     */
    String selectedBugType;
    /**
     * Stays false until the submit button is first tapped and is never set back to false. The
     * watchers and onItemSelected only restyle fields once it is true.
     */
    boolean isSubmitedFirst = false;
    /**
     * Matches any character that is not an ASCII letter or digit, ignoring case. It is applied
     * only to the first character of each answer, so "Hello" passes while "#bug" is rejected.
     */
    Pattern pattern = Pattern.compile("[^a-z0-9]", Pattern.CASE_INSENSITIVE);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reportBugBinding = DataBindingUtil.setContentView(this, R.layout.activity_report_bug);
        reportBugBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        preferenceUtil = new PreferenceUtil(this);
        Window window = getWindow();
        // Clearing the translucent flag and setting FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
        // window paint the status bar background itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // The spinner entries must be loaded before initview builds the adapter from them, and
        // onItemSelected indexes the same array.
        bugRelated = getResources().getStringArray(R.array.report_bug_array);
        selectedBugType = getString(R.string.chosse_one);
        initview();
    }

    /**
     * Wires the views once from onCreate. It has no return value and only installs listeners, so
     * all later behaviour happens in those callbacks.
     */
    public void initview() {
        ArrayAdapter<String> staticAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, bugRelated);
        staticAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reportBugBinding.answer5Spinner.setOnItemSelectedListener(this);
        reportBugBinding.answer5Spinner.setAdapter(staticAdapter);

        ViewCompat.setBackgroundTintList(reportBugBinding.attachmentBackground, ColorStateList.valueOf(getResources().getColor(R.color.lite_white)));
        reportBugBinding.attachmentList.setLayoutManager(new LinearLayoutManager(this));


        // The flag is raised before validating, so live checking in the watchers starts from the
        // first tap even when that submit fails.
        reportBugBinding.submitForm.setOnClickListener(view -> {
            isSubmitedFirst = true;
            submitFormDetails();
        });

        reportBugBinding.answer1.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only after a submit attempt, a non-blank answer1 clears its error styling and a
                // blank one shows it again. Text made only of spaces counts as blank after trim,
                // so the error follows what the user types.
                if (isSubmitedFirst) {
                    if (!TextUtils.isEmpty(reportBugBinding.answer1.getText().toString().trim())) {
                        reportBugBinding.answer1.setBackground(ContextCompat.getDrawable(ReportBugActivity.this, R.drawable.item_bg_layout));
                        reportBugBinding.error1.setVisibility(View.GONE);
                    } else {
                        reportBugBinding.answer1.setBackground(ContextCompat.getDrawable(ReportBugActivity.this, R.drawable.error_bg_layout));
                        reportBugBinding.error1.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
        // Runs the same live check for answer6, the other required text field. answer2 to answer4
        // are optional and have no watcher.
        reportBugBinding.answer6.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isSubmitedFirst) {
                    if (!TextUtils.isEmpty(reportBugBinding.answer6.getText().toString().trim())) {
                        reportBugBinding.answer6.setBackground(ContextCompat.getDrawable(ReportBugActivity.this, R.drawable.item_bg_layout));
                        reportBugBinding.error6.setVisibility(View.GONE);
                    } else {
                        reportBugBinding.answer6.setBackground(ContextCompat.getDrawable(ReportBugActivity.this, R.drawable.error_bg_layout));
                        reportBugBinding.error6.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
        // Pausing on the first repeat makes the animation play one cycle and then hold. The other
        // overrides only call through to the adapter.
        reportBugBinding.animation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                reportBugBinding.animation.pauseAnimation();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);
            }

            @Override
            public void onAnimationResume(Animator animation) {
                super.onAnimationResume(animation);
            }
        });

    }


    /**
     * Validates all answers in one pass, so every failing field is marked at once instead of
     * stopping at the first. hasError becomes true on any failure. Only when it stays false are
     * the answers sent, the form reset and the report counter advanced.
     */
    public void submitFormDetails() {
        String answer1 = reportBugBinding.answer1.getText().toString().trim();
        String answer2 = reportBugBinding.answer2.getText().toString().trim();
        String answer3 = reportBugBinding.answer3.getText().toString().trim();
        String answer4 = reportBugBinding.answer4.getText().toString().trim();
        String answer6 = reportBugBinding.answer6.getText().toString().trim();
        // The device id, a space and Build.MODEL form the top-level key of the event.
        String android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String deviceInfo = android_id + " " + Build.MODEL;
        // The counter is read here and incremented only after a successful send, so each sent
        // report carries the next number.
        String bugCount = String.valueOf(preferenceUtil.getReportBugID());
        boolean hasError = false;

        // Collects the accepted answers keyed by their question strings. A field that fails adds
        // no entry.
        Map<String, Object> answerMap = new HashMap<String, Object>();
        // answer1 is required: an empty value styles the field as an error. Otherwise its first
        // character is checked against pattern, and a failure shows a toast instead of field
        // styling.
        if (!TextUtils.isEmpty(answer1)) {
            String myString = answer1.substring(0, 1);
            Matcher m = pattern.matcher(myString);
            if (myString.equalsIgnoreCase(" ")) {
                hasError = true;
                Toast.makeText(ReportBugActivity.this, getString(R.string.first_character_not_be_space), Toast.LENGTH_LONG).show();
            } else if (!m.find()) {
                answerMap.put(getString(R.string.title_your_report), answer1);
            } else {
                hasError = true;
                Toast.makeText(ReportBugActivity.this, getString(R.string.first_character_not_be_special_character), Toast.LENGTH_LONG).show();
            }

        } else {
            hasError = true;
            reportBugBinding.answer1.setBackground(ContextCompat.getDrawable(ReportBugActivity.this, R.drawable.error_bg_layout));
            reportBugBinding.error1.setVisibility(View.VISIBLE);
        }
        // answer2 to answer4 are optional: an empty value is skipped with no error, but a
        // non-empty value must still pass the first-character check.
        if (!TextUtils.isEmpty(answer2)) {
            String myString = answer2.substring(0, 1);
            Matcher m = pattern.matcher(myString);
            if (myString.equalsIgnoreCase(" ")) {
                hasError = true;
                Toast.makeText(ReportBugActivity.this, getString(R.string.first_character_not_be_space), Toast.LENGTH_LONG).show();
            } else if (!m.find()) {
                answerMap.put(getString(R.string.question_1), answer2);
            } else {
                hasError = true;
                Toast.makeText(ReportBugActivity.this, getString(R.string.first_character_not_be_special_character), Toast.LENGTH_LONG).show();
            }
        }
        if (!TextUtils.isEmpty(answer3)) {
            String myString = answer3.substring(0, 1);
            Matcher m = pattern.matcher(myString);
            if (myString.equalsIgnoreCase(" ")) {
                hasError = true;
                Toast.makeText(ReportBugActivity.this, getString(R.string.first_character_not_be_space), Toast.LENGTH_LONG).show();
            } else if (!m.find()) {
                answerMap.put(getString(R.string.question_2), answer3);
            } else {
                hasError = true;
                Toast.makeText(ReportBugActivity.this, getString(R.string.first_character_not_be_special_character), Toast.LENGTH_LONG).show();
            }
        }
        if (!TextUtils.isEmpty(answer4)) {
            String myString = answer4.substring(0, 1);
            Matcher m = pattern.matcher(myString);
            if (myString.equalsIgnoreCase(" ")) {
                hasError = true;
                Toast.makeText(ReportBugActivity.this, getString(R.string.first_character_not_be_space), Toast.LENGTH_LONG).show();
            } else if (!m.find()) {
                answerMap.put(getString(R.string.question_3), answer4);
            } else {
                hasError = true;
                Toast.makeText(ReportBugActivity.this, getString(R.string.first_character_not_be_special_character), Toast.LENGTH_LONG).show();
            }
        }

        // The category is required, and the placeholder text counts as no choice.
        if (!TextUtils.isEmpty(selectedBugType) && !selectedBugType.equals(getString(R.string.chosse_one))) {
            answerMap.put(getString(R.string.question_4), selectedBugType);
        } else {
            hasError = true;
            reportBugBinding.answer5.setBackground(ContextCompat.getDrawable(ReportBugActivity.this, R.drawable.error_bg_layout));
            reportBugBinding.error5.setVisibility(View.VISIBLE);
        }
        // answer6 is required and is checked the same way as answer1.
        if (!TextUtils.isEmpty(answer6)) {
            String myString = answer6.substring(0, 1);
            Matcher m = pattern.matcher(myString);
            if (myString.equalsIgnoreCase(" ")) {
                hasError = true;
                Toast.makeText(ReportBugActivity.this, getString(R.string.first_character_not_be_space), Toast.LENGTH_LONG).show();
            } else if (!m.find()) {
                answerMap.put(getString(R.string.question_5), answer6);

            } else {
                hasError = true;
                Toast.makeText(ReportBugActivity.this, getString(R.string.first_character_not_be_special_character), Toast.LENGTH_LONG).show();
            }
        } else {
            hasError = true;
            reportBugBinding.answer6.setBackground(ContextCompat.getDrawable(ReportBugActivity.this, R.drawable.error_bg_layout));
            reportBugBinding.error6.setVisibility(View.VISIBLE);
        }

        // Any failure returns here, before the event is sent and before the fields are cleared, so
        // the user keeps what they typed.
        if (hasError) {
            return;
        }
        // The event nests as device key, then report number, then answers. For example, report
        // number 3 sends {"<id> <model>": {"3": {question: answer, ...}}}.
        Map<String, Object> reportBugMap = new HashMap<>();
        reportBugMap.put(bugCount, answerMap);

        Map<String, Object> primaryMap = new HashMap<>();
        primaryMap.put(deviceInfo, reportBugMap);
        YandexMetrica.reportEvent("Report Bug", primaryMap);

        InputMethodManager imm =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the soft keyboard from the focused view before the form is swapped out.
        if (imm.isAcceptingText()) {
            View view = this.getCurrentFocus();

            if (view != null) {
                imm =
                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

            }
        }
        // Swaps the form for the submitted layout and clears the inputs. Because isSubmitedFirst
        // is still true, clearing answer1 and answer6 runs their watchers, and setSelection(0)
        // runs onItemSelected, which restyle those fields for their new values.
        reportBugBinding.submitLayout.setVisibility(View.VISIBLE);
        reportBugBinding.formLayout.setVisibility(View.GONE);
        reportBugBinding.answer1.setText("");
        reportBugBinding.answer2.setText("");
        reportBugBinding.answer3.setText("");
        reportBugBinding.answer4.setText("");
        reportBugBinding.answer6.setText("");
        reportBugBinding.answer7.setVisibility(View.VISIBLE);
        reportBugBinding.attachmentView.setVisibility(View.GONE);
        reportBugBinding.answer5Spinner.setSelection(0);
        // Advanced only after a successful send, so the next report gets a new key.
        preferenceUtil.putReportBugID(preferenceUtil.getReportBugID() + 1);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar home button behaves like back, so the keyboard is hidden the same way.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Hides the keyboard before leaving so it does not stay up over the previous screen.
     */
    @Override
    public void onBackPressed() {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isAcceptingText()) {
            View view = this.getCurrentFocus();

            if (view != null) {
                imm =
                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

            }
        }
        super.onBackPressed();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Stores the entry text for this position, which relies on bugRelated being the same array
        // the adapter was built from.
        selectedBugType = bugRelated[position];
        // The selected view can be null before the spinner has been laid out. When it exists, its
        // text is shown in black in the regular app font.
        if (reportBugBinding.answer5Spinner.getSelectedView() != null) {
            ((TextView) reportBugBinding.answer5Spinner.getSelectedView()).setTextColor(getResources().getColor(R.color.black));
            Typeface typefaceRegular = ResourcesCompat.getFont(ReportBugActivity.this, R.font.app_font_regular);
            ((TextView) reportBugBinding.answer5Spinner.getSelectedView()).setTypeface(typefaceRegular);

        }
        // After a first submit, choosing a real entry clears the category error and choosing the
        // placeholder shows it again.
        if (isSubmitedFirst) {
            if (!selectedBugType.equalsIgnoreCase(getString(R.string.chosse_one))) {
                reportBugBinding.answer5.setBackground(ContextCompat.getDrawable(ReportBugActivity.this, R.drawable.item_bg_layout));
                reportBugBinding.error5.setVisibility(View.GONE);
            } else {
                reportBugBinding.answer5.setBackground(ContextCompat.getDrawable(ReportBugActivity.this, R.drawable.error_bg_layout));
                reportBugBinding.error5.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Does nothing, so selectedBugType keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


}
