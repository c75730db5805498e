// Stand-in for Kawa's gnu.expr.ModuleMethod (see README): a procedure that its module carries out by selector.
package gnu.expr;

import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  public final Object name;

  /** numArgs (max * 4096 + min) is not kept: the module refuses a call with a count it has no case for. */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  /** Properties such as source-location serve only Kawa's error reports, which this stand-in does not make. */
  public void setProperty(Object key, Object value) {}

  @Override
  public Object applyN(Object[] args) throws Throwable {
    switch (args.length) {
      case 0: return module.apply0(this);
      case 1: return module.apply1(this, args[0]);
      case 2: return module.apply2(this, args[0], args[1]);
      case 4: return module.apply4(this, args[0], args[1], args[2], args[3]);
      // Three arguments are refused here, as is any count above four. Kawa's ModuleMethod hands
      // those calls to the module's apply3 or applyN.
      default: throw new IllegalArgumentException(name + " takes no " + args.length + " arguments");
    }
  }
}
