/*
 * Builds a screen whose five buttons each send an HTTP GET request, with a URL made from the text
 * boxes, through a Web component. run() resets the form's environments and queues. Outside REPL
 * mode it queues each component with its container, class name and property thunk, and each
 * button's Click handler and event; in REPL mode it applies the same steps at once through runtime
 * calls. $define() calls run(), then registers the queued events, runs deferred screen setters,
 * creates components parent first, sets global variables, runs the property thunks and initializes
 * each component. dispatchEvent finds handlers in the form environment by event name and runs
 * them, turning failures into alerts or PermissionDenied events.
 */
package valvadex.ai_mari_gerard_33.robot_control;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Holds the component fields, the form and global-variable environments, and the four queues that
 * run() fills and $define() drains. The static block supplies every symbol, class name and number
 * these steps use.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Builds one ModuleMethod for each procedure the Scheme side calls, each pairing the shared
   * frame with its own index. The static thunk fields are assigned here, not in the static block,
   * so they stay null until a Screen1 is constructed, and each new construction replaces them.
   * run() passes them to addToComponents and addComponentWithinRepl, so construction must come
   * before run().
   */
  public Screen1() {
    ModuleInfo.register(this);
    // Initialize frame
    Screen1Frame frame = new Screen1Frame();
    // Set before any ModuleMethod is created, so every method built below shares a frame that
    // already points at this form.
    frame.main = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
    this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 13, SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 15, DISPATCH_EVENT, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 16, DISPATCH_GENERIC_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 17, LOOKUP_HANDLER, 8194);
    // Created without a name and given a source-location property; $define() queues it as the
    // value thunk for the *the-null-value* global variable.
    nullValueThunk = new ModuleMethod(frame, 18, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime4593030925187112486.scm:634");
    this.$define = new ModuleMethod(frame, 19, "$define", 0);
    // From here on each component has a pair of nameless thunks: run() hands the first of each
    // pair to addComponentWithinRepl and the second to addToComponents. screenInitThunk has no
    // pair, because run() wraps it in a Promise.
    screenInitThunk = new ModuleMethod(frame, 20, null, 0);
    textBox1ReplThunk = new ModuleMethod(frame, 21, null, 0);
    textBox1Thunk = new ModuleMethod(frame, 22, null, 0);
    tableArrangement2ReplThunk = new ModuleMethod(frame, 23, null, 0);
    tableArrangement2Thunk = new ModuleMethod(frame, 24, null, 0);
    label2ReplThunk = new ModuleMethod(frame, 25, null, 0);
    label2Thunk = new ModuleMethod(frame, 26, null, 0);
    lengthReplThunk = new ModuleMethod(frame, 27, null, 0);
    lengthThunk = new ModuleMethod(frame, 28, null, 0);
    rotationReplThunk = new ModuleMethod(frame, 29, null, 0);
    rotationThunk = new ModuleMethod(frame, 30, null, 0);
    label1ReplThunk = new ModuleMethod(frame, 31, null, 0);
    label1Thunk = new ModuleMethod(frame, 32, null, 0);
    tableArrangement1ReplThunk = new ModuleMethod(frame, 33, null, 0);
    tableArrangement1Thunk = new ModuleMethod(frame, 34, null, 0);
    forwardReplThunk = new ModuleMethod(frame, 35, null, 0);
    forwardThunk = new ModuleMethod(frame, 36, null, 0);
    // Click handlers are named after their symbols, such as forward$Click; run() binds these
    // ModuleMethods in the form environment under the same symbols, which is where lookupHandler
    // finds them.
    this.forward$Click = new ModuleMethod(frame, 37, FORWARD_CLICK, 0);
    leftReplThunk = new ModuleMethod(frame, 38, null, 0);
    leftThunk = new ModuleMethod(frame, 39, null, 0);
    this.left$Click = new ModuleMethod(frame, 40, LEFT_CLICK, 0);
    backwardReplThunk = new ModuleMethod(frame, 41, null, 0);
    backwardThunk = new ModuleMethod(frame, 42, null, 0);
    this.backward$Click = new ModuleMethod(frame, 43, BACKWARD_CLICK, 0);
    rightReplThunk = new ModuleMethod(frame, 44, null, 0);
    rightThunk = new ModuleMethod(frame, 45, null, 0);
    this.right$Click = new ModuleMethod(frame, 46, RIGHT_CLICK, 0);
    stopReplThunk = new ModuleMethod(frame, 47, null, 0);
    stopThunk = new ModuleMethod(frame, 48, null, 0);
    this.stop$Click = new ModuleMethod(frame, 49, STOP_CLICK, 0);
  }

  /**
   * The default is Boolean.FALSE rather than null. That is why dispatchGenericEvent compares its
   * lookup with FALSE, and why a container that is not bound reaches the component constructor in
   * $define() as FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Resets all per-form state and records every component, setter and event. When
   * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is not FALSE each step is applied at once; otherwise it
   * is queued for $define(). Values from REPL-mode calls are written to the context's consumer,
   * which the no-argument run() replaces with one that discards them. Each component block first
   * sets its field to null, so the old component is not reachable through the field until
   * $define() stores the new one.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    Symbol sym = SCREEN1;
    // The form environment takes the form symbol's name, Screen1, and the global one
    // Screen1-global-vars; both are created fresh here, so bindings from an earlier run are not
    // carried into them.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(sym));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(sym), "-global-vars").toString());
    Screen1 = null;
    this.form$Mnname$Mnsymbol = sym;
    // All four queues start empty. The add methods prepend, so after run() each queue lists its
    // entries newest first.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In REPL mode the screen properties are set immediately. Otherwise initScreen's thunk is
    // wrapped in a Promise and queued, and $define() forces it before any component is created.
    if ((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)) {
      runtime.setAndCoerceProperty$Ex(sym, ABOUT_SCREEN, "This app allows you to control easily the movements of the Sam's bot. ", TEXT);
      runtime.setAndCoerceProperty$Ex(sym, ACTION_BAR, Boolean.TRUE, BOOLEAN);
      runtime.setAndCoerceProperty$Ex(sym, APP_NAME, "robot_control", TEXT);
      runtime.setAndCoerceProperty$Ex(sym, SCREEN_ORIENTATION, "unspecified", TEXT);
      runtime.setAndCoerceProperty$Ex(sym, SCROLLABLE, Boolean.TRUE, BOOLEAN);
      runtime.setAndCoerceProperty$Ex(sym, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN);
      runtime.setAndCoerceProperty$Ex(sym, SIZING, "Responsive", TEXT);
      runtime.setAndCoerceProperty$Ex(sym, THEME, "AppTheme", TEXT);
      // Only the result of the last setter, Title, is written to the consumer.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(sym, TITLE, "Sam's bot", TEXT), $result);
    } else
      this.addToFormDoAfterCreation(new Promise(screenInitThunk));
    // Components are queued in display order. TextBox1 and TableArrangement2 use sym as their
    // container, so they sit on the screen itself; the four entries after them sit inside
    // TableArrangement2.
    this.TextBox1 = null;
    if ((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)) {
      Values.writeValues(runtime.addComponentWithinRepl(sym, TEXTBOX1_CLASS_REPL, TEXTBOX1, textBox1ReplThunk), $result);
    } else
      this.addToComponents(sym, TEXTBOX1_CLASS, TEXTBOX1, textBox1Thunk);
    this.TableArrangement2 = null;
    if ((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)) {
      Values.writeValues(runtime.addComponentWithinRepl(sym, TABLE_ARRANGEMENT2_CLASS_REPL, TABLE_ARRANGEMENT2, tableArrangement2ReplThunk), $result);
    } else
      this.addToComponents(sym, TABLE_ARRANGEMENT2_CLASS, TABLE_ARRANGEMENT2, tableArrangement2Thunk);
    this.Label2 = null;
    if ((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)) {
      // Label2 names TableArrangement2 as its container, so TableArrangement2 must already be
      // queued; $define() looks the container up by this symbol when it creates Label2.
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT2, LABEL2_CLASS_REPL, LABEL2, label2ReplThunk), $result);
    } else
      this.addToComponents(TABLE_ARRANGEMENT2, LABEL2_CLASS, LABEL2, label2Thunk);
    // length and rotation are TextBoxes whose Text the click handlers send as the value parameter.
    this.length = null;
    if ((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT2, LENGTH_CLASS_REPL, LENGTH, lengthReplThunk), $result);
    } else
      this.addToComponents(TABLE_ARRANGEMENT2, LENGTH_CLASS, LENGTH, lengthThunk);
    this.rotation = null;
    if ((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT2, ROTATION_CLASS_REPL, ROTATION, rotationReplThunk), $result);
    } else
      this.addToComponents(TABLE_ARRANGEMENT2, ROTATION_CLASS, ROTATION, rotationThunk);
    // Label1 is queued after the two text boxes but sits at row 0, column 0; position in the table
    // comes from its Row and Column properties, not from the queue order.
    this.Label1 = null;
    if ((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT2, LABEL1_CLASS_REPL, LABEL1, label1ReplThunk), $result);
    } else
      this.addToComponents(TABLE_ARRANGEMENT2, LABEL1_CLASS, LABEL1, label1Thunk);
    // TableArrangement1 returns to the screen as its container and must be queued before any of
    // the five buttons.
    this.TableArrangement1 = null;
    if ((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)) {
      Values.writeValues(runtime.addComponentWithinRepl(sym, TABLE_ARRANGEMENT1_CLASS_REPL, TABLE_ARRANGEMENT1, tableArrangement1ReplThunk), $result);
    } else
      this.addToComponents(sym, TABLE_ARRANGEMENT1_CLASS, TABLE_ARRANGEMENT1, tableArrangement1Thunk);
    this.forward = null;
    if ((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)) {
      // The five buttons go inside TableArrangement1, which is queued just ahead of them.
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, FORWARD_CLASS_REPL, FORWARD, forwardReplThunk), $result);
    } else
      this.addToComponents(TABLE_ARRANGEMENT1, FORWARD_CLASS, FORWARD, forwardThunk);
    // The handler is bound under forward$Click; dispatchEvent later finds it through
    // lookupHandler, using the full event name built from "forward" and "Click".
    if ((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE))
      runtime.addToCurrentFormEnvironment(FORWARD_CLICK, this.forward$Click);
    else
      this.addToFormEnvironment(FORWARD_CLICK, this.forward$Click);
    // In REPL mode the event is registered with the dispatcher directly for the runtime's current
    // form. Otherwise the (forward . Click) pair is queued, and $define() registers it for this
    // form.
    if ((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE))
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "forward",
          "Click");
    else
      this.addToEvents(FORWARD, CLICK);
    // left follows the same three steps as forward: queue the component, bind left$Click and
    // register its Click event.
    this.left = null;
    if ((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, LEFT_CLASS_REPL, LEFT, leftReplThunk), $result);
    } else
      this.addToComponents(TABLE_ARRANGEMENT1, LEFT_CLASS, LEFT, leftThunk);
    if ((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE))
      runtime.addToCurrentFormEnvironment(LEFT_CLICK, this.left$Click);
    else
      this.addToFormEnvironment(LEFT_CLICK, this.left$Click);
    if ((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE))
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "left", "Click");
    else
      this.addToEvents(LEFT, CLICK);
    // backward repeats the pattern with backward$Click.
    this.backward = null;
    if ((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, BACKWARD_CLASS_REPL, BACKWARD, backwardReplThunk), $result);
    } else
      this.addToComponents(TABLE_ARRANGEMENT1, BACKWARD_CLASS, BACKWARD, backwardThunk);
    if ((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE))
      runtime.addToCurrentFormEnvironment(BACKWARD_CLICK, this.backward$Click);
    else
      this.addToFormEnvironment(BACKWARD_CLICK, this.backward$Click);
    if ((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE))
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "backward",
          "Click");
    else
      this.addToEvents(BACKWARD, CLICK);
    // right repeats the pattern with right$Click.
    this.right = null;
    if ((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, RIGHT_CLASS_REPL, RIGHT, rightReplThunk), $result);
    } else
      this.addToComponents(TABLE_ARRANGEMENT1, RIGHT_CLASS, RIGHT, rightThunk);
    if ((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE))
      runtime.addToCurrentFormEnvironment(RIGHT_CLICK, this.right$Click);
    else
      this.addToFormEnvironment(RIGHT_CLICK, this.right$Click);
    if ((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE))
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "right",
          "Click");
    else
      this.addToEvents(RIGHT, CLICK);
    // stop repeats the pattern with stop$Click.
    this.stop = null;
    if ((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, STOP_CLASS_REPL, STOP, stopReplThunk), $result);
    } else
      this.addToComponents(TABLE_ARRANGEMENT1, STOP_CLASS, STOP, stopThunk);
    if ((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE))
      runtime.addToCurrentFormEnvironment(STOP_CLICK, this.stop$Click);
    else
      this.addToFormEnvironment(STOP_CLICK, this.stop$Click);
    if ((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE))
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "stop", "Click");
    else
      this.addToEvents(STOP, CLICK);
    this.Web1 = null;
    if ((runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)) {
      // Web1 gets Boolean.FALSE in place of an init thunk in both modes. It sits directly on the
      // screen and every click handler sends its request through it.
      Values.writeValues(runtime.addComponentWithinRepl(sym, WEB1_CLASS_REPL, WEB1, Boolean.FALSE), $result);
    } else
      this.addToComponents(sym, WEB1_CLASS, WEB1, Boolean.FALSE);
    // Called last, after every component, handler and event has been recorded or applied.
    runtime.initRuntime();
  }

  /**
   * These values must match the setters in the REPL branch of run(). That branch applies
   * the same properties directly.
   */
  static Object initScreen() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SCREEN1, ABOUT_SCREEN, "This app allows you to control easily the movements of the Sam's bot. ", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, ACTION_BAR, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "robot_control", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "unspecified", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SCROLLABLE, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SIZING, "Responsive", TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, THEME, "AppTheme", TEXT);
    // The last setter's result becomes the thunk's result, which is what forcing the Promise in
    // $define() yields.
    return runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Sam's bot", TEXT);
  }

  static Object initTextBox1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TEXTBOX1, HINT, "IP of the robot: 192.168.1.0", TEXT);
    // NEGATIVE_TWO is passed with the number type, so the runtime coerces it as a number before
    // setting Width.
    return runtime.setAndCoerceProperty$Ex(TEXTBOX1, WIDTH, NEGATIVE_TWO, NUMBER);
  }

  static Object initTextBox1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TEXTBOX1, HINT, "IP of the robot: 192.168.1.0", TEXT);
    return runtime.setAndCoerceProperty$Ex(TEXTBOX1, WIDTH, NEGATIVE_TWO, NUMBER);
  }

  /**
   * TableArrangement2 gets only Height and Width; its children still place themselves with Row and
   * Column values of 0 and 1.
   */
  static Object initTableArrangement2Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT2, HEIGHT, NEGATIVE_TWO, NUMBER);
    return runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT2, WIDTH, NEGATIVE_TWO, NUMBER);
  }

  static Object initTableArrangement2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT2, HEIGHT, NEGATIVE_TWO, NUMBER);
    return runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT2, WIDTH, NEGATIVE_TWO, NUMBER);
  }

  /**
   * Label2 sits at column 0, row 1, beside rotation at column 1, row 1, so the rotation caption
   * lines up with its box.
   */
  static Object initLabel2Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL2, COLUMN, ZERO, NUMBER);
    runtime.setAndCoerceProperty$Ex(LABEL2, ROW, ONE, NUMBER);
    runtime.setAndCoerceProperty$Ex(LABEL2, TEXT_PROPERTY, "Rotation in °:", TEXT);
    return runtime.setAndCoerceProperty$Ex(LABEL2, WIDTH, MINUS_1040_LABEL2, NUMBER);
  }

  static Object initLabel2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL2, COLUMN, ZERO, NUMBER);
    runtime.setAndCoerceProperty$Ex(LABEL2, ROW, ONE, NUMBER);
    runtime.setAndCoerceProperty$Ex(LABEL2, TEXT_PROPERTY, "Rotation in °:", TEXT);
    return runtime.setAndCoerceProperty$Ex(LABEL2, WIDTH, MINUS_1040_LABEL2, NUMBER);
  }

  static Object initLengthRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LENGTH, COLUMN, ONE, NUMBER);
    runtime.setAndCoerceProperty$Ex(LENGTH, HINT, "10", TEXT);
    runtime.setAndCoerceProperty$Ex(LENGTH, NUMBERS_ONLY, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(LENGTH, ROW, ZERO, NUMBER);
    runtime.setAndCoerceProperty$Ex(LENGTH, TEXT_PROPERTY, "10", TEXT);
    return runtime.setAndCoerceProperty$Ex(LENGTH, WIDTH, MINUS_1060_LENGTH, NUMBER);
  }

  static Object initLength() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LENGTH, COLUMN, ONE, NUMBER);
    runtime.setAndCoerceProperty$Ex(LENGTH, HINT, "10", TEXT);
    runtime.setAndCoerceProperty$Ex(LENGTH, NUMBERS_ONLY, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(LENGTH, ROW, ZERO, NUMBER);
    runtime.setAndCoerceProperty$Ex(LENGTH, TEXT_PROPERTY, "10", TEXT);
    return runtime.setAndCoerceProperty$Ex(LENGTH, WIDTH, MINUS_1060_LENGTH, NUMBER);
  }

  static Object initRotationRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ROTATION, COLUMN, ONE, NUMBER);
    runtime.setAndCoerceProperty$Ex(ROTATION, HINT, "90", TEXT);
    runtime.setAndCoerceProperty$Ex(ROTATION, NUMBERS_ONLY, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(ROTATION, ROW, ONE, NUMBER);
    runtime.setAndCoerceProperty$Ex(ROTATION, TEXT_PROPERTY, "90", TEXT);
    return runtime.setAndCoerceProperty$Ex(ROTATION, WIDTH, MINUS_1060_ROTATION, NUMBER);
  }

  static Object initRotation() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ROTATION, COLUMN, ONE, NUMBER);
    runtime.setAndCoerceProperty$Ex(ROTATION, HINT, "90", TEXT);
    runtime.setAndCoerceProperty$Ex(ROTATION, NUMBERS_ONLY, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(ROTATION, ROW, ONE, NUMBER);
    runtime.setAndCoerceProperty$Ex(ROTATION, TEXT_PROPERTY, "90", TEXT);
    return runtime.setAndCoerceProperty$Ex(ROTATION, WIDTH, MINUS_1060_ROTATION, NUMBER);
  }

  /**
   * Label1 sits at column 0, row 0, beside length at column 1, row 0.
   */
  static Object initLabel1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL1, COLUMN, ZERO, NUMBER);
    runtime.setAndCoerceProperty$Ex(LABEL1, ROW, ZERO, NUMBER);
    runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_PROPERTY, "Length in cm:", TEXT);
    return runtime.setAndCoerceProperty$Ex(LABEL1, WIDTH, MINUS_1040_LABEL1, NUMBER);
  }

  static Object initLabel1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL1, COLUMN, ZERO, NUMBER);
    runtime.setAndCoerceProperty$Ex(LABEL1, ROW, ZERO, NUMBER);
    runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_PROPERTY, "Length in cm:", TEXT);
    return runtime.setAndCoerceProperty$Ex(LABEL1, WIDTH, MINUS_1040_LABEL1, NUMBER);
  }

  /**
   * Sets a 3 by 3 grid. Giving cells as (column, row), the five buttons form a cross: forward
   * (1,0), left (0,1), stop (1,1), right (2,1), backward (1,2). The four corner cells stay empty.
   */
  static Object initTableArrangement1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, COLUMNS, THREE, NUMBER);
    runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, HEIGHT, MINUS_1065, NUMBER);
    runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, ROWS, THREE, NUMBER);
    return runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, WIDTH, NEGATIVE_TWO, NUMBER);
  }

  static Object initTableArrangement1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, COLUMNS, THREE, NUMBER);
    runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, HEIGHT, MINUS_1065, NUMBER);
    runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, ROWS, THREE, NUMBER);
    return runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, WIDTH, NEGATIVE_TWO, NUMBER);
  }

  /**
   * forward takes the top-middle cell (1,0) of TableArrangement1.
   */
  static Object initForwardRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(FORWARD, COLUMN, ONE, NUMBER);
    runtime.setAndCoerceProperty$Ex(FORWARD, FONT_BOLD, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(FORWARD, HEIGHT, MINUS_1020_FORWARD, NUMBER);
    runtime.setAndCoerceProperty$Ex(FORWARD, ROW, ZERO, NUMBER);
    runtime.setAndCoerceProperty$Ex(FORWARD, TEXT_PROPERTY, "Forward", TEXT);
    return runtime.setAndCoerceProperty$Ex(FORWARD, WIDTH, MINUS_1033_FORWARD, NUMBER);
  }

  static Object initForward() throws Throwable {
    runtime.setAndCoerceProperty$Ex(FORWARD, COLUMN, ONE, NUMBER);
    runtime.setAndCoerceProperty$Ex(FORWARD, FONT_BOLD, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(FORWARD, HEIGHT, MINUS_1020_FORWARD, NUMBER);
    runtime.setAndCoerceProperty$Ex(FORWARD, ROW, ZERO, NUMBER);
    runtime.setAndCoerceProperty$Ex(FORWARD, TEXT_PROPERTY, "Forward", TEXT);
    return runtime.setAndCoerceProperty$Ex(FORWARD, WIDTH, MINUS_1033_FORWARD, NUMBER);
  }

  public Object forward$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(WEB1, URL, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("http://", runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.get$Mnproperty.apply2(TEXTBOX1, TEXT_PROPERTY), runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("/get?command=forward&value=", runtime.get$Mnproperty.apply2(LENGTH, TEXT_PROPERTY)), FORWARD_CLICK_JOIN_INNER, "join")), FORWARD_CLICK_JOIN_MID, "join")), FORWARD_CLICK_JOIN_OUTER, "join"), TEXT);
    // Url has to be set first, because Get is called with empty argument and type lists and
    // requests whatever Url then holds. The handler returns Get's result.
    return runtime.callComponentMethod(WEB1, GET, LList.Empty, LList.Empty);
  }

  /**
   * left takes the middle-left cell (0,1).
   */
  static Object initLeftRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LEFT, COLUMN, ZERO, NUMBER);
    runtime.setAndCoerceProperty$Ex(LEFT, FONT_BOLD, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(LEFT, HEIGHT, MINUS_1020_LEFT, NUMBER);
    runtime.setAndCoerceProperty$Ex(LEFT, ROW, ONE, NUMBER);
    runtime.setAndCoerceProperty$Ex(LEFT, TEXT_PROPERTY, "Left", TEXT);
    return runtime.setAndCoerceProperty$Ex(LEFT, WIDTH, MINUS_1033_LEFT, NUMBER);
  }

  static Object initLeft() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LEFT, COLUMN, ZERO, NUMBER);
    runtime.setAndCoerceProperty$Ex(LEFT, FONT_BOLD, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(LEFT, HEIGHT, MINUS_1020_LEFT, NUMBER);
    runtime.setAndCoerceProperty$Ex(LEFT, ROW, ONE, NUMBER);
    runtime.setAndCoerceProperty$Ex(LEFT, TEXT_PROPERTY, "Left", TEXT);
    return runtime.setAndCoerceProperty$Ex(LEFT, WIDTH, MINUS_1033_LEFT, NUMBER);
  }

  /**
   * Uses the same nesting as forward$Click but reads rotation, so with the default values the Url
   * ends in command=left&value=90.
   */
  public Object left$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(WEB1, URL, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("http://", runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.get$Mnproperty.apply2(TEXTBOX1, TEXT_PROPERTY), runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("/get?command=left&value=", runtime.get$Mnproperty.apply2(ROTATION, TEXT_PROPERTY)), LEFT_CLICK_JOIN_INNER, "join")), LEFT_CLICK_JOIN_MID, "join")), LEFT_CLICK_JOIN_OUTER, "join"), TEXT);
    return runtime.callComponentMethod(WEB1, GET, LList.Empty, LList.Empty);
  }

  /**
   * backward takes the bottom-middle cell (1,2), the only button on row TWO.
   */
  static Object initBackwardRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BACKWARD, COLUMN, ONE, NUMBER);
    runtime.setAndCoerceProperty$Ex(BACKWARD, FONT_BOLD, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(BACKWARD, HEIGHT, MINUS_1020_BACKWARD, NUMBER);
    runtime.setAndCoerceProperty$Ex(BACKWARD, ROW, TWO, NUMBER);
    runtime.setAndCoerceProperty$Ex(BACKWARD, TEXT_PROPERTY, "Backward", TEXT);
    return runtime.setAndCoerceProperty$Ex(BACKWARD, WIDTH, MINUS_1033_BACKWARD, NUMBER);
  }

  static Object initBackward() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BACKWARD, COLUMN, ONE, NUMBER);
    runtime.setAndCoerceProperty$Ex(BACKWARD, FONT_BOLD, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(BACKWARD, HEIGHT, MINUS_1020_BACKWARD, NUMBER);
    runtime.setAndCoerceProperty$Ex(BACKWARD, ROW, TWO, NUMBER);
    runtime.setAndCoerceProperty$Ex(BACKWARD, TEXT_PROPERTY, "Backward", TEXT);
    return runtime.setAndCoerceProperty$Ex(BACKWARD, WIDTH, MINUS_1033_BACKWARD, NUMBER);
  }

  /**
   * Uses the same nesting as forward$Click and also reads length, so with the default values the
   * Url ends in command=backward&value=10.
   */
  public Object backward$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(WEB1, URL, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("http://", runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.get$Mnproperty.apply2(TEXTBOX1, TEXT_PROPERTY), runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("/get?command=backward&value=", runtime.get$Mnproperty.apply2(LENGTH, TEXT_PROPERTY)), BACKWARD_CLICK_JOIN_INNER, "join")), BACKWARD_CLICK_JOIN_MID, "join")), BACKWARD_CLICK_JOIN_OUTER, "join"), TEXT);
    return runtime.callComponentMethod(WEB1, GET, LList.Empty, LList.Empty);
  }

  /**
   * right takes the middle-right cell (2,1).
   */
  static Object initRightRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(RIGHT, COLUMN, TWO, NUMBER);
    runtime.setAndCoerceProperty$Ex(RIGHT, FONT_BOLD, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(RIGHT, HEIGHT, MINUS_1020_RIGHT, NUMBER);
    runtime.setAndCoerceProperty$Ex(RIGHT, ROW, ONE, NUMBER);
    runtime.setAndCoerceProperty$Ex(RIGHT, TEXT_PROPERTY, "Right", TEXT);
    return runtime.setAndCoerceProperty$Ex(RIGHT, WIDTH, MINUS_1033_RIGHT, NUMBER);
  }

  static Object initRight() throws Throwable {
    runtime.setAndCoerceProperty$Ex(RIGHT, COLUMN, TWO, NUMBER);
    runtime.setAndCoerceProperty$Ex(RIGHT, FONT_BOLD, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(RIGHT, HEIGHT, MINUS_1020_RIGHT, NUMBER);
    runtime.setAndCoerceProperty$Ex(RIGHT, ROW, ONE, NUMBER);
    runtime.setAndCoerceProperty$Ex(RIGHT, TEXT_PROPERTY, "Right", TEXT);
    return runtime.setAndCoerceProperty$Ex(RIGHT, WIDTH, MINUS_1033_RIGHT, NUMBER);
  }

  /**
   * Uses the same nesting as left$Click with rotation, so with the default values the Url ends in
   * command=right&value=90.
   */
  public Object right$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(WEB1, URL, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("http://", runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.get$Mnproperty.apply2(TEXTBOX1, TEXT_PROPERTY), runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("/get?command=right&value=", runtime.get$Mnproperty.apply2(ROTATION, TEXT_PROPERTY)), RIGHT_CLICK_JOIN_INNER, "join")), RIGHT_CLICK_JOIN_MID, "join")), RIGHT_CLICK_JOIN_OUTER, "join"), TEXT);
    return runtime.callComponentMethod(WEB1, GET, LList.Empty, LList.Empty);
  }

  /**
   * Stop sets no Width or Height, unlike the other four buttons, so it keeps the Button's own
   * sizing in the centre cell (1,1).
   */
  static Object initStopRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(STOP, COLUMN, ONE, NUMBER);
    runtime.setAndCoerceProperty$Ex(STOP, FONT_BOLD, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(STOP, ROW, ONE, NUMBER);
    return runtime.setAndCoerceProperty$Ex(STOP, TEXT_PROPERTY, "Stop", TEXT);
  }

  static Object initStop() throws Throwable {
    runtime.setAndCoerceProperty$Ex(STOP, COLUMN, ONE, NUMBER);
    runtime.setAndCoerceProperty$Ex(STOP, FONT_BOLD, Boolean.TRUE, BOOLEAN);
    runtime.setAndCoerceProperty$Ex(STOP, ROW, ONE, NUMBER);
    return runtime.setAndCoerceProperty$Ex(STOP, TEXT_PROPERTY, "Stop", TEXT);
  }

  public Object stop$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(WEB1, URL, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("http://", runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.get$Mnproperty.apply2(TEXTBOX1, TEXT_PROPERTY), "/get?command=stop"), STOP_CLICK_JOIN_INNER, "join")), STOP_CLICK_JOIN_OUTER, "join"), TEXT);
    return runtime.callComponentMethod(WEB1, GET, LList.Empty, LList.Empty);
  }

  /**
   * Joins the names of the given symbols into one symbol. Each symbol's string is prepended to
   * result, so the list is built backwards and reverseInPlace restores the argument order before
   * string-append runs. For example, symbols a and bc give the list (bc a), which reverses to (a
   * bc), joins to "abc" and becomes the symbol abc. A non-symbol element throws WrongType naming
   * symbol->string, and a join result that is not a CharSequence throws WrongType naming
   * string->symbol.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    Object result = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException exception) {
        throw new WrongType(exception, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException exception) {
        throw new WrongType(exception, "symbol->string", 1, car);
      }
      result = Pair.make(misc.symbol$To$String(symbol), result);
    }
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(result));
    CharSequence sequence;
    try {
      sequence = (CharSequence) appended;
    } catch (ClassCastException exception) {
      throw new WrongType(exception, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Returns the short name of the object's runtime class, such as Button for a Button component;
   * dispatchGenericEvent puts it into the any$...$... handler name. A null argument throws
   * NullPointerException from getClass().
   */
  public String getSimpleName(Object form) {
    return form.getClass().getSimpleName();
  }

  /**
   * Classic mode is switched off before super.onCreate runs, so the base Form's creation code sees
   * the flag already set.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    AppInventorCompatActivity.setClassicModeFromYail(false);
    super.onCreate(savedInstanceState);
  }

  public void androidLogForm(Object message) {}

  /**
   * Called by run() for click handlers and by $define() for Screen1 and each new component.
   * form$Mnenvironment must already exist, so this works only after run() has created it.
   * dispatchEvent, lookupHandler and the component loop all read these bindings.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0,
        "Adding ~A to env ~A with value ~A",
        name,
        this.form$Mnenvironment,
        value));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Returns the bound value, which may itself be null, or default$Mnvalue when the name is not
   * bound.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    Environment environment = this.form$Mnenvironment;
    // Lookups made before run() has created the environment return the default instead of failing.
    return (environment != null && environment.isBound(name)) ? environment.get(name)
        : default$Mnvalue;
  }

  /**
   * Unlike lookupInFormEnvironment, this does not check for a missing environment, so it needs
   * run() to have set form$Mnenvironment. dispatchEvent calls it first for every event.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Holds global variable values. $define() fills it by calling each queued value thunk, in queue
   * order, ending with the *the-null-value* entry it adds itself.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0,
        "Adding ~A to env ~A with value ~A",
        name,
        this.global$Mnvar$Mnenvironment,
        value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends a (component . event) pair such as (forward . Click). $define() walks the list
   * without reversing it, so events are registered newest first, stop before forward.
   */
  public void addToEvents(Object component$Mnname,
                          Object event$Mnname) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element list (container type name thunk). $define() reverses the whole list
   * once and reads the parts with car, cadr, caddr and cadddr, so the element order here must
   * match those accessors.
   */
  public void addToComponents(Object component$Mncontainer,
                              Object component$Mntype,
                              Object component$Mnname,
                              Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(component$Mncontainer, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends a (var thunk) list; $define() reverses the queue and calls each thunk with no
   * arguments to get the variable's value.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends a thunk or promise; $define() reverses the queue and forces each entry, so they run
   * in the order they were queued.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Converts the error to its string before passing it to RetValManager; a null error is passed on
   * as null instead of throwing.
   */
  public void sendError(Object error) {
    RetValManager
        .sendError((error == null) ? null : error.toString());
  }

  /**
   * Gets the message by invoking getMessage through Kawa's named-part lookup, so any object with
   * such a method works. The alert title is the YailRuntimeError's error type when ex is one,
   * otherwise "Runtime Error", and the button reads End Application. If reading the message or
   * showing the alert throws, rethrow passes that Throwable on unchanged, even when it is checked.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(),
          (ex instanceof YailRuntimeError) ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Runs a handler only when componentName is bound in the form environment to this very component
   * object, compared by identity. The handler is found by the full event name built from the two
   * names, so that name must match a symbol bound in run(), such as forward$Click. Returns true
   * only when the handler completes; a StopBlocksExecution ends it with false. A name that is not
   * bound is unregistered from delegation for this form; a bound name mapped to another object
   * simply returns false.
   */
  @Override
  public boolean dispatchEvent(Component component,
                               String componentName,
                               String eventName,
                               Object[] args) {
    SimpleSymbol sym = misc.string$To$Symbol(componentName);
    boolean result = false;
    if (this.isBoundInFormEnvironment(sym)) {
      if ((this.lookupInFormEnvironment(sym) == component)) {
        Object handler = this.lookupHandler(componentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList
              .makeList((args), 0));
          // If the handler method exists (and doesn't throw an exception),
          // return true, meaning that the event was successfully dispatched
          // to a handler.
          result = true;
        } catch (StopBlocksExecution e) {
        } catch (PermissionException e) {
          e.printStackTrace();
          // The form's own PermissionNeeded event goes to processException. For any other
          // component or event the form raises PermissionDenied with the permission that was
          // missing, and no alert is shown.
          if (this == component && IsEqual.apply(eventName, "PermissionNeeded"))
            processException(e);
          else
            PermissionDenied(component, eventName, e
                .getPermissionNeeded());
        } catch (Throwable e) {
          // Any other failure is logged, its stack trace printed, and shown as an alert through
          // processException; result stays false.
          androidLogForm(e.getMessage());
          e.printStackTrace();
          processException(e);
        }
      }
    } else
      EventDispatcher.unregisterEventForDelegation(this,
          componentName, eventName);
    return result;
  }

  /**
   * Handles events for every component of a type by looking up a symbol such as any$Button$Click,
   * built from the component's short class name and the event name. A bound handler gets the
   * component, then notAlreadyHandled as a Boolean, then the event's arguments. When nothing is
   * bound the lookup yields Boolean.FALSE and no code runs. Errors are handled as in
   * dispatchEvent.
   */
  @Override
  public void dispatchGenericEvent(Component component,
                                   String eventName,
                                   boolean notAlreadyHandled,
                                   Object[] args) {
    // Look up the event dispatcher. If there is an event dispatcher with the
    // appropriate generic event name, call it with the rest of the arguments.
    Object dispatchFor = this.lookupInFormEnvironment(
        misc.string$To$Symbol(strings
            .stringAppend(new Object[] {
                "any$",
                this.getSimpleName(component),
                "$",
                eventName })));
    // Compared with Boolean.FALSE, the lookup's default, not with null.
    if ((dispatchFor) != Boolean.FALSE) {
      try {
        Scheme.apply
            .apply2(dispatchFor, lists
                .cons(component, lists
                    .cons((notAlreadyHandled) ? Boolean.TRUE
                        : Boolean.FALSE,
                        LList
                            .makeList((args), 0))));
      } catch (StopBlocksExecution e) {
      } catch (PermissionException e) {
        e.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded"))
          processException(e);
        else
          PermissionDenied(component, eventName, e
              .getPermissionNeeded());
      } catch (Throwable e) {
        androidLogForm(e.getMessage());
        e.printStackTrace();
        processException(e);
      }
    }
  }

  /**
   * Both names are turned into strings, with null staying null, and
   * EventDispatcher.makeFullEventName joins them into the name run() bound the handler under. The
   * result is Boolean.FALSE when no handler is bound.
   */
  public Object lookupHandler(Object componentName,
                              Object eventName) {
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher
        .makeFullEventName((componentName == null) ? null
            : componentName.toString(),
            (eventName != null) ? eventName.toString()
                : null)));
  }

  /**
   * Builds the live screen in a fixed order: run() fills the queues, the form binds itself, events
   * are registered, deferred screen setters run, components are created parent first, global
   * variables are set, property thunks run, and finally each component is initialized. Property
   * thunks run only after every component exists, and Initialize only after every thunk has run. A
   * YailRuntimeError in the creation steps becomes an alert; any other Throwable escapes through
   * rethrow.
   */
  @Override
  public void $define() {
    try {
      // Scheme is set as the default language before run() and every Kawa call that follows.
      Language.setDefaults(Scheme.getInstance());
      try {
        // This is the no-argument run(), which supplies the call context and its cleanup. An
        // Exception escaping it is logged and alerted, and $define() then goes on to build from
        // whatever run() had queued.
        this.run();
      } catch (Exception e) {
        this.androidLogForm(e.getMessage());
        this.processException(e);
      }
      // The static Screen1 reference is set only here. run() clears it, so code that reads
      // it during run() sees null.
      Screen1 = this;
      this.addToFormEnvironment(SCREEN1, this);
      Pair eventPair;
      // Registers each queued pair in list order, newest first, turning the component and event
      // names into strings.
      for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
        try {
          eventPair = (Pair) events;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, events);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString,
            eventName == null ? null : eventName.toString());
      }
      try {
        // components$Mnto$Mncreate is built by prepending, so it holds the newest entry first.
        // Reversing it restores the order run() added them in. Containers are added before their
        // children (TableArrangement2 before Label2, TableArrangement1 before the buttons), so
        // each container is already bound when its child looks it up. If that order is
        // broken, the lookup returns Boolean.FALSE and that value is passed to the constructor as
        // the container.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // *the-null-value* is queued after all of run()'s entries; the queue is reversed later, so
        // this variable is created last.
        this.addToGlobalVars(NULL_VALUE, nullValueThunk);
        // Run the deferred form property setters.
        Pair thunkPair;
        // Deferred form setters, such as the Promise around screenInitThunk queued by run(), are
        // forced before any component exists. Screen properties are therefore in place when
        // components are created. The list is reversed so the setters run in the order they were
        // queued.
        for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) thunks;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, thunks);
          }
          // Forces the Promise queued by run(), which runs initScreen's thunk and sets the screen
          // properties.
          misc.force(thunkPair.getCar());
        }
        // For every component, look up the parent and create an instance of
        // the component, then register it with the form.
        Pair componentPair;
        for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
          try {
            componentPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = componentPair.getCar();
          // Entries read as (container type name thunk): name is the third element, type the
          // second and container the first.
          Object name = lists.caddr.apply1(componentInfo);
          Object type = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // For TextBox1 the container symbol is Screen1 and yields this form. For forward it is
          // TableArrangement1, which yields the arrangement created earlier in this same loop.
          Object container = this.lookupInFormEnvironment(containerSymbol);
          // Invoke.make calls a constructor of the named class with the container as argument, for
          // example new Button(TableArrangement1 instance).
          Object created = Invoke.make.apply2(type, container);
          // Stores the new component in the public field whose name equals the component symbol.
          // The field names (TextBox1, length, rotation, forward and so on) must match the symbols
          // exactly. SlotGet reads the same fields back.
          SlotSet.set$Mnfield$Ex.apply3(this, name, created);
          Symbol nameSymbol;
          try {
            nameSymbol = (Symbol) name;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, name);
          }
          // Binding the new object under its name lets dispatchEvent later match incoming events
          // to it by identity.
          this.addToFormEnvironment(nameSymbol, created);
        }
        Pair globalPair;
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = globalPair.getCdr()) {
          try {
            globalPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object varVal = globalPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Each value thunk is called with no arguments and its result stored under the
          // variable's symbol.
          this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        // Apply each component's property initializer.
        Pair initPair;
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          // The fourth element is the non-REPL thunk queued in run(), for example forwardThunk for
          // forward.
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Web1 is registered with Boolean.FALSE instead of a thunk, so it is
          // skipped here and keeps its default properties.
          if (initThunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initThunk);
        }
        // Call Initialize on every created component.
        Pair callPair;
        for (Object rest = components; rest != LList.Empty; rest = callPair.getCdr()) {
          try {
            callPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = callPair.getCar();
          Object name = lists.caddr.apply1(componentInfo);
          // SlotGet reads back the field written by SlotSet above. callInitialize is inherited
          // from Form, since it is not declared here.
          this.callInitialize(SlotGet.field.apply2(this, name));
        }
      } catch (YailRuntimeError e) {
        // Only a YailRuntimeError is alerted here; other errors in these steps reach the outer
        // catch and are rethrown.
        this.processException(e);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Swaps the call context's consumer for VoidConsumer, so values run(CallContext) writes are
   * dropped. It then calls runCleanup with the saved consumer and any Throwable that was thrown;
   * the try keeps the error for runCleanup instead of leaving the method early.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(instance);
      error = null;
    } catch (Throwable thrown) {
      error = thrown;
    }
    ModuleBody.runCleanup(instance, error, consumer);
  }

  static Object nullValue() {
    return null;
  }

  /**
   * Throws any Throwable without a throws clause for its checked type: T is inferred at each call
   * and erased, so the cast is never checked. The RuntimeException return type lets callers write
   * throw rethrow(x), so the compiler sees that branch end, although the method never returns
   * normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * TEXT is declared ahead of the static block because the block reads it, and Java rejects
   * reading a static field before its declaration. It is assigned before the
   * join-type lists that use it.
   */
  static final SimpleSymbol TEXT;
  static {
    // readResolve returns the interned symbol for each name, so these constants are the same
    // objects as other symbols with that name and identity checks on them hold. Any failure here
    // is rethrown unchanged, so class initialisation fails.
    try {
      LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation")
          .readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment")
          .readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment")
          .readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      // Class names are kept as strings; Invoke.make in $define() resolves them to the component
      // classes.
      WEB1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Web");
      WEB1_CLASS = new FString("com.google.appinventor.components.runtime.Web");
      STOP_CLICK = (SimpleSymbol) new SimpleSymbol("stop$Click").readResolve();
      // TEXT is the lower-case type name text used for coercion, not TEXT_PROPERTY, the Text
      // property name. The join lists below contain it, so it is assigned before them.
      TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Each join type list is a two-element list (text text), one entry for each argument of a
      // two-argument join, with source position data attached. The stop handler uses two such
      // lists; the other four handlers use three each.
      STOP_CLICK_JOIN_OUTER = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty,
          "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail",
          827638), "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail", 827632);
      STOP_CLICK_JOIN_INNER = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty,
          "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail",
          827614), "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail",
          827608);
      STOP_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      STOP = (SimpleSymbol) new SimpleSymbol("stop").readResolve();
      STOP_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
      RIGHT_CLICK = (SimpleSymbol) new SimpleSymbol("right$Click").readResolve();
      RIGHT_CLICK_JOIN_OUTER = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty,
          "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail",
          766316), "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail",
          766310);
      RIGHT_CLICK_JOIN_MID = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty,
          "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail",
          766292), "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail",
          766286);
      RIGHT_CLICK_JOIN_INNER = PairWithPosition.make(TEXT,
          PairWithPosition.make(TEXT, LList.Empty,
              "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail",
              766268),
          "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail",
          766262);
      RIGHT_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      // Each button has its own constant fields for Width and Height, so changing one button's
      // constant affects only that button.
      MINUS_1033_RIGHT = IntNum.make(-1033);
      MINUS_1020_RIGHT = IntNum.make(-1020);
      RIGHT = (SimpleSymbol) new SimpleSymbol("right").readResolve();
      RIGHT_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
      BACKWARD_CLICK = (SimpleSymbol) new SimpleSymbol("backward$Click").readResolve();
      BACKWARD_CLICK_JOIN_OUTER = PairWithPosition.make(TEXT, PairWithPosition
          .make(TEXT, LList.Empty,
              "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail",
              688493),
          "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail", 688487);
      BACKWARD_CLICK_JOIN_MID = PairWithPosition.make(TEXT, PairWithPosition
          .make(TEXT, LList.Empty,
              "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail",
              688469),
          "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail", 688463);
      BACKWARD_CLICK_JOIN_INNER = PairWithPosition.make(TEXT,
          PairWithPosition.make(TEXT, LList.Empty,
              "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail",
              688445),
          "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail",
          688439);
      BACKWARD_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      MINUS_1033_BACKWARD = IntNum.make(-1033);
      TWO = IntNum.make(2);
      MINUS_1020_BACKWARD = IntNum.make(-1020);
      BACKWARD = (SimpleSymbol) new SimpleSymbol("backward").readResolve();
      BACKWARD_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
      LEFT_CLICK = (SimpleSymbol) new SimpleSymbol("left$Click").readResolve();
      LEFT_CLICK_JOIN_OUTER = PairWithPosition.make(TEXT, PairWithPosition
          .make(TEXT, LList.Empty,
              "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail",
              610667),
          "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail", 610661);
      LEFT_CLICK_JOIN_MID = PairWithPosition.make(TEXT, PairWithPosition
          .make(TEXT, LList.Empty,
              "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail",
              610643),
          "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail", 610637);
      LEFT_CLICK_JOIN_INNER = PairWithPosition.make(TEXT,
          PairWithPosition.make(TEXT, LList.Empty,
              "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail",
              610619),
          "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail",
          610613);
      LEFT_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      MINUS_1033_LEFT = IntNum.make(-1033);
      MINUS_1020_LEFT = IntNum.make(-1020);
      LEFT = (SimpleSymbol) new SimpleSymbol("left").readResolve();
      LEFT_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
      // CLICK is the single event symbol shared by all five addToEvents calls.
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      FORWARD_CLICK = (SimpleSymbol) new SimpleSymbol("forward$Click").readResolve();
      // GET names the Web1 method every click handler calls after setting Url.
      GET = (SimpleSymbol) new SimpleSymbol("Get").readResolve();
      FORWARD_CLICK_JOIN_OUTER = PairWithPosition.make(TEXT, PairWithPosition
          .make(TEXT, LList.Empty,
              "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail",
              532844),
          "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail", 532838);
      FORWARD_CLICK_JOIN_MID = PairWithPosition.make(TEXT, PairWithPosition
          .make(TEXT, LList.Empty,
              "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail",
              532820),
          "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail", 532814);
      FORWARD_CLICK_JOIN_INNER = PairWithPosition.make(TEXT,
          PairWithPosition.make(TEXT, LList.Empty,
              "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail",
              532796),
          "/tmp/1713195770433_0.670339262987974-0/youngandroidproject/../src/valvadex/ai_example_user/robot_control/Screen1.yail",
          532790);
      URL = (SimpleSymbol) new SimpleSymbol("Url").readResolve();
      WEB1 = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
      FORWARD_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      MINUS_1033_FORWARD = IntNum.make(-1033);
      MINUS_1020_FORWARD = IntNum.make(-1020);
      FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      FORWARD = (SimpleSymbol) new SimpleSymbol("forward").readResolve();
      FORWARD_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
      TABLE_ARRANGEMENT1_CLASS = new FString("com.google.appinventor.components.runtime.TableArrangement");
      ROWS = (SimpleSymbol) new SimpleSymbol("Rows").readResolve();
      MINUS_1065 = IntNum.make(-1065);
      THREE = IntNum.make(3);
      COLUMNS = (SimpleSymbol) new SimpleSymbol("Columns").readResolve();
      TABLE_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("TableArrangement1").readResolve();
      TABLE_ARRANGEMENT1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.TableArrangement");
      LABEL1_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      MINUS_1040_LABEL1 = IntNum.make(-1040);
      LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      LABEL1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
      ROTATION_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
      MINUS_1060_ROTATION = IntNum.make(-1060);
      ROTATION = (SimpleSymbol) new SimpleSymbol("rotation").readResolve();
      ROTATION_CLASS_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
      LENGTH_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
      MINUS_1060_LENGTH = IntNum.make(-1060);
      NUMBERS_ONLY = (SimpleSymbol) new SimpleSymbol("NumbersOnly").readResolve();
      LENGTH = (SimpleSymbol) new SimpleSymbol("length").readResolve();
      LENGTH_CLASS_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
      LABEL2_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      MINUS_1040_LABEL2 = IntNum.make(-1040);
      // Property name Text, read by the click handlers from TextBox1, length and rotation, and set
      // on labels, boxes and buttons.
      TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      ONE = IntNum.make(1);
      ROW = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
      ZERO = IntNum.make(0);
      COLUMN = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
      LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      LABEL2_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
      TABLE_ARRANGEMENT2_CLASS = new FString("com.google.appinventor.components.runtime.TableArrangement");
      HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      TABLE_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("TableArrangement2").readResolve();
      TABLE_ARRANGEMENT2_CLASS_REPL = new FString("com.google.appinventor.components.runtime.TableArrangement");
      TEXTBOX1_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
      // NUMBER and BOOLEAN, like TEXT, are coercion type names passed as the last argument of
      // setAndCoerceProperty$Ex.
      NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      NEGATIVE_TWO = IntNum.make(-2);
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      HINT = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      TEXTBOX1 = (SimpleSymbol) new SimpleSymbol("TextBox1").readResolve();
      TEXTBOX1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      THEME = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
      SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      SCROLLABLE = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
      ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
      // Name of the global variable $define() adds together with nullValueThunk.
      NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      // Named part that processException invokes to read an exception's message.
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      // run() and initScreen use this as the form's own name, and it is the container of top-level
      // components.
      SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Static handle to the current form: run() sets it to null, and $define() sets it only after
   * run() returns. A later $define() on another instance overwrites it.
   */
  public static Screen1 Screen1;
  /**
   * Static, but assigned by each constructor call, so these refer to the frame of the most
   * recently constructed form.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod screenInitThunk = null;
  static ModuleMethod textBox1ReplThunk = null;
  static ModuleMethod textBox1Thunk = null;
  static ModuleMethod tableArrangement2ReplThunk = null;
  static ModuleMethod tableArrangement2Thunk = null;
  static ModuleMethod label2ReplThunk = null;
  static ModuleMethod label2Thunk = null;
  static ModuleMethod lengthReplThunk = null;
  static ModuleMethod lengthThunk = null;
  static ModuleMethod rotationReplThunk = null;
  static ModuleMethod rotationThunk = null;
  static ModuleMethod label1ReplThunk = null;
  static ModuleMethod label1Thunk = null;
  static ModuleMethod tableArrangement1ReplThunk = null;
  static ModuleMethod tableArrangement1Thunk = null;
  static ModuleMethod forwardReplThunk = null;
  static ModuleMethod forwardThunk = null;
  static ModuleMethod leftReplThunk = null;
  static ModuleMethod leftThunk = null;
  static ModuleMethod backwardReplThunk = null;
  static ModuleMethod backwardThunk = null;
  static ModuleMethod rightReplThunk = null;
  static ModuleMethod rightThunk = null;
  static ModuleMethod stopReplThunk = null;
  static ModuleMethod stopThunk = null;
  /**
   * Set to FALSE on every run().
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields are written by SlotSet in $define() through the field whose name equals each
   * component symbol; run() sets each to null before queuing the component.
   */
  public Label Label1;
  public Label Label2;
  public TableArrangement TableArrangement1;
  public TableArrangement TableArrangement2;
  public TextBox TextBox1;
  public Web Web1;
  public Button backward;
  /**
   * Queue of (container type name thunk) lists, newest first; reset by run() and reversed once by
   * $define().
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queue of (component . event) pairs registered by $define() in stored order.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Queue of thunks or promises that $define() forces before creating components.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Null until run() creates it. lookupInFormEnvironment copes with that; the add and isBound
   * methods require it to be set.
   */
  public Environment form$Mnenvironment;
  /**
   * Set by run() to the Screen1 symbol.
   */
  public Symbol form$Mnname$Mnsymbol;
  public Button forward;
  /**
   * Created by run() and filled by $define() from global$Mnvars$Mnto$Mncreate.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Queue of (var thunk) lists, newest first; $define() adds *the-null-value* to it before
   * reversing it.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  public Button left;
  public TextBox length;
  public Button right;
  public TextBox rotation;
  public Button stop;
  /**
   * Assigned once in the constructor and final afterwards. The five click fields are the values
   * run() binds as event handlers.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod forward$Click;
  public final ModuleMethod left$Click;
  public final ModuleMethod backward$Click;
  public final ModuleMethod right$Click;
  public final ModuleMethod stop$Click;
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_GENERIC_EVENT;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  static final SimpleSymbol GET_SIMPLE_NAME;
  static final FString WEB1_CLASS;
  static final FString WEB1_CLASS_REPL;
  static final SimpleSymbol STOP_CLICK;
  static final PairWithPosition STOP_CLICK_JOIN_OUTER;
  static final PairWithPosition STOP_CLICK_JOIN_INNER;
  static final FString STOP_CLASS;
  static final SimpleSymbol STOP;
  static final FString STOP_CLASS_REPL;
  static final SimpleSymbol RIGHT_CLICK;
  static final PairWithPosition RIGHT_CLICK_JOIN_OUTER;
  static final PairWithPosition RIGHT_CLICK_JOIN_MID;
  static final PairWithPosition RIGHT_CLICK_JOIN_INNER;
  static final FString RIGHT_CLASS;
  static final IntNum MINUS_1033_RIGHT;
  static final IntNum MINUS_1020_RIGHT;
  static final SimpleSymbol RIGHT;
  static final FString RIGHT_CLASS_REPL;
  static final SimpleSymbol BACKWARD_CLICK;
  static final PairWithPosition BACKWARD_CLICK_JOIN_OUTER;
  static final PairWithPosition BACKWARD_CLICK_JOIN_MID;
  static final PairWithPosition BACKWARD_CLICK_JOIN_INNER;
  static final FString BACKWARD_CLASS;
  static final IntNum MINUS_1033_BACKWARD;
  static final IntNum TWO;
  static final IntNum MINUS_1020_BACKWARD;
  static final SimpleSymbol BACKWARD;
  static final FString BACKWARD_CLASS_REPL;
  static final SimpleSymbol LEFT_CLICK;
  static final PairWithPosition LEFT_CLICK_JOIN_OUTER;
  static final PairWithPosition LEFT_CLICK_JOIN_MID;
  static final PairWithPosition LEFT_CLICK_JOIN_INNER;
  static final FString LEFT_CLASS;
  static final IntNum MINUS_1033_LEFT;
  static final IntNum MINUS_1020_LEFT;
  static final SimpleSymbol LEFT;
  static final FString LEFT_CLASS_REPL;
  static final SimpleSymbol CLICK;
  static final SimpleSymbol FORWARD_CLICK;
  static final SimpleSymbol GET;
  static final PairWithPosition FORWARD_CLICK_JOIN_OUTER;
  static final PairWithPosition FORWARD_CLICK_JOIN_MID;
  static final PairWithPosition FORWARD_CLICK_JOIN_INNER;
  static final SimpleSymbol URL;
  static final SimpleSymbol WEB1;
  static final FString FORWARD_CLASS;
  static final IntNum MINUS_1033_FORWARD;
  static final IntNum MINUS_1020_FORWARD;
  static final SimpleSymbol FONT_BOLD;
  static final SimpleSymbol FORWARD;
  static final FString FORWARD_CLASS_REPL;
  static final FString TABLE_ARRANGEMENT1_CLASS;
  static final SimpleSymbol ROWS;
  static final IntNum MINUS_1065;
  static final IntNum THREE;
  static final SimpleSymbol COLUMNS;
  static final SimpleSymbol TABLE_ARRANGEMENT1;
  static final FString TABLE_ARRANGEMENT1_CLASS_REPL;
  static final FString LABEL1_CLASS;
  static final IntNum MINUS_1040_LABEL1;
  static final SimpleSymbol LABEL1;
  static final FString LABEL1_CLASS_REPL;
  static final FString ROTATION_CLASS;
  static final IntNum MINUS_1060_ROTATION;
  static final SimpleSymbol ROTATION;
  static final FString ROTATION_CLASS_REPL;
  static final FString LENGTH_CLASS;
  static final IntNum MINUS_1060_LENGTH;
  static final SimpleSymbol NUMBERS_ONLY;
  static final SimpleSymbol LENGTH;
  static final FString LENGTH_CLASS_REPL;
  static final FString LABEL2_CLASS;
  static final IntNum MINUS_1040_LABEL2;
  static final SimpleSymbol TEXT_PROPERTY;
  static final IntNum ONE;
  static final SimpleSymbol ROW;
  static final IntNum ZERO;
  static final SimpleSymbol COLUMN;
  static final SimpleSymbol LABEL2;
  static final FString LABEL2_CLASS_REPL;
  static final FString TABLE_ARRANGEMENT2_CLASS;
  static final SimpleSymbol HEIGHT;
  static final SimpleSymbol TABLE_ARRANGEMENT2;
  static final FString TABLE_ARRANGEMENT2_CLASS_REPL;
  static final FString TEXTBOX1_CLASS;
  static final SimpleSymbol NUMBER;
  static final IntNum NEGATIVE_TWO;
  static final SimpleSymbol WIDTH;
  static final SimpleSymbol HINT;
  static final SimpleSymbol TEXTBOX1;
  static final FString TEXTBOX1_CLASS_REPL;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol THEME;
  static final SimpleSymbol SIZING;
  static final SimpleSymbol SHOW_LISTS_AS_JSON;
  static final SimpleSymbol SCROLLABLE;
  static final SimpleSymbol SCREEN_ORIENTATION;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol BOOLEAN;
  static final SimpleSymbol ACTION_BAR;
  static final SimpleSymbol ABOUT_SCREEN;
  static final SimpleSymbol NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol SCREEN1;
}
