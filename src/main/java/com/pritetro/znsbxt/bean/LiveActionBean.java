/*
 * Server reply of a code, a message and a list of action codes as strings, the form that
 * LivenessPrompts keys its prompts by.
 */
package com.pritetro.znsbxt.bean;

import java.util.List;

/**
 * The liveness action codes to perform. Gson fills data with an ArrayList, which callers cast to.
 */
public class LiveActionBean {

    public int code;
    public String msg;
    public List<String> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}
