package app.valrelin.view.customer;

import com.sylarix.androidframe.customView.ClearEditText;

import rx.functions.Action1;

class CustomerTagSearchAction implements Action1 {
  final CustomerTagActivity activity;
  final ClearEditText searchInput;

  CustomerTagSearchAction(CustomerTagActivity activity, ClearEditText searchInput) {
    this.activity = activity;
    this.searchInput = searchInput;
  }

  @Override
  public void call(Object result) {
    handleSearch((Void) result);
  }

  public void handleSearch(Void result) {
    // The text is trimmed but not checked, so blank input reaches createTag as an empty string.
    String word = searchInput.getText().toString().trim();
    activity.createTag(word);
  }
}
