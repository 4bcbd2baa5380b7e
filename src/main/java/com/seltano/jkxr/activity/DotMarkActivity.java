/*
 * Fetches every key project in one request and plots each one as a marker on a Baidu map. A bottom
 * sheet below the map shows the selected project's name, intro, address, tag and a horizontal
 * strip of images. The response from getDate drives setPoiResult, which adds the markers, records
 * marker-to-project pairs in mMarkerPoiInfo, collects mLatLngs and shows the first project.
 * Tapping a marker looks up its project and moves the highlight to it. Bottom-sheet state changes
 * and the map-loaded callback refit the camera to all points, using bottom padding equal to the
 * sheet's visible height.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.KeyProjectsBean;
import com.seltano.jkxr.databinding.ActivityDotMarkBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DotMarkActivity extends BaseActivity implements BaiduMap.OnMapLoadedCallback, View.OnClickListener,BaiduMap.OnMapClickListener, BaiduMap.OnMarkerClickListener{
    private ActivityDotMarkBinding binding;
    /**
     * Maps each added marker to its project. showPoiMarker fills it, and marker taps search it.
     */
    private HashMap<Marker, KeyProjectsBean.KeyProject> mMarkerPoiInfo = new HashMap<Marker, KeyProjectsBean.KeyProject>();
    /**
     * The marker currently drawn at 1.5x scale, kept so the next selection can shrink it back to
     * 1x.
     */
    private Marker mPreSelectMarker = null;
    private BaiduMap mBaiduMap;
    private BitmapDescriptor mBitmap;
    private List<KeyProjectsBean.KeyProject> projectList;
    /**
     * Coordinates of every plotted project. It stays null until a response with at least one
     * project arrives, so each camera-fit caller checks it first.
     */
    private ArrayList<LatLng> mLatLngs;
    private BottomSheetBehavior mBehavior;
    private BaseQuickAdapter<String,BaseViewHolder> adapter;
    private List<String> imgList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dot_mark);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        initClick();
        getDate();
    }

    private void initClick(){
        binding.llTitle.tvTitle.setText("重点项目");
        mBitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
        binding.llTitle.llBack.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);

        mBaiduMap = binding.mapView.getMap();
        mBaiduMap.setOnMapLoadedCallback(this);
        mBehavior = BottomSheetBehavior.from(binding.bottomSheet);

        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        // The sheet can change state before any data has arrived, and with no
                        // points there is nothing to fit.
                        if (mLatLngs == null) {
                            return;
                        }
                        // When collapsed, the peek height is used as the bottom margin so the
                        // markers stay above the visible strip of the sheet.
                        setBoundLs(mLatLngs, mBehavior.getPeekHeight());
                        binding.imageView.setImageResource(R.mipmap.showout);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        if (mLatLngs == null) {
                            return;
                        }
                        // When expanded, the full sheet height is used instead, which pushes the
                        // fitted area further up the screen.
                        setBoundLs(mLatLngs, binding.bottomSheet.getHeight());
                        binding.imageView.setImageResource(R.mipmap.showin);
                        break;
                    default:
                        break;
                }
            }
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
        mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // Posted so it runs after layout, when the toggle image's drawable bounds are known. That
        // height becomes both the peek height and the map's bottom padding, so the collapsed sheet
        // shows just the height of the toggle image.
        binding.imageView.post(new Runnable() {
            @Override
            public void run() {
                int height = binding.imageView.getDrawable().getBounds().height();
                mBehavior.setPeekHeight(height);
                mBaiduMap.setViewPadding(0, 0, 0, height);
            }
        });
    }

    /**
     * Moves the camera to a box that holds every point, with 120-pixel margins on the left, top
     * and right and the given height as the bottom margin. It then sets the same bottom padding on
     * the map view, so fitting and padding always agree.
     */
    private void setBoundLs(ArrayList<LatLng> latLngs, int height) {

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(latLngs);

        LatLngBounds build = builder.build();
        MapStatusUpdate mapstatusupdate = MapStatusUpdateFactory.newLatLngBounds(build, 120, 120, 120,height);

        mBaiduMap.setMapStatus(mapstatusupdate);
        mBaiduMap.setViewPadding(0, 0, 0, height);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A tap on empty map only closes the keyboard; it does not clear the selection.
        hideKeyBoard(this);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        if (marker == null) {
            return false;
        }
        if (mMarkerPoiInfo == null || mMarkerPoiInfo.size() <= 0) {
            return false;
        }
        KeyProjectsBean.KeyProject poiInfo = null;
        Iterator<Map.Entry<Marker, KeyProjectsBean.KeyProject>> iterator = mMarkerPoiInfo.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Marker, KeyProjectsBean.KeyProject> next = iterator.next();
            Marker temp = next.getKey();
            if (temp != null && temp.getId() == marker.getId()) {
                poiInfo = next.getValue();
                break;
            }
        }
        if (poiInfo == null) {
            return false;
        }
        InfoWindow infoWindow = getPoiInfoWindow(poiInfo);
        mBaiduMap.showInfoWindow(infoWindow);
        showPoiInfoLayout(poiInfo);
        // The previous selection is shrunk first. If the same marker is tapped again it is reset
        // and then enlarged, so it ends up highlighted.
        if (mPreSelectMarker != null) {
            mPreSelectMarker.setScale(1f);
        }

        marker.setScale(1.5f);
        mPreSelectMarker = marker;
        return true;
    }


    /**
     * Fills the sheet from one project. Each optional text view is hidden when its value is null
     * or empty, instead of keeping the previous project's text.
     */
    private void showPoiInfoLayout(KeyProjectsBean.KeyProject poiInfo) {
        binding.tvName.setText(poiInfo.getName());
        if (TextUtils.isEmpty(poiInfo.getIntro())) {
            binding.tvIntro.setVisibility(View.GONE);
        } else {
            binding.tvIntro.setVisibility(View.VISIBLE);
            binding.tvIntro.setText(poiInfo.getIntro());
            // Lets a long intro scroll inside its own TextView.
            binding.tvIntro.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        if (TextUtils.isEmpty(poiInfo.getAddress())) {
            binding.tvAddress.setVisibility(View.GONE);
        } else {
            binding.tvAddress.setVisibility(View.VISIBLE);
            binding.tvAddress.setText(poiInfo.getAddress());
        }
        if (TextUtils.isEmpty(poiInfo.getTag())) {
            binding.tvTag.setVisibility(View.GONE);
        } else {
            binding.tvTag.setVisibility(View.VISIBLE);
            binding.tvTag.setText(poiInfo.getTag());
        }
        imgList = poiInfo.getImages();

        // A null or empty image list hides the strip, so images from the previous project do not
        // linger.
        if (imgList!=null&&imgList.size()>0){
            binding.listItem.setVisibility(View.VISIBLE);

            // A fresh adapter is built for every project shown, bound to that project's image
            // list.
            adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img,imgList) {
                @Override
                protected void convert(BaseViewHolder helper, String imageUrl) {
                    ImageView iv = helper.getView(R.id.iv_icon);
                    GlideUtil.intoDefault(mContext,imageUrl, iv,helper.getAdapterPosition()+"");
                }
            };
            binding.listItem.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
            binding.listItem.setAdapter(adapter);
            binding.listItem.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // When the strip cannot scroll further up, the parent is allowed to intercept
                    // the gesture; otherwise the strip keeps it. Returning false still lets the
                    // RecyclerView handle the touch itself.
                    if (!binding.listItem.canScrollVertically(-1)) {
                        binding.listItem.requestDisallowInterceptTouchEvent(false);
                    } else {
                        binding.listItem.requestDisallowInterceptTouchEvent(true);
                    }
                    return false;
                }
            });
        }else {
            binding.listItem.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for page 1 with a page size of Integer.MAX_VALUE, so the whole project list arrives in
     * one response and no paging follows.
     */
    private void getDate(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNoNum",1);
        params.put("pageSizeNum",Integer.MAX_VALUE);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.KeyProjects, params);
        finalOkGo.request(okBase, new Callback<KeyProjectsBean>() {
            @Override
            public void onSuccess(KeyProjectsBean bean) {
                if(bean.getCode() == 1) {

                    projectList =bean.getList();
                    // A missing or empty list leaves the map without markers, with mLatLngs null
                    // and no listeners attached.
                    if (projectList!=null&&projectList.size()>0) {
                        setPoiResult();
                    }
                }else {
                    FToast.show(mContext,bean.getMsg());
                }
            }

        },false);

    }

    /**
     * The index counts only non-null projects, so index 0 is the first real project. That project
     * gets the enlarged marker, the info window and the sheet contents.
     */
    private void setPoiResult() {
        int index = 0;
        Iterator<KeyProjectsBean.KeyProject> iterator = projectList.iterator();
        mLatLngs = new ArrayList<>();
        while (iterator.hasNext()) {
            KeyProjectsBean.KeyProject poiInfo = iterator.next();
            if (poiInfo == null) {
                continue;
            }
            locatePoiInfo(poiInfo, index);
            mLatLngs.add(new LatLng(poiInfo.getLatitude(), poiInfo.getLongitude()));
            if (index == 0) {
                showPoiInfoLayout(poiInfo);
            }
            index++;
        }

        // The map is centred on the first point, then the tap listeners are attached, and finally
        // the view is fitted to all points using the sheet's current visible height.
        MapStatusUpdate mapstatusupdate = MapStatusUpdateFactory.newLatLng(mLatLngs.get(0));
        mBaiduMap.setMapStatus(mapstatusupdate);

        mBaiduMap.setOnMapClickListener(this);
        mBaiduMap.setOnMarkerClickListener(this);
        setBoundLs(mLatLngs, mBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                ? binding.bottomSheet.getHeight() : mBehavior.getPeekHeight());

    }


    private void locatePoiInfo(KeyProjectsBean.KeyProject poiInfo, int index) {
        if (poiInfo == null) {
            return;
        }
        showPoiMarker(poiInfo, index);
    }

    /**
     * The first project's marker is created at 1.5x scale with its info window attached and
     * becomes mPreSelectMarker, giving the same state a tap on it would. Only overlays the map
     * actually returns are recorded, so a marker that was never added is never looked up.
     */
    private void showPoiMarker(KeyProjectsBean.KeyProject poiInfo, int index) {
        if (poiInfo == null) {
            return;
        }
        MarkerOptions markerOptions = new MarkerOptions().
                position(new LatLng(poiInfo.getLatitude(), poiInfo.getLongitude()))
                .icon(mBitmap);
        if (index == 0) {
            InfoWindow infoWindow = getPoiInfoWindow(poiInfo);
            markerOptions.scaleX(1.5f).scaleY(1.5f).infoWindow(infoWindow);
        }
        Overlay overlay = mBaiduMap.addOverlay(markerOptions);
        if (overlay != null) {
            Marker mark = (Marker) overlay;
            mMarkerPoiInfo.put(mark, poiInfo);
            if (index == 0) {
                mPreSelectMarker = mark;
            }
        }
    }

    /**
     * Builds a padded text bubble with the project name, anchored at the project's coordinates
     * with a y offset of -150. Taps and the first marker both use it.
     */
    private InfoWindow getPoiInfoWindow(KeyProjectsBean.KeyProject poiInfo) {
        TextView textView = new TextView(this);
        textView.setText(poiInfo.getName());
        textView.setPadding(10, 5, 10, 5);
        textView.setBackground(getResources().getDrawable(R.drawable.bg_info));
        return new InfoWindow(
                textView, new LatLng(poiInfo.getLatitude(), poiInfo.getLongitude()), -150);
    }
    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();        //在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        // The marker icon shared by every marker is released after the map view is destroyed.
        mBitmap.recycle();
    }

    @Override
    public void onMapLoaded() {
        // If the data arrived before the map finished loading, the fit is done again now using the
        // collapsed peek height.
        if (null != mLatLngs && null != mBehavior) {
            setBoundLs(mLatLngs, mBehavior.getPeekHeight());
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.image_view:
                // The toggle image only switches between collapsed and expanded; in any other
                // state, such as dragging or settling, the tap does nothing.
                if (mBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else if (mBehavior.getState()
                        == BottomSheetBehavior.STATE_EXPANDED) {
                    mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
        }
    }

    @Override
    public void onMapPoiClick(MapPoi poi) {

    }
}
