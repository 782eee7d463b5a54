package app.mapper;

/**
 * Held by MovieMapper; MovieResponse carries no crew, so there is nothing to map yet.
 */
public final class CrewMapper {
}
