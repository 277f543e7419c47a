package com.galdalor.Camera;

import android.widget.ImageView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

    /**
     * 隐藏聚焦圈
     */
    public class FocusImageView$3 implements Runnable
{
	/**
	 * Volatile so a value swapped in is seen by all threads. Methods copy it into a local once, so
	 * check and dispatch share one reference.
	 */
	public static volatile IncrementalChange $change;
	/**
	 * Set first thing in init$0, before any dispatch, so run() has the view even when construction
	 * is redirected.
	 */
	public FocusImageView this$0;
	
	/**
	 * The view is stored without a null check, and a null makes run() throw NullPointerException.
	 */
	public  FocusImageView$3(FocusImageView focusImageView2)
    {
        init$0(focusImageView2);
    }

    // Instant Run 热替换时使用的构造入口
    FocusImageView$3(Object[] args, InstantReloadException e)
    {
        init$1(args, e);
    }
    
    @Override
    public void run()
    {
        // With $change set, only the dispatched body runs and the view's visibility is not changed
        // here.
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null)
        {
            localIncrementalChange._access$dispatch("run.()V", this);
            return;
        }
        // ImageView.GONE is the inherited View constant. GONE also frees layout space, unlike
        // INVISIBLE.
        this$0.setVisibility(ImageView.GONE);
    }

    private void init$0(FocusImageView focusImageView2)
    {
        IncrementalChange change = $change;
        this$0 = focusImageView2;
        if (change != null)
        {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = focusImageView2;
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/galdalor/Camera/FocusImageView;)Ljava/lang/Object;",
                    args);
            // args[1] is read back after the call, so whatever init$args left there is passed to
            // init$body.
            focusImageView2 = (FocusImageView) args[1];
            init$1(initArgs, null);
        }
        if (change != null)
        {
            change._access$dispatch("init$body.(Lcom/galdalor/Camera/FocusImageView$3;Lcom/galdalor/Camera/FocusImageView;)V",
                    this, focusImageView2);
        }
    }

    /**
     * One known hash returns immediately, the other reruns init$0 with args[1], and every other
     * name throws InstantReloadException.
     */
    private void init$1(Object[] args, InstantReloadException e)
    {
        try
        {
            String methodName = (String) args[0];
            switch (methodName.hashCode())
            {
                case -1968665286:
                    break;
                case -1937591889:
                    init$0((FocusImageView) args[1]);
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/galdalor/Camera/FocusImageView$3"));
            }
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    // 按方法签名的哈希值分派到父类方法
    public static Object access$super(FocusImageView$3 instance, String methodName, Object... args)
    {
        // The switch checks only the hash, so any name with a matching hash takes that case. Too
        // few args elements throw ArrayIndexOutOfBoundsException.
        try
        {
            Object result;
            switch (methodName.hashCode())
            {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1403628309:
                {
                    int hashCode = instance.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534:
                {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/galdalor/Camera/FocusImageView$3"));
            }
            return result;
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Never returns. The RuntimeException return type only lets callers write throw rethrow$(...),
     * and the Throwable passes on unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    private String super$toString()
    {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException
    {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable
    {
        super.finalize();
    }

    private void super$notify()
    {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException
    {
        super.wait(timeout);
    }

    private void super$notifyAll()
    {
        super.notifyAll();
    }

    private Class super$getClass()
    {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException
    {
        super.wait();
    }

    private int super$hashCode()
    {
        return super.hashCode();
    }

    private boolean super$equals(Object other)
    {
        return super.equals(other);
    }

    /**
     * This class does not implement Cloneable, so this always throws CloneNotSupportedException.
     */
    private Object super$clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
