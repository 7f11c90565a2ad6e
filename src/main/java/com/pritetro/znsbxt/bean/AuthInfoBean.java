/*
 * Holds one nested result as plain mutable objects: an int status code, a String message and a
 * DataBean payload, whose parts can be reached by chaining getters such as
 * getData().getBasic().getMzyName(). DataBean gathers eight single sub-records, an untyped
 * subsidyLog and ten lists of repeated records, and each SubsidyBean in turn carries two further
 * lists. No type here declares a constructor or validates, converts or derives anything. Each
 * object therefore starts with null references (and code at 0), and returns exactly what was last
 * stored. Fields are public, so direct field access and the getter/setter pairs read and write the
 * same storage. The only ordering the code needs is that a parent be set before its children are
 * navigated.
 */
package com.pritetro.znsbxt.bean;

import java.util.List;

/**
 * Top-level envelope. It overrides none of equals, hashCode or toString. Two instances holding
 * identical values therefore compare unequal with equals, act as distinct keys in a HashMap or
 * HashSet, and print as the class name plus a hash rather than their contents.
 */
public class AuthInfoBean {

    /**
     * Primitive int, so a bean whose code was never set reads 0, and that cannot be told apart
     * from a code explicitly set to 0.
     */
    public int code;
    /**
     * Starts null, and nothing substitutes an empty string. A call such as msg.length() on an
     * unset bean throws NullPointerException, so compare with the literal first or check for null.
     */
    public String msg;
    /**
     * Starts null. On a freshly built AuthInfoBean, getData() returns null and
     * getData().getBasic() therefore throws NullPointerException, so every path into the payload
     * must check this reference first.
     */
    public DataBean data;

    /**
     * Returns the primitive directly, so unlike the reference getters in this file it can never
     * yield null.
     */
    public int getCode() {
        return code;
    }

    /**
     * Stores any int, including zero and negative values; no range or set of allowed codes is
     * enforced here.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored instance itself, not a copy, so mutating the returned DataBean changes
     * what every other holder of this AuthInfoBean sees.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the given reference as is. Passing null detaches the payload and makes later getData()
     * calls return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload container. As a static nested class it can be built without an AuthInfoBean
     * instance, as new AuthInfoBean.DataBean(). Nine of its list element types (all but
     * SubsidyBean) are declared in AuthInfoBean rather than here, and resolve by simple name only
     * because they are members of the enclosing class. The single-record types, SubsidyBean,
     * SubsidyBeanLog and ListsBean are nested inside DataBean itself, so outside code names them
     * as, for example, AuthInfoBean.DataBean.BasicBean.
     */
    public static class DataBean {

        /**
         * Each single sub-record from here down to welfareLog starts null and stays null unless
         * set. A payload can therefore carry any subset of them, and callers must test each one
         * before reading its fields.
         */
        public DisabledBean disabled;
        public WelfareBean welfare;
        public BasicBean basic;
        public EcoBean eco;
        public LowBean low;
        public HealthBean health;
        public SchoolBean school;
        public WelfareLogBean welfareLog;
        /**
         * Declared as Object, unlike SubsidyBean.subsidyLog, which is a List<SubsidyBeanLog>; the
         * two fields are independent. This one holds whatever value was assigned, so code reading
         * it must check the runtime type with instanceof before casting, or a ClassCastException
         * results.
         */
        public Object subsidyLog;
        /**
         * Each list field starts null rather than empty, so a for-each loop over getFamily() on an
         * unset payload throws NullPointerException. Null and an empty list are different states
         * that callers may need to handle separately.
         */
        public List<FamilyBean> family;
        public List<AttnBean> attn;
        public List<PropertyBean> property;
        public List<IncomeBean> income;
        public List<SelfBean> self;
        /**
         * bank is a list of separate BankBean entries; it is not linked to the mzyBank and
         * mzyBankNo Strings inside WelfareBean, and nothing keeps them in step.
         */
        public List<BankBean> bank;
        public List<GuarderBean> guarder;
        public List<ReviewBean> review;
        public List<SubsidyBean> subsidy;
        /**
         * PersonPicBean uses an id field and sys-prefixed names instead of the mzy-prefixed names
         * of the records around it, so code that handles records generically by a shared mzyId
         * name cannot treat it like the others.
         */
        public List<PersonPicBean> personPic;

        /**
         * Returns the stored DisabledBean itself, so setting a field on the result updates this
         * payload directly.
         */
        public DisabledBean getDisabled() {
            return disabled;
        }

        /**
         * Keeps the reference as given. One DisabledBean assigned to two payloads is shared, so an
         * edit made through either appears in both.
         */
        public void setDisabled(DisabledBean disabled) {
            this.disabled = disabled;
        }

        public WelfareBean getWelfare() {
            return welfare;
        }

        public void setWelfare(WelfareBean welfare) {
            this.welfare = welfare;
        }

        public BasicBean getBasic() {
            return basic;
        }

        public void setBasic(BasicBean basic) {
            this.basic = basic;
        }

        public EcoBean getEco() {
            return eco;
        }

        public void setEco(EcoBean eco) {
            this.eco = eco;
        }

        public LowBean getLow() {
            return low;
        }

        public void setLow(LowBean low) {
            this.low = low;
        }

        public HealthBean getHealth() {
            return health;
        }

        public void setHealth(HealthBean health) {
            this.health = health;
        }

        public SchoolBean getSchool() {
            return school;
        }

        public void setSchool(SchoolBean school) {
            this.school = school;
        }

        public WelfareLogBean getWelfareLog() {
            return welfareLog;
        }

        public void setWelfareLog(WelfareLogBean welfareLog) {
            this.welfareLog = welfareLog;
        }

        /**
         * Returns the raw Object; its concrete type is whatever setSubsidyLog last received, or
         * null if it was never set.
         */
        public Object getSubsidyLog() {
            return subsidyLog;
        }

        public void setSubsidyLog(Object subsidyLog) {
            this.subsidyLog = subsidyLog;
        }

        /**
         * Returns the live list held in the field, so adding or removing elements through the
         * result changes the payload itself.
         */
        public List<FamilyBean> getFamily() {
            return family;
        }

        /**
         * Stores the caller's list by reference, so edits the caller makes to that list afterwards
         * also appear through getFamily(). Every list setter in DataBean works the same way.
         */
        public void setFamily(List<FamilyBean> family) {
            this.family = family;
        }

        public List<AttnBean> getAttn() {
            return attn;
        }

        public void setAttn(List<AttnBean> attn) {
            this.attn = attn;
        }

        public List<PropertyBean> getProperty() {
            return property;
        }

        public void setProperty(List<PropertyBean> property) {
            this.property = property;
        }

        public List<IncomeBean> getIncome() {
            return income;
        }

        public void setIncome(List<IncomeBean> income) {
            this.income = income;
        }

        public List<SelfBean> getSelf() {
            return self;
        }

        public void setSelf(List<SelfBean> self) {
            this.self = self;
        }

        public List<BankBean> getBank() {
            return bank;
        }

        public void setBank(List<BankBean> bank) {
            this.bank = bank;
        }

        public List<GuarderBean> getGuarder() {
            return guarder;
        }

        public void setGuarder(List<GuarderBean> guarder) {
            this.guarder = guarder;
        }

        public List<ReviewBean> getReview() {
            return review;
        }

        public void setReview(List<ReviewBean> review) {
            this.review = review;
        }

        public List<SubsidyBean> getSubsidy() {
            return subsidy;
        }

        public void setSubsidy(List<SubsidyBean> subsidy) {
            this.subsidy = subsidy;
        }

        public List<PersonPicBean> getPersonPic() {
            return personPic;
        }

        public void setPersonPic(List<PersonPicBean> personPic) {
            this.personPic = personPic;
        }

