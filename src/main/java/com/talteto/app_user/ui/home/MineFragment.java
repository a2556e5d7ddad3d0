/*
 * Shows the profile screen: the avatar, the name and an audit-dependent group come from the first
 * user in the repository, and each row opens a profile-related screen. Rows bound through
 * ClickUtils.checkLogin receive the user value that is current at binding time, so the observer
 * rebinds them on every emission; the rows in initData are bound once without a user. The
 * customer-phone dialog is built once in initView, later filled and shown by showCustomInfo, and
 * its dial button hands the number to the system dialer.
 */
package com.talteto.app_user.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.talteto.app_user.R;
import com.talteto.app_user.base.BaseFragment;
import com.talteto.app_user.bean.InfoBean;
import com.talteto.app_user.databinding.DialogPhoneMineBinding;
import com.talteto.app_user.databinding.FragmentMineBinding;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.ui.home.presenter.MineItemPresenter;
import com.talteto.app_user.ui.login.AuthCompanyActivity;
import com.talteto.app_user.ui.login.AuthUserActivity;
import com.talteto.app_user.ui.login.ProtocolActivity;
import com.talteto.app_user.ui.mine.FeedBackActivity;
import com.talteto.app_user.ui.mine.MineAuthActivity;
import com.talteto.app_user.ui.mine.MineInviteActivity;
import com.talteto.app_user.ui.mine.MineMoneyActivity;
import com.talteto.app_user.ui.mine.MineServerActivity;
import com.talteto.app_user.ui.mine.SettingActivity;
import com.talteto.app_user.ui.mine.UserDetailsActivity;
import com.talteto.app_user.ui.order.MyZcActivity;
import com.talteto.app_user.utils.ClickUtils;
import com.talteto.app_user.utils.ImageUtil;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.Objects;

public class MineFragment extends BaseFragment<MineItemPresenter, FragmentMineBinding> {


    /**
     * Null until the repository emits a non-empty list, and reset to null when it emits an empty
     * one.
     */
    private UserData userData;
    private Dialog dialog;
    private DialogPhoneMineBinding binding;

    @Override
    protected MineItemPresenter getPresenter() {
        return new MineItemPresenter();
    }

    @Override
    protected void initView() {

        userRepository.getAllData().observe(this, data -> {

            if (data.size() > 0) {

                userData = data.get(0);
                ImageUtil.setCircleImage(userData.getUserPhoto(), mBinding.iconHead);
                // The event group is hidden when the audit status is 2 and shown for every other
                // status.
                mBinding.eventGroup.setVisibility(userData.getAuditStatus() == 2 ? View.GONE : View.VISIBLE);
            } else {
                userData = null;
            }

            // userData stays null until the repository delivers a non-empty list. A later empty
            // emission clears the previous user.
            mBinding.tvName.setText(userData == null ? "请点击登录" : userData.getNickName());


            // Rebinds the rows so checkLogin gets the updated userData, including null after the
            // user is cleared.
            initLoginClick();

        });

        // Must run before showCustomInfo, which uses the dialog and binding created here.
        initPhoneDialog();

    }

