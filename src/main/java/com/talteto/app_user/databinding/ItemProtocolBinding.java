/*
 * Binds the item_protocol layout: two SuperButtons (sp_cancel and sp_ensure), a text view and an
 * AgentWebView from com.just.agentweb. The inflate overloads inflate the layout, then call bind.
 * bind looks up each child by id in that order and throws a NullPointerException naming the first
 * absent one. Otherwise it builds an instance holding the root and the four views in final fields.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.talteto.app_user.R;
import com.just.agentweb.AgentWebView;

@SuppressWarnings("all")
public final class ItemProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton spCancel;

  @NonNull
  public final SuperButton spEnsure;

  @NonNull
  public final TextView tv;

  @NonNull
  public final AgentWebView web;

  private ItemProtocolBinding(@NonNull ConstraintLayout rootView, @NonNull SuperButton spCancel,
      @NonNull SuperButton spEnsure, @NonNull TextView tv, @NonNull AgentWebView web) {
    this.rootView = rootView;
    this.spCancel = spCancel;
    this.spEnsure = spEnsure;
    this.tv = tv;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProtocolBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.sp_cancel;
      SuperButton spCancel = (SuperButton) rootView.findViewById(id);
      if (spCancel == null) {
        break missingId;
      }

      id = R.id.sp_ensure;
      SuperButton spEnsure = (SuperButton) rootView.findViewById(id);
      if (spEnsure == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.web;
      // bind only finds and casts the web view; it loads no page into it. The cast throws
      // ClassCastException if the web id belongs to another view class.
      AgentWebView web = (AgentWebView) rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      return new ItemProtocolBinding((ConstraintLayout) rootView, spCancel, spEnsure, tv, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
