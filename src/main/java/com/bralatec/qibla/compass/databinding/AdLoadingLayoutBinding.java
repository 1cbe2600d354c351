/*
 * Inflates the ad_loading_layout layout, or takes an existing copy, and returns its RelativeLayout
 * root together with a ProgressBar and a CardView found by id. Both inflate methods end in bind,
 * which returns a binding only when both children are present and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.bralatec.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.qibla.compass.R;

public final class AdLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar animationView;

  @NonNull
  public final CardView cardview;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after both
   * lookups have succeeded.
   */
  private AdLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar animationView, @NonNull CardView cardview) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardview = cardview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the inflater returns the layout root, then attaches by addView
   * if asked. A null parent with attachToParent true throws a NullPointerException.
   */
  @NonNull
  public static AdLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLoadingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // animationView is checked first. If it is missing, id is R.id.animationView and cardview is
    // never looked up.
    missingId: {
      id = R.id.animationView;
      ProgressBar animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // have been found.
      return new AdLoadingLayoutBinding((RelativeLayout) rootView, animationView, cardview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
