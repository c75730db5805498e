/*
 * Tests Screen1 under Robolectric against the component runtime in stubs: its layout, the commands
 * its buttons send to a local robot server, error dialogs, event dispatch to handlers,
 * live-editing start-up, and symbolAppend. Commands are checked by reading what the server prints
 * into received after the serial web executor drains. Handlers made by handler() append their
 * arguments to calls, or throw. Static state is shared across tests: stopRobot resets the
 * live-editing flag, and the tests that read RetValManager.errors clear it first.
 */
package valvadex.ai_mari_gerard_33.robot_control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.youngandroid.runtime;
import com.sun.net.httpserver.HttpServer;
import gnu.lists.Consumer;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kawa.lib.misc;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import robot.Robot;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screen1Test {
  /**
   * What the robot server prints; commands() reads it as one command per line, and autoflush makes
   * each write visible at once.
   */
  private final ByteArrayOutputStream received = new ByteArrayOutputStream();
  /**
   * Null until robotFor runs, which is why stopRobot checks it.
   */
  private HttpServer robot;
  /** The arguments of each call of a handler made by handler(). */
  private final List<List<Object>> calls = new ArrayList<>();

  @After
  public void stopRobot() {
    if (robot != null)
      robot.stop(0);
    // The flag is a static that one test sets to TRUE; without this, later tests would start
    // screens in live-editing mode.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  /**
   * setup() runs onCreate, and with it $define, so the components exist when the test gets the
   * screen.
   */
  private static <T extends Screen1> T start(Class<T> screen) {
    return Robolectric.buildActivity(screen).setup().get();
  }

  private static SimpleSymbol symbol(String name) {
    // The tests compare these symbols with assertSame, so they rely on a name always giving the
    // same symbol object.
    return misc.string$To$Symbol(name);
  }

  /** Starts the robot stand-in on a free port and types its address as the robot's IP. */
  private void robotFor(TextBox ip) throws Exception {
    // Port 0 lets the system choose a free port, which is then read back from the server's
    // address.
    robot = Robot.start(0, new PrintStream(received, true));
    ip.getView().setText("127.0.0.1:" + robot.getAddress().getPort());
  }

  /** The commands the robot received once the requests asked for so far are sent. */
  private List<String> commands() throws Exception {
    // The serial executor runs tasks in the order they were queued, so this countdown runs only
    // after every request queued before it.
    CountDownLatch sent = new CountDownLatch(1);
    AsyncTask.SERIAL_EXECUTOR.execute(sent::countDown);
    assertTrue(sent.await(10, TimeUnit.SECONDS));
    // An empty buffer gives an empty list; splitting "" would give a list holding one empty
    // string.
    return received.size() == 0 ? List.of() : Arrays.asList(received.toString().split("\n"));
  }

  private static void tap(Button button) {
    // The click only queues part of its work on the main looper, so idle() runs it before the test
    // looks at the result.
    button.getView().performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A handler that records its arguments, or throws thrown when it is not null. */
  private Procedure handler(RuntimeException thrown) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        if (thrown != null)
          throw thrown;
        calls.add(Arrays.asList(args));
        return null;
      }
    };
  }

  private static int[] at(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    return at;
  }

  /**
   * The latest dialog may already be dismissed, so this gives null unless a dialog is still on
   * screen, which lets assertNull check that none is up.
   */
  private static AlertDialog dialogShown() {
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    return dialog != null && dialog.isShowing() ? dialog : null;
  }

  @Test
  public void screenShowsItsComponents() {
    Screen1 screen = start(Screen1.class);
    assertTrue(screen.getActionBar().isShowing());
    assertEquals("Sam's bot", screen.getActionBar().getTitle());

    View ip = screen.TextBox1.getView();
    assertEquals("IP of the robot: 192.168.1.0", screen.TextBox1.getView().getHint().toString());
    // TextBox1's view sits in the form's vertical layout, which is wrapped in a ScrollView, so the
    // screen is scrollable.
    ScrollView scroll = (ScrollView) ip.getParent().getParent();
    assertEquals(scroll.getWidth(), ip.getWidth());
    // TextBox1 and the two tables; Web1 shows nothing.
    assertEquals(3, ((android.view.ViewGroup) ip.getParent()).getChildCount());

    TextView[][] rows = {
        {screen.Label1.getView(), screen.length.getView()}, {screen.Label2.getView(), screen.rotation.getView()}};
    String[][] texts = {{"Length in cm:", "10"}, {"Rotation in °:", "90"}};
    for (int row = 0; row < 2; row++) {
      assertEquals(texts[row][0], rows[row][0].getText().toString());
      assertEquals(texts[row][1], rows[row][1].getText().toString());
      // Only the class bits are compared, so flags such as signed or decimal on the field would
      // not fail the test.
      assertEquals(InputType.TYPE_CLASS_NUMBER, rows[row][1].getInputType() & InputType.TYPE_MASK_CLASS);
      assertTrue(at(rows[row][0])[0] < at(rows[row][1])[0]);
      assertEquals(screen.TableArrangement2.getView(), rows[row][1].getParent());
    }
    // The second row begins exactly where the first row's field ends: no gap between table rows.
    assertEquals(at(rows[0][1])[1] + rows[0][1].getHeight(), at(rows[1][1])[1]);

    // The 3 x 3 table: forward above left, stop, right, and backward below.
    Button[] buttons = {screen.forward, screen.left, screen.stop, screen.right, screen.backward};
    String[] labels = {"Forward", "Left", "Stop", "Right", "Backward"};
    int[][] cells = {{0, 1}, {1, 0}, {1, 1}, {1, 2}, {2, 1}};
    View table = screen.TableArrangement1.getView();
    // Each cell is as large as forward; a button stands in the cell that holds its centre.
    int width = screen.forward.getView().getWidth();
    int height = screen.forward.getView().getHeight();
    for (int i = 0; i < buttons.length; i++) {
      android.widget.Button view = buttons[i].getView();
      assertEquals(labels[i], view.getText().toString());
      assertTrue(view.getTypeface().isBold());
      assertEquals(table, view.getParent());
      // A centre divided by the cell size gives the cell index: with cells 105 wide, right
      // starting at 210 with width 105 has centre 262, and 262 / 105 = 2.
      assertEquals(cells[i][1], (view.getLeft() + view.getWidth() / 2) / width);
      assertEquals(cells[i][0], (view.getTop() + view.getHeight() / 2) / height);
    }
    int screenWidth = screen.getResources().getDisplayMetrics().widthPixels;
    int screenHeight = screen.getResources().getDisplayMetrics().heightPixels;
    // Sizes are percent of the display, truncated: a 320 by 470 display gives cells 105 by 94 and
    // a table 305 high.
    assertEquals(screenWidth * 33 / 100, width);
    assertEquals(screenHeight * 20 / 100, height);
    assertEquals(screenHeight * 65 / 100, table.getHeight());
  }

  @Test
  public void buttonsSendTheirCommandsToTheRobot() throws Exception {
    ActivityController<Screen1> phone = Robolectric.buildActivity(Screen1.class).setup();
    Screen1 screen = phone.get();
    // The robot is reached over plain HTTP, which Android refuses to an app that does not allow it.
    assertTrue((screen.getApplicationInfo().flags & ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC) != 0);
    robotFor(screen.TextBox1);
    screen.length.getView().setText("25");
    screen.rotation.getView().setText("45");
    // Turning the phone makes the screen again, and keeps what was typed.
    RuntimeEnvironment.setQualifiers("+land");
    screen = phone.configurationChange(screen.getResources().getConfiguration()).get();
    for (Button button : new Button[] {screen.forward, screen.left, screen.stop, screen.right, screen.backward})
      tap(button);
    // Commands keep tap order; forward and backward carry the length, left and right the rotation,
    // and stop carries no value.
    assertEquals(List.of("forward 25", "left 45", "stop", "right 45", "backward 25"), commands());

    // An address that takes a request and never answers holds back the next command only a while.
    try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      String ip = screen.TextBox1.Text();
      screen.TextBox1.Text("127.0.0.1:" + silent.getLocalPort());
      tap(screen.forward);
      screen.TextBox1.Text(ip);
      tap(screen.stop);
      // Index 5 is the sixth line: the first five taps printed five commands, and the forward sent
      // to the silent socket printed none.
      assertEquals("stop", commands().get(5));
    }
  }

  @Test
  public void emptyIpShowsAnErrorDialogWhoseButtonEndsTheApp() throws Exception {
    Screen1 screen = start(Screen1.class);
    tap(screen.forward);
    AlertDialog dialog = dialogShown();
    assertEquals("Web", shadowOf(dialog).getTitle().toString());
    // TextBox1 starts empty, so the URL has no host and no request is sent, as the empty command
    // list shows.
    assertEquals("The URL http:///get?command=forward&value=10 names no host", shadowOf(dialog).getMessage().toString());
    assertEquals(List.of(), commands());
    // The dialog's neutral button finishes the activity once the looper runs.
    dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  /** A screen whose run() fails while it queues its first component. */
  public static class FailingScreen extends Screen1 {
    @Override
    public void addToComponents(Object container, Object type, Object name, Object thunk) {
      throw new IllegalStateException("no room in the queue");
    }
  }

  @Test
  public void defineGoesOnAndReportsWhenRunFails() {
    Consumer consumer = value -> {};
    // A consumer is set beforehand so the test can check that $define puts it back even though
    // run() failed.
    CallContext.getInstance().consumer = consumer;
    FailingScreen screen = start(FailingScreen.class);
    assertSame(consumer, CallContext.getInstance().consumer);
    AlertDialog dialog = dialogShown();
    assertEquals("Runtime Error", shadowOf(dialog).getTitle().toString());
    assertEquals("no room in the queue", shadowOf(dialog).getMessage().toString());
    // $define went on: the form is bound under its own name, and its screen properties are set.
    assertSame(screen, screen.lookupInFormEnvironment(symbol("Screen1")));
    assertEquals("Sam's bot", screen.getTitle().toString());
  }

  @Test
  public void sendErrorKeepsTheMessageAndNull() throws Throwable {
    Screen1 screen = start(Screen1.class);
    // errors is a static list, so entries from earlier screens are cleared first.
    RetValManager.errors.clear();
    screen.send$Mnerror.apply1(new StringBuilder("lost the robot"));
    screen.sendError(null);
    // The StringBuilder is stored as its string, and null stays null rather than becoming text.
    assertEquals(Arrays.asList("lost the robot", null), RetValManager.errors);
  }

  @Test
  public void anEventRunsOnlyTheHandlerOfTheComponentBoundToItsName() {
    Screen1 screen = start(Screen1.class);
    screen.addToFormEnvironment(symbol("forward$Click"), handler(null));
    // The handler runs only if the component matches the one bound to the name: left is not bound
    // to forward, so nothing is called and false is returned.
    assertFalse(screen.dispatchEvent(screen.left, "forward", "Click", new Object[0]));
    assertEquals(0, calls.size());
    assertTrue(screen.dispatchEvent(screen.forward, "forward", "Click", new Object[0]));
    assertEquals(1, calls.size());

    // A registered name that nothing is bound to is unregistered by the first event for it.
    EventDispatcher.registerEventForDelegation(screen, "ghost", "Click");
    tap(screen.forward);
    screen.addToFormEnvironment(symbol("ghost"), screen.forward);
    screen.addToFormEnvironment(symbol("ghost$Click"), handler(null));
    tap(screen.forward);
    assertEquals(3, calls.size());
  }

  @Test
  public void failingHandlersStopQuietlyRaisePermissionDeniedOrShowTheError() {
    Screen1 screen = start(Screen1.class);
    // StopBlocksExecution ends the handler with false and shows no dialog.
    screen.addToFormEnvironment(symbol("forward$Click"), handler(new StopBlocksExecution()));
    assertFalse(screen.dispatchEvent(screen.forward, "forward", "Click", new Object[0]));
    assertNull(dialogShown());

    // Registration is needed because the form's PermissionDenied event goes through
    // EventDispatcher like any other.
    EventDispatcher.registerEventForDelegation(screen, "Screen1", "PermissionDenied");
    screen.addToFormEnvironment(symbol("Screen1$PermissionDenied"), handler(null));
    screen.addToFormEnvironment(symbol("left$Click"), handler(new PermissionException("android.permission.CAMERA")));
    tap(screen.left);
    // A PermissionException from a component's handler becomes the form's PermissionDenied event,
    // with the component, the event name and the permission as arguments.
    assertEquals(List.of(List.of(screen.left, "Click", "android.permission.CAMERA")), calls);
    assertNull(dialogShown());

    // The form's own PermissionNeeded event is reported instead.
    screen.addToFormEnvironment(symbol("Screen1$PermissionNeeded"), handler(new PermissionException("android.permission.CAMERA")));
    screen.dispatchEvent(screen, "Screen1", "PermissionNeeded", new Object[0]);
    assertEquals("Runtime Error", shadowOf(dialogShown()).getTitle().toString());
    // Still one call: a PermissionException thrown by PermissionNeeded is shown as an error and
    // does not raise PermissionDenied.
    assertEquals(1, calls.size());
  }

  @Test
  public void aGenericHandlerGetsTheComponentWhetherUnhandledAndTheArguments() {
    Screen1 screen = start(Screen1.class);
    // A generic handler receives the component, whether no specific handler handled the event, and
    // then the event's own arguments.
    screen.addToFormEnvironment(symbol("any$Button$Click"), handler(null));
    screen.addToFormEnvironment(symbol("left$Click"), handler(new StopBlocksExecution()));
    screen.addToFormEnvironment(symbol("forward$Click"), handler(null));
    tap(screen.left);
    tap(screen.forward);
    screen.dispatchGenericEvent(screen.stop, "Click", false, new Object[] {"x"});
    // left's handler threw, so its generic call says true; forward's own handler records an empty
    // list before the generic call says false; the direct call passes false and "x" through.
    assertEquals(List.of(List.of(screen.left, true), List.of(), List.of(screen.forward, false),
        List.of(screen.stop, false, "x")), calls);
  }

  @Test
  public void underTheLiveEditingHostComponentsAreCreatedAtOnceAndStillSend() throws Exception {
    // Set before the screen starts, since the mode is read while the screen is being created.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    Screen1 screen = start(Screen1.class);
    assertSame(screen, runtime.$Stthis$Mnform$St);
    assertEquals("Sam's bot", screen.getActionBar().getTitle());
    // The test reaches the components through the form environment, by symbol.
    TextBox ip = (TextBox) screen.lookupInFormEnvironment(symbol("TextBox1"));
    assertEquals("IP of the robot: 192.168.1.0", ip.getView().getHint().toString());
    Button left = (Button) screen.lookupInFormEnvironment(symbol("left"));
    TableArrangement table = (TableArrangement) screen.lookupInFormEnvironment(symbol("TableArrangement1"));
    assertSame(table.getView(), left.getView().getParent());
    robotFor(ip);
    tap(left);
    tap((Button) screen.lookupInFormEnvironment(symbol("stop")));
    // Rotation keeps its default of 90, so left sends "left 90".
    assertEquals(List.of("left 90", "stop"), commands());
  }

  @Test
  public void symbolAppendJoinsSymbolNamesIntoOneSymbol() throws Throwable {
    // Only symbols can be joined; a plain string among them raises WrongType.
    assertSame(symbol("abc"), Screen1.symbolAppend(new Object[] {symbol("a"), symbol("bc")}));
    assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] {symbol("a"), "bc"}));
  }
}
