/*
 * Holds typed references to the views of the activity_prayer_notification layout: a
 * LinearLayoutCompat, seven image views including btnback, two FrameLayouts, a ShimmerFrameLayout,
 * five Switch toggles and seven text views. inflate builds the tree and passes its root to bind.
 * bind checks 23 child ids one by one and creates the instance only when all resolve; otherwise it
 * throws with the first absent id. The root itself serves twice, as the private rootView returned
 * by getRoot and as the public main field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bralatec.qibla.compass.R;

/**
 * Instances are immutable: every field is final and set once by the private constructor, which is
 * reachable only through bind.
 */
public final class ActivityPrayerNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat adlayout;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView33;

  @NonNull
  public final AppCompatImageView appCompatImageView44;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView appCompatImageView55;

  @NonNull
  public final AppCompatImageView appCompatImageView666;

  @NonNull
  public final FrameLayout bannerlayout;

  @NonNull
  public final AppCompatImageView btnback;

  /**
   * main is filled by casting the root, not by an id lookup, so it cannot be missing, only of the
   * wrong type.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout nativelayout;

  @NonNull
  public final TextView next;

  /**
   * ShimmerFrameLayout comes from the Shimmer library rather than the platform, and bind requires
   * it like any other child.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Each of the five Switch fields is bound to its own id, and all are required; a layout without
   * any one of them makes bind throw.
   */
  @NonNull
  public final Switch switchamaghrib;

  @NonNull
  public final Switch switchasar;

  @NonNull
  public final Switch switchfajir;

  @NonNull
  public final Switch switchisha;

  @NonNull
  public final Switch switchzuhur;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView222;

  @NonNull
  public final TextView textView333;

  @NonNull
  public final TextView textView555;

  @NonNull
  public final TextView textView666;

  /**
   * Takes 25 references in the fixed order bind passes them; rootView and main receive the same
   * object.
   */
  private ActivityPrayerNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adlayout, @NonNull AppCompatImageView appCompatImageView3,
      @NonNull AppCompatImageView appCompatImageView33,
      @NonNull AppCompatImageView appCompatImageView44,
      @NonNull AppCompatImageView appCompatImageView5,
      @NonNull AppCompatImageView appCompatImageView55,
      @NonNull AppCompatImageView appCompatImageView666, @NonNull FrameLayout bannerlayout,
      @NonNull AppCompatImageView btnback, @NonNull ConstraintLayout main,
      @NonNull FrameLayout nativelayout, @NonNull TextView next,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull Switch switchamaghrib,
      @NonNull Switch switchasar, @NonNull Switch switchfajir, @NonNull Switch switchisha,
      @NonNull Switch switchzuhur, @NonNull TextView textView, @NonNull TextView textView111,
      @NonNull TextView textView222, @NonNull TextView textView333, @NonNull TextView textView555,
      @NonNull TextView textView666) {
    this.rootView = rootView;
    this.adlayout = adlayout;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView33 = appCompatImageView33;
    this.appCompatImageView44 = appCompatImageView44;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView55 = appCompatImageView55;
    this.appCompatImageView666 = appCompatImageView666;
    this.bannerlayout = bannerlayout;
    this.btnback = btnback;
    this.main = main;
    this.nativelayout = nativelayout;
    this.next = next;
    this.shimmerViewContainer = shimmerViewContainer;
    this.switchamaghrib = switchamaghrib;
    this.switchasar = switchasar;
    this.switchfajir = switchfajir;
    this.switchisha = switchisha;
    this.switchzuhur = switchzuhur;
    this.textView = textView;
    this.textView111 = textView111;
    this.textView222 = textView222;
    this.textView333 = textView333;
    this.textView555 = textView555;
    this.textView666 = textView666;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, the same instance as main, which callers place on screen
    // or in a container.
    return rootView;
  }

  @NonNull
  public static ActivityPrayerNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrayerNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's top view. Attaching,
    // when asked, happens by hand on the next lines, so the binding still wraps that view and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_prayer_notification, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent
    // whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any tree already inflated from this layout. The lookup order below decides which id
   * is reported when several views are missing: bannerlayout, checked eighth, wins over
   * textView666, checked last.
   */
  @NonNull
  public static ActivityPrayerNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adlayout;
      LinearLayoutCompat adlayout = ViewBindings.findChildViewById(rootView, id);
      if (adlayout == null) {
        break missingId;
      }

      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView33;
      AppCompatImageView appCompatImageView33 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView33 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView44;
      AppCompatImageView appCompatImageView44 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView44 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView55;
      AppCompatImageView appCompatImageView55 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView55 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView666;
      AppCompatImageView appCompatImageView666 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView666 == null) {
        break missingId;
      }

      id = R.id.bannerlayout;
      FrameLayout bannerlayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerlayout == null) {
        break missingId;
      }

      id = R.id.btnback;
      AppCompatImageView btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }

      // main needs no lookup. The cast comes after nine lookups, so a layout missing btnback
      // reports that id before a root that is not a ConstraintLayout would raise
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nativelayout;
      FrameLayout nativelayout = ViewBindings.findChildViewById(rootView, id);
      if (nativelayout == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.switchamaghrib;
      Switch switchamaghrib = ViewBindings.findChildViewById(rootView, id);
      if (switchamaghrib == null) {
        break missingId;
      }

      id = R.id.switchasar;
      Switch switchasar = ViewBindings.findChildViewById(rootView, id);
      if (switchasar == null) {
        break missingId;
      }

      id = R.id.switchfajir;
      Switch switchfajir = ViewBindings.findChildViewById(rootView, id);
      if (switchfajir == null) {
        break missingId;
      }

      id = R.id.switchisha;
      Switch switchisha = ViewBindings.findChildViewById(rootView, id);
      if (switchisha == null) {
        break missingId;
      }

      id = R.id.switchzuhur;
      Switch switchzuhur = ViewBindings.findChildViewById(rootView, id);
      if (switchzuhur == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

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

      id = R.id.textView555;
      TextView textView555 = ViewBindings.findChildViewById(rootView, id);
      if (textView555 == null) {
        break missingId;
      }

      id = R.id.textView666;
      TextView textView666 = ViewBindings.findChildViewById(rootView, id);
      if (textView666 == null) {
        break missingId;
      }

      // Reached only after all 23 lookups returned views, so none of the looked-up references
      // passed in is null.
      return new ActivityPrayerNotificationBinding((ConstraintLayout) rootView, adlayout,
          appCompatImageView3, appCompatImageView33, appCompatImageView44, appCompatImageView5,
          appCompatImageView55, appCompatImageView666, bannerlayout, btnback, main, nativelayout,
          next, shimmerViewContainer, switchamaghrib, switchasar, switchfajir, switchisha,
          switchzuhur, textView, textView111, textView222, textView333, textView555, textView666);
    }
    // id is left at the lookup that broke out. If shimmer_view_container is absent, the message
    // names it through getResourceName in package:type/entry form, ending in
    // :id/shimmer_view_container.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is an unchecked NullPointerException, so callers declare nothing. A layout
    // lacking any required id fails here, at bind time, rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
