/*
 * Holds one user's profile as a mutable serializable bean: identity, avatar, birth and age, region
 * codes beside their names, body measurements with descriptions, a label list, and three long
 * fields with matching display strings. Every getter returns its field as stored and every setter
 * overwrites it, with no checks and no derived values. getText and getTextSize implement
 * RandomLayout.LayoutData, supplying nick and a fixed size.
 */
package com.yy.base.entity;

import com.zenriro.randomlayout.RandomLayout;

import java.io.Serializable;
import java.util.List;

public class UserEntity implements Serializable, RandomLayout.LayoutData {
    private Long userId;
    private String nick;
    private String face;
    private String sign;
    /**
     * Boxed Byte, so sex is null until set, and unboxing it without a null check throws
     * NullPointerException.
     */
    private Byte   sex;
    /**
     * Boxed here, unlike UserVo's primitive birth, so an unset value reads null rather than 0.
     */
    private Long   birth;
    /**
     * Primitive, so age reads 0 when never set; it is stored apart from birth, and no setter
     * recomputes one from the other.
     */
    private int    age;
    //星座
    private String constellation;
    /**
     * Each region level keeps a code beside its name (proCode with pro, cityCode with city,
     * areaCode with area); each setter changes only its own field, so whoever fills the object
     * must keep each pair in step.
     */
    private Integer proCode;
    private String pro;
    private Integer cityCode;
    private String                city;
    private Integer               areaCode;
    private String                area;
    private Integer               height;
    private Integer               weight;
    /**
     * bust is a String while waistline and hipline are Integer, and each measurement has its own
     * Desc string that is set independently.
     */
    private String                bust;
    private String bustDesc;
    private Integer waistline;
    private String  waistlineDesc;
    private Integer           hipline;
    private String            hiplineDesc;
    private List<UserLabelEntity> userLabels;
    /**
     * Despite the List suffix, this and the next two fields are single long values that default to
     * 0; the matching Str fields are never derived from them.
     */
    private long              likeTypeList;
    private long              hobbiesList;
    private long              purposeList;

    /**
     * Starts as an empty string, as do hobbiesStr and purposeStr, so their getters return ""
     * rather than null unless a setter is given null.
     */
    private String likeTypeStr ="";
    private String hobbiesStr="";
    private String purposeStr="";

    public UserEntity(){}

    public String getLikeTypeStr() {
        return likeTypeStr;
    }

    public String getHobbiesStr() {
        return hobbiesStr;
    }

    public String getPurposeStr() {
        return purposeStr;
    }

    public Long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }

    public Byte getSex() {
        return sex;
    }

    public Long getBirth() {
        return birth;
    }

    public int getAge() {
        return age;
    }

    public String getConstellation() {
        return constellation;
    }

    public Integer getProCode() {
        return proCode;
    }

    public String getPro() {
        return pro;
    }

    public Integer getCityCode() {
        return cityCode;
    }

    public String getCity() {
        return city;
    }

    public Integer getAreaCode() {
        return areaCode;
    }

    public String getArea() {
        return area;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getWeight() {
        return weight;
    }

    public String getBust() {
        return bust;
    }

    public String getBustDesc() {
        return bustDesc;
    }

    public Integer getWaistline() {
        return waistline;
    }

    public String getWaistlineDesc() {
        return waistlineDesc;
    }

    public Integer getHipline() {
        return hipline;
    }

    public String getHiplineDesc() {
        return hiplineDesc;
    }

    public long getLikeTypeList() {
        return likeTypeList;
    }

    public long getHobbiesList() {
        return hobbiesList;
    }
    /**
     * 交友目的
     */
    public long  getPurposeList(){
        return purposeList;
    }

    public String getSign() {
        return sign;
    }


    /**
     * Returns the stored list itself, not a copy, so edits through it change this entity; it is
     * null until setUserLabels runs.
     */
    public List<UserLabelEntity> getUserLabels() {
        return userLabels;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setFace(String face) {
        this.face = face;
    }


    public void setSign(String sing) {
        this.sign = sing;
    }

    public void setSex(Byte sex) {
        this.sex = sex;
    }

    public void setBirth(Long birth) {
        this.birth = birth;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setProCode(Integer proCode) {
        this.proCode = proCode;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public void setBust(String bust) {
        this.bust = bust;
    }

    public void setBustDesc(String bustDesc) {
        this.bustDesc = bustDesc;
    }

    public void setWaistline(Integer waistline) {
        this.waistline = waistline;
    }

    public void setWaistlineDesc(String waistlineDesc) {
        this.waistlineDesc = waistlineDesc;
    }

    public void setHipline(Integer hipline) {
        this.hipline = hipline;
    }

    public void setHiplineDesc(String hiplineDesc) {
        this.hiplineDesc = hiplineDesc;
    }

    public void setLikeTypeList(long likeTypeList) {
        this.likeTypeList = likeTypeList;
    }

    public void setHobbiesList(long hobbiesList) {
        this.hobbiesList = hobbiesList;
    }

    public void setPurposeList(long purposeList) {
        this.purposeList = purposeList;
    }

    public void setLikeTypeStr(String likeTypeStr) {
        this.likeTypeStr = likeTypeStr;
    }

    public void setHobbiesStr(String hobbiesStr) {
        this.hobbiesStr = hobbiesStr;
    }

    public void setPurposeStr(String purposeStr) {
        this.purposeStr = purposeStr;
    }

    public void setUserLabels(List<UserLabelEntity> userLabels) {
        this.userLabels = userLabels;
    }

    @Override
    public String getText() {
        // Supplies nick to RandomLayout.LayoutData, so the text is null when no nickname has been
        // set.
        return this.nick ;
    }

    @Override
    public int getTextSize() {
        // Returns 5 for every user, whatever the length of nick.
        return 5;
    }
}
