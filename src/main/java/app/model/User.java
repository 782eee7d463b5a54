/*
 * Holds the signed-in user's id, name, email and avatar. The mappers here fill missing text with
 * empty strings rather than null.
 */
package app.model;

/**
 * The signed-in user.
 */
public final class User {
    public final long id;
    public final String name;
    public final String email;
    public final String avatar;

    public User(long id, String name, String email, String avatar) {
        super();
        this.id = id;
        this.name = name;
        this.email = email;
        this.avatar = avatar;
    }
}
