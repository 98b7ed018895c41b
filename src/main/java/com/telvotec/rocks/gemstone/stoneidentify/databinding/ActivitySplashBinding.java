/*
 * Gives typed, final references to the four named views of activity_splash. Instances come only
 * from the static methods: the inflate overloads create the view tree, inflating it detached when
 * no parent is passed, and the bind overloads wrap a tree inflated elsewhere. Overloads without a
 * component use DataBindingUtil's default one, and all of them hand R.layout.activity_splash to
 * ViewDataBinding, which builds the concrete subclass.
 */
package com.telvotec.rocks.gemstone.stoneidentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotec.rocks.gemstone.stoneidentify.R;

/**
 * Binding for R.layout.activity_splash: the start button and the policy row (its layout, checkbox
 * and link text).
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final CheckBox policyCheck;

  @NonNull
  public final Button startButton;

  /**
   * Called by the concrete subclass with the views already found; _localFieldCount is passed on to
   * size the base class's table of observed fields.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkLayout, TextView checkText, CheckBox policyCheck, Button startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLayout = checkLayout;
    this.checkText = checkText;
    this.policyCheck = policyCheck;
    this.startButton = startButton;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached, and its layout_
    // attributes get no parent params until it is added to a container.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
