// Stand-in for the component runtime's TableArrangement (see README): a grid, 2 by 2 unless set,
// whose components stand at their Row and Column.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.GridLayout;

public class TableArrangement extends AndroidViewComponent<GridLayout> implements ComponentContainer {
  public TableArrangement(ComponentContainer container) {
    super(container, new GridLayout(container.form()));
    Columns(2);
    Rows(2);
  }

  public void Columns(int columns) {
    view.setColumnCount(columns);
  }

  public void Rows(int rows) {
    view.setRowCount(rows);
  }

  @Override
  public Form form() {
    return form;
  }

  @Override
  public void add(View child) {
    view.addView(child, new GridLayout.LayoutParams());
  }
}
