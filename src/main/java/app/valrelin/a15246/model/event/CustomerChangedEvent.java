package app.valrelin.a15246.model.event;

/**
 * Posted when customers, their groups or labels changed, so label lists reload.
 */
public class CustomerChangedEvent {
}
