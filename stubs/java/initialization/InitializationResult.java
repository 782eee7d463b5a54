// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (that jar is on no
// registry): the failure reason handed to an initialisation listener; the stand-in never fails.
package initialization;

public final class InitializationResult {
    private InitializationResult() {
    }
}
