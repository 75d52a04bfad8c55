/*
 * Holds the data of the guider invitation page as the server returns it: the guider's alias,
 * reward texts, the lifelong share percentage, share texts, a logo and a list of rewards others
 * received. All values are strings, shown as received; only isInviteReward decides whether reward
 * texts apply.
 */
package app.valrelin.a15246.view.distribution.inviteguider;

import java.util.List;

/**
 * The invitation page of the guider: what the guider is called, the reward texts (isInviteReward
 * "0" has none), the lifelong share of the invitee's sales (percent), the share texts and the
 * rewards others got.
 */
public class InviteGuiderBean {
    private String guiderAlias;
    /**
     * "0" means the page offers no invite reward, so the reward texts have nothing to show.
     */
    private String isInviteReward;
    private String title;
    private String subTitle;
    /**
     * Reward amount as text, not parsed here.
     */
    private String rewardAmount;
    private String inviteTitle;
    private String inviteSubTitle;
    /**
     * Share of the invitee's sales as a percentage number in text, e.g. "5" for five percent, with
     * no % sign stored.
     */
    private String percent;
    /**
     * shareTitle and shareSummary are the texts used when the invitation is shared.
     */
    private String shareTitle;
    private String shareSummary;
    /**
     * Logo address shown with the page.
     */
    private String businessLogo;
    /**
     * Rewards others received; null when the reply has none.
     */
    private List<RewardBean> awardList;

    public String getGuiderAlias() {
        return guiderAlias;
    }

    public void setGuiderAlias(String guiderAlias) {
        this.guiderAlias = guiderAlias;
    }

    public String getIsInviteReward() {
        return isInviteReward;
    }

    public void setIsInviteReward(String isInviteReward) {
        this.isInviteReward = isInviteReward;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public String getInviteTitle() {
        return inviteTitle;
    }

    public void setInviteTitle(String inviteTitle) {
        this.inviteTitle = inviteTitle;
    }

    public String getInviteSubTitle() {
        return inviteSubTitle;
    }

    public void setInviteSubTitle(String inviteSubTitle) {
        this.inviteSubTitle = inviteSubTitle;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public String getBusinessLogo() {
        return businessLogo;
    }

    public void setBusinessLogo(String businessLogo) {
        this.businessLogo = businessLogo;
    }

    public List<RewardBean> getAwardList() {
        return awardList;
    }

    public void setAwardList(List<RewardBean> awardList) {
        this.awardList = awardList;
    }

    /**
     * A reward someone got for inviting: its text and that person's picture.
     */
    public static class RewardBean {
        private String title;
        /**
         * Picture address of the person who received the reward.
         */
        private String picUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
