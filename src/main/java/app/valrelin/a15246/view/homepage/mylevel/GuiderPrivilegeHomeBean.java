/*
 * Holds the level page's data as parsed from the server's JSON: the current level and its
 * privileges, the conditions for reaching the next level, and either a difference list or a single
 * picture for the next level. MyLevelActivity reads the fields in showLevel, and the nested beans
 * feed PrivilegeAdapter, NextPrivilegeAdapter and UpgradeIntroAdapter. Every member is a plain
 * string or list with a getter and setter and no validation, so null fields pass through to the
 * views unchanged.
 */
package app.valrelin.a15246.view.homepage.mylevel;

import android.support.annotation.Keep;

import app.valrelin.a15246.model.javabean.NextUpgradeTipBean;

import java.io.Serializable;
import java.util.List;

@Keep
public class GuiderPrivilegeHomeBean implements Serializable {

    private String logoUrl;
    private String levelName;               // 等级名称
    private String upgradeTips;             // 升级条件提示
    private String nextLevelName;           // 下一等级名称
    /**
     * Held as text, not a number: showLevel parses it with NumberUtils.parseInt, and only the
     * value 1 switches the page to upgradePrivPic.
     */
    private String upgradePrivSett;         // 下一等级是否使用个性化权益图（1 为是）
    /**
     * Displayed only when upgradePrivSett parses to 1.
     */
    private String upgradePrivPic;          // 下一等级权益提示图
    /**
     * Shown above the difference grid, and only in the non-customized branch.
     */
    private String compareTips;         //级别比较提示
    /**
     * Whether this list is empty decides if the next-level card and the upgrade-condition card are
     * shown at all.
     */
    private List<PromotionIntroBean> upgradeList;  // 升级条件列表
    /**
     * Replaces the privilege rows on every showLevel call, whatever the upgrade list holds.
     */
    private List<PrivilegeListBean> privilegeList;          // 本级别权益
    /**
     * Used only when the personalized picture is off.
     */
    private List<NextPrivilegeListBean> nextPrivilegeList;      // 下一级别权益差异

    public String getCompareTips() {
        return compareTips;
    }

    public void setCompareTips(String compareTips) {
        this.compareTips = compareTips;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getUpgradeTips() {
        return upgradeTips;
    }

    public void setUpgradeTips(String upgradeTips) {
        this.upgradeTips = upgradeTips;
    }

    public String getNextLevelName() {
        return nextLevelName;
    }

    public void setNextLevelName(String nextLevelName) {
        this.nextLevelName = nextLevelName;
    }

    public String getUpgradePrivSett() {
        return upgradePrivSett;
    }

    public void setUpgradePrivSett(String upgradePrivSett) {
        this.upgradePrivSett = upgradePrivSett;
    }

    public String getUpgradePrivPic() {
        return upgradePrivPic;
    }

    public void setUpgradePrivPic(String upgradePrivPic) {
        this.upgradePrivPic = upgradePrivPic;
    }

    public List<PromotionIntroBean> getUpgradeList() {
        return upgradeList;
    }

    public void setUpgradeList(List<PromotionIntroBean> upgradeList) {
        this.upgradeList = upgradeList;
    }

    public List<PrivilegeListBean> getPrivilegeList() {
        return privilegeList;
    }

    public void setPrivilegeList(List<PrivilegeListBean> privilegeList) {
        this.privilegeList = privilegeList;
    }

    public List<NextPrivilegeListBean> getNextPrivilegeList() {
        return nextPrivilegeList;
    }

    public void setNextPrivilegeList(List<NextPrivilegeListBean> nextPrivilegeList) {
        this.nextPrivilegeList = nextPrivilegeList;
    }

    /**
     * One row of the current level's privileges, shown by PrivilegeAdapter with a 38 dp icon.
     */
    public static class PrivilegeListBean implements Serializable {
        private String name;
        private String summary;
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }
    }

    /**
     * One cell of the next-level difference grid shown by NextPrivilegeAdapter; improveValue is
     * displayed as delivered, with no formatting applied.
     */
    public static class NextPrivilegeListBean implements Serializable {

        private String name;
        private String improveValue;
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImproveValue() {
            return improveValue;
        }

        public void setImproveValue(String improveValue) {
            this.improveValue = improveValue;
        }
    }

    /**
     * One upgrade condition, handed as part of a list to UpgradeIntroAdapter; percent is kept as a
     * string, with no range check here.
     */
    public static class PromotionIntroBean implements Serializable {

        private String upgradeType;
        private String upgradeTypeLabel;
        private String percent;
        private String percentLabel;
        private String picUrl;
        private List<NextUpgradeTipBean> nextUpgradeList;

        public String getUpgradeType() {
            return upgradeType;
        }

        public void setUpgradeType(String upgradeType) {
            this.upgradeType = upgradeType;
        }

        public String getUpgradeTypeLabel() {
            return upgradeTypeLabel;
        }

        public void setUpgradeTypeLabel(String upgradeTypeLabel) {
            this.upgradeTypeLabel = upgradeTypeLabel;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getPercentLabel() {
            return percentLabel;
        }

        public void setPercentLabel(String percentLabel) {
            this.percentLabel = percentLabel;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public List<NextUpgradeTipBean> getNextUpgradeList() {
            return nextUpgradeList;
        }

        public void setNextUpgradeList(List<NextUpgradeTipBean> nextUpgradeList) {
            this.nextUpgradeList = nextUpgradeList;
        }
    }
}
