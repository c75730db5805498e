/*
 * Routes calls on Screen1's ModuleMethod objects back into Screen1. A ModuleMethod invoked with
 * zero, one, two or four arguments lands in the apply method of that count, which switches on the
 * method's selector to choose the Screen1 call. The init thunks are static and need no instance,
 * while event handlers, environment lookups and dispatch act on main. A selector with no case
 * under the argument count used ends in an IllegalArgumentException, so a method called with the
 * wrong number of arguments fails at once.
 */
package valvadex.ai_mari_gerard_33.robot_control;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/**
 * Carries out each ModuleMethod that Screen1's constructor makes, by its selector: the Screen1
 * method, init thunk or click handler that the method stands for.
 */
public class Screen1Frame extends ModuleBody {
  /**
   * The screen whose instance methods the cases call; it must be set before any of those selectors
   * runs, or they throw a NullPointerException, while the static init cases do not touch it.
   */
  Screen1 main;

  /**
   * Handles selectors 18 to 49: each component has an init thunk and a Repl variant, and the
   * buttons also have their Click handler.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 18: return Screen1.nullValue();
      // $define returns nothing, so the call answers null.
      case 19: main.$define(); return null;
      case 20: return Screen1.initScreen();
      case 21: return Screen1.initTextBox1Repl();
      case 22: return Screen1.initTextBox1();
      case 23: return Screen1.initTableArrangement2Repl();
      case 24: return Screen1.initTableArrangement2();
      case 25: return Screen1.initLabel2Repl();
      case 26: return Screen1.initLabel2();
      case 27: return Screen1.initLengthRepl();
      case 28: return Screen1.initLength();
      case 29: return Screen1.initRotationRepl();
      case 30: return Screen1.initRotation();
      case 31: return Screen1.initLabel1Repl();
      case 32: return Screen1.initLabel1();
      case 33: return Screen1.initTableArrangement1Repl();
      case 34: return Screen1.initTableArrangement1();
      case 35: return Screen1.initForwardRepl();
      case 36: return Screen1.initForward();
      case 37: return main.forward$Click();
      case 38: return Screen1.initLeftRepl();
      case 39: return Screen1.initLeft();
      case 40: return main.left$Click();
      case 41: return Screen1.initBackwardRepl();
      case 42: return Screen1.initBackward();
      case 43: return main.backward$Click();
      case 44: return Screen1.initRightRepl();
      case 45: return Screen1.initRight();
      case 46: return main.right$Click();
      case 47: return Screen1.initStopRepl();
      case 48: return Screen1.initStop();
      case 49: return main.stop$Click();
      default: throw wrongArguments(method, 0);
    }
  }

  /**
   * Selector 5 also appears in apply2, so lookupInFormEnvironment can be called with one argument
   * or with two, and the argument count picks the overload.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 1: return main.getSimpleName(arg1);
      // The cast throws ClassCastException for anything but a Bundle; null passes through.
      case 2: main.onCreate((Bundle) arg1); return null;
      case 3: main.androidLogForm(arg1); return null;
      case 5: return main.lookupInFormEnvironment((Symbol) arg1);
      case 7: return main.isBoundInFormEnvironment((Symbol) arg1);
      case 12: main.addToFormDoAfterCreation(arg1); return null;
      case 13: main.sendError(arg1); return null;
      case 14: main.processException(arg1); return null;
      default: throw wrongArguments(method, 1);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 4: main.addToFormEnvironment((Symbol) arg1, arg2); return null;
      case 5: return main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 8: main.addToGlobalVarEnvironment((Symbol) arg1, arg2); return null;
      case 9: main.addToEvents(arg1, arg2); return null;
      case 11: main.addToGlobalVars(arg1, arg2); return null;
      case 17: return main.lookupHandler(arg1, arg2);
      default: throw wrongArguments(method, 2);
    }
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable {
    switch (method.selector) {
      case 10: main.addToComponents(arg1, arg2, arg3, arg4); return null;
      case 15:
        return main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4);
      case 16:
        // Compared by identity with Boolean.FALSE, so null or any value other than that instance
        // is passed as true.
        main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
        return null;
      default: throw wrongArguments(method, 4);
    }
  }

  /**
   * For a method named tap called with two arguments, the message reads "tap takes no 2
   * arguments".
   */
  private static IllegalArgumentException wrongArguments(ModuleMethod method, int count) {
    return new IllegalArgumentException(method.name + " takes no " + count + " arguments");
  }
}
