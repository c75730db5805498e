// Stand-in for Kawa's gnu.expr.ModuleInfo (see README). Nothing here looks a module up by its class,
// so registering one keeps nothing.
package gnu.expr;

public class ModuleInfo {
  public static void register(Object module) {}
}
