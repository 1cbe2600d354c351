/*
 * Holds typed references to the views of the activity_notification layout, so callers reach its
 * two image views, guideline and five text views without their own lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds each child by id in a fixed
 * order and creates an instance only once all are found; otherwise it throws, naming the first
 * absent id. All references are final and tied to that one tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.qibla.compass.R;

/**
 * The constructor is private, so instances come only from inflate or bind, and every looked-up
 * field has passed a null check in bind.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * This is the same object as main and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatImageView notfscreenBtnCrossss;

  @NonNull
  public final TextView notfscreenBtnPraynow;

  @NonNull
  public final TextView notfscreenBtnQibla;

  @NonNull
  public final TextView notfscreenBtnQuran;

  @NonNull
  public final TextView notfscreenTvName;

  @NonNull
  public final TextView notfscreenTvTime;

  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView6, @NonNull Guideline guideline,
      @NonNull ConstraintLayout main, @NonNull AppCompatImageView notfscreenBtnCrossss,
      @NonNull TextView notfscreenBtnPraynow, @NonNull TextView notfscreenBtnQibla,
      @NonNull TextView notfscreenBtnQuran, @NonNull TextView notfscreenTvName,
      @NonNull TextView notfscreenTvTime) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.guideline = guideline;
    this.main = main;
    this.notfscreenBtnCrossss = notfscreenBtnCrossss;
    this.notfscreenBtnPraynow = notfscreenBtnPraynow;
    this.notfscreenBtnQibla = notfscreenBtnQibla;
    this.notfscreenBtnQuran = notfscreenBtnQuran;
    this.notfscreenTvName = notfscreenTvName;
    this.notfscreenTvTime = notfscreenTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than the parent, while a
    // given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true, since addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // main is not looked up by id: it is the root cast to ConstraintLayout, which throws
      // ClassCastException for any other root type. Because the cast runs after the first two
      // lookups, a missing appCompatImageView6 or guideline is reported before a wrong root type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.notfscreen_btn_crossss;
      AppCompatImageView notfscreenBtnCrossss = ViewBindings.findChildViewById(rootView, id);
      if (notfscreenBtnCrossss == null) {
        break missingId;
      }

      id = R.id.notfscreen_btn_praynow;
      TextView notfscreenBtnPraynow = ViewBindings.findChildViewById(rootView, id);
      if (notfscreenBtnPraynow == null) {
        break missingId;
      }

      id = R.id.notfscreen_btn_qibla;
      TextView notfscreenBtnQibla = ViewBindings.findChildViewById(rootView, id);
      if (notfscreenBtnQibla == null) {
        break missingId;
      }

      id = R.id.notfscreen_btn_quran;
      TextView notfscreenBtnQuran = ViewBindings.findChildViewById(rootView, id);
      if (notfscreenBtnQuran == null) {
        break missingId;
      }

      id = R.id.notfscreen_tv_name;
      TextView notfscreenTvName = ViewBindings.findChildViewById(rootView, id);
      if (notfscreenTvName == null) {
        break missingId;
      }

      id = R.id.notfscreen_tv_time;
      TextView notfscreenTvTime = ViewBindings.findChildViewById(rootView, id);
      if (notfscreenTvTime == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((ConstraintLayout) rootView, appCompatImageView6,
          guideline, main, notfscreenBtnCrossss, notfscreenBtnPraynow, notfscreenBtnQibla,
          notfscreenBtnQuran, notfscreenTvName, notfscreenTvTime);
    }
    // After a break, id still holds the id that failed. If only notfscreen_tv_name is absent, the
    // message ends with the name getResourceName gives in package:type/entry form, such as
    // ...:id/notfscreen_tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
