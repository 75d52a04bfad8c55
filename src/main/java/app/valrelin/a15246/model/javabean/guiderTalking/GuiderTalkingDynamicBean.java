package app.valrelin.a15246.model.javabean.guiderTalking;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the guider's posts.
 */
public class GuiderTalkingDynamicBean {

    public static class DynamicInfoBean implements Serializable {

        private String dynamicId;
        private List<PicUrlList> picUrlList;

        public String getDynamicId() {
            return dynamicId;
        }

        public void setDynamicId(String dynamicId) {
            this.dynamicId = dynamicId;
        }

        public List<PicUrlList> getPicUrlList() {
            return picUrlList;
        }

        public void setPicUrlList(List<PicUrlList> picUrlList) {
            this.picUrlList = picUrlList;
        }
    }

    public static class PicUrlList implements Serializable {

        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
