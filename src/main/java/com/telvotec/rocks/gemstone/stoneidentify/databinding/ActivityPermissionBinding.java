/*
 * Gives typed access to the activity_permission layout through one Button field. The inflate
 * overloads build the view tree, inflating it detached when no parent is given, and the bind
 * overloads wrap a tree inflated elsewhere. Overloads without a component pass DataBindingUtil's
 * default component, and every path ends in a ViewDataBinding call with
 * R.layout.activity_permission that creates the concrete binding.
 */
package com.telvotec.rocks.gemstone.stoneidentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotec.rocks.gemstone.stoneidentify.R;

/**
 * Binding for R.layout.activity_permission, whose only named view is the button that asks for the
 * permissions.
 */
public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button permissionButton;

  /**
   * Called by the concrete binding with the button already found in the tree; _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button permissionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionButton = permissionButton;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout_ attributes get no
    // params from a container until the caller adds it to one.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  public static ActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_permission.
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
