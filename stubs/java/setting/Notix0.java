// Stand-in for the bundled ad/push SDK object injected into App (setting.Notix0; no public library).
// App only holds it.
package setting;

public final class Notix0 {
}
