/*
 * Holds the saved image's path, set once in the constructor and read back unchanged.
 */
package app.valrelin.a15246.model.event;

/**
 * The cropped image saved by the crop screen.
 */
public class ImageSavedEvent {

    private String imagePath;

    public ImageSavedEvent(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }
}
