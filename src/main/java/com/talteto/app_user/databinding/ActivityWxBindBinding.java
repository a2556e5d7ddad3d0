/*
 * Holds typed references to the views of the activity_wx_bind layout: two edit fields, two images,
 * two line views, a SuperButton, a text view and an included title section. inflate builds the
 * tree and passes its root to bind. bind looks up each child by id in order and either constructs
 * the object or throws, naming the first absent id. The title section is wrapped in its own
 * ItemTitleBinding rather than held as a bare view.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.talteto.app_user.R;

public final class ActivityWxBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit4;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final View line1;

  @NonNull
  public final View line4;

  @NonNull
  public final SuperButton spEnsure;

  /**
   * A nested binding built from the included layout's root rather than a view, so the title's
   * children are reached through that binding.
   */
  @NonNull
  public final ItemTitleBinding title;

  @NonNull
  public final TextView tvGetCode;

  private ActivityWxBindBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edit1,
      @NonNull EditText edit4, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull View line1, @NonNull View line4, @NonNull SuperButton spEnsure,
      @NonNull ItemTitleBinding title, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.edit1 = edit1;
    this.edit4 = edit4;
    this.img2 = img2;
    this.img3 = img3;
    this.line1 = line1;
    this.line4 = line4;
    this.spEnsure = spEnsure;
    this.title = title;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the addView below controls attachment; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wx_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxBindBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_1;
      EditText edit1 = rootView.findViewById(id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit_4;
      EditText edit4 = rootView.findViewById(id);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.sp_ensure;
      SuperButton spEnsure = rootView.findViewById(id);
      if (spEnsure == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is handed straight to ItemTitleBinding.bind rather
      // than stored.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs before tv_getCode is looked up, so anything it throws surfaces before
      // this method checks the remaining view.
      ItemTitleBinding binding_title = ItemTitleBinding.bind(title);

      id = R.id.tv_getCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and the stored title is the nested
      // binding, not the View found above.
      return new ActivityWxBindBinding((ConstraintLayout) rootView, edit1, edit4, img2, img3, line1,
          line4, spEnsure, binding_title, tvGetCode);
    }
    // id still holds the lookup that failed, for example R.id.title when the include is missing,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
