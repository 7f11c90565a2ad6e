/*
 * Holds a nested record in three levels: an outer object with an int status code, a message string
 * and a DataBean payload; that payload, holding one BasicBean and a list of AttnBean entries; and
 * those two leaf classes, which hold String fields only. No class here computes, checks or
 * converts anything, so every value reads back exactly as it was stored. A field that was never
 * set stays null, or 0 for code. Each field is public and also has a getter and setter over that
 * same field, so direct access and accessor access see one shared value. Nothing fixes an order of
 * calls, and no class declares a constructor, so only the default one exists.
 */
package com.pritetro.znsbxt.bean;

import java.util.List;

/**
 * A fresh instance has code 0, data null and msg null until they are set. A caller reading
 * getData().getBasic() must therefore check both links for null before using the result.
 */
public class InfoQueryBean {

    /**
     * Primitive int, so a value that was never set cannot be told apart from an explicit 0; the
     * class itself gives no meaning to any particular number.
     */
    public int code;
    /**
     * Single payload object, possibly null; it is the only path from the outer holder to the
     * BasicBean and AttnBean records.
     */
    public DataBean data;
    /**
     * Message text stored as given; nothing ties it to code, so a caller that needs both must read
     * both.
     */
    public String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored reference itself, so changing fields on the returned DataBean changes
     * this holder's payload directly.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested class, so it can be created without an outer instance, e.g. new
     * InfoQueryBean.DataBean(), and it keeps no link back to one.
     */
    public static class DataBean {

        /**
         * One BasicBean per payload, unlike the list kept in attn.
         */
        public BasicBean basic;
        /**
         * Zero or more AttnBean entries in list order. It is null when never set, which differs
         * from an empty list, so any loop over it needs a null check first.
         */
        public List<AttnBean> attn;

        public BasicBean getBasic() {
            return basic;
        }

        public void setBasic(BasicBean basic) {
            this.basic = basic;
        }

        public List<AttnBean> getAttn() {
            return attn;
        }

        /**
         * Stores the given list reference itself without copying it. Later changes the caller
         * makes to that list show up through getAttn, and changes made through getAttn's result
         * reach the caller's list.
         */
        public void setAttn(List<AttnBean> attn) {
            this.attn = attn;
        }

        /**
         * Flat record of Strings only; no field is parsed, trimmed or validated here, so empty
         * strings, whitespace and null are all kept as given.
         */
        public static class BasicBean {

            public String mzyAddress;
            public String mzyAddressAll;
            /**
             * Kept as text, so code that needs a number must parse it itself; Integer.parseInt
             * throws NumberFormatException on null, on "" or on non-digit text such as "12a".
             */
            public String mzyAge;
            public String mzyApplyOrg;
            public String mzyArea;
            public String mzyAreaCode;
            public String mzyBirth;
            public String mzyCity;
            public String mzyComName;
            public String mzyCounty;
            public String mzyDraw;
            public String mzyFeed;
            public String mzyHealth;
            public String mzyId;
            public String mzyIdcard;
            /**
             * Also kept as text: Double.parseDouble throws on null or unparsable input, so a
             * reader doing arithmetic must guard the parse.
             */
            public String mzyIncome;
            /**
             * The Is-prefixed fields here are Strings rather than booleans, so a test must compare
             * text. A null value and any unexpected text both fail an equals check against a fixed
             * string.
             */
            public String mzyIsLow;
            public String mzyIsPlace;
            public String mzyIsPoor;
            public String mzyIsRead;
            public String mzyIsSoldier;
            public String mzyIsTnull;
            public String mzyMarital;
            public String mzyName;
            public String mzyNatio;
            public String mzyNum;
            public String mzyOrgId;
            public String mzyPlace;
            public String mzyPlaceAddress;
            public String mzyPlaceType;
            public String mzyProvince;
            public String mzyRemark;
            public String mzySafeguards;
            public String mzySex;
            public String mzyState;
            public String mzyStateJob;
            public String mzyStreet;
            public String mzyTel;
            /**
             * The Time-prefixed fields are plain Strings with no date type or format check. String
             * compareTo works character by character, so ordering them gives calendar order only
             * if every value uses one fixed-width format.
             */
            public String mzyTime;
            public String mzyTimeApply;
            public String mzyTimeBegin;
            public String mzyTimeEnd;
            public String mzyTypeSpecial;

            public String getMzyAddress() {
                return mzyAddress;
            }

            public void setMzyAddress(String mzyAddress) {
                this.mzyAddress = mzyAddress;
            }

            public String getMzyAddressAll() {
                return mzyAddressAll;
            }

            public void setMzyAddressAll(String mzyAddressAll) {
                this.mzyAddressAll = mzyAddressAll;
            }

            public String getMzyAge() {
                return mzyAge;
            }

            public void setMzyAge(String mzyAge) {
                this.mzyAge = mzyAge;
            }

            public String getMzyApplyOrg() {
                return mzyApplyOrg;
            }

