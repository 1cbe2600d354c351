/*
 * Gives typed access to the views of the language_adp_ly layout, including a LottieAnimationView
 * and a CheckBox. Both inflate overloads end in bind. bind looks up five children by ID in a fixed
 * order and builds the binding only when all are found. Unlike some other bindings, the root is
 * not cast until construction. So a root of the wrong type fails only after every lookup has
 * succeeded.
 */
package com.bralatec.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bralatec.qibla.compass.R;

public final class LanguageAdpLyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID like the plain views; bind does not treat the animation view in any special way.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView languageImg;

  @NonNull
  public final TextView languageTxt;

  /**
   * This is a child found by ID, separate from rootView, although both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout toplayout;

  private LanguageAdpLyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CheckBox checkbox,
      @NonNull ImageView languageImg, @NonNull TextView languageTxt,
      @NonNull ConstraintLayout toplayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.checkbox = checkbox;
    this.languageImg = languageImg;
    this.languageTxt = languageTxt;
    this.toplayout = toplayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageAdpLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageAdpLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the layout's own root. That root is what
    // bind must search, and it also gets the parent's layout parameters.
    View root = inflater.inflate(R.layout.language_adp_ly, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageAdpLyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    missingId: {
      // The lookups run in field order, and the first one that is missing decides the reported ID.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.languageImg;
      ImageView languageImg = ViewBindings.findChildViewById(rootView, id);
      if (languageImg == null) {
        break missingId;
      }

      id = R.id.languageTxt;
      TextView languageTxt = ViewBindings.findChildViewById(rootView, id);
      if (languageTxt == null) {
        break missingId;
      }

      id = R.id.toplayout;
      ConstraintLayout toplayout = ViewBindings.findChildViewById(rootView, id);
      if (toplayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, so a root of another type throws
      // ClassCastException after all five children were found.
      return new LanguageAdpLyBinding((ConstraintLayout) rootView, animationView, checkbox,
          languageImg, languageTxt, toplayout);
    }
    // For example, if animationView and checkbox are found but languageImg is not, id is
    // R.id.languageImg and its full resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
