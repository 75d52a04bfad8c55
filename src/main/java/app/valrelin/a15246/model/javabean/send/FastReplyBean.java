/*
 * Holds one quick reply as three strings: its record id, the reply text and its created value,
 * which stays an unparsed string; the class has only getters and setters and makes no checks.
 */
package app.valrelin.a15246.model.javabean.send;

/**
 * A saved quick reply text.
 */
public class FastReplyBean {

    private String recordId;
    private String fastReplyMessageContent;
    private String created;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getFastReplyMessageContent() {
        return fastReplyMessageContent;
    }

    public void setFastReplyMessageContent(String fastReplyMessageContent) {
        this.fastReplyMessageContent = fastReplyMessageContent;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }
}
