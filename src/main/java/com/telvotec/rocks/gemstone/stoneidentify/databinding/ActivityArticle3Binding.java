/*
 * Gives typed access to fourteen views of the activity_article3 layout: a back-button ImageView
 * and thirteen TextViews. The inflate overloads build a tree from R.layout.activity_article3, and
 * bind wraps one that already exists. The shorter forms use DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated forms that accept the component as Object. The final fields are
 * assigned once, through the protected constructor, by a concrete subclass that has already
 * located each view.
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

public abstract class ActivityArticle3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView rock1Text;

  @NonNull
  public final TextView rock2Text;

  @NonNull
  public final TextView rock2typeText;

  @NonNull
  public final TextView rock3Text;

  @NonNull
  public final TextView rockName1Text;

  @NonNull
  public final TextView rockName2Text;

  @NonNull
  public final TextView rockName3Text;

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

  /**
   * Parameters follow field-name order. For example, rock2Text precedes rock2typeText because
   * uppercase 'T' sorts before lowercase 't', and rock3Text precedes rockName1Text because '3'
   * sorts before 'N'. Thirteen parameters share the TextView type, so a misordered call still
   * compiles and stores views in the wrong fields.
   */
  protected ActivityArticle3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView descriptionText, TextView rock1Text, TextView rock2Text,
      TextView rock2typeText, TextView rock3Text, TextView rockName1Text, TextView rockName2Text,
      TextView rockName3Text, TextView titleText, TextView type1SubText, TextView type1Text,
      TextView type2SubText, TextView type2Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.descriptionText = descriptionText;
    this.rock1Text = rock1Text;
    this.rock2Text = rock2Text;
    this.rock2typeText = rock2typeText;
    this.rock3Text = rock3Text;
    this.rockName1Text = rockName1Text;
    this.rockName2Text = rockName2Text;
    this.rockName3Text = rockName3Text;
    this.titleText = titleText;
    this.type1SubText = type1SubText;
    this.type1Text = type1Text;
    this.type2SubText = type2SubText;
    this.type2Text = type2Text;
  }

  @NonNull
  public static ActivityArticle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityArticle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect and no parent layout parameters are applied to
    // the root view.
    return ViewDataBinding.<ActivityArticle3Binding>inflateInternal(inflater, R.layout.activity_article3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticle3Binding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityArticle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityArticle3Binding>inflateInternal(inflater, R.layout.activity_article3, null, false, component);
  }

  public static ActivityArticle3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static ActivityArticle3Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds; the cast assumes it matches
    // this one.
    return (ActivityArticle3Binding)bind(component, view, R.layout.activity_article3);
  }
}
