/*
 * Holds the reply of the person-record query as plain values: a numeric status and message at the
 * top, and the person's record nested in DataDTO. Each field has only a getter and nothing here
 * checks or converts a value, so every state, time and place value stays the string the reply
 * carried.
 */
package com.pritetro.znsbxt.bean;

/**
 * Reply of the person-record query. "country" holds the county level; palceType is the place
 * type, "1" or "2".
 */
public class QueryUserBean {

    /**
     * Status of the reply as a number; msg is the text that goes with it.
     */
    public int code;
    public String msg;
    /**
     * The nested record; only getters read it, and nothing here fills a default when it is absent.
     */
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

    /**
     * The person's record. Each place level from province down to village comes as a pair of code
     * and display name, for example city and cityName.
     */
    public static class DataDTO {

        public String name;
        public String idCard;
        public String tel;
        public String familyName;
        public String familyTel;
        public String address;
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
        /**
         * State and time values are kept as strings exactly as received; no date or number parsing
         * happens in this type.
         */
        public String idCardState;
        public String picState;
        public String timeEt;
        public String ownerIdcard;
        public String timeLose;
        public String palceType;
        /**
         * isChild has no counterpart in SaveUserInfoBean, so it can be read from a query but is
         * never sent back through that bean.
         */
        public String isChild;

        public String getName() {
            return name;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getTel() {
            return tel;
        }

        public String getFamilyName() {
            return familyName;
        }

        public String getFamilyTel() {
            return familyTel;
        }

        public String getAddress() {
            return address;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCity() {
            return city;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCountry() {
            return country;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getStreet() {
            return street;
        }

        public String getStreetName() {
            return streetName;
        }

        public String getVillage() {
            return village;
        }

        public String getVillageName() {
            return villageName;
        }

        public String getIdCardState() {
            return idCardState;
        }

        public String getPicState() {
            return picState;
        }

        public String getTimeEt() {
            return timeEt;
        }

        public String getOwnerIdcard() {
            return ownerIdcard;
        }

        public String getTimeLose() {
            return timeLose;
        }

        public String getPalceType() {
            return palceType;
        }

        public String getIsChild() {
            return isChild;
        }
    }
}
