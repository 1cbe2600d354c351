/*
 * Gives typed access to the views of the nointernetdialog layout: one AppCompatButton and two
 * TextViews under a ConstraintLayout root. Both inflate overloads end in bind. bind requires all
 * three children by ID and builds the binding only when each is found. A missing view is reported
 * by its resource name in a NullPointerException.
 */
package com.bralatec.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.qibla.compass.R;

public final class NointernetdialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton dialogBtnokay;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView titleee;

  private NointernetdialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton dialogBtnokay, @NonNull TextView textView11,
      @NonNull TextView titleee) {
    this.rootView = rootView;
    // This is the only child typed as a button. The two other children are plain TextViews.
    this.dialogBtnokay = dialogBtnokay;
    this.textView11 = textView11;
    this.titleee = titleee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NointernetdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NointernetdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root rather than parent. Attaching is done
    // below only on request.
    View root = inflater.inflate(R.layout.nointernetdialog, parent, false);
    // With attachToParent true and parent null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NointernetdialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    missingId: {
      // Unlike most other IDs here, this resource ID has an underscore, while the field name uses
      // camel case.
      id = R.id.dialog_btnokay;
      AppCompatButton dialogBtnokay = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnokay == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.titleee;
      TextView titleee = ViewBindings.findChildViewById(rootView, id);
      if (titleee == null) {
        break missingId;
      }

      // The root is cast only at this point, so a non-ConstraintLayout root fails after the three
      // lookups succeed.
      return new NointernetdialogBinding((ConstraintLayout) rootView, dialogBtnokay, textView11,
          titleee);
    }
    // id was last set by the lookup that came back null. If only titleee is missing, the message
    // names R.id.titleee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
