// Stand-in for the component runtime's Web (see README): sends HTTP requests; it shows nothing.
package com.google.appinventor.components.runtime;

import android.os.AsyncTask;
import android.util.Log;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class Web implements Component {
  private final Form form;
  private String url = "";

  public Web(ComponentContainer container) {
    form = container.form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void Url(String url) {
    this.url = url;
  }

  /**
   * Sends a GET to Url off the UI thread, one request after another in the order asked; one that
   * gets no answer in 5 s is given up, so it holds back the others no longer. A Url that names no
   * host is refused at once. Nothing here handles the response.
   */
  public void Get() throws IOException {
    URL target = new URL(url);
    if (target.getHost().isEmpty())
      throw new YailRuntimeError("The URL " + url + " names no host", "Web");
    AsyncTask.SERIAL_EXECUTOR.execute(() -> {
      try {
        HttpURLConnection connection = (HttpURLConnection) target.openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        // The response code is read and then dropped. After a GET, App Inventor's Web raises
        // GotText with the code and the content, but this stub raises no event.
        connection.getResponseCode();
        connection.disconnect();
      } catch (IOException e) {
        Log.e("Web", "GET " + target + " failed", e);
      }
    });
  }
}
