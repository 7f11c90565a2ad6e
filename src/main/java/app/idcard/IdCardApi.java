package app.idcard;

import b.e.a.d.c_2;

import java.io.File;

/**
 * Token check and ID card image upload, with results returned through the callback.
 */
public interface IdCardApi {

    void checkToken(String token, c_2 callback);

    void uploadIdCard(String token, File idcard, c_2 callback);

}
