/*
 * Inflates the ad_layout_withmedia layout, or takes an already inflated copy, and returns typed
 * references to twelve children found by id plus the NativeAdView root. The inflate methods hand
 * the new tree to bind, which checks the twelve ids in a fixed order and constructs the binding
 * only if each one is found. A missing child ends the call with a NullPointerException that names
 * its id. The root is exposed both through getRoot and through the nativeAdView field, and both
 * hold the same object.
 */
package com.bralatec.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bralatec.qibla.compass.R;

public final class AdLayoutWithmediaBinding implements ViewBinding {
  /**
   * Root of the tree; bind fills it, and the nativeAdView field, from casts of the same view.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final CardView adAppIconcard;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final LinearLayoutCompat background;

  @NonNull
  public final LinearLayoutCompat btnlayout;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final LinearLayout headlinelayout;

  @NonNull
  public final ConstraintLayout middle;

  /**
   * Not found by id: it is the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * The constructor is private, so only bind creates instances, and only after every lookup has
   * succeeded.
   */
  private AdLayoutWithmediaBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull CardView adAppIconcard, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull TextView adNotificationView,
      @NonNull LinearLayoutCompat background, @NonNull LinearLayoutCompat btnlayout,
      @NonNull LinearLayoutCompat content, @NonNull LinearLayout headlinelayout,
      @NonNull ConstraintLayout middle, @NonNull NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adAppIconcard = adAppIconcard;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.btnlayout = btnlayout;
    this.content = content;
    this.headlinelayout = headlinelayout;
    this.middle = middle;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLayoutWithmediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params, since attachToRoot is false, so the inflater
   * returns the layout root for bind. Attaching happens afterwards through addView, which throws a
   * NullPointerException if attachToParent is true and parent is null.
   */
  @NonNull
  public static AdLayoutWithmediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_layout_withmedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutWithmediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search so that, after a break, it names the view that failed. For
    // example, if btnlayout is missing, the eight views checked before it were found, and id
    // equals R.id.btnlayout.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_app_iconcard;
      CardView adAppIconcard = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconcard == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.background;
      LinearLayoutCompat background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnlayout;
      LinearLayoutCompat btnlayout = ViewBindings.findChildViewById(rootView, id);
      if (btnlayout == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.headlinelayout;
      LinearLayout headlinelayout = ViewBindings.findChildViewById(rootView, id);
      if (headlinelayout == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      // The root is taken by casting rather than by search. A root of another type throws
      // ClassCastException here, after all twelve child checks have passed.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      // The root is cast a second time for the first argument, so the rootView and nativeAdView
      // fields both point to the same view.
      return new AdLayoutWithmediaBinding((NativeAdView) rootView, adAppIcon, adAppIconcard, adBody,
          adCallToAction, adHeadline, adMedia, adNotificationView, background, btnlayout, content,
          headlinelayout, middle, nativeAdView);
    }
    // Builds a message in package:id/entry form, for example "Missing required view with ID:
    // com.bralatec.qibla.compass:id/btnlayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
