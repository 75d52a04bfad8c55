/*
 * Pairs a comment count, kept as a String, with a list of CommentBean; nothing here ties the count
 * to the list's size.
 */
package app.valrelin.a15246.model.javabean.guiderTalking;

import java.util.List;

public class CommentListBean {

    /**
     * Because the count is text, it must be parsed before any arithmetic.
     */
    private String commentTotal;
    private List<CommentBean> commentList;

    public String getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(String commentTotal) {
        this.commentTotal = commentTotal;
    }

    public List<CommentBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentBean> commentList) {
        this.commentList = commentList;
    }
}
