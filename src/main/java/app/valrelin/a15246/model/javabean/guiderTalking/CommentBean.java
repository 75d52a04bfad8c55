/*
 * Holds one comment on a guider's post: its ids and type, the commenter's name, logo and VIP
 * level, the text, two time strings, and the replies as a list of CommentReplyBean. Each method
 * reads or writes one field.
 */
package app.valrelin.a15246.model.javabean.guiderTalking;

import java.util.ArrayList;
import java.util.List;

/**
 * A comment on a guider's post, with its replies.
 */
public class CommentBean {

    /**
     * commentId is a long while commenterId is an int, so a commenter id above 2147483647 cannot
     * be held, and the two cannot be swapped without a cast.
     */
    private long commentId;
    private int commenterId;
    /**
     * commentType is an int whose values this class does not define; CommentReplyBean.fromType
     * uses the same int form.
     */
    private int commentType;
    private String commentName;
    private String commentLogo;
    private String commentContent;
    /**
     * commentTime and commentTimeInfo are two independent Strings, and setting one leaves the
     * other unchanged.
     */
    private String commentTime;
    private String commentTimeInfo;
    private String vipLevel;
    private List<CommentReplyBean> replyList;

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public int getCommenterId() {
        return commenterId;
    }

    public void setCommenterId(int commenterId) {
        this.commenterId = commenterId;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public String getCommentName() {
        return commentName;
    }

    public void setCommentName(String commentName) {
        this.commentName = commentName;
    }

    public String getCommentLogo() {
        return commentLogo;
    }

    public void setCommentLogo(String commentLogo) {
        this.commentLogo = commentLogo;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getCommentTimeInfo() {
        return commentTimeInfo;
    }

    public void setCommentTimeInfo(String commentTimeInfo) {
        this.commentTimeInfo = commentTimeInfo;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Returns null until a list is set, so counting replies needs a null check.
     */
    public List<CommentReplyBean> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<CommentReplyBean> replyList) {
        this.replyList = replyList;
    }
}
