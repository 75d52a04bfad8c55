package app.valrelin.a15246.model.javabean.analysis;

public class ProductAnalysisBean {
}
