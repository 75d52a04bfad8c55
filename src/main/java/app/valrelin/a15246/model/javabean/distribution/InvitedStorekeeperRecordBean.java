package app.valrelin.a15246.model.javabean.distribution;

public class InvitedStorekeeperRecordBean {
}
