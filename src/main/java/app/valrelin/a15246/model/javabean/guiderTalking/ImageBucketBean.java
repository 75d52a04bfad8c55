/*
 * Groups device pictures under one folder name in public fields; count is stored apart from
 * imageList, and nothing keeps the two in step.
 */
package app.valrelin.a15246.model.javabean.guiderTalking;

import java.util.ArrayList;

/**
 * A folder of pictures on the device.
 */
public class ImageBucketBean {

    public int count;
    public String bucketName;
    public ArrayList<ImageItemBean> imageList;
}
