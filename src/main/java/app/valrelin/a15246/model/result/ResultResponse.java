package app.valrelin.a15246.model.result;

public class ResultResponse {
}
