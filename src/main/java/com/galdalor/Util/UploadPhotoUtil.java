/*
 * Uploads a file payload to a SOAP web service on a background thread and reports the outcome to
 * an optional listener through a Handler. The constructor fixes the module page, file name,
 * company ID and which upload operation to use. start() stores the data and launches a thread that
 * calls UpLoadImgSignText or UpLoadFile. Each upload method builds a SOAP 1.1 envelope with a
 * credentials header, and returns the last property of the response body, or null on failure. The
 * thread turns a non-null result into an UPLOAD_SUCCESS message and null into UPLOAD_FAILED.
 */
package com.galdalor.Util;

import android.os.Handler;
import android.os.Message;

import com.galdalor.App.MyApplication;
import com.galdalor.idphoto.R;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;
import org.xmlpull.v1.XmlPullParserException;

public class UploadPhotoUtil {

	/**
	 * Read when the message is handled, not when it is sent, so calling removeUpLoadResult before
	 * delivery drops the outcome silently.
	 */
	OnUpLoadResult oResult = null;
	private static final int UPLOAD_SUCCESS = 256;
	private static final int UPLOAD_FAILED = 257;

	String modulePage;
	String fileName;
	String companyID;
	/**
	 * True selects UpLoadImgSignText with an empty signText; false selects UpLoadFile.
	 */
	boolean isText = false;

	public UploadPhotoUtil(String modulePage, String fileName,
			String companyID, boolean isText) {
		this.modulePage = modulePage;
		this.fileName = fileName;
		this.companyID = companyID;
		this.isText = isText;
	}

	public void setUpLoadResult(OnUpLoadResult oResult) {

		this.oResult = oResult;
	}

	public void removeUpLoadResult() {

		this.oResult = null;
	}

	/**
	 * Written by start before the worker thread is started, so the thread sees this value when it
	 * runs.
	 */
	String fileData;

	public void start(String fileData) {

		this.fileData = fileData;
		// Each call starts a new thread with no way to cancel it, and the thread uses whichever
		// payload is stored here when it runs.
		new Thread(runnable).start();
	}

	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs this object, so
	 * construct it on a thread with a Looper; the listener then runs on that thread.
	 */
	Handler mHandler = new Handler() {

		public void handleMessage(android.os.Message msg) {

			switch (msg.what) {
			case UPLOAD_SUCCESS:
				if (oResult != null) {

					// On success the server's returned string is passed as the path argument.
					oResult.onUpLoadResult(fileName, (String) msg.obj, true);
				}

				break;
			case UPLOAD_FAILED:
				if (oResult != null) {

					// Failure reports an empty path rather than null.
					oResult.onUpLoadResult(fileName, "", false);
				}
				break;
			default:
				break;
			}
		};
	};

	private Runnable runnable = new Runnable() {

		@Override
		public void run() {

			if (isText) {
				String result = UpLoadImgSignText(fileData, modulePage,
						fileName, companyID, "");
				L.e("result = " + result);
				if (result != null) {
					Message msg = new Message();
					msg.what = UPLOAD_SUCCESS;
					msg.obj = result;

					mHandler.sendMessage(msg);
				} else {
					mHandler.sendEmptyMessage(UPLOAD_FAILED);
				}
			} else {
				String result = UpLoadFile(fileData, modulePage,
						fileName, companyID);
				L.e("result = " + result);
				if (result != null) {
					Message msg = new Message();
					msg.what = UPLOAD_SUCCESS;
					msg.obj = result;

					mHandler.sendMessage(msg);
				} else {
					mHandler.sendEmptyMessage(UPLOAD_FAILED);
				}
			}
		}
	};

	/**
	 * Builds one header element holding UserName and Password children, all in the same resource
	 * namespace, with credentials taken from string resources.
	 */
	private Element[] getSoapHeader() {

		Element[] header = new Element[1];
		header[0] = new Element()
				.createElement(
						MyApplication.getInstance().getStringResources(
								R.string.visit_img_namespace),
						MyApplication.getInstance().getStringResources(
								R.string.visit_soapheadername));
		Element username = new Element().createElement(
				MyApplication.getInstance().getStringResources(
						R.string.visit_img_namespace), "UserName");
		username.addChild(Node.TEXT, MyApplication.getInstance()
				.getStringResources(R.string.visit_img_userid));
		header[0].addChild(Node.ELEMENT, username);

		Element pass = new Element().createElement(
				MyApplication.getInstance().getStringResources(
						R.string.visit_img_namespace), "Password");
		pass.addChild(Node.TEXT, MyApplication.getInstance()
				.getStringResources(R.string.visit_img_password));
		header[0].addChild(Node.ELEMENT, pass);

		return header;
	}

