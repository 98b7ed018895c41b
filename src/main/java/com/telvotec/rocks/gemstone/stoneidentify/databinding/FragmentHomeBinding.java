/*
 * Holds typed references to the views of fragment_home so callers reach them without id lookups.
 * The static inflate overloads create a new view tree from that layout, while the bind overloads
 * wrap a tree that already exists. Both routes go through ViewDataBinding, which produces the
 * binding that fills the protected constructor. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated forms that take one.
 */
package com.telvotec.rocks.gemstone.stoneidentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotec.rocks.gemstone.stoneidentify.R;

/**
 * Binding for fragment_home: search, stone preview, real-vs-fake titles and the four article cards.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView article1Layout;

  @NonNull
  public final CardView article2Layout;

  @NonNull
  public final CardView article3Layout;

  @NonNull
  public final CardView article4Layout;

  @NonNull
  public final ProgressBar fakeProgressbar;

  @NonNull
  public final RecyclerView fakeRecycler;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rockRecycler;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ImageView settingButton;

  /**
   * Subclasses must pass the views in exactly this parameter order, because each is stored into
   * the field of the same name. The local field count tells the base class how many observable
   * fields to track.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView article1Layout, CardView article2Layout, CardView article3Layout, CardView article4Layout, ProgressBar fakeProgressbar, RecyclerView fakeRecycler, TextView moreButton, LinearLayout noDataLayout, ProgressBar progressbar, RecyclerView rockRecycler, SearchView searchView, ImageView settingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.article1Layout = article1Layout;
    this.article2Layout = article2Layout;
    this.article3Layout = article3Layout;
    this.article4Layout = article4Layout;
    this.fakeProgressbar = fakeProgressbar;
    this.fakeRecycler = fakeRecycler;
    this.moreButton = moreButton;
    this.noDataLayout = noDataLayout;
    this.progressbar = progressbar;
    this.rockRecycler = rockRecycler;
    this.searchView = searchView;
    this.settingButton = settingButton;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself. With true, the new tree is added to root at once.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home and returns its binding, typed here as
    // FragmentHomeBinding.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is neither attached nor given parent
    // layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_home instead of inflating a new one.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves the binding for R.layout.fragment_home on this view, and the
    // cast narrows it to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
