/*
 * Callers get an instance through the static inflate or bind methods. Each passes
 * R.layout.activity_rock_details and either the supplied component or DataBindingUtil's default
 * one to ViewDataBinding, which creates the concrete subclass. That subclass finds each view once
 * and passes it to the protected constructor, which stores it in a final field that stays fixed
 * for the binding's life.
 */
package com.telvotec.rocks.gemstone.stoneidentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotec.rocks.gemstone.stoneidentify.R;

/**
 * Binding for the activity_rock_details layout: header actions, pictures, the texts of one rock
 * and the native ad card.
 */
public abstract class ActivityRockDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView confidenceText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView favouriteButton;

  /**
   * Bound from the id frame_view, unlike the camel-case ids behind the other fields.
   */
  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView rockName;

  @NonNull
  public final ImageView shareButton;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View shimmerLay;

  @NonNull
  public final TextView wikiLinkText;

  /**
   * Parameters are in alphabetical field order; backButton, favouriteButton, image and shareButton
   * are all ImageViews, so passing two of them swapped would still type-check.
   */
  protected ActivityRockDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, CardView cardView, TextView confidenceText, TextView descriptionText,
      ImageView favouriteButton, FrameLayout frameView, ImageView image, RecyclerView imageRecycler,
      TextView moreText, TextView rockName, ImageView shareButton, View shimmerLay,
      TextView wikiLinkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cardView = cardView;
    this.confidenceText = confidenceText;
    this.descriptionText = descriptionText;
    this.favouriteButton = favouriteButton;
    this.frameView = frameView;
    this.image = image;
    this.imageRecycler = imageRecycler;
    this.moreText = moreText;
    this.rockName = rockName;
    this.shareButton = shareButton;
    this.shimmerLay = shimmerLay;
    this.wikiLinkText = wikiLinkText;
  }

  @NonNull
  public static ActivityRockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot true, the inflated
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRockDetailsBinding>inflateInternal(inflater, R.layout.activity_rock_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and attachToRoot is false.
    return ViewDataBinding.<ActivityRockDetailsBinding>inflateInternal(inflater, R.layout.activity_rock_details, null, false, component);
  }

  public static ActivityRockDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRockDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_rock_details, because the binding class is
    // chosen by that layout.
    return (ActivityRockDetailsBinding)bind(component, view, R.layout.activity_rock_details);
  }
}
