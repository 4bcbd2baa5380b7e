/*
 * Shows shop categories as tabs. onCreate sets up the back and coupon buttons and calls getColumn,
 * which requests the child columns of a fixed parent id through finalOkGo. On success, initAdapter
 * builds one FoodFragment per column with a matching tab title, hands both lists to
 * TabFragmentAdapter and binds the TabLayout to the ViewPager. Any code other than 1 only shows
 * the server message.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.seltano.jkxr.R;
import com.seltano.jkxr.adapter.TabFragmentAdapter;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.ColumnBean;
import com.seltano.jkxr.databinding.ActivityShoppingMallBinding;
import com.seltano.jkxr.fragment.shopping.FoodFragment;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.TabLayoutUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//商铺
public class ShoppingMallActivity extends BaseActivity {
    ActivityShoppingMallBinding binding;
    TabFragmentAdapter tabFragmentAdapter;
        /**
         * Index i here pairs with index i in homes; initAdapter rebuilds both lists together.
         */
        private List<Fragment> fragments = new ArrayList<>();
    /**
     * This list is public and static, so the titles outlive the activity and any other code can
     * read them; initAdapter clears and refills it on each successful load.
     */
    public static final List<String> homes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_mall);
        setImmersiveStatusBar(true,getResources().getColor(R.color.theme_status));
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The row is hidden at start, so its listener only fires if other code makes it visible.
        binding.llCoupon.setVisibility(View.GONE);
        binding.llCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitys(mContext,CouponActivity.class,null);
            }
        });

        getColumn();
    }

    private void initAdapter(List<ColumnBean.ColumnData>data){
        fragments.clear();
        homes.clear();
        // Each column passes its id to FoodFragment.newInstance and its name to homes, so tab i
        // shows column i's name over its fragment.
        for (int i = 0; i < data.size(); i++) {
            fragments.add(FoodFragment.newInstance(data.get(i).getId()));
            homes.add(data.get(i).getName());
        }
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tabs does not recreate their fragments.
        binding.vpShop.setOffscreenPageLimit(3);
        tabFragmentAdapter = new TabFragmentAdapter(fragments, new ArrayList<>(homes), getSupportFragmentManager(), mContext);
        binding.vpShop.setAdapter(tabFragmentAdapter);
        // setupWithViewPager takes tab titles from the adapter, so it must follow setAdapter.
        binding.tabShop.setupWithViewPager(binding.vpShop);
        //更改默认tab的字体颜色
        binding.tabShop.setTabTextColors(getResources().getColor(R.color.tab_color_s), getResources().getColor(R.color.white));
        TabLayoutUtil.tabBoldText(mContext, binding.tabShop, getResources().getColor(R.color.tab_color_s));
    }

    private void getColumn(){
        HashMap<String, Object> map = new HashMap<>();
        //商铺栏目下固定的id
        map.put("parentColumnId", "580");
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.columnList, map);
        finalOkGo.request(okBase, new Callback<ColumnBean>() {
            @Override
            public void onSuccess(ColumnBean bean) {
                // Code 1 is the only success case; an empty list still builds an adapter, just
                // with no tabs.
                if (bean.getCode()==1){
                    initAdapter(bean.getList());
                }else {
                    FToast.show(mContext,bean.getMsg());
                }

            }
        }, false);
    }
}
