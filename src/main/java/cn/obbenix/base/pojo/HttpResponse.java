package cn.obbenix.base.pojo;

import com.squareup.moshi.Json;

/**
 * The backend's reply envelope: {"code": 200, "msg": "...", "data": ...}. The outcome is read from
 * the body's code (200 is success), not from the HTTP status.
 */
public class HttpResponse<T> {
    private int code;

    @Json(name = "msg")
    private String message;

    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccessful() {
        return code == 200;
    }
}
