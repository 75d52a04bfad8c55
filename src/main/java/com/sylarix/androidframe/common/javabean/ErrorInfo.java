/*
 * Holds an error's type, code and message, filled through setters; no field is checked or derived
 * here.
 */
package com.sylarix.androidframe.common.javabean;

/**
 * 请求失败的信息：错误类型（或错误码）和服务端消息。
 */
public class ErrorInfo {

    private int type;
    private int code;
    private String message;

    public void setType(int type) {
        this.type = type;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
