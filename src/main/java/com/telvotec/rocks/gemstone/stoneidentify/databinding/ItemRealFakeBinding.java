/*
 * Typed binding for the item_real_fake layout, with ten final view fields. They are a title, a
 * name text, a plain image, three LinearLayout containers, and a text plus a ShapeableImageView
 * for each of the real and fake sides. ItemRealFakeBindingImpl fills them once through the
 * protected constructor from its mapped view array. The inflate overloads route to inflateInternal
 * with R.layout.item_real_fake, and the bind overloads cast the base bind result.
 */
package com.telvotec.rocks.gemstone.stoneidentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvotec.rocks.gemstone.stoneidentify.R;

public abstract class ItemRealFakeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView fakeImage;

  @NonNull
  public final TextView fakeText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout item0;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ShapeableImageView realImage;

  @NonNull
  public final TextView realText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order must match the casts in ItemRealFakeBindingImpl, which pass bindings[10], [9],
   * [3], [1], [2], [5], [4], [8], [7], [6]. Swapping two views of the same type, such as realText
   * and fakeText, would still compile but would wire the wrong widget.
   */
  protected ItemRealFakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView fakeImage, TextView fakeText, ImageView image, LinearLayout item,
      LinearLayout item0, LinearLayout item1, TextView nameText, ShapeableImageView realImage,
      TextView realText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeImage = fakeImage;
    this.fakeText = fakeText;
    this.image = image;
    this.item = item;
    this.item0 = item0;
    this.item1 = item1;
    this.nameText = nameText;
    this.realImage = realImage;
    this.realText = realText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemRealFakeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRealFakeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRealFakeBinding>inflateInternal(inflater, R.layout.item_real_fake, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRealFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRealFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and left unattached; the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ItemRealFakeBinding>inflateInternal(inflater, R.layout.item_real_fake, null, false, component);
  }

  public static ItemRealFakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRealFakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_real_fake, since that layout id is what
    // the base bind is given.
    return (ItemRealFakeBinding)bind(component, view, R.layout.item_real_fake);
  }
}
