/*
 * Holds one reply to a comment: its id, the writer's id, type and name, the addressee's id and
 * name, and the text. It implements Serializable, and every field is an int or a String, so it
 * serializes without further setup.
 */
package app.valrelin.a15246.model.javabean.guiderTalking;

import java.io.Serializable;

/**
 * A reply to a comment: who wrote it (from) to whom (to).
 */
public class CommentReplyBean implements Serializable {

    private int replyId;
    private int fromId;
    /**
     * Only the writer has a type; the addressee is given by id and name alone.
     */
    private int fromType;
    private String fromName;
    /**
     * toId and fromId are ints that start at 0, so an unset addressee reads as id 0.
     */
    private int toId;
    private String toName;
    private String replyContent;

    public int getReplyId() {
        return replyId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public int getFromId() {
        return fromId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public int getToId() {
        return toId;
    }

    public void setToId(int toId) {
        this.toId = toId;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }
}
