/*
 * Inflates the dialog_quran_downldprogress layout, or takes an existing copy, and returns its
 * ConstraintLayout root with one AppCompatButton and three TextViews found by id. The inflate
 * methods hand the tree to bind, which checks the four ids in order and builds the binding only
 * when all four are present. Otherwise it throws a NullPointerException that names the first
 * missing id.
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

public final class DialogQuranDownldprogressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton dialogBtndownload;

  @NonNull
  public final TextView dialogTvprogress;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView titleee;

  /**
   * The constructor is private, so bind is the only caller, and it passes only references it has
   * already checked for null.
   */
  private DialogQuranDownldprogressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton dialogBtndownload, @NonNull TextView dialogTvprogress,
      @NonNull TextView textView11, @NonNull TextView titleee) {
    this.rootView = rootView;
    this.dialogBtndownload = dialogBtndownload;
    this.dialogTvprogress = dialogTvprogress;
    this.textView11 = textView11;
    this.titleee = titleee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuranDownldprogressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is kept false so the inflater returns the layout root for bind, and the parent
   * serves only for layout params. Attaching is done by addView, which requires a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static DialogQuranDownldprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_quran_downldprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuranDownldprogressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order of checks: dialog_btndownload, dialog_tvprogress, textView11, titleee. If textView11
    // is missing, for example, id is R.id.textView11 when the block is left, and titleee is never
    // searched for.
    missingId: {
      id = R.id.dialog_btndownload;
      AppCompatButton dialogBtndownload = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtndownload == null) {
        break missingId;
      }

      id = R.id.dialog_tvprogress;
      TextView dialogTvprogress = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvprogress == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after the four
      // children have been found.
      return new DialogQuranDownldprogressBinding((ConstraintLayout) rootView, dialogBtndownload,
          dialogTvprogress, textView11, titleee);
    }
    // Converts the failed id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
