// Stand-in for the component runtime's ComponentContainer (see README): what a component is created in.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
  Form form();

  void add(View child);
}
