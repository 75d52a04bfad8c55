package app.valrelin.a15246.model.event;

/**
 * Posted when the guider's WeChat number or QR code was saved.
 */
public class WeChatInfoUpdateEvent {
}