            public void setMzyApplyOrg(String mzyApplyOrg) {
                this.mzyApplyOrg = mzyApplyOrg;
            }

            public String getMzyArea() {
                return mzyArea;
            }

            public void setMzyArea(String mzyArea) {
                this.mzyArea = mzyArea;
            }

            public String getMzyAreaCode() {
                return mzyAreaCode;
            }

            public void setMzyAreaCode(String mzyAreaCode) {
                this.mzyAreaCode = mzyAreaCode;
            }

            public String getMzyBirth() {
                return mzyBirth;
            }

            public void setMzyBirth(String mzyBirth) {
                this.mzyBirth = mzyBirth;
            }

            public String getMzyCity() {
                return mzyCity;
            }

            public void setMzyCity(String mzyCity) {
                this.mzyCity = mzyCity;
            }

            public String getMzyComName() {
                return mzyComName;
            }

            public void setMzyComName(String mzyComName) {
                this.mzyComName = mzyComName;
            }

            public String getMzyCounty() {
                return mzyCounty;
            }

            public void setMzyCounty(String mzyCounty) {
                this.mzyCounty = mzyCounty;
            }

            public String getMzyDraw() {
                return mzyDraw;
            }

            public void setMzyDraw(String mzyDraw) {
                this.mzyDraw = mzyDraw;
            }

            public String getMzyFeed() {
                return mzyFeed;
            }

            public void setMzyFeed(String mzyFeed) {
                this.mzyFeed = mzyFeed;
            }

            public String getMzyHealth() {
                return mzyHealth;
            }

            public void setMzyHealth(String mzyHealth) {
                this.mzyHealth = mzyHealth;
            }

            public String getMzyId() {
                return mzyId;
            }

            public void setMzyId(String mzyId) {
                this.mzyId = mzyId;
            }

            public String getMzyIdcard() {
                return mzyIdcard;
            }

            public void setMzyIdcard(String mzyIdcard) {
                this.mzyIdcard = mzyIdcard;
            }

            public String getMzyIncome() {
                return mzyIncome;
            }

            public void setMzyIncome(String mzyIncome) {
                this.mzyIncome = mzyIncome;
            }

            public String getMzyIsLow() {
                return mzyIsLow;
            }

            public void setMzyIsLow(String mzyIsLow) {
                this.mzyIsLow = mzyIsLow;
            }

            public String getMzyIsPlace() {
                return mzyIsPlace;
            }

            public void setMzyIsPlace(String mzyIsPlace) {
                this.mzyIsPlace = mzyIsPlace;
            }

            public String getMzyIsPoor() {
                return mzyIsPoor;
            }

            public void setMzyIsPoor(String mzyIsPoor) {
                this.mzyIsPoor = mzyIsPoor;
            }

            public String getMzyIsRead() {
                return mzyIsRead;
            }

            public void setMzyIsRead(String mzyIsRead) {
                this.mzyIsRead = mzyIsRead;
            }

            public String getMzyIsSoldier() {
                return mzyIsSoldier;
            }

            public void setMzyIsSoldier(String mzyIsSoldier) {
                this.mzyIsSoldier = mzyIsSoldier;
            }

            public String getMzyIsTnull() {
                return mzyIsTnull;
            }

            public void setMzyIsTnull(String mzyIsTnull) {
                this.mzyIsTnull = mzyIsTnull;
            }

            public String getMzyMarital() {
                return mzyMarital;
            }

            public void setMzyMarital(String mzyMarital) {
                this.mzyMarital = mzyMarital;
            }

            public String getMzyName() {
                return mzyName;
            }

            public void setMzyName(String mzyName) {
                this.mzyName = mzyName;
            }

            public String getMzyNatio() {
                return mzyNatio;
            }

            public void setMzyNatio(String mzyNatio) {
                this.mzyNatio = mzyNatio;
            }

            public String getMzyNum() {
                return mzyNum;
            }

            public void setMzyNum(String mzyNum) {
                this.mzyNum = mzyNum;
            }

            public String getMzyOrgId() {
                return mzyOrgId;
            }

            public void setMzyOrgId(String mzyOrgId) {
                this.mzyOrgId = mzyOrgId;
            }

            public String getMzyPlace() {
                return mzyPlace;
            }

            public void setMzyPlace(String mzyPlace) {
                this.mzyPlace = mzyPlace;
            }

            public String getMzyPlaceAddress() {
                return mzyPlaceAddress;
            }

            public void setMzyPlaceAddress(String mzyPlaceAddress) {
                this.mzyPlaceAddress = mzyPlaceAddress;
            }

            public String getMzyPlaceType() {
                return mzyPlaceType;
            }

            public void setMzyPlaceType(String mzyPlaceType) {
                this.mzyPlaceType = mzyPlaceType;
            }

            public String getMzyProvince() {
                return mzyProvince;
            }

            public void setMzyProvince(String mzyProvince) {
                this.mzyProvince = mzyProvince;
            }

            public String getMzyRemark() {
                return mzyRemark;
            }

