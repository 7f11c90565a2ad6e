/*
 * Server reply of a code, a message and a plain string data value rather than a nested object.
 */
package com.pritetro.znsbxt.bean;

/**
 * Reply of a photo upload; data is the stored file's URL.
 */
public class PicOneBean {

    public int code;
    public String msg;
    public String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
