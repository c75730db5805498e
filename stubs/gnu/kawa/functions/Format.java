// Stand-in for Kawa's gnu.kawa.functions.Format (see README): only the ~A directive.
package gnu.kawa.functions;

public class Format {
  /** The first argument is the format; each ~A in it takes the next argument, as by display. */
  public static String formatToString(int column, Object... args) {
    // Only ~A is replaced. Other directives, such as ~S or ~%, stay as typed, unlike in Kawa's
    // Format.
    String[] pieces = args[0].toString().split("~A", -1);
    StringBuilder out = new StringBuilder(pieces[0]);
    for (int i = 1; i < pieces.length; i++)
      out.append(args[i]).append(pieces[i]);
    return out.toString();
  }
}
