/*
 * Shows the orders found for a search keyword and gives each order card the buttons and status
 * text its state calls for. The keyword comes from the "info" argument. The first load waits until
 * the observed user data supplies a user id, and then the presenter is asked for the current page.
 * The presenter hands results back through refreshData, which fills the shared result list and
 * feeds the SlimAdapter. postSuccess resets to page 1 and reloads. updateEnBtn sets an end button
 * after the presenter has looked up extra state for one order. Card buttons open detail screens, a
 * delete dialog, a confirmation-code dialog, a drop-down menu or a date-time picker, and the
 * dialogs and picker report back through presenter calls.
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
import com.talteto.app_user.databinding.FragmentSearchResultBinding;
import com.talteto.app_user.databinding.ItemEnsureCodeBinding;
import com.talteto.app_user.ui.order.presenter.SearchResultPresenter;
import com.talteto.app_user.utils.DistanceUtils;
import com.talteto.app_user.widget.PhoneCode;
import com.example.zhouwei.library.CustomPopWindow;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.RxTextTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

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

public class SearchResultFragment extends BaseFragment<SearchResultPresenter, FragmentSearchResultBinding> {

    /**
     * Search keyword read from the "info" argument and sent with every getAcceptOrder request.
     */
    private String key;

    /**
     * Orders collected across pages. refreshData adds to it, and the adapter always gets a copy of
     * it, never this list itself.
     */
    private List<OrderInfoBean> result;

    /**
     * Id of the first stored user, set once user data arrives; requests made before then would
     * carry 0.
     */
    private int userId;

    /**
     * Kept in a field so the menu's click listeners, built before the window exists, can dismiss
     * it when clicked.
     */
    private CustomPopWindow customPopWindow1;


    private SlimAdapter slimAdapter;

    /**
     * Kept in a field because the custom layout's buttons, wired inside the builder, must call
     * returnData and dismiss on the finished picker.
     */
    TimePickerView pickerView;
    /**
     * Page sent to getAcceptOrder. A value of 1 makes refreshData replace the list instead of
     * appending to it.
     */
    int page = 1;

    /**
     * Confirmation code typed into the code dialog, reset to empty each time that dialog opens.
     */
    String endCode;
    List<OrderInfoBean> resultList = new ArrayList<>();

    @Override
    protected SearchResultPresenter getPresenter() {
        return new SearchResultPresenter();
    }

    /**
     * Stores the search text under "info", the key initView reads back.
     */
    public static SearchResultFragment newInstance(String info) {

        Bundle args = new Bundle();
        args.putString("info", info);
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {
        result = new ArrayList<>();
        key = getArguments().getString("info");
        // The query starts only when the observed user list is non-empty. Each later emission with
        // users resets userId from the first entry and queries again.
        userRepository.getAllData().observe(this, userBeans -> {
            if (userBeans.size() > 0) {
                userId = userBeans.get(0).getId();
                mPresenter.getAcceptOrder(key, page, userId);
            }

        });
        // The adapter is attached right away, so the list exists before the first result arrives.
        initRecycle();

    }

    private void initRecycle() {
        mBinding.recycleItemSearchResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        // One card layout is bound per order. Its buttons depend first on orderStatus, then on
        // appointStatus, and an appeal status of 1 or 2 overrides both.
        slimAdapter = SlimAdapter.create().register(R.layout.item_worker1_order, new SlimInjector<OrderInfoBean>() {
            @Override
            public void onInject(OrderInfoBean data, IViewInjector injector) {
                // A reward of 0 hides the reward tag. The distance to the stored "log"/"lat"
                // position is cut to whole units by the int cast, so 3.8 shows as 3.
                injector.text(R.id.tv_time, data.getConstructStartTime() + "至" + data.getConstructEndTime())
                        .text(R.id.tv_name, data.getOrderTitle())
                        .text(R.id.tv_price, "￥" + data.getConstructMoney())
                        .visibility(R.id.tv_xs, data.getRewardMoney().doubleValue() == 0 ? View.GONE : View.VISIBLE)
                        .text(R.id.tv_xs, String.format("悬赏￥%s", data.getRewardMoney()))
                        .text(R.id.tv_worker, String.format("期望人数：%s人", data.getWorkerNum()))
                        .text(R.id.tv_address, String.format("地址：%s", data.getAddress()))
                        .text(R.id.tv_distance, (int) DistanceUtils.getDistance(data.getLongitude(), data.getLatitude(), RxSPTool.getFloat(getActivity(), "log"), RxSPTool.getFloat(getActivity(), "lat")) + "公里")
                        .clicked(R.id.root_view, v -> {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", data.getId());
                            RxActivityTool.skipActivity(getActivity(), OrderInfoDetailsActivity.class, bundle);
                        });
                // The unit suffix comes from Constant.getType for the order's construct unit code.
                RxTextTool.getBuilder("施工数量:").append("" + data.getConstructNum()).append(Constant.getType(data.getConstructUnit())).into((TextView) injector.findViewById(R.id.tv_number));
                // The status label shows only for order status 6, and its text follows
                // appointStatus 1 to 4. Any other value leaves whatever text the recycled view
                // already had.
                TextView tv_status = injector.findViewById(R.id.tv_status);
                if (data.getOrderStatus() != 6) {
                    tv_status.setVisibility(View.GONE);
                } else {
                    tv_status.setVisibility(View.VISIBLE);
                    switch (data.getAppointStatus()) {
                        case 1:
                            tv_status.setText("待预约");
                            break;
                        case 2:
                            tv_status.setText("已预约");
                            break;
                        case 3:
                            tv_status.setText("已上门");
                            break;
                        case 4:
                            tv_status.setText("待完成");
                            break;
                    }
                }
                // The cancel group shows only for order status 5.
                if (data.getOrderStatus() == 5) {
                    injector.visibility(R.id.cancel_group, View.VISIBLE);
                } else {
                    injector.visibility(R.id.cancel_group, View.GONE);
                }
                SuperButton sp_end = injector.findViewById(R.id.sp_end);
                // The order is tagged on the end button so updateEnBtn can tell whether this view
                // still shows that order when a later answer arrives.
                sp_end.setTag(R.id.sp_end, data);
                SuperButton sp_start = injector.findViewById(R.id.sp_start);
                switch (data.getOrderStatus()) {
                    case 6:
                        switch (data.getAppointStatus()) {
                            case 1:
                                injector.visibility(R.id.sp_end, View.VISIBLE)
                                        .visibility(R.id.sp_start, View.GONE).text(R.id.tv_date, String.format("预约时间：%s", data.getAppointTime()))
                                        .visibility(R.id.tv_date, View.GONE);
                                // With deposit flag 0 the button opens the order details;
                                // otherwise it opens the picker in booking mode (type 0) with no
                                // earlier time.
                                sp_end.setText(data.getDepositFlag().intValue() == 0 ? "支付诚意金" : "预约时间");
                                sp_end.setOnClickListener(v -> {
                                    if (data.getDepositFlag().intValue() == 0) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("id", data.getId());
                                        RxActivityTool.skipActivity(getActivity(), OrderInfoDetailsActivity.class, bundle);
                                    } else {
                                        initCustomTimePicker(0, data.getBiddingId(), null);
                                    }
                                });
                                break;
                            case 2:
                                injector.visibility(R.id.sp_end, View.VISIBLE)
                                        .visibility(R.id.sp_start, View.GONE).text(R.id.tv_date, String.format("预约时间：%s", data.getAppointTime()))
                                        .visibility(R.id.tv_date, View.VISIBLE);
                                sp_end.setText("更多");
                                sp_end.setOnClickListener(v -> {
                                    // With a booked appointment the button opens a drop-down menu
                                    // under itself rather than acting directly.
                                    initMoreWindow1(data, sp_end);
                                });
                                break;
                            case 3:
                                injector.visibility(R.id.sp_end, View.VISIBLE)
                                        .visibility(R.id.sp_start, View.GONE).text(R.id.tv_date, String.format("上门时间：%s", data.getSignTime()))
                                        .visibility(R.id.tv_date, View.VISIBLE);
                                sp_end.setOnClickListener(v -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("id", data.getBiddingId());
                                    RxActivityTool.skipActivity(getActivity(), WorkBehavior1Activity.class, bundle);
                                });
                                sp_end.setText("现场验货");
                                break;
                            case 4:
                                injector.visibility(R.id.sp_end, View.VISIBLE)
                                        .visibility(R.id.sp_start, View.VISIBLE).visibility(R.id.tv_date, View.GONE);
                                sp_start.setText("申请仲裁");

                                // The arbitration screen gets the order id and, as a string, the
                                // construction money plus the reward.
                                sp_start.setOnClickListener(v -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("orderId", data.getId());
                                    bundle.putString("money", "" + (data.getConstructMoney() + data.getRewardMoney()));
                                    RxActivityTool.skipActivity(getActivity(), OrderSayActivity.class, bundle);
                                });
                                // This branch sets no text or listener for sp_end. getData
                                // receives the button and order, the same pair updateEnBtn takes
                                // to set them.
                                mPresenter.getData(data, sp_end);

                                break;
                        }
                        break;
                    case 5:
                        injector.visibility(R.id.sp_end, View.VISIBLE)
                                .visibility(R.id.sp_start, View.GONE).visibility(R.id.tv_date, View.GONE);
                        // Order status 5 offers deletion, keyed by bidding id instead of order id.
                        sp_end.setText("删除");

                        sp_end.setOnClickListener(v -> {
                            initDeleteDialog(data.getBiddingId());
                        });

                        break;
                    case 4:
                        // Order status 4 shows the evaluate button unless the worker evaluation
                        // flag is already 1.
                        injector.visibility(R.id.sp_end, data.getWorkerEvaluateFlag() == 1 ? View.GONE : View.VISIBLE)
                                .visibility(R.id.sp_start, View.GONE).visibility(R.id.tv_date, View.GONE);
                        sp_end.setText("评价");

                        sp_end.setOnClickListener(v -> {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", data.getId());
                            RxActivityTool.skipActivity(getActivity(), EvaluateActivity.class, bundle);
                        });
                        break;
                    default:
                        // Other order statuses show neither button nor date.
                        injector.visibility(R.id.sp_end, View.GONE).visibility(R.id.sp_start, View.GONE).visibility(R.id.tv_date, View.GONE);

                        break;


                }
//仲裁那边打开禁用化
                if (data.getAppealStatus() == 1 || data.getAppealStatus() == 2) {
                    // Runs after the status switch so that, during appeal status 1 or 2, both
                    // buttons and the date are hidden and the label shows the appeal state.
                    injector.visibility(R.id.sp_end, View.GONE).visibility(R.id.sp_start, View.GONE).visibility(R.id.tv_date, View.GONE);
                    tv_status.setVisibility(View.VISIBLE);
                    switch (data.getAppealStatus()) {
                        case 1:
                            tv_status.setText("审核中");
                            break;
                        case 0:
                            tv_status.setText("待审核");
                            break;
                        case 2:
                            tv_status.setText("已审核");
                            break;
                    }
                }
            }
        }).register(R.layout.item_order_content_empty, new SlimInjector<Integer>() {
            @Override
            public void onInject(Integer data, IViewInjector injector) {
            }
        }).attachTo(mBinding.recycleItemSearchResult);
        // Starts with no rows, so not even the empty layout shows until the first result arrives.
        slimAdapter.updateData(new ArrayList<>());
    }


    public void updateEnBtn(boolean isB, SuperButton sp_end, OrderInfoBean data) {
        // Compared by reference. If the recycled button now holds another order, this result is
        // dropped so it can't relabel the wrong card.
        if (sp_end.getTag(R.id.sp_end) != data) {
            return;
        }
        // True sends the worker to request acceptance of finished work. False asks for the
        // confirmation code in a dialog.
        if (isB) {
            sp_end.setText("完工发起验收");
            sp_end.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("id", data.getBiddingId());
                RxActivityTool.skipActivity(getActivity(), WorkBehavior2Activity.class, bundle);

            });
        } else {
            sp_end.setText("确认码");
            sp_end.setOnClickListener(v -> {
                initEnsureDialog(data);
            });
        }
    }

    private void initEnsureDialog(OrderInfoBean data) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_FS);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_ensure_code, null);
        ItemEnsureCodeBinding binding = ItemEnsureCodeBinding.bind(view);

        dialog.setContentView(view);
        binding.close.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Cleared so a code typed in an earlier dialog can't be sent for this order.
        endCode = "";
        binding.phoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                endCode = code;
            }

            @Override
            public void onInput() {

            }
        });
        binding.spPay.setOnClickListener(v -> {
            // A code of six or more characters is sent with the bidding id and the dialog closes.
            // Anything shorter only shows a toast and leaves the dialog open.
            if (!RxDataTool.isEmpty(endCode) && endCode.length() >= 6) {
                mPresenter.ensureOrder(endCode, data.getBiddingId());
                dialog.dismiss();
                return;
            }
            RxToast.info("确认码不可为空");
        });
        dialog.show();
    }

    private void initDeleteDialog(int id) {
        RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(getContext());
        // The labels are crossed over: the cancel view reads as confirm and its listener deletes,
        // while the sure view only closes the dialog.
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

    public void postSuccess() {

        // Back to page 1 with an empty list, so the fresh results replace the old cards.
        page = 1;
        result.clear();
        mPresenter.getAcceptOrder(key, page, userId);
    }


    private void initMoreWindow1(OrderInfoBean orderInfoBean, SuperButton sp_end) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_pop1, null);


        TextView moreFirst = contentView.findViewById(R.id.tv_1);
        TextView moreSecond = contentView.findViewById(R.id.tv_2);
        // First menu item opens the work-behavior screen for the bidding id.
        moreFirst.setOnClickListener(v -> {
            customPopWindow1.dissmiss();
            Bundle bundle = new Bundle();
            bundle.putInt("id", orderInfoBean.getBiddingId());
            RxActivityTool.skipActivity(getActivity(), WorkBehaviorActivity.class, bundle);
        });
        moreSecond.setOnClickListener(v -> {
            customPopWindow1.dissmiss();
            // The stored appointment time must match this pattern. If parsing fails, the stack
            // trace is printed and no picker opens.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                initCustomTimePicker(1, orderInfoBean.getBiddingId(), sdf.parse(orderInfoBean.getAppointTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });

        customPopWindow1 = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .enableBackgroundDark(true)
                .create();
        // Dropped 10 pixels below the button that opened it.
        customPopWindow1.showAsDropDown(sp_end, 0, 10);
    }

    public void refreshData(List<OrderInfoBean> list) {
        // Both the load-more and refresh indicators are stopped on every result, whichever gesture
        // started it.
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();
        // Page 1 replaces the list, so the reload on a change of the stored user adds no repeats.
        if (page == 1) result.clear();
        result.addAll(list);
        // An empty result list is swapped for a single Integer item so the adapter binds the
        // item_order_content_empty layout registered for Integer.
        slimAdapter.updateData(result.size() > 0 ? new ArrayList<>(result) : Collections.singletonList(1));
    }


    /**
     * Type 0 books a first appointment with data null. Type 1 changes one, and data is the current
     * appointment time.
     */
    private void initCustomTimePicker(int type, int id, Date data) { // 设置可以选择的时间范围
        Calendar selectedDate = Calendar.getInstance();//当前时间
        Calendar startDate = Calendar.getInstance();
        // The earliest choice is now plus one hour. A lenient Calendar rolls hour 24 into the next
        // day, so 23:30 gives 00:30 tomorrow. A given time replaces it.
        startDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH), Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1, Calendar.getInstance().get(Calendar.MINUTE));
        if (data != null) {
            startDate.setTime(data);
        }

        Calendar endDate = Calendar.getInstance();
        // The range ends 21 days after the start day. Day 25 plus 21 is day 46, which Calendar
        // rolls into the following month. The hour and minute stay those of this instance's
        // creation.
        endDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH) + 21);
        pickerView = new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            // Any time already in the past is rejected, even if the range allowed it.
            if (System.currentTimeMillis() > date.getTime()) {
                RxToast.info("选中时间不可晚于系统时间");
                return;
            }
            if (type == 0) {
                mPresenter.appointOrderTime(format.format(date), id, date.getTime());
            } else {
                // Changing an appointment can't move it earlier than the current one. Here data
                // isn't null, because type 1 is only opened with the parsed time.
                if (date.getTime() < data.getTime()) {
                    RxToast.info("修改时间不可晚于预约时间");
                    return;
                }
                // The chosen time is sent as "yyyy/MM/dd HH:mm", which differs from the pattern
                // used to parse appointTime.
                mPresenter.editOrderTime(format.format(date), id);
            }

        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.custom_pick_time_view, v -> {
                    TextView textView = v.findViewById(R.id.tv_finish);
                    ImageView imageView = v.findViewById(R.id.tv_cancel);
                    TextView tv_title = v.findViewById(R.id.tv_title);
                    tv_title.setText(type == 0 ? "选择预约时间" : "变更预约时间");
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The result callback runs only through returnData, so closing with
                            // the cancel icon sends nothing.
                            pickerView.returnData();
                            pickerView.dismiss();
                        }
                    });
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickerView.dismiss();
                        }
                    });
                })
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.5f)
                .setTextColorCenter(Color.parseColor("#0A2463"))
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#E5E5E6"))
                .build();
        pickerView.show();
    }

}
