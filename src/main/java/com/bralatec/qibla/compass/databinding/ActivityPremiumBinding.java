/*
 * Binds the activity_premium layout: a TextView btnbuypro, an image view btncross, three
 * LinearLayoutCompat views named for week, month and year, weekly, monthly and yearly price and
 * title TextViews, and the root ConstraintLayout. inflate builds the tree and passes its root to
 * bind. bind resolves the eleven child ids in order and returns an instance only if each is found;
 * otherwise it throws, naming the first absent id.
 */
package com.bralatec.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.qibla.compass.R;

/**
 * The constructor is private and used only by bind, so callers always receive all twelve view
 * fields filled.
 */
public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnbuypro;

  @NonNull
  public final AppCompatImageView btncross;

  @NonNull
  public final ConstraintLayout main;

  /**
   * premiumbtnMonth holds the view with id premiumbtn_month; ids with underscores appear here in
   * camel case, as do premiumbtn_week and premiumbtn_year below.
   */
  @NonNull
  public final LinearLayoutCompat premiumbtnMonth;

  @NonNull
  public final LinearLayoutCompat premiumbtnWeek;

  @NonNull
  public final LinearLayoutCompat premiumbtnYear;

  @NonNull
  public final TextView pricemonthly;

  @NonNull
  public final TextView priceweekly;

  @NonNull
  public final TextView priceyearly;

  @NonNull
  public final TextView titlemonthly;

  @NonNull
  public final TextView titleweekly;

  @NonNull
  public final TextView titleyearly;

  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnbuypro,
      @NonNull AppCompatImageView btncross, @NonNull ConstraintLayout main,
      @NonNull LinearLayoutCompat premiumbtnMonth, @NonNull LinearLayoutCompat premiumbtnWeek,
      @NonNull LinearLayoutCompat premiumbtnYear, @NonNull TextView pricemonthly,
      @NonNull TextView priceweekly, @NonNull TextView priceyearly, @NonNull TextView titlemonthly,
      @NonNull TextView titleweekly, @NonNull TextView titleyearly) {
    this.rootView = rootView;
    this.btnbuypro = btnbuypro;
    this.btncross = btncross;
    this.main = main;
    this.premiumbtnMonth = premiumbtnMonth;
    this.premiumbtnWeek = premiumbtnWeek;
    this.premiumbtnYear = premiumbtnYear;
    this.pricemonthly = pricemonthly;
    this.priceweekly = priceweekly;
    this.priceyearly = priceyearly;
    this.titlemonthly = titlemonthly;
    this.titleweekly = titleweekly;
    this.titleyearly = titleyearly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps root as the layout's own top view; a non-null parent only supplies layout
    // params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order below. If both priceweekly and titleyearly are absent, only
   * priceweekly is reported, since it is checked first.
   */
  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnbuypro;
      TextView btnbuypro = ViewBindings.findChildViewById(rootView, id);
      if (btnbuypro == null) {
        break missingId;
      }

      id = R.id.btncross;
      AppCompatImageView btncross = ViewBindings.findChildViewById(rootView, id);
      if (btncross == null) {
        break missingId;
      }

      // The cast runs after btnbuypro and btncross are checked, so a root that is not a
      // ConstraintLayout fails with ClassCastException only if those two were found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.premiumbtn_month;
      LinearLayoutCompat premiumbtnMonth = ViewBindings.findChildViewById(rootView, id);
      if (premiumbtnMonth == null) {
        break missingId;
      }

      id = R.id.premiumbtn_week;
      LinearLayoutCompat premiumbtnWeek = ViewBindings.findChildViewById(rootView, id);
      if (premiumbtnWeek == null) {
        break missingId;
      }

      id = R.id.premiumbtn_year;
      LinearLayoutCompat premiumbtnYear = ViewBindings.findChildViewById(rootView, id);
      if (premiumbtnYear == null) {
        break missingId;
      }

      id = R.id.pricemonthly;
      TextView pricemonthly = ViewBindings.findChildViewById(rootView, id);
      if (pricemonthly == null) {
        break missingId;
      }

      id = R.id.priceweekly;
      TextView priceweekly = ViewBindings.findChildViewById(rootView, id);
      if (priceweekly == null) {
        break missingId;
      }

      id = R.id.priceyearly;
      TextView priceyearly = ViewBindings.findChildViewById(rootView, id);
      if (priceyearly == null) {
        break missingId;
      }

      id = R.id.titlemonthly;
      TextView titlemonthly = ViewBindings.findChildViewById(rootView, id);
      if (titlemonthly == null) {
        break missingId;
      }

      id = R.id.titleweekly;
      TextView titleweekly = ViewBindings.findChildViewById(rootView, id);
      if (titleweekly == null) {
        break missingId;
      }

      id = R.id.titleyearly;
      TextView titleyearly = ViewBindings.findChildViewById(rootView, id);
      if (titleyearly == null) {
        break missingId;
      }

      // All eleven lookups succeeded; rootView appears both as the root and as main.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, btnbuypro, btncross, main,
          premiumbtnMonth, premiumbtnWeek, premiumbtnYear, pricemonthly, priceweekly, priceyearly,
          titlemonthly, titleweekly, titleyearly);
    }
    // id is the failing lookup's id, turned into its package:type/entry name; a missing btncross
    // gives a message ending in :id/btncross.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
