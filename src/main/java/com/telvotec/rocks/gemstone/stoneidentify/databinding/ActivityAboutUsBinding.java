/*
 * Gives typed access to six views of the activity_about_us layout: two TextViews, two plain
 * ImageViews, one ShapeableImageView and one LinearLayout. The inflate overloads build a new view
 * tree from that layout, and bind wraps a tree that already exists. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_about_us, using either the
 * caller's component or DataBindingUtil.getDefaultComponent(). A concrete subclass passes the
 * located views to the protected constructor, so the final fields are set once and never change.
 */
package com.telvotec.rocks.gemstone.stoneidentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvotec.rocks.gemstone.stoneidentify.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed as a Material ShapeableImageView rather than a plain ImageView, so shape appearance and
   * stroke settings can be changed on it at run time.
   */
  @NonNull
  public final ShapeableImageView currentDate;

  @NonNull
  public final ImageView reportArrow;

  @NonNull
  public final LinearLayout reportLayout;

  /**
   * Each view argument is stored as given, by parameter position; _localFieldCount goes to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, TextView appVersion, ImageView backButton, ShapeableImageView currentDate,
      ImageView reportArrow, LinearLayout reportLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.appVersion = appVersion;
    this.backButton = backButton;
    this.currentDate = currentDate;
    this.reportArrow = reportArrow;
    this.reportLayout = reportLayout;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root view is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast assumes the view came from
    // activity_about_us.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
