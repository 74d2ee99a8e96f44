/*
 * Shows the bag page: a toolbar, optional ads, and a ViewPager of fragments with matching tabs.
 * initLayout starts three independent requests. The tower-record query decides whether a fourth
 * tab is added and then builds the pager. The overdue query decides whether the right title entry
 * is shown, and a JSON fetch stores a name and icon for the current platform in SpFragment. The
 * pager stays empty until the tower-record callback returns, whether it succeeds or fails.
 */
package com.pritania.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.silas.toast.ToastUtil;
import com.pritania.BaseActivity;
import com.pritania.BaseFragment;
import com.pritania.R;
import com.pritania.adapter.BagTypePagerAdapter;
import com.pritania.advertisement.AdManage;
import com.pritania.cache.fragment.SpFragment;
import com.pritania.config.ConfigManager;
import com.pritania.entity.HasOldTowerRecordBean;
import com.pritania.entity.OutTimeFragmentBean;
import com.pritania.fragment.CompoundedFragment;
import com.pritania.fragment.PropertyFragment;
import com.pritania.http.MyHttpUtil;
import com.pritania.listener.OnFastClickListener;
import com.pritania.model.FragmentModel;
import com.pritania.model.RankingOldModel;
import com.pritania.plugs.CommonCallBack;
import com.sw.basiclib.advertisement.config.AdConfig;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 我的背包
 */
public class MyBagActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title_name)
    TextView mTvTitleName;
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.fl_ad)
    FrameLayout mFlAd;
    @BindView(R.id.cl_right)
    ConstraintLayout clRight;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.vpPic)
    ViewPager vpPic;

    /**
     * Tab titles, index-aligned with baseFragments so that each title labels the fragment at the
     * same position.
     */
    private List<String> list = new ArrayList<>();
    private List<BaseFragment> baseFragments = new ArrayList<>();

    private BagTypePagerAdapter typePagerAdapter;

    @BindView(R.id.iv_title_right_red_point)
    ImageView ivSymbol;

    @Override
    protected void initLayout() {
        mToolbar.setNavigationOnClickListener(v -> finish());
        mTvTitleName.setText("背包");
        // Opens the expired-fragment list; the entry only becomes visible when getFragmentList
        // finds expired items.
        clRight.setOnClickListener(new OnFastClickListener() {
            @Override
            public void onViewClick(View v) {
                toLinkPageNormal(OverdueFragmentActivity.class);
            }
        });
        //查询是否有过无限塔记录
        hasOldTowerRecord();
        queryAppFragmentIcon();

        // Banner and interstitial ads are requested only when the ad config flag is on.
        if (AdConfig.OPEN_AD) {
            //banner
            AdManage.getInstance().showBannerAd(this, mFlAd, AdManage.BANNER_SMALL_HEIGHT, null);
            AdManage.getInstance().showInsertAd(this, null);
        }
        getFragmentList();
    }

    /**
     * Each title in list must line up with the fragment at the same index. The first three pages
     * are PropertyFragment with arguments "0", "1" and "2"; the loop ends before the optional
     * fourth title is added. Each call appends, so it runs once per record query.
     */
    private void initTab(Boolean hasOldTowerRecord) {
        list.add("全部");
        list.add("碎片");
        list.add("道具");
        for (int i = 0; i < list.size(); i++) {
            baseFragments.add(PropertyFragment.newInstance(String.valueOf(i)));
        }
        if (hasOldTowerRecord) {
            baseFragments.add(new CompoundedFragment());
            list.add("合成");
        }

        typePagerAdapter = new BagTypePagerAdapter(
                getSupportFragmentManager(),
                list,
                baseFragments);
        // 设置viewpager的适配器
        vpPic.setAdapter(typePagerAdapter);
        // 把TabLayout和viewPager关联起来
        mTabLayout.setupWithViewPager(vpPic);
        // With three or four pages, a limit of 3 keeps every page alive, so switching tabs does
        // not recreate fragments; for example, on page 0 of four, pages 1 to 3 are all within the
        // limit.
        vpPic.setOffscreenPageLimit(3);
        vpPic.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 检查是否有过期的碎片
     */
    private void getFragmentList() {
        FragmentModel.getInstance().getOverdueFragmentRecord(this, new CommonCallBack<OutTimeFragmentBean>() {
            @Override
            public void onCallBack(OutTimeFragmentBean bean) {
                // A null bean leaves the entry in its layout state; a non-empty list shows it with
                // the expired label and icon, and an empty list hides it.
                if (bean != null) {
                    if (bean.getList().size() > 0) {
                        clRight.setVisibility(View.VISIBLE);
                        mTvTitleRight.setText("已过期");
                        ivSymbol.setImageResource(R.mipmap.ic_out_time);
                        mTvTitleRight.setVisibility(View.VISIBLE);
                    } else {
                        clRight.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError() {
                // A network error only shows a toast, and the entry keeps its layout visibility.
                ToastUtil.show("阿哦，网络丢失了~");
            }
        });

    }


    private void hasOldTowerRecord() {
        RankingOldModel.getInstance().hasOldTowerRecord(new CommonCallBack<HasOldTowerRecordBean>() {
            @Override
            public void onCallBack(HasOldTowerRecordBean bean) {
                initTab(bean.isHasOldTowerRecord());
            }

            @Override
            public void onError() {
                // Falling back to false still builds the three base tabs.
                initTab(false);
            }
        });
    }
    private void queryAppFragmentIcon() {
        String url =  "http://www.app-server.example/static/json/pack.json";
        // Request errors are ignored, leaving SpFragment unchanged.
        MyHttpUtil.get(url).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                if (TextUtils.isEmpty(response)){
                    return;
                }
                Gson gson = new Gson();
                // Gson turns nested JSON objects into maps, which is why the platform entry can be
                // cast to Map; the top level is keyed by the platform id from ConfigManager.
                Map<String,Object> map = gson.fromJson(response,Map.class);
                Map<String,Object> appMap = (Map<String, Object>) map.get(ConfigManager.getInstance().getPLATFORM_ID());
                // Returns without storing anything when this platform has no entry.
                if (appMap == null) return;
                // The entry's name and icon fields are read as strings and stored.
                SpFragment.addName((String) appMap.get("name"));
                SpFragment.addImg((String) appMap.get("icon"));
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_bag;
    }

}
