/*
 * Shows a convenience-services page: a weather header filled from the device location, above a
 * list of service groups whose entries open a web page, a mini program or an installed-app check.
 * onCreate asks for location permission, builds the adapters and loads the service list. Once
 * permission is granted, getLocation starts the shared location service. Its callback fills the
 * city label and calls getWeather with the city name. The service list is loaded on create and
 * reloaded on pull-to-refresh, independently of the weather path. onStop detaches the location
 * listener and stops the service.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.application.NewApplication;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.ConvenienceBean;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.WeatherBean;
import com.seltano.jkxr.databinding.ActivityPeopleQueryBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.service.LocationService;
import com.seltano.jkxr.service.MyBDAbstractLocationListener;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FLog;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.UserUtil;
import com.seltano.jkxr.util.WXLaunchMiniUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 便民查询
 * 包括天气和便民服务入口
 */

public class PeopleQueryActivity extends BaseActivity {
    ActivityPeopleQueryBinding binding;
    /**
     * Backing list handed to the outer adapter at construction; after each successful load it is
     * replaced by the list the server returned.
     */
    private List<ConvenienceBean.ListBean> list = new ArrayList<>();
    private BaseQuickAdapter<ConvenienceBean.ListBean, BaseViewHolder> adapter;
    /**
     * Reassigned every time an outer row is bound, so it only refers to the grid adapter of the
     * row bound most recently.
     */
    private BaseQuickAdapter<NewBean, BaseViewHolder> typeAdapter;

    private LocationService locationService;
    private MyBDAbstractLocationListener locationListener;

