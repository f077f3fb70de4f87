/*
 * Holds a wider user record than UserEntity: profile and region fields, occupation, appearance,
 * character and motion each as a type plus text, and hobbies and self-labels each as one string
 * plus a list. It also holds social counters, vip and login data, a photo list, a user mode and an
 * IM account id. Every accessor reads or writes one field directly, and toString renders all
 * fields in declaration order. Paired fields are independent: setting hobbys never updates
 * hobbyList, and setting loginTime never updates loginTimeDesc, so whoever fills the object must
 * set both.
 */
package com.yy.base.entity;

import java.io.Serializable;
import java.util.List;

public class UserVo implements Serializable
{
    private Long    userId;
    private String  nick;
    private String  face;
    /**
     * sign starts as an empty string, so getSign returns "" rather than null unless setSign is
     * given null.
     */
    private String  sign="";
    private Byte    sex;
    /**
     * A primitive long here, unlike UserEntity's Long birth, so an unset birth reads 0 rather than
     * null.
     */
    private long    birth;
    /**
     * Primitive and stored apart from birth, so age reads 0 when unset and is never recomputed
     * from birth.
     */
    private int     age;
    //星座
    private String  constellation;
    /**
     * Region codes and names are kept in separate fields (proCode with pro, cityCode with city,
     * areaCode with area), and no setter keeps a code and its name consistent.
     */
    private Integer proCode;
    private String  pro;
    private Integer cityCode;
    private String  city;
    private Integer areaCode;
    private String  area;
    /**
     * Present only in this class, not in UserEntity, so copying between the two classes drops it.
     */
    private String  occupation;
    /**
     * Boxed Integer, so height and weight read null, not 0, when the source omits them.
     */
    private Integer height;
    private Integer weight;

    //外表
    private Integer appearanceType;
    private String  appearance;
    //内在
    private Integer characterType;
    private String  character;
    //爱好
    private String       hobbys;
    private List<String> hobbyList;
    //自我标签
    private String       labels;
    private List<String> labelList;
    //运动
    private Integer motionType;
    private String  motion;

    //活跃度
    private Long actives;
    //活跃等级
    private Long activeGrade;
    //亲密度
    private Long intimacy;
    //关注
    private Long follows;
    //被关注
    private Long beFollows;
    //点赞数
    private Long likes;
    //是否是vip
    private int  vip;
    //打招呼状态
    private int  greetState;
    //最后一次登录时间
    private Long loginTime;
    //最后一次登录时间描述
    private String loginTimeDesc;
    //vip到期日期
    private Long vipEndTime;
    //照片列表
    private List<String> photoList;
    //用户模式
    private int userMode;
    //IM账户id
    private String imId;

