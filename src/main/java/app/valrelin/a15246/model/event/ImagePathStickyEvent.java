/*
 * Holds an image path fixed at construction; nothing here checks that the path exists or is
 * non-null.
 */
package app.valrelin.a15246.model.event;

/**
 * The picked image handed to the crop screen.
 */
public class ImagePathStickyEvent {

    private String imagePath;

    public ImagePathStickyEvent(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }
}
