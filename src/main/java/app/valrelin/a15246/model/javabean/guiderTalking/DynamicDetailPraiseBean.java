/*
 * Holds one like on a post as plain mutable state: the liker's id, a type code, a display name, a
 * logo link, a time text and a VIP level. Each value goes in and out through its own getter and
 * setter with no checks or conversion.
 */
package app.valrelin.a15246.model.javabean.guiderTalking;

/**
 * A like of a post.
 */
public class DynamicDetailPraiseBean {

    /**
     * A long, unlike the string ids the post beans carry; it reads 0 when never set.
     */
    private long praiseId;
    private int praiseType;
    private String praiseName;
    private String praiseLogo;
    /**
     * Kept as text ready for display; nothing here parses it as a time.
     */
    private String praiseTimeInfo;
    /**
     * A String, while GuiderDetailInfoBean keeps its VIP ceiling as an int, so comparing the two
     * needs a parse first.
     */
    private String vipLevel;

    public long getPraiseId() {
        return praiseId;
    }

    public void setPraiseId(long praiseId) {
        this.praiseId = praiseId;
    }

    public int getPraiseType() {
        return praiseType;
    }

    public void setPraiseType(int praiseType) {
        this.praiseType = praiseType;
    }

    public String getPraiseName() {
        return praiseName;
    }

    public void setPraiseName(String praiseName) {
        this.praiseName = praiseName;
    }

    public String getPraiseLogo() {
        return praiseLogo;
    }

    public void setPraiseLogo(String praiseLogo) {
        this.praiseLogo = praiseLogo;
    }

    public String getPraiseTimeInfo() {
        return praiseTimeInfo;
    }

    public void setPraiseTimeInfo(String praiseTimeInfo) {
        this.praiseTimeInfo = praiseTimeInfo;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }
}
