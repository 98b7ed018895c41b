/*
 * Holds the back button, progress bar and recycler of the activity_show_real_fake layout, and
 * offers static factories that inflate that layout or bind to a root that already exists. The
 * component-free inflate overloads call the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding.inflateInternal with the
 * layout id. bind goes through ViewDataBinding.bind with the same id and casts the result.
 */
package com.telvotec.rocks.gemstone.stoneidentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotec.rocks.gemstone.stoneidentify.R;

public abstract class ActivityShowRealFakeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView realFakeRecycler;

  /**
   * Stores the views found by the concrete subclass. The three views are assigned by position, so
   * their order must match that subclass's super call.
   */
  protected ActivityShowRealFakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ProgressBar progressbar, RecyclerView realFakeRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.progressbar = progressbar;
    this.realFakeRecycler = realFakeRecycler;
  }

  @NonNull
  public static ActivityShowRealFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowRealFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowRealFakeBinding>inflateInternal(inflater, R.layout.activity_show_real_fake, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowRealFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowRealFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root element's declared layout parameters unapplied.
    return ViewDataBinding.<ActivityShowRealFakeBinding>inflateInternal(inflater, R.layout.activity_show_real_fake, null, false, component);
  }

  public static ActivityShowRealFakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowRealFakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_show_real_fake layout.
    return (ActivityShowRealFakeBinding)bind(component, view, R.layout.activity_show_real_fake);
  }
}
