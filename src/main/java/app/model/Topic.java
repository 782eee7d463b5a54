package app.model;

/**
 * One topic a user may report a title for.
 */
public final class Topic {
    public final long id;
    public final String title;

    public Topic(long id, String title) {
        super();
        this.id = id;
        this.title = title;
    }
}
