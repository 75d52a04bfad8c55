package app.valrelin.a15246.model.javabean;

/**
 * Posted when a push message arrives, so the home page reloads.
 */
public class EventBean {
}
