// Stand-in for the component runtime's Form (see README): the screen, an Activity whose content the
// components are created in, holding the screen's properties.
package com.google.appinventor.components.runtime;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public abstract class Form extends AppInventorCompatActivity
    implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout content;
  /** How many TextBoxes the screen has made, which numbers their views. */
  int textBoxes;
  // The screen properties that nothing here acts on are kept as they were set.
  private String aboutScreen;
  private String appName;
  private boolean showListsAsJson;
  private String sizing;
  private String theme;

  /** The form created last, which the runtime's blocks act on. */
  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    setContentView(content);
    $define();
  }

  /** Creates the screen's components, sets their properties and registers its events. */
  public abstract void $define();

  @Override
  public Form form() {
    return this;
  }

  @Override
  public void add(View child) {
    content.addView(child, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  /** None of the components here waits to be initialised once all properties are set. */
  public void callInitialize(Object component) {}

  /** Raises the form's PermissionDenied event for a component's event that lacked a permission. */
  public void PermissionDenied(Component component, String eventName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, eventName, permissionName);
  }

  public void ActionBar(boolean enabled) {
    if (enabled && !classicMode)
      getActionBar().show();
    else
      getActionBar().hide();
  }

  public void Scrollable(boolean scrollable) {
    ((ViewGroup) content.getParent()).removeView(content);
    if (scrollable) {
      ScrollView scroll = new ScrollView(this);
      scroll.addView(content);
      setContentView(scroll);
    } else
      setContentView(content);
  }

  public void ScreenOrientation(String orientation) {
    // Only portrait and landscape are told apart in this stub; any other value, such as sensor,
    // leaves the orientation unspecified, while App Inventor's Form maps sensor, user and the
    // reverse orientations to their own Android constants.
    setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void AboutScreen(String aboutScreen) {
    this.aboutScreen = aboutScreen;
  }

  public void AppName(String appName) {
    this.appName = appName;
  }

  public void ShowListsAsJson(boolean showListsAsJson) {
    this.showListsAsJson = showListsAsJson;
  }

  public void Sizing(String sizing) {
    this.sizing = sizing;
  }

  public void Theme(String theme) {
    this.theme = theme;
  }
}
