/*
 * Holds the conditions of a group being built and carries them between Android components as a
 * Parcelable. Seven condition fields use -1 for "not added": the no-argument constructor sets them
 * so, each setter fills one in, and neverAdded and allAdded test them. writeToParcel and the
 * Parcel constructor must handle the same nine fields in the same order, or values shift into the
 * wrong fields.
 */
package app.valrelin.a15246.model.javabean.customerGroup;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The conditions of a customer group being built; -1 marks a condition not added.
 */
public class RequirementBean implements Parcelable {

    private int level;
    private int startTimes;
    private int endTimes;
    private double startPayment;
    private double endPayment;
    private int noTradeTimes;
    private int tradeTimes;
    private int maxLevel;
    private String groupName;

    /**
     * maxLevel and groupName are not conditions: they stay 0 and null here and never take part in
     * the -1 checks.
     */
    public RequirementBean() {
        level = -1;
        startTimes = -1;
        endTimes = -1;
        startPayment = -1;
        endPayment = -1;
        noTradeTimes = -1;
        tradeTimes = -1;
    }

    /**
     * Builds purely from the parcel without running the no-argument constructor. The read order
     * int, int, int, double, double, int, int, int, string mirrors writeToParcel exactly.
     */
    protected RequirementBean(Parcel in) {
        level = in.readInt();
        startTimes = in.readInt();
        endTimes = in.readInt();
        startPayment = in.readDouble();
        endPayment = in.readDouble();
        noTradeTimes = in.readInt();
        tradeTimes = in.readInt();
        maxLevel = in.readInt();
        groupName = in.readString();
    }

    /**
     * The Parcelable framework looks up this static CREATOR to rebuild beans, and arrays of them,
     * from a Parcel.
     */
    public static final Creator<RequirementBean> CREATOR = new Creator<RequirementBean>() {
        @Override
        public RequirementBean createFromParcel(Parcel in) {
            return new RequirementBean(in);
        }

        @Override
        public RequirementBean[] newArray(int size) {
            return new RequirementBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding, removing or reordering a write here needs the same change in the Parcel
        // constructor.
        dest.writeInt(level);
        dest.writeInt(startTimes);
        dest.writeInt(endTimes);
        dest.writeDouble(startPayment);
        dest.writeDouble(endPayment);
        dest.writeInt(noTradeTimes);
        dest.writeInt(tradeTimes);
        dest.writeInt(maxLevel);
        dest.writeString(groupName);
    }

    /** No condition has been added yet. */
    public boolean neverAdded() {
        // A fresh bean gives true. Setting any one condition, for example level 2, makes it false,
        // and setting it back to -1 makes it true again.
        return level == -1 && startTimes == -1 && endTimes == -1 && startPayment == -1
                && endPayment == -1 && noTradeTimes == -1 && tradeTimes == -1;
    }

    /** Every condition has been added, so there is nothing left to add. */
    public boolean allAdded() {
        // With some but not all conditions set, both neverAdded and allAdded are false. The
        // doubles compare with -1 exactly, so a payment of -1.0 counts as not added.
        return level != -1 && startTimes != -1 && endTimes != -1 && startPayment != -1
                && endPayment != -1 && noTradeTimes != -1 && tradeTimes != -1;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getStartTimes() {
        return startTimes;
    }

    public void setStartTimes(int startTimes) {
        this.startTimes = startTimes;
    }

    public int getEndTimes() {
        return endTimes;
    }

    public void setEndTimes(int endTimes) {
        this.endTimes = endTimes;
    }

    public double getStartPayment() {
        return startPayment;
    }

    public void setStartPayment(double startPayment) {
        this.startPayment = startPayment;
    }

    public double getEndPayment() {
        return endPayment;
    }

    public void setEndPayment(double endPayment) {
        this.endPayment = endPayment;
    }

    public int getNoTradeTimes() {
        return noTradeTimes;
    }

    public void setNoTradeTimes(int noTradeTimes) {
        this.noTradeTimes = noTradeTimes;
    }

    public int getTradeTimes() {
        return tradeTimes;
    }

    public void setTradeTimes(int tradeTimes) {
        this.tradeTimes = tradeTimes;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
