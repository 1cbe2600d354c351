/*
 * Inflates the ad_layout_new_withmedia_old_lang layout, or takes an already inflated copy, and
 * returns typed references to its NativeAdView root and ten child views. Both inflate methods
 * build the view tree and pass it to bind. bind looks up each child by id in a fixed order and
 * constructs the binding only after every lookup has found a view. If any child is missing, it
 * throws a NullPointerException that names that id, so a caller either gets a fully filled
 * instance or none at all. An instance holds only final references set once by the constructor.
 */
package com.bralatec.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class AdLayoutNewWithmediaOldLangBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it by casting the view it was given
   * to NativeAdView.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final CardView mediaviewcard;

  @NonNull
  public final TextView textView6;

  /**
   * The constructor is private, so instances come only from bind, after every reference it
   * receives has been checked for null.
   */
  private AdLayoutNewWithmediaOldLangBinding(@NonNull NativeAdView rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull CardView cardView2,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull CardView mediaviewcard,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.cardView2 = cardView2;
    this.constraintLayout2 = constraintLayout2;
    this.linearLayoutCompat = linearLayoutCompat;
    this.mediaviewcard = mediaviewcard;
    this.textView6 = textView6;
  }

  /**
   * The return type is narrowed from View to NativeAdView, which Java's covariant returns allow,
   * so callers can use ad-view methods without a cast.
   */
  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent from which to build layout params for the root,
   * so those the layout declares for its root are not applied.
   */
  @NonNull
  public static AdLayoutNewWithmediaOldLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params; attachToRoot stays false
   * so the inflater returns the layout's own root rather than the parent, and bind needs that
   * root. Attaching is then done by addView. Passing attachToParent true with a null parent throws
   * a NullPointerException at addView.
   */
  @NonNull
  public static AdLayoutNewWithmediaOldLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_layout_new_withmedia_old_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutNewWithmediaOldLangBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each search, so after a break it still holds the id that failed. For
    // example, if ad_media is absent, id equals R.id.ad_media, and ad_app_icon, ad_body,
    // ad_call_to_action and ad_headline were all found before it.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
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

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.mediaviewcard;
      CardView mediaviewcard = ViewBindings.findChildViewById(rootView, id);
      if (mediaviewcard == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. The cast runs after the child checks,
      // so a root that is not a NativeAdView throws ClassCastException here rather than a
      // missing-view error.
      return new AdLayoutNewWithmediaOldLangBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, cardView2, constraintLayout2, linearLayoutCompat,
          mediaviewcard, textView6);
    }
    // getResourceName gives the full package:type/entry form, so the message reads, for example,
    // "Missing required view with ID: com.bralatec.qibla.compass:id/ad_media".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