        /**
         * Single sub-record of String fields only. It carries both mzyId and mzyUserId, but
         * nothing ties either to another record's id. Matching records across the payload is left
         * to callers, who must compare the Strings with equals, not ==.
         */
        public static class DisabledBean {
            public String mzyLevel;
            public String mzyRemark;
            public String mzyNo;
            public String mzyNormal;
            public String mzyId;
            public String mzyType;
            public String mzyUserId;

            public String getMzyLevel() {
                return mzyLevel;
            }

            public void setMzyLevel(String mzyLevel) {
                this.mzyLevel = mzyLevel;
            }

            public String getMzyRemark() {
                return mzyRemark;
            }

            public void setMzyRemark(String mzyRemark) {
                this.mzyRemark = mzyRemark;
            }

            public String getMzyNo() {
                return mzyNo;
            }

            public void setMzyNo(String mzyNo) {
                this.mzyNo = mzyNo;
            }

            public String getMzyNormal() {
                return mzyNormal;
            }

            public void setMzyNormal(String mzyNormal) {
                this.mzyNormal = mzyNormal;
            }

            public String getMzyId() {
                return mzyId;
            }

            public void setMzyId(String mzyId) {
                this.mzyId = mzyId;
            }

            public String getMzyType() {
                return mzyType;
            }

            public void setMzyType(String mzyType) {
                this.mzyType = mzyType;
            }

            public String getMzyUserId() {
                return mzyUserId;
            }

            public void setMzyUserId(String mzyUserId) {
                this.mzyUserId = mzyUserId;
            }
        }

        /**
         * Sub-record mixing String and Object fields. The Object fields accept any value type, so
         * the same field may hold a String in one instance and a Number or Boolean in another.
         * Name-based access such as reflection or maps keyed by field name must use the names
         * exactly as declared, including mzyAdress and mzyTelphone.
         */
        public static class WelfareBean {

            public Object mzyAdress;
            public Object mzyArea;

            /**
             * mzyBank and mzyBankNo are plain Strings stored as given, with no format or length
             * check.
             */
            public String mzyBank;
            public String mzyBankNo;
            /**
             * Typed Object, so a count stored here is not guaranteed to be numeric. If it holds an
             * Integer 5, (String) getMzyBedCount() throws ClassCastException, while
             * String.valueOf(getMzyBedCount()) yields "5" and yields "null" when the field is
             * unset.
             */
            public Object mzyBedCount;
            public String mzyId;
            /**
             * The three mzyIs fields here are Object rather than boolean, so there is no default
             * false. An unset flag is null, and a caller deciding truthiness must choose how to
             * read null and each possible value type.
             */
            public Object mzyIsApprove;
            public Object mzyIsIcp;
            public Object mzyIsIdea;
            public String mzyLeader;
            public String mzyName;
            public String mzyPerson;
            public String mzyRemark;
            public String mzyTelphone;
            /**
             * mzyTime is a String while mzyTimeFound below is Object. Any date comparison needs
             * the caller to convert both, and nothing here fixes a format.
             */
            public String mzyTime;
            public Object mzyTimeFound;

            public Object mzyType;

            public Object getMzyAdress() {
                return mzyAdress;
            }

            public void setMzyAdress(Object mzyAdress) {
                this.mzyAdress = mzyAdress;
            }

            public Object getMzyArea() {
                return mzyArea;
            }

            public void setMzyArea(Object mzyArea) {
                this.mzyArea = mzyArea;
            }

            public String getMzyBank() {
                return mzyBank;
            }

            public void setMzyBank(String mzyBank) {
                this.mzyBank = mzyBank;
            }

            public String getMzyBankNo() {
                return mzyBankNo;
            }

            public void setMzyBankNo(String mzyBankNo) {
                this.mzyBankNo = mzyBankNo;
            }

            public Object getMzyBedCount() {
                return mzyBedCount;
            }

            public void setMzyBedCount(Object mzyBedCount) {
                this.mzyBedCount = mzyBedCount;
            }

            public String getMzyId() {
                return mzyId;
            }

            public void setMzyId(String mzyId) {
                this.mzyId = mzyId;
            }

            public Object getMzyIsApprove() {
                return mzyIsApprove;
            }

            public void setMzyIsApprove(Object mzyIsApprove) {
                this.mzyIsApprove = mzyIsApprove;
            }

            public Object getMzyIsIcp() {
                return mzyIsIcp;
            }

            public void setMzyIsIcp(Object mzyIsIcp) {
                this.mzyIsIcp = mzyIsIcp;
            }

            public Object getMzyIsIdea() {
                return mzyIsIdea;
            }

            public void setMzyIsIdea(Object mzyIsIdea) {
                this.mzyIsIdea = mzyIsIdea;
            }

            public String getMzyLeader() {
                return mzyLeader;
            }

            public void setMzyLeader(String mzyLeader) {
                this.mzyLeader = mzyLeader;
            }

            public String getMzyName() {
                return mzyName;
            }

            public void setMzyName(String mzyName) {
                this.mzyName = mzyName;
            }

            public String getMzyPerson() {
                return mzyPerson;
            }

            public void setMzyPerson(String mzyPerson) {
                this.mzyPerson = mzyPerson;
            }

            public String getMzyRemark() {
                return mzyRemark;
            }

            public void setMzyRemark(String mzyRemark) {
                this.mzyRemark = mzyRemark;
            }

            public String getMzyTelphone() {
                return mzyTelphone;
            }

            public void setMzyTelphone(String mzyTelphone) {
                this.mzyTelphone = mzyTelphone;
            }

            public String getMzyTime() {
                return mzyTime;
            }

            public void setMzyTime(String mzyTime) {
                this.mzyTime = mzyTime;
            }

            public Object getMzyTimeFound() {
                return mzyTimeFound;
            }

            public void setMzyTimeFound(Object mzyTimeFound) {
                this.mzyTimeFound = mzyTimeFound;
            }

            public Object getMzyType() {
                return mzyType;
            }

            public void setMzyType(Object mzyType) {
                this.mzyType = mzyType;
            }
        }

        /**
         * Largest sub-record. No field is computed from another: changing mzyBirth leaves mzyAge
         * as it was, and setting mzyProvince, mzyCity, mzyCounty or mzyStreet leaves mzyAddressAll
         * untouched.
         */
        public static class BasicBean {

            public String mzyBirth;
            public String mzyAddress;
            public String mzyComName;
            /**
             * mzyIsPlace, mzyIsSoldier and mzyIsPoor are Object while mzyIsLow further down is a
             * String. The same kind of test must be written differently for each: a String
             * comparison with equals for mzyIsLow, and a runtime type check for these.
             */
            public Object mzyIsPlace;
            public Object mzyIsSoldier;
            public Object mzyIsPoor;
            public String mzyCity;
            public String mzyCounty;
            public String mzyNatio;
            /**
             * mzyAreaCode and mzyArea are Object while mzyCity, mzyCounty and mzyProvince are
             * Strings. Joining them into one location text requires converting the Object ones,
             * and String.valueOf on a null one gives the text "null", not an empty string.
             */
            public Object mzyAreaCode;
            public String mzyPlaceType;
            public String mzySex;
            /**
             * Held as a String, so every character is kept exactly as set, including leading zeros
             * that a numeric type would drop. Compare values with equals.
             */
            public String mzyIdcard;
            public String mzyFeed;
            /**
             * Stored as a String, so any numeric use needs the caller to parse it.
             * Double.parseDouble(getMzyIncome()) throws NullPointerException when the field is
             * unset and NumberFormatException for "" or "12a", while "1200.50" gives 1200.5.
             */
            public String mzyIncome;
            public String mzyAddressAll;
            public Object mzyApplyOrg;
            public String mzyHealth;
            public String mzyState;
            public String mzyPlace;
            public Object mzyOrgId;
            public Object mzyArea;
            /**
             * mzyTimeBegin is a String but mzyTimeEnd is Object, so the pair cannot be compared
             * directly. A caller ordering them must convert both to one type first and decide what
             * a null end means.
             */
            public String mzyTimeBegin;
            public String mzyTime;
            public Object mzySafeguards;
            public Object mzyIsRead;
            public String mzyTel;
            /**
             * mzyAge is Object here while AttnBean.mzyAge is a String, so code shared between the
             * two must not cast blindly. An Integer 30 here needs String.valueOf to match the
             * other's "30".
             */
            public Object mzyAge;
            public String mzyProvince;
            public String mzyRemark;
            public Object mzyDraw;
            public Object mzyIsTnull;
            public String mzyPlaceAddress;
            public String mzyMarital;
            public String mzyStreet;
            public Object mzyTypeSpecial;
            public String mzyIsLow;
            public Object mzyTimeEnd;
            public String mzyName;
            public String mzyId;
            public String mzyTimeApply;
            /**
             * mzyStateJob is Object while mzyState above is a String. They are separate values,
             * and updating one leaves the other as it was.
             */
            public Object mzyStateJob;

