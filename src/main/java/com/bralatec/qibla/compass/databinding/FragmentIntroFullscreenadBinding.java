/*
 * Binds the full-screen ad page: nativelayout and next are looked up by id under the root, which
 * has no field of its own besides rootView. inflate builds and optionally attaches the tree, then
 * bind either returns with both fields set or throws a NullPointerException naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.qibla.compass.R;

/**
 * Binding for fragment_intro_fullscreenad: a ConstraintLayout root with a FrameLayout for the
 * native ad and the next text.
 */
public final class FragmentIntroFullscreenadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nativelayout;

  @NonNull
  public final TextView next;

  private FragmentIntroFullscreenadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout nativelayout, @NonNull TextView next) {
    this.rootView = rootView;
    this.nativelayout = nativelayout;
    this.next = next;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroFullscreenadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroFullscreenadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent is applied by hand, and true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_intro_fullscreenad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroFullscreenadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // nativelayout is checked first, so when both views are missing the message names it.
      id = R.id.nativelayout;
      FrameLayout nativelayout = ViewBindings.findChildViewById(rootView, id);
      if (nativelayout == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after both lookups, so a root of another type throws
      // ClassCastException only once the children are found.
      return new FragmentIntroFullscreenadBinding((ConstraintLayout) rootView, nativelayout, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
