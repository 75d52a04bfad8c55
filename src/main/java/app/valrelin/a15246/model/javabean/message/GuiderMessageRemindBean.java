/*
 * Holds one notification sent to the guider: a record id, a message type, its text and time, a
 * read flag, and a link described by linkType together with linkValue.
 */
package app.valrelin.a15246.model.javabean.message;

/**
 * A customer notification to the guider and where it links.
 */
public class GuiderMessageRemindBean {

    /**
     * A string id, unlike GuiderMessageBean's int messageId, so the two kinds cannot share one id
     * comparison.
     */
    private String recordId;
    private int msgType;
    private String content;
    private String time;
    /**
     * An int flag, unlike GuiderMessageBean's string readed; an absent value reads as 0.
     */
    private int isRead;
    /**
     * linkType and linkValue are not checked against each other; when absent, linkType reads 0
     * while linkValue is null.
     */
    private int linkType;
    private String linkValue;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }
}