            /**
             * Set apart by a blank line but an ordinary String field like the rest. Java gives
             * field order no meaning, so its position affects no accessor.
             */
            public String mzyNum;

            public String getMzyBirth() {
                return mzyBirth;
            }

            public void setMzyBirth(String mzyBirth) {
                this.mzyBirth = mzyBirth;
            }

            public String getMzyAddress() {
                return mzyAddress;
            }

            public void setMzyAddress(String mzyAddress) {
                this.mzyAddress = mzyAddress;
            }

            public String getMzyComName() {
                return mzyComName;
            }

            public void setMzyComName(String mzyComName) {
                this.mzyComName = mzyComName;
            }

            public Object getMzyIsPlace() {
                return mzyIsPlace;
            }

            public void setMzyIsPlace(Object mzyIsPlace) {
                this.mzyIsPlace = mzyIsPlace;
            }

            public Object getMzyIsSoldier() {
                return mzyIsSoldier;
            }

            public void setMzyIsSoldier(Object mzyIsSoldier) {
                this.mzyIsSoldier = mzyIsSoldier;
            }

            public Object getMzyIsPoor() {
                return mzyIsPoor;
            }

            public void setMzyIsPoor(Object mzyIsPoor) {
                this.mzyIsPoor = mzyIsPoor;
            }

            public String getMzyCity() {
                return mzyCity;
            }

            public void setMzyCity(String mzyCity) {
                this.mzyCity = mzyCity;
            }

            public String getMzyCounty() {
                return mzyCounty;
            }

            public void setMzyCounty(String mzyCounty) {
                this.mzyCounty = mzyCounty;
            }

            public String getMzyNatio() {
                return mzyNatio;
            }

            public void setMzyNatio(String mzyNatio) {
                this.mzyNatio = mzyNatio;
            }

            public Object getMzyAreaCode() {
                return mzyAreaCode;
            }

            public void setMzyAreaCode(Object mzyAreaCode) {
                this.mzyAreaCode = mzyAreaCode;
            }

            public String getMzyPlaceType() {
                return mzyPlaceType;
            }

            public void setMzyPlaceType(String mzyPlaceType) {
                this.mzyPlaceType = mzyPlaceType;
            }

            public String getMzySex() {
                return mzySex;
            }

            public void setMzySex(String mzySex) {
                this.mzySex = mzySex;
            }

            public String getMzyIdcard() {
                return mzyIdcard;
            }

            public void setMzyIdcard(String mzyIdcard) {
                this.mzyIdcard = mzyIdcard;
            }

            public String getMzyFeed() {
                return mzyFeed;
            }

            public void setMzyFeed(String mzyFeed) {
                this.mzyFeed = mzyFeed;
            }

            public String getMzyIncome() {
                return mzyIncome;
            }

            public void setMzyIncome(String mzyIncome) {
                this.mzyIncome = mzyIncome;
            }

            public String getMzyAddressAll() {
                return mzyAddressAll;
            }

            public void setMzyAddressAll(String mzyAddressAll) {
                this.mzyAddressAll = mzyAddressAll;
            }

            public Object getMzyApplyOrg() {
                return mzyApplyOrg;
            }

            public void setMzyApplyOrg(Object mzyApplyOrg) {
                this.mzyApplyOrg = mzyApplyOrg;
            }

            public String getMzyHealth() {
                return mzyHealth;
            }

            public void setMzyHealth(String mzyHealth) {
                this.mzyHealth = mzyHealth;
            }

            public String getMzyState() {
                return mzyState;
            }

            public void setMzyState(String mzyState) {
                this.mzyState = mzyState;
            }

            public String getMzyPlace() {
                return mzyPlace;
            }

            public void setMzyPlace(String mzyPlace) {
                this.mzyPlace = mzyPlace;
            }

            public Object getMzyOrgId() {
                return mzyOrgId;
            }

            public void setMzyOrgId(Object mzyOrgId) {
                this.mzyOrgId = mzyOrgId;
            }

            public Object getMzyArea() {
                return mzyArea;
            }

            public void setMzyArea(Object mzyArea) {
                this.mzyArea = mzyArea;
            }

            public String getMzyTimeBegin() {
                return mzyTimeBegin;
            }

            public void setMzyTimeBegin(String mzyTimeBegin) {
                this.mzyTimeBegin = mzyTimeBegin;
            }

            public String getMzyTime() {
                return mzyTime;
            }

            public void setMzyTime(String mzyTime) {
                this.mzyTime = mzyTime;
            }

            public Object getMzySafeguards() {
                return mzySafeguards;
            }

            public void setMzySafeguards(Object mzySafeguards) {
                this.mzySafeguards = mzySafeguards;
            }

            public Object getMzyIsRead() {
                return mzyIsRead;
            }

            public void setMzyIsRead(Object mzyIsRead) {
                this.mzyIsRead = mzyIsRead;
            }

            public String getMzyTel() {
                return mzyTel;
            }

            public void setMzyTel(String mzyTel) {
                this.mzyTel = mzyTel;
            }

            public Object getMzyAge() {
                return mzyAge;
            }

            public void setMzyAge(Object mzyAge) {
                this.mzyAge = mzyAge;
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

            public Object getMzyDraw() {
                return mzyDraw;
            }

            public void setMzyDraw(Object mzyDraw) {
                this.mzyDraw = mzyDraw;
            }

            public Object getMzyIsTnull() {
                return mzyIsTnull;
            }

            public void setMzyIsTnull(Object mzyIsTnull) {
                this.mzyIsTnull = mzyIsTnull;
            }

            public String getMzyPlaceAddress() {
                return mzyPlaceAddress;
            }

            public void setMzyPlaceAddress(String mzyPlaceAddress) {
                this.mzyPlaceAddress = mzyPlaceAddress;
            }

            public String getMzyMarital() {
                return mzyMarital;
            }

            public void setMzyMarital(String mzyMarital) {
                this.mzyMarital = mzyMarital;
            }

            public String getMzyStreet() {
                return mzyStreet;
            }

            public void setMzyStreet(String mzyStreet) {
                this.mzyStreet = mzyStreet;
            }

            public Object getMzyTypeSpecial() {
                return mzyTypeSpecial;
            }

            public void setMzyTypeSpecial(Object mzyTypeSpecial) {
                this.mzyTypeSpecial = mzyTypeSpecial;
            }

            public String getMzyIsLow() {
                return mzyIsLow;
            }

            public void setMzyIsLow(String mzyIsLow) {
                this.mzyIsLow = mzyIsLow;
            }

            public Object getMzyTimeEnd() {
                return mzyTimeEnd;
            }

            public void setMzyTimeEnd(Object mzyTimeEnd) {
                this.mzyTimeEnd = mzyTimeEnd;
            }

            public String getMzyName() {
                return mzyName;
            }

            public void setMzyName(String mzyName) {
                this.mzyName = mzyName;
            }

            public String getMzyId() {
                return mzyId;
            }

            public void setMzyId(String mzyId) {
                this.mzyId = mzyId;
            }

            public String getMzyTimeApply() {
                return mzyTimeApply;
            }

            public void setMzyTimeApply(String mzyTimeApply) {
                this.mzyTimeApply = mzyTimeApply;
            }

            public Object getMzyStateJob() {
                return mzyStateJob;
            }

            public void setMzyStateJob(Object mzyStateJob) {
                this.mzyStateJob = mzyStateJob;
            }

            public String getMzyNum() {
                return mzyNum;
            }

            public void setMzyNum(String mzyNum) {
                this.mzyNum = mzyNum;
            }
        }

