/*
 * Mutable text-only bean for one progress row. Percent, completion and target are all strings, so
 * nothing here computes or checks progress.
 */
package app.valrelin.a15246.model.javabean;

/**
 * One condition towards the guider's next level: its title, progress and target.
 */
public class NextUpgradeTipBean {

    private String title;
    private String summary;
    /**
     * Text, so parse it before drawing any bar; no range is enforced.
     */
    private String percent;
    /**
     * Never compared with the target here, so it may exceed it.
     */
    private String nCompletionValue;
    private String nTargetValueLabel;

    /**
     * Accessor names keep the field's lowercase n after get, matching nCompletionValue as it
     * stands.
     */
    public String getnCompletionValue() {
        return nCompletionValue;
    }

    public void setnCompletionValue(String nCompletionValue) {
        this.nCompletionValue = nCompletionValue;
    }

    public String getnTargetValueLabel() {
        return nTargetValueLabel;
    }

    public void setnTargetValueLabel(String nTargetValueLabel) {
        this.nTargetValueLabel = nTargetValueLabel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }
}
