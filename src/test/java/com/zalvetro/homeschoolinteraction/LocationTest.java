/*
 * Tests the child location pages through the map state the page writes: the last position, the
 * track query and replay, the relocate countdown that polls for newer positions, geo-fences built
 * from tapped points, and the per-child location switch. tile signs in as the parent and opens a
 * child's tile. position appends a today position for XM to server.data, so a later poll or query
 * can pick it up. The map helpers read the markers, polylines, polygons and camera the page set.
 * fences opens the fence page and waits for its list and child marker, which the three fence tests
 * build on.
 */
package com.zalvetro.homeschoolinteraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.PolygonOptions;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

public class LocationTest extends ServerTestBase {
    /**
     * Used as the imei on every added position, and expected back as the serialNo of a saved
     * fence.
     */
    private static final String XM = "860000000000001";

    /** Logs in as the parent, opens the child's card and taps the named tile. */
    private static Activity tile(String child, String name) throws Exception {
        Activity main = mainPageAs("13900000002", false);
        View root = main.getWindow().getDecorView();
        waitFor(() -> byText(root, "姓名：" + child) != null);
        View card = byText(root, "姓名：" + child);
        // Climbs from the name text to its card, the ancestor with id layout. On the next page the
        // tile is clicked through its text's parent.
        while (card.getId() != R.id.layout) {
            card = (View) card.getParent();
        }
        card.performClick();
        Activity info = next(main);
        ((View) byText(info.getWindow().getDecorView(), name).getParent()).performClick();
        return next(info);
    }

