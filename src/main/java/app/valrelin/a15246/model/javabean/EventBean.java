/*
 * There is no setter, so code that creates one with new and reads the getter sees 0, the reload
 * request.
 */
package app.valrelin.a15246.model.javabean;

/**
 * Posted when a live show push message arrives, so the home page reloads (type 0).
 */
public class EventBean {

    /**
     * 0 (the default) asks the home page to reload.
     */
    private int eventType;

    public int getEventType() {
        return eventType;
    }
}
