/*
 * Robolectric tests for the take-photo tab, the first tab of MainActivity, with member 1 stored as
 * the user and a StandInServer that each test starts and stops. setUp waits until the five photo
 * types have loaded. next() waits for the tab's next startActivityForResult, checks which screen
 * it targets and can answer it with RESULT_OK and a result intent. shownTitle builds that chooser
 * to read its title. The tests cover each grid type's path to the photo spec screen, the
 * take-photo button turning the member's ID number into a QR code, and the pay button scanning an
 * order.
 */
package com.galdalor.Fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdalor.App.MyApplication;
import com.galdalor.TestUtil;
import com.galdalor.Util.NetResponse;
import com.galdalor.Util.NetworkHelp;
import com.galdalor.ZxingScan.CaptureActivity;
import com.galdalor.idphoto.AddPayActivity;
import com.galdalor.idphoto.ChooseCityActivity;
import com.galdalor.idphoto.ChooseSchoolActivity;
import com.galdalor.idphoto.ChooseTravelActivity;
import com.galdalor.idphoto.InfoActivity;
import com.galdalor.idphoto.MainActivity;
import com.galdalor.idphoto.PhotoMsgActivity;
import com.galdalor.idphoto.R;
import com.galdalor.standin.StandInServer;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TakePhotoFragmentTest {
    private StandInServer mServer;
    private FragmentActivity mActivity;
    private TakePhotoFragment mFragment;

    @Before
    public void setUp() throws Exception {
        mServer = StandInServer.start();
        MyApplication app = MyApplication.getInstance();
        app.getPreferences().edit().putInt(app.getStringResources(R.string.HSY_IDP_UID), 1).commit();
        // the take-photo tab, the first one MainActivity shows
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        mFragment = (TakePhotoFragment) TestUtil.tab(mActivity, 0);
        // The grid holds five photo types once this list reaches size five.
        TestUtil.waitFor(() -> mFragment.mList.size() == 5);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** The screen the tab starts next; a chooser or the scanner is answered with the given result. */
    private Intent next(Class<?> screen, Intent result) throws Exception {
        ShadowActivity.IntentForResult[] next = {null};
        // getNextStartedActivityForResult takes the request off the queue, so each call to next
        // sees a new start; the one-element array carries it out of the lambda.
        TestUtil.waitFor(() -> (next[0] = shadowOf(mActivity).getNextStartedActivityForResult()) != null);
        ShadowActivity.IntentForResult started = next[0];
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        // The request is answered as the chooser or scanner would answer it, which lets the tab
        // continue to its next screen.
        if (result != null) shadowOf(mActivity).receiveResult(started.intent, Activity.RESULT_OK, result);
        return started.intent;
    }

    /** The title the started chooser shows. */
    @SuppressWarnings("unchecked")
    private String shownTitle(Intent chooser) throws Exception {
        // The chooser's class is loaded from the intent's component name, so any chooser can be
        // built here with the intent it was started with.
        Class<Activity> screen = (Class<Activity>) Class.forName(chooser.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, chooser).setup().get();
        return ((TextView) activity.findViewById(R.id.choose_title)).getText().toString();
    }

    private void tap(int position) throws Exception {
        RecyclerView grid = (RecyclerView) mFragment.getView().findViewById(R.id.fragment_tkp_recycerview);
        // All five cells must be laid out before a position can be tapped.
        TestUtil.waitFor(() -> grid.getChildCount() == 5);
        grid.getChildAt(position).performClick();
    }

    @Test
    public void typeOpensPhotoSpecDirectlyOrAfterItsChooser() throws Exception {
        RecyclerView grid = (RecyclerView) mFragment.getView().findViewById(R.id.fragment_tkp_recycerview);
        tap(0);
        assertEquals("身份证照", ((TextView) grid.getChildAt(0).findViewById(R.id.item_recyc_tkp_name)).getText().toString());
        Intent spec = next(PhotoMsgActivity.class, null);
        assertEquals("身份证照", spec.getStringExtra("msg_title_name"));
        // The photo id follows the grid position plus one: position 0 gives 1, position 3 gives 4
        // and position 4 gives 5.
        assertEquals(1, spec.getIntExtra("msg_photo_id", 0));

        // the area type: the chosen district is stored on the member, then the photo spec opens
        tap(2);
        assertEquals("选择地区", shownTitle(next(ChooseCityActivity.class, new Intent().putExtra("select_id", 111))));
        assertEquals("社保证照", next(PhotoMsgActivity.class, null).getStringExtra("msg_title_name"));
        // The district id 111 returned by the city chooser is saved to member 1 on the server.
        assertEquals(111, mServer.member(1).get("Area_ID").getAsInt());

        // the travel type: the hall comes back from its chooser
        tap(3);
        // The same result intent answers both the travel chooser and the school chooser.
        Intent hall = new Intent().putExtra("select_id", 103).putExtra("hall_choose_name", "福田证件照馆");
        assertEquals("选择旅游照相馆", shownTitle(next(ChooseTravelActivity.class, hall)));
        assertEquals(4, next(PhotoMsgActivity.class, null).getIntExtra("msg_photo_id", 0));
        tap(4);
        assertEquals("选择学校照相馆", shownTitle(next(ChooseSchoolActivity.class, hall)));
        assertEquals(5, next(PhotoMsgActivity.class, null).getIntExtra("msg_photo_id", 0));
    }

    @Test
    public void takePhotoButtonShowsTheIdNumberAsQrCode() throws Exception {
        mFragment.getView().findViewById(R.id.fragment_tkp_takephoto).performClick();
        // Before an ID number is saved, the button sends the user to InfoActivity.
        next(InfoActivity.class, null);

        boolean[] done = {false};
        NetworkHelp help = new NetworkHelp("SetMember", new TypeToken<NetResponse>() {}.getType());
        help.setOnNetWorkVisitListener((ok, r) -> done[0] = true);
        // The ID number is written straight to member 1 on the server through a SetMember request,
        // and the test waits for its callback before tapping again.
        help.start("{\"Data\":{\"ID\":1,\"Action\":\"Updata\",\"IDNumber\":\"110101199001011234\"}}");
        TestUtil.waitFor(() -> done[0]);
        mFragment.getView().findViewById(R.id.fragment_tkp_takephoto).performClick();
        AlertDialog dialog = TestUtil.alertDialog();
        Bitmap qr = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.order_two_code_img)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The shown bitmap's ARGB pixels are binarized and decoded with ZXing, so the test
        // compares the QR code's text, not its image.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals("110101199001011234", new QRCodeReader().decode(image).getText());
    }

    @Test
    public void scannedOrderOpensPayUnlessPaid() throws Exception {
        TestUtil.order("P1", 1, "");
        mFragment.getView().findViewById(R.id.fragment_tkp_pay).performClick();
        next(CaptureActivity.class, new Intent().putExtra("text", "P1"));
        Intent pay = next(AddPayActivity.class, null);
        assertEquals("P1", pay.getStringExtra("order_id"));
        // The pay screen receives the scanned order's id and its price.
        assertEquals(15.0f, pay.getFloatExtra("order_price", 0), 0.001);

        // Once P1 is marked paid, scanning it again shows the already-paid toast instead of the
        // pay screen.
        mServer.markPaid("P1");
        mFragment.getView().findViewById(R.id.fragment_tkp_pay).performClick();
        next(CaptureActivity.class, new Intent().putExtra("text", "P1"));
        TestUtil.waitFor(() -> "您已完成支付!".equals(ShadowToast.getTextOfLatestToast()));
    }
}
