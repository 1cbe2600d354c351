/*
 * Inflates the duaitem layout, or takes an existing copy, and returns its ConstraintLayout root,
 * which is also exposed as the duaitem field, plus an image view and a TextView found by id. The
 * inflate methods pass the tree to bind. bind casts the root first, then checks the two children,
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.bralatec.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.qibla.compass.R;

public final class DuaitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, not a child: bind assigns it from the same cast as rootView, so this
   * field and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout duaitem;

  @NonNull
  public final AppCompatImageView duaitemimage;

  @NonNull
  public final TextView duaitemtitle;

  private DuaitemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout duaitem,
      @NonNull AppCompatImageView duaitemimage, @NonNull TextView duaitemtitle) {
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
  public static DuaitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuaitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached here, so the inflater returns the layout root. Attachment, if asked for,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.duaitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuaitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike the child lookups, this cast runs before any id check, so a root that is not a
      // ConstraintLayout throws ClassCastException even if both children exist.
      ConstraintLayout duaitem = (ConstraintLayout) rootView;

      // If duaitemimage is missing, id is R.id.duaitemimage when the block is left, and
      // duaitemtitle is never looked up.
      id = R.id.duaitemimage;
      AppCompatImageView duaitemimage = ViewBindings.findChildViewById(rootView, id);
      if (duaitemimage == null) {
        break missingId;
      }

      id = R.id.duaitemtitle;
      TextView duaitemtitle = ViewBindings.findChildViewById(rootView, id);
      if (duaitemtitle == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so the rootView and duaitem fields refer to
      // the same view.
      return new DuaitemBinding((ConstraintLayout) rootView, duaitem, duaitemimage, duaitemtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
