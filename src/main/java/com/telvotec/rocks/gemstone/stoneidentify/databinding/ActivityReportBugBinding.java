/*
 * Holds typed references to the views of the activity_report_bug form: the text answers with their
 * error labels, the spinner answer, the attachment area with its list, the submit controls and an
 * animation view. The concrete subclass passes every view to the protected constructor, which
 * stores each one in a final field. Callers get instances only from the static inflate and bind
 * methods, which reach ViewDataBinding with R.layout.activity_report_bug and either the given
 * component or DataBindingUtil's default one.
 */
package com.telvotec.rocks.gemstone.stoneidentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import com.telvotec.rocks.gemstone.stoneidentify.R;

/**
 * Binding for R.layout.activity_report_bug. Each public field holds the view with the matching id,
 * found once when the binding is made, so callers need no findViewById.
 */
public abstract class ActivityReportBugBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final EditText answer1;

  @NonNull
  public final EditText answer2;

  @NonNull
  public final EditText answer3;

  @NonNull
  public final EditText answer4;

  @NonNull
  public final RelativeLayout answer5;

  @NonNull
  public final Spinner answer5Spinner;

  @NonNull
  public final EditText answer6;

  /**
   * Typed as TextView, not EditText like answers 1 to 4 and 6, so getText here returns a
   * CharSequence rather than an Editable.
   */
  @NonNull
  public final TextView answer7;

  @NonNull
  public final LinearLayout attachmentBackground;

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final LinearLayout attachmentView;

  @NonNull
  public final ImageView backButton;

  /**
   * Only answers 1, 5 and 6 have error label fields.
   */
  @NonNull
  public final TextView error1;

  @NonNull
  public final TextView error5;

  @NonNull
  public final TextView error6;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextView submitForm;

  @NonNull
  public final LinearLayout submitLayout;

  /**
   * Parameters come in alphabetical order of field name, and the subclass must pass views in
   * exactly this order; a swap between two EditText arguments such as answer1 and answer2 still
   * type-checks and would silently bind the wrong view.
   */
  protected ActivityReportBugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, EditText answer1, EditText answer2, EditText answer3,
      EditText answer4, RelativeLayout answer5, Spinner answer5Spinner, EditText answer6,
      TextView answer7, LinearLayout attachmentBackground, RecyclerView attachmentList,
      LinearLayout attachmentView, ImageView backButton, TextView error1, TextView error5,
      TextView error6, LinearLayout formLayout, TextView submitForm, LinearLayout submitLayout) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete binding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.answer3 = answer3;
    this.answer4 = answer4;
    this.answer5 = answer5;
    this.answer5Spinner = answer5Spinner;
    this.answer6 = answer6;
    this.answer7 = answer7;
    this.attachmentBackground = attachmentBackground;
    this.attachmentList = attachmentList;
    this.attachmentView = attachmentView;
    this.backButton = backButton;
    this.error1 = error1;
    this.error5 = error5;
    this.error6 = error6;
    this.formLayout = formLayout;
    this.submitForm = submitForm;
    this.submitLayout = submitLayout;
  }

  @NonNull
  public static ActivityReportBugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityReportBugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBugBinding>inflateInternal(inflater, R.layout.activity_report_bug, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityReportBugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view tree unattached.
    return ViewDataBinding.<ActivityReportBugBinding>inflateInternal(inflater, R.layout.activity_report_bug, null, false, component);
  }

  public static ActivityReportBugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static ActivityReportBugBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_report_bug, because its layout tag selects
    // the binding class the cast expects.
    return (ActivityReportBugBinding)bind(component, view, R.layout.activity_report_bug);
  }
}
