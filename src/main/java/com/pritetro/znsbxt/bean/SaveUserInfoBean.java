/*
 * Collects a person's record for the save request through one setter per field, mirroring
 * QueryUserBean.DataDTO except that it adds userId and has no isChild. Every value is a string and
 * none is checked or converted here, so a field that is never set stays null. Because Gson takes
 * the JSON keys from the field names, renaming a field changes the key that is sent, and that
 * includes the misspelt palceType.
 */
package com.pritetro.znsbxt.bean;

/**
 * Request body of the person-record save; Gson writes the field names as the JSON keys.
 */
public class SaveUserInfoBean {

    /**
     * userId is not part of the queried record, so copying values over from QueryUserBean.DataDTO
     * leaves it unset; it has to be filled separately.
     */
    public String userId;
    public String idCard;
    public String name;
    public String tel;
    public String familyName;
    public String familyTel;
    /**
     * Each place level takes both its code and its name. Setting only one of the pair leaves the
     * other null in the body.
     */
    public String province;
    public String provinceName;
    public String city;
    public String cityName;
    public String country;
    public String countryName;
    public String street;
    public String streetName;
    public String village;
    public String villageName;
    public String address;
    public String idCardState;
    public String picState;
    public String timeEt;
    public String ownerIdcard;
    public String timeLose;
    /**
     * Keeps the spelling palceType. Its JSON key comes from this field name, so correcting the
     * spelling would change what is sent.
     */
    public String palceType;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setFamilyTel(String familyTel) {
        this.familyTel = familyTel;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIdCardState(String idCardState) {
        this.idCardState = idCardState;
    }

    public void setPicState(String picState) {
        this.picState = picState;
    }

    public void setTimeEt(String timeEt) {
        this.timeEt = timeEt;
    }

    public void setOwnerIdcard(String ownerIdcard) {
        this.ownerIdcard = ownerIdcard;
    }

    public void setTimeLose(String timeLose) {
        this.timeLose = timeLose;
    }

    public void setPalceType(String palceType) {
        this.palceType = palceType;
    }
}
