/*
 * When its stream emits, the trimmed text of the tag input is read at that moment and passed to
 * the activity's createTag; empty input is passed on unchanged.
 */
package app.valrelin.view.customer;

import com.sylarix.androidframe.customView.ClearEditText;

import rx.functions.Action1;

class CustomerTagSearchAction implements Action1 {
  final CustomerTagActivity activity;
  final ClearEditText tagInput;

  CustomerTagSearchAction(CustomerTagActivity activity, ClearEditText tagInput) {
    this.activity = activity;
    this.tagInput = tagInput;
  }

  @Override
  public void call(Object result) {
    createTag((Void) result);
  }

  public void createTag(Void result) {
    String word = tagInput.getText().toString().trim();
    activity.createTag(word);
  }
}
