/*
 * Holds typed references to the views of a dialog layout with grant and deny buttons. inflate
 * builds the view tree, and bind looks up each required child by id, failing on the first one that
 * is absent. The constructor is private, so instances only come from bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvonix.flashlight.R;

/**
 * View binding of layout dialog_dalte_rel, in the form the view-binding generator writes.
 */
public final class DialogDalteRelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button denyButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button grantButton;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView titleText;

  private DialogDalteRelBinding(@NonNull ConstraintLayout rootView, @NonNull Button denyButton,
      @NonNull TextView descriptionText, @NonNull Button grantButton,
      @NonNull TextView privacyText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.denyButton = denyButton;
    this.descriptionText = descriptionText;
    this.grantButton = grantButton;
    this.privacyText = privacyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDalteRelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDalteRelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and the root is added afterwards; attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dalte_rel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDalteRelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its check, so a break leaves id naming the first missing view for
    // the message below.
    missingId: {
      id = R.id.denyButton;
      Button denyButton = ViewBindings.findChildViewById(rootView, id);
      if (denyButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.grantButton;
      Button grantButton = ViewBindings.findChildViewById(rootView, id);
      if (grantButton == null) {
        break missingId;
      }

      id = R.id.privacyText;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails with
      // ClassCastException.
      return new DialogDalteRelBinding((ConstraintLayout) rootView, denyButton, descriptionText,
          grantButton, privacyText, titleText);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
