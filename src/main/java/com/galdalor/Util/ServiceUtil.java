/*
 * Holds five string properties of one item (ID, title, cover, content and ItemID) behind getters
 * and setters. Each accessor first checks the shared static $change hook and, when it is set,
 * hands the call to the hook instead of touching the field. The constructor runs init, which
 * consults the same hook. access$super and the private super$ helpers let code reached through the
 * hook call this instance's Object methods by a string key, and rethrow$ lets checked exceptions
 * leave those paths undeclared.
 */
package com.galdalor.Util;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ServiceUtil {
    /**
     * Shared by every instance. While it is null, each method below runs its own body; once it is
     * set, each accessor and init route through it with a method-signature string and their
     * arguments. It is volatile so that a value set on one thread is seen by the others.
     */
    public static volatile IncrementalChange $change;

    public ServiceUtil() {
        // With $change null, init does nothing, so all five fields start as null.
        this.init();
    }

    private String ID;
    private String Title;
    private String Cover;
    private String Content;
    private String ItemID;


    public String getID() {
        // The hook is read once into a local so the null check and the dispatch use the same value
        // even if another thread changes $change in between; every accessor does the same.
        IncrementalChange change = $change;
        if (change != null) {
            // The hook's result is cast to String, so a result of any other type throws
            // ClassCastException here.
            return (String) change._access$dispatch("getID.()Ljava/lang/String;", this);
        }
        return ID;
    }

    public void setID(String ID) {
        IncrementalChange change = $change;
        if (change != null) {
            // With the hook set, this.ID is not written here, so a later getID without the hook
            // still returns the earlier value.
            change._access$dispatch("setID.(Ljava/lang/String;)V", this, ID);
        } else {
            this.ID = ID;
        }
    }

    public String getTitle() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("getTitle.()Ljava/lang/String;", this);
        }
        return Title;
    }

    public void setTitle(String title) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setTitle.(Ljava/lang/String;)V", this, title);
        } else {
            Title = title;
        }
    }

    public String getCover() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("getCover.()Ljava/lang/String;", this);
        }
        return Cover;
    }

    public void setCover(String cover) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setCover.(Ljava/lang/String;)V", this, cover);
        } else {
            Cover = cover;
        }
    }

    public String getContent() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("getContent.()Ljava/lang/String;", this);
        }
        return Content;
    }

    public void setContent(String content) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setContent.(Ljava/lang/String;)V", this, content);
        } else {
            Content = content;
        }
    }

    public String getItemID() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("getItemID.()Ljava/lang/String;", this);
        }
        return ItemID;
    }

    public void setItemID(String ItemID) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setItemID.(Ljava/lang/String;)V", this, ItemID);
        } else {
            this.ItemID = ItemID;
        }
    }



    //generated constructor
    ServiceUtil(Object[] args, InstantReloadException $ir) {
        // The first String in args picks the constructor body inside initWithArgs.
        this.initWithArgs(args, $ir);
    }


    // Lets hot-swapped code call the Object methods of this instance
    public static Object access$super(ServiceUtil util, String s, Object... os) {
        // Picks an Object method by the hash of s and calls it through the matching super$ helper,
        // with arguments unpacked from os. It returns that method's result, boxing int and boolean
        // results and returning null for void ones. For example, the two-argument wait branch
        // reads os[0] as a Number for milliseconds and os[1] as a Number for nanoseconds.
        try {
            Object o;
            // Only the hash code is compared, not the string itself, so two strings with equal
            // hash codes take the same branch.
            switch (s.hashCode()) {
                case -2128160755:
                    o = util.super$toString();
                    break;
                case -1600833221:
                    util.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o = null;
                    break;
                case -1554832987:
                    util.super$finalize();
                    o = null;
                    break;
                case -1166127280:
                    util.super$notify();
                    o = null;
                    break;
                case -1021472056:
                    util.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case -712101345:
                    util.super$notifyAll();
                    o = null;
                    break;
                case 201261558:
                    o = util.super$getClass();
                    break;
                case 244142972:
                    util.super$wait();
                    o = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = util.super$hashCode();
                        o = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = util.super$equals(os[0]);
                        o = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o = util.super$clone();
                    break;
                default:
                    // An unknown key fails loudly with the key, its hash and this class's path
                    // rather than returning null.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/galdalor/Util/ServiceUtil"));
            }
            return o;
        } catch (Throwable undeclared$) {
            // Any throwable from the calls, including checked ones such as InterruptedException,
            // leaves unchanged through rethrow$ without being wrapped.
            throw rethrow$(undeclared$);
        }
    }


    //generated method for _init_
    private void init() {
        // Otherwise, init asks the hook for the constructor arguments and passes the returned
        // array to initWithArgs. It then has the hook run the constructor body on this instance.
        IncrementalChange change = $change;
        if (change != null) {
            Object[] os = new Object[1];
            os[0] = os;
            this.initWithArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", os), null);
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/galdalor/Util/ServiceUtil;)V", this);
        }
    }


    //generated method for _init_
    private void initWithArgs(Object[] $ir$args, InstantReloadException $ir) {
        try {
            String s = (String) $ir$args[0];
            // The first element's hash selects a constructor: one branch does nothing more and the
            // other runs init again. Any other hash throws InstantReloadException.
            switch (s.hashCode()) {
                case -1968665286:
                    break;
                case 1950283301:
                    init();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/galdalor/Util/ServiceUtil"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged and
        // no throws clause is needed. The RuntimeException return type lets callers write throw
        // rethrow$(...), which never completes normally.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the Object implementation directly, giving access$super a way to
     * reach it for this instance.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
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

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