        /**
         * Sub-record of ten String fields, several of which share names with BasicBean fields
         * (mzyState, mzyHealth, mzyIncome, mzyRemark, mzyTime). Values are stored per object, so
         * EcoBean.mzyIncome and BasicBean.mzyIncome can differ, and nothing reconciles them.
         */
        public static class EcoBean {

            public String mzyState;
            public String mzyHealth;
            public String mzyUserId;
            public String mzySource;
            public String mzySocial;
            public String mzyIncome;
            public String mzyRemark;
            public String mzyId;
            public String mzySystem;
            /**
             * A time kept as a String. No parsing or format check happens on set, so any text is
             * stored and returned unchanged.
             */
            public String mzyTime;

            public String getMzyState() {
                return mzyState;
            }

            public void setMzyState(String mzyState) {
                this.mzyState = mzyState;
            }

            public String getMzyHealth() {
                return mzyHealth;
            }

            public void setMzyHealth(String mzyHealth) {
                this.mzyHealth = mzyHealth;
            }

            public String getMzyUserId() {
                return mzyUserId;
            }

            public void setMzyUserId(String mzyUserId) {
                this.mzyUserId = mzyUserId;
            }

            public String getMzySource() {
                return mzySource;
            }

            public void setMzySource(String mzySource) {
                this.mzySource = mzySource;
            }

            public String getMzySocial() {
                return mzySocial;
            }

            public void setMzySocial(String mzySocial) {
                this.mzySocial = mzySocial;
            }

            public String getMzyIncome() {
                return mzyIncome;
            }

            public void setMzyIncome(String mzyIncome) {
                this.mzyIncome = mzyIncome;
            }

            public String getMzyRemark() {
                return mzyRemark;
            }

            public void setMzyRemark(String mzyRemark) {
                this.mzyRemark = mzyRemark;
            }

            public String getMzyId() {
                return mzyId;
            }

            public void setMzyId(String mzyId) {
                this.mzyId = mzyId;
            }

            public String getMzySystem() {
                return mzySystem;
            }

            public void setMzySystem(String mzySystem) {
                this.mzySystem = mzySystem;
            }

            public String getMzyTime() {
                return mzyTime;
            }

            public void setMzyTime(String mzyTime) {
                this.mzyTime = mzyTime;
            }
        }

        /**
         * Sub-record pairing String location fields (mzyProvince, mzyCity, mzyCounty, mzyStreet)
         * with Object fields of the same stem plus Name. Each field in a pair is set on its own,
         * so setting mzyCity never fills mzyCityName. A caller showing a location must decide
         * which field to read when only one is present.
         */
        public static class LowBean {

            public String mzyNormal;
            public String mzyState;
            public String mzyCounty;
            public Object mzyStreetName;
            public String mzyAddress;
            public Object mzyTypeSalve;
            public String mzyCity;
            public String mzyRemark;
            public String mzyReason;
            public String mzyNum;
            public Object mzyFamilyNum;
            public Object mzyProvinceName;
            public String mzyType;
            /**
             * The mzyType-prefixed companions (mzyTypeSalve, mzyTypePay, mzyTypeBusiness,
             * mzyTypeRam) are Object while mzyType itself is a String, so only mzyType can be
             * compared with String.equals without a type check.
             */
            public Object mzyTypePay;
            public String mzyUserId;
            public String mzyId;
            public Object mzyTypeBusiness;
            public Object mzyCountyName;
            public String mzyProvince;
            public Object mzyCityName;
            public String mzyLowNo;
            public Object mzyTypeRam;
            public String mzyStreet;

            /**
             * Declared last, although its getter and setter come first in the class. Java ignores
             * declaration order for fields and methods, so reordering either changes nothing at
             * runtime.
             */
            public String mzyPlaceId;

            public String getMzyPlaceId() {
                return mzyPlaceId;
            }

            public void setMzyPlaceId(String mzyPlaceId) {
                this.mzyPlaceId = mzyPlaceId;
            }

            public String getMzyNormal() {
                return mzyNormal;
            }

            public void setMzyNormal(String mzyNormal) {
                this.mzyNormal = mzyNormal;
            }

            public String getMzyState() {
                return mzyState;
            }

            public void setMzyState(String mzyState) {
                this.mzyState = mzyState;
            }

            public String getMzyCounty() {
                return mzyCounty;
            }

            public void setMzyCounty(String mzyCounty) {
                this.mzyCounty = mzyCounty;
            }

            public Object getMzyStreetName() {
                return mzyStreetName;
            }

            public void setMzyStreetName(Object mzyStreetName) {
                this.mzyStreetName = mzyStreetName;
            }

            public String getMzyAddress() {
                return mzyAddress;
            }

            public void setMzyAddress(String mzyAddress) {
                this.mzyAddress = mzyAddress;
            }

            public Object getMzyTypeSalve() {
                return mzyTypeSalve;
            }

            public void setMzyTypeSalve(Object mzyTypeSalve) {
                this.mzyTypeSalve = mzyTypeSalve;
            }

            public String getMzyCity() {
                return mzyCity;
            }

            public void setMzyCity(String mzyCity) {
                this.mzyCity = mzyCity;
            }

            public String getMzyRemark() {
                return mzyRemark;
            }

            public void setMzyRemark(String mzyRemark) {
                this.mzyRemark = mzyRemark;
            }

            public String getMzyReason() {
                return mzyReason;
            }

            public void setMzyReason(String mzyReason) {
                this.mzyReason = mzyReason;
            }

            public String getMzyNum() {
                return mzyNum;
            }

            public void setMzyNum(String mzyNum) {
                this.mzyNum = mzyNum;
            }

            public Object getMzyFamilyNum() {
                return mzyFamilyNum;
            }

            public void setMzyFamilyNum(Object mzyFamilyNum) {
                this.mzyFamilyNum = mzyFamilyNum;
            }

            public Object getMzyProvinceName() {
                return mzyProvinceName;
            }

            public void setMzyProvinceName(Object mzyProvinceName) {
                this.mzyProvinceName = mzyProvinceName;
            }

            public String getMzyType() {
                return mzyType;
            }

            public void setMzyType(String mzyType) {
                this.mzyType = mzyType;
            }

            public Object getMzyTypePay() {
                return mzyTypePay;
            }

            public void setMzyTypePay(Object mzyTypePay) {
                this.mzyTypePay = mzyTypePay;
            }

            public String getMzyUserId() {
                return mzyUserId;
            }

            public void setMzyUserId(String mzyUserId) {
                this.mzyUserId = mzyUserId;
            }

            public String getMzyId() {
                return mzyId;
            }

            public void setMzyId(String mzyId) {
                this.mzyId = mzyId;
            }

            public Object getMzyTypeBusiness() {
                return mzyTypeBusiness;
            }

            public void setMzyTypeBusiness(Object mzyTypeBusiness) {
                this.mzyTypeBusiness = mzyTypeBusiness;
            }

            public Object getMzyCountyName() {
                return mzyCountyName;
            }

            public void setMzyCountyName(Object mzyCountyName) {
                this.mzyCountyName = mzyCountyName;
            }

            public String getMzyProvince() {
                return mzyProvince;
            }

            public void setMzyProvince(String mzyProvince) {
                this.mzyProvince = mzyProvince;
            }

            public Object getMzyCityName() {
                return mzyCityName;
            }

            public void setMzyCityName(Object mzyCityName) {
                this.mzyCityName = mzyCityName;
            }

            public String getMzyLowNo() {
                return mzyLowNo;
            }

            public void setMzyLowNo(String mzyLowNo) {
                this.mzyLowNo = mzyLowNo;
            }

