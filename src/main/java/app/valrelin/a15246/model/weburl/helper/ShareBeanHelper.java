package app.valrelin.a15246.model.weburl.helper;

public class ShareBeanHelper {
}
