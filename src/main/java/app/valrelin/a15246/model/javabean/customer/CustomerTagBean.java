/*
 * Holds a tag's id and name as strings; being Serializable lets FcyCustomerBean serialize with
 * tags present in its tagList.
 */
package app.valrelin.a15246.model.javabean.customer;

import java.io.Serializable;

public class CustomerTagBean implements Serializable {

    private String tagId;
    private String tagName;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
