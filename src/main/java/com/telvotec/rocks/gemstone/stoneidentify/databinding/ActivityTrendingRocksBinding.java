/*
 * Exposes the back button, the empty-state layout and the rock list of the activity_trending_rocks
 * layout, plus factories that produce this binding. The inflate overloads differ only in whether a
 * parent and component are given: those without a component use
 * DataBindingUtil.getDefaultComponent(), and all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_trending_rocks. The bind overloads attach to an existing root inflated from
 * that same layout.
 */
package com.telvotec.rocks.gemstone.stoneidentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotec.rocks.gemstone.stoneidentify.R;

public abstract class ActivityTrendingRocksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView rockRecycler;

  /**
   * Receives the views resolved by the concrete subclass. Each one is stored by position, so
   * swapping the argument order would put views in the wrong fields.
   */
  protected ActivityTrendingRocksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, LinearLayout noDataLayout,
      RecyclerView rockRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.noDataLayout = noDataLayout;
    this.rockRecycler = rockRecycler;
  }

  @NonNull
  public static ActivityTrendingRocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root element's layout parameters be resolved against it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendingRocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrendingRocksBinding>inflateInternal(inflater, R.layout.activity_trending_rocks, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrendingRocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendingRocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view has no layout parameters from the layout file until
    // it is added somewhere.
    return ViewDataBinding.<ActivityTrendingRocksBinding>inflateInternal(inflater, R.layout.activity_trending_rocks, null, false, component);
  }

  public static ActivityTrendingRocksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrendingRocksBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from activity_trending_rocks, since the lookup uses that layout id and
    // the result is cast to this type.
    return (ActivityTrendingRocksBinding)bind(component, view, R.layout.activity_trending_rocks);
  }
}
