package app.valrelin.a15246.model.javabean.customerAnalysis;

public class CustomerFeatureAnalysisBean {
}