    private TextView tv_city, tv_weather, tv_temperature, tv_aqi;
    private ImageView iv_weather;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_people_query);

        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("便民");

        // Location is only requested after the permission is granted. On denial a toast is shown
        // and the weather header keeps its layout defaults, while the service list still loads.
        AndPermission.with(mContext)
                .permission(Permission.Group.LOCATION)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        getLocation();
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        FToast.show(mContext, "请先同意定位权限，以便查看您当地的天气状况");
                    }
                }).start();

        initAdapter();
        // Must come after initAdapter, because its success callback calls adapter.setNewData and
        // stops the refresh indicator set up there.
        getConvenienceData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<ConvenienceBean.ListBean, BaseViewHolder>(R.layout.item_query, list) {

            @Override
            protected void convert(BaseViewHolder helper, ConvenienceBean.ListBean item) {
                helper.setText(R.id.tv_type, item.getName());
                RecyclerView rv_query = (RecyclerView) helper.getView(R.id.rv_query);
                // A fresh grid adapter is built for each bound row from that row's info list, so
                // each group shows only its own entries.
                typeAdapter = new BaseQuickAdapter<NewBean, BaseViewHolder>(R.layout.item_home_type, item.getInfoDtoList()) {

                    @Override
                    protected void convert(BaseViewHolder helper, NewBean item) {
                        helper.setText(R.id.tv_title, item.getTitle());
                        ImageView imageView = (ImageView) helper.getView(R.id.iv_icon);
                        if (!TextUtils.isEmpty(item.getSmallImage())) {
                            GlideUtil.intoDefault(mContext, item.getSmallImage(), imageView);
                        }
                        helper.setVisible(R.id.tv_title, true);
                        helper.setOnClickListener(R.id.ll_open, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Entries are routed by exact title match: one title triggers an
                                // installed-app check, one launches a mini program, and every
                                // other title opens a web page with the entry's url, title, image,
                                // id, p0 and sm4Type.
                                if ("水电缴费".equals(item.getTitle())) {
                                    UserUtil.checkIsInstall(mContext, "com.eg.android.AlipayGphone");
                                } else if ("停车".equals(item.getTitle())) {
                                    WXLaunchMiniUtil wxLaunchMiniUtil = new WXLaunchMiniUtil(mContext);
                                    wxLaunchMiniUtil.sendReq();
                                } else {
                                    UserUtil.startWeb(mContext, finalOkGo, item.getWebUrl(), item.getTitle(), item.getSmallImage(), item.getId() + "",
                                            item.getP0() + "",item.getSm4Type());
                                }
                            }
                        });
                    }
                };
                // Four columns per grid row; for example, six entries render as a row of four and
                // a row of two.
                rv_query.setLayoutManager(new GridLayoutManager(mContext, 4));
                rv_query.setAdapter(typeAdapter);
            }
        };
        binding.rvPeopleQuery.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvPeopleQuery.setAdapter(adapter);

        // The weather views live in a header inflated without a parent, so they scroll above the
        // service rows. The fields keep references for the weather and location callbacks.
        View headView = getLayoutInflater().inflate(R.layout.layout_head_weather, null);

        tv_city = headView.findViewById(R.id.tv_city);
        tv_weather = headView.findViewById(R.id.tv_weather);
        tv_temperature = headView.findViewById(R.id.tv_temperature);
        tv_aqi = headView.findViewById(R.id.tv_aqi);
        iv_weather = headView.findViewById(R.id.iv_weather);
        adapter.addHeaderView(headView);

        binding.srlQuery.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        // Pull-to-refresh reloads only the service list; weather is not requested again.
        binding.srlQuery.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getConvenienceData();
            }
        });
    }

    /**
     * 根据城市名查询当天天气
     */
    private void getWeather(String addressStr) {

        HashMap<String, Object> params = new HashMap<>();
        // The city name, with 市 removed by the location callback, is sent as the weaid query
        // value.
        params.put("weaid", addressStr);
        // 系统属性jkxr.weather可把天气查询指向别的主机（测试时为接口替身）
        OkBase okBase = OkBaseUtil.getOkBase("get", System.getProperty("jkxr.weather", "https://sapi.k780.com/") + "?app=weather.today&appkey=YOUR_APP_KEY&sign=YOUR_SIGN&format=json", params);
        finalOkGo.request(okBase, new Callback<WeatherBean>() {
            @Override
            public void onSuccess(WeatherBean data) {
                // Only a success value of "1" updates the header; any other value leaves the
                // previous text and icon in place.
                if ("1".equals(data.getSuccess())) {
                    tv_temperature.setText(data.getResult().getTemp_curr());
                    // The icon id is used as a drawable level, so the ImageView's level-list
                    // resource picks the matching picture.
                    iv_weather.setImageLevel(data.getResult().getWeather_iconid());
                    tv_weather.setText(data.getResult().getWeather() + "/" + data.getResult().getWind());
                    int aqi = data.getResult().getAqi();
                    // An aqi of 0 or below leaves the label unchanged. Otherwise the first bound
                    // it does not exceed picks the text; for example, 120 passes 50 and 100 and
                    // stops at 150, giving 轻度污染.
                    if(aqi > 0){
                        if(aqi <= 50){ tv_aqi.setText("空气质量：优"); }
                        else if(aqi <= 100){ tv_aqi.setText("空气质量：良"); }
                        else if(aqi <= 150){ tv_aqi.setText("空气质量：轻度污染"); }
                        else if(aqi <= 200){ tv_aqi.setText("空气质量：中度污染"); }
                        else if(aqi <= 300){ tv_aqi.setText("空气质量：重度污染"); }
                        else{ tv_aqi.setText("空气质量：严重污染"); }
                    }
                }
            }
        }, false);
    }

    public void getLocation() {

        // A new listener is registered on the application-wide location service each time this
        // runs.
        locationListener = new MyBDAbstractLocationListener();
        locationService = NewApplication.locationService;
        //注册监听
        locationService.registerListener(locationListener);
        locationListener.getLocationListener(new MyBDAbstractLocationListener.MyLocationListener() {
            @Override
            public void SuccessAddress(BDLocation location) {
                FLog.d(location.getCity() + "==============");
                tv_city.setText(location.getProvince() + "-" + location.getCity());
                // replaceAll drops every 市 in the city name; for example, 西安市 becomes 西安 before
                // the weather query.
                getWeather(location.getCity().replaceAll("市",""));
            }
        });

        // The option is set before start so the first fix already uses the default client
        // settings.
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
    }

    @Override
    public void onStop() {
        // Both fields stay null when permission was never granted, so the check skips
        // unregistering in that case.
        if (locationService != null && locationListener != null) {
            locationService.unregisterListener(locationListener);
            locationService.stop();
        }
        super.onStop();
    }

    /**
     * 获取页面数据
     */
    private void getConvenienceData() {
        HashMap<String, Object> params = new HashMap<>();
        // Fixed query values select which column's nodes the server returns.
        params.put("parentColumnId", 586);
        params.put("p0", 3);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.indexParentNodeInfo, params);
        finalOkGo.request(okBase, new Callback<ConvenienceBean>() {
            @Override
            public void onSuccess(ConvenienceBean data) {
                if (data.getCode() == 1) {
                    list.clear();
                    list = data.getList();
                    adapter.setNewData(list);
                }
                // Cleared on every success response, whatever the code, and in onFailed, so the
                // spinner never stays stuck after a reply.
                binding.srlQuery.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                binding.srlQuery.setRefreshing(false);
            }
        }, false);
    }
}
