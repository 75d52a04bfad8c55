/*
 * Rx action for the submit button of a tag or remark input. The type fixed at construction decides
 * which presenter call receives the trimmed text from the edit field.
 */
package app.valrelin.view.customer;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.customView.ClearEditText;

import rx.functions.Action1;

class TagSubmitAction implements Action1 {
    final CustomerInfoNewActivity host;
    final int type;
    final ClearEditText editText;

    TagSubmitAction(CustomerInfoNewActivity host, int type, ClearEditText editText) {
        this.host = host;
        this.type = type;
        this.editText = editText;
    }

    @Override
    public void call(Object o) {
        submitTag((Void) o);
    }

    public void submitTag(Void aVoid) {
        CustomerPresenter presenter;
        // Type 2 stores the trimmed text in host.remark, even when it is empty, and sends it with
        // the id turned into a string. For example, "  note " is sent as "note".
        if (type == 2) {
            host.remark = editText.getText().toString().trim();
            presenter = (CustomerPresenter) host.getPresenter();
            presenter.updateCustomerRemark(host.customerId + "", host.remark);
        } else if (type == 1) {
            String text = editText.getText().toString().trim();
            if (StringUtils.isEmpty(text)) {
                host.showToast("请输入顾客标签");
            } else {
                presenter = (CustomerPresenter) host.getPresenter();
                presenter.addCustomerTags(host.customerId, text, host.tagList);
            }
        }
    }
}
