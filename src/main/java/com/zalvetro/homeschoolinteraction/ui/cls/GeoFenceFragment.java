/*
 * Lets the user draw polygon geofences on a map for the device in the passed class info, and
 * manages the fences stored on a server. Map taps add vertices to polygonPoints and a marker for
 * each. The draw button previews the outline. The add button checks for 4 to 8 points and a name,
 * then uploads them; on success it clears the map and calls searchDzwl, which redraws each stored
 * fence and fills the list. Deleting a list row also clears and reloads. The child's reported
 * location is shown as one marker that is moved, not duplicated. mAMap must be set in initView
 * before setUpMap or any drawing.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.widget.FrameLayout;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.DzwlAdapter;
import com.zalvetro.homeschoolinteraction.bean.DzwlUpdateBean;
import com.zalvetro.homeschoolinteraction.bean.ResultBean;
import com.zalvetro.homeschoolinteraction.bean.SearchDzwlBean;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentGeoFenceBinding;
import com.zalvetro.homeschoolinteraction.http.HttpApi;
import com.zalvetro.homeschoolinteraction.http.result.LocationResult;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;
import com.zalvetro.homeschoolinteraction.utils.Const;
import com.zalvetro.homeschoolinteraction.utils.SoftKeyBoardListener;
import com.zalvetro.ui.utils.ui.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The map-click listener gathers vertices. LocationSource and AMapLocationListener feed the map's
 * own location layer. GeoFenceListener receives fence-creation results from the geofence client.
 */
