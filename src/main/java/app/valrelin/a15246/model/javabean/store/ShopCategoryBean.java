/*
 * A Serializable category record of three fields with plain accessors. typeId is a String, while
 * parentId and category are ints.
 */
package app.valrelin.a15246.model.javabean.store;

import java.io.Serializable;

/**
 * A shop goods category: a root (category 0) or a child of parentId.
 */
public class ShopCategoryBean implements Serializable {

    /**
     * No serialVersionUID is declared, so the runtime derives one from the class shape, and
     * changing the fields stops earlier serialized copies from being read.
     */
    private String typeId;
    private int parentId;
    private int category;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }
}
