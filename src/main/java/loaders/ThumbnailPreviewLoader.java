package loaders;

import preview.PreviewImageLoader;

/**
 * The preview loader of a player screen: typeid 1 is the movie player, any other value the series
 * player (clazz). arg keeps the last requested preview index and ivobj is the preview ImageView.
 */
public final class ThumbnailPreviewLoader implements PreviewImageLoader {
    public final int typeid;
    public final Object clazz;
    public final Object arg;
    public final Object ivobj;

    public ThumbnailPreviewLoader(int typeid, Object clazz, Object arg, Object ivobj) {
        this.typeid = typeid;
        this.clazz = clazz;
        this.arg = arg;
        this.ivobj = ivobj;
    }
}
