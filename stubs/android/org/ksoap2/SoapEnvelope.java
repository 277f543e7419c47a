/*
 * Stand-in for ksoap2's SoapEnvelope (ksoap2 is not served by any registry): a SOAP 1.1
 * envelope whose header and body are written from kxml2 kdom elements and a SoapObject.
 */
package org.ksoap2;

import org.kxml2.kdom.Element;
import org.ksoap2.serialization.SoapObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;

public class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public Element[] headerOut;
    public Object bodyOut;
    public Object bodyIn;

    public SoapEnvelope(int version) {
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    public void write(XmlSerializer writer) throws IOException {
        writer.setPrefix("v", ENV);
        writer.startTag(ENV, "Envelope");
        writer.startTag(ENV, "Header");
        if (headerOut != null) {
            for (Element element : headerOut) {
                element.write(writer);
            }
        }
        writer.endTag(ENV, "Header");
        writer.startTag(ENV, "Body");
        SoapObject body = (SoapObject) bodyOut;
        writer.startTag(body.getNamespace(), body.getName());
        for (int i = 0; i < body.getPropertyCount(); i++) {
            writer.startTag("", body.getPropertyName(i));
            writer.text(String.valueOf(body.getProperty(i)));
            writer.endTag("", body.getPropertyName(i));
        }
        writer.endTag(body.getNamespace(), body.getName());
        writer.endTag(ENV, "Body");
        writer.endTag(ENV, "Envelope");
    }

    /** Reads the reply: bodyIn becomes the first element of the Body, or a SoapFault. */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() == XmlPullParser.START_TAG && "Body".equals(parser.getName())) {
                parser.nextTag();
                if ("Fault".equals(parser.getName())) {
                    bodyIn = new SoapFault(readElement(parser).toString());
                } else {
                    bodyIn = readElement(parser);
                }
                return;
            }
        }
    }

    /** An element with child elements becomes a SoapObject; one with text only becomes its text. */
    private static Object readElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        SoapObject object = new SoapObject(parser.getNamespace(), parser.getName());
        StringBuilder text = new StringBuilder();
        boolean hasChildren = false;
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                hasChildren = true;
                String name = parser.getName();
                object.addProperty(name, readElement(parser));
            } else if (parser.getEventType() == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        return hasChildren ? object : text.toString();
    }

    /** A SOAP Fault reply. */
    public static class SoapFault extends IOException {
        public SoapFault(String message) {
            super(message);
        }
    }
}
