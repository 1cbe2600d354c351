/*
 * Gives typed access to the views of the paraitem layout: a Guideline, four TextViews and a nested
 * ConstraintLayout under a ConstraintLayout root. Both inflate overloads end in bind. bind looks
 * up six children in a fixed order and builds the binding only when each is found. SuraitemBinding
 * uses the same R.id.devider and R.id.toplayout constants for its own layout. Each binding
 * searches only under its own root, so the shared IDs do not clash.
 */
package com.bralatec.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.qibla.compass.R;

public final class ParaitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View, so it is required and looked up by ID like the text fields, even though
   * it only positions other views.
   */
  @NonNull
  public final Guideline devider;

  @NonNull
  public final TextView paraitemIndex;

  @NonNull
  public final TextView paraitemNamearabic;

  @NonNull
  public final TextView paraitemNameenglish;

  @NonNull
  public final TextView paraitemVersescount;

  /**
   * A child found by ID, not the root. rootView and toplayout are separate objects.
   */
  @NonNull
  public final ConstraintLayout toplayout;

  private ParaitemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline devider,
      @NonNull TextView paraitemIndex, @NonNull TextView paraitemNamearabic,
      @NonNull TextView paraitemNameenglish, @NonNull TextView paraitemVersescount,
      @NonNull ConstraintLayout toplayout) {
    this.rootView = rootView;
    this.devider = devider;
    this.paraitemIndex = paraitemIndex;
    this.paraitemNamearabic = paraitemNamearabic;
    this.paraitemNameenglish = paraitemNameenglish;
    this.paraitemVersescount = paraitemVersescount;
    this.toplayout = toplayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParaitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParaitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the returned view is its own
    // root. That root is what bind searches, and it carries the parent's layout parameters.
    View root = inflater.inflate(R.layout.paraitem, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParaitemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    missingId: {
      // The first lookup is the Guideline. If it is missing, the remaining five lookups are
      // skipped.
      id = R.id.devider;
      Guideline devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      // The resource IDs use underscores, such as paraitem_index, while the fields use camel case,
      // such as paraitemIndex.
      id = R.id.paraitem_index;
      TextView paraitemIndex = ViewBindings.findChildViewById(rootView, id);
      if (paraitemIndex == null) {
        break missingId;
      }

      id = R.id.paraitem_namearabic;
      TextView paraitemNamearabic = ViewBindings.findChildViewById(rootView, id);
      if (paraitemNamearabic == null) {
        break missingId;
      }

      id = R.id.paraitem_nameenglish;
      TextView paraitemNameenglish = ViewBindings.findChildViewById(rootView, id);
      if (paraitemNameenglish == null) {
        break missingId;
      }

      id = R.id.paraitem_versescount;
      TextView paraitemVersescount = ViewBindings.findChildViewById(rootView, id);
      if (paraitemVersescount == null) {
        break missingId;
      }

      id = R.id.toplayout;
      ConstraintLayout toplayout = ViewBindings.findChildViewById(rootView, id);
      if (toplayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, so a root of another type fails after all
      // six lookups have passed.
      return new ParaitemBinding((ConstraintLayout) rootView, devider, paraitemIndex,
          paraitemNamearabic, paraitemNameenglish, paraitemVersescount, toplayout);
    }
    // For example, if the four TextViews are found but toplayout is not, id is R.id.toplayout and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
