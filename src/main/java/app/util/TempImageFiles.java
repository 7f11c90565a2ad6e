/*
 * Builds the same two paths on every call, so a new capture of a side overwrites the earlier one.
 */
package app.util;

import android.content.Context;

import java.io.File;

/**
 * The two fixed files the ID-card camera writes to: the portrait side and the emblem side, in the
 * app's cache folder.
 */
public class TempImageFiles {

    public static File getFrontTempFile(Context context) {
        return new File(context.getCacheDir(), "idcard_front.jpg");
    }

    public static File getBackTempFile(Context context) {
        return new File(context.getCacheDir(), "idcard_back.jpg");
    }
}
