/*
 * Runs the app once outside a device, for use from a command line: main hands its arguments to a
 * JUnit run of Phone, and Phone builds Screen1 under Robolectric. Phone first prints the title and
 * then one line for each visible component. It then carries out the arguments in order, letting
 * the main looper settle after each one. It finally waits for queued web requests before
 * returning, and the process exits 0 only if that test passed.
 */
package valvadex.ai_mari_gerard_33.robot_control;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.TextBox;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app with Robolectric as its host, as a phone would, and prints the screen's title and
 * each component's text, hint and place. Its arguments are done in order: NAME=TEXT types TEXT into
 * the TextBox NAME, a button's name taps it, FILE.png writes a picture of the window.
 */
public class Launcher {
  public static void main(String[] args) {
    // Robolectric loads the classes again in its own sandbox: the arguments go as a system property.
    System.setProperty("launcher.args", String.join("\n", args));
    // The whole run is one test; a failure's stack trace goes to standard error, and nothing else
    // reports it.
    Result result = new JUnitCore().run(Phone.class);
    result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @RunWith(RobolectricTestRunner.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public static class Phone {
    @Test
    public void start() throws Exception {
      // setup() takes the activity through creation to resumed and visible, so $define has run and
      // views have sizes and window positions before they are printed.
      Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
      System.out.println("title: " + screen.getTitle());
      // Only public fields are listed; a field that is null or holds no visible component fails
      // instanceof and is skipped.
      for (Field field : Screen1.class.getFields()) {
        if (!(field.get(screen) instanceof AndroidViewComponent))
          continue;
        View view = ((AndroidViewComponent<?>) field.get(screen)).getView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String text = view instanceof TextView ? " text \"" + ((TextView) view).getText() + "\"" : "";
        String hint = view instanceof EditText ? " hint \"" + ((EditText) view).getHint() + "\"" : "";
        System.out.println(field.getName() + text + hint + " at " + at[0] + "," + at[1]
            + " size " + view.getWidth() + "x" + view.getHeight());
      }
      // With no arguments, the joined string is empty and split gives one empty string, which
      // every branch skips; an argument that itself holds a newline would be split in two.
      for (String arg : System.getProperty("launcher.args").split("\n")) {
        // Tested first, so an argument such as a=b.png writes a picture and types nothing.
        if (arg.endsWith(".png")) {
          View window = screen.getWindow().getDecorView();
          // createBitmap throws if the window has zero width or height.
          Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
          window.draw(new Canvas(picture));
          try (FileOutputStream out = new FileOutputStream(arg)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
          }
          System.out.println("wrote " + arg);
        } else if (arg.contains("=")) {
          // The limit of 2 keeps later equals signs in the text: TextBox1=a=b types "a=b" into
          // TextBox1.
          String[] typed = arg.split("=", 2);
          ((TextBox) Screen1.class.getField(typed[0]).get(screen)).getView().setText(typed[1]);
          System.out.println("typed \"" + typed[1] + "\" into " + typed[0]);
        } else if (!arg.isEmpty()) {
          ((Button) Screen1.class.getField(arg).get(screen)).getView().performClick();
          System.out.println("tapped " + arg);
        }
        // Runs whatever the click or text change posted to the main thread before the next
        // argument is handled.
        shadowOf(Looper.getMainLooper()).idle();
      }
      // Web sends its requests one after another on this executor: wait for those asked so far.
      CountDownLatch sent = new CountDownLatch(1);
      AsyncTask.SERIAL_EXECUTOR.execute(sent::countDown);
      // The result of await is ignored, so after 10 seconds the run ends even if requests are
      // still pending.
      sent.await(10, TimeUnit.SECONDS);
    }
  }
}
