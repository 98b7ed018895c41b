/*
 * Gives typed access to the views of the activity_show_info layout and creates that binding either
 * by inflating the layout or by wrapping a root that is already inflated. Every inflate and bind
 * overload ends in one of two ViewDataBinding entry points keyed by R.layout.activity_show_info.
 * The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component. The
 * concrete subclass finds the views and hands them to the protected constructor, which keeps them
 * in final fields for the life of the binding.
 */
package com.telvotec.rocks.gemstone.stoneidentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotec.rocks.gemstone.stoneidentify.R;

public abstract class ActivityShowInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final RecyclerView infoRecycler;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView rockName;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View shimmerLay;

  /**
   * The subclass supplies the views it has already found. Each argument is stored by position, so
   * the order must match that subclass's super call.
   */
  protected ActivityShowInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, CardView cardView, FrameLayout frameView, RecyclerView infoRecycler,
      LinearLayout progressLayout, TextView rockName, View shimmerLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cardView = cardView;
    this.frameView = frameView;
    this.infoRecycler = infoRecycler;
    this.progressLayout = progressLayout;
    this.rockName = rockName;
    this.shimmerLay = shimmerLay;
  }

  @NonNull
  public static ActivityShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the returned
    // root view is left unattached.
    return ViewDataBinding.<ActivityShowInfoBinding>inflateInternal(inflater, R.layout.activity_show_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the layout parameters declared on the layout's root element are
    // not applied.
    return ViewDataBinding.<ActivityShowInfoBinding>inflateInternal(inflater, R.layout.activity_show_info, null, false, component);
  }

  public static ActivityShowInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated activity_show_info layout, because
    // the lookup is keyed by that layout id.
    return (ActivityShowInfoBinding)bind(component, view, R.layout.activity_show_info);
  }
}
