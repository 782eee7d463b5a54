/*
 * Holds one playable option as the screens read it: a display name, an image, free and recommended
 * flags, a rating, a URL template and a web URL.
 */
package app.model;

/**
 * One player the user may play with; id -1 is the built-in player.
 */
public final class PlayerItem {
    public final long id;
    public final String name;
    public final String imageUrl;
    public final boolean isFree;
    public final boolean isRecommended;
    /**
     * The rating is 0 when the server sends none, as set by PlayerItemMapper.
     */
    public final int rating;
    public final String urlTemplate;
    public final String webUrl;

    public PlayerItem(long id, String name, String imageUrl, boolean isFree, boolean isRecommended, int rating, String urlTemplate, String webUrl) {
        super();
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.isFree = isFree;
        this.isRecommended = isRecommended;
        this.rating = rating;
        this.urlTemplate = urlTemplate;
        this.webUrl = webUrl;
    }
}
