/*
 * Drives OrderDetilActivity under Robolectric against a StandInServer seeded with one order.
 * Opening the activity loads the order into text views, and a pull to refresh reloads it after the
 * server's status changes. The pay button runs through AddPayActivity to WXPayEntryActivity, and
 * the go button starts the navigation guide. setUp seeds the order ID with type 1 and fixed
 * receiver fields. tearDown sets WXAPIFactory's answer back to unpaid before stopping the server,
 * so a test that sets it to paid does not carry that into the next test.
 */
package com.galdalor.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.galdalor.App.MyApplication;
import com.galdalor.TestUtil;
import com.galdalor.idphoto.wxapi.WXPayEntryActivity;
import com.galdalor.standin.StandInServer;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class OrderDetilActivityTest {
    private static final String ID = "1700000000001";
    private StandInServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = StandInServer.start();
        // The third argument is a raw JSON fragment with a trailing comma; the name, number and
        // phone asserted in the first test must match the values in it.
        TestUtil.order(ID, 1, "\"ReceiveName\":\"张三\",\"Note\":\"110101199001011234\",\"ReceiveMobile\":\"13800138000\",");
    }

    @After
    public void tearDown() {
        WXAPIFactory.answerPaid(false);
        mServer.stop();
    }

    /**
     * Setup starts the order load, but the answer arrives later, so open waits until the status
     * view has text or any toast has shown; the toast branch lets unknownOrderShowsServerDesc
     * return when the server refuses the id.
     */
    private OrderDetilActivity open(String id) throws Exception {
        OrderDetilActivity a = Robolectric.buildActivity(OrderDetilActivity.class,
                new Intent().putExtra("order_id", id)).setup().get();
        TestUtil.waitFor(() -> text(a, R.id.order_detil_status).length() > 0 || ShadowToast.getTextOfLatestToast() != null);
        return a;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsOrderAndPayRowOnlyOnceReviewed() throws Exception {
        OrderDetilActivity a = open(ID);
        assertEquals("张三", text(a, R.id.order_detil_name));
        assertEquals("二代身份证", text(a, R.id.order_detil_type));
        assertEquals("110101199001011234", text(a, R.id.order_detil_number));
        assertEquals("13800138000", text(a, R.id.order_detil_phone));
        assertEquals("待审核", text(a, R.id.order_detil_status));
        // The expected time is the server's AddDateTime cut at the first "T", so a value of the
        // form dayTtime is compared by its day part alone.
        assertEquals(mServer.order(ID).get("AddDateTime").getAsString().split("T")[0], text(a, R.id.order_detil_time));
        // The price is compared as the text "15.0", the decimal form of the stored amount.
        assertEquals("15.0", text(a, R.id.order_detil_money));
        // While the order has its first status, the pay row must stay hidden; the second half of
        // the test turns it on by changing the status.
        assertEquals(View.GONE, a.findViewById(R.id.order_detil_paylayout).getVisibility());
        // the hall reviews the order; a pull to refresh shows the pay row
        mServer.setOrderStatus(ID, 3);
        SwipeRefreshLayout swipe = a.findViewById(R.id.order_detil_swipe);
        // SwipeRefreshLayout has no getter for its listener, so the test reads the private
        // mListener field and calls onRefresh itself; if the support library renames that field,
        // getDeclaredField throws here.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        TestUtil.waitFor(() -> text(a, R.id.order_detil_status).equals("审核已通过"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.order_detil_paylayout).getVisibility());
    }

    /** Taps pay on the order and pays in AddPayActivity; returns WeChat's answer to the app. */
    private Intent pay(OrderDetilActivity order) throws Exception {
        order.findViewById(R.id.order_detil_pay).performClick();
        Intent next = shadowOf(order).getNextStartedActivity();
        assertEquals(AddPayActivity.class.getName(), next.getComponent().getClassName());
        AddPayActivity add = Robolectric.buildActivity(AddPayActivity.class, next).setup().get();
        add.findViewById(R.id.add_pay_submit).performClick();
        // Submitting makes AddPayActivity finish itself; the intent it started at that point is
        // what the callers hand to WXPayEntryActivity as WeChat's answer.
        TestUtil.waitFor(add::isFinishing);
        return shadowOf(add).getNextStartedActivity();
    }

    @Test
    public void payComesBackUnpaidAndThePaymentIsDeleted() throws Exception {
        mServer.setOrderStatus(ID, 3);
        // WXAPIFactory answers unpaid unless a test calls answerPaid(true), so this payment comes
        // back cancelled.
        WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class, pay(open(ID))).setup().get();
        assertEquals("您已取消支付!", ShadowToast.getTextOfLatestToast());
        // The payment id the app kept in preferences is "1", the first payment the server created
        // for this order.
        assertEquals("1", MyApplication.getInstance().getPreferences().getString(wx.getString(R.string.HSY_ORDER_PAYWX_ID), ""));
        // The unpaid answer must make the app delete the payment, so the test waits until the
        // server's payment list is empty.
        TestUtil.waitFor(() -> mServer.payments().isEmpty());
    }

    @Test
    public void paidAnswerReloadsTheOrder() throws Exception {
        WXAPIFactory.answerPaid(true);
        mServer.setOrderStatus(ID, 3);
        OrderDetilActivity order = open(ID);
        Intent answer = pay(order);
        // The server marks the order paid before WXPayEntryActivity runs, so the reload that the
        // paid answer triggers reads the new status.
        mServer.markPaid(ID);
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        // The wait is on the OrderDetilActivity opened earlier, which proves the paid answer
        // reaches an order screen that is already open.
        TestUtil.waitFor(() -> text(order, R.id.order_detil_status).equals("已付款"));
        assertFalse(order.findViewById(R.id.order_detil_pay).isEnabled());
        // A paid answer keeps the payment, unlike the cancelled case where it is deleted.
        assertEquals(1, mServer.payments().size());
    }

    @Test
    public void goReachesTheNavigationGuide() throws Exception {
        OrderDetilActivity order = open(ID);
        order.findViewById(R.id.order_detil_go).performClick();
        // The guide starts after an asynchronous step, so the test peeks without taking the
        // intent; getNextStartedActivity on the next line then takes it.
        TestUtil.waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        assertEquals(BNDemoGuideActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownOrderShowsServerDesc() throws Exception {
        open("nope");
        // The server's error text, which contains the requested id, is shown in the toast exactly
        // as sent.
        assertEquals("订单不存在：nope", ShadowToast.getTextOfLatestToast());
    }
}
