/*
 * Lets a user pick categories from a two-column grid and submit them through the presenter. The
 * category list is requested only once the local user record first arrives, because showData
 * pre-checks the categories already saved on that user. Selections live in chooseType, which
 * showData seeds and the checkbox listeners update. The next button confirms through a dialog
 * before the joined ids and names are sent.
 */
package com.talteto.app_user.ui.login;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.TypeBean;
import com.talteto.app_user.databinding.ActivityTypeChooseBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.login.presenter.TypeChoosePresenter;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class TypeChooseActivity extends BaseActivity<TypeChoosePresenter, ActivityTypeChooseBinding> {
    private SlimAdapter slimAdapter;
    List<TypeBean> typeBeans = new ArrayList<>();
    /**
     * Items currently checked; the row binder reads it to restore check state, and submission
     * joins it.
     */
    List<TypeBean> chooseType = new ArrayList<>();
    private UserData info;

    @Override
    protected TypeChoosePresenter getPresenter() {
        return new TypeChoosePresenter();
    }

    @Override
    protected void initView() {
        mBinding.title.iconTitle.setText("擅长类目");
        initRecycle();
        // Only the first emission that contains users requests the list, since info is still null
        // then; later emissions just replace info.
        userRepository.getAllData().observe(this, users -> {
            if (users.size()>0){
                //勾选已存的类目要用到用户信息，所以拿到用户后再取类目
                if (info == null) {
                    mPresenter.getTypeList();
                }
                info =users.get(0);
            }

        });

    }

    private void initRecycle() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mBinding.recycle.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // One item, including the single empty placeholder, takes the full width;
                // otherwise parent rows (parentId 0) span both columns and children sit two per
                // row. The size check comes first, so typeBeans is indexed only when the adapter
                // holds the real list.
                return slimAdapter.getData().size()==1?2:typeBeans.size()>0&&typeBeans.get(i).getParentId()==0?2: 1;
            }
        });
        slimAdapter = SlimAdapter.create().register(R.layout.item_type_list, new SlimInjector<TypeBean>() {
            @Override
            public void onInject(TypeBean data, IViewInjector injector) {
                CheckBox textView = injector.findViewById(R.id.check_type);
                textView.setText(data.getCategoryName());
                //复用的行：先去掉上一项的监听，勾选状态以 chooseType 为准（已存的类目在 showData 中加入）
                textView.setOnCheckedChangeListener(null);
                textView.setChecked(chooseType.contains(data));
                // Enabled state and typeface are reset on every bind because a reused row may last
                // have shown a disabled bold parent.
                textView.setEnabled(true);
                textView.setTypeface(Typeface.DEFAULT);
                if (data.getParentId() == 0) {
                    textView.setBackgroundColor(Color.TRANSPARENT);
                    textView.setTextColor(Color.parseColor("#121D35"));
                    textView.setTextSize(18);
                    textView.setGravity(Gravity.START);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    // Parent rows act as section headers and cannot be toggled.
                    textView.setEnabled(false);
                }
                textView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        chooseType.add(data);
                    } else {
                        chooseType.remove(data);
                    }
                });

            }
        }).register(R.layout.item_collect_empty, new SlimInjector<Integer>() {
            @Override
            public void onInject(Integer data, IViewInjector injector) {
                injector.text(R.id.title, "暂无数据");
            }
        }).attachTo(mBinding.recycle).updateData(new ArrayList<>());
    }

    @Override
    protected void initData() {
        mBinding.spNext.setOnClickListener(v -> {
            // An empty selection only shows a prompt, so the joins below always have at least one
            // item to strip the leading comma from.
            if (chooseType.size()==0){
                RxToast.info("请选择擅长类目");
            }else {
                RxDialogSureCancel dialogSureCancel =new RxDialogSureCancel(this);
                dialogSureCancel.setCancel("确认");
                dialogSureCancel.setSure("取消");
                dialogSureCancel.setTitle("类目确认");
                dialogSureCancel.getCancelView().setTextColor(Color.parseColor("#217CF6"));
                dialogSureCancel.getSureView().setTextColor(Color.parseColor("#9EA0A2"));
                dialogSureCancel.getTitleView().setTextColor(Color.parseColor("#3B3C3F"));
                dialogSureCancel.getContentView().setTextColor(Color.parseColor("#626468"));
                dialogSureCancel.getTitleView().setTextSize(19);
                dialogSureCancel.getContentView().setTextSize(12);
                dialogSureCancel.getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                dialogSureCancel.getContentView().setTypeface(Typeface.DEFAULT);
                dialogSureCancel.setContent("擅长类目选择后，30天内不可修改，请您确认已经核实无误？");
                // The sure slot only dismisses; the cancel slot, labelled as the confirm button,
                // does the submit.
                dialogSureCancel.setSureListener(v1 -> dialogSureCancel.dismiss());
                dialogSureCancel.setCancelListener(v1 -> {
                    StringBuilder id =new StringBuilder();
                    StringBuilder name =new StringBuilder();
                    for (TypeBean  bean : chooseType) {
                        // Each value is prefixed with a comma and substring(1) drops the first;
                        // ids 3 and 7 give ",3,7" then "3,7".
                        id.append(",").append(bean.getId());
                        name.append(",").append(bean.getCategoryName());
                    }
                    // The "isEdit" extra is read unguarded, so starting this activity without
                    // extras throws here.
                    mPresenter.updateUserInfo(info.getId(),id.toString().substring(1),name.toString().substring(1),getIntent().getExtras().getBoolean("isEdit"));
                    dialogSureCancel.dismiss();
                });
                dialogSureCancel.show();
            }
        });
    }

    /**
     * Called with the fetched categories; it needs info to be set, which holds when the request
     * came from the observer.
     */
    public void showData(List<TypeBean> list) {
        typeBeans = list;
        // Saved ids are compared as strings: a stored "3,7" pre-checks the beans whose ids are 3
        // and 7.
        List<String> al = info.getCategoryIds() != null ? Arrays.asList(info.getCategoryIds().split(",")) : new ArrayList<>();
        for (TypeBean bean : list) {
            if (al.contains("" + bean.getId())) {
                chooseType.add(bean);
            }
        }
        // An empty result shows one Integer item, which binds to the empty layout and also takes
        // the full width through the one-item rule.
        slimAdapter.updateData(list.size() <= 0 ? Collections.singletonList(1) : list);
    }
}
