/*
 * Carries the id of the chosen home template as one String; it stays null until the setter runs.
 */
package app.valrelin.a15246.model.javabean.customized;

/**
 * Which home page template the business set up.
 */
public class CustomerLayoutTypeBean {

    private String homeTemplateId;

    public String getHomeTemplateId() {
        return homeTemplateId;
    }

    public void setHomeTemplateId(String homeTemplateId) {
        this.homeTemplateId = homeTemplateId;
    }
}
