/*
 * Common base for the app's screens, giving each one its layout, presenter, loading dialog, back
 * button and login-expiry handling. onCreate fixes portrait mode, sets up the immersive status bar
 * and inflates the view binding named by the second type argument through reflection. It then
 * creates and attaches the presenter and loading dialog before calling the subclass hooks initView
 * and initData. showLoading and hideLoading share a request counter, so one dialog stays open
 * while several requests run. onDestroy cancels the presenter's requests before detaching it.
 */
package com.talteto.app_user.base;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import cn.jpush.android.api.JPushInterface;

import com.alertview.lib.AlertView;
import com.talteto.app_user.R;
import com.talteto.app_user.entity.UserRepository;
import com.talteto.app_user.ui.login.LoginDirectActivity;
import com.talteto.app_user.utils.event.LiveBus;
import com.talteto.app_user.widget.dialog.MyLoadingDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxkit.view.RxToast;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Random;

public abstract class BaseActivity<P extends IPresenter, B extends ViewBinding> extends RxAppCompatActivity implements IBaseView {

    /**
     * Set by the reflective inflate call in onCreate; it stays null when the subclass's generic
     * superclass is not parameterized or inflate fails.
     */
    public B mBinding;
    //是否固定竖屏
    private boolean IS_ORIENTATION_PORTRAIT = true;

    private MyLoadingDialog myLoadingDialog;
    private int mRequestCount;
    private boolean mActivityIsActive;

    public P mPresenter;
    protected UserRepository userRepository;

    //防止重复点击
    private long lastClickTime = 0;



    /**
     * Hook run before the binding is inflated; savedInstanceState is null on a fresh start and
     * non-null when the system recreates the activity.
     */
    protected void dealFirstSaveInstance(Bundle savedInstanceState) {}

    protected BaseActivity mActivity;


    /**
     * @param savedInstanceState 是否被系统杀死
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        dealFirstSaveInstance(savedInstanceState);

        if (getImmersion()) {
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
        } else {
            ImmersionBar.with(this).init();
        }
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            try {
                Method method;
                Class<B> tClass;
                // Index 1 is B, so the subclass must extend BaseActivity directly with concrete
                // type arguments; the generated binding's static inflate(LayoutInflater) is then
                // invoked with a null receiver.
                tClass = (Class<B>) ((ParameterizedType) type).getActualTypeArguments()[1];
                method = tClass.getMethod("inflate", LayoutInflater.class);
                mBinding = (B) method.invoke(null, getLayoutInflater());
                setContentView(mBinding.getRoot());
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }


        mActivity = this;
        userRepository = new UserRepository(getApplication());

        // Presenter, dialog and attachView all come before initView and initData, so both hooks
        // may already call the presenter or showLoading.
        mPresenter = getPresenter();
        myLoadingDialog = new MyLoadingDialog(this);
        mPresenter.attachView(this, this);
        com.tamsiree.rxkit.RxActivityTool.addActivity(this);
        initView();
        initData();

        // Any layout with a view of id icon_back gets back behaviour; RxTool.isFastClick(2000)
        // keeps a second tap within 2000 ms from finishing again.
        if (findViewById(R.id.icon_back) != null)
            findViewById(R.id.icon_back).setOnClickListener(view -> {
                if (!RxTool.isFastClick(2000))
                    RxActivityTool.finishActivity();
            });

        //认证失败，清除用户并跳转登录页
        LiveBus.getInstance().with("auth_failed", Integer.class).observe(this, integer -> {
            // Several requests of one screen may answer 301: the screen acts on the first only.
            LiveBus.getInstance().with("auth_failed", Integer.class).removeObservers(this);
            // Clears the stored user, removes the push alias (the random number is only the call's
            // sequence), resets is_showDialog, and finishes every activity while opening
            // LoginDirectActivity.
            userRepository.delete();
            JPushInterface.deleteAlias(this, new Random().nextInt(100000));
            RxSPTool.putBoolean(this, "is_showDialog", false);
            RxActivityTool.skipActivityAndFinishAll(this, LoginDirectActivity.class);
        });
    }

    abstract protected P getPresenter();

    abstract protected void initData();

    abstract protected void initView();

    /**
     * Always passes true, so the task goes to the background even when this activity is not the
     * task root.
     */
    public boolean moveTaskToBack(boolean nonRoot) {
        return super.moveTaskToBack(true);
    }

    /**
     * Runs on every focus change, gained or lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //当获取焦点时填充背景为白色
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    @Override
    public Drawable drawable(int id) {
        return ContextCompat.getDrawable(this, id);
    }

    @Override
    public int color(int id) {
        return ContextCompat.getColor(this, id);
    }

    /**
     * Two overlapping requests: the first call opens the dialog with count 1 and the second raises
     * it to 2; the first hideLoading lowers it to 1, the second closes the dialog and resets to 0.
     * Calls made while paused are ignored.
     */
    public void showLoading() {
        if (mActivityIsActive && !isFinishing()) {
            if (myLoadingDialog != null && mRequestCount <= 0) {
                mRequestCount = 1;
                myLoadingDialog.showDialog();
            } else {
                mRequestCount++;
            }
        }
    }

    @Override
    public void showNetError() {
        new AlertView("网络异常", "当前无网络，应用无法使用，请查看网络连接是否正常", "退出APP", null,
                new String[]{"等待网络连接"}, this, AlertView.Style.Alert, (o, position) -> {
            // -1 is the cancel button labelled 退出APP; choosing it only shows a toast.
            if (position == -1) {
                RxToast.info("退出APP");
            }
        }).show();
    }

    /**
     * Unlike showLoading it does not check mActivityIsActive, so the count still drops while
     * paused.
     */
    public void hideLoading() {
        if (!isFinishing()) {
            if (mRequestCount <= 1) {
                mRequestCount = 0;
                myLoadingDialog.closeDialog();
            } else {
                mRequestCount--;
            }
        }
    }

    public boolean getOrientation() {//是否固定竖屏
        return IS_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //屏幕方向改变,重新初始化沉浸式状态栏
        ImmersionBar.with(this).init();

    }

    @Override
    protected void onResume() {
        mActivityIsActive = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        mActivityIsActive = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxActivityTool.removeActivity(this);
        mPresenter.cancelRequest();
        mPresenter.detachView();
        RxActivityTool.removeActivity(this);
        myLoadingDialog.closeDialog();
    }

    /**
     * 是否是快速点击
     */
    protected Boolean fastClick() {
        // Only accepted clicks update lastClickTime: taps at 1000, 1300 and 1600 ms return false,
        // true, false, since 1600 is measured from 1000.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD <= 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 是否需要开启沉浸式状态栏
     */
    public boolean getImmersion() {
        // The default true gives fitsSystemWindows with dark status-bar icons; a subclass
        // returning false gets the plain ImmersionBar setup.
        return true;
    }


}
