/*
 * Holds the text of a post being written as one String and implements Serializable, so it can be
 * serialized whole.
 */
package app.valrelin.a15246.model.javabean.guiderTalking;

import java.io.Serializable;

/**
 * The text of a post being written.
 */
public class DynamicDetailAddingInfoBean implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
