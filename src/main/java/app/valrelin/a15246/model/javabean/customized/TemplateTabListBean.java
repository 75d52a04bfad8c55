/*
 * Lists the tabs of the custom home template; each TabListBean pairs a template id with the name
 * shown on its tab, and the outer bean only wraps the list.
 */
package app.valrelin.a15246.model.javabean.customized;

import java.util.List;

/**
 * The tabs of the custom home page template.
 */
public class TemplateTabListBean {

    private List<TabListBean> templateTabList;

    public static class TabListBean {

        /**
         * templateId is a String, so matching a tab to an id must use equals, not ==.
         */
        private String templateId;
        private String tabName;

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }
    }

    public List<TabListBean> getTemplateTabList() {
        return templateTabList;
    }

    public void setTemplateTabList(List<TabListBean> templateTabList) {
        this.templateTabList = templateTabList;
    }
}
