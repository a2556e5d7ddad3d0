package com.talteto.app_user.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.alertview.lib.AlertView;
import com.talteto.app_user.entity.UserRepository;
import com.talteto.app_user.widget.dialog.MyLoadingDialog;
import com.tamsiree.rxkit.view.RxToast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base page, the fragment counterpart of BaseActivity: inflates its view binding B by reflection,
 * attaches presenter P and gives the shared loading dialog. lazyLoadData runs once, the first time
 * the page is resumed while visible to the user.
 */
public abstract class BaseFragment<P extends IPresenter, B extends ViewBinding> extends Fragment implements IBaseView {

    public B mBinding;
    public P mPresenter;
    protected UserRepository userRepository;

    private MyLoadingDialog myLoadingDialog;
    /**
     * Number of open showLoading calls. The dialog stays up while it is above 0.
     */
    private int mRequestCount;
    /**
     * Never reset, so lazyLoadData runs at most once per fragment instance, even if the view is
     * rebuilt.
     */
    private boolean mLoaded;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the fragment to be attached; requireActivity throws otherwise.
        userRepository = new UserRepository(requireActivity().getApplication());
        // getPresenter must not return null, since attachView is called on it right away.
        mPresenter = getPresenter();
        // Built in onCreate, so showLoading works from initView on.
        myLoadingDialog = new MyLoadingDialog(requireContext());
        mPresenter.attachView(this, requireContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Like BaseActivity, this needs the concrete class to extend BaseFragment directly with
        // real type arguments; index 1 is B.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            try {
                Class<B> tClass = (Class<B>) ((ParameterizedType) type).getActualTypeArguments()[1];
                Method method = tClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                mBinding = (B) method.invoke(null, inflater, container, false);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        // If reflection fails, mBinding stays null and Fragment's default view is returned.
        return mBinding != null ? mBinding.getRoot() : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView and initData run after mBinding and mPresenter are ready.
        initView();
        initData();
    }

    abstract protected P getPresenter();

    abstract protected void initView();

    abstract protected void initData();

    /**
     * Called once, when the page is first shown; pages override it to load their data late.
     */
    protected void lazyLoadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A ViewPager adapter resuming every page marks the hidden ones with setUserVisibleHint
        // (false); show/hide transactions use isHidden.
        if (!isHidden() && getUserVisibleHint()) {
            dispatchLazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before onResume is left to onResume itself.
        if (isVisibleToUser && isResumed()) {
            dispatchLazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Same as above: shown before resume is handled in onResume.
        if (!hidden && isResumed()) {
            dispatchLazyLoad();
        }
    }

    private void dispatchLazyLoad() {
        // Set before the call, so a visibility change during lazyLoadData cannot start it again.
        if (!mLoaded) {
            mLoaded = true;
            lazyLoadData();
        }
    }

    @Override
    public Drawable drawable(int id) {
        return ContextCompat.getDrawable(requireContext(), id);
    }

    @Override
    public int color(int id) {
        return ContextCompat.getColor(requireContext(), id);
    }

    /**
     * Counts nested requests as BaseActivity does: the first call shows the dialog, and it closes
     * when the matching hideLoading brings the count back to 0.
     */
    @Override
    public void showLoading() {
        // Calls made while the page is paused or being removed are not counted.
        if (isResumed() && !isRemoving()) {
            if (myLoadingDialog != null && mRequestCount <= 0) {
                mRequestCount = 1;
                myLoadingDialog.showDialog();
            } else {
                mRequestCount++;
            }
        }
    }

    @Override
    public void hideLoading() {
        // The count never drops below 0. Extra calls just close the dialog again.
        if (mRequestCount <= 1) {
            mRequestCount = 0;
            myLoadingDialog.closeDialog();
        } else {
            mRequestCount--;
        }
    }

    @Override
    public void showNetError() {
        new AlertView("网络异常", "当前无网络，应用无法使用，请查看网络连接是否正常", "退出APP", null,
                new String[]{"等待网络连接"}, requireActivity(), AlertView.Style.Alert, (o, position) -> {
            // -1 is the cancel button, here "退出APP". Only a toast is shown; the app keeps running.
            if (position == -1) {
                RxToast.info("退出APP");
            }
        }).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending requests are cancelled before the view is detached so callbacks do not reach a
        // dead page.
        mPresenter.cancelRequest();
        mPresenter.detachView();
        // Closed last, so the window goes even if requests were still counted.
        myLoadingDialog.closeDialog();
    }
}
