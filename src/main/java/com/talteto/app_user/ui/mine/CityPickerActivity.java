/*
 * Shows a city list read from the bundled city.json, indexed by a side letter bar, and saves the
 * tapped city as the user's current city on the server. onCreate wires the views, fills the list,
 * then requests fine location permission. When permission is granted, a single network-only
 * location runs, and its city name is handed to the adapter. Tapping a city posts the user id and
 * city name; on a zero result code the stored user row is updated and the screen closes. The user
 * row comes from the repository observer and must be loaded before a city is tapped.
 */
package com.talteto.app_user.ui.mine;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.talteto.app_user.R;
import com.talteto.app_user.adapter.CityListAdapter;
import com.talteto.app_user.bean.AreasBean;
import com.talteto.app_user.bean.City;
import com.talteto.app_user.bean.CityPickerBean;
import com.talteto.app_user.entity.UserData;
import com.talteto.app_user.entity.UserRepository;
import com.talteto.app_user.net.CallBackOption;
import com.talteto.app_user.net.HttpConfig;
import com.talteto.app_user.net.HttpData;
import com.talteto.app_user.utils.GsonUtil;
import com.talteto.app_user.utils.PinyinUtils;
import com.talteto.app_user.utils.ReadAssetsFileUtil;
import com.talteto.app_user.widget.SideLetterBar;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.tamsiree.rxkit.RxActivityTool;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CityPickerActivity extends FragmentActivity implements AMapLocationListener {

    private AMapLocationClient aMapLocationClient;
    private ListView mListView;
    private CityListAdapter mCityAdapter;
    private SideLetterBar mLetterBar;
    private AMapLocationClientOption aMapLocationClientOption;
    /**
     * First stored user row; its id is sent with the city update.
     */
    private UserData userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cp_activity_city_list);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ((TextView) findViewById(R.id.icon_title)).setText("当前城市");
        findViewById(R.id.icon_back).setOnClickListener(view -> CityPickerActivity.this.finish());
        // initView creates the adapter before initData fills it through getCityData, so swapping
        // these calls would leave getCityData with no adapter.
        initView();
        initData();
        initPermission();
        // Keeps the first row only; an empty list leaves userInfo unset.
        new UserRepository().getAllData().observe(this, list -> {
            if (list.size() > 0) {
                userInfo = list.get(0);
            }
        });
    }

    private void initPermission() {
        // Any exception thrown while building the location client or requesting permission is only
        // printed; the city list still works without a located city.
        try {
            //异步获取定位结果
            aMapLocationClient = new AMapLocationClient(this);
            //声明AMapLocationClientOption对象
            aMapLocationClientOption = new AMapLocationClientOption();
            //单次定位
            aMapLocationClientOption.setOnceLocation(true);
            //低功耗定位模式：不会使用GPS和其他传感器，只会使用网络定位（Wi-Fi和基站定位）；
            aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            aMapLocationClient.setLocationOption(aMapLocationClientOption);
            // The listener and options are set before the permission request, because
            // startLocation runs only in onGranted; on denial nothing happens.
            aMapLocationClient.setLocationListener(this);
            // 使用Rationale支持，用户拒绝一次权限，再次申请时先征求用户同意，再打开授权对话框
            AndPermission.with(this)
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .rationale((context, permissions, executor) -> {
                        // 此处可以选择自己显示提示框给用户，告诉用户为什么需要这个权限，
                        // 然后用户点击确定后调用executor.execute()，如果用户取消就调用executor.cancel()。
                        executor.execute();
                    })
                    .onGranted(permissions -> aMapLocationClient.startLocation())
                    .onDenied(permissions -> {
                    }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void initView() {
        mListView = findViewById(R.id.listview_all_city);
        TextView tvLetterOverlay = findViewById(R.id.tv_letter_overlay);
        mLetterBar = findViewById(R.id.side_letter_bar);
        mLetterBar.setOverlay(tvLetterOverlay);

        // A letter tap moves the list to the position the adapter reports for that letter.
        mLetterBar.setOnLetterChangedListener(letter -> {
            int position = mCityAdapter.getLetterPosition(letter);
            mListView.setSelection(position);
        });

        mCityAdapter = new CityListAdapter(this);
        mListView.setAdapter(mCityAdapter);

    }

    /**
     * 解析城市json
     *
     */
    public void getCityData() {

        String assetFile = ReadAssetsFileUtil.getJson(this, "city.json");
        CityPickerBean cityPickerBean = GsonUtil.getBean(assetFile, CityPickerBean.class);


        // Collecting into a set removes any entries equal under City's equals and hashCode.
        Set<City> set = new HashSet<>();

        for (AreasBean child : cityPickerBean.data.areas) {
            // Strips the full-width space from top-level area names before building pinyin; child
            // names are used as they are.
            String replace = child.name.replace("　", "");
            // Top-level areas and their children go into one flat set, and is_hot equal to 1 marks
            // a hot city.
            set.add(new City(child.id, replace, PinyinUtils.getPinYin(replace), child.is_hot == 1));
            for (AreasBean.ChildrenBeanX childrenBeans : child.children) {
                set.add(new City(childrenBeans.id, childrenBeans.name, PinyinUtils.getPinYin(childrenBeans.name), childrenBeans.is_hot == 1));
            }
        }
        // A HashSet has no defined order, so the copied list must be sorted before display.
        List<City> list = new ArrayList<>(set);
        Collections.sort(list, new Comparator<City>() {
            @Override
            public int compare(City city, City t1) {
                // Plain string comparison of pinyin, so cities group by initial letter; for
                // example "beijing" sorts before "chengdu", which is what the letter bar positions
                // rely on.
                return city.getPinyin().compareTo(t1.getPinyin());
            }
        });
        mCityAdapter.setData(list);

    }

    protected void initData() {
        getCityData();
        mCityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String name) {
                // Sends only the user id and the tapped city name.
                OkGo.<HttpData<UserData>>post(HttpConfig.UPDATE_USER_INFO)
                        .params("id", userInfo.getId())
                        .params("currentCity", name)
                        .execute(new CallBackOption<HttpData<UserData>>() {
                        }.unLoadBind(CityPickerActivity.this).execute(data -> {
                            // Only result code 0 writes the user row back and closes the screen;
                            // any other code leaves the screen open.
                            if (data.getCode() == 0) {
                                new UserRepository().update(userInfo);
                                RxActivityTool.finishActivity(CityPickerActivity.this);
                            }
                        }));

            }

            /**
             * 定位
             */
            @Override
            public void onLocateClick() {
                // Tapping the located entry only closes the screen; nothing is sent.
                RxActivityTool.finishActivity(CityPickerActivity.this);
            }
        });
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null result is ignored, and a nonzero error code is only logged.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //返回定位成功
                mCityAdapter.updateLocateState(888, amapLocation.getCity());
            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }
}
