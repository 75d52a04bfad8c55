/*
 * Maps a raw statistics response string into a LiveItemStatisticBean with the shared JsonHelper;
 * its String input matches LiveShowRelevanceOnSubscribe's output and its result matches
 * LiveShowRelevanceStatisticAction's input.
 */
package app.valrelin.a15246.view.liveShow;

import app.valrelin.a15246.model.javabean.liveShow.LiveItemStatisticBean;

import com.sylarix.androidframe.utils.json.JsonHelper;

import rx.functions.Func1;

class LiveShowStatisticParseFunc implements Func1<String, LiveItemStatisticBean> {
  final LiveShowRelevanceActivity activity;

  LiveShowStatisticParseFunc(LiveShowRelevanceActivity activity) {
    this.activity = activity;
  }

  @Override
  public LiveItemStatisticBean call(String json) {
    return JsonHelper.getInstance().fromJson(json, LiveItemStatisticBean.class);
  }
}
