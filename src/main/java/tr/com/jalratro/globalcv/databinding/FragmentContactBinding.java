/*
 * Binds the contact screen layout: it keeps the root ConstraintLayout plus nine typed child views,
 * among them a send button, a message EditText and a close image. Either inflate overload inflates
 * the layout and then calls bind. bind resolves each ID in order and throws a NullPointerException
 * naming the first one not found; only when all are present does it build the instance. Fields are
 * final and non-null from then on.
 */
package tr.com.jalratro.globalcv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

public final class FragmentContactBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton contactFragmentBtnSend;

  /**
   * A second ConstraintLayout, separate from rootView: it is found by its own ID beneath the root,
   * while rootView is the root view itself.
   */
  @NonNull
  public final ConstraintLayout contactFragmentClMain;

  @NonNull
  public final EditText contactFragmentEdtMessage;

  @NonNull
  public final ImageView contactFragmentImgClose;

  @NonNull
  public final LinearLayout contactFragmentLlEdtMessage;

  @NonNull
  public final LinearLayout contactFragmentLlEmail;

  @NonNull
  public final TextView contactFragmentTxtContactSupport;

  @NonNull
  public final TextView contactFragmentTxtEmail;

  @NonNull
  public final TextView contactFragmentTxtMessage;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument can be null here.
   */
  private FragmentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton contactFragmentBtnSend,
      @NonNull ConstraintLayout contactFragmentClMain, @NonNull EditText contactFragmentEdtMessage,
      @NonNull ImageView contactFragmentImgClose,
      @NonNull LinearLayout contactFragmentLlEdtMessage, @NonNull LinearLayout contactFragmentLlEmail,
      @NonNull TextView contactFragmentTxtContactSupport, @NonNull TextView contactFragmentTxtEmail,
      @NonNull TextView contactFragmentTxtMessage) {
    this.rootView = rootView;
    this.contactFragmentBtnSend = contactFragmentBtnSend;
    this.contactFragmentClMain = contactFragmentClMain;
    this.contactFragmentEdtMessage = contactFragmentEdtMessage;
    this.contactFragmentImgClose = contactFragmentImgClose;
    this.contactFragmentLlEdtMessage = contactFragmentLlEdtMessage;
    this.contactFragmentLlEmail = contactFragmentLlEmail;
    this.contactFragmentTxtContactSupport = contactFragmentTxtContactSupport;
    this.contactFragmentTxtEmail = contactFragmentTxtEmail;
    this.contactFragmentTxtMessage = contactFragmentTxtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; root layout attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching, if requested, happens separately below, so the
    // inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload never sets it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; its ID is reported in the exception.
    int id;
    // id is updated before each lookup, so on break it names the view that failed.
    missingId: {
      id = R.id.contactFragment_btnSend;
      AppCompatButton contactFragmentBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (contactFragmentBtnSend == null) {
        break missingId;
      }

      id = R.id.contactFragment_cl_main;
      ConstraintLayout contactFragmentClMain = ViewBindings.findChildViewById(rootView, id);
      if (contactFragmentClMain == null) {
        break missingId;
      }

      id = R.id.contactFragment_edt_message;
      // The cast to EditText is made on assignment: a view of another class under this ID throws
      // ClassCastException rather than breaking out.
      EditText contactFragmentEdtMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactFragmentEdtMessage == null) {
        break missingId;
      }

      id = R.id.contactFragment_imgClose;
      ImageView contactFragmentImgClose = ViewBindings.findChildViewById(rootView, id);
      if (contactFragmentImgClose == null) {
        break missingId;
      }

      id = R.id.contactFragment_ll_edtMessage;
      LinearLayout contactFragmentLlEdtMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactFragmentLlEdtMessage == null) {
        break missingId;
      }

      id = R.id.contactFragment_ll_email;
      LinearLayout contactFragmentLlEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactFragmentLlEmail == null) {
        break missingId;
      }

      id = R.id.contactFragment_txtContactSupport;
      TextView contactFragmentTxtContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactFragmentTxtContactSupport == null) {
        break missingId;
      }

      id = R.id.contactFragment_txtEmail;
      TextView contactFragmentTxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactFragmentTxtEmail == null) {
        break missingId;
      }

      id = R.id.contactFragment_txtMessage;
      TextView contactFragmentTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactFragmentTxtMessage == null) {
        break missingId;
      }

      // All nine lookups succeeded; a root that is not a ConstraintLayout fails at this cast,
      // after the lookups.
      return new FragmentContactBinding((ConstraintLayout) rootView, contactFragmentBtnSend,
          contactFragmentClMain, contactFragmentEdtMessage, contactFragmentImgClose,
          contactFragmentLlEdtMessage, contactFragmentLlEmail, contactFragmentTxtContactSupport,
          contactFragmentTxtEmail, contactFragmentTxtMessage);
    }
    // Only reached by break; the numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
