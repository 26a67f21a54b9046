/*
 * Shows a child's latest reported position and a chosen day range of track history on an AMap map.
 * On each resume, requestLocationData fetches the child's location. On success it marks the first
 * returned point, shows its address and starts a reverse geocode whose answer arrives in
 * onRegeocodeSearched; on a non-400 failure it falls back to a one-shot fix of the device itself.
 * Two date pickers fill startTime/endTime, and the query button asks for the track.
 * requestTrackData fills coords, which addPolylinesWithColors and readLatLngs read, so the
 * polyline must be drawn before startMove runs. The re-locate label starts splashhandler, which
 * polls the location every five seconds until mytimecal cancels it.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentLocationBinding;
import com.zalvetro.homeschoolinteraction.http.HttpApi;
import com.zalvetro.homeschoolinteraction.http.result.LocationResult;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.jpush.Logger;
import com.zalvetro.homeschoolinteraction.utils.MapUtils;
import com.zalvetro.homeschoolinteraction.utils.TimeCount;
import com.zalvetro.ui.utils.LogUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class LocationFragment extends BaseSimpleTitleHttpFragment<FragmentLocationBinding> implements GeocodeSearch.OnGeocodeSearchListener{

    /**
     * Bundle key under which the support library saves child fragments; it is removed before
     * restore and after save so that no child fragments are recreated from saved state.
     */
    private static final String BUNDLE_FRAGMENTS_KEY = "android:support:fragments";
    private String userId;
    private LoginResult.ClassInfo classInfo;
    /**
     * Track coordinates flattened as longitude, latitude pairs; rebuilt on each track response and
     * copied into coords.
     */
    List<Double> coordsDouble;
    /**
     * Array form of coordsDouble, always of even length; index i holds a longitude and i+1 its
     * latitude, the order readLatLngs and addPolylinesWithColors rely on.
     */
    private double[] coords;
    /**
     * Holds the latest location response or track response, whichever arrived last, since both
     * request methods overwrite it.
     */
    private List<LocationResult> locationResultList;

    private AMap mAMap;
    private Marker marker;
    private MovingPointOverlay smoothMarker;
    private Polyline mPolyline;

    private GeocodeSearch geocoderSearch;
    private boolean mFollowMove=true;

    TextView tv_map_dingw;

    /**
     * 声明AMapLocationClient类对象
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * 声明AMapLocationClientOption对象
     */
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Only the first resume shows the loading dialog for the location request; later resumes
     * refresh quietly.
     */
    private boolean isFirstOnResume=true;

    private TimePickerView timePickerView=null;
    private String startTime,endTime = null;
    /**
     * Picks which field the shared time picker writes: 0 for the start date, 1 for the end date.
     * The two date labels set it just before showing the picker.
     */
    private int timeFlag=0;
    splashhandler runnhandler=new splashhandler();
    /**
     * Poll counter for splashhandler: it starts at 1 and mytimecal puts it back to 1, which allows
     * 22 requests per polling run.
     */
    int Locationnum=1;
    private int amapAngle = 0;
    /**
     * Counts move callbacks of the animated marker; only used to log on every third callback.
     */
    private int myindex = 0;

    /**
     * bundle
     */
    public static Bundle bundle(String userId, LoginResult.ClassInfo classInfo) {
        // Packs the arguments that initExtraData reads back under the same "user_id" and
        // "class_info" keys.
        final Bundle b = new Bundle();
        b.putSerializable("user_id",userId);
        b.putSerializable("class_info",classInfo);
        return b;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        userId = mExtras.getString("user_id");
        classInfo = (LoginResult.ClassInfo) mExtras.getSerializable("class_info");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // clearFragmentsTag is true here, so any saved bundle loses its child-fragment state
        // before super.onCreate could restore it.
        if (savedInstanceState!=null&&clearFragmentsTag()){
            savedInstanceState.remove(BUNDLE_FRAGMENTS_KEY);
        }
        super.onCreate(savedInstanceState);
        Logger.d("1111","定位界面开启");
        //此方法必须重写
        dataBinding.mapView.onCreate(savedInstanceState);
        //初始化地图控制器对象
        MapUtils.initMap(dataBinding.mapView);

        // The privacy consent calls have to come before GeocodeSearch is built; if construction
        // throws AMapException, geocoderSearch stays null.
        try {
            ServiceSettings.updatePrivacyShow(getContext(),true,true);
            ServiceSettings.updatePrivacyAgree(getContext(),true);
            geocoderSearch = new GeocodeSearch(getContext());
            geocoderSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // The null check means the map controller is set up only once; zoomBy(6) is relative to
        // the current zoom, not an absolute level.
        if (mAMap == null) {
            mAMap = dataBinding.mapView.getMap();
            mAMap.getUiSettings().setRotateGesturesEnabled(false);
            mAMap.moveCamera(CameraUpdateFactory.zoomBy(6));
        }
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // Formatting a date and parsing it again drops the time of day, so the picker range runs
        // from the start of the day one month back to the start of today.
        try {
            //设置可以选择的起始时间
            final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-M-d");
            Calendar calendar = GregorianCalendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.MONTH, -1);
            Date newDate = dateFormat.parse(getTime(calendar.getTime()));
            Logger.d("0523","修改时间为"+newDate);
            endCalendar.setTime(dateFormat.parse(getTime(new Date(System.currentTimeMillis()))));
            startCalendar.setTime(newDate);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        // One picker serves both labels; timeFlag, set by the label that opened it, decides
        // whether the chosen day becomes startTime or endTime.
        timePickerView = new TimePickerBuilder(getActivity(),(date1, view) -> {
            if (timeFlag == 0) {
                startTime = getTime(date1);
                dataBinding.tvStartTime.setText(startTime);
            } else if (timeFlag == 1) {
                endTime = getTime(date1);
                dataBinding.tvEndTime.setText(endTime);
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitColor(Color.parseColor("#FFFFA800"))
                .setCancelColor(Color.parseColor("#FFFFA800"))
                .setRangDate(startCalendar,endCalendar)
                .build();

        // Both bounds default to today, so a query before any picking asks for today's track.
        startTime = getTime(new Date(System.currentTimeMillis()));
        endTime = getTime(new Date(System.currentTimeMillis()));
        dataBinding.tvStartTime.setText(startTime);
        dataBinding.tvEndTime.setText(endTime);

        // Opening the fence page also stops any running location polling through mytimecal.
        dataBinding.tvMapTjwl.setOnClickListener(v -> {
            UiUtils.showFragmentPage(getActivity(),GeoFenceFragment.bundle(classInfo),GeoFenceFragment.class);
            mytimecal();
        });
    }

    /**
     * Returns the day as yyyy-MM-dd, the form shown in the labels and sent as track bounds.
     */
    private String getTime(Date date) {
        SimpleDateFormat sf=new SimpleDateFormat("yyyy-MM-dd");
        return (sf.format(date));
    }
    /**
     * 重写该方法为销毁界面进行数据保存，回复处理
     * @param savedInstanceState
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

        super.onSaveInstanceState(savedInstanceState);
        // Runs after super has saved, so the fragment entry it wrote is removed, and the map view
        // then adds its own state to the same bundle.
        if (savedInstanceState!=null&&clearFragmentsTag()){
            savedInstanceState.remove(BUNDLE_FRAGMENTS_KEY);
            //保存地图当前的状态
            dataBinding.mapView.onSaveInstanceState(savedInstanceState);
            Logger.d("523","销毁时候调用这个方法，进行fragment的状态保存");
        }
    }

    /**
     * Always true here; it decides whether saved child-fragment state is dropped in onCreate and
     * onSaveInstanceState.
     */
    protected boolean clearFragmentsTag() {
        return true;
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        dataBinding.mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        // The map view must be resumed before the request, whose success handler draws on the map.
        dataBinding.mapView.onResume();
        requestLocationData(isFirstOnResume);
        isFirstOnResume = false;
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dataBinding.mapView.onDestroy();
        // Removing the pending runnable stops splashhandler from requesting data or touching views
        // after the fragment is gone.
        if (handler != null) {
            handler.removeCallbacks(runnhandler);
            Logger.d("523","销毁线程");
        }
        stopLocation();
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_location);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("定位");

        dataBinding.tvStartTime.setOnClickListener(v -> {
            timeFlag = 0;
            if (timePickerView != null) {
                timePickerView.show();
            }
        });
        dataBinding.tvEndTime.setOnClickListener(v -> {
            timeFlag = 1;
            if (timePickerView != null) {
                timePickerView.show();
            }
        });

        // Clearing first removes the location marker, and stopping the polling keeps a later
        // location success from clearing the map and wiping the drawn track.
        dataBinding.btnQuery.setOnClickListener(v -> {
            dataBinding.mapView.getMap().clear();
            requestTrackData(true);
            mytimecal();
        });
        tv_map_dingw= findSubViewById(R.id.tv_map_dingw);
        tv_map_dingw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Polling starts only while the label reads "重新定位"; the first run is posted after
                // 10 ms.
                if (tv_map_dingw.getText().toString().equals("重新定位")) {
                    TimeCount timecount = new TimeCount(120000, 1000,tv_map_dingw);
                    timecount.start();
                    handler.postDelayed(runnhandler, 10);
                }
            }
        });
    }

    /**
     * Builds a new client with the default options, so each call makes a fresh one-shot request
     * for the device's own position.
     */
    public void startLocation() throws Exception {
        ServiceSettings.updatePrivacyShow(getContext(),true,true);
        ServiceSettings.updatePrivacyAgree(getContext(),true);
        mLocationClient=new AMapLocationClient(getContext());
        mLocationOption=getDefaultOption();
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
        // On error code 0 the camera centres on the fix at zoom 16; otherwise a toast shows the
        // error code and its info.
        mLocationClient.setLocationListener(location -> {
            if (location != null && location.getErrorCode() == 0) {
                Log.d("1111","定位" + location.getErrorCode() + "定位成功");
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

                dataBinding.mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            } else {
                Logger.d("1111","定位" + location.getErrorCode() + "失败原因" + location.getErrorInfo());
                showToast("定位失败," + location.getErrorCode() + ": " + location.getErrorInfo());
            }
        });
    }

    private AMapLocationClientOption getDefaultOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置是否gps优先
        // Network timeout in milliseconds, 30000 = 30 s.
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // setLocationProtocol is static, so it sets the protocol for every location client in the
        // process, not just this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言
        return mOption;
    }

    /**
     * Does nothing if startLocation never ran.
     */
    private void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * @param isShowLoading
     */
    private void requestLocationData(boolean isShowLoading) {
        if(isShowLoading){
            httpUtils.showLoadingDialog();
        }


        // A non-success with status "400" only shows the server message; any other non-success
        // falls back to locating the device.
        httpUtils.request(HttpApi.api().getLocation(userId,Cache.loginResult.getUserId(),Cache.userToken), null, result -> {
            Logger.d("1111","首次定位"+result.getMessage());
                if (!result.isSuccess()) {
                    if (result.getStatus().equals("400")){
                        ToastUtils.show(result.getMessage());
                    }else{
                        startLocation();
                    }
                } else {
                    locationResultList = result.getData();
                    // Only the first element is used; an empty or null list, or a null first
                    // entry, leaves the map as it was.
                    if (locationResultList != null && !locationResultList.isEmpty()) {
                        if (locationResultList.get(0) != null) {
                            // Clearing before adding keeps one marker on the map even when polling
                            // calls this repeatedly.
                            dataBinding.mapView.getMap().clear();
                            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(
                                    new LatLonPoint(locationResultList.get(0).getLatitude(),locationResultList.get(0).getLongitude()),
                                    200,GeocodeSearch.AMAP); // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                            // Asynchronous; the answer is delivered to onRegeocodeSearched through
                            // the listener set in onCreate.
                            geocoderSearch.getFromLocationAsyn(regeocodeQuery);

                            LatLng latLng = new LatLng(locationResultList.get(0).getLatitude(), locationResultList.get(0).getLongitude());

                            MarkerOptions markerOptions = new MarkerOptions();

                            markerOptions.position(latLng);
                            markerOptions.title("孩子位置");

                            markerOptions.draggable(true);
                            markerOptions.icon(BitmapDescriptorFactory
                                    .defaultMarker(BitmapDescriptorFactory.HUE_BLUE));
                            // 设置marker平贴地图效果
                            markerOptions.setFlat(true);
                            dataBinding.tvAddress.setText(locationResultList.get(0).getAddress());
                            dataBinding.mapView.getMap().addMarker(markerOptions);
                            dataBinding.mapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                        }
                    }
                }
        }, e -> {
            Logger.d("1111","查询定位");
            Log.d("lllll", "requestLocationData: " + e.getMessage());
            ToastUtils.show("定位失败" + e.getMessage());
        });
    }
    /**
     * Same flow as requestLocationData against getLocationNew, except that every non-success,
     * whatever its status, falls back to startLocation.
     */
    private void requestLocationDataNew(boolean isShowLoading) {
        if(isShowLoading){
            httpUtils.showLoadingDialog();
        }


        httpUtils.request(HttpApi.api().getLocationNew(userId,Cache.loginResult.getUserId(),Cache.userToken), null, result -> {
            if (!result.isSuccess()) {
                startLocation();
            } else {
                locationResultList = result.getData();
                if (locationResultList != null && !locationResultList.isEmpty()) {
                    if (locationResultList.get(0) != null) {
                        dataBinding.mapView.getMap().clear();
                        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(
                                new LatLonPoint(locationResultList.get(0).getLatitude(),locationResultList.get(0).getLongitude()),
                                200,GeocodeSearch.AMAP); // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                        geocoderSearch.getFromLocationAsyn(regeocodeQuery);

                        LatLng latLng = new LatLng(locationResultList.get(0).getLatitude(), locationResultList.get(0).getLongitude());

                        MarkerOptions markerOptions = new MarkerOptions();

                        markerOptions.position(latLng);
                        markerOptions.title("孩子位置");

                        markerOptions.draggable(true);
                        markerOptions.icon(BitmapDescriptorFactory
                                .defaultMarker(BitmapDescriptorFactory.HUE_BLUE));
                        // 设置marker平贴地图效果
                        markerOptions.setFlat(true);
                        dataBinding.tvAddress.setText(locationResultList.get(0).getAddress());
                        dataBinding.mapView.getMap().addMarker(markerOptions);
                        dataBinding.mapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                    }
                }
            }
        }, e -> {
            Log.d("llll2", "requestLocationData: " + e.getMessage());
            ToastUtils.show("定位失败" + e.getMessage());
        });
    }

    /**
     * 获取轨迹数据
     * @param isShowLoading
     */
    private void requestTrackData(boolean isShowLoading) {
        // Sends the picked date strings as the range; isShowLoading does not affect this request.
        httpUtils.request(HttpApi.api().getTack(userId,startTime,endTime,Cache.loginResult.getUserId(),Cache.userToken), result -> {
            if (!result.isSuccess()) {
                ToastUtils.show("请求失败" + result.getMessage());
                LogUtils.d("请求失败" + result.getMessage());
            } else {
                List<LatLng> latLngList = new ArrayList<>();
                coordsDouble = new ArrayList<>();
                locationResultList = result.getData();
                if (locationResultList != null && !locationResultList.isEmpty()) {
                    // Fills two parallel forms of the track: LatLng objects for the markers and
                    // line, and flat longitude/latitude pairs for the animated route. Two points
                    // (lat 30.1, lon 120.2) and (lat 30.3, lon 120.4) give coords [120.2, 30.1,
                    // 120.4, 30.3].
                    for (LocationResult location : locationResultList) {
                        latLngList.add(new LatLng(location.getLatitude(), location.getLongitude()));
                        coordsDouble.add(location.getLongitude());
                        coordsDouble.add(location.getLatitude());
                    }
                    coords = new double[coordsDouble.size()];
                    for (int i = 0; i < coordsDouble.size(); i++) {
                        coords[i] = coordsDouble.get(i);
                    }

                    // The start marker uses the first point and the end marker the last; with a
                    // single point both land on the same spot.
                    MapUtils.addMarker(dataBinding.mapView, latLngList.get(0).latitude,
                            latLngList.get(0).longitude, R.drawable.location_start);
                    dataBinding.mapView.getMap().moveCamera(
                            CameraUpdateFactory.newLatLngZoom(new LatLng(latLngList.get(0).latitude,
                                    latLngList.get(0).longitude), 12f));

                    MapUtils.drawLine(dataBinding.mapView, latLngList,
                            Color.parseColor("#000000"), true);

                    MapUtils.addMarker(dataBinding.mapView, latLngList.get(latLngList.size() - 1).latitude,
                            latLngList.get(latLngList.size() - 1).longitude, R.drawable.location_end);

                    StringBuilder s = new StringBuilder();
                    // One address per track point, each followed by a newline, so the text ends
                    // with a trailing newline.
                    for (int i = 0; i < locationResultList.size(); i++) {

                        s.append(locationResultList.get(i).getAddress());
                        s.append("\n");

                    }
                    dataBinding.tvAddress.setText(s.toString());

                    // 得到坐标集合
                    startLine(coords.length / 20);
                } else {
                    ToastUtils.show("当前没有更多轨迹");
                }
            }
        }, e -> {
            LogUtils.e(e.toString());
        });
    }

    /**
     * 绘制轨迹
     */
    public void startLine(int duration) {
        // The polyline goes first because startMove refuses to run while mPolyline is null.
        addPolylinesWithColors();
        startMove(duration);
    }



    /**
     * Rebuilds LatLng points from coords, taking index i+1 as latitude and i as longitude.
     */
    private List<LatLng> readLatLngs() {
        Logger.d("523","轨迹位置三次确认"+coords.length);
        List<LatLng> points = new ArrayList<LatLng>();
        for (int i = 0; i < coords.length; i += 2) {
            points.add(new LatLng(coords[i+1], coords[i]));
        }
        return points;
    }
    /**
     * Draws the route on mAMap, the controller set in onCreate, and stores it in mPolyline for
     * startMove's check.
     */
    private void addPolylinesWithColors() {
        List<Integer> colorList = new ArrayList<Integer>();
        PolylineOptions polylineOptions = new PolylineOptions();
        for (int i = 0; i < coords.length; i += 2) {
            polylineOptions.add(new LatLng(coords[i + 1], coords[i]));
        }
        int[] colorValues = new int[] { Color.argb(231, 34, 166, 255) };
        // The list gets one entry per coords entry, twice the point count, all the same colour
        // with alpha 231.
        for (int i = 0; i < coords.length; i++) {
            colorList.add(colorValues[0]);
        }
        mPolyline = mAMap.addPolyline(polylineOptions.width(20).colorValues(
                colorList).useGradient(true));
    }
    /**
     *开始移动
     */

    public void startMove(int duration) {
        // Without a polyline there is no route yet, so only a toast is shown.
        if (mPolyline == null) {
            Toast.makeText(getContext(), "请先设置路线",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        final List<LatLng> points= readLatLngs();
        //获取运行路线的一个地理位置的矩阵范围，便于后续移动过程中的一个设定
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // The bounds use the first and second-to-last points; a single point is used for both.
        builder.include(points.get(0));
        builder.include(points.get(Math.max(points.size()-2, 0)));
        LatLngBounds bounds = builder.build();
        //添加自定义图标至当前的地图中
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 12));
        marker = mAMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.ic_default_head)));

        smoothMarker = new MovingPointOverlay(mAMap, marker);
        //找到起点在路线上的最近点
        LatLng startPoint=points.get(0);
        // pair.first is the index of the route point nearest startPoint; that point is overwritten
        // with startPoint and the move runs from it to the end. subList is a view backed by
        // points.
        Pair<Integer, LatLng> pair = SpatialRelationUtil
                .calShortestDistancePoint(points, startPoint);
        points.set(pair.first, startPoint);
        List<LatLng> subList = points.subList(pair.first, points.size());
        //这里设置跑动路线，和总的跑动时间
        smoothMarker.setPoints(subList);
        //整个线路跑动的时间
        smoothMarker.setTotalDuration(duration);

        smoothMarker.setMoveListener(new MovingPointOverlay.MoveListener() {
            @Override
            public void move(double v) {
                Logger.d("523","移动过程中的监听,距离终点还有"+v);
                smoothMarker.getPosition();
                // The index is only read for logging; the listener does not steer the overlay.
                int index = smoothMarker.getIndex();
                myindex++;
                Logger.d("523","移动过程中的监听index为"+index);
                if (myindex%3==0){
                    Logger.d("523","移动过程中的监听index移动");
                }
            }
        });
        smoothMarker.startSmoothMove();
    }

    LinearLayout infoWindowLayout;
    TextView title;
    TextView snippet;

    /**
     * Both callbacks return the same view, so the frame and the contents of an info window are
     * both that layout.
     */
    AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
        @Override
        public View getInfoWindow(Marker marker) {
            return getInfoWindowView(marker);
        }

        @Override
        public View getInfoContents(Marker marker) {
            return getInfoWindowView(marker);
        }
    };

    /**
     * 自定义infowindow窗口
     */
    private View getInfoWindowView(Marker marker) {
        if (infoWindowLayout == null) {
            infoWindowLayout = new LinearLayout(getContext());
            infoWindowLayout.setOrientation(LinearLayout.VERTICAL);

            title = new TextView(getContext());
            snippet = new TextView(getContext());

            title.setText("距离距离展示");
            title.setTextColor(Color.BLACK);
            snippet.setTextColor(Color.BLACK);


            infoWindowLayout.setBackgroundResource(R.drawable.ic_launcher_background);

            infoWindowLayout.addView(title);
            infoWindowLayout.addView(snippet);
        }

        return infoWindowLayout;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

        // 1000 is the AMap search success code; other codes are ignored without a message.
        if (rCode == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                String address=regeocodeResult.getRegeocodeAddress().getFormatAddress()+"附近";
            } else {
                // Shown when the search succeeds but carries no formatted address.
                showToast("暂无数据");
            }
        }
    }

    /**
     * Required by the listener interface; this fragment only runs reverse geocoding, so forward
     * results are never handled.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Polling task posted on handler: each run with Locationnum below 23 bumps the counter,
     * requests the location and posts itself again after 5000 ms. Counts 1 to 22 give 22 requests;
     * the next run, about 110 s in, calls mytimecal and stops.
     */
    class splashhandler implements Runnable{

        @Override
        public void run() {
            if(Locationnum<23){
                Locationnum++;
                Logger.d("523","线程在发送请求"+Locationnum);
                // isFirstOnResume is false by now, so polled requests show no loading dialog.
                requestLocationData(isFirstOnResume);
                handler.postDelayed(this,5000);            //五秒执行一次
            }else{
                mytimecal();
            }

        }
    }

    /**
     * Cancels any pending polling run and resets the counter, so the next re-locate starts a full
     * run of 22 requests.
     */
    private void mytimecal(){
        handler.removeCallbacks(runnhandler);
        Locationnum=1;
    }


}
