// Stand-in for the component runtime's AppInventorCompatActivity (see README): the screens' Activity.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
  /** In classic mode a screen shows no action bar. */
  protected static boolean classicMode;

  public static void setClassicModeFromYail(boolean classic) {
    classicMode = classic;
  }
}
