package com.norteren.jike.base;

/**
 * The answer of every backend call: {status, success, msg, data}. BaseObserver compares status as
 * a string and then reads success to choose between data and msg.
 */
public class BaseResponse<T> {

    private String status;
    private boolean success;
    private String msg;
    private T data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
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
