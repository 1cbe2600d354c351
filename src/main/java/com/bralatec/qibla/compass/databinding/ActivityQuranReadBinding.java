/*
 * Binds the Quran reading layout: main is the root, and the single child looked up is pdfView.
 * inflate builds and optionally attaches the tree, then bind returns the binding or throws a
 * NullPointerException naming the missing pdfView id.
 */
package com.bralatec.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.bralatec.qibla.compass.R;

/**
 * Binding for activity_quran_read: a ConstraintLayout root, which is also main, holding the
 * PDFView.
 */
public final class ActivityQuranReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PDFView pdfView;

  private ActivityQuranReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.main = main;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuranReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuranReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind runs on the view either way; attaching, when requested, happens
    // by hand.
    View root = inflater.inflate(R.layout.activity_quran_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuranReadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast rather than searched for, so main cannot be missing; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // pdfView is the only lookup, so a missing view always reports this id.
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new ActivityQuranReadBinding((ConstraintLayout) rootView, main, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