            public void setMzyRemark(String mzyRemark) {
                this.mzyRemark = mzyRemark;
            }

            public String getMzySafeguards() {
                return mzySafeguards;
            }

            public void setMzySafeguards(String mzySafeguards) {
                this.mzySafeguards = mzySafeguards;
            }

            public String getMzySex() {
                return mzySex;
            }

            public void setMzySex(String mzySex) {
                this.mzySex = mzySex;
            }

            public String getMzyState() {
                return mzyState;
            }

            public void setMzyState(String mzyState) {
                this.mzyState = mzyState;
            }

            public String getMzyStateJob() {
                return mzyStateJob;
            }

            public void setMzyStateJob(String mzyStateJob) {
                this.mzyStateJob = mzyStateJob;
            }

            public String getMzyStreet() {
                return mzyStreet;
            }

            public void setMzyStreet(String mzyStreet) {
                this.mzyStreet = mzyStreet;
            }

            public String getMzyTel() {
                return mzyTel;
            }

            public void setMzyTel(String mzyTel) {
                this.mzyTel = mzyTel;
            }

            public String getMzyTime() {
                return mzyTime;
            }

            public void setMzyTime(String mzyTime) {
                this.mzyTime = mzyTime;
            }

            public String getMzyTimeApply() {
                return mzyTimeApply;
            }

            public void setMzyTimeApply(String mzyTimeApply) {
                this.mzyTimeApply = mzyTimeApply;
            }

            public String getMzyTimeBegin() {
                return mzyTimeBegin;
            }

            public void setMzyTimeBegin(String mzyTimeBegin) {
                this.mzyTimeBegin = mzyTimeBegin;
            }

            public String getMzyTimeEnd() {
                return mzyTimeEnd;
            }

            public void setMzyTimeEnd(String mzyTimeEnd) {
                this.mzyTimeEnd = mzyTimeEnd;
            }

            public String getMzyTypeSpecial() {
                return mzyTypeSpecial;
            }

            public void setMzyTypeSpecial(String mzyTypeSpecial) {
                this.mzyTypeSpecial = mzyTypeSpecial;
            }
        }

        /**
         * Static nested type for one entry of DataBean.attn; like BasicBean it holds only Strings.
         * It does not override equals or hashCode, so two entries with identical field values are
         * still distinct, and List.contains or indexOf compares them by reference.
         */
        public static class AttnBean {

            public String mzyAge;
            public String mzyCardId;
            /**
             * Same name as BasicBean.mzyId but a separate field in a separate class; setting one
             * never changes the other.
             */
            public String mzyId;
            public String mzyName;
            public String mzyPhoto;
            public String mzyRelation;
            public String mzyRemark;
            public String mzySex;
            public String mzyState;
            public String mzySystem;
            public String mzyTel;
            public String mzyTime;
            public String mzyUserId;

            public String getMzyAge() {
                return mzyAge;
            }

            public void setMzyAge(String mzyAge) {
                this.mzyAge = mzyAge;
            }

            public String getMzyCardId() {
                return mzyCardId;
            }

            public void setMzyCardId(String mzyCardId) {
                this.mzyCardId = mzyCardId;
            }

            public String getMzyId() {
                return mzyId;
            }

            public void setMzyId(String mzyId) {
                this.mzyId = mzyId;
            }

            public String getMzyName() {
                return mzyName;
            }

            public void setMzyName(String mzyName) {
                this.mzyName = mzyName;
            }

            public String getMzyPhoto() {
                return mzyPhoto;
            }

            public void setMzyPhoto(String mzyPhoto) {
                this.mzyPhoto = mzyPhoto;
            }

            public String getMzyRelation() {
                return mzyRelation;
            }

            public void setMzyRelation(String mzyRelation) {
                this.mzyRelation = mzyRelation;
            }

            public String getMzyRemark() {
                return mzyRemark;
            }

            public void setMzyRemark(String mzyRemark) {
                this.mzyRemark = mzyRemark;
            }

            public String getMzySex() {
                return mzySex;
            }

            public void setMzySex(String mzySex) {
                this.mzySex = mzySex;
            }

            public String getMzyState() {
                return mzyState;
            }

            public void setMzyState(String mzyState) {
                this.mzyState = mzyState;
            }

            public String getMzySystem() {
                return mzySystem;
            }

            public void setMzySystem(String mzySystem) {
                this.mzySystem = mzySystem;
            }

            public String getMzyTel() {
                return mzyTel;
            }

            public void setMzyTel(String mzyTel) {
                this.mzyTel = mzyTel;
            }

            public String getMzyTime() {
                return mzyTime;
            }

            public void setMzyTime(String mzyTime) {
                this.mzyTime = mzyTime;
            }

            public String getMzyUserId() {
                return mzyUserId;
            }

            /**
             * Like every setter in these classes it overwrites the field with no check, so passing
             * null clears the stored value.
             */
            public void setMzyUserId(String mzyUserId) {
                this.mzyUserId = mzyUserId;
            }
        }
    }
}
