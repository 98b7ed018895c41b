/*
 * Gives typed access to twenty-three views of the activity_article4 layout: a back-button
 * ImageView and twenty-two TextViews, namely ten typeNText and ten desNText views plus
 * descriptionText and titleText. The inflate overloads create the tree from
 * R.layout.activity_article4, and bind wraps one that already exists. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take the
 * component as Object. The fields are final and are assigned once, when a concrete subclass calls
 * the protected constructor with views it has already located.
 */
package com.telvotec.rocks.gemstone.stoneidentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotec.rocks.gemstone.stoneidentify.R;

public abstract class ActivityArticle4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView des10Text;

  @NonNull
  public final TextView des1Text;

  @NonNull
  public final TextView des2Text;

  @NonNull
  public final TextView des3Text;

  @NonNull
  public final TextView des4Text;

  @NonNull
  public final TextView des5Text;

  @NonNull
  public final TextView des6Text;

  @NonNull
  public final TextView des7Text;

  @NonNull
  public final TextView des8Text;

  @NonNull
  public final TextView des9Text;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView type10Text;

  @NonNull
  public final TextView type1Text;

  @NonNull
  public final TextView type2Text;

  @NonNull
  public final TextView type3Text;

  @NonNull
  public final TextView type4Text;

  @NonNull
  public final TextView type5Text;

  @NonNull
  public final TextView type6Text;

  @NonNull
  public final TextView type7Text;

  @NonNull
  public final TextView type8Text;

  @NonNull
  public final TextView type9Text;

  /**
   * Parameters are in plain string order of field names, so des10Text comes second, before
   * des1Text, because '0' sorts before 'T'. In the same way, type10Text precedes type1Text. All
   * but the first parameter are TextViews, so getting this order wrong still compiles but stores
   * views in the wrong fields.
   */
  protected ActivityArticle4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView des10Text, TextView des1Text, TextView des2Text,
      TextView des3Text, TextView des4Text, TextView des5Text, TextView des6Text, TextView des7Text,
      TextView des8Text, TextView des9Text, TextView descriptionText, TextView titleText,
      TextView type10Text, TextView type1Text, TextView type2Text, TextView type3Text,
      TextView type4Text, TextView type5Text, TextView type6Text, TextView type7Text,
      TextView type8Text, TextView type9Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.des10Text = des10Text;
    this.des1Text = des1Text;
    this.des2Text = des2Text;
    this.des3Text = des3Text;
    this.des4Text = des4Text;
    this.des5Text = des5Text;
    this.des6Text = des6Text;
    this.des7Text = des7Text;
    this.des8Text = des8Text;
    this.des9Text = des9Text;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.type10Text = type10Text;
    this.type1Text = type1Text;
    this.type2Text = type2Text;
    this.type3Text = type3Text;
    this.type4Text = type4Text;
    this.type5Text = type5Text;
    this.type6Text = type6Text;
    this.type7Text = type7Text;
    this.type8Text = type8Text;
    this.type9Text = type9Text;
  }

  @NonNull
  public static ActivityArticle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityArticle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the root view receives no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityArticle4Binding>inflateInternal(inflater, R.layout.activity_article4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticle4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityArticle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same result as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityArticle4Binding>inflateInternal(inflater, R.layout.activity_article4, null, false, component);
  }

  public static ActivityArticle4Binding bind(@NonNull View view) {
    // For a view tree that was already inflated from activity_article4.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static ActivityArticle4Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library builds; the cast assumes it is this
    // type.
    return (ActivityArticle4Binding)bind(component, view, R.layout.activity_article4);
  }
}
