/*
 * Gives typed access to six views of the activity_article2 layout: a back-button ImageView and
 * five TextViews. The inflate overloads create the tree from R.layout.activity_article2, and bind
 * wraps an existing one. The shorter forms supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms that take the component as Object. The fields are final and are
 * filled once by a concrete subclass through the protected constructor.
 */
package com.telvotec.rocks.gemstone.stoneidentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvotec.rocks.gemstone.stoneidentify.R;

public abstract class ActivityArticle2Binding extends ViewDataBinding {
  @NonNull
  public final TextView ans1Text;

  @NonNull
  public final TextView ans2Text;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView que1Text;

  @NonNull
  public final TextView que2Text;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive sorted by field name, so ans1Text and ans2Text come before backButton. Five of
   * the six share the TextView type, so a reordered call compiles but puts views into the wrong
   * fields.
   */
  protected ActivityArticle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ans1Text, TextView ans2Text, ImageView backButton, TextView que1Text,
      TextView que2Text, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ans1Text = ans1Text;
    this.ans2Text = ans2Text;
    this.backButton = backButton;
    this.que1Text = que1Text;
    this.que2Text = que2Text;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityArticle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which stays null unless DataBindingUtil.setDefaultComponent
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityArticle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityArticle2Binding>inflateInternal(inflater, R.layout.activity_article2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityArticle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, the same as a null root with attachToRoot
    // false.
    return ViewDataBinding.<ActivityArticle2Binding>inflateInternal(inflater, R.layout.activity_article2, null, false, component);
  }

  public static ActivityArticle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static ActivityArticle2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_article2, whose layout id picks the
    // binding class.
    return (ActivityArticle2Binding)bind(component, view, R.layout.activity_article2);
  }
}
