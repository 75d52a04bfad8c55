/*
 * Stores one QR code reply as a LitePal row, with the JSON kept as one String that nothing in this
 * class parses.
 */
package app.valrelin.a15246.model.javabean.cache;

import org.litepal.crud.DataSupport;

/**
 * The last QR code reply, kept for showing before the network answers.
 */
public class TwoDimensionCodeCache extends DataSupport {

    /**
     * LitePal fills in id as the row key on save.
     */
    private int id;
    private String twoDimensionJson;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTwoDimensionJson() {
        return twoDimensionJson;
    }

    public void setTwoDimensionJson(String twoDimensionJson) {
        this.twoDimensionJson = twoDimensionJson;
    }
}