    public Long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }

    public String getSign() {
        return sign;
    }

    public Byte getSex() {
        return sex;
    }

    public long getBirth() {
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

    public String getOccupation() {
        return occupation;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getWeight() {
        return weight;
    }

    public Integer getAppearanceType() {
        return appearanceType;
    }

    public String getAppearance() {
        return appearance;
    }

    public Integer getCharacterType() {
        return characterType;
    }

    public String getCharacter() {
        return character;
    }

    public String getHobbys() {
        return hobbys;
    }

    /**
     * Returns the stored list itself, so edits through it change this object; it is null until
     * setHobbyList runs.
     */
    public List<String> getHobbyList() {
        return hobbyList;
    }

    public String getLabels() {
        return labels;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public Integer getMotionType() {
        return motionType;
    }

    public String getMotion() {
        return motion;
    }

    public Long getActives() {
        return actives;
    }

    public Long getActiveGrade() {
        return activeGrade;
    }

    public Long getIntimacy() {
        return intimacy;
    }

    public Long getFollows() {
        return follows;
    }

    public Long getBeFollows() {
        return beFollows;
    }

    public Long getLikes() {
        return likes;
    }

    public int getVip() {
        return vip;
    }

    public int getGreetState() {
        return greetState;
    }

    public Long getLoginTime() {
        return loginTime;
    }

    public String getLoginTimeDesc() {
        return loginTimeDesc;
    }

    public Long getVipEndTime() {
        return vipEndTime;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public int getUserMode() {
        return userMode;
    }

    public String getImId() {
        return imId;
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

    /**
     * Accepts null, which replaces the empty-string default and makes getSign return null.
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSex(Byte sex) {
        this.sex = sex;
    }

    public void setBirth(long birth) {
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

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public void setAppearanceType(Integer appearanceType) {
        this.appearanceType = appearanceType;
    }

    public void setAppearance(String appearance) {
        this.appearance = appearance;
    }

    public void setCharacterType(Integer characterType) {
        this.characterType = characterType;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setHobbys(String hobbys) {
        this.hobbys = hobbys;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show up here
     * too.
     */
    public void setHobbyList(List<String> hobbyList) {
        this.hobbyList = hobbyList;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public void setMotionType(Integer motionType) {
        this.motionType = motionType;
    }

    public void setMotion(String motion) {
        this.motion = motion;
    }

    public void setActives(Long actives) {
        this.actives = actives;
    }

    public void setActiveGrade(Long activeGrade) {
        this.activeGrade = activeGrade;
    }

    public void setIntimacy(Long intimacy) {
        this.intimacy = intimacy;
    }

    public void setFollows(Long follows) {
        this.follows = follows;
    }

    public void setBeFollows(Long beFollows) {
        this.beFollows = beFollows;
    }

    public void setLikes(Long likes) {
        this.likes = likes;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setGreetState(int greetState) {
        this.greetState = greetState;
    }

    public void setLoginTime(Long loginTime) {
        this.loginTime = loginTime;
    }

    public void setLoginTimeDesc(String loginTimeDesc) {
        this.loginTimeDesc = loginTimeDesc;
    }

    public void setVipEndTime(Long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public void setUserMode(int userMode) {
        this.userMode = userMode;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation in field order. String fields are wrapped in single
        // quotes, so a null nick prints as nick='null' while a null height prints as height=null.
        // Lists print through their own toString, so an ArrayList shows as [a, b]. The sign field
        // appears under the key sing, which matters when searching the output.
        return "UserVo{" +
                "userId=" + userId +
                ", nick='" + nick + '\'' +
                ", face='" + face + '\'' +
                ", sing='" + sign + '\'' +
                ", sex=" + sex +
                ", birth=" + birth +
                ", age=" + age +
                ", constellation='" + constellation + '\'' +
                ", proCode=" + proCode +
                ", pro='" + pro + '\'' +
                ", cityCode=" + cityCode +
                ", city='" + city + '\'' +
                ", areaCode=" + areaCode +
                ", area='" + area + '\'' +
                ", occupation='" + occupation + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", appearanceType=" + appearanceType +
                ", appearance='" + appearance + '\'' +
                ", characterType=" + characterType +
                ", character='" + character + '\'' +
                ", hobbys='" + hobbys + '\'' +
                ", hobbyList=" + hobbyList +
                ", labels='" + labels + '\'' +
                ", labelList=" + labelList +
                ", motionType=" + motionType +
                ", motion='" + motion + '\'' +
                ", actives=" + actives +
                ", activeGrade=" + activeGrade +
                ", intimacy=" + intimacy +
                ", follows=" + follows +
                ", beFollows=" + beFollows +
                ", likes=" + likes +
                ", vip=" + vip +
                ", greetState=" + greetState +
                ", loginTime=" + loginTime +
                ", loginTimeDesc='" + loginTimeDesc + '\'' +
                ", vipEndTime=" + vipEndTime +
                ", photoList=" + photoList +
                ", userMode=" + userMode +
                ", imId='" + imId + '\'' +
                '}';
    }
}
