/*
 * Holds a status code, a message and a DataDTO payload, plus a group of String fields declared
 * directly on the outer class rather than inside the payload. Nothing is computed or validated:
 * each accessor reads or writes one public field, and every field starts as null or 0. Many
 * DataDTO fields are typed Object, so their runtime type depends on whatever code assigns them,
 * and readers must check or cast. No order of calls is required, and only default constructors
 * exist.
 */
package com.pritetro.znsbxt.bean;

/**
 * The outer String fields and the DataDTO payload are independent. Setting userId here, for
 * example, leaves DataDTO.sysUserId unchanged, and no method copies values between the two levels.
 */
public class LoginBean {

    public String msg;
    /**
     * Defaults to 0 when never set, the same value an explicit 0 would leave, so the two cases
     * cannot be told apart.
     */
    public int code;
    public DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }


    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    /**
     * The fields from here to Token and picState belong to the outer object, not to DataDTO, even
     * though they are declared after the code and msg accessors.
     */
    public String idCardState;
    public String timeEt;
    public String userId;
    public String isChild;
    public String timeLose;
    public String ownerIdcard;
    /**
     * The field is named Token with a capital T, while its accessors are getToken and setToken.
     * Under JavaBeans naming the property is token, so tools that read fields by name see Token,
     * and tools that go through accessors see token.
     */
    public String Token;
    public String picState;

    public String getIdCardState() {
        return idCardState;
    }

    public String getTimeEt() {
        return timeEt;
    }

    public String getUserId() {
        return userId;
    }

    public String getIsChild() {
        return isChild;
    }

    public String getTimeLose() {
        return timeLose;
    }

    public void setIdCardState(String idCardState) {
        this.idCardState = idCardState;
    }

    public void setIsChild(String isChild) {
        this.isChild=isChild;
    }

    public void setTimeLose(String timeLose) {
        this.timeLose=timeLose;
    }

    public void setTimeEt(String timeEt) {
        this.timeEt = timeEt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOwnerIdcard() {
        return ownerIdcard;
    }

    public String getToken() {
        return Token;
    }

    public String getPicState() {
        return picState;
    }

    public void setOwnerIdcard(String ownerIdcard) {
        this.ownerIdcard=ownerIdcard;
    }

    /**
     * The parameter is lowercase and the field is uppercase; Java identifiers are case-sensitive,
     * so the plain assignment needs no this prefix to reach the field.
     */
    public void setToken(String token) {
        Token=token;
    }

    public void setPicState(String picState) {
        this.picState=picState;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested payload that mixes String and Object fields; nothing converts between the two
     * kinds.
     */
    public static class DataDTO {

        /**
         * Typed Object, as are orgId, sysRole and several fields below. It can hold any reference,
         * so a reader must use instanceof or a cast, and a wrong cast throws ClassCastException
         * where the value is read, not where it was stored.
         */
        public Object limit;
        public String sysAreaId;
        public Object orgId;
        public String sysSystem;
        public String sysIdcard;
        public String sysLoginName;
        public String sysProvince;
        public Object sysRole;
        public String sysType;
        public String sysPassword;
        public Object orderByClause;
        public String sysCity;
        public String sysStreet;
        public Object sysRoleId;
        public String sysAddress;
        public String sysState;
        public String sysTele;
        public Object sysResourceId;
        public String id;
        public Object sysErrorTime;
        public String sysCounty;
        public Object sysTimeEt;
        public String sysUserId;
        public String sysPicState;
        public Object sysWay;
        /**
         * A String even though it holds a count, so arithmetic needs parsing; a null or
         * non-numeric value makes Integer.parseInt throw NumberFormatException.
         */
        public String sysErrorCount;
        public String idCard;
        public String userName;
        public Object offset;
        public Object sysResource;
        /**
         * The Name fields are Object, while sysCity, sysProvince, sysCounty and sysStreet are
         * String. They are separate fields, and nothing keeps a name field in step with its String
         * counterpart.
         */
        public Object sysCityName;
        public Object sysProvinceName;
        public Object sysCountyName;
        public Object sysStreetName;
        public String tel;
        public Object sysRemark;
        public Object orgName;
        public String sysIdcardState;

        public Object getLimit() {
            return limit;
        }

        public String getSysAreaId() {
            return sysAreaId;
        }

        public Object getOrgId() {
            return orgId;
        }

        public String getSysSystem() {
            return sysSystem;
        }

        public String getSysIdcard() {
            return sysIdcard;
        }

        public String getSysLoginName() {
            return sysLoginName;
        }

        public String getSysProvince() {
            return sysProvince;
        }

        public Object getSysRole() {
            return sysRole;
        }

        public String getSysType() {
            return sysType;
        }

        public String getSysPassword() {
            return sysPassword;
        }

        public Object getOrderByClause() {
            return orderByClause;
        }

        public String getSysCity() {
            return sysCity;
        }

        public String getSysStreet() {
            return sysStreet;
        }

        public Object getSysRoleId() {
            return sysRoleId;
        }

        public String getSysAddress() {
            return sysAddress;
        }

        public String getSysState() {
            return sysState;
        }

        public String getSysTele() {
            return sysTele;
        }

        public Object getSysResourceId() {
            return sysResourceId;
        }

        public String getId() {
            return id;
        }

        public Object getSysErrorTime() {
            return sysErrorTime;
        }

        public String getSysCounty() {
            return sysCounty;
        }

        public Object getSysTimeEt() {
            return sysTimeEt;
        }

        public String getSysUserId() {
            return sysUserId;
        }

        public String getSysPicState() {
            return sysPicState;
        }

        public Object getSysWay() {
            return sysWay;
        }

        public String getSysErrorCount() {
            return sysErrorCount;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getUserName() {
            return userName;
        }

        public Object getOffset() {
            return offset;
        }

        public Object getSysResource() {
            return sysResource;
        }

        public Object getSysCityName() {
            return sysCityName;
        }

        public Object getSysProvinceName() {
            return sysProvinceName;
        }

        public Object getSysCountyName() {
            return sysCountyName;
        }

        public Object getSysStreetName() {
            return sysStreetName;
        }

        public String getTel() {
            return tel;
        }

        public Object getSysRemark() {
            return sysRemark;
        }

        public Object getOrgName() {
            return orgName;
        }

        public String getSysIdcardState() {
            return sysIdcardState;
        }

        public void setLimit(Object limit) {
            this.limit = limit;
        }

        public void setSysAreaId(String sysAreaId) {
            this.sysAreaId = sysAreaId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public void setSysSystem(String sysSystem) {
            this.sysSystem = sysSystem;
        }

        public void setSysIdcard(String sysIdcard) {
            this.sysIdcard = sysIdcard;
        }

        public void setSysLoginName(String sysLoginName) {
            this.sysLoginName = sysLoginName;
        }

        public void setSysProvince(String sysProvince) {
            this.sysProvince = sysProvince;
        }

        public void setSysRole(Object sysRole) {
            this.sysRole = sysRole;
        }

        public void setSysType(String sysType) {
            this.sysType = sysType;
        }

        public void setSysPassword(String sysPassword) {
            this.sysPassword = sysPassword;
        }

        public void setOrderByClause(Object orderByClause) {
            this.orderByClause = orderByClause;
        }

        public void setSysCity(String sysCity) {
            this.sysCity = sysCity;
        }

        public void setSysStreet(String sysStreet) {
            this.sysStreet = sysStreet;
        }

        public void setSysRoleId(Object sysRoleId) {
            this.sysRoleId = sysRoleId;
        }

        public void setSysAddress(String sysAddress) {
            this.sysAddress = sysAddress;
        }

        public void setSysState(String sysState) {
            this.sysState = sysState;
        }

        public void setSysTele(String sysTele) {
            this.sysTele = sysTele;
        }

        public void setSysResourceId(Object sysResourceId) {
            this.sysResourceId = sysResourceId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSysErrorTime(Object sysErrorTime) {
            this.sysErrorTime = sysErrorTime;
        }

        public void setSysCounty(String sysCounty) {
            this.sysCounty = sysCounty;
        }

        public void setSysTimeEt(Object sysTimeEt) {
            this.sysTimeEt = sysTimeEt;
        }

        public void setSysUserId(String sysUserId) {
            this.sysUserId = sysUserId;
        }

        public void setSysPicState(String sysPicState) {
            this.sysPicState = sysPicState;
        }

        public void setSysWay(Object sysWay) {
            this.sysWay = sysWay;
        }

        public void setSysErrorCount(String sysErrorCount) {
            this.sysErrorCount = sysErrorCount;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setOffset(Object offset) {
            this.offset = offset;
        }

        public void setSysResource(Object sysResource) {
            this.sysResource = sysResource;
        }

        public void setSysCityName(Object sysCityName) {
            this.sysCityName = sysCityName;
        }

        public void setSysProvinceName(Object sysProvinceName) {
            this.sysProvinceName = sysProvinceName;
        }

        public void setSysCountyName(Object sysCountyName) {
            this.sysCountyName = sysCountyName;
        }

        public void setSysStreetName(Object sysStreetName) {
            this.sysStreetName = sysStreetName;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setSysRemark(Object sysRemark) {
            this.sysRemark = sysRemark;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        /**
         * Like the other setters it stores the argument as given, null included. Nothing checks it
         * against sysIdcard or the outer idCardState field.
         */
        public void setSysIdcardState(String sysIdcardState) {
            this.sysIdcardState = sysIdcardState;
        }
    }
}
