package app.valrelin.a15246.model.javabean.distribution;

import java.util.List;

public class InvitedStorekeeperRecordBean {

    private String total;
    private String totalInviteNum;
    private String totalRewardAmount;
    private List<InviteStoreKeeperDetail> inviteGuiderList;

    public static class InviteStoreKeeperDetail {

        private String guiderName;

        public String getGuiderName() {
            return guiderName;
        }

        public void setGuiderName(String guiderName) {
            this.guiderName = guiderName;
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

    public List<InviteStoreKeeperDetail> getInviteGuiderList() {
        return inviteGuiderList;
    }

    public void setInviteGuiderList(List<InviteStoreKeeperDetail> inviteGuiderList) {
        this.inviteGuiderList = inviteGuiderList;
    }
}
