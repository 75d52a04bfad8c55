/*
 * Holds a page of comment and like messages: a total count, an unread count, and a list of
 * CommentPraise entries. Each entry names the customer by nickName, customerName and logo. It also
 * carries an svipLabel text, an int vipLevel, an int messageType, the post's title, picture and
 * dynamicId, and a time text. The counts and the list are set separately, so none of them is
 * derived from the others.
 */
package app.valrelin.a15246.model.javabean.comment;

import java.util.List;

public class CommentMessageListBean {

    /**
     * total and noReadCommentMessageCount are plain ints set on their own; an unread count of 3
     * with a total of 2 is not rejected here.
     */
    private int total;
    private List<CommentPraise> commentPraiseList;
    /** Messages the guider has not read yet. */
    private int noReadCommentMessageCount;

    public int getNoReadCommentMessageCount() {
        return noReadCommentMessageCount;
    }

    public void setNoReadCommentMessageCount(int noReadCommentMessageCount) {
        this.noReadCommentMessageCount = noReadCommentMessageCount;
    }

    /**
     * Static nested, so entries can be built without an outer list instance.
     */
    public static class CommentPraise {

        private String nickName;
        /** The customer who commented or liked, and the post it concerns (its first picture, its title). */
        private String customerName;
        private String customerLogo;
        private String svipLabel;
        private int vipLevel;
        /**
         * messageType is an int whose values this class does not define; code that branches on it
         * must know them.
         */
        private int messageType;
        private String title;
        private String picUrl;
        /**
         * timeInfo is a String with no parsing here, so sorting by it compares characters, not
         * times.
         */
        private String timeInfo;
        /**
         * dynamicId is an int, while the other ids in these beans are Strings.
         */
        private int dynamicId;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerLogo() {
            return customerLogo;
        }

        public void setCustomerLogo(String customerLogo) {
            this.customerLogo = customerLogo;
        }

        public String getSvipLabel() {
            return svipLabel;
        }

        public void setSvipLabel(String svipLabel) {
            this.svipLabel = svipLabel;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }

        public int getMessageType() {
            return messageType;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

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

        public String getTimeInfo() {
            return timeInfo;
        }

        public void setTimeInfo(String timeInfo) {
            this.timeInfo = timeInfo;
        }

        public int getDynamicId() {
            return dynamicId;
        }

        public void setDynamicId(int dynamicId) {
            this.dynamicId = dynamicId;
        }
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CommentPraise> getCommentPraiseList() {
        return commentPraiseList;
    }

    public void setCommentPraiseList(List<CommentPraise> commentPraiseList) {
        this.commentPraiseList = commentPraiseList;
    }
}
