/*
 * Typed binding for the item_rock2 layout that exposes an image, a CardView item and a rock-name
 * text as final fields set once in the constructor. The inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.item_rock2, and the bind overloads cast the base
 * bind result for that layout.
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

public abstract class ItemRock2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView item;

  @NonNull
  public final TextView rockName;

  /**
   * Called only by a generated subclass, with the views already found in the inflated hierarchy.
   */
  protected ItemRock2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CardView item, TextView rockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.item = item;
    this.rockName = rockName;
  }

  @NonNull
  public static ItemRock2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRock2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRock2Binding>inflateInternal(inflater, R.layout.item_rock2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRock2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<ItemRock2Binding>inflateInternal(inflater, R.layout.item_rock2, null, false, component);
  }

  public static ItemRock2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRock2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_rock2, the layout id passed to
    // the base bind.
    return (ItemRock2Binding)bind(component, view, R.layout.item_rock2);
  }
}
