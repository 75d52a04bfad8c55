/*
 * Carries one page of a guider's posts: a total count beside this page's list of posts. Each post
 * holds its text, counters, pin flag, linked goods and picture entries. The post and picture types
 * are Serializable, so a post can be passed as a single object; the page wrapper itself is not.
 * Comparing the posts loaded so far with total shows whether more pages remain: total 25 with 20
 * loaded leaves 5.
 */
package app.valrelin.a15246.model.javabean.guiderTalking;

import app.valrelin.a15246.model.javabean.store.GoodsBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the guider's posts.
 */
public class GuiderTalkingDynamicBean {

    /** All posts of the guider, across pages. */
    private int total;
    /**
     * The posts of this page only; the getter hands back null when the list was never set.
     */
    private List<DynamicInfoBean> guiderDynamicList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DynamicInfoBean> getGuiderDynamicList() {
        return guiderDynamicList;
    }

    public void setGuiderDynamicList(List<DynamicInfoBean> guiderDynamicList) {
        this.guiderDynamicList = guiderDynamicList;
    }

    /**
     * One post; because it is Serializable, every list it holds must have serializable elements
     * for Java serialization of the post to succeed.
     */
    public static class DynamicInfoBean implements Serializable {

        /**
         * A string id separate from themeId; both are stored independently and nothing here keeps
         * them equal.
         */
        private String dynamicId;
        /**
         * Picture entries of the post, each with three URL forms; null when never set.
         */
        private List<PicUrlList> picUrlList;
        /** The post's id, as the detail, praise, pin, delete and share requests take it. */
        private String themeId;
        private String dynamicTitle;
        private String guiderSignature;
        /**
         * Creation time as text, stored and returned unparsed.
         */
        private String created;
        /**
         * The three counters are plain ints with no bound or sign check; a change, such as
         * praiseNum going from 4 to 5, shows only once its setter is called.
         */
        private int viewCount;
        private int commentTotal;
        private int praiseNum;
        /** 1 while the post is pinned to the top. */
        private int isTop;
        /** The goods linked to the post. */
        private List<GoodsBean> localItemList;
        /** The row the post was last bound to in the list; set by the list, not the server. */
        private int position;

        public String getThemeId() {
            return themeId;
        }

        public void setThemeId(String themeId) {
            this.themeId = themeId;
        }

        public String getDynamicTitle() {
            return dynamicTitle;
        }

        public void setDynamicTitle(String dynamicTitle) {
            this.dynamicTitle = dynamicTitle;
        }

        public String getGuiderSignature() {
            return guiderSignature;
        }

        public void setGuiderSignature(String guiderSignature) {
            this.guiderSignature = guiderSignature;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public int getCommentTotal() {
            return commentTotal;
        }

        public void setCommentTotal(int commentTotal) {
            this.commentTotal = commentTotal;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public List<GoodsBean> getLocalItemList() {
            return localItemList;
        }

        public void setLocalItemList(List<GoodsBean> localItemList) {
            this.localItemList = localItemList;
        }

        public int getPosition() {
            return position;
        }

        /**
         * Rewritten on each bind, so it goes stale if rows shift without being bound again.
         */
        public void setPosition(int position) {
            this.position = position;
        }

        public String getDynamicId() {
            return dynamicId;
        }

        public void setDynamicId(String dynamicId) {
            this.dynamicId = dynamicId;
        }

        public List<PicUrlList> getPicUrlList() {
            return picUrlList;
        }

        public void setPicUrlList(List<PicUrlList> picUrlList) {
            this.picUrlList = picUrlList;
        }
    }

    /**
     * One picture of a post in three URL forms kept side by side; nothing here picks between them
     * or checks that any is set.
     */
    public static class PicUrlList implements Serializable {

        /**
         * picUrl, url and halfUrl are independent strings; the caller decides which one a view
         * loads.
         */
        private String picUrl;
        private String url;
        private String halfUrl;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getHalfUrl() {
            return halfUrl;
        }

        public void setHalfUrl(String halfUrl) {
            this.halfUrl = halfUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
