package app.picture;

import b.e.a.d.c_2;

import java.io.File;

/**
 * Token check plus two photo uploads to different endpoints, each sending the token as a header.
 */
public interface PictureApi {

    void checkToken(String token, c_2 callback);

    void uploadPicture(String token, String sysUserId, String picId ,String sysName,
                       String sysSystem, String type, String personType, File file, c_2 callback);

    void uploadSysUserPicture(String token, String sysUserId,File file, c_2 callback);

}
