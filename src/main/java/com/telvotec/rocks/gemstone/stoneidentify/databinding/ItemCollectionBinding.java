/*
 * Binds the item_collection layout, exposing the card, its image and the rock name text. The
 * static inflate overloads create views through ViewDataBinding.inflateInternal with
 * R.layout.item_collection, and the component-free ones use DataBindingUtil.getDefaultComponent().
 * The bind overloads wrap a root already inflated from the same layout.
 */
package com.telvotec.rocks.gemstone.stoneidentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotec.rocks.gemstone.stoneidentify.R;

public abstract class ItemCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView item;

  @NonNull
  public final TextView rockName;

  /**
   * Views from the concrete subclass are stored by position, so the parameter order must match its
   * super call.
   */
  protected ItemCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CardView item, TextView rockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.item = item;
    this.rockName = rockName;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the item gets its layout parameters from the parent
    // without being attached. This is what a RecyclerView adapter needs, since the RecyclerView
    // adds item views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionBinding>inflateInternal(inflater, R.layout.item_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the card's declared layout parameters unapplied.
    return ViewDataBinding.<ItemCollectionBinding>inflateInternal(inflater, R.layout.item_collection, null, false, component);
  }

  public static ItemCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from item_collection, because the lookup uses that layout id
    // before the cast.
    return (ItemCollectionBinding)bind(component, view, R.layout.item_collection);
  }
}
