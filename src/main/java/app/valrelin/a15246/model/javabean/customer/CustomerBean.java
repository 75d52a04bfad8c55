/*
 * Holds one customer row for list screens: ids, names, phone numbers, pictures, a label, chat
 * summary fields, tags, and two boolean flags. The class implements MultiItemEntity from the
 * imported adapter library, so a multi-type list asks getItemType for each row. The answer depends
 * only on whether lastSevenNum is set, so the same class serves as both the header row and an
 * ordinary customer row. It is also Serializable, so rows can be passed through Java serialization
 * when their tag list allows it.
 */
package app.valrelin.a15246.model.javabean.customer;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A customer of the guider, as the customer, member and black lists show it.
 */
public class CustomerBean implements Serializable, MultiItemEntity {

    /**
     * id and contactId are ints and customerId a string; they are separate fields, and none is
     * filled in from another.
     */
    private int id;
    private int contactId;
    private String customerId;
    private String customerName;
    private String nickName;
    private String remark;
    /**
     * mobile and phone are independent number fields, as are picUrl and portrait for pictures; no
     * getter falls back to the other one.
     */
    private String mobile;
    private String phone;
    private String picUrl;
    private String portrait;
    private String svipLabel;
    private String lastMesTime;
    private String lastSevenNum;
    /**
     * namePy and firstCharacter are set independently. Nothing here derives the first character
     * from namePy, so the two can disagree.
     */
    private String namePy;
    private String firstCharacter;
    /**
     * timeType and isBelongGuiderCustomer are raw int codes. The bean gives their values no
     * meaning, and both read 0 until set.
     */
    private int timeType;
    private int isBelongGuiderCustomer;
    /**
     * A boxed Double, so unlike the primitive fields it can be null; unboxing a null from
     * getDistance into a double throws NullPointerException.
     */
    private Double distance;
    /**
     * check and commentBlack start false and change only through their setters; nothing else in
     * the class reads them.
     */
    private boolean check;
    private boolean commentBlack;
    /**
     * Null until set, and the getter returns the stored list itself, so adding tags through it
     * changes this customer.
     */
    private List<CustomerTagBean> tagList;
    /** The chat list's row: the conversation's target, its latest message and unread count. */
    private String conversationTargetId;
    /**
     * When unset, lastMessage reads null and unreadCount reads 0, which a row cannot tell apart
     * from a conversation that really has no unread messages.
     */
    private String lastMessage;
    private int unreadCount;

    /** Row type of the "new in 7 days" header row of the member list. */
    public static final int TYPE_HEADER = 0;
    /** Row type of a customer row. */
    public static final int TYPE_MEMBER = 1;

    /** The header row carries the 7-day count instead of a customer. */
    @Override
    public int getItemType() {
        // Any non-null lastSevenNum, whatever its text, makes the row TYPE_HEADER. For example,
        // setLastSevenNum("5") turns an ordinary customer into the header, and
        // setLastSevenNum(null) turns it back into TYPE_MEMBER.
        return lastSevenNum != null ? TYPE_HEADER : TYPE_MEMBER;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getContactId() {
        return contactId;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getSvipLabel() {
        return svipLabel;
    }

    public void setSvipLabel(String svipLabel) {
        this.svipLabel = svipLabel;
    }

    public String getLastMesTime() {
        return lastMesTime;
    }

    public void setLastMesTime(String lastMesTime) {
        this.lastMesTime = lastMesTime;
    }

    public String getLastSevenNum() {
        return lastSevenNum;
    }

    public void setLastSevenNum(String lastSevenNum) {
        this.lastSevenNum = lastSevenNum;
    }

    public String getNamePy() {
        return namePy;
    }

    public void setNamePy(String namePy) {
        this.namePy = namePy;
    }

    public String getFirstCharacter() {
        return firstCharacter;
    }

    public void setFirstCharacter(String firstCharacter) {
        this.firstCharacter = firstCharacter;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public int getIsBelongGuiderCustomer() {
        return isBelongGuiderCustomer;
    }

    public void setIsBelongGuiderCustomer(int isBelongGuiderCustomer) {
        this.isBelongGuiderCustomer = isBelongGuiderCustomer;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isCommentBlack() {
        return commentBlack;
    }

    public void setCommentBlack(boolean commentBlack) {
        this.commentBlack = commentBlack;
    }

    public List<CustomerTagBean> getTagList() {
        return tagList;
    }

    public void setTagList(List<CustomerTagBean> tagList) {
        this.tagList = tagList;
    }

    public String getConversationTargetId() {
        return conversationTargetId;
    }

    public void setConversationTargetId(String conversationTargetId) {
        this.conversationTargetId = conversationTargetId;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
