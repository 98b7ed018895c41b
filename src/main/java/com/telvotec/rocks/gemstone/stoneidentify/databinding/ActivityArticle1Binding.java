/*
 * Gives typed access to seventeen views of the activity_article1 layout: one back-button ImageView
 * and sixteen TextViews. New trees come from the inflate overloads and existing ones from bind.
 * Each passes R.layout.activity_article1 to the library. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated forms that take the
 * component as Object. The fields are public and final, assigned once by the protected constructor
 * from views that a concrete subclass has already found in the layout.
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

public abstract class ActivityArticle1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView beautyText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView durablityText;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final TextView rarityText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView type1SubText;

  @NonNull
  public final TextView type1Text;

  @NonNull
  public final TextView type2SubText;

  @NonNull
  public final TextView type2Text;

  @NonNull
  public final TextView type3SubText;

  @NonNull
  public final TextView type3Text;

  @NonNull
  public final TextView type4SubText;

  @NonNull
  public final TextView type4Text;

  @NonNull
  public final TextView type5SubText;

  @NonNull
  public final TextView type5Text;

  /**
   * Views are taken in field-name order, not in the order they appear on screen. For example,
   * type1SubText comes before type1Text because 'S' sorts before 'T'. Sixteen of the seventeen
   * parameters share the TextView type, so two views passed in swapped positions still compile but
   * silently fill the wrong fields.
   */
  protected ActivityArticle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView beautyText, TextView descriptionText, TextView durablityText,
      TextView otherText, TextView rarityText, TextView titleText, TextView type1SubText,
      TextView type1Text, TextView type2SubText, TextView type2Text, TextView type3SubText,
      TextView type3Text, TextView type4SubText, TextView type4Text, TextView type5SubText,
      TextView type5Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.beautyText = beautyText;
    this.descriptionText = descriptionText;
    this.durablityText = durablityText;
    this.otherText = otherText;
    this.rarityText = rarityText;
    this.titleText = titleText;
    this.type1SubText = type1SubText;
    this.type1Text = type1Text;
    this.type2SubText = type2SubText;
    this.type2Text = type2Text;
    this.type3SubText = type3SubText;
    this.type3Text = type3Text;
    this.type4SubText = type4SubText;
    this.type4Text = type4Text;
    this.type5SubText = type5SubText;
    this.type5Text = type5Text;
  }

  @NonNull
  public static ActivityArticle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityArticle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityArticle1Binding>inflateInternal(inflater, R.layout.activity_article1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityArticle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form called with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityArticle1Binding>inflateInternal(inflater, R.layout.activity_article1, null, false, component);
  }

  public static ActivityArticle1Binding bind(@NonNull View view) {
    // For a view tree that was already inflated from activity_article1 rather than one built here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static ActivityArticle1Binding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id; the cast assumes it is this one.
    return (ActivityArticle1Binding)bind(component, view, R.layout.activity_article1);
  }
}