            public Object getMzyTypeRam() {
                return mzyTypeRam;
            }

            public void setMzyTypeRam(Object mzyTypeRam) {
                this.mzyTypeRam = mzyTypeRam;
            }

            public String getMzyStreet() {
                return mzyStreet;
            }

            public void setMzyStreet(String mzyStreet) {
                this.mzyStreet = mzyStreet;
            }
        }

        /**
         * Sub-record with String and Object fields side by side. mzyIsLive, mzyIsSelf, mzyIsWit,
         * mzyAids and mzyLabor are Object, so an unset value is null rather than false, and each
         * read must handle null and whatever type was assigned.
         */
        public static class HealthBean {
            public Object mzyAids;
            public String mzyBlood;
            /**
             * A String with no enforced link to DisabledBean.mzyId or mzyNo. A caller joining the
             * two records must compare them with equals and cope with either side being null, for
             * example by using java.util.Objects.equals.
             */
            public String mzyDisabilityId;
            public String mzyDisease;
            public String mzyId;
            public String mzyIllnessType;
            public Object mzyIsLive;
            public Object mzyIsSelf;
            public Object mzyIsWit;
            public Object mzyLabor;
            public String mzyLose;
            public String mzyMental;
            public String mzyRemark;
            public String mzyState;
            public String mzySystem;
            public String mzyTime;

            /**
             * mzyUserId appears in most record types here. Nothing checks that the sub-records
             * placed in one DataBean carry equal values in it, so records with differing values
             * are held together as given.
             */
            public String mzyUserId;

            public Object getMzyAids() {
                return mzyAids;
            }

            public void setMzyAids(Object mzyAids) {
                this.mzyAids = mzyAids;
            }

            public String getMzyBlood() {
                return mzyBlood;
            }

            public void setMzyBlood(String mzyBlood) {
                this.mzyBlood = mzyBlood;
            }

            public String getMzyDisabilityId() {
                return mzyDisabilityId;
            }

            public void setMzyDisabilityId(String mzyDisabilityId) {
                this.mzyDisabilityId = mzyDisabilityId;
            }

            public String getMzyDisease() {
                return mzyDisease;
            }

            public void setMzyDisease(String mzyDisease) {
                this.mzyDisease = mzyDisease;
            }

            public String getMzyId() {
                return mzyId;
            }

            public void setMzyId(String mzyId) {
                this.mzyId = mzyId;
            }

            public String getMzyIllnessType() {
                return mzyIllnessType;
            }

            public void setMzyIllnessType(String mzyIllnessType) {
                this.mzyIllnessType = mzyIllnessType;
            }

            public Object getMzyIsLive() {
                return mzyIsLive;
            }

            public void setMzyIsLive(Object mzyIsLive) {
                this.mzyIsLive = mzyIsLive;
            }

            public Object getMzyIsSelf() {
                return mzyIsSelf;
            }

            public void setMzyIsSelf(Object mzyIsSelf) {
                this.mzyIsSelf = mzyIsSelf;
            }

            public Object getMzyIsWit() {
                return mzyIsWit;
            }

            public void setMzyIsWit(Object mzyIsWit) {
                this.mzyIsWit = mzyIsWit;
            }

            public Object getMzyLabor() {
                return mzyLabor;
            }

            public void setMzyLabor(Object mzyLabor) {
                this.mzyLabor = mzyLabor;
            }

            public String getMzyLose() {
                return mzyLose;
            }

            public void setMzyLose(String mzyLose) {
                this.mzyLose = mzyLose;
            }

            public String getMzyMental() {
                return mzyMental;
            }

            public void setMzyMental(String mzyMental) {
                this.mzyMental = mzyMental;
            }

            public String getMzyRemark() {
                return mzyRemark;
            }

            public void setMzyRemark(String mzyRemark) {
                this.mzyRemark = mzyRemark;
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

            public String getMzyTime() {
                return mzyTime;
            }

            public void setMzyTime(String mzyTime) {
                this.mzyTime = mzyTime;
            }

            public String getMzyUserId() {
                return mzyUserId;
            }

            public void setMzyUserId(String mzyUserId) {
                this.mzyUserId = mzyUserId;
            }
        }

        /**
         * Smallest single sub-record: four Strings, each null until set. It is reached through
         * DataBean.getSchool(), which may itself return null.
         */
        public static class SchoolBean {

            public String mzyRemark;
            public String mzySchool;
            public String mzyId;
            public String mzyUserId;

            public String getMzyRemark() {
                return mzyRemark;
            }

            public void setMzyRemark(String mzyRemark) {
                this.mzyRemark = mzyRemark;
            }

            public String getMzySchool() {
                return mzySchool;
            }

            public void setMzySchool(String mzySchool) {
                this.mzySchool = mzySchool;
            }

            public String getMzyId() {
                return mzyId;
            }

            public void setMzyId(String mzyId) {
                this.mzyId = mzyId;
            }

            public String getMzyUserId() {
                return mzyUserId;
            }

            public void setMzyUserId(String mzyUserId) {
                this.mzyUserId = mzyUserId;
            }
        }

        /**
         * Single sub-record of String fields only. mzyWelfareId is just another String; nothing
         * ties it to WelfareBean.mzyId, so callers that rely on such a link must check it
         * themselves with equals.
         */
        public static class WelfareLogBean {

            public String mzyBirthday;
            public String mzyCruelLevel;
            public String mzyCruelType;
            public String mzyId;
            public String mzyName;
            public String mzyRemark;
            public String mzySex;
            public String mzyTime;
            public String mzyUserId;
            public String mzyWelfareId;


            public String getMzyBirthday() {
                return mzyBirthday;
            }

            public void setMzyBirthday(String mzyBirthday) {
                this.mzyBirthday = mzyBirthday;
            }

            public String getMzyCruelLevel() {
                return mzyCruelLevel;
            }

            public void setMzyCruelLevel(String mzyCruelLevel) {
                this.mzyCruelLevel = mzyCruelLevel;
            }

            public String getMzyCruelType() {
                return mzyCruelType;
            }

            public void setMzyCruelType(String mzyCruelType) {
                this.mzyCruelType = mzyCruelType;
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

            public String getMzyTime() {
                return mzyTime;
            }

            public void setMzyTime(String mzyTime) {
                this.mzyTime = mzyTime;
            }

            public String getMzyUserId() {
                return mzyUserId;
            }

            public void setMzyUserId(String mzyUserId) {
                this.mzyUserId = mzyUserId;
            }

            public String getMzyWelfareId() {
                return mzyWelfareId;
            }

            public void setMzyWelfareId(String mzyWelfareId) {
                this.mzyWelfareId = mzyWelfareId;
            }
        }

        /**
         * Element type of DataBean.subsidy. Each element owns two nested lists, subsidyLog and
         * lists, both null until set. Reaching a SubsidyBeanLog takes getData(), getSubsidy(), an
         * element and getSubsidyLog(), with a null check at each step.
         */
        public static class SubsidyBean {

            /**
             * mzyMoneyChange and mzyMoneyType are Object while mzyMoney is a String, so arithmetic
             * over them needs each value converted by the caller. For example, new
             * java.math.BigDecimal(getMzyMoney()) turns "150.00" into exactly 150.00, while a null
             * value throws NullPointerException.
             */
            public Object mzyMoneyChange;
            public String mzyState;
            public Object mzyLabor;
            public String mzyNormal;
            public Object mzyMoneyType;
            public String mzyId;
            /**
             * Object in this class, though mzyRemark is a String in every other record that has
             * it. getMzyRemark() here therefore cannot be assigned to a String without a cast.
             */
            public Object mzyRemark;
            public String mzyMoney;
            /**
             * mzyTimeOver, mzyTimeBegin and mzyTimeApply are Strings with no enforced order;
             * nothing checks that one precedes another.
             */
            public String mzyTimeOver;
            public String mzyType;
            public String mzyTimeBegin;
            public String mzyUserId;
            public String mzyUserType;
            public String mzyTimeApply;
            /**
             * Typed list of SubsidyBeanLog, unlike DataBean.subsidyLog, which is a bare Object.
             * The two are separate fields, and setting one leaves the other untouched.
             */
            public List<SubsidyBeanLog> subsidyLog;
            /**
             * Holds ListsBean entries. As with every list in this file, the reference is stored
             * and returned as is, so null, empty and shared lists all pass through unchanged.
             */
            public List<ListsBean> lists;

