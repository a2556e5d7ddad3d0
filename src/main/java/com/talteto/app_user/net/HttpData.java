/*
 * Holds the common server envelope that Gson fills from the response body.
 */
package com.talteto.app_user.net;

/**
 * 服务器统一返回格式 {"code":int, "msg":String, "data":T}；code 0 表示成功，301 表示账号失效。
 * 分页列表再包一层：HttpData<HttpData<List<X>>>，列表在 data.getData().getData()。
 */
public class HttpData<T> {
    /**
     * Gson leaves this at 0 when "code" is absent, so a body without it reads as success.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
