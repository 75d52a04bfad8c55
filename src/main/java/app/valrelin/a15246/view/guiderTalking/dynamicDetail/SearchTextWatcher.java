/*
 * Swaps the search field's clear button and search icon as text appears or disappears; only
 * onTextChanged does any work.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {

  final DynamicDetailGoodsAddingActivity activity;

  /**
   * Create an instance
   */
  SearchTextWatcher(final DynamicDetailGoodsAddingActivity activity) {
    this.activity = activity;
  }


  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Non-empty text shows the clear button and hides the icon, and empty text does the reverse,
    // so exactly one of the two is visible.
    if (activity.searchInput.getText().toString().length() > 0) {
      activity.clearButton.setVisibility(View.VISIBLE);
      activity.searchIcon.setVisibility(View.GONE);
    } else {
      activity.clearButton.setVisibility(View.GONE);
      activity.searchIcon.setVisibility(View.VISIBLE);
    }

  }


  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }


  @Override
  public void afterTextChanged(Editable s) {
  }
}