            public Object getMzyMoneyChange() {
                return mzyMoneyChange;
            }

            public void setMzyMoneyChange(Object mzyMoneyChange) {
                this.mzyMoneyChange = mzyMoneyChange;
            }

            public String getMzyState() {
                return mzyState;
            }

            public void setMzyState(String mzyState) {
                this.mzyState = mzyState;
            }

            public Object getMzyLabor() {
                return mzyLabor;
            }

            public void setMzyLabor(Object mzyLabor) {
                this.mzyLabor = mzyLabor;
            }

            public String getMzyNormal() {
                return mzyNormal;
            }

            public void setMzyNormal(String mzyNormal) {
                this.mzyNormal = mzyNormal;
            }

            public Object getMzyMoneyType() {
                return mzyMoneyType;
            }

            public void setMzyMoneyType(Object mzyMoneyType) {
                this.mzyMoneyType = mzyMoneyType;
            }

            public String getMzyId() {
                return mzyId;
            }

            public void setMzyId(String mzyId) {
                this.mzyId = mzyId;
            }

            public Object getMzyRemark() {
                return mzyRemark;
            }

            public void setMzyRemark(Object mzyRemark) {
                this.mzyRemark = mzyRemark;
            }

            public String getMzyMoney() {
                return mzyMoney;
            }

            public void setMzyMoney(String mzyMoney) {
                this.mzyMoney = mzyMoney;
            }

            public String getMzyTimeOver() {
                return mzyTimeOver;
            }

            public void setMzyTimeOver(String mzyTimeOver) {
                this.mzyTimeOver = mzyTimeOver;
            }

            public String getMzyType() {
                return mzyType;
            }

            public void setMzyType(String mzyType) {
                this.mzyType = mzyType;
            }

            public String getMzyTimeBegin() {
                return mzyTimeBegin;
            }

            public void setMzyTimeBegin(String mzyTimeBegin) {
                this.mzyTimeBegin = mzyTimeBegin;
            }

            public String getMzyUserId() {
                return mzyUserId;
            }

            public void setMzyUserId(String mzyUserId) {
                this.mzyUserId = mzyUserId;
            }

            public String getMzyUserType() {
                return mzyUserType;
            }

            public void setMzyUserType(String mzyUserType) {
                this.mzyUserType = mzyUserType;
            }

            public String getMzyTimeApply() {
                return mzyTimeApply;
            }

            public void setMzyTimeApply(String mzyTimeApply) {
                this.mzyTimeApply = mzyTimeApply;
            }

            /**
             * Returns the list itself. No element's mzySubsidyId is checked against this
             * SubsidyBean's mzyId, so the attached logs can carry any id.
             */
            public List<SubsidyBeanLog> getSubsidyLog() {
                return subsidyLog;
            }

            public void setSubsidyLog(List<SubsidyBeanLog> subsidyLog) {
                this.subsidyLog = subsidyLog;
            }

            public List<ListsBean> getLists() {
                return lists;
            }

            public void setLists(List<ListsBean> lists) {
                this.lists = lists;
            }
        }

        /**
         * Element type of SubsidyBean.subsidyLog, with String fields only. It is nested in
         * DataBean, so outside code names it AuthInfoBean.DataBean.SubsidyBeanLog.
         */
        public static class SubsidyBeanLog {

            public String mzyId;
            /**
             * A String here as in SubsidyBean and ReviewBean. Summing the logs requires parsing
             * each entry, and a single null or non-numeric entry throws when parsed, so a total
             * over the list needs a guard per element.
             */
            public String mzyMoney;
            public String mzyRemark;
            public String mzySubsidyId;
            public String mzyTime;
            public String mzyUserId;

            public String getMzyId() {
                return mzyId;
            }

            public void setMzyId(String mzyId) {
                this.mzyId = mzyId;
            }

            public String getMzyMoney() {
                return mzyMoney;
            }

            public void setMzyMoney(String mzyMoney) {
                this.mzyMoney = mzyMoney;
            }

            public String getMzyRemark() {
                return mzyRemark;
            }

            public void setMzyRemark(String mzyRemark) {
                this.mzyRemark = mzyRemark;
            }

            public String getMzySubsidyId() {
                return mzySubsidyId;
            }

            public void setMzySubsidyId(String mzySubsidyId) {
                this.mzySubsidyId = mzySubsidyId;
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

            public void setMzyUserId(String mzyUserId) {
                this.mzyUserId = mzyUserId;
            }
        }

        /**
         * Element type of SubsidyBean.lists. mzySample is Object while mzySampleId is a String;
         * the two are stored independently, so holding one does not imply the other is set.
         */
        public static class ListsBean {

            public String mzyId;
            public Object mzySample;
            public String mzyName;
            /**
             * A String, so Integer.parseInt(getMzyCount()) gives 3 for "3" but throws
             * NumberFormatException for "3.0", for "" and for an unset null.
             */
            public String mzyCount;
            public String mzyUserType;
            public String mzySampleId;
            public String mzyPlaceType;
            public String mzyType;
            public String mzyRemark;

            public String getMzyId() {
                return mzyId;
            }

            public void setMzyId(String mzyId) {
                this.mzyId = mzyId;
            }

            public Object getMzySample() {
                return mzySample;
            }

            public void setMzySample(Object mzySample) {
                this.mzySample = mzySample;
            }

            public String getMzyName() {
                return mzyName;
            }

            public void setMzyName(String mzyName) {
                this.mzyName = mzyName;
            }

            public String getMzyCount() {
                return mzyCount;
            }

            public void setMzyCount(String mzyCount) {
                this.mzyCount = mzyCount;
            }

            public String getMzyUserType() {
                return mzyUserType;
            }

            public void setMzyUserType(String mzyUserType) {
                this.mzyUserType = mzyUserType;
            }

            public String getMzySampleId() {
                return mzySampleId;
            }

            public void setMzySampleId(String mzySampleId) {
                this.mzySampleId = mzySampleId;
            }

            public String getMzyPlaceType() {
                return mzyPlaceType;
            }

            public void setMzyPlaceType(String mzyPlaceType) {
                this.mzyPlaceType = mzyPlaceType;
            }

            public String getMzyType() {
                return mzyType;
            }

            public void setMzyType(String mzyType) {
                this.mzyType = mzyType;
            }

            public String getMzyRemark() {
                return mzyRemark;
            }

            public void setMzyRemark(String mzyRemark) {
                this.mzyRemark = mzyRemark;
            }
        }
    }

    /**
     * Element type of DataBean.personPic, declared at the AuthInfoBean level. Unlike the other
     * records it uses id and sys-prefixed names, and its time fields other than sysTime are Object
     * while sysTime is a String.
     */
    public static class PersonPicBean {

        public String id;

        public Object sysOrgId;
        public Object timeNextStart;
        public String sysType;
        public String sysName;
        public String sysObjectId;
        public Object timeNextEnd;
        public Object timeEt;
        public String sysTime;
        public String sysSystem;
        public Object sysRemark;
        public String sysUserId;
        /**
         * Stored exactly as set, with no format or emptiness check. Code that loads from it must
         * handle null and text it cannot use.
         */
        public String sysUrl;
        public String sysPersonType;



        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getSysOrgId() {
            return sysOrgId;
        }

        public void setSysOrgId(Object sysOrgId) {
            this.sysOrgId = sysOrgId;
        }

        public String getSysType() {
            return sysType;
        }

        public void setSysType(String sysType) {
            this.sysType = sysType;
        }

        public String getSysName() {
            return sysName;
        }

