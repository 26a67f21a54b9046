/*
 * Shows where a child was last located on an AMap map view and names that place in an address
 * line. Each time the fragment resumes, and when the locate button is tapped, requestLocationData
 * asks the server for the locations of the user passed in through bundle(). When the first
 * returned point is usable, it is marked on the map and sent for reverse geocoding, and
 * onRegeocodeSearched writes the address text. When the server returns status "400" or reports
 * failure, startLocation centres the map on the device's own position instead. The map view's
 * lifecycle calls are forwarded from the matching fragment callbacks.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.os.Bundle;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.FragmentLocationTeacherBinding;
import com.zalvetro.homeschoolinteraction.http.HttpApi;
import com.zalvetro.homeschoolinteraction.http.result.LocationResult;
import com.zalvetro.homeschoolinteraction.utils.MapUtils;

import java.util.List;

public class TeacherLocationFragment extends BaseSimpleTitleHttpFragment<FragmentLocationTeacherBinding>
        implements GeocodeSearch.OnGeocodeSearchListener {
    private GeocodeSearch geocoderSearch;
    private String startTime;
    private String userId;
    private List<LocationResult> locationResultList;
    private boolean mFollowMove = true;
    public AMapLocationClient mLocationClient = null;
    private AMap mAMap;
    public AMapLocationClientOption mLocationOption = null;
    private boolean isFirstOnResume = true;
    private String endTime = null;
    private int timeFlag = 0;

    /**
     * The "user_id" key must match the one initExtraData reads back.
     */
    public static Bundle bundle(String userId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_id", userId);
        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        userId = mExtras.getString("user_id");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view needs the saved state forwarded here before getMap is called a few lines
        // below.
        dataBinding.mapView.onCreate(savedInstanceState);
        MapUtils.initMap(dataBinding.mapView);
        // The privacy flags are set before the GeocodeSearch is built, because its constructor can
        // throw AMapException.
        try {
            ServiceSettings.updatePrivacyShow(getContext(), true, true);
            ServiceSettings.updatePrivacyAgree(getContext(), true);
            geocoderSearch = new GeocodeSearch(getContext());
        } catch (AMapException e) {
            e.printStackTrace();
        }
        geocoderSearch.setOnGeocodeSearchListener(this);
        // The rotation lock and the zoom-in by 6 levels are applied only while no AMap is held
        // yet.
        if (mAMap == null) {
            mAMap = dataBinding.mapView.getMap();
            mAMap.getUiSettings().setRotateGesturesEnabled(false);
            mAMap.moveCamera(CameraUpdateFactory.zoomBy(6));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        dataBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        dataBinding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        dataBinding.mapView.onResume();
        // The loading dialog appears only on the first resume. Later resumes refresh the location
        // quietly.
        requestLocationData(isFirstOnResume);
        isFirstOnResume = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dataBinding.mapView.onDestroy();
        // This stops the device location client if startLocation ever created one.
        stopLocation();
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_location_teacher);
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("定位");
        // A tap always re-requests with the loading dialog, the same as the first resume.
        dataBinding.tvMapDingw.setOnClickListener(v -> requestLocationData(true));
    }

    /**
     * This is the fallback when the server has no usable location. Each call builds a new client
     * with getDefaultOption and centres the map at zoom 16 on a successful fix.
     */
    public void startLocation() throws Exception {
        ServiceSettings.updatePrivacyShow(getContext(), true, true);
        ServiceSettings.updatePrivacyAgree(getContext(), true);
        //初始化client
        mLocationClient = new AMapLocationClient(getContext());
        mLocationOption = getDefaultOption();
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位并设置定位监听
        mLocationClient.startLocation();
        mLocationClient.setLocationListener(aMapLocation -> {
            if (aMapLocation != null) {
                // An error code of 0 is the only case treated as a fix; any other code is shown
                // with its info text in a toast.
                if (aMapLocation.getErrorCode() == 0) {
                    LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    dataBinding.mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
                } else {
                    showToast("定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
                }
            }
        });
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // A new option object is built for every startLocation call. Among its settings it asks
        // for a single fix that includes the address.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间（30秒）
        mOption.setInterval(2000);//可选，设置定位间隔（2秒）
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言
        return mOption;
    }

    private void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    private void requestLocationData(boolean isShowLoading) {
        if (isShowLoading) {
            httpUtils.showLoadingDialog();
        }
        // The request sends the user id and the cached token. The result is handled in three
        // cases: a "400" status, any other failure, or success with a list.
        httpUtils.request(HttpApi.api().getLocationTeacher(userId, Cache.userToken), null, result -> {
            // For status "400", the server message is shown both as a toast and in the address
            // line before falling back to the device position.
            if (StringUtils.equals("400", result.getStatus())) {
                ToastUtils.showShort(result.getMessage());
                dataBinding.tvAddress.setText(result.getMessage());
                startLocation();
                return;
            }
            if (!result.isSuccess()) {
                startLocation();
            } else {
                locationResultList = result.getData();
                // Only the first entry of a non-empty list is used. An empty or null list, or a
                // null first entry, leaves the map and the address as they were.
                if (locationResultList != null && !locationResultList.isEmpty()) {
                    if (locationResultList.get(0) != null) {
                        // Clearing the map removes the previous marker, so repeated refreshes show
                        // one marker.
                        dataBinding.mapView.getMap().clear();
                        // The address is looked up within 200 metres of the point. The reply
                        // arrives later in onRegeocodeSearched while the marker is being placed.
                        RegeocodeQuery query = new RegeocodeQuery(
                                new LatLonPoint(locationResultList.get(0).getLatitude(), locationResultList.get(0).getLongitude()),
                                200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                        geocoderSearch.getFromLocationAsyn(query);
                        LatLng latLng = new LatLng(locationResultList.get(0).getLatitude(), locationResultList.get(0).getLongitude());
                        MarkerOptions markerOption = new MarkerOptions();
                        markerOption.position(latLng);
                        markerOption.title("孩子位置");
                        markerOption.draggable(true);
                        markerOption.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE));
                        markerOption.setFlat(true);
                        dataBinding.mapView.getMap().addMarker(markerOption);
                        // changeLatLng keeps the current zoom and only moves the centre to the
                        // child's point.
                        dataBinding.mapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                    }
                }
            }
        }, throwable -> {
            ToastUtils.showShort("定位失败" + throwable.getMessage());
        });
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        String addressName = "";
        // Only result code 1000 is treated as a found address. Every other code, like a result
        // without a formatted address, shows the no-data text.
        if (rCode == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                // The formatted address gets a "nearby" suffix appended, because the point can lie
                // up to the 200 m search radius from it.
                addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress() + "附近";
                dataBinding.tvAddress.setText(addressName);
            } else {
                dataBinding.tvAddress.setText("暂无数据");
                showToast("暂无数据");
            }
        } else {
            dataBinding.tvAddress.setText("暂无数据");
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }
}
