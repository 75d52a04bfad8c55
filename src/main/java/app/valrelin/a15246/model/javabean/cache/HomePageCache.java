/*
 * Stores one home page reply as a LitePal row, with the whole JSON kept as a single String;
 * nothing here parses it.
 */
package app.valrelin.a15246.model.javabean.cache;

import org.litepal.crud.DataSupport;

/**
 * The last home page reply, kept for showing before the network answers.
 */
public class HomePageCache extends DataSupport {

    /**
     * LitePal uses this id field as the row key and fills it in when the row is saved.
     */
    private int id;
    private String newHomepageJson;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNewHomepageJson() {
        return newHomepageJson;
    }

    public void setNewHomepageJson(String newHomepageJson) {
        this.newHomepageJson = newHomepageJson;
    }
}
