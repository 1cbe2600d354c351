/*
 * Inflates the exitlayout layout, or takes an existing copy, and returns its ConstraintLayout root
 * with seven children found by id. The children are TextViews, a LinearLayoutCompat, a FrameLayout
 * and a ShimmerFrameLayout from the Facebook Shimmer library. Both inflate methods end in bind,
 * which checks the seven ids in a fixed order. It constructs the binding only when each one is
 * found and throws a NullPointerException naming the first missing id otherwise. Callers therefore
 * never receive an instance with an unset field.
 */
package com.bralatec.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bralatec.qibla.compass.R;

public final class ExitlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btncancel;

  @NonNull
  public final TextView btnexit;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat4;

  @NonNull
  public final FrameLayout nativelayout;

  /**
   * Typed as the Shimmer library's ShimmerFrameLayout, so bind fails with a cast error if the view
   * under shimmer_view_container has an incompatible type.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView163;

  /**
   * The constructor is private, so instances are made only by bind, after every one of the seven
   * lookups has returned a view.
   */
  private ExitlayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btncancel,
      @NonNull TextView btnexit, @NonNull LinearLayoutCompat linearLayoutCompat4,
      @NonNull FrameLayout nativelayout, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView textView16, @NonNull TextView textView163) {
    this.rootView = rootView;
    this.btncancel = btncancel;
    this.btnexit = btnexit;
    this.linearLayoutCompat4 = linearLayoutCompat4;
    this.nativelayout = nativelayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textView16 = textView16;
    this.textView163 = textView163;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent for layout params but attachToRoot false, so it returns the
   * layout root that bind expects. addView attaches it when requested, which throws a
   * NullPointerException if parent is null.
   */
  @NonNull
  public static ExitlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exitlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run from btncancel to textView163. If nativelayout is missing, for example,
    // btncancel, btnexit and linearLayoutCompat4 were already found, the last three are never
    // searched for, and id equals R.id.nativelayout.
    missingId: {
      id = R.id.btncancel;
      TextView btncancel = ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.btnexit;
      TextView btnexit = ViewBindings.findChildViewById(rootView, id);
      if (btnexit == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat4;
      LinearLayoutCompat linearLayoutCompat4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat4 == null) {
        break missingId;
      }

      id = R.id.nativelayout;
      FrameLayout nativelayout = ViewBindings.findChildViewById(rootView, id);
      if (nativelayout == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView163;
      TextView textView163 = ViewBindings.findChildViewById(rootView, id);
      if (textView163 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ExitlayoutBinding((ConstraintLayout) rootView, btncancel, btnexit,
          linearLayoutCompat4, nativelayout, shimmerViewContainer, textView16, textView163);
    }
    // Builds a message such as "Missing required view with ID:
    // com.bralatec.qibla.compass:id/nativelayout" from the failed id's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
