package app.valrelin.a15246.model.api.guiderTalking;

public class GuiderTalkingRepository {
}
