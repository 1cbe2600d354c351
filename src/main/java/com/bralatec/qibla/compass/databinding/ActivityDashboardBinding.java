/*
 * Binds the dashboard layout's views to typed final fields. An instance comes from one of three
 * entries: inflate with no parent, inflate with an optional parent, or bind on a view that is
 * already inflated. Both inflate overloads end in bind, which looks up every child by id and
 * returns only when all of them are present; otherwise it throws a NullPointerException naming the
 * first missing resource. After construction all fields stay the same for the life of the object.
 */
package com.bralatec.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.qibla.compass.R;

/**
 * Binding for activity_dashboard: a ConstraintLayout root, which is also main, with the compass
 * images, the prayer time texts and the banner container.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Same object as main: bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerlayout;

  @NonNull
  public final TextView btnprayers;

  @NonNull
  public final TextView btnqurannn;

  @NonNull
  public final TextView compassAngle;

  @NonNull
  public final AppCompatImageView compassImage;

  @NonNull
  public final TextView loadingcontainer;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatImageView qiblaRotateImg;

  @NonNull
  public final TextView tvaltitude;

  @NonNull
  public final TextView tvcountdown;

  @NonNull
  public final TextView tvprayername;

  @NonNull
  public final TextView tvprayertime;

  @NonNull
  public final TextView tvsunrise;

  @NonNull
  public final TextView tvsunset;

  /**
   * Private, so bind is the only way to build an instance and the null checks there always come
   * first.
   */
  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerlayout, @NonNull TextView btnprayers, @NonNull TextView btnqurannn,
      @NonNull TextView compassAngle, @NonNull AppCompatImageView compassImage,
      @NonNull TextView loadingcontainer, @NonNull ConstraintLayout main,
      @NonNull AppCompatImageView qiblaRotateImg, @NonNull TextView tvaltitude,
      @NonNull TextView tvcountdown, @NonNull TextView tvprayername, @NonNull TextView tvprayertime,
      @NonNull TextView tvsunrise, @NonNull TextView tvsunset) {
    this.rootView = rootView;
    this.bannerlayout = bannerlayout;
    this.btnprayers = btnprayers;
    this.btnqurannn = btnqurannn;
    this.compassAngle = compassAngle;
    this.compassImage = compassImage;
    this.loadingcontainer = loadingcontainer;
    this.main = main;
    this.qiblaRotateImg = qiblaRotateImg;
    this.tvaltitude = tvaltitude;
    this.tvcountdown = tvcountdown;
    this.tvprayername = tvprayername;
    this.tvprayertime = tvprayertime;
    this.tvsunrise = tvsunrise;
    this.tvsunset = tvsunset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for it; attaching is done by hand below
    // so it happens before bind.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are missing the error names the
      // earliest; with both tvsunrise and tvsunset missing, it names tvsunrise.
      id = R.id.bannerlayout;
      FrameLayout bannerlayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerlayout == null) {
        break missingId;
      }

      id = R.id.btnprayers;
      TextView btnprayers = ViewBindings.findChildViewById(rootView, id);
      if (btnprayers == null) {
        break missingId;
      }

      id = R.id.btnqurannn;
      TextView btnqurannn = ViewBindings.findChildViewById(rootView, id);
      if (btnqurannn == null) {
        break missingId;
      }

      id = R.id.compassAngle;
      TextView compassAngle = ViewBindings.findChildViewById(rootView, id);
      if (compassAngle == null) {
        break missingId;
      }

      id = R.id.compassImage;
      AppCompatImageView compassImage = ViewBindings.findChildViewById(rootView, id);
      if (compassImage == null) {
        break missingId;
      }

      id = R.id.loadingcontainer;
      TextView loadingcontainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingcontainer == null) {
        break missingId;
      }

      // main is not looked up: it is the root itself, so it can never be missing, but a root that
      // is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.qiblaRotateImg;
      AppCompatImageView qiblaRotateImg = ViewBindings.findChildViewById(rootView, id);
      if (qiblaRotateImg == null) {
        break missingId;
      }

      id = R.id.tvaltitude;
      TextView tvaltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvaltitude == null) {
        break missingId;
      }

      id = R.id.tvcountdown;
      TextView tvcountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvcountdown == null) {
        break missingId;
      }

      id = R.id.tvprayername;
      TextView tvprayername = ViewBindings.findChildViewById(rootView, id);
      if (tvprayername == null) {
        break missingId;
      }

      id = R.id.tvprayertime;
      TextView tvprayertime = ViewBindings.findChildViewById(rootView, id);
      if (tvprayertime == null) {
        break missingId;
      }

      id = R.id.tvsunrise;
      TextView tvsunrise = ViewBindings.findChildViewById(rootView, id);
      if (tvsunrise == null) {
        break missingId;
      }

      id = R.id.tvsunset;
      TextView tvsunset = ViewBindings.findChildViewById(rootView, id);
      if (tvsunset == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((ConstraintLayout) rootView, bannerlayout, btnprayers,
          btnqurannn, compassAngle, compassImage, loadingcontainer, main, qiblaRotateImg,
          tvaltitude, tvcountdown, tvprayername, tvprayertime, tvsunrise, tvsunset);
    }
    // getResourceName gives a package:type/entry string, e.g. ending in :id/tvsunset, which makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
