package app.valrelin.a15246.model.response;

public class ResultResponse {
}
