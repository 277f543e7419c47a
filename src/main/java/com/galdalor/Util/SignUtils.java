/*
 * Signs a string with an RSA private key. sign decodes the Base64 key as PKCS#8, computes a
 * SHA1WithRSA signature over the content's UTF-8 bytes, and returns it Base64-encoded, or null if
 * any step throws. Before that, sign checks the static $change hook and hands its arguments to the
 * hook when it is set. The constructor, access$super, the super$ helpers and rethrow$ give the
 * same hook-based construction and Object-method dispatch as the other classes, and sign reads no
 * instance state.
 */
package com.galdalor.Util;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import org.kobjects.base64.Base64;

public class SignUtils {
    /**
     * Static hook for the class; when it is non-null, sign and init dispatch to it instead of
     * running their own bodies.
     */
    public static volatile IncrementalChange $change;

    public SignUtils() {
        this.init();
    }

    /**
     * Passed to KeyFactory, so the decoded key must be an RSA private key.
     */
    private static final String ALGORITHM = "RSA";

    /**
     * Standard Java Signature name for RSA signing over a SHA-1 digest of the input.
     */
    private static final String SIGN_ALGORITHMS = "SHA1WithRSA";

    /**
     * A verifier must hash the same UTF-8 bytes of the content for the signature to match.
     */
    private static final String DEFAULT_CHARSET = "UTF-8";



    public static String sign(String content, String privateKey) {
        IncrementalChange change = $change;
        if (change != null) {
            // Because sign is static, the hook receives only the two arguments in an array, with
            // no instance.
            return (String) change._access$dispatch("sign.(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", new Object[]{content, privateKey});
        } else {
            String charset = SignUtils.DEFAULT_CHARSET;
            try {
                // privateKey must be Base64 text of a PKCS#8-encoded key; anything else makes
                // decoding or generatePrivate throw, which the catch below turns into null.
                PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(
                        Base64.decode(privateKey));
                KeyFactory keyf = KeyFactory.getInstance(ALGORITHM);
                PrivateKey priKey = keyf.generatePrivate(priPKCS8);
                Signature signature = Signature
                        .getInstance(SIGN_ALGORITHMS);
                signature.initSign(priKey);
                // A null content throws NullPointerException here, which also ends in a null
                // result.
                signature.update(content.getBytes(charset));
                byte[] signed = signature.sign();
                // The raw signature is as long as the RSA modulus. For example, a 2048-bit key
                // gives 256 bytes, and at four characters per three bytes that is 344 characters
                // of encoded data.
                return Base64.encode(signed);
            } catch (Exception e) {
                // Every failure (bad Base64, an unusable key, a missing algorithm or an
                // unsupported charset) is only printed, so callers must check the result for null.
                e.printStackTrace();
            }
            return null;
        }
    }

    //generated constructor
    SignUtils(Object[] args, InstantReloadException $ir) {
        // The first String in args picks the constructor body inside initWithArgs.
        this.initWithArgs(args, $ir);
    }


    // Lets hot-swapped code call the Object methods of this instance
    public static Object access$super(SignUtils utils, String s, Object... os) {
        try {
            Object o;
            // As in the other classes, the hash of s alone chooses the Object method; int and
            // boolean results are boxed and void calls yield null.
            switch (s.hashCode()) {
                case -2128160755:
                    o = utils.super$toString();
                    break;
                case -1600833221:
                    utils.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o = null;
                    break;
                case -1554832987:
                    utils.super$finalize();
                    o = null;
                    break;
                case -1166127280:
                    utils.super$notify();
                    o = null;
                    break;
                case -1021472056:
                    utils.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case -712101345:
                    utils.super$notifyAll();
                    o = null;
                    break;
                case 201261558:
                    o = utils.super$getClass();
                    break;
                case 244142972:
                    utils.super$wait();
                    o = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = utils.super$hashCode();
                        o = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = utils.super$equals(os[0]);
                        o = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o = utils.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/galdalor/Util/SignUtils"));
            }
            return o;
        } catch (Throwable undeclared$) {
            // Checked throwables such as CloneNotSupportedException pass out unwrapped through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }


    //generated method for _init_
    private void init() {
        // When the hook is set, init fetches constructor arguments from it, runs initWithArgs on
        // them, then has the hook run the constructor body.
        IncrementalChange change = $change;
        if (change != null) {
            Object[] os = new Object[1];
            os[0] = os;
            this.initWithArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", os), null);
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/galdalor/Util/SignUtils;)V", this);
        }
    }

    //generated method for _init_
    private void initWithArgs(Object[] $ir$args, InstantReloadException $ir) {
        try {
            String s = (String) $ir$args[0];
            // One branch does nothing more, the other reruns init, and any other hash throws
            // InstantReloadException.
            switch (s.hashCode()) {
                case -1968665286:
                    break;
                case 510029314:
                    init();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/galdalor/Util/SignUtils"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper invokes the Object implementation directly for use by access$super.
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
