/*
 * Declares the user requests: saving the collected profile, reading the area tree, looking up one
 * user and fetching the face action list. Every call takes the token that is sent as a header, and
 * reports the raw response string to its callback.
 */
package net.pelrivio;

import com.lzy.okgo.callback.StringCallback;

public interface UserModel {

    void saveUserInfo(String token, String userId, String idCard, String name, String tel, String familyName, String familyTel, String province, String provinceName, String city, String cityName, String country, String countryName, String street, String streetName, String village, String villageName, String address, String idCardState, String picState, String timeEt, String ownerIdcard, String timeLose, String palceType, StringCallback callback);

    void queryAreaTree(String token, StringCallback callback);

    void queryUserById(String token, String userId, StringCallback callback);

    void queryFaceFiveState(String token, StringCallback callback);
}
