/*
 * Binds an OkGo request to a screen and parses its JSON body into the subclass's type argument.
 * The loading dialog is shown in onStart and hidden in onFinish. Parsed results reach the
 * ILoadBind from onSuccess, and errors reach it from onError. Every callback first checks the
 * bound owner's lifecycle, and the owner is also set as the request tag. loadBind or unLoadBind
 * must be chained before the request starts, and execute must be called before it completes.
 */
package com.talteto.app_user.net;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.talteto.app_user.base.IBaseView;
import com.talteto.app_user.utils.ExceptionUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 网络请求回调：new CallBackOption<X>(){}.loadBind(mView)/unLoadBind(owner).execute(data -> ...)。
 * 响应体用 Gson 解析成类型参数 X；请求以绑定的 view/owner 为 tag，便于 OkGo.cancelTag(mView)；
 * owner 已销毁时不再回调。请求失败时用 ExceptionUtil 提示用户，X 是 HttpData 时回调一个
 * code = -1、msg 为异常说明的 HttpData（其它类型不回调），所以回调永远拿不到 null。
 */
public abstract class CallBackOption<T> extends AbsCallback<T> {
    private LifecycleOwner owner;
    private IBaseView loadingView;
    private ILoadBind<T> loadBind;

    /** 绑定 view，请求期间显示加载框 */
    public CallBackOption<T> loadBind(IBaseView view) {
        owner = view;
        loadingView = view;
        return this;
    }

    /** 绑定生命周期，不显示加载框 */
    public CallBackOption<T> unLoadBind(LifecycleOwner owner) {
        this.owner = owner;
        return this;
    }

    public CallBackOption<T> execute(ILoadBind<T> loadBind) {
        this.loadBind = loadBind;
        return this;
    }

    /**
     * Reads X from the class's direct generic superclass, so it only works when the instance is an
     * anonymous or concrete subclass with a concrete argument, as in new CallBackOption<X>(){}.
     */
    private Type dataType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    private boolean alive() {
        // With no owner bound, callbacks always run. Otherwise they are dropped only once the
        // owner is DESTROYED, so a stopped screen still receives results.
        return owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // A null owner gives the request no usable tag, so it cannot be cancelled by tag.
        request.tag(owner);
        if (loadingView != null && alive()) loadingView.showLoading();
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // Gson returns null for an empty body. The explicit throw turns that into an error, so
        // onError runs instead of onSuccess delivering null.
        T data = new Gson().fromJson(response.body().string(), dataType());
        if (data == null) throw new JsonParseException("empty body");
        return data;
    }

    @Override
    public void onSuccess(Response<T> response) {
        if (alive()) loadBind.excute(response.body());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onError(Response<T> response) {
        if (!alive()) return;
        Throwable e = response.getException();
        ExceptionUtil.dealException(e);
        // Compares raw types, so HttpData<HttpData<List<Y>>> also matches. For any other X the
        // error is only shown to the user and the ILoadBind is never called.
        if (HttpData.class.isAssignableFrom(TypeToken.get(dataType()).getRawType())) {
            HttpData<Object> data = new HttpData<>();
            data.setCode(-1);
            data.setMsg(ExceptionUtil.getExceptionMessage(e));
            loadBind.excute((T) data);
        }
    }

    @Override
    public void onFinish() {
        if (loadingView != null && alive()) loadingView.hideLoading();
    }
}
