/*
 * Gives typed access to the views of the suraitem layout: a Guideline, four TextViews and a nested
 * ConstraintLayout under a ConstraintLayout root. It has the same shape as ParaitemBinding and
 * shares its R.id.devider and R.id.toplayout constants. The text views have their own suraitem_
 * IDs. Both inflate overloads end in bind. bind looks up six children in a fixed order and builds
 * the binding only when each is found.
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

public final class SuraitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline counts as a View here. It is required like the text views even though it only
   * positions other views.
   */
  @NonNull
  public final Guideline devider;

  @NonNull
  public final TextView suraitemIndex;

  @NonNull
  public final TextView suraitemNamearabic;

  @NonNull
  public final TextView suraitemNameenglish;

  @NonNull
  public final TextView suraitemVersescount;

  /**
   * A child found by ID, separate from rootView. Lookups search under the root, so they never
   * return the root itself for this ID.
   */
  @NonNull
  public final ConstraintLayout toplayout;

  private SuraitemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline devider,
      @NonNull TextView suraitemIndex, @NonNull TextView suraitemNamearabic,
      @NonNull TextView suraitemNameenglish, @NonNull TextView suraitemVersescount,
      @NonNull ConstraintLayout toplayout) {
    this.rootView = rootView;
    this.devider = devider;
    this.suraitemIndex = suraitemIndex;
    this.suraitemNamearabic = suraitemNamearabic;
    this.suraitemNameenglish = suraitemNameenglish;
    this.suraitemVersescount = suraitemVersescount;
    this.toplayout = toplayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuraitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuraitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false returns the layout's own root, which bind needs. It also
    // gives the root the parent's layout parameters.
    View root = inflater.inflate(R.layout.suraitem, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuraitemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    missingId: {
      // The Guideline is checked first. If it is missing, none of the text views are looked up.
      id = R.id.devider;
      Guideline devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      // The resource IDs use underscores, for example suraitem_index, while the fields are camel
      // case, for example suraitemIndex.
      id = R.id.suraitem_index;
      TextView suraitemIndex = ViewBindings.findChildViewById(rootView, id);
      if (suraitemIndex == null) {
        break missingId;
      }

      id = R.id.suraitem_namearabic;
      TextView suraitemNamearabic = ViewBindings.findChildViewById(rootView, id);
      if (suraitemNamearabic == null) {
        break missingId;
      }

      id = R.id.suraitem_nameenglish;
      TextView suraitemNameenglish = ViewBindings.findChildViewById(rootView, id);
      if (suraitemNameenglish == null) {
        break missingId;
      }

      id = R.id.suraitem_versescount;
      TextView suraitemVersescount = ViewBindings.findChildViewById(rootView, id);
      if (suraitemVersescount == null) {
        break missingId;
      }

      id = R.id.toplayout;
      ConstraintLayout toplayout = ViewBindings.findChildViewById(rootView, id);
      if (toplayout == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails after all six
      // children were found.
      return new SuraitemBinding((ConstraintLayout) rootView, devider, suraitemIndex,
          suraitemNamearabic, suraitemNameenglish, suraitemVersescount, toplayout);
    }
    // For example, if the four TextViews are found but toplayout is not, id is R.id.toplayout and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
