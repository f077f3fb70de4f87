/*
 * Holds one comment: the id of the circle it belongs to, a comment type code, the text, a creation
 * time kept both as a number and as a preformatted string, and the author as a UserEntity. The
 * nested UserVoBean is a separate, self-contained profile record with its own UserLabelsBean list;
 * userVo is typed UserEntity, not UserVoBean, so the two are filled independently. Every class
 * here is a plain getter/setter holder with no validation, and each list getter returns the stored
 * reference itself.
 */
package com.yy.base.entity;

import java.util.List;

public class CommentEntity {

    /**
     * A long, the same type as CircleEntity.getId; nothing here checks that it refers to an
     * existing post.
     */
    private long circleId;
    /**
     * An int code; this class accepts any value and attaches no meaning to it.
     */
    private int commentsType;
    private String content;
    private long createTime;
    /**
     * Set independently of createTime, so changing one does not refresh the other.
     */
    private String createTimeStr;
    private long id;
    /**
     * Null until set, so code that reads the author must handle that case.
     */
    private UserEntity userVo;

    public long getCircleId() {
        return circleId;
    }

    public int getCommentsType() {
        return commentsType;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public long getId() {
        return id;
    }

    public UserEntity getUserVo() {
        return userVo;
    }

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    public void setCommentsType(int commentsType) {
        this.commentsType = commentsType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUserVo(UserEntity userVo) {
        this.userVo = userVo;
    }

    /**
     * Static nested, so it can be created without a CommentEntity instance. Most profile traits
     * come as a pair: an int type code plus a text description, such as alcoholType/alcoholDesc or
     * educationType/educationDesc. The setters store each half separately, so code that changes a
     * code must also set the matching text.
     */
    public static class UserVoBean {

        /**
         * Stored as given, not computed from birth, so the two can disagree if only one is set.
         */
        private int age;
        private String alcoholDesc;
        private int alcoholType;
        private int areaCode;
        /**
         * birth, createTime and loginTime are doubles, while the outer class uses long for time. A
         * double holds whole numbers exactly only up to 2^53, about 9.0e15, so larger integers
         * lose their lowest digits.
         */
        private double birth;
        private String books;
        /**
         * city/cityCode, like pro/proCode and areaCode, pairs a display name with a numeric code,
         * and nothing keeps the two consistent.
         */
        private String city;
        private int cityCode;
        private String constellation;
        private double createTime;
        /**
         * The text forms of createTime and loginTime are carried as separate fields rather than
         * formatted from the doubles.
         */
        private String createTimeDesc;
        private String educationDesc;
        private int educationType;
        private String face;
        private String fertilityDesc;
        private int fertilityType;
        private String film;
        /**
         * Body measures are plain ints with no range check, so an unset bean reads 0 and negative
         * values are accepted.
         */
        private int height;
        private int hipline;
        /**
         * An int despite the List suffix, as are likeTypeList and purposeList; the readable form
         * of each is in the matching Str field.
         */
        private int hobbiesList;
        private String hobbiesStr;
        private String hobby;
        private String houseDesc;
        private int houseType;
        private String incomeDesc;
        private int incomeType;
        private int likeTypeList;
        private String likeTypeStr;
        private double loginTime;
        private String loginTimeDesc;
        private String maritalDesc;
        private int maritalType;
        private String motion;
        private String music;
        private String nick;
        private String occupation;
        private String petDesc;
        private int petType;
        /**
         * Only a type code and its text are kept here; no date value is stored.
         */
        private String planMarryDateDesc;
        private int planMarryDateType;
        private String pro;
        private int proCode;
        private String pug;
        private int purposeList;
        private String purposeStr;
        /**
         * An int code; this class attaches no meaning to it, and an unset bean reads 0.
         */
        private int sex;
        private String shapeDesc;
        private int shapeType;
        private String sign;
        private String smokeDesc;
        private int smokeType;
        /**
         * An int, narrower than the long ids in the outer class, so values above 2147483647 cannot
         * be stored here.
         */
        private int userId;
        private String vehicleDesc;
        private int vehicleType;
        private int waistline;
        private int weight;
        /**
         * The work location repeats the home-location pattern: workPro/workProCode,
         * workCity/workCityCode and workAreaCode, each set separately.
         */
        private int workAreaCode;
        private String workCity;
        private int workCityCode;
        private String workPro;
        private int workProCode;
        /**
         * All three lists are null until set. labelList holds plain names while userLabels holds
         * UserLabelsBean objects, and neither is derived from the other.
         */
        private List<UserLabelsBean> userLabels;
        private List<String> labelList;
        /**
         * Image references as strings, kept in whatever order the caller supplied.
         */
        private List<String> photoList;

        /**
         * Returns the stored list itself, so adding to or removing from the result changes this
         * bean.
         */
        public List<String> getLabelList() {
            return labelList;
        }

        /**
         * Stores the caller's list reference without copying, so later changes the caller makes to
         * that list show through here.
         */
        public void setLabelList(List<String> labelList) {
            this.labelList = labelList;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getAlcoholDesc() {
            return alcoholDesc;
        }

        public void setAlcoholDesc(String alcoholDesc) {
            this.alcoholDesc = alcoholDesc;
        }

        public int getAlcoholType() {
            return alcoholType;
        }

        public void setAlcoholType(int alcoholType) {
            this.alcoholType = alcoholType;
        }

        public int getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(int areaCode) {
            this.areaCode = areaCode;
        }

        public double getBirth() {
            return birth;
        }

        public void setBirth(double birth) {
            this.birth = birth;
        }

        public String getBooks() {
            return books;
        }

        public void setBooks(String books) {
            this.books = books;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getCityCode() {
            return cityCode;
        }

        public void setCityCode(int cityCode) {
            this.cityCode = cityCode;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public double getCreateTime() {
            return createTime;
        }

        public void setCreateTime(double createTime) {
            this.createTime = createTime;
        }

        public String getCreateTimeDesc() {
            return createTimeDesc;
        }

        public void setCreateTimeDesc(String createTimeDesc) {
            this.createTimeDesc = createTimeDesc;
        }

        public String getEducationDesc() {
            return educationDesc;
        }

        public void setEducationDesc(String educationDesc) {
            this.educationDesc = educationDesc;
        }

        public int getEducationType() {
            return educationType;
        }

        public void setEducationType(int educationType) {
            this.educationType = educationType;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getFertilityDesc() {
            return fertilityDesc;
        }

        public void setFertilityDesc(String fertilityDesc) {
            this.fertilityDesc = fertilityDesc;
        }

        public int getFertilityType() {
            return fertilityType;
        }

        public void setFertilityType(int fertilityType) {
            this.fertilityType = fertilityType;
        }

        public String getFilm() {
            return film;
        }

        public void setFilm(String film) {
            this.film = film;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getHipline() {
            return hipline;
        }

        public void setHipline(int hipline) {
            this.hipline = hipline;
        }

        public int getHobbiesList() {
            return hobbiesList;
        }

        public void setHobbiesList(int hobbiesList) {
            this.hobbiesList = hobbiesList;
        }

        public String getHobbiesStr() {
            return hobbiesStr;
        }

        public void setHobbiesStr(String hobbiesStr) {
            this.hobbiesStr = hobbiesStr;
        }

        public String getHobby() {
            return hobby;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public String getHouseDesc() {
            return houseDesc;
        }

        public void setHouseDesc(String houseDesc) {
            this.houseDesc = houseDesc;
        }

        public int getHouseType() {
            return houseType;
        }

        public void setHouseType(int houseType) {
            this.houseType = houseType;
        }

        public String getIncomeDesc() {
            return incomeDesc;
        }

        public void setIncomeDesc(String incomeDesc) {
            this.incomeDesc = incomeDesc;
        }

        public int getIncomeType() {
            return incomeType;
        }

        public void setIncomeType(int incomeType) {
            this.incomeType = incomeType;
        }

        public int getLikeTypeList() {
            return likeTypeList;
        }

        public void setLikeTypeList(int likeTypeList) {
            this.likeTypeList = likeTypeList;
        }

        public String getLikeTypeStr() {
            return likeTypeStr;
        }

        public void setLikeTypeStr(String likeTypeStr) {
            this.likeTypeStr = likeTypeStr;
        }

        public double getLoginTime() {
            return loginTime;
        }

        public void setLoginTime(double loginTime) {
            this.loginTime = loginTime;
        }

        public String getLoginTimeDesc() {
            return loginTimeDesc;
        }

        public void setLoginTimeDesc(String loginTimeDesc) {
            this.loginTimeDesc = loginTimeDesc;
        }

        public String getMaritalDesc() {
            return maritalDesc;
        }

        public void setMaritalDesc(String maritalDesc) {
            this.maritalDesc = maritalDesc;
        }

        public int getMaritalType() {
            return maritalType;
        }

        public void setMaritalType(int maritalType) {
            this.maritalType = maritalType;
        }

        public String getMotion() {
            return motion;
        }

        public void setMotion(String motion) {
            this.motion = motion;
        }

        public String getMusic() {
            return music;
        }

        public void setMusic(String music) {
            this.music = music;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getOccupation() {
            return occupation;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public String getPetDesc() {
            return petDesc;
        }

        public void setPetDesc(String petDesc) {
            this.petDesc = petDesc;
        }

        public int getPetType() {
            return petType;
        }

        public void setPetType(int petType) {
            this.petType = petType;
        }

        public String getPlanMarryDateDesc() {
            return planMarryDateDesc;
        }

        public void setPlanMarryDateDesc(String planMarryDateDesc) {
            this.planMarryDateDesc = planMarryDateDesc;
        }

        public int getPlanMarryDateType() {
            return planMarryDateType;
        }

        public void setPlanMarryDateType(int planMarryDateType) {
            this.planMarryDateType = planMarryDateType;
        }

        public String getPro() {
            return pro;
        }

        public void setPro(String pro) {
            this.pro = pro;
        }

        public int getProCode() {
            return proCode;
        }

        public void setProCode(int proCode) {
            this.proCode = proCode;
        }

        public String getPug() {
            return pug;
        }

        public void setPug(String pug) {
            this.pug = pug;
        }

        public int getPurposeList() {
            return purposeList;
        }

        public void setPurposeList(int purposeList) {
            this.purposeList = purposeList;
        }

        public String getPurposeStr() {
            return purposeStr;
        }

        public void setPurposeStr(String purposeStr) {
            this.purposeStr = purposeStr;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getShapeDesc() {
            return shapeDesc;
        }

        public void setShapeDesc(String shapeDesc) {
            this.shapeDesc = shapeDesc;
        }

        public int getShapeType() {
            return shapeType;
        }

        public void setShapeType(int shapeType) {
            this.shapeType = shapeType;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSmokeDesc() {
            return smokeDesc;
        }

        public void setSmokeDesc(String smokeDesc) {
            this.smokeDesc = smokeDesc;
        }

        public int getSmokeType() {
            return smokeType;
        }

        public void setSmokeType(int smokeType) {
            this.smokeType = smokeType;
        }

        /**
         * Widening this int into a long, as the outer ids use, is lossless; narrowing a long id
         * into it would drop high bits.
         */
        public int getUserId() {
            return userId;
        }

        /**
         * Accepts any int, including 0 and negatives, and is not checked against anything in the
         * outer comment.
         */
        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getVehicleDesc() {
            return vehicleDesc;
        }

        public void setVehicleDesc(String vehicleDesc) {
            this.vehicleDesc = vehicleDesc;
        }

        public int getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(int vehicleType) {
            this.vehicleType = vehicleType;
        }

        public int getWaistline() {
            return waistline;
        }

        public void setWaistline(int waistline) {
            this.waistline = waistline;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public int getWorkAreaCode() {
            return workAreaCode;
        }

        public void setWorkAreaCode(int workAreaCode) {
            this.workAreaCode = workAreaCode;
        }

        public String getWorkCity() {
            return workCity;
        }

        public void setWorkCity(String workCity) {
            this.workCity = workCity;
        }

        public int getWorkCityCode() {
            return workCityCode;
        }

        public void setWorkCityCode(int workCityCode) {
            this.workCityCode = workCityCode;
        }

        public String getWorkPro() {
            return workPro;
        }

        public void setWorkPro(String workPro) {
            this.workPro = workPro;
        }

        public int getWorkProCode() {
            return workProCode;
        }

        public void setWorkProCode(int workProCode) {
            this.workProCode = workProCode;
        }

        /**
         * Shares its list the same way getLabelList does: the result is the bean's own list.
         */
        public List<UserLabelsBean> getUserLabels() {
            return userLabels;
        }

        public void setUserLabels(List<UserLabelsBean> userLabels) {
            this.userLabels = userLabels;
        }

        /**
         * May return null, so code that iterates over the photos must check first.
         */
        public List<String> getPhotoList() {
            return photoList;
        }

        public void setPhotoList(List<String> photoList) {
            this.photoList = photoList;
        }

        /**
         * One selectable profile label: an id, a display name and two int flags, exclusive and
         * selected. Both flags are ints, not booleans, and accept any value.
         */
        public static class UserLabelsBean {

            private int exclusive;
            private int id;
            private String name;
            private int selected;

            /**
             * Returns the raw int, so code that treats it as a flag must decide which values count
             * as true.
             */
            public int getExclusive() {
                return exclusive;
            }

            public void setExclusive(int exclusive) {
                this.exclusive = exclusive;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Like getExclusive, returns a raw int rather than a boolean.
             */
            public int getSelected() {
                return selected;
            }

            /**
             * Only stores the value; other labels in the list are not touched, whatever exclusive
             * holds.
             */
            public void setSelected(int selected) {
                this.selected = selected;
            }
        }
    }
}
