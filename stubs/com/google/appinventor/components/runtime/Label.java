// Stand-in for the component runtime's Label (see README).
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends AndroidViewComponent<TextView> {
  public Label(ComponentContainer container) {
    super(container, new TextView(container.form()));
  }

  public void Text(String text) {
    view.setText(text);
  }
}
