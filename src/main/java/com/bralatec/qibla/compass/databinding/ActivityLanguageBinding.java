/*
 * Binds the language layout: main is the root, and the ad container, list and continue text are
 * found by id beneath it. Both inflate overloads pass the result to bind, which checks the three
 * children in declaration order. It throws a NullPointerException naming the first one absent, so
 * a returned binding has every field set.
 */
package com.bralatec.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.qibla.compass.R;

/**
 * Binding for activity_language: a ConstraintLayout root, which is also main, with the language
 * list, the continue text and a FrameLayout for the native ad.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout nativelayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectLanguage;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull FrameLayout nativelayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView selectLanguage) {
    this.rootView = rootView;
    this.main = main;
    this.nativelayout = nativelayout;
    this.recyclerView = recyclerView;
    this.selectLanguage = selectLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked for, is done by the next
    // block.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A cast, not a lookup, so the root is main; a root of another type throws
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Order of checks is nativelayout, recyclerView, selectLanguage, so with several absent the
      // message names the earliest.
      id = R.id.nativelayout;
      FrameLayout nativelayout = ViewBindings.findChildViewById(rootView, id);
      if (nativelayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectLanguage;
      TextView selectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguage == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((ConstraintLayout) rootView, main, nativelayout,
          recyclerView, selectLanguage);
    }
    // id holds the failed lookup, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
