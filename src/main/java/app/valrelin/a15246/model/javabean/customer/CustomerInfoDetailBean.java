/*
 * Carries the profile of one customer (contact, sex, birthday, region, registration time and
 * names) as plain strings with getters and setters and no logic; each value is null until set.
 */
package app.valrelin.a15246.model.javabean.customer;

public class CustomerInfoDetailBean {

    private String phone;
    private String remark;
    private String sex;
    /**
     * Birthday and registration time are unparsed strings; no date format is enforced here.
     */
    private String birthDay;
    /**
     * Province, city and district are three independent strings; nothing checks that they belong
     * together.
     */
    private String province;
    private String city;
    private String district;
    private String registerTime;
    /**
     * Spelled isEditBrithday in the field and its accessors, so a mapper that matches by name
     * needs that exact spelling; it is a string, so its values are whatever the source sends.
     */
    private String isEditBrithday;
    private String fullName;
    private String nickName;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getIsEditBrithday() {
        return isEditBrithday;
    }

    public void setIsEditBrithday(String isEditBrithday) {
        this.isEditBrithday = isEditBrithday;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
