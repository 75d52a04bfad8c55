/*
 * Plain mutable row bean with no logic: every field is read and written as given, ints start at 0
 * and strings at null.
 */
package app.valrelin.a15246.model.javabean;

/**
 * One row of the invitation list: a mobile number (content), the name for it and where it stands.
 */
public class BaseBean {

    /**
     * id, type and placeholder are plain ints; nothing here gives their values meaning or checks
     * them.
     */
    private int id;
    private String name;
    private String content;
    private int type;
    private int placeholder;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
    }
}
