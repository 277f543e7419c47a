/*
 * Holds one record of an Integer ID and three Strings, Name, Picture and Note, all null until set.
 * Each accessor and the public constructor first read the static $change: while it is null they
 * use the fields directly, and once it is set they hand the call to that object instead, named by
 * its signature string and with its arguments. access$super and the private super$ wrappers let
 * the same object reach the Object versions of toString, equals, hashCode and the others on an
 * instance, and rethrow$ carries any failure out unchanged.
 */
package com.galdalor.Bean;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ClassList {

    /**
     * Shared by all instances and volatile, so a value stored by one thread is seen by every
     * accessor on any thread at its next read.
     */
    static volatile public IncrementalChange $change;

    public String getNote() {
        // Reading the field once into a local keeps the null check and the dispatch on the same
        // object, even if another thread changes $change in between.
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // The dispatch result is cast to String, so a result of another type throws
            // ClassCastException here.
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

    public ClassList() {
        initDefault();
    }

    /**
     * Package-private route that runs no default setup itself and lets initFromArgs choose the
     * work from the name in the first array element.
     */
    ClassList(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException) {
        initFromArgs(paramArrayOfObject, paramInstantReloadException);
    }

    public Integer getID() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (Integer) localIncrementalChange._access$dispatch("getID.()Ljava/lang/Integer;", new Object[]{this});
        }
        return ID;
    }

    public void setID(Integer iD) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setID.(Ljava/lang/Integer;)V", new Object[]{this, iD});
            return;
        }
        ID = iD;
    }

    public String getName() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (String) localIncrementalChange._access$dispatch("getName.()Ljava/lang/String;", new Object[]{this});
        }
        return Name;
    }

    public void setName(String name) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setName.(Ljava/lang/String;)V", new Object[]{this, name});
            return;
        }
        Name = name;
    }

    public String getPicture() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (String) localIncrementalChange._access$dispatch("getPicture.()Ljava/lang/String;", new Object[]{this});
        }
        return Picture;
    }

    public void setPicture(String picture) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setPicture.(Ljava/lang/String;)V", new Object[]{this, picture});
            return;
        }
        Picture = picture;
    }

    private Integer ID;
    private String Name;
    private String Picture;
    private String Note;

    // Lets patched code call the Object methods of this instance by signature hash.
    public static Object access$super(ClassList paramClassList, String paramString, Object... paramVarArgs) {
        try {
            // Only the hash of the name is compared, never the string itself. Each case calls one
            // super$ wrapper and boxes its result, so hashCode returns an Integer, equals a
            // Boolean and the void calls null.
            switch (paramString.hashCode()) {
                case -2128160755:
                    return paramClassList.super$toString();
                case -1600833221:
                    // Both wait arguments are read as Number, so any numeric box works: a Long 500
                    // and an Integer 0 wait up to 500 ms with no extra nanoseconds.
                    paramClassList.super$wait(((Number) paramVarArgs[0]).longValue(), ((Number) paramVarArgs[1]).intValue());
                    return null;
                case -1554832987:
                    paramClassList.super$finalize();
                    return null;
                case -1166127280:
                    paramClassList.super$notify();
                    return null;
                case -1021472056:
                    paramClassList.super$wait(((Number) paramVarArgs[0]).longValue());
                    return null;
                case -712101345:
                    paramClassList.super$notifyAll();
                    return null;
                case 201261558:
                    return paramClassList.super$getClass();
                case 244142972:
                    paramClassList.super$wait();
                    return null;
                case 1403628309:
                    return new Integer(paramClassList.super$hashCode());
                case 1814730534:
                    return new Boolean(paramClassList.super$equals(paramVarArgs[0]));
                case 2025021518:
                    return paramClassList.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            paramString, Integer.valueOf(paramString.hashCode()), "com/galdalor/Bean/ClassList"));
            }
        } catch (Throwable throwable) {
            // rethrow$ always throws, so this line never returns. The throw keyword only
            // lets the method compile without a return.
            throw rethrow$(throwable);
        }
    }

    /**
     * Does nothing while $change is null. Otherwise it makes two dispatches in order: init$args,
     * whose Object[] result goes back into initFromArgs, then init$body with this instance.
     */
    private void initDefault() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            Object[] arrayOfObject = new Object[1];
            arrayOfObject[0] = arrayOfObject;
            initFromArgs((Object[]) localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", arrayOfObject), null);
        } else {

        }
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("init$body.(Lcom/galdalor/Bean/ClassList;)V", new Object[]{this});
        }
    }

    // Picks the constructor to run from the signature name in the first argument.
    private void initFromArgs(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException) {
        try {
            // A first element that is not a String throws ClassCastException. A null one throws
            // NullPointerException at hashCode. Both leave through rethrow$ unchanged.
            String str = (String) paramArrayOfObject[0];
            switch (str.hashCode()) {
                case -1968665286:
                    break;
                case 479467890:
                    // Re-enters initDefault, which reads $change again and makes both dispatches
                    // again if it is still set.
                    initDefault();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            str, Integer.valueOf(str.hashCode()), "com/galdalor/Bean/ClassList"));
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at each call and the cast to T is erased, so any
     * Throwable, checked or not, is thrown as it is with no throws clause needed.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private String super$toString() {
        return super.toString();
    }

    /**
     * Like the other wait and notify wrappers, this throws IllegalMonitorStateException unless the
     * calling thread holds this instance's monitor.
     */
    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object object) {
        return super.equals(object);
    }

    /**
     * This class does not implement Cloneable, so Object.clone throws CloneNotSupportedException,
     * which access$super passes to its caller.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