	public String UpLoadFile(String fileData, String modulePage,
			String fileName, String companyID) {

		String ValueInfo = null;
		HttpTransportSE ht = new HttpTransportSE(MyApplication.getInstance()
				.getStringResources(R.string.visit_img_url), 20 * 1000);
		ht.debug = true;
		SoapObject soapobject = new SoapObject(MyApplication.getInstance()
				.getStringResources(R.string.visit_img_namespace),
				"UpLoadFile");

		soapobject.addProperty("fileData", fileData);
		soapobject.addProperty("modulePage", modulePage);
		soapobject.addProperty("fileName", fileName);
		soapobject.addProperty("companyID", companyID);

		SoapSerializationEnvelope soapenvelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		soapenvelope.headerOut = getSoapHeader();

		soapenvelope.bodyOut = soapobject;
		// dotNet makes ksoap2 serialize the request in the style .NET web services expect.
		soapenvelope.dotNet = true;
		soapenvelope.setOutputSoapObject(soapobject);

		try {
			// The SOAPAction is the namespace and operation name joined with no separator.
			ht.call(MyApplication.getInstance().getStringResources(
					R.string.visit_img_namespace)
					+ "UpLoadFile", soapenvelope);
		} catch (Exception e) {

			e.printStackTrace();
			L.e(e.getMessage());
			// Any transport or parsing failure returns null, which the runnable reports as
			// UPLOAD_FAILED.
			return null;
		}

		try {
			// If bodyIn is not a SoapObject, the cast throws ClassCastException, which the catch
			// below turns into null.
			SoapObject object = (SoapObject) soapenvelope.bodyIn;

			if (object == null) {
				ValueInfo = null;
			} else {

				L.e("result = " + object.toString());

				int count = object.getPropertyCount();
				// Takes the last property as the result; with one property the index is 0, and
				// with none the index is -1, which throws and yields null.
				ValueInfo = object.getProperty(count - 1).toString();
				L.e("调函数UpLoadFile返回：" + ValueInfo);
			}

		} catch (Exception e) {

			e.printStackTrace();
			ValueInfo = null;
		}

		return ValueInfo;
	}

	// 有签名的照片
	public String UpLoadImgSignText(String picData, String modulePage,
			String fileName, String companyID, String signText) {

		String ValueInfo = null;
		HttpTransportSE ht = new HttpTransportSE(MyApplication.getInstance()
				.getStringResources(R.string.visit_img_url), 5 * 1000);
		ht.debug = true;
		SoapObject soapobject = new SoapObject(MyApplication.getInstance()
				.getStringResources(R.string.visit_img_namespace),
				"UpLoadImgSignText");

		soapobject.addProperty("picData", picData);
		soapobject.addProperty("modulePage", modulePage);
		soapobject.addProperty("fileName", fileName);
		soapobject.addProperty("companyID", companyID);
		soapobject.addProperty("signText", signText);

		SoapSerializationEnvelope soapenvelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		soapenvelope.headerOut = getSoapHeader();

		soapenvelope.bodyOut = soapobject;
		soapenvelope.dotNet = true;
		soapenvelope.setOutputSoapObject(soapobject);

		try {
			ht.call(MyApplication.getInstance().getStringResources(
					R.string.visit_img_namespace)
					+ "UpLoadImgSignText", soapenvelope);
		} catch (IOException e) {

			e.printStackTrace();
			return null;
		} catch (XmlPullParserException e) {

			e.printStackTrace();
			return null;
		} catch (Exception e) {

			e.printStackTrace();
			return null;
		} catch (OutOfMemoryError e) {

			e.printStackTrace();
			L.e("内存溢出");
			return null;
		}

		try {
			SoapObject object = (SoapObject) soapenvelope.bodyIn;

			if (object == null) {
				ValueInfo = null;
			} else {

				L.e("result = " + object.toString());

				int count = object.getPropertyCount();
				// Same last-property rule as in UpLoadFile; an empty body throws and ends as null.
				ValueInfo = object.getProperty(count - 1).toString();
				L.e("调函数UpLoadImgSignText返回：" + ValueInfo);
			}

		} catch (Exception e) {

			e.printStackTrace();
			ValueInfo = null;
		}

		return ValueInfo;
	}

	// 无签名的照片
	public String UpLoadImgNoSign(String picData, String modulePage,
			String fileName, String companyID) {

		String ValueInfo = null;
		HttpTransportSE ht = new HttpTransportSE(MyApplication.getInstance()
				.getStringResources(R.string.visit_img_url), 5 * 1000);
		ht.debug = true;
		SoapObject soapobject = new SoapObject(MyApplication.getInstance()
				.getStringResources(R.string.visit_img_namespace),
				"UpLoadImgNoSign");

		// The payload is sent under the name imageData, unlike picData in UpLoadImgSignText.
		soapobject.addProperty("imageData", picData);
		soapobject.addProperty("modulePage", modulePage);
		soapobject.addProperty("fileName", fileName);
		soapobject.addProperty("companyID", companyID);

		SoapSerializationEnvelope soapenvelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		soapenvelope.headerOut = getSoapHeader();

		soapenvelope.bodyOut = soapobject;
		soapenvelope.dotNet = true;
		soapenvelope.setOutputSoapObject(soapobject);
		try {
			ht.call(MyApplication.getInstance().getStringResources(
					R.string.visit_img_namespace)
					+ "UpLoadImgNoSign", soapenvelope);
		} catch (IOException e) {

			e.printStackTrace();
			return null;
		} catch (XmlPullParserException e) {

			e.printStackTrace();
			return null;
		} catch (Exception e) {

			e.printStackTrace();
			return null;
		} catch (OutOfMemoryError e) {

			e.printStackTrace();
			L.e("内存溢出");
			return null;
		}

		try {
			SoapObject object = (SoapObject) soapenvelope.bodyIn;

			if (object == null) {
				ValueInfo = null;
			} else {

				L.e("result = " + object.toString());

				int count = object.getPropertyCount();
				ValueInfo = object.getProperty(count - 1).toString();
				L.e("调函数UpLoadImgNoSign返回：" + ValueInfo);
			}

		} catch (Exception e) {

			e.printStackTrace();
			ValueInfo = null;
		}

		return ValueInfo;
	}

	public interface OnUpLoadResult {
		/**
		 * isSuccess false always comes with an empty path.
		 */
		void onUpLoadResult(String fileName, String path, boolean isSuccess);
	}
}
