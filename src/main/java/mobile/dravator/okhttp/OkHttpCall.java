/*
 * Adapts an OkHttp Call to the facade's HttpCall, forwarding cancellation to the call and keeping
 * completion in a flag that only setComplete raises.
 */
package mobile.dravator.okhttp;

import mobile.dravator.httpfacade.HttpCall;

import okhttp3.Call;

public class OkHttpCall extends HttpCall {

  private Call call;
  private boolean complete;

  public OkHttpCall(Call call) {
    this.call = call;
  }

  public void setComplete() {
    this.complete = true;
  }

  @Override
  public boolean isComplete() {
    return complete;
  }

  @Override
  public boolean isCancel() {
    return call.isCanceled();
  }

  @Override
  public void cancel() {
    call.cancel();
  }

}
