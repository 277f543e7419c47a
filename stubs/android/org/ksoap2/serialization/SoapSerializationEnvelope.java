/*
 * Stand-in for ksoap2's SoapSerializationEnvelope (ksoap2 is not served by any registry).
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /** .NET style: the body's properties are written without a namespace prefix. */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }
}
