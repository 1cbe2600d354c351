/*
 * Inflates the custom_notification layout, or takes an existing copy, and returns its LinearLayout
 * root and five TextView children found by id. Each inflate method passes the new tree to bind.
 * bind checks the five ids in a fixed order and constructs the binding only when every one is
 * found. On the first missing id it throws a NullPointerException whose message holds that id's
 * resource name. The fields are final and set once.
 */
package com.bralatec.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.qibla.compass.R;

public final class CustomNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notfTvAsr;

  @NonNull
  public final TextView notfTvDhur;

  @NonNull
  public final TextView notfTvFajir;

  @NonNull
  public final TextView notfTvIsha;

  @NonNull
  public final TextView notfTvMaghrib;

  /**
   * The constructor is private, so instances are only made by bind after all five TextViews have
   * been found.
   */
  private CustomNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView notfTvAsr,
      @NonNull TextView notfTvDhur, @NonNull TextView notfTvFajir, @NonNull TextView notfTvIsha,
      @NonNull TextView notfTvMaghrib) {
    this.rootView = rootView;
    this.notfTvAsr = notfTvAsr;
    this.notfTvDhur = notfTvDhur;
    this.notfTvFajir = notfTvFajir;
    this.notfTvIsha = notfTvIsha;
    this.notfTvMaghrib = notfTvMaghrib;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent but attachToRoot false, so it returns the layout root itself
   * and can use the parent only for layout params. addView then attaches the root if requested,
   * which needs a non-null parent, or a NullPointerException is thrown.
   */
  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this order: asr, dhur, fajir, isha, maghrib. If notf_tv_isha is missing, for
    // example, the first three were found, maghrib is never searched for, and id equals
    // R.id.notf_tv_isha when the block is left.
    missingId: {
      id = R.id.notf_tv_asr;
      TextView notfTvAsr = ViewBindings.findChildViewById(rootView, id);
      if (notfTvAsr == null) {
        break missingId;
      }

      id = R.id.notf_tv_dhur;
      TextView notfTvDhur = ViewBindings.findChildViewById(rootView, id);
      if (notfTvDhur == null) {
        break missingId;
      }

      id = R.id.notf_tv_fajir;
      TextView notfTvFajir = ViewBindings.findChildViewById(rootView, id);
      if (notfTvFajir == null) {
        break missingId;
      }

      id = R.id.notf_tv_isha;
      TextView notfTvIsha = ViewBindings.findChildViewById(rootView, id);
      if (notfTvIsha == null) {
        break missingId;
      }

      id = R.id.notf_tv_maghrib;
      TextView notfTvMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (notfTvMaghrib == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all five lookups succeed, and throws
      // ClassCastException for a root of any other type.
      return new CustomNotificationBinding((LinearLayout) rootView, notfTvAsr, notfTvDhur,
          notfTvFajir, notfTvIsha, notfTvMaghrib);
    }
    // The message carries the package:id/entry name, for example "Missing required view with ID:
    // com.bralatec.qibla.compass:id/notf_tv_isha".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
