/*
 * Gives typed access to the views of the permissions_bottomsheet layout. It covers two nested
 * ConstraintLayouts, a FrameLayout, a ShimmerFrameLayout, two Switch widgets and four TextViews
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind checks ten required
 * children one at a time in declaration order and builds the binding only when all ten are found.
 * The first missing child stops the checks, and its ID is reported in a NullPointerException.
 */
package com.bralatec.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bralatec.qibla.compass.R;

public final class PermissionsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by ID, not the root. The field spelling follows the resource
   * ID bottosheet_locationlayout.
   */
  @NonNull
  public final ConstraintLayout bottosheetLocationlayout;

  @NonNull
  public final ConstraintLayout bottosheetNotificatinlayout;

  /**
   * Typed only as a FrameLayout. The binding does not fix what is later placed inside it.
   */
  @NonNull
  public final FrameLayout nativelayout;

  /**
   * Found by ID like any other view. The binding does not start or stop any shimmer effect.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Typed as the platform android.widget.Switch, not an AppCompat variant, so callers get that
   * class's API.
   */
  @NonNull
  public final Switch switchlocation;

  @NonNull
  public final Switch switchnotification;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView222;

  @NonNull
  public final TextView textView333;

  @NonNull
  public final TextView textView444;

  private PermissionsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottosheetLocationlayout,
      @NonNull ConstraintLayout bottosheetNotificatinlayout, @NonNull FrameLayout nativelayout,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull Switch switchlocation,
      @NonNull Switch switchnotification, @NonNull TextView textView111,
      @NonNull TextView textView222, @NonNull TextView textView333, @NonNull TextView textView444) {
    this.rootView = rootView;
    this.bottosheetLocationlayout = bottosheetLocationlayout;
    this.bottosheetNotificatinlayout = bottosheetNotificatinlayout;
    this.nativelayout = nativelayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.switchlocation = switchlocation;
    this.switchnotification = switchnotification;
    this.textView111 = textView111;
    this.textView222 = textView222;
    this.textView333 = textView333;
    this.textView444 = textView444;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached, so the returned view is the layout's
    // own root. That root is what bind searches.
    View root = inflater.inflate(R.layout.permissions_bottomsheet, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsBottomsheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    missingId: {
      // There are ten lookups in all. A gap in any of them skips every lookup after it, so only
      // one missing ID is reported per call even if several are absent.
      id = R.id.bottosheet_locationlayout;
      ConstraintLayout bottosheetLocationlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottosheetLocationlayout == null) {
        break missingId;
      }

      id = R.id.bottosheet_notificatinlayout;
      ConstraintLayout bottosheetNotificatinlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottosheetNotificatinlayout == null) {
        break missingId;
      }

      id = R.id.nativelayout;
      FrameLayout nativelayout = ViewBindings.findChildViewById(rootView, id);
      if (nativelayout == null) {
        break missingId;
      }

      // The resource ID shimmer_view_container becomes the camel-case field shimmerViewContainer.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.switchlocation;
      Switch switchlocation = ViewBindings.findChildViewById(rootView, id);
      if (switchlocation == null) {
        break missingId;
      }

      id = R.id.switchnotification;
      Switch switchnotification = ViewBindings.findChildViewById(rootView, id);
      if (switchnotification == null) {
        break missingId;
      }

      // The four text views are checked last, so a missing layout or switch above is reported
      // before any of them.
      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textView222;
      TextView textView222 = ViewBindings.findChildViewById(rootView, id);
      if (textView222 == null) {
        break missingId;
      }

      id = R.id.textView333;
      TextView textView333 = ViewBindings.findChildViewById(rootView, id);
      if (textView333 == null) {
        break missingId;
      }

      id = R.id.textView444;
      TextView textView444 = ViewBindings.findChildViewById(rootView, id);
      if (textView444 == null) {
        break missingId;
      }

      // The root is cast here, after every lookup, so a non-ConstraintLayout root fails only once
      // all ten children were found.
      return new PermissionsBottomsheetBinding((ConstraintLayout) rootView,
          bottosheetLocationlayout, bottosheetNotificatinlayout, nativelayout, shimmerViewContainer,
          switchlocation, switchnotification, textView111, textView222, textView333, textView444);
    }
    // For example, if the two switches are found but textView111 is not, id is R.id.textView111
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
