/*
 * Plain reply holder: code and message, plus a nested data object whose three values are all kept
 * as strings, including the time.
 */
package com.pritetro.znsbxt.bean;

/**
 * Reply of the latest-authentication query: the time, the camera type and the stored image's URL.
 */
public class AuthAfterBean {

    public int code;
    public String msg;
    public DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        public String timeEt;
        public String sysCameraType;
        public String sysUrl;

        public String getTimeEt() {
            return timeEt;
        }

        public String getSysCameraType() {
            return sysCameraType;
        }

        public String getSysUrl() {
            return sysUrl;
        }
    }
}
