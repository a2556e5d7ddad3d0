/*
 * Shows the user's messages in a paged list, split into two tabs by read flag: 0 for the first tab
 * and 1 for the second. The repository observer in initView supplies the user whose id every
 * presenter call needs. Tab clicks, pull-to-refresh, load-more and onResume all reset or advance
 * the shared page counter before asking the presenter for a page. Results come back through
 * showData, which appends them to list and hands a de-duplicated copy to the adapter, or a single
 * Integer placeholder when nothing is left. Item clicks mark a message read and route it by its
 * title, and long clicks offer deletion.
 */
package com.talteto.app_user.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alertview.lib.AlertView;
import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseFragment;
import com.talteto.app_user.bean.MessageBean;
import com.talteto.app_user.databinding.FragmentMessageBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.home.presenter.MessageItemPresenter;
import com.talteto.app_user.ui.mine.MineAuthActivity;
import com.talteto.app_user.ui.order.OrderInfoDetailsActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxTextTool;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class MessageFragment extends BaseFragment<MessageItemPresenter, FragmentMessageBinding> {


    /**
     * Labels for the two tabs; index 0 goes with readFlag 0 and index 1 with readFlag 1.
     */
    private String[] tabs = new String[]{"未读", "已读"};
    /**
     * Accumulates every page loaded since the last reset; it is cleared whenever page returns to
     * 1, and the adapter is fed from it.
     */
    private List<MessageBean> list;
    /**
     * Current user from the repository; its id is passed to each presenter call, so those calls
     * assume an emission with at least one user has already arrived.
     */
    private UserData info;
    /**
     * Selected tab, sent to getMessageList as the read filter: 0 for the first tab, 1 for the
     * second.
     */
    private int readFlag = 0;
    /**
     * One-based page number for the next request; load-more increments it and every other path
     * resets it to 1.
     */
    private int page = 1;
    private SlimAdapter slimAdapter;


    @Override
    protected MessageItemPresenter getPresenter() {
        return new MessageItemPresenter();
    }

    @Override
    protected void initView() {


        list = new ArrayList<>();

        // Every non-empty emission restarts the listing from page 1 for the first stored user,
        // keeping whichever tab is selected.
        userRepository.getAllData().observe(this, userData -> {
            if (userData.size() > 0) {
                info = userData.get(0);
                list.clear();
                page = 1;
                mPresenter.getMessageList(info.getId(), page, readFlag);
            }
        });

        RxTextTool.getBuilder(tabs[0])
                .setForegroundColor(Color.parseColor("#1E2021"))
                .setBold()
                .into(mBinding.tvMessageWd);
        RxTextTool.getBuilder(tabs[1])
                .setForegroundColor(Color.parseColor("#A0A5AA"))
                .into(mBinding.tvMessageYd);
        mBinding.recycleMessage.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Two view types are registered: Integer items render the empty layout and MessageBean
        // items render the message row, which is how showData's placeholder 1 becomes an empty
        // state.
        slimAdapter = SlimAdapter.create()
                .register(R.layout.item_message_empty, new SlimInjector<Integer>() {
                    @Override
                    public void onInject(Integer data, IViewInjector injector) {
                    }
                })
                .register(R.layout.item_message_data, (SlimInjector<MessageBean>) (MessageBean data, IViewInjector injector) -> {
                    // The content line gets trailing link text only when the message carries an
                    // order id, which matches the default click branch that opens that order.
                    RxTextTool.getBuilder("").append(data.getMessageContent())
                            .append(!RxDataTool.isEmpty(data.getOrderId()) ? " 立即查看>>" : "")
                            .setBold()
                            .setForegroundColor(Color.parseColor("#2E2B2B"))
                            .into((TextView) injector.findViewById(R.id.tv_4));
                    // The first character of the title fills tv_1, and the img indicator appears
                    // only while the message's read flag is 0.
                    injector.text(R.id.tv_1, data.getMessageTitle().substring(0, 1))
                            .text(R.id.tv_2, data.getMessageTitle())
                            .text(R.id.tv_3, data.getCreateTime())
                            .visibility(R.id.img, data.getReadFlag() == 0 ? View.VISIBLE : View.GONE)
                            .longClicked(R.id.root_layout, view -> {
                                new AlertView("删除消息", "是否删除当前消息", "取消", null, new String[]{"删除"}, requireContext(), AlertView.Style.Alert, (o, position) -> {
                                    // The cancel button reports -1 and the single delete button
                                    // reports 0, so any other position deletes this message.
                                    if (position != -1) {
                                        mPresenter.clearSingle(info.getId(), data.getId());

                                    }
                                }).show();

                                // Returning true consumes the long press, so the click listener
                                // below does not also fire.
                                return true;
                            })
                            .clicked(R.id.root_layout, view -> {

                                // Only messages still flagged unread are sent to the presenter to
                                // be marked read.
                                if (data.getReadFlag() == 0)
                                    mPresenter.updateStatus(info.getId(), data.getId());
                                // Routing is by exact title text: the five listed titles do
                                // nothing further, the failure title fetches company info, and any
                                // other title opens the linked order if there is one.
                                switch (data.getMessageTitle()) {

                                    case "人员认证":
                                    case "提现申请":
                                    case "提现成功":
                                    case "提现拒绝":

                                    case "认证成功":

                                        break;


                                    case "认证失败":
                                        mPresenter.getCompanyInfo(info.getId());
                                        break;


                                    default:

                                        // A message without an order id has nowhere to go, so the
                                        // click ends after the read update.
                                        if (RxDataTool.isEmpty(data.getOrderId())) return;

                                        Bundle bundle = new Bundle();
                                        bundle.putInt("id", data.getOrderId());
                                        RxActivityTool.skipActivity(Objects.requireNonNull(getActivity()), OrderInfoDetailsActivity.class, bundle);
                                        break;


                                }
                            });
                })
                .attachTo(mBinding.recycleMessage).updateData(new ArrayList<>());
    }


    /**
     * Ignores its argument and opens the auth screen.
     */
    public void toNext(UserData userData) {
        RxActivityTool.skipActivity(Objects.requireNonNull(getContext()), MineAuthActivity.class);
    }

    /**
     * Resets to page 1, restyles the tab headers, underline and clear button for the current
     * readFlag, then refetches; onResume uses it to reload whichever tab was showing.
     */
    public void postSuccess() {
        list.clear();
        page = 1;
        Log.d("yds", "---->" + readFlag);
        if (readFlag == 0) {

            mBinding.tvClearMessage.setVisibility(View.VISIBLE);

            mBinding.tvClearMessage.setText("清除未读");

            mBinding.line1.setVisibility(View.VISIBLE);
            mBinding.line2.setVisibility(View.INVISIBLE);
            RxTextTool.getBuilder(tabs[0])
                    .setForegroundColor(Color.parseColor("#1E2021"))
                    .setBold()
                    .into(mBinding.tvMessageWd);
            RxTextTool.getBuilder(tabs[1])
                    .setForegroundColor(Color.parseColor("#A0A5AA"))
                    .into(mBinding.tvMessageYd);
        } else {

            RxTextTool.getBuilder(tabs[1])
                    .setForegroundColor(Color.parseColor("#1E2021"))
                    .setBold()
                    .into(mBinding.tvMessageYd);
            RxTextTool.getBuilder(tabs[0])
                    .setBold()
                    .setForegroundColor(Color.parseColor("#A0A5AA"))
                    .into(mBinding.tvMessageWd);

            mBinding.tvClearMessage.setVisibility(View.VISIBLE);
            mBinding.tvClearMessage.setText("清除全部");
            mBinding.line1.setVisibility(View.INVISIBLE);
            mBinding.line2.setVisibility(View.VISIBLE);
        }
        // Relies on info being set, which onResume checks before calling this.
        mPresenter.getMessageList(info.getId(), page, readFlag);

    }

    @Override
    protected void initData() {

        // Switching to the second tab resets paging, moves the underline, relabels the clear
        // button and loads page 1 of read messages.
        mBinding.tvMessageYd.setOnClickListener(view1 -> {
            page = 1;
            list.clear();
            readFlag = 1;
            mBinding.line2.setVisibility(View.VISIBLE);
            mBinding.line1.setVisibility(View.INVISIBLE);
            mBinding.tvClearMessage.setText("清除全部");

            RxTextTool.getBuilder(tabs[1])
                    .setForegroundColor(Color.parseColor("#1E2021"))
                    .setBold()
                    .into(mBinding.tvMessageYd);
            RxTextTool.getBuilder(tabs[0])
                    .setForegroundColor(Color.parseColor("#A0A5AA"))
                    .into(mBinding.tvMessageWd);
            mPresenter.getMessageList(info.getId(), page, readFlag);
        });

        // Same steps for the first tab, with readFlag 0.
        mBinding.tvMessageWd.setOnClickListener(view1 -> {
            readFlag = 0;
            page = 1;
            list.clear();
            mBinding.tvClearMessage.setText("清除未读");
            mBinding.line1.setVisibility(View.VISIBLE);
            mBinding.line2.setVisibility(View.INVISIBLE);

            RxTextTool.getBuilder(tabs[0])
                    .setForegroundColor(Color.parseColor("#1E2021"))
                    .setBold()
                    .into(mBinding.tvMessageWd);
            RxTextTool.getBuilder(tabs[1])
                    .setForegroundColor(Color.parseColor("#A0A5AA"))
                    .into(mBinding.tvMessageYd);
            mPresenter.getMessageList(info.getId(), page, readFlag);
        });


        mBinding.tvClearMessage.setOnClickListener(view2 -> {

            // On the first tab the clear request goes out only when the adapter holds real
            // messages rather than the placeholder.
            if (readFlag == 0) {
                // a single item "1" is the empty-list placeholder
                if (slimAdapter.getData().size() > 0) {
                    if (!slimAdapter.getData().get(0).toString().equals("1"))
                        mPresenter.clearStatus(info.getId());
                    else RxToast.info("暂无未读消息");
                } else RxToast.info("暂无未读消息");
            } else {
                // On the second tab the user confirms first; position 0 is the confirm button, and
                // an empty list means there is nothing to clear.
                new AlertView("清除全部", "确定清除全部已读消息", "取消", null, new String[]{"确定"}, requireContext(), AlertView.Style.Alert, (o, position) -> {
                    if (position == 0) {

                        if (list.size() == 0) {
                            RxToast.info("暂无已读消息");
                            return;
                        }
                        mPresenter.clearMessage(info.getId());
                    }
                }).show();
            }
        });


        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances to the next page; showData appends its results because page is no
                // longer 1.
                page++;
                mPresenter.getMessageList(info.getId(), page, readFlag);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh drops the accumulated items and starts again from page 1.
                list.clear();
                page = 1;
                mPresenter.getMessageList(info.getId(), page, readFlag);

            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload until the repository has supplied a user.
        if (info != null)
            postSuccess();
    }

    /**
     * Receives one page of results. For example, page 1 with 10 items leaves list at 10, a
     * load-more returning 5 grows it to 15, and a refresh clears it before page 1 is added again.
     */
    public void showData(List<MessageBean> data, int readStatus) {
        // Both indicators are stopped, whichever action started the request.
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        if (page == 1) {
            list.clear();
        }
        list.addAll(data);
        // The indicator on the first tab shows only when the loaded list is non-empty and
        // readStatus is 0.
        if (list.size() > 0 && readStatus == 0) {
            mBinding.imgWd.setVisibility(View.VISIBLE);
        } else mBinding.imgWd.setVisibility(View.GONE);

        // distinct() drops items that are equal by MessageBean.equals, so a message returned on
        // two pages appears once. With no scheduler the chain runs synchronously, and an empty
        // result is replaced by the Integer 1 that the empty layout is registered for.
        Flowable.fromIterable(list)
                .distinct()
                .toList()
                .subscribe(data1 -> slimAdapter.updateData(data1.size() == 0 ? Collections.singletonList(1) : data1));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
