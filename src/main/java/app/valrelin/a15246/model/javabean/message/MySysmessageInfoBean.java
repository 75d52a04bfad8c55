/*
 * Stores the guider's notification switches as ints alongside a start and end time kept as text.
 * Nothing here links the switches to the time range or checks either, so the object reflects
 * exactly what was last set or received.
 */
package app.valrelin.a15246.model.javabean.message;

/**
 * Which notifications the guider gets (1 on, 0 off) and the quiet time range.
 */
public class MySysmessageInfoBean {

    /**
     * The class accepts any int, so values other than 1 and 0 pass through unchecked, and a switch
     * that is never set reads as 0, the same as off.
     */
    private int freshMember;
    private int memberUpdate;
    private int memberBirthday;
    private int freshOrder;
    private int confirmOrder;
    private int switchStore;
    /**
     * Both times stay unparsed; nothing checks their format or that end follows start, so a range
     * crossing midnight, such as start "22:00" and end "08:00", is kept as given.
     */
    private String startTime;
    private String endTime;

    public int getFreshMember() {
        return freshMember;
    }

    public void setFreshMember(int freshMember) {
        this.freshMember = freshMember;
    }

    public int getMemberUpdate() {
        return memberUpdate;
    }

    public void setMemberUpdate(int memberUpdate) {
        this.memberUpdate = memberUpdate;
    }

    public int getMemberBirthday() {
        return memberBirthday;
    }

    public void setMemberBirthday(int memberBirthday) {
        this.memberBirthday = memberBirthday;
    }

    public int getFreshOrder() {
        return freshOrder;
    }

    public void setFreshOrder(int freshOrder) {
        this.freshOrder = freshOrder;
    }

    public int getConfirmOrder() {
        return confirmOrder;
    }

    public void setConfirmOrder(int confirmOrder) {
        this.confirmOrder = confirmOrder;
    }

    public int getSwitchStore() {
        return switchStore;
    }

    public void setSwitchStore(int switchStore) {
        this.switchStore = switchStore;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
