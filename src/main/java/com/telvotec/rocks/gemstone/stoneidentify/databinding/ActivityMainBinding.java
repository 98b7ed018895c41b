/*
 * Abstract base that exposes the five views of the main screen. The inflate and bind factories all
 * pass R.layout.activity_main to ViewDataBinding, which builds the concrete binding and fills
 * these fields through the protected constructor. Overloads without a component use the default
 * one from DataBindingUtil.
 */
package com.telvotec.rocks.gemstone.stoneidentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telvotec.rocks.gemstone.stoneidentify.R;

/**
 * Binding for activity_main: the root (tooltip host), banner frame, bottom tabs, tooltip overlay and
 * scan button.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CoordinatorLayout mainRoot;

  @NonNull
  public final RelativeLayout rlBannerAds;

  @NonNull
  public final TextView scanButton;

  @NonNull
  public final View transparentView;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches; the views
   * arrive in the order the subclass supplies them, alphabetical by name.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, CoordinatorLayout mainRoot, RelativeLayout rlBannerAds, TextView scanButton, View transparentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.mainRoot = mainRoot;
    this.rlBannerAds = rlBannerAds;
    this.scanButton = scanButton;
    this.transparentView = transparentView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; when root is null nothing is
    // attached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is not attached and its root gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main layout; the cast assumes the binding
    // returned for it is of this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
