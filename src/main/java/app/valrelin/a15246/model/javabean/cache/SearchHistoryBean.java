/*
 * Maps one search history entry to a LitePal table, one row per saved search, with every column
 * except id stored as a String.
 */
package app.valrelin.a15246.model.javabean.cache;

import org.litepal.crud.DataSupport;

/**
 * One saved search text, by search type and customer.
 */
public class SearchHistoryBean extends DataSupport {

    /**
     * LitePal treats the id field as the table key and sets it when the row is saved.
     */
    private int id;
    private String customerId;
    private String searchType;
    private String searchText;
    /**
     * searchTime is text, so ordering rows by it compares characters. That matches time order only
     * if every value uses the same fixed-width format.
     */
    private String searchTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getSearchTime() {
        return searchTime;
    }

    public void setSearchTime(String searchTime) {
        this.searchTime = searchTime;
    }
}
