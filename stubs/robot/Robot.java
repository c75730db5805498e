// Stand-in for the robot (see README), a device that takes its commands over HTTP. This one listens
// on a port of this machine, answers GET /get?command=..&value=.. with 200 and prints each command
// it received, one line each: the command, then its value if it has one.
package robot;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Robot {
  /** Starts listening on 127.0.0.1 at port (0: any free port), printing commands to out. */
  public static HttpServer start(int port, PrintStream out) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/get", exchange -> {
      Map<String, String> query = new HashMap<>();
      String raw = exchange.getRequestURI().getRawQuery();
      for (String pair : raw == null ? new String[0] : raw.split("&")) {
        String[] parts = pair.split("=", 2);
        query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
            parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
      }
      out.println(query.get("command") + (query.containsKey("value") ? " " + query.get("value") : ""));
      exchange.sendResponseHeaders(200, -1);
      exchange.close();
    });
    server.start();
    return server;
  }

  public static void main(String[] args) throws IOException {
    HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, System.out);
    System.out.println("robot listening on 127.0.0.1:" + server.getAddress().getPort());
  }
}
