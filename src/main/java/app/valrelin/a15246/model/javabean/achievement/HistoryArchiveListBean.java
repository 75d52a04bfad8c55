package app.valrelin.a15246.model.javabean.achievement;

public class HistoryArchiveListBean {
}
