// Stand-in for Kawa's gnu.expr.ModuleBody (see README): a module carries out its ModuleMethods by selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  public abstract Object apply0(ModuleMethod method) throws Throwable;

  public abstract Object apply1(ModuleMethod method, Object arg1) throws Throwable;

  public abstract Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable;

  public abstract Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable;

  /** Gives the context its consumer back, then rethrows what the module's run threw, if anything. */
  public static void runCleanup(CallContext context, Throwable thrown, Consumer consumer) {
    context.consumer = consumer;
    if (thrown != null)
      ModuleBody.<RuntimeException>sneakyThrow(thrown);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
