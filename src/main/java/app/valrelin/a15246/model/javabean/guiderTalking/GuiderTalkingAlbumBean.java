/*
 * Models a guider's photo album grouped by date. The outer bean holds an overall count and a list
 * of PhotosBean groups. Each group holds its date, its own count and a list of PhotoInfoBean
 * entries, each with an id, a date and two URL strings.
 */
package app.valrelin.a15246.model.javabean.guiderTalking;

import com.sylarix.androidframe.common.text.StringUtils;

import java.io.Serializable;
import java.util.List;

public class GuiderTalkingAlbumBean {

    /**
     * Kept as a String, but getTotal returns an int while setTotal takes a String, so the getter
     * and setter types differ.
     */
    private String total;
    private List<PhotosBean> guiderAlbumList;

    /**
     * The conversion runs on every call; nothing is cached.
     */
    public int getTotal() {
        return StringUtils.toInt(total);
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<PhotosBean> getGuiderAlbumList() {
        return guiderAlbumList;
    }

    public void setGuiderAlbumList(List<PhotosBean> guiderAlbumList) {
        this.guiderAlbumList = guiderAlbumList;
    }


    @Override
    public String toString() {
        return "ShoppersPhotosBean{" +
                "total='" + total + '\'' +
                ", guiderAlbumList=" + guiderAlbumList +
                '}';
    }

    /**
     * The nested beans implement Serializable and the outer bean does not, so only a group or a
     * single photo can go through Java serialization by itself.
     */
    public static class PhotosBean implements Serializable {

        /**
         * This count stays a String with no conversion, unlike the outer total.
         */
        private String total;
        private String albumDate;
        private List<PhotoInfoBean> albumList;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getAlbumDate() {
            return albumDate;
        }

        public void setAlbumDate(String albumDate) {
            this.albumDate = albumDate;
        }

        public List<PhotoInfoBean> getAlbumList() {
            return albumList;
        }

        public void setAlbumList(List<PhotoInfoBean> albumList) {
            this.albumList = albumList;
        }

        @Override
        public String toString() {
            return "PhotosBean{" +
                    "total='" + total + '\'' +
                    ", albumDate='" + albumDate + '\'' +
                    ", albumList=" + albumList +
                    '}';
        }
    }

    public static class PhotoInfoBean implements Serializable {

        /**
         * Each photo has its own albumDate field, separate from its group's; nothing here keeps
         * the two in step.
         */
        private String albumDate;
        private String albumPicId;
        /**
         * Two image URLs are stored side by side; nothing in this bean chooses between them.
         */
        private String halfUrl;
        private String url;

        public String getAlbumDate() {
            return albumDate;
        }

        public void setAlbumDate(String albumDate) {
            this.albumDate = albumDate;
        }

        public String getAlbumPicId() {
            return albumPicId;
        }

        public void setAlbumPicId(String albumPicId) {
            this.albumPicId = albumPicId;
        }

        public String getHalfUrl() {
            return halfUrl;
        }

        public void setHalfUrl(String halfUrl) {
            this.halfUrl = halfUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "PhotoInfoBean{" +
                    "albumDate='" + albumDate + '\'' +
                    ", albumPicId='" + albumPicId + '\'' +
                    ", halfUrl='" + halfUrl + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
