// Stand-in for the component runtime's RetValManager (see README): keeps the errors that the screen
// sends for the live-editing host to collect.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

public final class RetValManager {
  /** Each error sent, oldest first. */
  public static final List<String> errors = new ArrayList<>();

  public static void sendError(String error) {
    errors.add(error);
  }
}
