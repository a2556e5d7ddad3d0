/*
 * Wraps the item_record layout. inflate builds the view tree and hands its root to bind, which
 * looks up eleven child views by id and stores them, with the root ConstraintLayout, in final
 * fields that callers read instead of calling findViewById again. bind can also be called directly
 * on a view that is already inflated. Either way, a missing id throws a NullPointerException
 * naming the first id not found, so a returned binding has every field set.
 */
package com.talteto.app_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talteto.app_user.R;

public final class ItemRecordBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView tvMyIdeas;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTips;

  @NonNull
  public final TextView tvProductType1;

  @NonNull
  public final TextView tvProductType2;

  @NonNull
  public final TextView tvStart;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View viewRecord;

  private ItemRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView imgProduct, @NonNull TextView tvMyIdeas, @NonNull TextView tvName,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductTips, @NonNull TextView tvProductType1,
      @NonNull TextView tvProductType2, @NonNull TextView tvStart, @NonNull View viewRecord) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgProduct = imgProduct;
    this.tvMyIdeas = tvMyIdeas;
    this.tvName = tvName;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTips = tvProductTips;
    this.tvProductType1 = tvProductType1;
    this.tvProductType2 = tvProductType2;
    this.tvStart = tvStart;
    this.viewRecord = viewRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, which is the view bind needs; parent is still passed so the root gets layout
    // params for that container.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, but the root is cast to
   * ConstraintLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step assigns id before searching, so a null lookup breaks out with id still set to that
    // view's id. For example, if tv_name is absent, the three earlier lookups succeed, id is left
    // at R.id.tv_name, and the message names it.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.tv_my_ideas;
      TextView tvMyIdeas = rootView.findViewById(id);
      if (tvMyIdeas == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_tips;
      TextView tvProductTips = rootView.findViewById(id);
      if (tvProductTips == null) {
        break missingId;
      }

      id = R.id.tv_product_type1;
      TextView tvProductType1 = rootView.findViewById(id);
      if (tvProductType1 == null) {
        break missingId;
      }

      id = R.id.tv_product_type2;
      TextView tvProductType2 = rootView.findViewById(id);
      if (tvProductType2 == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view_record;
      View viewRecord = rootView.findViewById(id);
      if (viewRecord == null) {
        break missingId;
      }

      return new ItemRecordBinding((ConstraintLayout) rootView, imgHead, imgProduct, tvMyIdeas,
          tvName, tvProductName, tvProductPrice, tvProductTips, tvProductType1, tvProductType2,
          tvStart, viewRecord);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry, so
    // the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
