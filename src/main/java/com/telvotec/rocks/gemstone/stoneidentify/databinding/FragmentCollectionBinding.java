/*
 * Gives typed access to the fragment_collection layout: an empty-state layout, a rock list, a
 * search field and a settings button. Its static factories inflate that layout or attach to an
 * inflated root, with all paths keyed by R.layout.fragment_collection. The component-free
 * overloads supply DataBindingUtil.getDefaultComponent(). A subclass resolves the views and passes
 * them to the protected constructor, which holds them in final fields.
 */
package com.telvotec.rocks.gemstone.stoneidentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotec.rocks.gemstone.stoneidentify.R;

public abstract class FragmentCollectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView rockRecycler;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ImageView settingButton;

  /**
   * Assigns the four views by position, so the order here must match the concrete subclass's super
   * call.
   */
  protected FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noDataLayout, RecyclerView rockRecycler, SearchView searchView,
      ImageView settingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.rockRecycler = rockRecycler;
    this.searchView = searchView;
    this.settingButton = settingButton;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A fragment typically passes its container here with attachToRoot false. The container then
    // only provides layout parameters, and the fragment machinery attaches the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root element gets no layout parameters from the file.
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, null, false, component);
  }

  public static FragmentCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root inflated from fragment_collection, because the lookup uses that layout
    // id and the result is cast to this type.
    return (FragmentCollectionBinding)bind(component, view, R.layout.fragment_collection);
  }
}