        public void setSysName(String sysName) {
            this.sysName = sysName;
        }

        public String getSysObjectId() {
            return sysObjectId;
        }

        public void setSysObjectId(String sysObjectId) {
            this.sysObjectId = sysObjectId;
        }

        public Object getTimeNextEnd() {
            return timeNextEnd;
        }

        public void setTimeNextEnd(Object timeNextEnd) {
            this.timeNextEnd = timeNextEnd;
        }

        public Object getTimeEt() {
            return timeEt;
        }

        public void setTimeEt(Object timeEt) {
            this.timeEt = timeEt;
        }

        public String getSysTime() {
            return sysTime;
        }

        public void setSysTime(String sysTime) {
            this.sysTime = sysTime;
        }

        public String getSysSystem() {
            return sysSystem;
        }

        public void setSysSystem(String sysSystem) {
            this.sysSystem = sysSystem;
        }

        public Object getSysRemark() {
            return sysRemark;
        }

        public void setSysRemark(Object sysRemark) {
            this.sysRemark = sysRemark;
        }

        public String getSysUserId() {
            return sysUserId;
        }

        public void setSysUserId(String sysUserId) {
            this.sysUserId = sysUserId;
        }

        public String getSysUrl() {
            return sysUrl;
        }

        public void setSysUrl(String sysUrl) {
            this.sysUrl = sysUrl;
        }

        public String getSysPersonType() {
            return sysPersonType;
        }

        public void setSysPersonType(String sysPersonType) {
            this.sysPersonType = sysPersonType;
        }

        /**
         * This getter and its setter sit at the end although the field is declared near the top;
         * the pair behaves like the others. timeNextStart, timeNextEnd and timeEt are all Object.
         */
        public Object getTimeNextStart() {
            return timeNextStart;
        }

        public void setTimeNextStart(Object timeNextStart) {
            this.timeNextStart = timeNextStart;
        }
    }

    /**
     * Element type of DataBean.family. All fields are Strings except mzyObjectId, which is Object.
     * Each entry is independent, and the list may hold duplicates, since nothing compares entries.
     */
    public static class FamilyBean {

        public Object mzyObjectId;
        public String mzyAddress;
        public String mzyJob;
        public String mzyState;
        public String mzyUserId;
        public String mzyTel;
        public String mzyId;
        public String mzyIncome;
        public String mzyRemark;
        public String mzySex;
        public String mzyIdcard;
        public String mzyPlace;
        public String mzyName;
        /**
         * No set of allowed values is enforced for this String. GuarderBean, AttnBean and BankBean
         * each keep their own separate mzyRelation field.
         */
        public String mzyRelation;
        public String mzyPlaceType;

        public Object getMzyObjectId() {
            return mzyObjectId;
        }

        public void setMzyObjectId(Object mzyObjectId) {
            this.mzyObjectId = mzyObjectId;
        }

        public String getMzyAddress() {
            return mzyAddress;
        }

        public void setMzyAddress(String mzyAddress) {
            this.mzyAddress = mzyAddress;
        }

        public String getMzyJob() {
            return mzyJob;
        }

        public void setMzyJob(String mzyJob) {
            this.mzyJob = mzyJob;
        }

        public String getMzyState() {
            return mzyState;
        }

        public void setMzyState(String mzyState) {
            this.mzyState = mzyState;
        }

        public String getMzyUserId() {
            return mzyUserId;
        }

        public void setMzyUserId(String mzyUserId) {
            this.mzyUserId = mzyUserId;
        }

        public String getMzyTel() {
            return mzyTel;
        }

        public void setMzyTel(String mzyTel) {
            this.mzyTel = mzyTel;
        }

        public String getMzyId() {
            return mzyId;
        }

        public void setMzyId(String mzyId) {
            this.mzyId = mzyId;
        }

        public String getMzyIncome() {
            return mzyIncome;
        }

        public void setMzyIncome(String mzyIncome) {
            this.mzyIncome = mzyIncome;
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

        public String getMzyIdcard() {
            return mzyIdcard;
        }

        public void setMzyIdcard(String mzyIdcard) {
            this.mzyIdcard = mzyIdcard;
        }

        public String getMzyPlace() {
            return mzyPlace;
        }

        public void setMzyPlace(String mzyPlace) {
            this.mzyPlace = mzyPlace;
        }

        public String getMzyName() {
            return mzyName;
        }

        public void setMzyName(String mzyName) {
            this.mzyName = mzyName;
        }

        public String getMzyRelation() {
            return mzyRelation;
        }

        public void setMzyRelation(String mzyRelation) {
            this.mzyRelation = mzyRelation;
        }

        public String getMzyPlaceType() {
            return mzyPlaceType;
        }

        public void setMzyPlaceType(String mzyPlaceType) {
            this.mzyPlaceType = mzyPlaceType;
        }
    }

    /**
     * Element type of DataBean.attn, with String fields only, so every getter here returns a
     * String or null and none needs a cast.
     */
    public static class AttnBean {

        public String mzyAge;
        public String mzyCardId;
        public String mzyId;
        public String mzyName;
        /**
         * A String, so whatever it contains is held as plain text; nothing here loads, decodes or
         * checks it.
         */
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

        public void setMzyUserId(String mzyUserId) {
            this.mzyUserId = mzyUserId;
        }
    }

    /**
     * Element type of DataBean.property, with String fields only. mzyParam1 and mzyParam2 carry no
     * meaning in this class beyond their stored values, and nothing validates them.
     */
    public static class PropertyBean {

        public String mzyParam1;
        public String mzyParam2;
        public String mzyProperty;
        public String mzyRemark;
        public String mzyType;
        public String mzyId;
        public String mzyUserId;

        public String getMzyParam1() {
            return mzyParam1;
        }

        public void setMzyParam1(String mzyParam1) {
            this.mzyParam1 = mzyParam1;
        }

        public String getMzyParam2() {
            return mzyParam2;
        }

        public void setMzyParam2(String mzyParam2) {
            this.mzyParam2 = mzyParam2;
        }

        public String getMzyProperty() {
            return mzyProperty;
        }

        public void setMzyProperty(String mzyProperty) {
            this.mzyProperty = mzyProperty;
        }

        public String getMzyRemark() {
            return mzyRemark;
        }

        public void setMzyRemark(String mzyRemark) {
            this.mzyRemark = mzyRemark;
        }

        public String getMzyType() {
            return mzyType;
        }

        public void setMzyType(String mzyType) {
            this.mzyType = mzyType;
        }

        public String getMzyId() {
            return mzyId;
        }

        public void setMzyId(String mzyId) {
            this.mzyId = mzyId;
        }

        public String getMzyUserId() {
            return mzyUserId;
        }

        public void setMzyUserId(String mzyUserId) {
            this.mzyUserId = mzyUserId;
        }
    }

    /**
     * Element type of DataBean.income. mzyIncome here is a String like BasicBean.mzyIncome, and
     * nothing in this file sums the list into that field. A total must be computed by the caller,
     * parsing each entry and guarding against null.
     */
    public static class IncomeBean {

        public String mzyName;
        public String mzyIncome;
        public String mzyUserId;
        public String mzyId;
        public String mzyRemark;
        public String mzyType;

        public String getMzyName() {
            return mzyName;
        }

        public void setMzyName(String mzyName) {
            this.mzyName = mzyName;
        }

        public String getMzyIncome() {
            return mzyIncome;
        }

        public void setMzyIncome(String mzyIncome) {
            this.mzyIncome = mzyIncome;
        }

        public String getMzyUserId() {
            return mzyUserId;
        }

        public void setMzyUserId(String mzyUserId) {
            this.mzyUserId = mzyUserId;
        }

        public String getMzyId() {
            return mzyId;
        }

        public void setMzyId(String mzyId) {
            this.mzyId = mzyId;
        }

        public String getMzyRemark() {
            return mzyRemark;
        }

        public void setMzyRemark(String mzyRemark) {
            this.mzyRemark = mzyRemark;
        }

