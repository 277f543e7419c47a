/*
 * Makes one SOAP web-service call on a background thread and hands the parsed reply back to a
 * listener through a Handler. The constructor fixes the remote method name and the type to
 * deserialize into. start stores the request JSON and runs runnable on a new thread. runnable
 * calls callWebService, parses the returned string into a NetResponse and posts a success or
 * failure message. mHandler then calls the listener, if one is set. The endpoint, namespace,
 * property name and header credentials all come from string resources.
 */
package com.galdalor.Util;

import android.os.Handler;
import android.os.Message;

import com.galdalor.App.MyApplication;
import com.galdalor.Interface.OnNetWorkVisitListener;
import com.galdalor.idphoto.R;

import java.io.IOException;
import java.lang.reflect.Type;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 服务器交互
 */

public class NetworkHelp {

    /**
     * May be null. The handler checks it before each callback, so a reply that arrives after
     * removeOnNetWorkVisitListener is dropped.
     */
    OnNetWorkVisitListener onNetWorkVisitListener = null;

    public void setOnNetWorkVisitListener(OnNetWorkVisitListener onNetWorkVisitListener) {
        this.onNetWorkVisitListener = onNetWorkVisitListener;
    }

    public void removeOnNetWorkVisitListener() {
        this.onNetWorkVisitListener = null;
    }

    /**
     * 返回成功
     */
    private static final int VISIT_SUCCESS = 0x100;
    /**
     * 返回失败
     */
    private static final int VISIT_FAIL = 0x101;
    /**
     * 访问网络
     */
    String mVisitJson;
    // 远程服务的方法别名
    String mMethodName;
    // 序列化类型
    Type mType;

    public NetworkHelp(String methodName, Type type) {
        this.mMethodName = methodName;
        this.mType = type;
    }


    /**
     * Reads the shared fields mMethodName, mVisitJson and mType. The thread is started after start
     * writes mVisitJson, so this thread sees that value.
     */
    public Runnable runnable = new Runnable() {


        @Override
        public void run() {
            String resultJson = callWebService(mMethodName, mVisitJson);
            L.e("resultJson = " + resultJson);
            //服务器交互开始
            if (resultJson != null) {
                try {
                    // Any parse failure, including a reply that does not match mType, is caught
                    // below and reported as a failure.
                    NetResponse<?> netResponse = JsonUtil.fromJson(resultJson, mType);
                    Message msg = new Message();
                    msg.what = VISIT_SUCCESS;
                    msg.obj = netResponse;
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                    mHandler.sendEmptyMessage(VISIT_FAIL);
                }
            } else {
                // A null reply means the call failed, the body was missing, or the body was not a
                // SoapObject.
                mHandler.sendEmptyMessage(VISIT_FAIL);
            }
        }
    };

    /**
     * 开始服务器交互
     */
    public void start(String visitJson) {
        this.mVisitJson = visitJson;
        L.e("mVisitJson = " + visitJson);
        // Each call to start creates its own thread. Nothing here limits how many requests run at
        // once.
        new Thread(runnable).start();
    }

    /**
     * 调用WebService
     */
    final String callWebService(String methodName, String json) {
        String resultJson = null;
        // The second argument is the connection timeout in milliseconds, here five seconds.
        HttpTransportSE ht = new HttpTransportSE(MyApplication.getInstance().getStringResources(R.string.visit_url), 5000);
        ht.debug = true;
        SoapObject rpc = new SoapObject(MyApplication.getInstance().getStringResources(R.string.visit_namespace), methodName);
        rpc.addProperty(MyApplication.getInstance().getStringResources(R.string.visit_property_id), json);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.headerOut = getSoapHeader();
        envelope.bodyOut = rpc;
        envelope.dotNet = true;

        try {
            // The SOAPAction is the namespace string joined directly to the method name, with no
            // separator added. Exceptions are only printed, which leaves bodyIn null.
            ht.call(MyApplication.getInstance().getStringResources(R.string.visit_namespace)+methodName, envelope);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A SOAP fault body is not a SoapObject, so this cast throws and the method returns
            // null.
            SoapObject result = (SoapObject) envelope.bodyIn;
            if (result == null) {
                return resultJson;
            } else {
                int count = result.getPropertyCount();
                // Takes the last property as the result. For example, a count of 1 reads property
                // 0. A count of 0 makes index -1 throw, and the method returns null.
                resultJson = result.getProperty(count - 1).toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return resultJson;
    }

    /**
     * 获取header
     */
    private Element[] getSoapHeader() {
        // Builds a single header element with UserName and Password children, each holding text
        // from a resource.
        Element[] headers = new Element[1];
        final Element header = new Element().createElement(MyApplication.getInstance().getStringResources(R.string.visit_namespace), MyApplication.getInstance().getStringResources(R.string.visit_soapheadername));
        headers[0] = header;
        Element username_header = new Element().createElement(MyApplication.getInstance().getStringResources(R.string.visit_namespace), "UserName");
        username_header.addChild(Node.TEXT, MyApplication.getInstance().getStringResources(R.string.visit_uesrid));
        headers[0].addChild(Node.ELEMENT, username_header);
        Element password_header = new Element().createElement(MyApplication.getInstance().getStringResources(R.string.visit_namespace), "Password");
        password_header.addChild(Node.TEXT, MyApplication.getInstance().getStringResources(R.string.visit_password));
        headers[0].addChild(Node.ELEMENT, password_header);
        return headers;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object.
     * Callbacks therefore run on that thread, which must have a Looper.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //网络返回结果
            super.handleMessage(msg);
            switch (msg.what) {
                case VISIT_SUCCESS:
                    if (onNetWorkVisitListener != null)
                        onNetWorkVisitListener.onVisitBack(true, (NetResponse<?>) msg.obj);
                    break;
                case VISIT_FAIL:
                    //交互失败处理
                    if (onNetWorkVisitListener != null)
                        onNetWorkVisitListener.onVisitBack(false, null);
                    break;
            }
        }
    };
}
