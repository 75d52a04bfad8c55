/*
 * Plain holder for one system message: an int id and type code, a title, a creation time as text
 * and a read marker.
 */
package app.valrelin.a15246.model.javabean.message;

/**
 * A system message to the guider.
 */
public class GuiderMessageBean {

    private int messageId;
    /**
     * An unchecked int code that reads 0 when absent.
     */
    private int type;
    private String title;
    /**
     * created and readed are strings, so sorting by time or testing read state means parsing or
     * comparing text.
     */
    private String created;
    private String readed;

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getReaded() {
        return readed;
    }

    public void setReaded(String readed) {
        this.readed = readed;
    }
}