public class GeoFenceFragment extends BaseSimpleTitleHttpFragment<FragmentGeoFenceBinding> implements
        GeoFenceListener, AMap.OnMapClickListener, LocationSource, AMapLocationListener {

    /**
     * Holds the tapped vertices in tap order. addDzwl uploads them and clearPolygonMarker empties
     * the list.
     */
    private List<LatLng> polygonPoints = new ArrayList<>();
    private DzwlAdapter adapter;

    /**
     * Filled from the arguments in initExtraData; its IMEI and user id go into every server
     * request, so the arguments must contain it.
     */
    private LoginResult.ClassInfo classInfo;
    private AMap mAMap;

    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    /**
     * Holds the last successful fence search; the clear button works on this copy.
     */
    private SearchDzwlBean searchDzwlBean;
    /**
     * The single child-location marker. It is set back to null whenever the map is cleared,
     * because mAMap.clear removes it from the map.
     */
    private Marker childMarker;

    /**
     * The key "class_info" must match the one read in initExtraData.
     */
    public static Bundle bundle(LoginResult.ClassInfo classInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("class_info", classInfo);
        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        classInfo = (LoginResult.ClassInfo) mExtras.getSerializable("class_info");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_geo_fence);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view needs the host's lifecycle forwarded, starting here with the saved state;
        // onResume, onPause, onSaveInstanceState and onDestroy do the same.
        dataBinding.mapGeoFence.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("添加围栏");
        adapter = new DzwlAdapter(R.layout.item_dzwl_name, null);
        dataBinding.rvZwl.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.rvZwl.setAdapter(adapter);
        //-----------------------------------------------------------------------
        //初始化mAMap
        fenceClient = new GeoFenceClient(getContext());
        // The map is fetched only once, so the gesture and zoom settings are not applied again if
        // initView runs a second time.
        if (mAMap == null) {
            mAMap = dataBinding.mapGeoFence.getMap();
            //禁止手势
            mAMap.getUiSettings().setRotateGesturesEnabled(false);
            //放大
            mAMap.moveCamera(CameraUpdateFactory.zoomBy(6));
        }
        bitmap = BitmapDescriptorFactory
                .defaultMarker(BitmapDescriptorFactory.HUE_BLUE);
        // One MarkerOptions with a blue draggable icon is shared by every vertex marker;
        // addPolygonMarker changes only its position.
        markerOption = new MarkerOptions();
        markerOption = markerOption.icon(bitmap)
                .draggable(true);
        // setUpMap dereferences mAMap, so it must come after the map has been fetched above.
        setUpMap();
        //-----------------------------------------------------------------------
        dataBinding.tvGeoFenceDraw.setOnClickListener(v -> {
            addFence();
        });
        // Nothing is deleted on the server here. Each fetched fence gets its delete flag set and
        // the list is handed to the adapter again. It returns early when no search has succeeded
        // or the result is empty.
        dataBinding.tvGeoFenceClear.setOnClickListener(v -> {
            if (searchDzwlBean == null) {
                return;
            }
            if (searchDzwlBean.getData() == null || searchDzwlBean.getData().size() == 0) {
                return;
            }
            for (SearchDzwlBean.DataBean dataBean : searchDzwlBean.getData()) {
                dataBean.setDelete(true);
            }
            adapter.setNewData(searchDzwlBean.getData());
        });
        // Only the delete view is handled; it passes that row's fence id on to deleteDzwl.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<SearchDzwlBean.DataBean> data = adapter.getData();
            switch (view.getId()) {
                case R.id.msg_del: {
                    // 调用删除电子围栏接口
                    deleteDzwl(data.get(position).getFenceId());
                }
                break;
                default:
                    break;
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<SearchDzwlBean.DataBean> data = adapter.getData();
            // Centers the camera at zoom 15 on the fence's first vertex, so each listed fence
            // needs at least one point.
            LatLng target = new LatLng(
                    data.get(position).getFencenPoints().get(0).getLat(),
                    data.get(position).getFencenPoints().get(0).getLng()
            );
            dataBinding.mapGeoFence.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(target, 15));
            List<LatLng> list = new ArrayList<>();
            for (SearchDzwlBean.DataBean.FencenPointsBean point : data.get(position).getFencenPoints()) {
                list.add(new LatLng(point.getLat(), point.getLng()));
            }
            // Wipes every overlay and the tapped vertices so that only the chosen fence is drawn;
            // the child marker goes too, until the next location request.
            clearPolygonMarker();
            drawNew(list);
        });
        dataBinding.tvGeoFenceAdd.setOnClickListener(v -> addDzwl());
        // Both startup requests run without a loading dialog: one draws the stored fences, the
        // other places the child marker.
        searchDzwl();
        requestLocationData(false);
        // Both keyboard callbacks share this one LayoutParams. Showing the keyboard sets the
        // bottom margin of clDzwl to the keyboard height, lifting the panel above it; hiding sets
        // it back to 0.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                lp.setMargins(0, 0, 0, height);
                dataBinding.clDzwl.setLayoutParams(lp);
            }

            @Override
            public void keyBoardHide(int height) {
                lp.setMargins(0, 0, 0, 0);
                dataBinding.clDzwl.setLayoutParams(lp);
            }
        });
        // Asks for the child's location again; an existing marker is moved rather than added a
        // second time.
        dataBinding.imgLocation.setOnClickListener(v -> requestLocationData(false));
    }

    private final HashMap<String, GeoFence> fenceMap = new HashMap<String, GeoFence>();
    /**
     * Collects every centre and vertex drawn by drawCircle and drawPolygon.
     */
    private final LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

    /**
     * Called by the geofence client. On success the new fences are appended to fenceList and a
     * message with what 0 and the customId is queued; on failure what is 1 and arg1 carries the
     * error code.
     */
    @Override
    public void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId) {
        Message msg = Message.obtain();
        if (errorCode == GeoFence.ADDGEOFENCE_SUCCESS) {

            fenceList.addAll(geoFenceList);
            msg.obj = customId;
            msg.what = 0;

        } else {
            msg.arg1 = errorCode;
            msg.what = 1;
        }
        handler.sendMessage(msg);
    }

    private BitmapDescriptor bitmap = null;
    private MarkerOptions markerOption = null;

    private GeoFenceClient fenceClient = null;

    List<GeoFence> fenceList = new ArrayList<GeoFence>();// 添加的围栏

    @Override
    public void onPause() {
        super.onPause();
        dataBinding.mapGeoFence.onPause();
        // deactivate destroys the location client and sets it to null, so the next activate builds
        // a fresh one.
        deactivate();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        dataBinding.mapGeoFence.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dataBinding.mapGeoFence.onDestroy();
        // Removes fences registered with the geofence client and releases any location client
        // still alive.
        if (fenceClient != null) {
            fenceClient.removeGeoFence();
        }
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dataBinding.mapGeoFence.onResume();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Recreates the list if it is null, then appends each tap as the next vertex.
        if (polygonPoints == null) {
            polygonPoints = new ArrayList<LatLng>();
        }
        polygonPoints.add(latLng);
        addPolygonMarker(latLng);
    }

    private final List<Marker> markerList = new ArrayList<Marker>();

    /**
     * 绘制自定义多边形中点坐标
     */
    private void addPolygonMarker(LatLng latlng) {
        markerOption.position(latlng);

        Marker marker = mAMap.addMarker(markerOption);
        // Each vertex marker is also kept in markerList.
        markerList.add(marker);
    }

    /**
     * 清除自定义多边形坐标点Marker
     */
    private void clearPolygonMarker() {
        if (mAMap != null) {
            // clear removes every overlay: vertex markers, fence polygons and the child marker.
            // Setting childMarker to null makes requestLocationData add a new marker instead of
            // moving one that is gone.
            mAMap.clear();
            childMarker = null;
        }
        if (polygonPoints != null) {
            polygonPoints.clear();
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map calls this when its location layer is enabled. The client is built only if none
        // exists, so repeated calls do not start a second one.
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            try {
                //更新隐私响应！！
                ServiceSettings.updatePrivacyShow(getContext(), true, true);
                // The privacy show and agree calls come before the client is built. If
                // construction throws, the method returns with the client still null, so a later
                // activate tries again.
                ServiceSettings.updatePrivacyAgree(getContext(), true);
                mlocationClient = new AMapLocationClient(getContext());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Only one fix is requested, so each activation delivers at most one location to the
            // map.
            mLocationOption.setOnceLocation(true);//设置仅定位一次
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Dropping the listener makes any late location callback do nothing, since
        // onLocationChanged checks it first.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only fixes with error code 0 reach the map's listener, which draws the location dot;
        // failed fixes are dropped.
        if (mListener != null) {
            if (aMapLocation != null) {
                if (aMapLocation != null
                        && aMapLocation.getErrorCode() == 0) {
                    mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                } else {
                    String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                }
            }
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // Taps now go to onMapClick, and as the location source this fragment gets activate and
        // deactivate calls from the map.
        mAMap.setOnMapClickListener(this);
        //设置定位资源
        mAMap.setLocationSource(this);
        //隐藏定位按钮
        mAMap.getUiSettings().setMyLocationButtonEnabled(false);
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        //隐藏logo
        mAMap.getUiSettings().setLogoBottomMargin(-100);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Fully transparent stroke and fill, a zero-width border and no custom icon keep the
        // accuracy circle out of sight.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));//设置圆形的边框颜色
        myLocationStyle.strokeWidth(0.0f);//设置圆形的边框粗细
        myLocationStyle.myLocationIcon(null);
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//设置圆形的填充颜色
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMyLocationEnabled(true);
        mAMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);//设置定位蓝点的Style

    }

    /**
     * POI fences are drawn as circles and district fences as polygons, just like round and polygon
     * fences; any other type draws nothing.
     */
    private void drawFence(GeoFence fence) {
        switch (fence.getType()) {
            // 绘制圆形围栏
            case GeoFence.TYPE_ROUND:
                // 绘制一个圆形
                drawCircle(fence);
                break;
            // 绘制多边形围栏
            case GeoFence.TYPE_POLYGON:
                // 绘制一个多边形
                drawPolygon(fence);
                break;
            case GeoFence.TYPE_AMAPPOI:
                drawCircle(fence);
                break;
            case GeoFence.TYPE_DISTRICT:
                drawPolygon(fence);
                break;
            default:
                break;
        }
    }

    /**
     * 绘制一个圆形
     */
    private void drawCircle(GeoFence fence) {
        LatLng center = new LatLng(fence.getCenter().getLatitude(),
                fence.getCenter().getLongitude());
        // The circle uses the fence's own radius and the shared stroke and fill colours, and its
        // centre is added to the bounds.
        mAMap.addCircle(new CircleOptions().center(center)
                .radius(fence.getRadius()).strokeColor(Const.STROKE_COLOR)
                .fillColor(Const.FILL_COLOR).strokeWidth(5));
        boundsBuilder.include(center);
    }

    /**
     * 绘制一个多边形
     */
    private void drawPolygon(GeoFence fence) {
        // A fence can hold several point rings, and each ring becomes its own polygon. An empty
        // outer list returns before anything is drawn.
        List<List<DPoint>> pointList = fence.getPointList();
        // 没有拿到坐标画不了，返回
        if (pointList.isEmpty()) {
            return;
        }
        for (List<DPoint> subList : pointList) {
            List<LatLng> lst = new ArrayList<LatLng>();
            PolygonOptions polygonOption = new PolygonOptions();
            for (DPoint point : subList) {
                lst.add(new LatLng(point.getLatitude(), point.getLongitude()));
                boundsBuilder.include(new LatLng(point.getLatitude(), point
                        .getLongitude()));
            }
            polygonOption.addAll(lst);
            polygonOption.strokeColor(Const.STROKE_COLOR)
                    .fillColor(Const.FILL_COLOR).strokeWidth(5);
            mAMap.addPolygon(polygonOption);
        }

    }

    /**
     * Draws the points exactly as given, with no count check, so the draw button can preview any
     * number of taps.
     */
    private void drawNew(List<LatLng> list) {
        PolygonOptions polygonOption = new PolygonOptions();
        polygonOption.addAll(list);
        polygonOption.strokeColor(Const.STROKE_COLOR)
                .fillColor(Const.FILL_COLOR).strokeWidth(5);
        mAMap.addPolygon(polygonOption);
    }

    /**********圈选区域**********/
    private void addFence() {
        // Only a preview: nothing is uploaded, and the points stay in polygonPoints for addDzwl.
        drawNew(polygonPoints);
    }

    private void addPolygonFence() {
        // 多边形fence的顶点集合
        List<DPoint> pointList = new ArrayList<DPoint>();
        for (LatLng latlng : polygonPoints) {
            pointList.add(new DPoint(latlng.latitude, latlng.longitude));
        }
    }

    private void addDzwl() {
        // The allowed range is 4 to 8 vertices inclusive: 3 taps get the minimum message, 9 get
        // the maximum, and 4 through 8 go on to the name check.
        if (polygonPoints.size() < 4) {
            showToast("最少需要4个点");
            return;
        }
        if (polygonPoints.size() > 8) {
            showToast("最多添加8个点");
            return;
        }
        if (dataBinding.etDzwlName.getText().toString().isEmpty()) {
            showToast("输入电子围栏名称");
            return;
        }
        List<DzwlUpdateBean.FencePointsBean> list = new ArrayList<>();
        for (LatLng latLng : polygonPoints) {
            // Longitude is passed before latitude here, and each point's third value is 0.
            list.add(new DzwlUpdateBean.FencePointsBean(latLng.longitude, latLng.latitude, 0));
        }
        DzwlUpdateBean dzwlUpdateBean = new DzwlUpdateBean(
                dataBinding.etDzwlName.getText().toString(),
                classInfo.getImei(),
                2,
                "",
                list
        );
        Gson gson = new Gson();
        String s = gson.toJson(dzwlUpdateBean);
        OkHttpUtils
                .post("https://203.0.113.10:5003/api/geo/add")
                .upJson(s)
                 .execute(new StringCallback() {
                     @Override
                     public void onSuccess(String s, Call call, Response response) {
                         ResultBean resultBean = gson.fromJson(s, ResultBean.class);
                         GeoFenceFragment.this.showToast(resultBean.getReturnData().getMessage());
                        // The request counts as done only when returnCode is 10002 and stateCode
                        // is 1. Any other reply still shows the server message, but the tapped
                        // points and markers stay.
                        if (resultBean.getReturnCode() == 10002 && resultBean.getReturnData().getStateCode() == 1){
                    // Clearing first and then searching again redraws only what the server now
                    // holds.
                    clearPolygonMarker();
                    //相当于刷新
                    searchDzwl();
                        }
                     }

                     @Override
                     public void onError(Call call, Response response, Exception e) {
                         super.onError(call, response, e);
                         GeoFenceFragment.this.showToast("请求失败");
                     }
                 });
    }

    /**
     * 搜索电子围栏
     */
    private void searchDzwl() {
        httpUtils.request(HttpApi.api().searchDzwl("https://203.0.113.10:5003/api/geo/info", classInfo.getImei()),
                null,
                results -> {
                    // On success the result is stored and its message shown. With stateCode 1 and
                    // an empty list it returns early, leaving the adapter's rows as they were;
                    // with stateCode 0 the list is emptied.
                    if (!results.isSuccess()) {
                        showToast("请求错误");
                    } else {
                        SearchDzwlBean data = results.getData();
                        searchDzwlBean = data;
                        showToast(data.getMessage());
                        if (data.getStateCode() == 1) {
                            if (data.getData().size() == 0) {
                                return;
                            }
                            for (SearchDzwlBean.DataBean dataBean : data.getData()) {
                                // Each reload resets the delete flags that the clear button set,
                                // and each fence is drawn from its own points.
                                dataBean.setDelete(false);
                                List<LatLng> list = new ArrayList<>();
                                for (SearchDzwlBean.DataBean.FencenPointsBean point : dataBean.getFencenPoints()) {
                                    list.add(new LatLng(point.getLat(), point.getLng()));
                                }
                                drawNew(list);
                            }
                            adapter.setNewData(data.getData());
                        } else if (data.getStateCode() == 0) {
                            adapter.setNewData(null);
                        }
                    }
                },
                throwable -> ToastUtils.show("请求失败")
        );
    }

    private void requestLocationData(boolean showProgress) {
        // Only a true flag shows the dialog; both callers in this class pass false.
        if (showProgress) httpUtils.showLoadingDialog();
        httpUtils.request(
                HttpApi.api().getLocation(
                        classInfo.getUser_id(),
                        Cache.loginResult.getUserId(),
                        Cache.userToken),
                null,
                result -> {
                    if (!result.isSuccess()) showToast(result.getMessage());
                    else {
                        List<LocationResult> data = result.getData();
                        // Only the first location in the reply is used; a null or empty list, or a
                        // null first entry, returns without a message.
                        if (data == null || data.isEmpty() || data.get(0) == null) return;
                        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(data.get(0).getLatitude(), data.get(0).getLongitude()),
                                200, GeocodeSearch.AMAP);
                        LatLng latLng = new LatLng(data.get(0).getLatitude(), data.get(0).getLongitude());
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(latLng);
                        markerOptions.title("孩子位置");
                        markerOptions.draggable(true);
                        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE));
                        markerOptions.setFlat(true);
                        // only the child's marker moves: the fences and the points being drawn stay
                        if (childMarker != null) {
                            // Moving the existing marker keeps the fences and the points being
                            // drawn untouched.
                            childMarker.setPosition(latLng);
                        } else {
                            childMarker = dataBinding.mapGeoFence.getMap().addMarker(markerOptions);
                        }
                        // changeLatLng recenters the view on the child without changing the zoom
                        // level.
                        CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(latLng);
                        dataBinding.mapGeoFence.getMap().moveCamera(cameraUpdate);
                    }
                },
                throwable -> ToastUtils.show("定位失败")
        );
    }

    private void deleteDzwl(String fenceId) {
        httpUtils.request(
                HttpApi.api().deleteDzwl("https://203.0.113.10:5003/api/geo/delete", fenceId),
                null,
                result -> {
                    if (!result.isSuccess()) showToast("删除失败");
                    else {
                        // Only stateCode 1 clears and reloads; any other state leaves the map and
                        // list as they were and shows no message.
                        if (result.getData().getStateCode() == 1){
                    clearPolygonMarker();
                    //相当于刷新
                    searchDzwl();
                        }
                    }
                },
                throwable -> {
                    Log.d("lllll", "requestLocationData: " + throwable.getMessage());
                    ToastUtils.show("请求错误");
                }
        );
    }
}
