/*
 * Robolectric tests for the halls tab, the third tab of MainActivity, run against a StandInServer
 * that is started and stopped around each test. The tests steer the reported location through the
 * baidu.location.* system properties, which tearDown clears. Each test polls with TestUtil.waitFor
 * until the map has loaded, then reads the markers and the shown info window. The tests cover the
 * default district's halls, picking a district through ChooseCityActivity, an area with no halls,
 * starting route guidance and a failed location fix.
 */
package com.galdalor.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.galdalor.TestUtil;
import com.galdalor.idphoto.BNDemoGuideActivity;
import com.galdalor.idphoto.ChooseCityActivity;
import com.galdalor.idphoto.MainActivity;
import com.galdalor.idphoto.R;
import com.galdalor.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HallFragmentTest {
    private StandInServer mServer;
    private MainActivity mActivity;
    /**
     * Set by showHallTab; every helper that reads the map assumes that showHallTab has already
     * run.
     */
    private BaiduMap mMap;

    @Before
    public void setUp() {
        mServer = StandInServer.start();
    }

    @After
    public void tearDown() {
        mServer.stop();
        // System properties last for the whole JVM, so a value set by one test would otherwise
        // carry into the next test.
        System.clearProperty("baidu.location.type");
        System.clearProperty("baidu.location.city");
        System.clearProperty("baidu.location.district");
    }

    /** The halls tab as MainActivity shows it. */
    private void showHallTab() {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HallFragment fragment = (HallFragment) TestUtil.tab(mActivity, 2);
        mMap = ((MapView) fragment.getView().findViewById(R.id.fragment_hall_mapview)).getMap();
    }

    /**
     * Reads the current info window, so callers first wait until getInfoWindow() is non-null;
     * otherwise this throws a NullPointerException.
     */
    private String infoText(int id) {
        return ((TextView) mMap.getInfoWindow().getView().findViewById(id)).getText().toString();
    }

    private static View rowNamed(RecyclerView list, String name) {
        // rows exist only after a layout pass
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // The size is fixed at 480 by 800, so only the rows that fit in 800 pixels become
        // children; a name further down the list returns null until it scrolls into view.
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.item_choose_name)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void locationShowsTheHallsOfItsDistrict() throws Exception {
        showHallTab();
        TestUtil.waitFor(() -> mMap.getInfoWindow() != null);
        // Two overlays means one marker for each hall in the default district; the first hall's
        // window opens without a tap.
        assertEquals(2, mMap.getOverlays().size());
        assertEquals("广东省深圳市南山区科技园南路1号", infoText(R.id.hall_address));
        assertEquals("954米", infoText(R.id.hall_far));

        // a tap on the second hall's marker shows that hall's window
        mMap.tapMarker((Marker) mMap.getOverlays().get(1));
        assertEquals("广东省深圳市南山区蛇口工业路8号", infoText(R.id.hall_address));
        assertEquals("0755-26000002", infoText(R.id.hall_phone));
        String far = infoText(R.id.hall_far);
        // Distances under a kilometre show in 米, for example 954米, and longer ones in 公里 with
        // decimals. The pattern accepts 5.24 followed by any further digits.
        assertTrue(far, far.matches("5\\.24\\d*公里"));
    }

    /** Chooses 北京 北京市 海淀区 with the switch link and waits for its one hall to show. */
    private void chooseHaidian() throws Exception {
        // The chooser is walked through three levels: province, city, then district. Each click
        // reloads the list, so every name is polled for until its row appears.
        mActivity.findViewById(R.id.fragment_hall_switch).performClick();
        Intent started = shadowOf(mActivity).getNextStartedActivity();
        ChooseCityActivity choose = Robolectric.buildActivity(ChooseCityActivity.class, started).setup().get();
        RecyclerView list = (RecyclerView) choose.findViewById(R.id.choose_RecyclerView);
        for (String name : new String[]{"北京", "北京市", "海淀区"}) {
            // A one-element array lets the lambda hand back the row it found, since a lambda can
            // only capture effectively final locals.
            View[] row = new View[1];
            TestUtil.waitFor(() -> (row[0] = rowNamed(list, name)) != null);
            row[0].performClick();
        }
        // The chooser finishes itself after the district is picked; only then is its result intent
        // complete.
        TestUtil.waitFor(choose::isFinishing);
        // The chooser's result is passed back to MainActivity explicitly, which lets the tab
        // reload its halls for the chosen district.
        shadowOf(mActivity).receiveResult(started, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        // Exactly one overlay and a shown window signals that the single Haidian hall has replaced
        // the earlier markers.
        TestUtil.waitFor(() -> mMap.getOverlays().size() == 1 && mMap.getInfoWindow() != null);
    }

    @Test
    public void choosingACityReloadsItsHalls() throws Exception {
        showHallTab();
        TestUtil.waitFor(() -> mMap.getInfoWindow() != null);
        chooseHaidian();
        assertEquals("北京市海淀区中关村大街27号", infoText(R.id.hall_address));
        // The header above the map shows the chosen city and district together.
        assertEquals("北京市海淀区", ((TextView) mActivity.findViewById(R.id.fragment_hall_address)).getText().toString());
    }

    @Test
    public void anAreaWithoutHallsCentresOnTheGeocodedArea() throws Exception {
        System.setProperty("baidu.location.city", "广州市");
        System.setProperty("baidu.location.district", "天河区");
        showHallTab();
        // Reaching zoom 14 is the sign that the no-halls path has finished and the map has centred
        // on the geocoded area.
        TestUtil.waitFor(() -> mMap.getMapStatus().zoom == 14);
        assertEquals(0, mMap.getOverlays().size());
        assertEquals(23.1246, mMap.getMapStatus().target.latitude, 1e-9);
        assertEquals(113.3612, mMap.getMapStatus().target.longitude, 1e-9);
    }

    @Test
    public void goStartsTheGuideWithTheConvertedStartNode() throws Exception {
        showHallTab();
        TestUtil.waitFor(() -> mMap.getInfoWindow() != null);
        mMap.getInfoWindow().getView().findViewById(R.id.hall_go).performClick();
        Intent started = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(BNDemoGuideActivity.class.getName(), started.getComponent().getClassName());
        // The start node travels in the intent as a Serializable under "routePlanNode".
        BNRoutePlanNode node = (BNRoutePlanNode) started.getSerializableExtra("routePlanNode");
        assertEquals("科技南路", node.getName());
        assertEquals(22.52723, node.getLatitude(), 1e-5);
        assertEquals(113.92348, node.getLongitude(), 1e-5);
        BNDemoGuideActivity guide = Robolectric.buildActivity(BNDemoGuideActivity.class, started).setup().get();
        // Pressing Back finishes the guide screen.
        guide.onBackPressed();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void aFailedFixShowsLocationFailed() throws Exception {
        // With this location type the tab shows the location-failed toast, as asserted below.
        System.setProperty("baidu.location.type", "62");
        showHallTab();
        TestUtil.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(mActivity.getString(R.string.hall_location_failed), ShadowToast.getTextOfLatestToast());

        // a chosen city's hall has no distance and no route without a fix
        ShadowToast.reset();
        chooseHaidian();
        assertEquals(mActivity.getString(R.string.hall_location_failed), infoText(R.id.hall_far));
        mMap.getInfoWindow().getView().findViewById(R.id.hall_go).performClick();
        assertEquals(mActivity.getString(R.string.hall_location_failed), ShadowToast.getTextOfLatestToast());
        // No route screen is started when there is no location fix.
        assertNull(shadowOf(mActivity).getNextStartedActivity());
    }
}
