/*
 * Shows one user's orders for one status tab as a paged list with pull-to-refresh, and runs each
 * order's actions from buttons in its row. The arguments set `status`, and `getData` uses it to
 * pick which presenter query to run. The presenter answers through `refreshData`, which merges
 * pages into `result` and gives the adapter either a list with duplicates removed or a single
 * placeholder. Row buttons open dialogs, a popup or a time picker that call presenter actions;
 * `postSuccess` then reloads from page 1. `page` and `result` are shared by refresh, load-more,
 * `onResume` and the LiveBus observer, so each of them resets `page` to 1 and clears `result`
 * before a new first-page request.
 */
package com.talteto.app_user.ui.order;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.SuperButton;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseFragment;
import com.talteto.app_user.bean.Constant;
import com.talteto.app_user.bean.OrderInfoBean;
import com.talteto.app_user.databinding.FragmentOrderDealBinding;
import com.talteto.app_user.databinding.ItemEnsureCodeBinding;
import com.talteto.app_user.ui.order.presenter.DealOrderPresenter;
import com.talteto.app_user.utils.DistanceUtils;
import com.talteto.app_user.utils.StringUtils;
import com.talteto.app_user.utils.event.LiveBus;
import com.talteto.app_user.widget.PhoneCode;
import com.example.zhouwei.library.CustomPopWindow;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import io.reactivex.Flowable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class DealOrderFragment extends BaseFragment<DealOrderPresenter, FragmentOrderDealBinding> {
    /**
     * Passed unchanged to the accept-order and order-list queries; the status-7 query does not use
     * it.
     */
    private int type;
    /**
     * Picks the query in `getData` and the status label in each row. Value 1 and value 7 have
     * their own queries, and only the value-6 tab reacts to the appoint filter event.
     */
    private int status;
    /**
     * One-based page counter; `refreshData` treats page 1 as a replacement and any other page as
     * an append.
     */
    private int page = 1;
    /**
     * Appoint-status filter sent with `getOrderList`; the LiveBus observer in `initView` replaces
     * it.
     */
    private int appointStatus = 0;
    /**
     * Last complete code reported by the code input; it is set to an empty string each time the
     * confirm-code dialog opens.
     */
    private String endCode;
    /**
     * Zero means no user was passed in, and `onResume` then skips the reload.
     */
    private long userId = 0;
    /**
     * Kept in a field so the finish and cancel buttons inside the picker's custom layout can reach
     * the built picker.
     */
    TimePickerView pickerView;
    /**
     * Tab index that `postSuccess` posts on "event_number" after a successful action.
     */
    private int current = 0;
    @Override
    protected DealOrderPresenter getPresenter() {
        return new DealOrderPresenter();
    }

    /**
     * The bundle keys written here are the ones `initView` reads back; `currentLine` is stored
     * under "current".
     */
    public static DealOrderFragment newInstance(int type, int orderStatus, long userId, int currentLine) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("orderStatus", orderStatus);
        bundle.putLong("userId", userId);
        bundle.putInt("current", currentLine);
        DealOrderFragment dealOrderFragment = new DealOrderFragment();
        dealOrderFragment.setArguments(bundle);
        return dealOrderFragment;
    }

    @Override
    protected void initView() {
        // `result` is created before any request is sent, because `refreshData` adds each response
        // to it.
        result = new ArrayList<>();
        // The adapter is attached before the first `getData`, so `refreshData` finds `slimAdapter`
        // when the response arrives.
        initRecycle();
        Bundle arguments = getArguments();
        // Without arguments no first load runs here and `status` stays 0, so later loads take the
        // default branch of `getData`.
        if (arguments != null) {
            type = arguments.getInt("type");
            status = arguments.getInt("orderStatus");
            userId = arguments.getLong("userId");
            current = arguments.getInt("current");
            getData();
        }

        // The observer is bound to this fragment's lifecycle. Every tab stores the new filter, but
        // only the status-6 tab reloads. For example, a posted 2 sets `appointStatus` to 2, and
        // the status-6 tab requests page 1 with filter 2.
        LiveBus.getInstance().with("event_home_server_order", Integer.class).observe(this, integer -> {
            appointStatus = integer;
            if (status == 6) {
                page = 1;
                result.clear();
                mPresenter.getOrderList(userId, type, status, appointStatus, page);
            }
        });
    }

    /**
     * Sends the request for the current `page` without changing it. Status 1 uses
     * `getAcceptOrder`, status 7 uses `getZcList` without `type`, and any other status uses
     * `getOrderList` with the appoint filter.
     */
    private void getData() {
        switch (status) {
            case 1:
                mPresenter.getAcceptOrder(type, page, userId);
                break;
            case 7:
                mPresenter.getZcList(userId, page);
                break;
            default:
                mPresenter.getOrderList(userId, type, status, appointStatus, page);
                break;
        }
    }

    private List<OrderInfoBean> result;


    private SlimAdapter slimAdapter;

    @Override
    protected void initData() {
        // Load-more increments `page` before requesting. Refresh goes back to page 1 and clears
        // `result` so the reply replaces the list.
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                result.clear();
                getData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only this fragment's observers leave the key; the other tabs keep hearing it.
        LiveBus.getInstance().with("event_home_server_order", Integer.class).removeObservers(this);
    }

    /**
     * Asks for confirmation before `hsOrder`. The button whose text is set through `setCancel`
     * carries the confirm label and is the one that sends the request; the other button only
     * closes the dialog. `initDeleteDialog` has the same layout but different content text and
     * calls `deleteOrder`.
     */
    private void initHsDialog(int id) {
        RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(getContext());
        rxDialogSureCancel.setCancel("确认");
        rxDialogSureCancel.setSure("取消");
        rxDialogSureCancel.setTitle("删除订单？");
        rxDialogSureCancel.getCancelView().setTextColor(Color.parseColor("#217CF6"));
        rxDialogSureCancel.getSureView().setTextColor(Color.parseColor("#9EA0A2"));
        rxDialogSureCancel.getTitleView().setTextColor(Color.parseColor("#3B3C3F"));
        rxDialogSureCancel.getContentView().setTextColor(Color.parseColor("#626468"));
        rxDialogSureCancel.getTitleView().setTextSize(19);
        rxDialogSureCancel.getContentView().setTextSize(13);
        rxDialogSureCancel.getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        rxDialogSureCancel.getContentView().setTypeface(Typeface.DEFAULT);
        rxDialogSureCancel.setContent("删除订单将存放回收站，确认删除");
        rxDialogSureCancel.setSureListener(v -> {
            rxDialogSureCancel.dismiss();
        });
        // The request goes to the presenter and the dialog closes at once; the list reloads only
        // when the presenter calls back, for example through `postSuccess`.
        rxDialogSureCancel.setCancelListener(v -> {
            mPresenter.hsOrder(id, userId);
            rxDialogSureCancel.dismiss();
        });
        rxDialogSureCancel.show();

    }

    /**
     * Registers two item types: order rows bound from `OrderInfoBean`, and an `Integer`
     * placeholder row. The adapter starts with an empty list until the first response.
     */
    private void initRecycle() {
        mBinding.recycleOrder.setLayoutManager(new LinearLayoutManager(getActivity()));

        slimAdapter = SlimAdapter.create()
                .register(R.layout.item_worker1_order, new SlimInjector<OrderInfoBean>() {
                    @Override
                    public void onInject(OrderInfoBean data, IViewInjector injector) {
                        // The distance comes from `DistanceUtils` using the order's coordinates
                        // and the floats saved under "log" and "lat", cut to an int. For example,
                        // 0.7 gives 0, which shows the below-one label, and 3.9 shows as 3.
                        injector
                                .text(R.id.tv_time, data.getConstructStartTime() + "至" + data.getConstructEndTime())
                                .text(R.id.tv_name, data.getOrderTitle())
                                .text(R.id.tv_price, "￥" + StringUtils.num2thousand00(data.getConstructMoney()))
                                .visibility(R.id.tv_xs, data.getRewardMoney() == 0 ? View.GONE : View.VISIBLE)
                                .text(R.id.tv_xs, String.format("悬赏￥%s", StringUtils.num2thousand00(data.getRewardMoney())))
                                .text(R.id.tv_number, String.format("施工数量:%s%s", data.getConstructNum(), Constant.getType(data.getConstructUnit())))
                                .text(R.id.tv_worker, String.format("期望人数：%s人", data.getWorkerNum()))
                                .text(R.id.tv_address, String.format("地址：%s", data.getAddress()))
                                .text(R.id.tv_distance, (int) DistanceUtils.getDistance(data.getLongitude(), data.getLatitude(), RxSPTool.getFloat(getActivity(), "log"), RxSPTool.getFloat(getActivity(), "lat")) == 0 ? "<1公里" : (int) DistanceUtils.getDistance(data.getLongitude(), data.getLatitude(), RxSPTool.getFloat(getActivity(), "log"), RxSPTool.getFloat(getActivity(), "lat")) + "公里")
                                .clicked(R.id.root_view, v -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("id", data.getId());
                                    RxActivityTool.skipActivity(getActivity(), OrderInfoDetailsActivity.class, bundle);
                                });
                        // The label follows the fragment's `status`, not the order's. Codes not
                        // listed in the inner switches leave the text as it was before.
                        TextView text = injector.findViewById(R.id.tv_status);
                        switch (status) {
                            case 6:
                                text.setVisibility(View.VISIBLE);
                                switch (data.getAppointStatus()) {
                                    case 1:
                                        text.setText("待预约");
                                        break;
                                    case 2:
                                        text.setText("已预约");
                                        break;
                                    case 3:
                                        text.setText("已上门");
                                        break;
                                    case 4:
                                        text.setText("待完成");
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case 7:
                                text.setVisibility(View.VISIBLE);
                                switch (data.getAppealStatus()) {
                                    case 0:
                                        text.setText("待审核");
                                        break;
                                    case 1:
                                        text.setText("审核中");
                                        break;
                                    case 2:
                                        text.setText("已审核");
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                text.setVisibility(View.GONE);
                                break;
                        }
                        // The cancel group is shown only for orders whose order status is 5.
                        if (data.getOrderStatus() == 5) {
                            injector.visibility(R.id.cancel_group, View.VISIBLE);
                        } else {
                            injector.visibility(R.id.cancel_group, View.GONE);
                        }
                        // The variable `start` holds the `sp_end` button and `end` holds
                        // `sp_start`. The bound bean is stored as a tag on `sp_end`, so
                        // `updateEnBtn` can check that the button still shows this order when a
                        // late reply arrives.
                        SuperButton start = injector.findViewById(R.id.sp_end);
                        start.setTag(R.id.sp_end, data);
                        SuperButton end = injector.findViewById(R.id.sp_start);
                        // Order status decides which buttons are shown. Statuses other than 4, 5
                        // and 6 hide both buttons and the date.
                        switch (data.getOrderStatus()) {
                            case 4:
                                injector.visibility(R.id.sp_end, View.VISIBLE).visibility(R.id.sp_start, View.GONE).visibility(R.id.tv_date, View.GONE);
                                // If the worker evaluate flag is 1, only a delete button on
                                // `sp_end` is shown. Otherwise `sp_start`, hidden just above, is
                                // shown again for delete, and `sp_end` opens the evaluation page.
                                if (data.getWorkerEvaluateFlag() == 1) {
                                    start.setVisibility(View.VISIBLE);
                                    start.setText("删除");
                                    start.setOnClickListener(v -> {
                                        initHsDialog(data.getId());
                                    });
                                } else {
                                    end.setVisibility(View.VISIBLE);
                                    end.setText("删除");
                                    end.setOnClickListener(v -> {
                                        initHsDialog(data.getId());
                                    });
                                    start.setText("评价");
                                    start.setOnClickListener(v -> {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("id", data.getId());
                                        RxActivityTool.skipActivity(getActivity(), EvaluateActivity.class, bundle);
                                    });
                                }
                                break;
                            case 5:
                                // Status 5 offers only delete, on the `sp_end` button.
                                injector.visibility(R.id.sp_end, View.VISIBLE).visibility(R.id.sp_start, View.GONE).visibility(R.id.tv_date, View.GONE);
                                start.setText("删除");
                                start.setOnClickListener(v -> {
                                    initHsDialog(data.getId());
                                });
                                break;
                            case 6:
                                // Within status 6 the appoint sub-status picks the action; any
                                // other sub-status leaves the buttons as they were.
                                switch (data.getAppointStatus()) {
                                    case 1:
                                        // The appointment time text is set but kept hidden here.
                                        // If the deposit flag is 0 the button opens the detail
                                        // page; otherwise it opens the picker in mode 0 with the
                                        // bidding id and no start date.
                                        injector.visibility(R.id.sp_end, View.VISIBLE).visibility(R.id.sp_start, View.GONE).text(R.id.tv_date, String.format("预约时间：%s", data.getAppointTime())).visibility(R.id.tv_date, View.GONE);
                                        start.setText(data.getDepositFlag() == 0 ? "支付诚意金" : "预约时间");
                                        start.setOnClickListener(v -> {
                                            if (data.getDepositFlag() == 0) {
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("id", data.getId());
                                                RxActivityTool.skipActivity(getActivity(), OrderInfoDetailsActivity.class, bundle);
                                            } else {
                                                initCustomTimePicker(0, data.getBiddingId(), null);
                                            }
                                        });
                                        break;
                                    case 2:
                                        // For an appointed order the time is shown, and "更多" opens
                                        // the popup from `initMoreWindow1` anchored at this
                                        // button.
                                        injector.visibility(R.id.sp_end, View.VISIBLE).visibility(R.id.sp_start, View.GONE).text(R.id.tv_date, String.format("预约时间：%s", data.getAppointTime())).visibility(R.id.tv_date, View.VISIBLE);
                                        start.setText("更多");
                                        start.setOnClickListener(v -> {
                                            initMoreWindow1(data, start);
                                        });
                                        break;
                                    case 3:
                                        // For this sub-status the sign time is shown, and the
                                        // button opens `WorkBehavior1Activity` with the bidding
                                        // id, not the order id.
                                        injector.visibility(R.id.sp_end, View.VISIBLE).visibility(R.id.sp_start, View.GONE).text(R.id.tv_date, String.format("上门时间：%s", data.getSignTime())).visibility(R.id.tv_date, View.VISIBLE);
                                        start.setOnClickListener(v -> {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("id", data.getBiddingId());
                                            RxActivityTool.skipActivity(getActivity(), WorkBehavior1Activity.class, bundle);
                                        });
                                        start.setText("现场验货");
                                        break;
                                    case 4:
                                        // Both buttons are shown. `sp_start` opens
                                        // `OrderSayActivity` with the order id and a money string
                                        // built from the construct money and the reward money.
                                        injector.visibility(R.id.sp_end, View.VISIBLE).visibility(R.id.sp_start, View.VISIBLE).visibility(R.id.tv_date, View.GONE);
                                        end.setText("申请仲裁");
                                        end.setOnClickListener(v -> {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("orderId", data.getId());
                                            bundle.putString("money", data.getConstructMoney() + data.getRewardMoney() + "");
                                            RxActivityTool.skipActivity(getActivity(), OrderSayActivity.class, bundle);
                                        });
                                        // The presenter decides the text and action of `sp_end`
                                        // later and answers through `updateEnBtn`.
                                        mPresenter.getData(data, start);
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                injector.visibility(R.id.sp_end, View.GONE).visibility(R.id.sp_start, View.GONE).visibility(R.id.tv_date, View.GONE);
                                break;
                        }
                        // An appeal status of 1 or 2 hides both buttons and the date, overriding
                        // what the order-status switch set above.
                        if (data.getAppealStatus() == 1 || data.getAppealStatus() == 2) {
                            injector.visibility(R.id.sp_end, View.GONE).visibility(R.id.sp_start, View.GONE).visibility(R.id.tv_date, View.GONE);
                        }

                    }
                })
                .register(R.layout.item_order_content_empty, new SlimInjector<Integer>() {
                    @Override
                    public void onInject(Integer data, IViewInjector injector) {

                    }
                }).attachTo(mBinding.recycleOrder).updateData(new ArrayList<>());
    }

    /**
     * Opens a dialog with the `Dialog_FS` style that collects the confirm code. `endCode` is reset
     * first, so a code from an earlier dialog cannot be submitted again.
     */
    private void initEnsureDialog(OrderInfoBean order) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_FS);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_ensure_code, null);
        ItemEnsureCodeBinding itemEnsureCodeBinding = ItemEnsureCodeBinding.bind(view);
        dialog.setContentView(view);
        itemEnsureCodeBinding.close.setOnClickListener(v -> {
            dialog.dismiss();
        });
        endCode = "";
        itemEnsureCodeBinding.phoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                endCode = code;
            }

            @Override
            public void onInput() {

            }
        });
        itemEnsureCodeBinding.spPay.setOnClickListener(v -> {
            // `endCode` is filled only by `onSucess`. An empty code or one shorter than 6
            // characters is rejected with a toast, and the dialog stays open.
            if (RxDataTool.isEmpty(endCode)) {
                RxToast.info("确认码不可为空");
                return;
            }
            if (endCode.length() < 6) {
                RxToast.info("确认码不可为空");
                return;
            }
            // The dialog closes right after the request is sent, whatever the outcome.
            mPresenter.ensureOrder(endCode, order.getBiddingId());
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Callback for `mPresenter.getData`. It does nothing if the button's tag is no longer this
     * bean, which happens once the row has been reused for another order. If `isClick` is true the
     * button opens the photo upload page with the bidding id; otherwise it opens the confirm-code
     * dialog.
     */
    public void updateEnBtn(boolean isClick, SuperButton start, OrderInfoBean data) {
        if (start.getTag(R.id.sp_end) != data) {
            return;
        }
        if (isClick) {
            start.setText("上传照片");
            start.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("id", data.getBiddingId());
                RxActivityTool.skipActivity(getActivity(), WorkBehavior2Activity.class, bundle);
            });
        } else {
            start.setText("确认码");
            start.setOnClickListener(v -> {
                initEnsureDialog(data);
            });
        }
    }

    public void isPay(boolean is) {

    }

    /**
     * Reloads page 1 on every resume when a user id is set, including the first resume after
     * `initView`. This also refreshes the list when returning from the detail, evaluation or
     * arbitration pages.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (userId != 0) {
            page = 1;
            result.clear();
            getData();
        }
    }

    /**
     * Same dialog as `initHsDialog`, but the confirming button calls `deleteOrder` with the user
     * id first and the order id second.
     */
    private void initDeleteDialog(int id) {
        RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(getContext());
        rxDialogSureCancel.setCancel("确认");
        rxDialogSureCancel.setSure("取消");
        rxDialogSureCancel.setTitle("删除订单？");
        rxDialogSureCancel.getCancelView().setTextColor(Color.parseColor("#217CF6"));
        rxDialogSureCancel.getSureView().setTextColor(Color.parseColor("#9EA0A2"));
        rxDialogSureCancel.getTitleView().setTextColor(Color.parseColor("#3B3C3F"));
        rxDialogSureCancel.getContentView().setTextColor(Color.parseColor("#626468"));
        rxDialogSureCancel.getTitleView().setTextSize(19);
        rxDialogSureCancel.getContentView().setTextSize(13);
        rxDialogSureCancel.getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        rxDialogSureCancel.getContentView().setTypeface(Typeface.DEFAULT);
        rxDialogSureCancel.setContent("删除后将无法恢复，确认删除");
        rxDialogSureCancel.setSureListener(v -> {
            rxDialogSureCancel.dismiss();
        });
        rxDialogSureCancel.setCancelListener(v -> {
            mPresenter.deleteOrder(userId, id);
            rxDialogSureCancel.dismiss();
        });
        rxDialogSureCancel.show();
    }

    /**
     * Called after a successful action. It resets to page 1, posts this tab's index on
     * "event_number" and reloads.
     */
    public void postSuccess() {
        page = 1;
        result.clear();
        LiveBus.getInstance().with("event_number", Integer.class).postValue(current);
        getData();
    }

    /**
     * Held in a field so the popup's own item listeners can dismiss it.
     */
    private CustomPopWindow customPopWindow1;

    /**
     * The first item opens `WorkBehaviorActivity` with the bidding id. The second item parses the
     * appointment time as "yyyy-MM-dd HH:mm:ss" and opens the picker in mode 1. If parsing fails,
     * only a stack trace is printed and no picker opens.
     */
    private void initMoreWindow1(OrderInfoBean order, SuperButton start) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_pop1, null);
        TextView call = contentView.findViewById(R.id.tv_1);
        TextView cancel = contentView.findViewById(R.id.tv_2);
        call.setOnClickListener(v -> {
            customPopWindow1.dissmiss();
            Bundle bundle = new Bundle();
            bundle.putInt("id", order.getBiddingId());
            RxActivityTool.skipActivity(getActivity(), WorkBehaviorActivity.class, bundle);
        });
        cancel.setOnClickListener(v -> {
            customPopWindow1.dissmiss();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date1 = null;
            try {
                date1 = simpleDateFormat.parse(order.getAppointTime());
                initCustomTimePicker(1, order.getBiddingId(), date1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });
        customPopWindow1 = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .enableBackgroundDark(true)
                .create();
        // The popup appears under the anchor button, shifted down by 10 pixels.
        customPopWindow1.showAsDropDown(start, 0, 10);
    }

    /**
     * Stops both the load-more and refresh indicators before merging. Page 1 replaces `result`,
     * and later pages append to it.
     */
    public void refreshData(List<OrderInfoBean> data) {
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();
        if (page == 1) {
            result.clear();
        }
        result.addAll(data);
        // With no scheduler the chain runs synchronously on the calling thread. `distinct` relies
        // on the bean's equality and only affects the shown list, so `result` itself keeps any
        // duplicates. An empty list shows the placeholder row instead.
        Flowable.fromIterable(result).distinct().toList().subscribe(oders -> slimAdapter.updateData(oders.size() > 0 ? oders : Collections.singletonList(1)));
    }

    /**
     * Builds and shows a date-time picker. Mode 0 books a new appointment and any other mode
     * changes an existing one; `id` is the bidding id passed to the presenter.
     */
    private void initCustomTimePicker(int type, int id, Date yy) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The earliest selectable time is one hour from now. Calendar rolls fields over, so 23:30
        // on the 5th becomes 00:30 on the 6th.
        endDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH), Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1, Calendar.getInstance().get(Calendar.MINUTE));

        Calendar startDateFirst = Calendar.getInstance();
        // The last selectable day is 21 days after that earliest date. `set` with only year, month
        // and day leaves the hour and minute at the current time, and for example the 20th of one
        // month rolls to the 10th of the next.
        startDateFirst.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH) + 21);
        pickerView = new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            // Times before now are refused with a toast. An accepted time is sent as "yyyy/MM/dd
            // HH:mm" text; mode 0 also sends the milliseconds.
            if (java.lang.System.currentTimeMillis() > date.getTime()) {
                RxToast.info("选中时间不可晚于系统时间");
            } else {
                if (type == 0) {
                    mPresenter.appointOrderTime(simpleDateFormat.format(date), id, date.getTime());
                } else {
                    mPresenter.editOrderTime(simpleDateFormat.format(date), id);
                }
            }

        }).setDate(startDate).setRangDate(endDate, startDateFirst).setLayoutRes(R.layout.custom_pick_time_view, view -> {
            TextView tv_finish = view.findViewById(R.id.tv_finish);
            ImageView tv_cancel = view.findViewById(R.id.tv_cancel);
            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(type == 0 ? "选择预约时间" : "变更预约时间");
            tv_finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // `returnData` fires the selection callback above before the picker closes;
                    // cancel only closes it.
                    pickerView.returnData();
                    pickerView.dismiss();
                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickerView.dismiss();
                }
            });
        }).setContentTextSize(20).setType(new boolean[]{true, true, true, true, true, false}).setLabel("年", "月", "日", "时", "分", "秒").setLineSpacingMultiplier(1.5f).setTextColorCenter(Color.parseColor("#0A2463")).isCenterLabel(false).setDividerColor(Color.parseColor("#E5E5E6")).build();
        pickerView.show();
    }
}
