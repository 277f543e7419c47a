/*
 * Each of the seven getter and setter pairs, which include Mobile alongside Contact, reads the
 * static $change once. When it is set, the call and its arguments go to that object under a
 * signature string instead of using the field. Construction takes the same route through
 * initDefault and initFromArgs. access$super and its private super$ wrappers let that object call
 * the Object methods of an instance, and rethrow$ carries any failure out unchanged.
 */
package com.galdalor.Bean;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Holds one photo hall: its ID, name, position (Lng, Lat), address and contact. Every field is
 * boxed or a String and starts as null.
 */
public class HallBean {

    /**
     * While this static, volatile field is null, every accessor works on the fields directly; a
     * value stored by one thread takes effect for all instances on all threads.
     */
    static volatile public IncrementalChange $change;

    public HallBean() {
        // Does nothing more when $change is null at construction time; the routed setup runs only
        // when it is set.
        initDefault();
    }

    HallBean(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException) {
        // Package-private; it goes straight to initFromArgs, which chooses the work from the first
        // element of the array.
        initFromArgs(paramArrayOfObject, paramInstantReloadException);
    }

    public Integer getID() {
        // Reading $change once into a local keeps the null test and the dispatch on one object,
        // even if another thread replaces it meanwhile.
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

    public String getRealName() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (String) localIncrementalChange._access$dispatch("getRealName.()Ljava/lang/String;", new Object[]{this});
        }
        return RealName;
    }

    public void setRealName(String realName) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setRealName.(Ljava/lang/String;)V", new Object[]{this, realName});
            return;
        }
        RealName = realName;
    }

    public Double getLng() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // The result is cast to Double, not Number, so a result of any other numeric type,
            // such as an Integer 120, throws ClassCastException.
            return (Double) localIncrementalChange._access$dispatch("getLng.()Ljava/lang/Double;", new Object[]{this});
        }
        return Lng;
    }

    public void setLng(Double lng) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setLng.(Ljava/lang/Double;)V", new Object[]{this, lng});
            return;
        }
        // The reference is stored as given, null included, so getLng returns that same Double or
        // null.
        Lng = lng;
    }

    public Double getLat() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (Double) localIncrementalChange._access$dispatch("getLat.()Ljava/lang/Double;", new Object[]{this});
        }
        return Lat;
    }

    public void setLat(Double lat) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setLat.(Ljava/lang/Double;)V", new Object[]{this, lat});
            return;
        }
        Lat = lat;
    }

    public String getAddress() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (String) localIncrementalChange._access$dispatch("getAddress.()Ljava/lang/String;", new Object[]{this});
        }
        return Address;
    }

    public void setAddress(String address) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setAddress.(Ljava/lang/String;)V", new Object[]{this, address});
            return;
        }
        Address = address;
    }

    public String getContact() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (String) localIncrementalChange._access$dispatch("getContact.()Ljava/lang/String;", new Object[]{this});
        }
        return Contact;
    }

    public void setContact(String contact) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setContact.(Ljava/lang/String;)V", new Object[]{this, contact});
            return;
        }
        Contact = contact;
    }

    public String getMobile() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (String) localIncrementalChange._access$dispatch("getMobile.()Ljava/lang/String;", new Object[]{this});
        }
        return Mobile;
    }

    public void setMobile(String mobile) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setMobile.(Ljava/lang/String;)V", new Object[]{this, mobile});
            return;
        }
        Mobile = mobile;
    }

    private Integer ID;
    private String RealName;
    /**
     * Unboxing a null Lng or Lat into a double throws NullPointerException, so callers reading
     * coordinates from an unset record must check for null first.
     */
    private Double Lng;
    private Double Lat;
    private String Address;
    private String Contact;
    private String Mobile;

    // Lets patched code call the Object methods of this instance by signature hash.
    public static Object access$super(HallBean paramHallBean, String paramString, Object... paramVarArgs) {
        try {
            // Compares the hash of the name only. Each matching case calls one super$ wrapper,
            // boxing hashCode as Integer and equals as Boolean, while the void calls return null.
            switch (paramString.hashCode()) {
                case -2128160755:
                    return paramHallBean.super$toString();
                case -1600833221:
                    // The two wait arguments are read as Number, so an Integer 250 and an Integer
                    // 0 wait up to 250 ms.
                    paramHallBean.super$wait(((Number) paramVarArgs[0]).longValue(), ((Number) paramVarArgs[1]).intValue());
                    return null;
                case -1554832987:
                    paramHallBean.super$finalize();
                    return null;
                case -1166127280:
                    paramHallBean.super$notify();
                    return null;
                case -1021472056:
                    paramHallBean.super$wait(((Number) paramVarArgs[0]).longValue());
                    return null;
                case -712101345:
                    paramHallBean.super$notifyAll();
                    return null;
                case 201261558:
                    return paramHallBean.super$getClass();
                case 244142972:
                    paramHallBean.super$wait();
                    return null;
                case 1403628309:
                    return new Integer(paramHallBean.super$hashCode());
                case 1814730534:
                    return new Boolean(paramHallBean.super$equals(paramVarArgs[0]));
                case 2025021518:
                    return paramHallBean.super$clone();
                default:
                    // A name with no matching hash ends here, with the name, its hash and this
                    // class path in the message; the catch below throws it on.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            paramString, Integer.valueOf(paramString.hashCode()), "com/galdalor/Bean/HallBean"));
            }
        } catch (Throwable throwable) {
            // rethrow$ always throws, so nothing is returned from this path.
            throw rethrow$(throwable);
        }
    }

    /**
     * With $change null this returns at once. Otherwise the init$args dispatch runs first and its
     * result passes through initFromArgs, then init$body runs with this instance.
     */
    private void initDefault() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            Object[] arrayOfObject = new Object[1];
            arrayOfObject[0] = arrayOfObject;
            // The dispatch result is cast to Object[], so any other result type throws
            // ClassCastException before initFromArgs runs.
            initFromArgs((Object[]) localIncrementalChange._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", arrayOfObject), null);
        } else {

        }
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("init$body.(Lcom/galdalor/Bean/HallBean;)V", new Object[]{this});
        }
    }

    // Picks the constructor to run from the signature name in the first argument.
    private void initFromArgs(Object[] paramArrayOfObject, InstantReloadException paramInstantReloadException) {
        try {
            // A first element that is not a String throws ClassCastException, and a null one
            // throws NullPointerException. Both leave through rethrow$ unchanged.
            String str = (String) paramArrayOfObject[0];
            // The first case ends the switch with no further work; the second runs initDefault
            // again, which makes both dispatches anew if $change is still set.
            switch (str.hashCode()) {
                case -1968665286:
                    break;
                case -1770470597:
                    initDefault();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            str, Integer.valueOf(str.hashCode()), "com/galdalor/Bean/HallBean"));
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Because T is inferred as RuntimeException and the cast is erased, the original Throwable,
     * checked or not, is thrown without wrapping or a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    /**
     * Object.finalize has no effect, so this returns at once.
     */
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

    /**
     * Identity hash from Object; the field values take no part in it.
     */
    private int super$hashCode() {
        return super.hashCode();
    }

    /**
     * Object.equals compares references, so two HallBean objects with equal fields are not equal
     * here.
     */
    private boolean super$equals(Object object) {
        return super.equals(object);
    }

    /**
     * HallBean does not implement Cloneable, so this always throws CloneNotSupportedException.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