    private static AMap map(Activity page, int id) {
        return ((MapView) page.findViewById(id)).getMap();
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void position(String time, double lat, double lng, String address) {
        JsonObject location = new JsonObject();
        location.addProperty("imei", XM);
        // daysAgo 0 places the position on today, so the relocate poll and today's queries can see
        // it.
        location.addProperty("daysAgo", 0);
        location.addProperty("time", time);
        location.addProperty("latitude", lat);
        location.addProperty("longitude", lng);
        location.addProperty("address", address);
        server.data.list("locations").add(location);
    }

    private static Marker markerWithIcon(AMap map, int icon) {
        // Icons are matched by resource id. get throws when no marker uses that icon, so the test
        // fails right there.
        return map.markers.stream().filter(m -> m.getIcon() != null && m.getIcon().resId == icon).findFirst().get();
    }

    @Test
    public void locationTileShowsTheLastPosition() throws Exception {
        Activity page = tile("王小明", "定位");
        waitFor(() -> text(page, R.id.tv_address).equals("北京市东城区阳光实验小学"));
        AMap map = map(page, R.id.map_view);
        assertEquals(1, map.markers.size());
        assertEquals("孩子位置", map.markers.get(0).getTitle());
        assertEquals(39.9150, map.markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(116.4150, map.cameraTarget.longitude, 1e-9);
    }

    @Test
    public void queryDrawsAndReplaysTheTrackOfTheChosenDays() throws Exception {
        Activity page = tile("王小明", "定位");
        waitFor(() -> map(page, R.id.map_view).markers.size() == 1);
        page.findViewById(R.id.tv_start_time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Calendar months are already zero-based, so unlike LeaveTest.pickDate no minus 1 is
        // needed.
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // %tF prints the date as year-month-day, which is how the start field shows it.
        assertEquals(String.format("%tF", yesterday), text(page, R.id.tv_start_time));

        page.findViewById(R.id.btn_query).performClick();
        AMap map = map(page, R.id.map_view);
        // A queried track adds start, end and replay markers, three in all.
        waitFor(() -> map.markers.size() == 3);
        // The address box lists one address per line, five for the chosen days.
        assertEquals(5, text(page, R.id.tv_address).split("\n").length);
        assertTrue(text(page, R.id.tv_address).startsWith("北京市东城区阳光实验小学\n北京市东城区东华门街道幸福小区"));
        assertEquals(2, map.polylines.size());
        assertEquals(5, map.polylines.get(0).getPoints().size());
        assertEquals(new LatLng(39.9150, 116.4150).latitude, markerWithIcon(map, R.drawable.location_start).getPosition().latitude, 1e-9);
        assertEquals(116.4150, markerWithIcon(map, R.drawable.location_end).getPosition().longitude, 1e-9);
        // the replay marker ends on the last point
        assertEquals(39.9150, markerWithIcon(map, R.mipmap.ic_default_head).getPosition().latitude, 1e-9);
        assertEquals(39.9042, map.polylines.get(1).getPoints().get(1).latitude, 1e-9);
    }

    @Test
    public void relocatePollsForNewerPositionsUntilItsCountdownEnds() throws Exception {
        Activity page = tile("王小明", "定位");
        waitFor(() -> text(page, R.id.tv_address).equals("北京市东城区阳光实验小学"));
        position("09:00:00", 39.9200, 116.4200, "北京市东城区图书馆");
        page.findViewById(R.id.tv_map_dingw).performClick();
        // A 10 ms idle lets the first poll run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        waitFor(() -> text(page, R.id.tv_address).equals("北京市东城区图书馆"));
        // While the countdown runs, the button shows seconds.
        assertTrue(text(page, R.id.tv_map_dingw).endsWith("秒"));
        assertEquals(39.9200, map(page, R.id.map_view).markers.get(0).getPosition().latitude, 1e-9);

        // After 121 looper seconds the countdown is over and the button text returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals("重新定位", text(page, R.id.tv_map_dingw));
        // Real time is waited on as well, since the requests finish off the main looper. A
        // position added after the countdown must not show even after 30 more looper seconds, so
        // the address stays at the earlier one.
        long settled = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > settled);
        position("10:00:00", 39.9300, 116.4300, "北京市东城区公园");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals("北京市东城区图书馆", text(page, R.id.tv_address));
    }

    @Test
    public void childWithoutPositionsShowsThisPhonesPlaceAndNoTrack() throws Exception {
        Activity page = tile("王小红", "定位");
        AMap map = map(page, R.id.map_view);
        // With no positions, the camera goes to this phone's place at zoom 16 and no marker is
        // drawn.
        waitFor(() -> map.cameraTarget != null);
        assertEquals(39.9087, map.cameraTarget.latitude, 1e-9);
        assertEquals(16f, map.cameraZoom, 0);
        assertTrue(map.markers.isEmpty());
        page.findViewById(R.id.btn_query).performClick();
        waitFor(() -> "当前没有更多轨迹".equals(ShadowToast.getTextOfLatestToast()));

        position("09:00:00", 39.9200, 116.4200, "北京市东城区图书馆");
        // The new position is moved to the second child's imei, so that child's query finds
        // exactly one point.
        server.data.find("locations", "address", "北京市东城区图书馆").addProperty("imei", "860000000000002");
        page.findViewById(R.id.btn_query).performClick(); // a one-point track is drawn and replayed too
        waitFor(() -> map.markers.size() == 3);
        assertEquals(39.9200, markerWithIcon(map, R.mipmap.ic_default_head).getPosition().latitude, 1e-9);
    }

    private static Activity fences() throws Exception {
        Activity location = tile("王小明", "定位");
        location.findViewById(R.id.tv_map_tjwl).performClick();
        Activity page = next(location);
        waitFor(() -> byText(page.getWindow().getDecorView(), "学校") != null
                && map(page, R.id.map_geo_fence).markers.size() == 1);
        return page;
    }

    private static void tap(AMap map, int points) {
        for (int i = 0; i < points; i++) {
            // Latitude steps by 0.001 per point and longitude alternates between 116.40 and
            // 116.401. Point 3 is (39.903, 116.401), which the save test reads back from
            // fencePoints[3].
            map.click(new LatLng(39.90 + i * 0.001, 116.40 + (i % 2) * 0.001));
        }
    }

    @Test
    public void tappedPointsAreDrawnAndSavedAsANamedFence() throws Exception {
        Activity page = fences();
        AMap map = map(page, R.id.map_geo_fence);
        tap(map, 4);
        // Four tapped markers plus the child's marker make five.
        assertEquals(5, map.markers.size());
        position("09:00:00", 39.9200, 116.4200, "北京市东城区图书馆");
        page.findViewById(R.id.img_location).performClick(); // only the child's marker moves
        // The locate button reloads the child's position; the count staying at 5 shows the marker
        // moved rather than a new one being added.
        waitFor(() -> map.markers.stream().anyMatch(m -> m.getPosition().latitude == 39.92));
        assertEquals(5, map.markers.size());
        // Before drawing there is one polygon; tv_geo_fence_draw then adds one made from the four
        // taps.
        assertEquals(1, map.polygons.size());
        page.findViewById(R.id.tv_geo_fence_draw).performClick();
        assertEquals(4, map.polygons.get(map.polygons.size() - 1).getPoints().size());
        ((TextView) page.findViewById(R.id.et_dzwl_name)).setText("小区");
        byText(page.getWindow().getDecorView(), "添加").performClick();
        RecyclerView list = page.findViewById(R.id.rv_zwl);
        // Two rows: the listed fence and the new one.
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(ShadowToast.showedToast("添加成功"));
        assertEquals("小区", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        JsonObject saved = server.data.find("fences", "fenceName", "小区");
        assertEquals(XM, saved.get("serialNo").getAsString());
        assertEquals(4, saved.getAsJsonArray("fencePoints").size());
        assertEquals(39.903, saved.getAsJsonArray("fencePoints").get(3).getAsJsonObject().get("lat").getAsDouble(), 1e-9);
    }

    @Test
    public void aListedFenceIsDrawnOnTapAndDeletedAfterClear() throws Exception {
        Activity page = fences();
        AMap map = map(page, R.id.map_geo_fence);
        ((View) byText(page.getWindow().getDecorView(), "学校").getParent()).performClick();
        PolygonOptions drawn = map.polygons.get(map.polygons.size() - 1);
        assertEquals(4, drawn.getPoints().size());
        assertEquals(39.9160, drawn.getPoints().get(0).latitude, 1e-9);
        assertEquals(116.4140, map.cameraTarget.longitude, 1e-9);

        RecyclerView list = page.findViewById(R.id.rv_zwl);
        View delete = list.getChildAt(0).findViewById(R.id.msg_del);
        // The delete button stays hidden until 清除 switches the list into edit mode.
        assertFalse(delete.isShown());
        byText(page.getWindow().getDecorView(), "清除").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).findViewById(R.id.msg_del).performClick();
        // Deleting has to empty both the server store and the list.
        waitFor(() -> server.data.list("fences").size() == 0 && list.getChildCount() == 0);
    }

    @Test
    public void fenceNeedsFourToEightPointsAndAName() throws Exception {
        Activity page = fences();
        AMap map = map(page, R.id.map_geo_fence);
        View add = byText(page.getWindow().getDecorView(), "添加");
        // The checks run as point count below 4, then the name, then more than 8; the last try has
        // 4 plus 5 taps, 9 points.
        tap(map, 3);
        add.performClick();
        assertEquals("最少需要4个点", ShadowToast.getTextOfLatestToast());
        tap(map, 1);
        add.performClick();
        assertEquals("输入电子围栏名称", ShadowToast.getTextOfLatestToast());
        ((TextView) page.findViewById(R.id.et_dzwl_name)).setText("小区");
        tap(map, 5);
        add.performClick();
        assertEquals("最多添加8个点", ShadowToast.getTextOfLatestToast());
        // Only the fence already listed remains; none of the refused tries were saved.
        assertEquals(1, server.data.list("fences").size());
    }

    private static Switch switchOf(View root, String child) {
        // The switch is looked up inside the row that holds the child's name.
        return (Switch) ((View) byText(root, child).getParent()).findViewById(R.id.switch1);
    }

    @Test
    public void locationSwitchIsSavedAndStaysAfterAReload() throws Exception {
        Activity main = mainPageAs("13900000002", false);
        View root = main.getWindow().getDecorView();
        byText(root, "我的").performClick();
        waitFor(() -> byText(root, "定位开关") != null);
        View tile = byText(root, "定位开关");
        // Climbs until the view is a direct child of the RecyclerView, which is the clickable
        // tile.
        while (!(tile.getParent() instanceof RecyclerView)) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        View page = next(main).getWindow().getDecorView();
        waitFor(() -> byText(page, "王小红") != null);
        assertTrue(switchOf(page, "王小明").isChecked());
        assertFalse(switchOf(page, "王小红").isChecked());

        server.down.add("/updJzQx.shtml"); // a failed save says so and puts the switch back
        switchOf(page, "王小红").performClick();
        waitFor(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()) && !switchOf(page, "王小红").isChecked());
        server.down.clear();
        switchOf(page, "王小明").performClick();
        // Turning the first child off stores state 0 for student 2001.
        waitFor(() -> server.data.find("locationSwitches", "student_id", "2001").get("state").getAsInt() == 0);
        // Opening the tile again reloads the switches from the server, so the off state has to
        // come back from there.
        tile.performClick();
        View reloaded = next(main).getWindow().getDecorView();
        waitFor(() -> byText(reloaded, "王小红") != null);
        assertFalse(switchOf(reloaded, "王小明").isChecked());
    }
}
