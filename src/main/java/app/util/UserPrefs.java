/*
 * Static accessors over two private preference files. String values are written to the user file
 * through put and read through get, and the agreement flag is kept in the app file.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored settings. The person's data lives in its own file, which clear wipes; the agreement
 * acceptance lives in another and survives a clear.
 */
public class UserPrefs {

    private static final String USER_FILE = "user";
    private static final String APP_FILE = "app";
    private static final String AGREEMENT = "agreementAccepted";
    private static final String SYS_USER_ID = "sysUserId";
    private static final String TOKEN = "token";
    private static final String USER_ID_CARD = "userIdCard";
    private static final String USER_NAME = "userName";
    private static final String ID_CARD_STATE = "idCardState";
    private static final String PIC_STATE = "picState";

    /**
     * Person data goes in the user file and the agreement flag in the app file; this split is what
     * lets clear wipe one without the other.
     */
    private static SharedPreferences user(Context context) {
        return context.getSharedPreferences(USER_FILE, Context.MODE_PRIVATE);
    }

    private static SharedPreferences app(Context context) {
        return context.getSharedPreferences(APP_FILE, Context.MODE_PRIVATE);
    }

    private static void put(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // sees the new value.
        user(context).edit().putString(key, value).apply();
    }

    private static String get(Context context, String key) {
        // An unset key reads as an empty string, never null, so callers test for emptiness.
        return user(context).getString(key, "");
    }

    /**
     * True once the user agreement has been accepted.
     */
    public static boolean isAgreementAccepted(Context context) {
        // Defaults to false until setAgreementAccepted has stored a value.
        return app(context).getBoolean(AGREEMENT, false);
    }

    public static void setAgreementAccepted(Context context, boolean accepted) {
        app(context).edit().putBoolean(AGREEMENT, accepted).apply();
    }

    public static void clear(Context context) {
        // Removes every key of the user file only; the agreement flag in the app file is
        // untouched.
        user(context).edit().clear().apply();
    }

    public static void setSysUserId(Context context, String sysUserId) {
        put(context, SYS_USER_ID, sysUserId);
    }

    public static String getSysUserId(Context context) {
        return get(context, SYS_USER_ID);
    }

    public static void setToken(Context context, String token) {
        put(context, TOKEN, token);
    }

    public static String getToken(Context context) {
        return get(context, TOKEN);
    }

    public static void setUserIdCard(Context context, String idCard) {
        put(context, USER_ID_CARD, idCard);
    }

    public static String getUserIdCard(Context context) {
        return get(context, USER_ID_CARD);
    }

    public static void setUserName(Context context, String name) {
        put(context, USER_NAME, name);
    }

    public static String getUserName(Context context) {
        return get(context, USER_NAME);
    }

    public static void setIdCardState(Context context, String idCardState) {
        put(context, ID_CARD_STATE, idCardState);
    }

    public static void setPicState(Context context, String picState) {
        put(context, PIC_STATE, picState);
    }
}
