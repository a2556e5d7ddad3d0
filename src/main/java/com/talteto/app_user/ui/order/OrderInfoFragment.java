/*
 * Shows the service record of one order: the appointment, sign-in, inspection, abnormal-reason,
 * confirmation and completion texts, plus three horizontal strips of attachments for sign-in,
 * inspection and completion. newInstance stores the order id in the arguments, and initView reads
 * it back, requests the data and attaches three adapters with empty lists. showData then fills the
 * texts and strips and hides each section whose values are empty. An empty attachment list becomes
 * a single placeholder row. Tapping an image opens a zoomable dialog, and tapping any other type
 * opens VideoPlayActivity with the file's URL.
 */
package com.talteto.app_user.ui.order;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseFragment;
import com.talteto.app_user.bean.BinddingData;
import com.talteto.app_user.bean.UploadFileBean;
import com.talteto.app_user.databinding.FragmentOrderDataInfoBinding;
import com.talteto.app_user.ui.order.presenter.OrderInfoPresenter;
import com.talteto.app_user.ui.util.VideoPlayActivity;
import com.talteto.app_user.utils.ImageUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxui.view.dialog.RxDialogScaleView;

import java.util.ArrayList;
import java.util.Collections;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class OrderInfoFragment extends BaseFragment<OrderInfoPresenter, FragmentOrderDataInfoBinding> {

    /**
     * Adapters for recycle1 (sign-in attachments), recycle2 (inspection) and recycle3
     * (completion), in that order.
     */
    private SlimAdapter slimAdapter;
    private SlimAdapter slimAdapter1;
    private SlimAdapter slimAdapter2;

    @Override
    protected OrderInfoPresenter getPresenter() {
        return new OrderInfoPresenter();
    }

    @Override
    protected void initView() {
        // Id stored by newInstance; the data request goes out before the adapters below are built.
        int id = getArguments().getInt("id");
        mPresenter.getData(id);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        mBinding.recycle1.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        mBinding.recycle2.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        mBinding.recycle3.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        // Registers two row types, and SlimAdapter chooses between them by the item's class. An
        // Integer draws the "暂无数据" placeholder and an UploadFileBean draws a rounded thumbnail.
        // This is how showData's singletonList(1) turns into one placeholder row.
        slimAdapter = SlimAdapter.create()
                .register(R.layout.item_finish_empty, new SlimInjector<Integer>() {
                    @Override
                    public void onInject(Integer data, IViewInjector injector) {
                        injector.text(R.id.tv, "暂无数据");
                    }
                }).register(R.layout.item_finish_content, new SlimInjector<UploadFileBean>() {
                    @Override
                    public void onInject(UploadFileBean data, IViewInjector injector) {
                        ImageUtil.setRoundImage(data.getUrl(), injector.findViewById(R.id.img));
                        // The play overlay shows only for type "video". The tap branch treats only
                        // "img" as an image, so every other type, video included, goes to
                        // VideoPlayActivity.
                        injector.visibility(R.id.img_video, data.getType().equals("video") ? View.VISIBLE : View.GONE).clicked(R.id.img, view -> {
                            if (data.getType().equals("img")) {
                                // The dialog is shown at once, and the bitmap is set on it
                                // whenever Glide finishes loading.
                                RxDialogScaleView rxDialogScaleView = new RxDialogScaleView(getContext());
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(data.getUrl())
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                rxDialogScaleView.setImage(resource);
                                            }
                                        });
                                rxDialogScaleView.show();
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", data.getUrl());
                                RxActivityTool.skipActivity(getActivity(), VideoPlayActivity.class, bundle);
                            }
                        });
                    }

                }).attachTo(mBinding.recycle1).updateData(new ArrayList<>());

        // Same two row types and the same tap handling as slimAdapter, attached to the inspection
        // strip.
        slimAdapter1 = SlimAdapter.create()
                .register(R.layout.item_finish_empty, new SlimInjector<Integer>() {
                    @Override
                    public void onInject(Integer data, IViewInjector injector) {
                        injector.text(R.id.tv, "暂无数据");
                    }
                }).register(R.layout.item_finish_content, new SlimInjector<UploadFileBean>() {
                    @Override
                    public void onInject(UploadFileBean data, IViewInjector injector) {
                        ImageUtil.setRoundImage(data.getUrl(), injector.findViewById(R.id.img));
                        injector.visibility(R.id.img_video, data.getType().equals("video") ? View.VISIBLE : View.GONE).clicked(R.id.img, view -> {
                            if (data.getType().equals("img")) {
                                RxDialogScaleView rxDialogScaleView = new RxDialogScaleView(getContext());
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(data.getUrl())
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                rxDialogScaleView.setImage(resource);
                                            }
                                        });
                                rxDialogScaleView.show();
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", data.getUrl());
                                RxActivityTool.skipActivity(getActivity(), VideoPlayActivity.class, bundle);
                            }
                        });
                    }

                }).attachTo(mBinding.recycle2).updateData(new ArrayList<>());

        // Same two row types and the same tap handling as slimAdapter, attached to the completion
        // strip.
        slimAdapter2 = SlimAdapter.create()
                .register(R.layout.item_finish_empty, new SlimInjector<Integer>() {
                    @Override
                    public void onInject(Integer data, IViewInjector injector) {
                        injector.text(R.id.tv, "暂无数据");
                    }
                }).register(R.layout.item_finish_content, new SlimInjector<UploadFileBean>() {
                    @Override
                    public void onInject(UploadFileBean data, IViewInjector injector) {
                        ImageUtil.setRoundImage(data.getUrl(), injector.findViewById(R.id.img));
                        injector.visibility(R.id.img_video, data.getType().equals("video") ? View.VISIBLE : View.GONE).clicked(R.id.img, view -> {
                            if (data.getType().equals("img")) {
                                RxDialogScaleView rxDialogScaleView = new RxDialogScaleView(getContext());
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(data.getUrl())
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                rxDialogScaleView.setImage(resource);
                                            }
                                        });
                                rxDialogScaleView.show();
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", data.getUrl());
                                RxActivityTool.skipActivity(getActivity(), VideoPlayActivity.class, bundle);
                            }
                        });
                    }

                }).attachTo(mBinding.recycle3).updateData(new ArrayList<>());
    }

    /**
     * Fills the screen from one record; a null record leaves every view as it was.
     */
    public void showData(BinddingData data) {
        if (data == null) return;
        // Each text is set even when its value is empty, and the checks further down hide those
        // rows afterwards.
        mBinding.tv22.setText("预约时间：" + data.getAppointTime());
        mBinding.tv23.setText("签到时间：" + data.getSignTime());
        mBinding.tv25.setText("验货时间：" + data.getMaterialTime());
        mBinding.tv27.setText("异常原因：" + data.getAbnormalReason());
        mBinding.tv29.setText("确认时间：" + data.getConfirmTime());
        mBinding.tv30.setText("完成时间：" + data.getCompleteTime());
        // getRecycleData turns an annex value into a list, and an empty list is swapped for
        // singletonList(1), which the Integer injector draws as the placeholder. For example, no
        // sign-in attachments gives recycle1 the one item [1]. getRecycleData runs twice per
        // strip, once for the size test and once for the data.
        slimAdapter.updateData(data.getRecycleData(data.getSignAnnex()).size() == 0 ? Collections.singletonList(1) : data.getRecycleData(data.getSignAnnex()));
        slimAdapter1.updateData(data.getRecycleData(data.getMaterialAnnex()).size() == 0 ? Collections.singletonList(1) : data.getRecycleData(data.getMaterialAnnex()));
        slimAdapter2.updateData(data.getRecycleData(data.getCompleteAnnex()).size() == 0 ? Collections.singletonList(1) : data.getRecycleData(data.getCompleteAnnex()));

        // The time checks only hide views. A missing sign-in time hides its text, tv24 and the
        // sign-in strip.
        if (RxDataTool.isEmpty(data.getSignTime())) {
            mBinding.tv23.setVisibility(View.GONE);
            mBinding.tv24.setVisibility(View.GONE);
            mBinding.recycle1.setVisibility(View.GONE);
        }
        if (RxDataTool.isEmpty(data.getAppointTime())) {
            mBinding.tv22.setVisibility(View.GONE);
            mBinding.tv21.setVisibility(View.GONE);
        }
        // The inspection block stays visible unless both the inspection time and the material flag
        // are empty.
        if (RxDataTool.isEmpty(data.getMaterialTime()) && RxDataTool.isEmpty(data.getMaterialFlag())) {
            mBinding.tv25.setVisibility(View.GONE);
            mBinding.tv26.setVisibility(View.GONE);
            mBinding.recycle2.setVisibility(View.GONE);
        }
        if (RxDataTool.isEmpty(data.getCompleteTime())) {
            mBinding.tv30.setVisibility(View.GONE);
            mBinding.tv28.setVisibility(View.GONE);
            mBinding.recycle3.setVisibility(View.GONE);
        }

        // The attachment checks run after the time checks, and for completion they can undo them.
        // A non-empty completion list sets tv28 and recycle3 back to visible even when an empty
        // completion time has just hidden them, while tv30 stays hidden. The inspection and
        // sign-in checks only hide. Because each empty list hides its own strip, the placeholder
        // row from above is filled in but not seen.
        if (data.getRecycleData(data.getCompleteAnnex()).size() == 0) {
            mBinding.tv28.setVisibility(View.GONE);
            mBinding.recycle3.setVisibility(View.GONE);
        } else {
            mBinding.tv28.setVisibility(View.VISIBLE);
            mBinding.recycle3.setVisibility(View.VISIBLE);
        }
        if (data.getRecycleData(data.getMaterialAnnex()).size() == 0) {
            mBinding.tv26.setVisibility(View.GONE);
            mBinding.recycle2.setVisibility(View.GONE);
        }
        if (data.getRecycleData(data.getSignAnnex()).size() == 0) {
            mBinding.tv24.setVisibility(View.GONE);
            mBinding.recycle1.setVisibility(View.GONE);
        }
        // Confirmation time and abnormal reason have no strip, so only their text view is hidden.
        if (RxDataTool.isEmpty(data.getConfirmTime())) {
            mBinding.tv29.setVisibility(View.GONE);
        }
        if (RxDataTool.isEmpty(data.getAbnormalReason())) {
            mBinding.tv27.setVisibility(View.GONE);
        }
    }

    /**
     * Empty because the data request already happens in initView.
     */
    @Override
    protected void initData() {

    }

    /**
     * Stores the order id under "id", the key initView reads back from getArguments.
     */
    public static OrderInfoFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        OrderInfoFragment fragment = new OrderInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
