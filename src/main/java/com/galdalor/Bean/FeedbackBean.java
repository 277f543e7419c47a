/*
 * Carries fifteen values in plain fields. Four ints, ID, Member_ID, Company_ID and Manager_ID,
 * start at 0. Eleven Strings start as null, and these include the date and time values AddDateTime
 * and ReplyTime, which are held as text. Every getter and setter checks the static $change first;
 * when it is set, the call goes to that object under its signature string instead of touching the
 * field. The int accessors box their value on the way out and unbox a Number on the way back.
 * Construction and the Object methods follow the same routing through initDefault, initFromArgs
 * and access$super, with rethrow$ passing failures on.
 */
package com.galdalor.Bean;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class FeedbackBean {

    /**
     * One assignment to this static, volatile field reroutes the accessors of every existing and
     * future instance at once, on any thread.
     */
    static volatile public IncrementalChange $change;

    public String getAction() {
        // The local copy means the null test and the dispatch see one value, so a concurrent
        // change of $change cannot slip between them.
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (String) localIncrementalChange._access$dispatch("getAction.()Ljava/lang/String;", new Object[]{this});
        }
        return Action;
    }

    public void setAction(String action) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setAction.(Ljava/lang/String;)V", new Object[]{this, action});
            return;
        }
        Action = action;
    }

    /**
     * With $change null the four ints stay 0 and the Strings null; initDefault only acts once
     * $change is set.
     */
    public FeedbackBean() {
        initDefault();
    }

    /**
     * Package-private. It skips the default setup and hands the array to initFromArgs, which picks
     * the work from its first element.
     */
    FeedbackBean(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException) {
        initFromArgs(paramArrayOfObject, paramInstantReloadException);
    }

    public int getID() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // The result is unboxed through Number, so an Integer or a Long works. A Long 7 gives
            // 7, while a Long one past Integer.MAX_VALUE wraps to Integer.MIN_VALUE. A null result
            // throws NullPointerException.
            return ((Number) localIncrementalChange._access$dispatch("getID.()I", new Object[]{this})).intValue();
        }
        return ID;
    }

    public void setID(int iD) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // The int is boxed so it can sit in the Object[] argument array, after this instance
            // in slot 0.
            localIncrementalChange._access$dispatch("setID.(I)V", new Object[]{this, new Integer(iD)});
            return;
        }
        ID = iD;
    }

    public String getType() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (String) localIncrementalChange._access$dispatch("getType.()Ljava/lang/String;", new Object[]{this});
        }
        return Type;
    }

    public void setType(String type) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setType.(Ljava/lang/String;)V", new Object[]{this, type});
            return;
        }
        Type = type;
    }

    public String getNote() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (String) localIncrementalChange._access$dispatch("getNote.()Ljava/lang/String;", new Object[]{this});
        }
        return Note;
    }

    public void setNote(String note) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setNote.(Ljava/lang/String;)V", new Object[]{this, note});
            return;
        }
        Note = note;
    }

    public String getAttachment() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (String) localIncrementalChange._access$dispatch("getAttachment.()Ljava/lang/String;", new Object[]{this});
        }
        return Attachment;
    }

    public void setAttachment(String attachment) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setAttachment.(Ljava/lang/String;)V", new Object[]{this, attachment});
            return;
        }
        Attachment = attachment;
    }

    public String getAttachmentPath() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (String) localIncrementalChange._access$dispatch("getAttachmentPath.()Ljava/lang/String;", new Object[]{this});
        }
        return AttachmentPath;
    }

    public void setAttachmentPath(String attachmentPath) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setAttachmentPath.(Ljava/lang/String;)V", new Object[]{this, attachmentPath});
            return;
        }
        AttachmentPath = attachmentPath;
    }

    public int getMember_ID() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Number) localIncrementalChange._access$dispatch("getMember_ID.()I", new Object[]{this})).intValue();
        }
        // With $change null this is the plain field, 0 until setMember_ID runs, so an unset member
        // and an explicit 0 read the same.
        return Member_ID;
    }

    public void setMember_ID(int member_ID) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setMember_ID.(I)V", new Object[]{this, new Integer(member_ID)});
            return;
        }
        Member_ID = member_ID;
    }

    public String getMember_Name() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (String) localIncrementalChange._access$dispatch("getMember_Name.()Ljava/lang/String;", new Object[]{this});
        }
        return Member_Name;
    }

    public void setMember_Name(String member_Name) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setMember_Name.(Ljava/lang/String;)V", new Object[]{this, member_Name});
            return;
        }
        Member_Name = member_Name;
    }

    public int getCompany_ID() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Number) localIncrementalChange._access$dispatch("getCompany_ID.()I", new Object[]{this})).intValue();
        }
        return Company_ID;
    }

    public void setCompany_ID(int company_ID) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setCompany_ID.(I)V", new Object[]{this, new Integer(company_ID)});
            return;
        }
        Company_ID = company_ID;
    }

    public int getManager_ID() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Number) localIncrementalChange._access$dispatch("getManager_ID.()I", new Object[]{this})).intValue();
        }
        return Manager_ID;
    }

    public void setManager_ID(int manager_ID) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setManager_ID.(I)V", new Object[]{this, new Integer(manager_ID)});
            return;
        }
        Manager_ID = manager_ID;
    }

    public String getManager_Name() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (String) localIncrementalChange._access$dispatch("getManager_Name.()Ljava/lang/String;", new Object[]{this});
        }
        return Manager_Name;
    }

    public void setManager_Name(String manager_Name) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setManager_Name.(Ljava/lang/String;)V", new Object[]{this, manager_Name});
            return;
        }
        Manager_Name = manager_Name;
    }

    public String getAddDateTime() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (String) localIncrementalChange._access$dispatch("getAddDateTime.()Ljava/lang/String;", new Object[]{this});
        }
        return AddDateTime;
    }

    public void setAddDateTime(String addDateTime) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setAddDateTime.(Ljava/lang/String;)V", new Object[]{this, addDateTime});
            return;
        }
        // The String is stored as given; nothing here checks or parses it as a date.
        AddDateTime = addDateTime;
    }

    public String getStatus() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (String) localIncrementalChange._access$dispatch("getStatus.()Ljava/lang/String;", new Object[]{this});
        }
        return Status;
    }

    public void setStatus(String status) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setStatus.(Ljava/lang/String;)V", new Object[]{this, status});
            return;
        }
        Status = status;
    }

    public String getReply() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (String) localIncrementalChange._access$dispatch("getReply.()Ljava/lang/String;", new Object[]{this});
        }
        return Reply;
    }

    public void setReply(String reply) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setReply.(Ljava/lang/String;)V", new Object[]{this, reply});
            return;
        }
        Reply = reply;
    }

    public String getReplyTime() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (String) localIncrementalChange._access$dispatch("getReplyTime.()Ljava/lang/String;", new Object[]{this});
        }
        return ReplyTime;
    }

    public void setReplyTime(String replyTime) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setReplyTime.(Ljava/lang/String;)V", new Object[]{this, replyTime});
            return;
        }
        ReplyTime = replyTime;
    }

    /**
     * A primitive, so it reads 0, never null, until set; getID and setID box it only when routing
     * through $change.
     */
    private int ID;
    private String Action;
    private String Type;
    private String Note;
    private String Attachment;
    private String AttachmentPath;
    private int Member_ID;
    private String Member_Name;
    private int Company_ID;
    private int Manager_ID;
    private String Manager_Name;
    private String AddDateTime;
    private String Status;
    private String Reply;
    private String ReplyTime;

    // Lets patched code call the Object methods of this instance by signature hash.
    public static Object access$super(FeedbackBean paramFeedbackBean, String paramString, Object... paramVarArgs) {
        try {
            // Only the hash is compared, not the string. A matching case calls one super$ wrapper;
            // hashCode and equals return boxed Integer or Boolean results, and the void calls
            // return null.
            switch (paramString.hashCode()) {
                case -2128160755:
                    return paramFeedbackBean.super$toString();
                case -1600833221:
                    // Each wait argument is read as a Number. A Long 1000 and an Integer 0 wait up
                    // to one second, and a missing second argument throws
                    // ArrayIndexOutOfBoundsException.
                    paramFeedbackBean.super$wait(((Number) paramVarArgs[0]).longValue(), ((Number) paramVarArgs[1]).intValue());
                    return null;
                case -1554832987:
                    paramFeedbackBean.super$finalize();
                    return null;
                case -1166127280:
                    paramFeedbackBean.super$notify();
                    return null;
                case -1021472056:
                    paramFeedbackBean.super$wait(((Number) paramVarArgs[0]).longValue());
                    return null;
                case -712101345:
                    paramFeedbackBean.super$notifyAll();
                    return null;
                case 201261558:
                    return paramFeedbackBean.super$getClass();
                case 244142972:
                    paramFeedbackBean.super$wait();
                    return null;
                case 1403628309:
                    return new Integer(paramFeedbackBean.super$hashCode());
                case 1814730534:
                    // paramVarArgs[0] is passed on unchecked, so it may be null or any object;
                    // Object.equals answers true only for this very instance.
                    return new Boolean(paramFeedbackBean.super$equals(paramVarArgs[0]));
                case 2025021518:
                    return paramFeedbackBean.super$clone();
                default:
                    // An unknown name ends here. The message carries the name, its hash and this
                    // class path, and the exception leaves through the catch below.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            paramString, Integer.valueOf(paramString.hashCode()), "com/galdalor/Bean/FeedbackBean"));
            }
        } catch (Throwable throwable) {
            // rethrow$ always throws. Checked and unchecked exceptions reach the caller
            // exactly as they were raised.
            throw rethrow$(throwable);
        }
    }

    /**
     * Acts only when $change is set. It first dispatches init$args and feeds the Object[] result
     * to initFromArgs, and only then dispatches init$body with this instance, so the argument step
     * always comes before the body step.
     */
    private void initDefault() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            Object[] arrayOfObject = new Object[1];
            arrayOfObject[0] = arrayOfObject;
            // The result must be an Object[] whose first element is a String, or this cast or the
            // one in initFromArgs throws ClassCastException.
            initFromArgs((Object[]) localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", arrayOfObject), null);
        } else {

        }
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("init$body.(Lcom/galdalor/Bean/FeedbackBean;)V", new Object[]{this});
        }
    }

    // Picks the constructor to run from the signature name in the first argument.
    private void initFromArgs(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException) {
        try {
            // A null array throws NullPointerException and an empty one
            // ArrayIndexOutOfBoundsException before any case is tried. A non-String or null first
            // element also fails here, and all of these leave through rethrow$ unchanged.
            String str = (String) paramArrayOfObject[0];
            // The first case accepts the name and does nothing more; the second runs initDefault
            // again, which reads $change afresh.
            switch (str.hashCode()) {
                case -1968665286:
                    break;
                case 1150424327:
                    initDefault();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            str, Integer.valueOf(str.hashCode()), "com/galdalor/Bean/FeedbackBean"));
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased at run time. The
     * original Throwable is therefore thrown unwrapped, even a checked one such as
     * InterruptedException.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Object.toString gives the class name, '@' and the identity hash code in hex, so here
     * com.galdalor.Bean.FeedbackBean@ followed by hex digits.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    /**
     * Object.finalize does nothing, but it declares Throwable, which is one reason access$super
     * catches Throwable rather than Exception.
     */
    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    /**
     * A timeout of 0 waits until notified and a negative one throws IllegalArgumentException; the
     * caller must hold this instance's monitor.
     */
    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    /**
     * Returns the runtime class, which for a subclass instance is that subclass, not FeedbackBean.
     */
    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    /**
     * Since equals and hashCode are not overridden here, this is the identity hash and the field
     * values play no part in it.
     */
    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object object) {
        return super.equals(object);
    }

    /**
     * Throws CloneNotSupportedException, since the class does not implement Cloneable.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