        public String getMzyType() {
            return mzyType;
        }

        public void setMzyType(String mzyType) {
            this.mzyType = mzyType;
        }
    }

    /**
     * Element type of DataBean.self: five Strings, none checked or derived.
     */
    public static class SelfBean {

        public String mzyState;
        public String mzyName;
        public String mzyUserId;
        public String mzyId;
        public String mzyRemark;

        public String getMzyState() {
            return mzyState;
        }

        public void setMzyState(String mzyState) {
            this.mzyState = mzyState;
        }

        public String getMzyName() {
            return mzyName;
        }

        public void setMzyName(String mzyName) {
            this.mzyName = mzyName;
        }

        public String getMzyUserId() {
            return mzyUserId;
        }

        public void setMzyUserId(String mzyUserId) {
            this.mzyUserId = mzyUserId;
        }

        public String getMzyId() {
            return mzyId;
        }

        public void setMzyId(String mzyId) {
            this.mzyId = mzyId;
        }

        public String getMzyRemark() {
            return mzyRemark;
        }

        public void setMzyRemark(String mzyRemark) {
            this.mzyRemark = mzyRemark;
        }
    }

    /**
     * Element type of DataBean.bank. mzyBankNo is a String, so leading zeros and digit runs longer
     * than a long can hold are kept exactly; compare values with equals rather than converting
     * them to a number.
     */
    public static class BankBean {

        public String mzyBankName;
        public String mzyBankNo;
        public String mzyName;
        public String mzyRelation;
        public String mzyTel;
        public String mzyRemark;
        public String mzyUserId;
        public String mzyId;

        public String getMzyBankName() {
            return mzyBankName;
        }

        public void setMzyBankName(String mzyBankName) {
            this.mzyBankName = mzyBankName;
        }

        public String getMzyBankNo() {
            return mzyBankNo;
        }

        public void setMzyBankNo(String mzyBankNo) {
            this.mzyBankNo = mzyBankNo;
        }

        public String getMzyName() {
            return mzyName;
        }

        public void setMzyName(String mzyName) {
            this.mzyName = mzyName;
        }

        public String getMzyRelation() {
            return mzyRelation;
        }

        public void setMzyRelation(String mzyRelation) {
            this.mzyRelation = mzyRelation;
        }

        public String getMzyTel() {
            return mzyTel;
        }

        public void setMzyTel(String mzyTel) {
            this.mzyTel = mzyTel;
        }

        public String getMzyRemark() {
            return mzyRemark;
        }

        public void setMzyRemark(String mzyRemark) {
            this.mzyRemark = mzyRemark;
        }

        public String getMzyUserId() {
            return mzyUserId;
        }

        public void setMzyUserId(String mzyUserId) {
            this.mzyUserId = mzyUserId;
        }

        public String getMzyId() {
            return mzyId;
        }

        public void setMzyId(String mzyId) {
            this.mzyId = mzyId;
        }
    }

    /**
     * Element type of DataBean.guarder, with String fields only. Several names match BasicBean
     * fields (mzyComName, mzyPlaceAddress, mzyPlaceType, mzyIdcard), but storage is entirely
     * separate, and a value set on one record does not appear on the other.
     */
    public static class GuarderBean {

        public String mzyAddress;
        public String mzyJob;
        public String mzyUserId;
        public String mzyId;
        public String mzyComName;
        public String mzyIdcard;
        public String mzyName;
        public String mzyPlaceAddress;
        public String mzySex;
        public String mzyRemark;
        public String mzyPlaceType;
        public String mzyRelation;
        public String mzyTel;

        public String getMzyAddress() {
            return mzyAddress;
        }

        public void setMzyAddress(String mzyAddress) {
            this.mzyAddress = mzyAddress;
        }

        public String getMzyJob() {
            return mzyJob;
        }

        public void setMzyJob(String mzyJob) {
            this.mzyJob = mzyJob;
        }

        public String getMzyUserId() {
            return mzyUserId;
        }

        public void setMzyUserId(String mzyUserId) {
            this.mzyUserId = mzyUserId;
        }

        public String getMzyId() {
            return mzyId;
        }

        public void setMzyId(String mzyId) {
            this.mzyId = mzyId;
        }

        public String getMzyComName() {
            return mzyComName;
        }

        public void setMzyComName(String mzyComName) {
            this.mzyComName = mzyComName;
        }

        public String getMzyIdcard() {
            return mzyIdcard;
        }

        public void setMzyIdcard(String mzyIdcard) {
            this.mzyIdcard = mzyIdcard;
        }

        public String getMzyName() {
            return mzyName;
        }

        public void setMzyName(String mzyName) {
            this.mzyName = mzyName;
        }

        public String getMzyPlaceAddress() {
            return mzyPlaceAddress;
        }

        public void setMzyPlaceAddress(String mzyPlaceAddress) {
            this.mzyPlaceAddress = mzyPlaceAddress;
        }

        public String getMzySex() {
            return mzySex;
        }

        public void setMzySex(String mzySex) {
            this.mzySex = mzySex;
        }

        public String getMzyRemark() {
            return mzyRemark;
        }

        public void setMzyRemark(String mzyRemark) {
            this.mzyRemark = mzyRemark;
        }

        public String getMzyPlaceType() {
            return mzyPlaceType;
        }

        public void setMzyPlaceType(String mzyPlaceType) {
            this.mzyPlaceType = mzyPlaceType;
        }

        public String getMzyRelation() {
            return mzyRelation;
        }

        public void setMzyRelation(String mzyRelation) {
            this.mzyRelation = mzyRelation;
        }

        public String getMzyTel() {
            return mzyTel;
        }

        public void setMzyTel(String mzyTel) {
            this.mzyTel = mzyTel;
        }
    }

    /**
     * Element type of DataBean.review. Its numeric-looking fields are all Strings stored
     * independently. Nothing here computes one from another, so a stored figure need not match one
     * a caller derives from the others.
     */
    public static class ReviewBean {

        public String mzyIncomeFamily;
        public String mzyIncomeAverage;
        public String mzyId;
        public String mzyNum;
        public String mzyMoney;
        /**
         * mzyOperatorId and mzyUserId are separate Strings; the class does not check that either
         * is set or that they differ.
         */
        public String mzyOperatorId;
        public String mzyUserId;
        public String mzyRemark;
        public String mzyUnit;

        public String getMzyIncomeFamily() {
            return mzyIncomeFamily;
        }

        public void setMzyIncomeFamily(String mzyIncomeFamily) {
            this.mzyIncomeFamily = mzyIncomeFamily;
        }

        public String getMzyIncomeAverage() {
            return mzyIncomeAverage;
        }

        public void setMzyIncomeAverage(String mzyIncomeAverage) {
            this.mzyIncomeAverage = mzyIncomeAverage;
        }

        public String getMzyId() {
            return mzyId;
        }

        public void setMzyId(String mzyId) {
            this.mzyId = mzyId;
        }

        public String getMzyNum() {
            return mzyNum;
        }

        public void setMzyNum(String mzyNum) {
            this.mzyNum = mzyNum;
        }

        public String getMzyMoney() {
            return mzyMoney;
        }

        public void setMzyMoney(String mzyMoney) {
            this.mzyMoney = mzyMoney;
        }

        public String getMzyOperatorId() {
            return mzyOperatorId;
        }

        public void setMzyOperatorId(String mzyOperatorId) {
            this.mzyOperatorId = mzyOperatorId;
        }

        public String getMzyUserId() {
            return mzyUserId;
        }

        public void setMzyUserId(String mzyUserId) {
            this.mzyUserId = mzyUserId;
        }

        public String getMzyRemark() {
            return mzyRemark;
        }

        public void setMzyRemark(String mzyRemark) {
            this.mzyRemark = mzyRemark;
        }

        public String getMzyUnit() {
            return mzyUnit;
        }

        public void setMzyUnit(String mzyUnit) {
            this.mzyUnit = mzyUnit;
        }
    }
}
