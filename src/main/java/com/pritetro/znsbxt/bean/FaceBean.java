/*
 * Server reply holding only a code and a message.
 */
package com.pritetro.znsbxt.bean;

public class FaceBean {

    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
