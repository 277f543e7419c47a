/*
 * Robolectric tests for the records tab, the second tab of MainActivity, which lists orders for
 * member 1 from a StandInServer. setUp stores uid 1 in the preferences before any activity is
 * built. The main test checks paging, the end-of-list toast, pull to refresh, the refresh
 * broadcast and opening an order's detail screen. The other test checks that nothing loads while
 * logged out.
 */
package com.galdalor.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galdalor.App.MyApplication;
import com.galdalor.TestUtil;
import com.galdalor.idphoto.MainActivity;
import com.galdalor.idphoto.OrderDetilActivity;
import com.galdalor.idphoto.R;
import com.galdalor.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class RecordFragmentTest {
    private StandInServer mServer;
    private FragmentActivity mActivity;

    @Before
    public void setUp() {
        mServer = StandInServer.start();
        MyApplication app = MyApplication.getInstance();
        // The uid is written before host() builds the activity, so the tab loads member 1's
        // orders.
        app.getPreferences().edit().putInt(app.getStringResources(R.string.HSY_IDP_UID), 1).commit();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** The records tab as MainActivity shows it. */
    private RecordFragment host() {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (RecordFragment) TestUtil.tab(mActivity, 1);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void pagesRefreshesAndOpensAnOrder() throws Exception {
        // Twelve orders are made, A1 to A12. The newest comes first, so page one holds A12 down to
        // A3 (ten rows) and page two adds A2 and A1, which puts A1 at index 11.
        for (int i = 1; i <= 12; i++) TestUtil.order("A" + i, 1, "");
        MyApplication.getInstance().setIsLogin(true);
        RecordFragment fragment = host();
        TestUtil.waitFor(() -> fragment.mList.size() == 10);
        assertEquals("A12", fragment.mList.get(0).getOrderID());
        RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.fragment_record_recyclerview);
        View first = list.getChildAt(0);
        assertEquals("二代身份证", text(first, R.id.item_recyc_record_name));
        // The time column shows only the date, the part of the server's AddDateTime before "T".
        assertEquals(mServer.order("A12").get("AddDateTime").getAsString().split("T")[0], text(first, R.id.item_recyc_record_time));
        assertEquals("待审核", text(first, R.id.item_recyc_record_type));

        // scrolled to the footer: the next page, then nothing more
        list.smoothScrollToPosition(10);
        TestUtil.waitFor(() -> fragment.mList.size() == 12);
        assertEquals("A1", fragment.mList.get(11).getOrderID());
        // Position 12 is now the footer; with no more orders, only the toast appears and the list
        // stays at 12.
        list.smoothScrollToPosition(12);
        TestUtil.waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, fragment.mList.size());

        // pull to refresh: page 1 again
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) fragment.getView().findViewById(R.id.fragment_record_SwipeRefreshLayout);
        // The private mListener field is read by reflection so that onRefresh can be called
        // directly, as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The list falls back to 10 rows, so a refresh replaces the list with page one and does
        // not append to it.
        TestUtil.waitFor(() -> fragment.mList.size() == 10);

        // a new order and the refresh broadcast: it shows on top
        TestUtil.order("B1", 3, "");
        // The broadcast reloads the list, which puts the new order B1 on top.
        mActivity.sendBroadcast(new Intent(RecordFragment.HSY_ACTION_REFRESH));
        TestUtil.waitFor(() -> "B1".equals(fragment.mList.get(0).getOrderID()));
        // Scrolls to the top so that child 0 is B1's row; 驾驶证 is the name shown for its type.
        list.scrollToPosition(0);
        TestUtil.waitFor(() -> "驾驶证".equals(text(list.getChildAt(0), R.id.item_recyc_record_name)));
        list.getChildAt(0).performClick();
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(OrderDetilActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("B1", next.getStringExtra("order_id"));
    }

    @Test
    public void loggedOutLoadsNothing() throws Exception {
        TestUtil.order("A1", 1, "");
        MyApplication.getInstance().setIsLogin(false);
        RecordFragment fragment = host();
        // A fixed wait lets any background load finish, then idle() runs the callbacks it posted
        // before the list is checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.mList.isEmpty());
    }
}
