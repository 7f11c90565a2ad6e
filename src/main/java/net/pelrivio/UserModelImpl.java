/*
 * Builds and sends the user-service requests, each as a POST with the token in a header. Saving
 * copies every argument into a SaveUserInfoBean and posts it as a JSON body. The lookups send
 * either form fields or nothing. Parsing is left to the presenter's callback.
 */
package net.pelrivio;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.pritetro.znsbxt.bean.SaveUserInfoBean;

import net.ellazo.ApiConfig;
import net.telbelix.BaseModel;

public class UserModelImpl extends BaseModel implements UserModel {
    @Override
    public void saveUserInfo(String token, String userId, String idCard, String name, String tel, String familyName, String familyTel, String province, String provinceName, String city, String cityName, String country, String countryName, String street, String streetName, String village, String villageName, String address, String idCardState, String picState, String timeEt, String ownerIdcard, String timeLose, String palceType, StringCallback callback) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        // Each setter takes its argument unchanged, with no check or trimming here; empty strings
        // are sent as they are, while null fields are left out by a default Gson.
        SaveUserInfoBean bean = new SaveUserInfoBean();
        bean.setUserId(userId);
        bean.setIdCard(idCard);
        bean.setName(name);
        bean.setTel(tel);
        bean.setFamilyName(familyName);
        bean.setFamilyTel(familyTel);
        bean.setProvince(province);
        bean.setProvinceName(provinceName);
        bean.setCity(city);
        bean.setCityName(cityName);
        bean.setCountry(country);
        bean.setCountryName(countryName);
        bean.setStreet(street);
        bean.setStreetName(streetName);
        bean.setVillage(village);
        bean.setVillageName(villageName);
        bean.setAddress(address);
        bean.setIdCardState(idCardState);
        bean.setPicState(picState);
        bean.setTimeEt(timeEt);
        bean.setOwnerIdcard(ownerIdcard);
        bean.setTimeLose(timeLose);
        bean.setPalceType(palceType);
        // upJson sends the serialized bean as the request body instead of as form parameters.
        OkGo.<String>post(ApiConfig.baseUrl + ApiConfig.saveUserUrl)
                .headers(headers).upJson(new Gson().toJson(bean)).tag(this).execute(callback);
    }

    @Override
    public void queryAreaTree(String token, StringCallback callback) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        OkGo.<String>post(ApiConfig.baseUrl + ApiConfig.areaTreeUrl).headers(headers).tag(this).execute(callback);
    }

    @Override
    public void queryUserById(String token, String userId, StringCallback callback) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        HttpParams params = new HttpParams();
        // This lookup names its field userId, unlike the sysUserId that the picture and face
        // requests send.
        params.put("userId", userId);
        OkGo.<String>post(ApiConfig.baseUrl + ApiConfig.queryUserUrl)
                .headers(headers).params(params).tag(this).execute(callback);
    }

    @Override
    public void queryFaceFiveState(String token, StringCallback callback) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("token",token);
        // No user ID is sent, so the result depends only on the token; this request is not tagged,
        // so cancelling by this model's tag leaves it running.
        OkGo.<String>post(ApiConfig.baseUrl + ApiConfig.faceFiveStateUrl)
                .headers(headers).execute(callback);
    }
}
