package app.valrelin.a15246.model.javabean.liveShow;

public class LiveItemStatisticBean {
}
