package sd;

/** Hilt entry point of one screen, listed by the fragment component (app.di2.ViewModelComponentBase). */
public interface SearchComponent {}
