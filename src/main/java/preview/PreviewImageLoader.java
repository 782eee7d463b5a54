package preview;

/**
 * A source of preview images for a ThumbSeekBar; PreviewThumbController reads the loader's fields
 * and loads the image itself.
 */
public interface PreviewImageLoader {
}
