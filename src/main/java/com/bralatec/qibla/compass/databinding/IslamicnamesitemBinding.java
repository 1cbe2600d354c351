/*
 * Gives typed access to the views of the islamicnamesitem layout. Both inflate overloads build the
 * view tree and then hand it to bind, so an inflated view and one passed in by a caller go through
 * the same checks. bind looks up five child views by ID and passes them, with the root, to the
 * private constructor, which stores them in final fields. The root must be a ConstraintLayout and
 * each listed child must be found, or bind throws before any binding object exists.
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

/**
 * Each instance holds one bound view tree. All fields are set once in the private constructor, so
 * instances can only come from bind.
 */
public final class IslamicnamesitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself into this field and does not
   * search for a child.
   */
  @NonNull
  public final ConstraintLayout duaitem;

  @NonNull
  public final TextView gendername;

  @NonNull
  public final AppCompatImageView genderplaceholder;

  @NonNull
  public final TextView namemeaning;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final View view;

  private IslamicnamesitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout duaitem, @NonNull TextView gendername,
      @NonNull AppCompatImageView genderplaceholder, @NonNull TextView namemeaning,
      @NonNull TextView textView9, @NonNull View view) {
    this.rootView = rootView;
    this.duaitem = duaitem;
    this.gendername = gendername;
    this.genderplaceholder = genderplaceholder;
    this.namemeaning = namemeaning;
    this.textView9 = textView9;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IslamicnamesitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IslamicnamesitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from the parent while
    // still returning the inflated root. With true it would return parent instead, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.islamicnamesitem, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IslamicnamesitemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    missingId: {
      // If the layout's root is not a ConstraintLayout this throws ClassCastException, before any
      // ID lookup runs.
      ConstraintLayout duaitem = (ConstraintLayout) rootView;

      id = R.id.gendername;
      TextView gendername = ViewBindings.findChildViewById(rootView, id);
      if (gendername == null) {
        break missingId;
      }

      id = R.id.genderplaceholder;
      AppCompatImageView genderplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (genderplaceholder == null) {
        break missingId;
      }

      id = R.id.namemeaning;
      TextView namemeaning = ViewBindings.findChildViewById(rootView, id);
      if (namemeaning == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. rootView is cast again here to fill the
      // private root field.
      return new IslamicnamesitemBinding((ConstraintLayout) rootView, duaitem, gendername,
          genderplaceholder, namemeaning, textView9, view);
    }
    // Reached only through a break, with id holding the first ID that was not found. For example,
    // if gendername is found but genderplaceholder is not, id is R.id.genderplaceholder and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
