/*
 * Plain holder whose getters return the public fields unchanged. All four values, including the
 * time and the money amount, are kept as strings.
 */
package com.pritetro.znsbxt.bean;

/**
 * One subsidy row of the info list.
 */
public class InfoBean {

    public String userType;
    public String userBasic;
    public String oldTime;
    public String oldMoney;

    public String getUserType() {
        return userType;
    }

    public String getUserBasic() {
        return userBasic;
    }

    public String getOldTime() {
        return oldTime;
    }

    public String getOldMoney() {
        return oldMoney;
    }
}
