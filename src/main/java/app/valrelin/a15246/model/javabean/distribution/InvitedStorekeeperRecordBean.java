/*
 * Summarizes invitations: a total, an invite count and a total reward amount as Strings, plus one
 * InviteStoreKeeperDetail per invited guider with name, id, logo, date, reward amount and level
 * name. The outer bean only holds the list; no method computes the summary figures from it.
 */
package app.valrelin.a15246.model.javabean.distribution;

import java.util.List;

public class InvitedStorekeeperRecordBean {

    /**
     * The summary fields are text, and nothing here keeps totalInviteNum equal to the list's size
     * or totalRewardAmount equal to the sum of the rewards.
     */
    private String total;
    private String totalInviteNum;
    private String totalRewardAmount;
    private List<InviteStoreKeeperDetail> inviteGuiderList;

    /**
     * Static nested type, so its instances can be made without an outer bean.
     */
    public static class InviteStoreKeeperDetail {

        private String guiderName;
        private String guiderId;
        private String guiderLogo;
        private String date;
        /**
         * rewardAmount is a String, so adding rewards needs parsing: "5" + "2.5" gives "52.5", not
         * 7.5.
         */
        private String rewardAmount;
        private String levelName;

        public String getGuiderName() {
            return guiderName;
        }

        public void setGuiderName(String guiderName) {
            this.guiderName = guiderName;
        }

        public String getGuiderId() {
            return guiderId;
        }

        public void setGuiderId(String guiderId) {
            this.guiderId = guiderId;
        }

        public String getGuiderLogo() {
            return guiderLogo;
        }

        public void setGuiderLogo(String guiderLogo) {
            this.guiderLogo = guiderLogo;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalInviteNum() {
        return totalInviteNum;
    }

    public void setTotalInviteNum(String totalInviteNum) {
        this.totalInviteNum = totalInviteNum;
    }

    public String getTotalRewardAmount() {
        return totalRewardAmount;
    }

    public void setTotalRewardAmount(String totalRewardAmount) {
        this.totalRewardAmount = totalRewardAmount;
    }

    /**
     * Returns null until a list is set; otherwise it returns the same list object that was given
     * to the setter.
     */
    public List<InviteStoreKeeperDetail> getInviteGuiderList() {
        return inviteGuiderList;
    }

    public void setInviteGuiderList(List<InviteStoreKeeperDetail> inviteGuiderList) {
        this.inviteGuiderList = inviteGuiderList;
    }
}
