/*
 * Gives typed access to the views of the shimmer_placeholder_native layout. Unlike the other
 * bindings here, its root is a CardView. Both inflate overloads end in bind. bind requires an
 * ImageView and two LinearLayoutCompat children by ID, and builds the binding only when all three
 * are found.
 */
package com.bralatec.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralatec.qibla.compass.R;

public final class ShimmerPlaceholderNativeBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns a CardView and callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView adAppIcon;

  /**
   * Typed as a layout container, not a button or text view, so callers get LinearLayoutCompat
   * methods from it.
   */
  @NonNull
  public final LinearLayoutCompat adCallToAction;

  @NonNull
  public final LinearLayoutCompat adMedia;

  private ShimmerPlaceholderNativeBinding(@NonNull CardView rootView,
      @NonNull ImageView adAppIcon, @NonNull LinearLayoutCompat adCallToAction,
      @NonNull LinearLayoutCompat adMedia) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adMedia = adMedia;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholderNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated CardView root, not parent. Attaching, if
    // requested, happens below.
    View root = inflater.inflate(R.layout.shimmer_placeholder_native, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderNativeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    missingId: {
      // Lookups run icon, call-to-action, media. The first one missing ends the search.
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      LinearLayoutCompat adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_media;
      LinearLayoutCompat adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // The root is cast to CardView only here, so a root of another type throws
      // ClassCastException after the three lookups succeed.
      return new ShimmerPlaceholderNativeBinding((CardView) rootView, adAppIcon, adCallToAction,
          adMedia);
    }
    // If ad_app_icon and ad_call_to_action are found but ad_media is not, the message names
    // R.id.ad_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
