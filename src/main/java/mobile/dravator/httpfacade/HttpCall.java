package mobile.dravator.httpfacade;

/**
 * Results are public mutable fields, and success stays false until a provider or HttpClient.call
 * sets it.
 */
public abstract class HttpCall {

    /**
     * 关联的Response
     */
    public String response;

    /**
     * 表示任务是否成功
     */
    public boolean success = false;

    /**
     * 返回一个值，这个值表示当前任务是否已完成
     * @return boolean
     */
    public abstract boolean isComplete();

    /**
     * 返回一个值，这个值表示当前任务是否已经取消
     * @return boolean
     */
    public abstract boolean isCancel();

    /**
     * 取消任务
     */
    public abstract void cancel();

}
