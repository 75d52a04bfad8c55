/*
 * Callback contract for tag add, remove and rename events; each event carries a tag name.
 */
package app.valrelin.view.customer;

public interface TagOperationListener {
    
    void onTagAdded(String tagName);
    
    void onTagRemoved(String tagName);
    
    void onTagUpdated(String newTagName);
}
