/*
 * Shows one order's details, loading them through the presenter with the order id from the intent
 * and the first stored user's id, then letting showInfo redraw the whole screen from the returned
 * OrderInfoBean. showInfo sets the title, the prices, the contact lines (masked or shown according
 * to showHide) and four attachment lists, and it picks the text and click action of the bottom
 * buttons spStart and spEnd from appeal status, order type, order status and appointment status.
 * The public methods updateBtn, updateQdBtn, updateEnBtn, showCash and the two showData overloads
 * refine that bottom bar afterwards; showInfo resets the bar first, so anything they set is
 * overwritten if showInfo runs again after them. Deposit payment goes out through WeChat Pay or
 * the Alipay SDK, and the WeChat result comes back on the "wx_pay" LiveBus channel, which reloads
 * the details. initView must build the four adapters before the first details arrive, because
 * showInfo pushes its lists into them.
 */
package com.talteto.app_user.ui.order;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseActivity;
import com.talteto.app_user.bean.BinddingData;
import com.talteto.app_user.bean.CashBean;
import com.talteto.app_user.bean.Constant;
import com.talteto.app_user.bean.OrderDataBean;
import com.talteto.app_user.bean.OrderInfoBean;
import com.talteto.app_user.bean.UploadFileBean;
import com.talteto.app_user.bean.pay.PayResult;
import com.talteto.app_user.bean.pay.WxPay;
import com.talteto.app_user.databinding.ActivityOrderInfoDetailsBinding;
import com.talteto.app_user.databinding.ItemEnsureCodeBinding;
import com.talteto.app_user.databinding.ItemPay1WindowBinding;
import com.talteto.app_user.databinding.ItemTipsDialogBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.login.AuthCompanyActivity;
import com.talteto.app_user.ui.login.AuthUserActivity;
import com.talteto.app_user.ui.mine.MineAuthActivity;
import com.talteto.app_user.ui.order.presenter.OrderInfoDetailsPresenter;
import com.talteto.app_user.ui.util.PdfPreviewActivity;
import com.talteto.app_user.ui.util.VideoPlayActivity;
import com.talteto.app_user.utils.DistanceUtils;
import com.talteto.app_user.utils.ImageUtil;
import com.talteto.app_user.utils.MoneyUtil;
import com.talteto.app_user.utils.StringUtils;
import com.talteto.app_user.utils.event.LiveBus;
import com.talteto.app_user.widget.PhoneCode;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cretin.www.externalmaputilslibrary.OpenExternalMapAppUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.RxTextTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogScaleView;
import com.tamsiree.rxui.view.dialog.RxDialogSure;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class OrderInfoDetailsActivity extends BaseActivity<OrderInfoDetailsPresenter, ActivityOrderInfoDetailsBinding> {
    /**
     * Order id taken from the intent extras; it is sent with every details request and with
     * bindOrder, and it is shadowed by the id parameters of showData and updateBtn.
     */
    private int id;
    /**
     * Current user, taken as the first row of userRepository in onResume; the click handlers and
     * showInfo read getId() and getAuditStatus() from it, so they rely on that observer having
     * delivered a non-empty list first.
     */
    private UserData userInfo;
    /**
     * Display rows for the four attachment strips (quote, construction drawings, acceptance
     * standard, site environment), in that order; showInfo clears and refills them on every call
     * so old rows never pile up.
     */
    private List<OrderDataBean> data1 = new ArrayList<>(), data2 = new ArrayList<>(), data3 = new ArrayList<>(), data4 = new ArrayList<>();
    /**
     * One adapter per strip, attached to recycle1 to recycle4 in initChooseRecycle and fed by
     * showInfo through updateData.
     */
    private SlimAdapter slimAdapter1, slimAdapter2, slimAdapter3, slimAdapter4;
    /**
     * Raw attachment lists parsed by Gson from the order's annex JSON strings; each showInfo call
     * replaces them wholesale rather than adding to them.
     */
    private List<UploadFileBean> result1 = new ArrayList<>(), result2 = new ArrayList<>(), result3 = new ArrayList<>(), result4 = new ArrayList<>();
    private CustomPopWindow customPopWindow1, customPopWindow2;
    /**
     * Confirmation code most recently completed in the PhoneCode widget; initEnsurePayDialog
     * resets it to an empty string so that a code typed in an earlier dialog is never sent again.
     */
    String endCode;
    /**
     * Deposit rate in percent, set by showCash from CashBean.getBonafideRate() and 0 until then;
     * updateQdBtn uses it both in the notice text and in the amount, e.g. rate 10 on construction
     * money 2500 gives 10 * 2500 / 100.0 = 250.0.
     */
    private int fee;

    @Override
    protected OrderInfoDetailsPresenter getPresenter() {
        return new OrderInfoDetailsPresenter();
    }

    @Override
    protected void initView() {
        // Bundle.getInt returns 0 when the "id" key is absent, so a caller that does not put the
        // id sends order 0 to the presenter.
        id = getIntent().getExtras().getInt("id");
        // Runs before any details can arrive, because showInfo calls updateData on adapters that
        // only exist after this call.
        initChooseRecycle();
        // WeChat Pay's answer comes back from WXPayEntryActivity on "wx_pay": the details are
        // reloaded so that the deposit state shows.
        LiveBus.getInstance().with("wx_pay", Integer.class).observe(this, code -> mPresenter.getOrderDetails(id, userInfo.getId()));
    }


    /**
     * Puts OrderInfoFragment into frame_ only when the binding data carries a non-empty
     * appointment time; replace rather than add keeps one fragment there however often this is
     * called.
     */
    public void showData(BinddingData data, int id) {
        if (data != null && !RxDataTool.isEmpty(data.getAppointTime())) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_, OrderInfoFragment.newInstance(id)).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every emission that holds at least one user makes its first row the current user and
        // reloads the details; an empty list leaves userInfo as it was and starts no request.
        userRepository.getAllData().observe(this, u -> {
            if (u.size() > 0) {
                userInfo = u.get(0);
                mPresenter.getOrderDetails(id, userInfo.getId());
            }
        });

    }

    @Override
    public boolean getImmersion() {
        return false;
    }

    @Override
    protected void initData() {
        mBinding.img41.setOnClickListener(v -> {
            showTipsDialog("请认真阅读报价单，有助于精准高效施工，避免纠纷");
        });
        mBinding.img51.setOnClickListener(v -> {
            showTipsDialog("请认真阅读施工图，有助于精准高效施工，避免纠纷");
        });
        mBinding.img61.setOnClickListener(v -> {
            showTipsDialog("请认真阅读验收标准，有助于高质量验收，避免纠纷");
        });
        mBinding.img71.setOnClickListener(v -> {
            showTipsDialog("请查看现场环境图，以便更好施工");
        });
    }

    /**
     * An audit status of 2 is the only value that lets the bind request go out; any other status
     * opens the real-name prompt instead.
     */
    public void showData(UserData code) {
        if (code.getAuditStatus() != 2) {
            initAuthDialog();
        } else {
            // The stored floats "log" and "lat" are turned into strings by concatenation, so a
            // stored 116.4 is sent as "116.4"; the first id comes from the UserData argument, the
            // last from the cached userInfo.
            mPresenter.bindOrder(code.getId(), id, RxSPTool.getFloat(this, "log") + "", RxSPTool.getFloat(this, "lat") + "", userInfo.getId());
        }
    }


    /**
     * Single-button notice shown when the user taps the greyed button after already bidding; its
     * only action is closing itself.
     */
    private void initTipsDialog() {
        RxDialogSure rxDialogSure = new RxDialogSure(this);
        rxDialogSure.setTitle("已抢单");
        rxDialogSure.setContent("您已参与竞标，请耐心等待客户确认！");
        rxDialogSure.setSure("我知道了");
        rxDialogSure.setSureListener(click -> {
            rxDialogSure.dismiss();
        });
        rxDialogSure.show();
    }

    /**
     * The labels are swapped on purpose: the dialog's cancel button carries the "go and verify"
     * text and does the navigation, while its sure button carries the "cancel" text and only
     * dismisses.
     */
    private void initAuthDialog() {
        RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(this);
        rxDialogSureCancel.setCancel("去认证");
        rxDialogSureCancel.setSure("取消");
        rxDialogSureCancel.setTitle("实名认证");
        rxDialogSureCancel.getCancelView().setTextColor(Color.parseColor("#217CF6"));
        rxDialogSureCancel.getSureView().setTextColor(Color.parseColor("#9EA0A2"));
        rxDialogSureCancel.getTitleView().setTextColor(Color.parseColor("#3B3C3F"));
        rxDialogSureCancel.getContentView().setTextColor(Color.parseColor("#626468"));
        rxDialogSureCancel.getTitleView().setTextSize(19);
        rxDialogSureCancel.getContentView().setTextSize(13);
        rxDialogSureCancel.getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        rxDialogSureCancel.getContentView().setTypeface(Typeface.DEFAULT);
        rxDialogSureCancel.setContent("该订单需要实名认证后才能接单，请先进行认证");
        rxDialogSureCancel.setSureListener(click -> {
            rxDialogSureCancel.dismiss();
        });
        rxDialogSureCancel.setCancelListener(click -> {
            // Audit status 0 opens the personal or company verification form depending on userType
            // (1 for personal, any other value for company) with isMine set; 1 only shows an
            // under-review toast; every other status goes to the user's verification page.
            switch (userInfo.getAuditStatus()) {
                case 0:
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isMine", true);
                    RxActivityTool.skipActivity(this, userInfo.getUserType() == 1 ? AuthUserActivity.class : AuthCompanyActivity.class, bundle);
                    break;
                case 1:
                    RxToast.info("正在审核中~~~");
                    break;
                default:
                    RxActivityTool.skipActivity(this, MineAuthActivity.class);
                    break;
            }
            rxDialogSureCancel.dismiss();
        });
        rxDialogSureCancel.show();
    }

    /**
     * Uses the same swapped-button layout; confirming with b true sends ensureOrder with an empty
     * code, while b false first asks for a six-digit code. In this class the only caller passes
     * true.
     */
    private void initEnsureDialog(OrderInfoBean orderBean, boolean b) {
        RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(this);
        rxDialogSureCancel.setCancel("确认");
        rxDialogSureCancel.setSure("取消");
        rxDialogSureCancel.setTitle("确认完成？");
        rxDialogSureCancel.getCancelView().setTextColor(Color.parseColor("#217CF6"));
        rxDialogSureCancel.getSureView().setTextColor(Color.parseColor("#9EA0A2"));
        rxDialogSureCancel.getTitleView().setTextColor(Color.parseColor("#3B3C3F"));
        rxDialogSureCancel.getContentView().setTextColor(Color.parseColor("#626468"));
        rxDialogSureCancel.getTitleView().setTextSize(19);
        rxDialogSureCancel.getContentView().setTextSize(13);
        rxDialogSureCancel.getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        rxDialogSureCancel.getContentView().setTypeface(Typeface.DEFAULT);
        rxDialogSureCancel.setContent("订单完成后，请联系商家进行确认。");
        rxDialogSureCancel.setSureListener(click -> {
            rxDialogSureCancel.dismiss();
        });
        rxDialogSureCancel.setCancelListener(click -> {
            if (b) {
                mPresenter.ensureOrder(orderBean.getBiddingId(), orderBean.getId(), "", userInfo.getId());
            } else {
                initEnsurePayDialog(orderBean);
            }
            rxDialogSureCancel.dismiss();
        });
        rxDialogSureCancel.show();
    }

    /**
     * Full-screen dialog for entering the completion code; the request is sent only from the
     * submit button, and the dialog closes only after the request has been started or through the
     * close icon.
     */
    private void initEnsurePayDialog(OrderInfoBean data) {
        Dialog dialog = new Dialog(this, R.style.Dialog_FS);
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.item_ensure_code, null);
        ItemEnsureCodeBinding binding = ItemEnsureCodeBinding.bind(v);
        dialog.setContentView(v);
        binding.close.setOnClickListener(view -> dialog.dismiss());
        // Cleared on every opening, so submit is refused until PhoneCode reports a newly completed
        // code in this dialog.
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
        binding.spPay.setOnClickListener(view -> {
            // Rejects a missing or short code and keeps the dialog open: "12345" has length 5 and
            // is refused, while a six-character code passes the check.
            if (RxDataTool.isEmpty(endCode) || endCode.length() < 6) {
                RxToast.info("确认码不可为空");
                return;
            }
            mPresenter.ensureOrder(data.getBiddingId(), data.getId(), endCode, userInfo.getId());
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * The id passed in is the order's bidding id at both call sites, not the order id; the confirm
     * action, on the cancel-labelled button as in the other dialogs, sends deleteOrder with it.
     */
    private void initDeleteDialog(int id) {
        RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(this);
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
        rxDialogSureCancel.setSureListener(click -> {
            rxDialogSureCancel.dismiss();
        });
        rxDialogSureCancel.setCancelListener(click -> {
            mPresenter.deleteOrder(id, userInfo.getId());
            rxDialogSureCancel.dismiss();
        });
        rxDialogSureCancel.show();
    }

    /**
     * Full-screen tips dialog that cannot be closed by touching outside it, so the close icon is
     * the only way out.
     */
    private void showTipsDialog(String content) {
        Dialog dialog = new Dialog(this, R.style.Dialog_FS);
        View v = getLayoutInflater().inflate(R.layout.item_tips_dialog, null);
        dialog.setContentView(v);
        ItemTipsDialogBinding dialogBinding = ItemTipsDialogBinding.bind(v);
        dialogBinding.content.setText(content);
        dialogBinding.iconClose.setOnClickListener(view -> dialog.dismiss());
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * With b true the order can now be scheduled and the contact details are unmasked; with b
     * false the deposit has to be paid first, behind the protocol checkbox.
     */
    public void updateQdBtn(boolean b, OrderInfoBean data) {
        if (b) {
            mBinding.spEnd.setText("预约时间");
            // Type 0 makes the picker send a new appointment rather than a change; the date
            // argument is null because there is no previous appointment.
            mBinding.spEnd.setOnClickListener(view -> {
                initCustomTimePicker(0, data.getBiddingId(), data.getId(), null);
            });
            showHide = true;
            // showInfo has already written these lines masked, so they are written again here;
            // because showHide was just set to true, each ternary takes its unmasked branch.
            mBinding.tvPeopleName.setText(showHide ? data.getContactName() : (data.getContactName().charAt(0) + "**"));
            mBinding.tvPeopleMobile.setText(showHide ? data.getContactPhone() : hideString(data.getContactPhone()));
            mBinding.tvPeopleArea.setText(showHide ? (data.getAddress() + data.getConstructAddress()) : (data.getAddress() + "****"));
            mBinding.tvLinDh.setVisibility(showHide ? View.VISIBLE : View.GONE);
            mBinding.tvPeopleAddress.setText(showHide ? data.getDetailAddress() : "*****");
        } else {
            showHide = false;
            mBinding.checkProtocol.setVisibility(View.VISIBLE);
            // The notice is built from the current fee, so it reads 0 percent if this runs before
            // showCash has stored a rate.
            RxTextTool.getBuilder("").append("为保障订单顺利进行，您需缴纳").append(fee + "").append("%").setBold().setForegroundColor(Color.parseColor("#000000")).append("的诚意金作为押金，订单完成后则会").append("全额退还").setBold().setForegroundColor(Color.parseColor("#000000")).into(mBinding.checkProtocol);
            mBinding.spEnd.setText("支付诚意金");
            mBinding.spEnd.setOnClickListener(view -> {
                // Payment needs both the ticked checkbox and an audit status of 2; otherwise a
                // toast or the verification prompt appears and no payment dialog opens.
                if (!mBinding.checkProtocol.isChecked()) {
                    RxToast.info("请先勾选底部协议");
                    return;
                }
                if (userInfo.getAuditStatus() != 2) {
                    initAuthDialog();
                } else {
                    RxToast.info("诚意金将在交易完成后，原路退回，请确保施工质量、施工时效");
                    // The amount is a plain double turned into text, so a rate of 10 on 2500 is
                    // shown as "250.0" in the payment dialog.
                    initPayDialog(data, String.valueOf(fee * data.getConstructMoney().doubleValue() / 100.0));
                }
            });
        }
    }

    /**
     * With b true the button opens the completion flow for this bidding; with b false it asks for
     * the completion code through initEnsurePayDialog.
     */
    public void updateEnBtn(boolean b, OrderInfoBean data) {
        if (b) {
            mBinding.spEnd.setText("完工发起验收");
            mBinding.spEnd.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putInt("id", data.getBiddingId());
                RxActivityTool.skipActivity(OrderInfoDetailsActivity.this, WorkBehavior2Activity.class, bundle);
            });
        } else {
            mBinding.spEnd.setText("确认码");
            mBinding.spEnd.setOnClickListener(view -> {
                initEnsurePayDialog(data);
            });
        }
    }

    boolean showHide = true;

    /**
     * With b true the user has already bid, so the button turns grey and only explains that;
     * otherwise it shows the protocol checkbox and becomes the blue grab-order button.
     */
    public void updateBtn(boolean b, int id, OrderInfoBean data) {
        if (b) {
            mBinding.spEnd.setText("已参与竞标");
            // The grey gradient persists until showInfo's reset repaints the button blue on its
            // next run.
            mBinding.spEnd.setShapeGradientStartColor(Color.parseColor("#BABABA")).setShapeGradientEndColor(Color.parseColor("#BABABA")).setShapeGradientAngle(45).setUseShape();
            mBinding.spEnd.setOnClickListener(view -> {
                initTipsDialog();
            });
        } else {
            showDistance = false;
            mBinding.checkProtocol.setVisibility(View.VISIBLE);
            RxTextTool.getBuilder("").append("我已认真阅读").append("施工图、验收标准").setForegroundColor(Color.parseColor("#217CF6")).append(",保证按需完成任务。").into(mBinding.checkProtocol);

            mBinding.spEnd.setShapeGradientStartColor(Color.parseColor("#2592FF")).setShapeGradientEndColor(Color.parseColor("#0066FF")).setShapeGradientAngle(45).setUseShape();
            mBinding.spEnd.setText("我要抢单");
            mBinding.spEnd.setOnClickListener(view -> {
                if (!mBinding.checkProtocol.isChecked()) {
                    RxToast.info("请先勾选底部协议");
                    return;
                }
                // Checked after the checkbox test, so a tap on an unticked box always shows the
                // reminder, and only then does fastClick() decide whether to skip the request.
                if (fastClick()) return;
                mPresenter.getCompanyInfo(userInfo.getId());
            });
        }
    }

    public void showCash(CashBean data, OrderInfoBean bean) {
        // The rate is stored before isPay is requested, so any code that reads fee after that
        // request sees this rate.
        fee = data.getBonafideRate();
        mPresenter.isPay(bean.getId(), userInfo.getId(), bean);
    }

    boolean showDistance = true;

    /**
     * Bottom popup sized to fill the screen; the payment channel sent to payDing is 1, 2 or 3
     * according to which of r1, r2 or r3 is checked.
     */
    private void initPayDialog(OrderInfoBean data, String mon) {
        View v = LayoutInflater.from(this).inflate(R.layout.item_pay1_window, null);
        ItemPay1WindowBinding binding = ItemPay1WindowBinding.bind(v);
        CustomPopWindow window = new CustomPopWindow.PopupWindowBuilder(this).setView(v).setAnimationStyle(R.style.BottomDialogWindowAnim).enableBackgroundDark(true).size(-1, -1).create().showAsDropDown(mBinding.tv21);
        DecimalFormat df = new DecimalFormat("######0.00");
        binding.tvPay.setText(String.format("请支付诚意金：￥%s", mon));
        binding.spPay.setOnClickListener(view -> {
            // The popup closes before the channel is read; if no radio button is checked none of
            // the cases match, so the popup closes and no payment request is sent.
            window.dissmiss();
            switch (binding.rg.getCheckedRadioButtonId()) {
                case R.id.r1:
                    mPresenter.payDing(data.getId(), 1);
                    break;
                case R.id.r2:
                    mPresenter.payDing(data.getId(), 2);
                    break;
                case R.id.r3:
                    mPresenter.payDing(data.getId(), 3);
                    break;
            }
        });
        binding.imgClose.setOnClickListener(v1 -> {
            window.dissmiss();
        });
    }


    /**
     * Kept in a field because the finish and cancel handlers inside the custom layout must reach
     * the picker that build() has not yet returned when they are set up; each call replaces it.
     */
    TimePickerView pickerView;

    /**
     * Type 0 sends a first appointment and type 1 sends a change of time; the selectable range
     * runs from one hour ahead of now to 21 days after that day.
     */
    private void initCustomTimePicker(int type, int biddingId, int orderId, Date appointDate) {
        final Calendar selectedDate = Calendar.getInstance();
        final Calendar startDate = Calendar.getInstance();
        // Calendar.set is lenient, so an hour of 24 rolls into the next day: at 23:10 the earliest
        // choice becomes 00:10 the following day.
        startDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH), Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1, Calendar.getInstance().get(Calendar.MINUTE));
        final Calendar endDate = Calendar.getInstance();
        // Only year, month and day are set here, so the end keeps the current hour and minute from
        // getInstance(); a day past the end of the month rolls into the next month.
        endDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH) + 21);
        pickerView = new TimePickerBuilder(this, (date, v) -> {
            // The server receives this slash format with minutes only, which differs from the
            // "yyyy-MM-dd HH:mm:ss" format that the change-time branch parses.
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            System.out.println(System.currentTimeMillis() + "<-------------->" + date.getTime());


            // The picker can stay open for a while, so a time that was in range when shown can be
            // in the past when confirmed; such a choice only shows a toast and sends nothing.
            if (System.currentTimeMillis() > date.getTime()) {
                RxToast.info("选中时间不可晚于系统时间");
                return;
            }

            // Only a first appointment also sends the chosen time in epoch milliseconds; a change
            // sends the formatted text alone.
            if (type == 0) {
                mPresenter.appointOrderTime(format.format(date), biddingId, orderId, date.getTime(), userInfo.getId());
            } else {
                mPresenter.editOrderTime(format.format(date), biddingId, orderId, userInfo.getId());
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setLayoutRes(R.layout.custom_pick_time_view, v -> {
            TextView finish = v.findViewById(R.id.tv_finish);
            ImageView cancel = v.findViewById(R.id.tv_cancel);
            TextView title = v.findViewById(R.id.tv_title);
            title.setText(type == 0 ? "选择预约时间" : "变更预约时间");
            finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickerView.returnData();
                    pickerView.dismiss();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickerView.dismiss();
                }
            });
        }).setContentTextSize(20).setType(new boolean[]{true, true, true, true, true, false}).setLabel("年", "月", "日", "时", "分", "秒").setLineSpacingMultiplier(1.5F).setTextColorCenter(Color.parseColor("#0A2463")).isCenterLabel(false).setDividerColor(Color.parseColor("#E5E5E6")).build();
        pickerView.show();
    }

    /**
     * Rebuilds the screen from one order: it first resets the shared bottom bar, then picks title
     * and button actions from the order's state, and lastly fills every text field and attachment
     * strip.
     */
    public void showInfo(OrderInfoBean data) {
        data1.clear();
        data2.clear();
        data3.clear();
        data4.clear();
        // The protocol checkbox is hidden here and shown again only by updateBtn or updateQdBtn,
        // so the checkbox of a previous state does not linger.
        mBinding.checkProtocol.setVisibility(View.GONE);
        // A step below hides spStart when it has no first button, so it is shown again before them.
        mBinding.spStart.setVisibility(View.VISIBLE);
        // A step below may disable and grey spEnd, so it is enabled and recoloured before them.
        mBinding.spEnd.setEnabled(true);
        mBinding.spEnd.setShapeGradientStartColor(Color.parseColor("#2592FF")).setShapeGradientEndColor(Color.parseColor("#0066FF")).setShapeGradientAngle(45).setUseShape();
        // Branches that set no title keep this default, so a status of 5 in either order type
        // shows it, while unknown statuses blank the title.
        String content = "交易失败";//标题
        // Any non-zero appeal status takes priority over order type and status, so the button only
        // leads to the arbitration result page.
        if (data.getAppealStatus() != 0) {
            mPresenter.getData(data.getBiddingId());
            mBinding.spStart.setVisibility(View.GONE);
            mBinding.spEnd.setText("查看仲裁结果");
            mBinding.spEnd.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putInt("id", data.getId());
                RxActivityTool.skipActivity(OrderInfoDetailsActivity.this, ZcDetailsActivity.class, bundle);

            });
            content = "售后仲裁";
        } else {
            switch (data.getOrderType()) {
                case 1:
                    // For type 1 orders status 1 and 2 leave spEnd's text untouched and ask
                    // isBidding instead, and set showHide to false so the contact lines further
                    // down are masked.
                    switch (data.getOrderStatus()) {
                        case 1:
                            //待接单
                            mBinding.spStart.setVisibility(View.GONE);
                            mPresenter.isBidding(data.getId(), userInfo.getId(), data);
                            showHide = false;

                            content = "待接单";
                            break;
                        case 2:
                            //已抢单
                            mBinding.spStart.setVisibility(View.GONE);
                            mPresenter.isBidding(data.getId(), userInfo.getId(), data);
                            showHide = false;
                            content = "已抢单";
                            break;
                        case 3:
                            //待服务
                            showHide = true;
                            mBinding.spStart.setVisibility(View.GONE);

                            // An empty completion time means completion has not been confirmed
                            // yet, so the button stays enabled and blue; otherwise it is disabled
                            // and grey with the awaiting-acceptance text.
                            boolean app = RxDataTool.isEmpty(data.getCompleteTime());
                            mBinding.spEnd.setText(app ? "确认完成" : "已确认待验收");
                            mBinding.spEnd.setEnabled(app);
                            if (app) {
                                mBinding.spEnd.setShapeGradientStartColor(Color.parseColor("#2592FF")).setShapeGradientEndColor(Color.parseColor("#0066FF")).setShapeGradientAngle(45).setUseShape();
                            } else {
                                mBinding.spEnd.setShapeGradientStartColor(Color.parseColor("#BABABA")).setShapeGradientEndColor(Color.parseColor("#BABABA")).setShapeGradientAngle(45).setUseShape();
                            }
                            mBinding.spEnd.setOnClickListener(view -> {
                                initEnsureDialog(data, true);
                            });

                            content = "待服务";
                            break;
                        case 4:
                            //交易成功
                            showHide = true;
                            mBinding.spStart.setVisibility(View.GONE);
                            mBinding.spEnd.setText("去评价");

                            // A worker evaluation flag of 1 means the review is done, so the
                            // review button and the bottom strip are hidden.
                            if (data.getWorkerEvaluateFlag().intValue() == 1) {
                                mBinding.spEnd.setVisibility(View.GONE);
                                mBinding.viewBottom.setVisibility(View.GONE);
                            }
                            mBinding.spEnd.setOnClickListener(view -> {
                                Bundle bundle = new Bundle();
                                bundle.putInt("id", data.getId());
                                RxActivityTool.skipActivity(OrderInfoDetailsActivity.this, EvaluateActivity.class, bundle);
                            });

                            content = "交易成功";
                            break;
                        case 5:
                            showHide = true;
                            mBinding.spStart.setVisibility(View.GONE);

                            mBinding.spEnd.setText("删除订单");
                            mBinding.spEnd.setOnClickListener(view -> {
                                initDeleteDialog(data.getBiddingId());
                            });
                            break;
                        default:
                            content = "";
                            break;
                    }
                    break;
                case 2:
                    // Type 2 orders request the bidding data for every status, before the status
                    // switch runs.
                    mPresenter.getData(data.getBiddingId());
                    switch (data.getOrderStatus()) {
                        case 1:
                            //待接单
                            mBinding.spStart.setVisibility(View.GONE);
                            mPresenter.isBidding(data.getId(), userInfo.getId(), data);
                            showHide = false;

                            content = "待接单";
                            break;
                        case 2:
                            //已抢单
                            showHide = false;
                            mBinding.spStart.setVisibility(View.GONE);
                            mPresenter.isBidding(data.getId(), userInfo.getId(), data);
                            content = "已抢单";
                            break;
                        case 3:
                            //待验收
                            showHide = true;

                            // INVISIBLE rather than GONE keeps spStart's space in the layout, so
                            // spEnd stays where it was.
                            mBinding.spStart.setVisibility(View.INVISIBLE);
                            mBinding.tvMm.setVisibility(View.VISIBLE);
                            mBinding.spEnd.setText("申请仲裁");
                            mBinding.spEnd.setOnClickListener(view -> {
                                Bundle bundle = new Bundle();
                                bundle.putInt("orderId", data.getId());
                                // Both amounts are unboxed and added as numbers before the empty
                                // string turns the sum into text, e.g. 2500.0 and 300.0 give
                                // "2800.0".
                                bundle.putString("money", data.getConstructMoney() + data.getRewardMoney() + "");
                                RxActivityTool.skipActivity(OrderInfoDetailsActivity.this, OrderSayActivity.class, bundle);
                            });

                            content = "待验收";
                            break;
                        case 4:
                            //交易成功
                            showHide = true;

                            mBinding.spStart.setVisibility(View.GONE);
                            mBinding.spEnd.setText("去评价");

                            if (data.getWorkerEvaluateFlag().intValue() == 1) {
                                mBinding.spEnd.setVisibility(View.GONE);
                                mBinding.viewBottom.setVisibility(View.GONE);
                            }
                            mBinding.spEnd.setOnClickListener(view -> {
                                Bundle bundle = new Bundle();
                                bundle.putInt("id", data.getId());
                                RxActivityTool.skipActivity(OrderInfoDetailsActivity.this, EvaluateActivity.class, bundle);
                            });

                            content = "交易成功";
                            break;
                        case 5:
                            showHide = true;

                            mBinding.spStart.setVisibility(View.GONE);

                            mBinding.spEnd.setText("删除订单");
                            mBinding.spEnd.setOnClickListener(view -> {
                                initDeleteDialog(data.getBiddingId());
                            });
                            break;
                        case 6:
                            // Status 6 is split further by appointment status: 1 waits for the
                            // deposit, 2 allows changing the time or checking in, 3 opens on-site
                            // inspection, and 4 allows arbitration.
                            showHide = true;
                            switch (data.getAppointStatus()) {
                                case 1:
                                    //待预约
                                    mBinding.spStart.setVisibility(View.GONE);
                                    // Asks for the deposit rate; showHide goes back to false, so
                                    // the contact lines stay masked until payment.
                                    mPresenter.getCashFee(data);
                                    showHide = false;

                                    content = "待预约";
                                    break;
                                case 2:
                                    //已预约
                                    mBinding.spStart.setText("更改时间");
                                    mBinding.spEnd.setText("签到");
                                    mBinding.spStart.setOnClickListener(view -> {
                                        // The stored appointment time is parsed only to build the
                                        // picker; a string that does not match this format prints
                                        // a stack trace and the picker does not open.
                                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                        try {
                                            initCustomTimePicker(1, data.getBiddingId(), data.getId(), format.parse(data.getAppointTime()));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    });
                                    mBinding.spEnd.setOnClickListener(view -> {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("id", data.getBiddingId());
                                        RxActivityTool.skipActivity(OrderInfoDetailsActivity.this, WorkBehaviorActivity.class, bundle);
                                    });

                                    content = "已预约";
                                    break;
                                case 3:
                                    //已上门
                                    mBinding.spEnd.setText("现场验货");
                                    mBinding.spStart.setVisibility(View.GONE);
                                    mBinding.spEnd.setOnClickListener(view -> {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("id", data.getBiddingId());
                                        RxActivityTool.skipActivity(OrderInfoDetailsActivity.this, WorkBehavior1Activity.class, bundle);
                                    });

                                    content = "已上门";
                                    break;
                                case 4:
                                    //待完成
                                    mPresenter.getData(data);
                                    // spStart is still visible from the reset, so this state shows
                                    // the arbitration button beside spEnd, whose text was not
                                    // changed in this branch.
                                    mBinding.spStart.setText("申请仲裁");

                                    mBinding.spStart.setOnClickListener(view -> {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("orderId", data.getId());
                                        bundle.putString("money", data.getConstructMoney() + data.getRewardMoney() + "");
                                        RxActivityTool.skipActivity(OrderInfoDetailsActivity.this, OrderSayActivity.class, bundle);
                                    });

                                    content = "待完成";
                                    break;
                                default:
                                    content = "";
                                    break;
                            }
                            break;
                        default:
                            content = "";
                            break;
                    }

                    break;
                default:
                    content = "";
                    break;
            }


        }


        // Opens an external map with directions from the stored "log"/"lat"/"address" values to
        // the order's coordinates and construction address.
        mBinding.tvDh.setOnClickListener(view -> {
            OpenExternalMapAppUtils.openMapDirection(this, RxSPTool.getFloat(this, "log") + "", RxSPTool.getFloat(this, "lat") + "", RxSPTool.getString(this, "address"), data.getLongitude() + "", data.getLatitude() + "", data.getConstructAddress(), getString(R.string.app_name));
        });
        mBinding.tvTitle.setText(content);
        mBinding.tvOrderTips.setText(data.getDetailTitle());
        RxTextTool.getBuilder("订单编号：").append(data.getOrderNo()).into(mBinding.tvOrderContent);
        // Both prices have their label and currency sign scaled to 0.8 of the text size, so only
        // the number appears at full size.
        RxTextTool.getBuilder("工程款：").setProportion(0.8f).append("￥").setProportion(0.8f).append(StringUtils.num2thousand00(data.getConstructMoney().doubleValue())).into(mBinding.tvOrderPrice);
        mBinding.tvPriceChinese.setText("人民币" + MoneyUtil.toChinese(String.valueOf(data.getConstructMoney())) + "整");
        RxTextTool.getBuilder("悬赏金：").setProportion(0.8f).append("￥").setProportion(0.8f).append(StringUtils.num2thousand00(data.getRewardMoney().doubleValue())).into(mBinding.tvOrderPrice1);
        mBinding.tvPriceChinese1.setText("人民币" + MoneyUtil.toChinese(String.valueOf(data.getRewardMoney())) + "整");
        // The reward lines are filled but then hidden; the reward is shown only through spSh
        // below.
        mBinding.tvPriceChinese1.setVisibility(View.GONE);
        mBinding.tvOrderPrice1.setVisibility(View.GONE);
        mBinding.tvRecycle1.setText("备注：" + data.getConstructDescribe());
        mBinding.tvRecycle2.setText("备注：" + data.getCheckStandardDescribe());
        mBinding.tvRecycle3.setText("备注：" + data.getEnvironmentDescribe());
        // The reward badge appears only for type 2 orders with a non-zero reward, e.g. type 2 with
        // 300 shows it, while type 1 or a reward of 0 hides it.
        mBinding.spSh.setVisibility(data.getOrderType() == 2 && data.getRewardMoney().doubleValue() != 0 ? View.VISIBLE : View.GONE);
        mBinding.spSh.setText("悬赏¥ " + StringUtils.num2thousand00(data.getRewardMoney().doubleValue()));
        // The navigation link is offered only while the contact details are unmasked.
        mBinding.tvDh.setVisibility(showHide ? View.VISIBLE : View.GONE);
        // The distance is truncated to an int, so any value below 1 becomes 0 and shows the
        // less-than-one wording, while 3.9 prints as 3; the same distance is computed twice for
        // the test and the output.
        mBinding.tvDistance.setText(String.format(("距离项目%s公里"), ((int) DistanceUtils.getDistance(data.getLongitude().doubleValue(), data.getLatitude().doubleValue(), RxSPTool.getFloat(this, "log"), RxSPTool.getFloat(this, "lat")) == 0 ? "小于1" : (int) DistanceUtils.getDistance(data.getLongitude().doubleValue(), data.getLatitude().doubleValue(), RxSPTool.getFloat(this, "log"), RxSPTool.getFloat(this, "lat")))));
        mBinding.tvOrderName.setText(data.getDetailTitle());
        RxTextTool.getBuilder("").append(data.getConstructNum() + "").append(Constant.getType(data.getConstructUnit())).into(mBinding.tvOrderCount);
        mBinding.tvOrderPeople.setText(data.getWorkerNum() + "人");
        mBinding.tvOrderTips.setText(data.getConstructRemark());

        // Masked form keeps the first character of the name followed by "**", masks the phone
        // through hideString, keeps only the region part of the area, and replaces the detail
        // address completely.
        mBinding.tvPeopleName.setText(showHide ? data.getContactName() : (data.getContactName().charAt(0) + "**"));
        mBinding.tvPeopleMobile.setText(showHide ? data.getContactPhone() : hideString(data.getContactPhone()));
        mBinding.tvPeopleArea.setText(showHide ? (data.getAddress() + data.getConstructAddress()) : (data.getAddress() + "****"));
        mBinding.tvLinDh.setVisibility(showHide ? View.VISIBLE : View.GONE);
        mBinding.tvPeopleAddress.setText(showHide ? data.getDetailAddress() : "*****");
        RxTextTool.getBuilder("").append(data.getConstructStartTime()).append("至").append(data.getConstructEndTime()).into(mBinding.tvOrderDate);
        // Each annex field is a JSON array string of UploadFileBean objects; each list is replaced
        // by a fresh parse every time this method runs.
        result1 = new Gson().fromJson(data.getOfferAnnex(), new TypeToken<List<UploadFileBean>>() {
        }.getType());
        result2 = new Gson().fromJson(data.getConstructAnnex(), new TypeToken<List<UploadFileBean>>() {
        }.getType());
        result3 = new Gson().fromJson(data.getCheckStandardAnnex(), new TypeToken<List<UploadFileBean>>() {
        }.getType());
        result4 = new Gson().fromJson(data.getEnvironmentAnnex(), new TypeToken<List<UploadFileBean>>() {
        }.getType());
        // Files typed "video", "img" and "pdf" become rows of type 1, 2 and 3; any other type
        // string is skipped, and type 0 is never produced here.
        for (UploadFileBean b : result1) {
            switch (b.getType()) {
                case "video":
                    data1.add(new OrderDataBean(1, b.getUrl()));
                    break;
                case "img":
                    data1.add(new OrderDataBean(2, b.getUrl()));
                    break;
                case "pdf":
                    data1.add(new OrderDataBean(3, b.getUrl()));
                    break;
            }
        }
        for (UploadFileBean b : result2) {
            switch (b.getType()) {
                case "video":
                    data2.add(new OrderDataBean(1, b.getUrl()));
                    break;
                case "img":
                    data2.add(new OrderDataBean(2, b.getUrl()));
                    break;
                case "pdf":
                    data2.add(new OrderDataBean(3, b.getUrl()));
                    break;
            }
        }
        for (UploadFileBean b : result3) {
            switch (b.getType()) {
                case "video":
                    data3.add(new OrderDataBean(1, b.getUrl()));
                    break;
                case "img":
                    data3.add(new OrderDataBean(2, b.getUrl()));
                    break;
                case "pdf":
                    data3.add(new OrderDataBean(3, b.getUrl()));

                    break;
            }
        }


        for (UploadFileBean b : result4) {
            switch (b.getType()) {
                case "video":
                    data4.add(new OrderDataBean(1, b.getUrl()));
                    break;
                case "img":
                    data4.add(new OrderDataBean(2, b.getUrl()));
                    break;
                case "pdf":
                    data4.add(new OrderDataBean(3, b.getUrl()));
                    break;
            }
        }
        // The adapters receive the refilled lists only after all four loops, so each strip is
        // redrawn once per call.
        slimAdapter1.updateData(data1);
        slimAdapter2.updateData(data2);
        slimAdapter3.updateData(data3);
        slimAdapter4.updateData(data4);
    }

    /**
     * Longer than four characters keeps the first three and last four around "****", e.g.
     * "12345678901" gives "123****8901"; four characters or fewer repeat the whole value on both
     * sides, e.g. "1234" gives "1234****1234".
     */
    private String hideString(String mobile) {
        if (mobile.length() > 4) {
            return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
        } else {
            return mobile + "****" + mobile;
        }
    }


    /**
     * Four horizontal strips share the same row layout and binding rules; each adapter starts with
     * an empty list so it is attached before showInfo supplies data.
     */
    private void initChooseRecycle() {
        mBinding.recycle1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.recycle2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.recycle3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.recycle4.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        slimAdapter1 = SlimAdapter.create().register(R.layout.item_order_info, new SlimInjector<OrderDataBean>() {
            @Override
            public void onInject(OrderDataBean data, IViewInjector injector) {

                // Rows are recycled, so every case sets the remove and play-icon visibility
                // itself; otherwise a reused video row could keep its play overlay.
                switch (data.getType()) {
                    case 0:
                        injector.image(R.id.icon_data, R.drawable.image_add_bg).visibility(R.id.remove, View.GONE).background(R.id.icon_data, null).visibility(R.id.img_video, View.GONE);
                        break;
                    case 1:
                        injector.visibility(R.id.remove, View.GONE).background(R.id.icon_data, null).visibility(R.id.img_video, View.VISIBLE);
                        ImageUtil.setRoundImage(data.getPath(), (ImageView) injector.findViewById(R.id.icon_data));
                        break;
                    case 2:
                        injector.visibility(R.id.remove, View.GONE).visibility(R.id.img_video, View.GONE);
                        ImageUtil.setRoundImage(data.getPath(), (ImageView) injector.findViewById(R.id.icon_data));
                        break;
                    case 3:
                        injector.visibility(R.id.remove, View.GONE).background(R.id.icon_data, null).image(R.id.icon_data, R.mipmap.icon_pdf).visibility(R.id.img_video, View.GONE);
                        break;
                }
                // A video opens the player with its URL, an image is loaded as a bitmap and only
                // then shown in a zoomable dialog, and a PDF opens the preview screen with isEdit
                // set to true.
                injector.clicked(R.id.icon_data, v -> {
                    switch (data.getType()) {
                        case 1:
                            Bundle bundle = new Bundle();
                            bundle.putString("url", data.getPath());
                            RxActivityTool.skipActivity(OrderInfoDetailsActivity.this, VideoPlayActivity.class, bundle);
                            break;
                        case 2:
                            RxDialogScaleView dialogScaleView = new RxDialogScaleView(OrderInfoDetailsActivity.this);
                            // The zoom dialog is shown from the load callback, so it appears only
                            // once the bitmap has arrived; if the load fails, nothing is shown.
                            Glide.with(OrderInfoDetailsActivity.this)
                                    .asBitmap()
                                    .load(data.getPath())
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            dialogScaleView.setImage(resource);
                                            dialogScaleView.show();
                                        }
                                    });
                            break;
                        case 3:
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("url", data.getPath());
                            bundle2.putBoolean("isEdit", true);
                            RxActivityTool.skipActivity(OrderInfoDetailsActivity.this, PdfPreviewActivity.class, bundle2);
                            break;
                    }
                });
            }
        }).attachTo(mBinding.recycle1).updateData(new ArrayList<>());
        // Same row binding and click handling as the first strip, for the construction-drawing
        // strip.
        slimAdapter2 = SlimAdapter.create().register(R.layout.item_order_info, new SlimInjector<OrderDataBean>() {
            @Override
            public void onInject(OrderDataBean data, IViewInjector injector) {

                switch (data.getType()) {
                    case 0:
                        injector.image(R.id.icon_data, R.drawable.image_add_bg).visibility(R.id.remove, View.GONE).background(R.id.icon_data, null).visibility(R.id.img_video, View.GONE);
                        break;
                    case 1:
                        injector.visibility(R.id.remove, View.GONE).background(R.id.icon_data, null).visibility(R.id.img_video, View.VISIBLE);
                        ImageUtil.setRoundImage(data.getPath(), (ImageView) injector.findViewById(R.id.icon_data));
                        break;
                    case 2:
                        injector.visibility(R.id.remove, View.GONE).visibility(R.id.img_video, View.GONE);
                        ImageUtil.setRoundImage(data.getPath(), (ImageView) injector.findViewById(R.id.icon_data));
                        break;
                    case 3:
                        injector.visibility(R.id.remove, View.GONE).image(R.id.icon_data, R.mipmap.icon_pdf).background(R.id.icon_data, null).visibility(R.id.img_video, View.GONE);
                        break;
                }
                injector.clicked(R.id.icon_data, v -> {
                    switch (data.getType()) {
                        case 1:
                            Bundle bundle = new Bundle();
                            bundle.putString("url", data.getPath());
                            RxActivityTool.skipActivity(OrderInfoDetailsActivity.this, VideoPlayActivity.class, bundle);
                            break;
                        case 2:
                            RxDialogScaleView dialogScaleView = new RxDialogScaleView(OrderInfoDetailsActivity.this);
                            Glide.with(OrderInfoDetailsActivity.this)
                                    .asBitmap()
                                    .load(data.getPath())
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            dialogScaleView.setImage(resource);
                                            dialogScaleView.show();
                                        }
                                    });
                            break;
                        case 3:
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("url", data.getPath());
                            bundle2.putBoolean("isEdit", true);
                            RxActivityTool.skipActivity(OrderInfoDetailsActivity.this, PdfPreviewActivity.class, bundle2);
                            break;
                    }
                });
            }
        }).attachTo(mBinding.recycle2).updateData(new ArrayList<>());
        // Same row binding and click handling as the first strip, for the acceptance-standard
        // strip.
        slimAdapter3 = SlimAdapter.create().register(R.layout.item_order_info, new SlimInjector<OrderDataBean>() {
            @Override
            public void onInject(OrderDataBean data, IViewInjector injector) {

                switch (data.getType()) {
                    case 0:
                        injector.image(R.id.icon_data, R.drawable.image_add_bg).visibility(R.id.remove, View.GONE).background(R.id.icon_data, null).visibility(R.id.img_video, View.GONE);
                        break;
                    case 1:
                        injector.visibility(R.id.remove, View.GONE).background(R.id.icon_data, null).visibility(R.id.img_video, View.VISIBLE);
                        ImageUtil.setRoundImage(data.getPath(), (ImageView) injector.findViewById(R.id.icon_data));
                        break;
                    case 2:
                        injector.visibility(R.id.remove, View.GONE).visibility(R.id.img_video, View.GONE);
                        ImageUtil.setRoundImage(data.getPath(), (ImageView) injector.findViewById(R.id.icon_data));
                        break;
                    case 3:
                        injector.visibility(R.id.remove, View.GONE).background(R.id.icon_data, null).image(R.id.icon_data, R.mipmap.icon_pdf).visibility(R.id.img_video, View.GONE);
                        break;
                }
                injector.clicked(R.id.icon_data, v -> {
                    switch (data.getType()) {
                        case 1:
                            Bundle bundle = new Bundle();
                            bundle.putString("url", data.getPath());
                            RxActivityTool.skipActivity(OrderInfoDetailsActivity.this, VideoPlayActivity.class, bundle);
                            break;
                        case 2:
                            RxDialogScaleView dialogScaleView = new RxDialogScaleView(OrderInfoDetailsActivity.this);
                            Glide.with(OrderInfoDetailsActivity.this)
                                    .asBitmap()
                                    .load(data.getPath())
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            dialogScaleView.setImage(resource);
                                            dialogScaleView.show();
                                        }
                                    });
                            break;
                        case 3:
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("url", data.getPath());
                            bundle2.putBoolean("isEdit", true);
                            RxActivityTool.skipActivity(OrderInfoDetailsActivity.this, PdfPreviewActivity.class, bundle2);
                            break;
                    }
                });
            }
        }).attachTo(mBinding.recycle3).updateData(new ArrayList<>());
        // Same row binding and click handling as the first strip, for the site-environment strip.
        slimAdapter4 = SlimAdapter.create().register(R.layout.item_order_info, new SlimInjector<OrderDataBean>() {
            @Override
            public void onInject(OrderDataBean data, IViewInjector injector) {

                switch (data.getType()) {
                    case 0:
                        injector.image(R.id.icon_data, R.drawable.image_add_bg).visibility(R.id.remove, View.GONE).background(R.id.icon_data, null).visibility(R.id.img_video, View.GONE);
                        break;
                    case 1:
                        injector.visibility(R.id.remove, View.GONE).background(R.id.icon_data, null).visibility(R.id.img_video, View.VISIBLE);
                        ImageUtil.setRoundImage(data.getPath(), (ImageView) injector.findViewById(R.id.icon_data));
                        break;
                    case 2:
                        injector.visibility(R.id.remove, View.GONE).visibility(R.id.img_video, View.GONE);
                        ImageUtil.setRoundImage(data.getPath(), (ImageView) injector.findViewById(R.id.icon_data));
                        break;
                    case 3:
                        injector.visibility(R.id.remove, View.GONE).image(R.id.icon_data, R.mipmap.icon_pdf).background(R.id.icon_data, null).visibility(R.id.img_video, View.GONE);
                        break;
                }
                injector.clicked(R.id.icon_data, v -> {
                    switch (data.getType()) {
                        case 1:
                            Bundle bundle = new Bundle();
                            bundle.putString("url", data.getPath());
                            RxActivityTool.skipActivity(OrderInfoDetailsActivity.this, VideoPlayActivity.class, bundle);
                            break;
                        case 2:
                            RxDialogScaleView dialogScaleView = new RxDialogScaleView(OrderInfoDetailsActivity.this);
                            Glide.with(OrderInfoDetailsActivity.this)
                                    .asBitmap()
                                    .load(data.getPath())
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            dialogScaleView.setImage(resource);
                                            dialogScaleView.show();
                                        }
                                    });
                            break;
                        case 3:
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("url", data.getPath());
                            bundle2.putBoolean("isEdit", true);
                            RxActivityTool.skipActivity(OrderInfoDetailsActivity.this, PdfPreviewActivity.class, bundle2);
                            break;
                    }
                });
            }
        }).attachTo(mBinding.recycle4).updateData(new ArrayList<>());
    }

    /**
     * Copies the signed order fields from the server into a PayReq and hands it to the WeChat
     * client; the app id is registered before sendReq so the request is accepted, and this method
     * does not wait for the outcome.
     */
    public void wxPay(WxPay data) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, data.getAppid(), false);
        iwxapi.registerApp(data.getAppid());
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.packageValue = data.getPackageX();
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        iwxapi.sendReq(request);
    }

    /**
     * Starts the Alipay payment off the main thread, with the signed order string from the server
     * as the only argument.
     */
    public void aliPay(String data) {
        PayAsyncTask payAsyncTask = new PayAsyncTask();
        payAsyncTask.execute(data);
    }

    /**
     * Non-static inner task, so it holds a reference to the activity, which it uses as the PayTask
     * context and for the toasts.
     */
    class PayAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            PayTask aliPay = new PayTask(OrderInfoDetailsActivity.this);
            // payV2 blocks until the payment screen returns, which is why it runs in
            // doInBackground.
            Map<String, String> result = aliPay.payV2(strings[0], true);
            // The result map is sent to onPostExecute as JSON text and parsed back into a Map
            // there for PayResult.
            return new Gson().toJson(result);
        }

        @Override
        protected void onPostExecute(String data) {
            super.onPostExecute(data);
            // An empty result only shows the failure toast and skips parsing.
            if (TextUtils.isEmpty(data)) {
                //结果返回错误
                RxToast.info("支付失败");
            } else {
                try {
                    Gson gson = new Gson();
                    Map map = gson.fromJson(data, Map.class);
                    PayResult result = new PayResult(map);
                    String res = result.getResult();
                    String resultStatus = result.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        RxToast.info("支付成功");
                    } else {
                        // Every status other than the success code is reported as a cancelled
                        // payment, whatever the real reason; any parsing exception only prints a
                        // stack trace.
                        RxToast.info("您已取消支付操作");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }
}