    private void initLoginClick() {

        // Statuses 0 and 3 open the auth form for the user's type (type 1 gets the personal form,
        // any other type the company form); status 1 shows a toast and opens the auth screen, and
        // every other status opens that screen directly.
        ClickUtils.checkLogin(mBinding.spNext, getContext(), userData, () -> {
            int type = userData.getAuditStatus();
            switch (type) {
                case 0:
                case 3:
                    Bundle bundle1 = new Bundle();
                    bundle1.putBoolean("isMine", true);
                    RxActivityTool.skipActivity(Objects.requireNonNull(getContext()), userData.getUserType() == 1 ? AuthUserActivity.class : AuthCompanyActivity.class, bundle1);
                    break;
                case 1:
                    RxToast.info("正在审核中~~~");
                    RxActivityTool.skipActivity(Objects.requireNonNull(getContext()), MineAuthActivity.class);
                    break;
                default:
                    RxActivityTool.skipActivity(Objects.requireNonNull(getContext()), MineAuthActivity.class);
                    break;
            }
        });

        ClickUtils.checkLogin(mBinding.viewMore, getContext(), userData, () -> {
            RxActivityTool.skipActivity(Objects.requireNonNull(getActivity()), UserDetailsActivity.class);
        });
        ClickUtils.checkLogin(mBinding.sp1, getContext(), userData, () -> {
            mPresenter.getCompanyInfo(userData.getId());
        });
        ClickUtils.checkLogin(mBinding.sp2, getContext(), userData, () -> {
            RxActivityTool.skipActivity(Objects.requireNonNull(getActivity()), MineServerActivity.class);
        });
        ClickUtils.checkLogin(mBinding.sp9, getContext(), userData, () -> {
            RxActivityTool.skipActivity(Objects.requireNonNull(getActivity()), MyZcActivity.class);
        });
        ClickUtils.checkLogin(mBinding.sp3, getContext(), userData, () -> {
            RxActivityTool.skipActivity(Objects.requireNonNull(getActivity()), MineMoneyActivity.class);
        });
        ClickUtils.checkLogin(mBinding.sp4, getContext(), userData, () -> {
            RxActivityTool.skipActivity(Objects.requireNonNull(getActivity()), MineInviteActivity.class);
        });

        ClickUtils.checkLogin(mBinding.sp6, getContext(), userData, () -> {
            RxActivityTool.skipActivity(Objects.requireNonNull(getActivity()), FeedBackActivity.class);
        });

    }

    @Override
    protected void initData() {
        // These rows need no login and are bound once here.
        ClickUtils.checkFast(mBinding.sp5, () -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            RxActivityTool.skipActivity(Objects.requireNonNull(getActivity()), ProtocolActivity.class, bundle);
        });
        ClickUtils.checkFast(mBinding.sp7, () -> {
            mPresenter.getPhoneInfo();
        });
        ClickUtils.checkFast(mBinding.sp8, () -> {
            RxActivityTool.skipActivity(Objects.requireNonNull(getActivity()), SettingActivity.class);
        });

    }

    /**
     * Routes by audit status like the spNext row, but passes isSuccess, so status 2 reopens the
     * form in its success state; status 1 only shows a toast and does not navigate.
     */
    public void showData(UserData userData) {


        int type = userData.getAuditStatus();
        switch (type) {
            case 0:
            case 3:
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("isMine", true);
                bundle1.putBoolean("isSuccess", false);
                RxActivityTool.skipActivity(Objects.requireNonNull(getContext()), userData.getUserType() == 1 ? AuthUserActivity.class : AuthCompanyActivity.class, bundle1);
                break;
            case 1:
                RxToast.info("正在审核中~~~");
                break;
            case 2:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMine", true);
                bundle.putBoolean("isSuccess", true);
                RxActivityTool.skipActivity(requireContext(), userData.getUserType() == 1 ? AuthUserActivity.class : AuthCompanyActivity.class, bundle);
                break;
            default:
                RxActivityTool.skipActivity(Objects.requireNonNull(getContext()), MineAuthActivity.class);
                break;
        }
    }


    /**
     * Fills the phone number into the prebuilt dialog and shows it.
     */
    public void showCustomInfo(InfoBean data) {
        binding.tvPhone.setText(data.getCustomerPhone());
        dialog.show();
    }


    private void initPhoneDialog() {
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Dialog_FS);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_phone_mine, null);
        binding = DialogPhoneMineBinding.bind(dialogView);


        // Touches outside the dialog do not dismiss it; the cancel text is the dismiss control.
        dialog.setCanceledOnTouchOutside(false);

        binding.spCall.setOnClickListener(view -> {
            // Dials whatever number showCustomInfo last put in the text view.
            callPhone(binding.tvPhone.getText().toString());
        });

        binding.tvCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.setContentView(dialogView);

    }


    public void callPhone(String phoneNum) {

        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // required.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

}
