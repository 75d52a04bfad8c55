/*
 * Watches the search field: it reloads customers once the field becomes empty, and it shows the
 * clear button only while the field holds text.
 */
package app.valrelin.a15246.view.customerGroup;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class CustomersAddNameWatcher implements TextWatcher {
  final CustomersAddActivity activity;

  CustomersAddNameWatcher(CustomersAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // The length is read from activity.searchEdit, not from s; deleting "ab" one character at a
    // time reloads only on the second delete.
    int lenght = activity.searchEdit.getText().toString().length();
    if (lenght == 0) {
      activity.loadCustomers();
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable s) {

    if (!TextUtils.isEmpty(s.toString())) {
      activity.clearButton.setVisibility(View.VISIBLE);
    } else {
      activity.clearButton.setVisibility(View.GONE);
    }
  }
}
