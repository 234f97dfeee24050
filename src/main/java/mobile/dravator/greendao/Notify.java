/*
 * Holds one push-notification record as plain fields, each with a getter and a setter. The full
 * constructor fills every field at once, and the empty one leaves them at Java defaults.
 */
package mobile.dravator.greendao;

/**
 * 推送通知记录（NOTIFY表的实体，由NotifyDao读写）
 */
public class Notify {

    /**
     * A boxed Long, so it can be null, unlike the primitive fields, which read as 0 when unset.
     */
    private Long id;
    private int pushType;
    private String pushContent;
    private long questionId;
    private long answerId;
    private String phone;
    private int readState;

    /**
     * The arguments follow the field order. questionId and answerId are primitives, so a caller
     * with no value must still pass a number such as 0.
     */
    public Notify(Long id, int pushType, String pushContent, long questionId, long answerId,
                  String phone, int readState) {
        this.id = id;
        this.pushType = pushType;
        this.pushContent = pushContent;
        this.questionId = questionId;
        this.answerId = answerId;
        this.phone = phone;
        this.readState = readState;
    }

    public Notify() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getPushType() {
        return this.pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public String getPushContent() {
        return this.pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public long getQuestionId() {
        return this.questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public long getAnswerId() {
        return this.answerId;
    }

    public void setAnswerId(long answerId) {
        this.answerId = answerId;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getReadState() {
        return this.readState;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }
}
