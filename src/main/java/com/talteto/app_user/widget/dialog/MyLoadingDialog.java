/*
 * Modal loading dialog. showDialog shows it and starts an endless, linear, one-second rotation of
 * the image about its centre. closeDialog stops the rotation and dismisses the dialog. showDialog
 * does nothing while the dialog is already showing, so the rotation never starts twice.
 */
package com.talteto.app_user.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.talteto.app_user.R;
import com.talteto.app_user.databinding.MyLoadingViewBinding;

/**
 * The request spinner of BaseActivity/BaseFragment (layout my_loading_view): the image turns while
 * the dialog is showing. closeDialog does nothing when the dialog is not showing.
 */
public class MyLoadingDialog extends Dialog {

    private final MyLoadingViewBinding binding;

    public MyLoadingDialog(Context context) {
        super(context, R.style.Dialog_FS);
        binding = MyLoadingViewBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // Touches outside the dialog window do not close it.
        setCanceledOnTouchOutside(false);
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
            RotateAnimation rotate = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(1000);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            binding.ivLoading.startAnimation(rotate);
        }
    }

    public void closeDialog() {
        if (isShowing()) {
            // Clears the repeating animation before dismissing, so it does not keep running on the
            // image.
            binding.ivLoading.clearAnimation();
            dismiss();
        }
    }
}
