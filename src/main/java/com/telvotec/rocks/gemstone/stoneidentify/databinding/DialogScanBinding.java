/*
 * Binds the dialog_scan layout, exposing its camera and gallery text buttons and its delete layout
 * as final fields. Static inflate overloads create the views through
 * ViewDataBinding.inflateInternal with R.layout.dialog_scan, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view already inflated from
 * that layout.
 */
package com.telvotec.rocks.gemstone.stoneidentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotec.rocks.gemstone.stoneidentify.R;

public abstract class DialogScanBinding extends ViewDataBinding {
  @NonNull
  public final TextView cameraButton;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextView galleryButton;

  /**
   * The concrete subclass passes the views it found. They are stored by position, so the parameter
   * order must match its super call.
   */
  protected DialogScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cameraButton, LinearLayout deleteLayout, TextView galleryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraButton = cameraButton;
    this.deleteLayout = deleteLayout;
    this.galleryButton = galleryButton;
  }

  @NonNull
  public static DialogScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the dialog content
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScanBinding>inflateInternal(inflater, R.layout.dialog_scan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters declared on the root element are ignored.
    return ViewDataBinding.<DialogScanBinding>inflateInternal(inflater, R.layout.dialog_scan, null, false, component);
  }

  public static DialogScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root view from dialog_scan, because the lookup uses that layout id before
    // the cast.
    return (DialogScanBinding)bind(component, view, R.layout.dialog_scan);
  }
}
