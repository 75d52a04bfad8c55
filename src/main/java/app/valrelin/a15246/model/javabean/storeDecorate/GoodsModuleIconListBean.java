/*
 * Wraps a list of icon choices for goods modules. Each GoodsModuleIconBean holds a type number, a
 * name and three picture links, with plain accessors.
 */
package app.valrelin.a15246.model.javabean.storeDecorate;

import java.util.ArrayList;

public class GoodsModuleIconListBean {

    /**
     * Declared as ArrayList rather than List, so the setter needs that concrete type; the field is
     * null until set.
     */
    private ArrayList<GoodsModuleIconBean> modularIconList;

    public static class GoodsModuleIconBean {

        /**
         * An int, unlike the String modularIconType of GoodsModularBean, so comparing the two
         * needs a conversion; it reads 0 when unset.
         */
        private int iconType;
        private String iconName;
        /**
         * iconUrl is a third link kept beside the selected and unselected ones, and nothing here
         * picks between them.
         */
        private String iconUrl;
        private String selectedIconUrl;
        private String unSelectedIconUrl;

        public int getIconType() {
            return iconType;
        }

        public void setIconType(int iconType) {
            this.iconType = iconType;
        }

        public String getIconName() {
            return iconName;
        }

        public void setIconName(String iconName) {
            this.iconName = iconName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        /** The icon as the picked entry shows it. */
        public String getSelectedIconUrl() {
            return selectedIconUrl;
        }

        public void setSelectedIconUrl(String selectedIconUrl) {
            this.selectedIconUrl = selectedIconUrl;
        }

        /** The icon as the other entries, and the module title, show it. */
        public String getUnSelectedIconUrl() {
            return unSelectedIconUrl;
        }

        public void setUnSelectedIconUrl(String unSelectedIconUrl) {
            this.unSelectedIconUrl = unSelectedIconUrl;
        }
    }

    public ArrayList<GoodsModuleIconBean> getModularIconList() {
        return modularIconList;
    }

    public void setModularIconList(ArrayList<GoodsModuleIconBean> modularIconList) {
        this.modularIconList = modularIconList;
    }
}
