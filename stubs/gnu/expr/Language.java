// Stand-in for Kawa's gnu.expr.Language (see README). Scheme is the only language here, so making it
// the default changes nothing.
package gnu.expr;

public abstract class Language {
  public static void setDefaults(Language language) {}
}
