// Stand-in for the YAIL runtime (see README): properties, methods and primitives on the components
// of the current form, and the live-editing host's (REPL's) creation of components.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import kawa.standard.Scheme;

public class runtime {
  public static final runtime $instance = new runtime();
  /** True only under the live-editing host, which sets it before a form is created. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;

  /** (get-property component property) */
  public static final Procedure get$Mnproperty = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return method(args[0], args[1]).apply0();
    }
  };

  /** Makes the form being created the current form. */
  public void run() {
    setThisForm();
  }

  /** Nothing to start: the runtime keeps no state beyond the current form. */
  public static void initRuntime() {}

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
      throws Throwable {
    return method(component, property).apply1(coerce(value, type));
  }

  public static Object callComponentMethod(Object component, Object name, LList args, LList types) throws Throwable {
    return method(component, name).applyN(coerce(args, types));
  }

  /** Applies a primitive to its arguments, each coerced to its type first. */
  public static Object callYailPrimitive(Object primitive, LList args, LList types, Object name) throws Throwable {
    return ((Procedure) primitive).applyN(coerce(args, types));
  }

  /** Creates a component in its container at once, binds it in the form's environment, runs its thunk. */
  public static Object addComponentWithinRepl(Object container, Object type, Object name, Object initThunk)
      throws Throwable {
    Object component = Invoke.make.apply2(type, component(container));
    addToCurrentFormEnvironment(name, component);
    if (initThunk != Boolean.FALSE)
      Scheme.applyToArgs.apply1(initThunk);
    return component;
  }

  public static void addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
    formProcedure("add$Mnto$Mnform$Mnenvironment").apply2(name, value);
  }

  private static Procedure formProcedure(String name) throws Throwable {
    return (Procedure) SlotGet.field.apply2($Stthis$Mnform$St, name);
  }

  /** A symbol stands for the form when it is the form's name, else for what the form's environment binds to it. */
  private static Object component(Object component) throws Throwable {
    if (!(component instanceof Symbol))
      return component;
    if (component == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol"))
      return $Stthis$Mnform$St;
    return formProcedure("lookup$Mnin$Mnform$Mnenvironment").apply1(component);
  }

  private static Procedure method(Object component, Object name) throws Throwable {
    return (Procedure) GetNamedPart.getNamedPart.apply2(component(component), name);
  }

  private static Object[] coerce(LList args, LList types) {
    Object[] values = args.toArray();
    Object[] kinds = types.toArray();
    for (int i = 0; i < values.length; i++)
      values[i] = coerce(values[i], kinds[i]);
    return values;
  }

  /**
   * Only text, number and boolean are known here, and a number must already be a Number. App
   * Inventor's YAIL also turns a numeric string such as "12" into 12, and passes a value of type
   * any through unchanged; this stub throws a YailRuntimeError for both.
   */
  private static Object coerce(Object value, Object type) {
    String kind = type.toString();
    if (kind.equals("text") && (value instanceof CharSequence || value instanceof Number))
      return value.toString();
    if (kind.equals("number") && value instanceof Number || kind.equals("boolean") && value instanceof Boolean)
      return value;
    throw new YailRuntimeError("The value " + value + " is not a " + kind, "Bad argument");
  }
}
