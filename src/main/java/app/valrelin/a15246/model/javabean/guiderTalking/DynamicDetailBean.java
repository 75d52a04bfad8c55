/*
 * Holds a guider's post for display: author name and logo, title, created time, picture URLs,
 * linked goods as GoodsBean, a praise count and the praise list. Each method reads or writes one
 * field.
 */
package app.valrelin.a15246.model.javabean.guiderTalking;

import app.valrelin.a15246.model.javabean.store.GoodsBean;
import java.util.List;

/**
 * A guider's post with its pictures, goods and likes.
 */
public class DynamicDetailBean {

    private String guiderName;
    private String guiderLogo;
    private String dynamicTitle;
    /**
     * created is text, so sorting posts by it needs parsing first.
     */
    private String created;
    private List<String> picUrlList;
    private List<GoodsBean> localItemList;
    /**
     * praiseTotal is an int kept apart from praiseList, and nothing here makes it match the list's
     * size.
     */
    private int praiseTotal;
    private List<DynamicDetailPraiseBean> praiseList;

    public String getGuiderName() {
        return guiderName;
    }

    public void setGuiderName(String guiderName) {
        this.guiderName = guiderName;
    }

    public String getGuiderLogo() {
        return guiderLogo;
    }

    public void setGuiderLogo(String guiderLogo) {
        this.guiderLogo = guiderLogo;
    }

    public String getDynamicTitle() {
        return dynamicTitle;
    }

    public void setDynamicTitle(String dynamicTitle) {
        this.dynamicTitle = dynamicTitle;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public List<String> getPicUrlList() {
        return picUrlList;
    }

    /**
     * The list references are stored as given, so the caller and this bean share the same lists.
     */
    public void setPicUrlList(List<String> picUrlList) {
        this.picUrlList = picUrlList;
    }

    /**
     * Returns null until set, so a post with no linked goods may read as null rather than as an
     * empty list.
     */
    public List<GoodsBean> getLocalItemList() {
        return localItemList;
    }

    public void setLocalItemList(List<GoodsBean> localItemList) {
        this.localItemList = localItemList;
    }

    public int getPraiseTotal() {
        return praiseTotal;
    }

    public void setPraiseTotal(int praiseTotal) {
        this.praiseTotal = praiseTotal;
    }

    public List<DynamicDetailPraiseBean> getPraiseList() {
        return praiseList;
    }

    public void setPraiseList(List<DynamicDetailPraiseBean> praiseList) {
        this.praiseList = praiseList;
    }
}
