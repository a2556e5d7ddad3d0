/*
 * Lets the user tick one or more cancel reasons, write a description, confirm in a dialog, and
 * then sends the reasons and description with the order id to the presenter. initView reads the id
 * extra, builds the dialog and attaches an empty adapter; initData asks the presenter for the
 * reasons and wires the buttons, and showReasons is where a reason list enters the screen. The
 * checkboxes keep the shared reasons list in step with what is ticked, and the dialog's submit
 * listener joins that list at the moment it is pressed.
 */
package com.talteto.app_user.ui.order;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.CancelReasons;
import com.talteto.app_user.databinding.ActivityOrderCancelBinding;
import com.talteto.app_user.ui.login.ProtocolActivity;
import com.talteto.app_user.ui.order.presenter.OrderCancelPresenter;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class OrderCancelActivity extends BaseActivity<OrderCancelPresenter, ActivityOrderCancelBinding> {

    private RxDialogSureCancel dialogSureCancel;
    /**
     * Texts of the ticked reasons in the order they were ticked; removal matches by string
     * equality, so with two reasons of the same text the first entry goes.
     */
    List<String> reasons = new ArrayList<>();
    private int id;

    @Override
    protected OrderCancelPresenter getPresenter() {
        return new OrderCancelPresenter();
    }

    @Override
    protected void initView() {
        // Order id from the launching intent; getInt returns 0 when the key is absent, and the
        // call needs the intent to carry extras at all.
        id = getIntent().getExtras().getInt("id");
        mBinding.title.iconTitle.setText("取消订单");
        mBinding.title.line.setVisibility(View.GONE);
        initCancelDialog();
        mBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list, so no rows show until showReasons supplies data.
        slimAdapter = SlimAdapter.create()
                .register(R.layout.item_check_reason, new SlimInjector<CancelReasons>() {
                    @Override
                    public void onInject(CancelReasons data, IViewInjector injector) {
                        CheckBox checkBox = injector.findViewById(R.id.reason_check);
                        checkBox.setText(data.getCancleReason());
                        // Adds or removes the box's own text, so reasons mirrors exactly which
                        // boxes are ticked.
                        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                            if (isChecked) {
                                reasons.add(checkBox.getText().toString());
                            } else {
                                reasons.remove(checkBox.getText().toString());
                            }

                        });
                    }
                }).attachTo(mBinding.recycle).updateData(new ArrayList<>());
    }

    /**
     * Replaces the adapter's whole data set with the given reasons.
     */
    public void showReasons(List<CancelReasons> list) {
        slimAdapter.updateData(list);
    }

    private SlimAdapter slimAdapter;

    @Override
    protected void initData() {
        // Asks the presenter for the cancel reason list.
        mPresenter.CancelReasons();
        mBinding.tvTips.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type",4);
            RxActivityTool.skipActivity(this, ProtocolActivity.class, bundle);
        });
        mBinding.spEnsure.setOnClickListener(view -> {
            // Both checks run before the dialog opens, so the join below never sees an empty
            // reasons list.
            if (reasons.size() == 0) {
                RxToast.info("请选择取消原因");
                return;
            }

            if (RxDataTool.isEmpty(mBinding.editReason.getText().toString())) {
                RxToast.info("请填写问题描述");
                return;
            }
            // The button labelled "确认" (the library's cancel slot) submits; it reads reasons when
            // the dialog button is pressed.
            dialogSureCancel.setCancelListener(view1 -> {
                // Builds ",A,B" and then drops the leading comma. With reasons A and B ticked, the
                // presenter gets "A,B". substring(1) depends on the size check above, because an
                // empty list would leave an empty builder.
                StringBuilder reason = new StringBuilder();
                for (String i : reasons) {
                    reason.append(",").append(i);
                }
                // The description is read again here, when the dialog button is pressed, not when
                // the dialog opened.
                mPresenter.OrderCancel(id, reason.toString().substring(1), mBinding.editReason.getText().toString());
            });

            dialogSureCancel.show();
        });
    }

    /**
     * The sure button is labelled "取消" and only dismisses the dialog; the cancel button is
     * labelled "确认" and gets its submit listener in initData.
     */
    private void initCancelDialog() {
        dialogSureCancel = new RxDialogSureCancel(this);
        dialogSureCancel.setCancel("确认");
        dialogSureCancel.setSure("取消");
        dialogSureCancel.setTitle("取消订单？");
        dialogSureCancel.getCancelView().setTextColor(Color.parseColor("#217CF6"));
        dialogSureCancel.getSureView().setTextColor(Color.parseColor("#9EA0A2"));
        dialogSureCancel.getTitleView().setTextColor(Color.parseColor("#3B3C3F"));
        dialogSureCancel.getContentView().setTextColor(Color.parseColor("#626468"));
        dialogSureCancel.getTitleView().setTextSize(19f);
        dialogSureCancel.getContentView().setTextSize(13f);
        dialogSureCancel.getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        dialogSureCancel.getContentView().setTypeface(Typeface.DEFAULT);
        dialogSureCancel.setContent("好不容易下的订单，取消后无法恢复哦！");
        dialogSureCancel.setSureListener(v -> dialogSureCancel.dismiss());
    }

}
