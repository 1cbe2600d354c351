/*
 * Gives typed access to the views of the islamicstatusitem layout. Both inflate overloads end in
 * bind. bind checks for two required child views and builds the binding from them and the root.
 * The root must be a ConstraintLayout, and it also fills the duaitem field, so the binding exposes
 * the root under two names.
 */
package com.bralatec.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.qibla.compass.R;

public final class IslamicstatusitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, cast in bind, not a separate child.
   */
  @NonNull
  public final ConstraintLayout duaitem;

  @NonNull
  public final AppCompatImageView duaitemimage;

  @NonNull
  public final AppCompatImageButton duaitemtitle;

  private IslamicstatusitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout duaitem, @NonNull AppCompatImageView duaitemimage,
      @NonNull AppCompatImageButton duaitemtitle) {
    this.rootView = rootView;
    this.duaitem = duaitem;
    this.duaitemimage = duaitemimage;
    this.duaitemtitle = duaitemtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IslamicstatusitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IslamicstatusitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflated root is returned even when a parent is given. Attaching is done by
    // hand below so that bind always receives this root.
    View root = inflater.inflate(R.layout.islamicstatusitem, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IslamicstatusitemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    missingId: {
      // The cast comes first, so a root of any other type fails here with ClassCastException
      // before the child lookups.
      ConstraintLayout duaitem = (ConstraintLayout) rootView;

      id = R.id.duaitemimage;
      AppCompatImageView duaitemimage = ViewBindings.findChildViewById(rootView, id);
      if (duaitemimage == null) {
        break missingId;
      }

      id = R.id.duaitemtitle;
      AppCompatImageButton duaitemtitle = ViewBindings.findChildViewById(rootView, id);
      if (duaitemtitle == null) {
        break missingId;
      }

      // Only two children are required. Any further views in the layout are not exposed by this
      // binding.
      return new IslamicstatusitemBinding((ConstraintLayout) rootView, duaitem, duaitemimage,
          duaitemtitle);
    }
    // id still holds the ID of the failed lookup. If duaitemimage is found but duaitemtitle is
    // not, the message names R.id.duaitemtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
