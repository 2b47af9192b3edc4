/*
 * Hosts a three-page home screen: it sizes a top and a bottom background band from the screen
 * height, then fills a ViewPager with three fragments that each receive those two heights. Tab
 * clicks and page swipes both change the page, and the driftBottleWrap container is shown only on
 * page 0. initView must compute the band heights before it builds the adapter, because the
 * adapter's constructor passes them to the fragments. A photo-pick result is forwarded to whatever
 * listener setiTrendsPhoto registered.
 */
package com.zallero.tchui.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zallero.tchui.R;
import com.zallero.tchui.app.MiChatApplication;
import com.zallero.tchui.common.base.MichatBaseActivity;
import com.zallero.tchui.home.ui.fragment.DebugInfoFragment;
import com.zallero.tchui.home.ui.fragment.DebugMainFragment;
import com.zallero.tchui.home.ui.fragment.DebugMyFragment;
import com.zallero.tchui.utils.DimenUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends MichatBaseActivity{
    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.topBk)
    public View topBk;

    @BindView(R.id.bottomBk)
    public View bottomBk;
    private int topHigh;
    private int bottomHigh;
    /**
     * Share of the screen height given to the top band; the bottom band gets the rest (1 - 0.58,
     * about 0.42).
     */
    private static final double TOP_BK_RATIO= 0.58;

    /**
     * Filled by MainPagerAdapter's constructor with a DebugMainFragment, DebugInfoFragment and
     * DebugMyFragment in that order, then read by its getItem and getCount.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.driftBottleWrap)
    public ViewGroup driftBottleWrap;

    private MainPagerAdapter mainAdapter;
    /**
     * Receives picked photos from onActivityResult; it is set from outside through
     * setiTrendsPhoto.
     */
    private DebugMainFragment.ITrendsPhoto iTrendsPhoto;

    public void setiTrendsPhoto(DebugMainFragment.ITrendsPhoto iTrendsPhoto) {
        this.iTrendsPhoto = iTrendsPhoto;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only successful results are handled, and among them only request code 106, whose
        // selection is read with PictureSelector and passed to iTrendsPhoto.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 106:
                    List<LocalMedia> selectheadphoList = PictureSelector.obtainMultipleResult(intent);
                    iTrendsPhoto.trendsPhoto(selectheadphoList);
                break;
            }
        }
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        MiChatApplication.isLoginHomeActivity = true;
        setImmersive();

        // Must run before setViewPger, because the adapter constructor reads topHigh and
        // bottomHigh, which are still 0 until this sets them.
        calculateBkPos();

        setViewPger();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers against this activity's content view.
        ButterKnife.bind(this);
    }

    private void calculateBkPos() {
        // Both heights are truncated to int, so they can add up to a pixel less than the screen:
        // for 1920 px, the top is (int) 1113.6 = 1113 and the bottom is (int) 806.4 = 806, 1919 in
        // all.
        int screenHigh = DimenUtil.getScreenHeight(this);
        topHigh = (int) (screenHigh*TOP_BK_RATIO);
        bottomHigh = (int) (screenHigh*(1-TOP_BK_RATIO));

        // The casts require both band views to sit in a RelativeLayout, and setLayoutParams is
        // called again so the changed height takes effect.
        RelativeLayout.LayoutParams topLayout = (RelativeLayout.LayoutParams) topBk.getLayoutParams();
        topLayout.height = topHigh;
        topBk.setLayoutParams(topLayout);

        RelativeLayout.LayoutParams bottomLayout = (RelativeLayout.LayoutParams) bottomBk.getLayoutParams();
        bottomLayout.height = bottomHigh;
        bottomBk.setLayoutParams(bottomLayout);
    }

    private void setViewPger(){
        mainAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mainAdapter);
        // The adapter also listens for page changes, so swipes update driftBottleWrap the same way
        // the tab clicks do.
        viewPager.addOnPageChangeListener(mainAdapter);
    }

    @OnClick(R.id.main)
    public void main(){
        // Tab handlers set the visibility directly as well as switching the page, following the
        // rule in onPageSelected: page 0 shows driftBottleWrap, and the other pages hide it.
        driftBottleWrap.setVisibility(View.VISIBLE);
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.info)
    public void info(){
        driftBottleWrap.setVisibility(View.GONE);
        viewPager.setCurrentItem(1);
    }
    @OnClick(R.id.my)
    public void my(){

        driftBottleWrap.setVisibility(View.GONE);
        viewPager.setCurrentItem(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Serves the activity's fragments list as pages, toggles driftBottleWrap as the page listener,
     * and records the page the pager last made primary.
     */
    private class MainPagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {
        private FragmentManager fm;

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fm = fm;
            // Appends to the activity's shared list instead of a new one, so the page count is
            // whatever that list holds after construction.
            fragments.add(DebugMainFragment.newInstance(topHigh,bottomHigh));
            fragments.add(DebugInfoFragment.newInstance(topHigh,bottomHigh));
            fragments.add(DebugMyFragment.newInstance(topHigh,bottomHigh));
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if(position==0){
                driftBottleWrap.setVisibility(View.VISIBLE);
            }else {
                driftBottleWrap.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }


        public Fragment getCurrentFragment() {
            return mCurrentFragment;
        }

        /**
         * Holds the last object passed to setPrimaryItem and stays null until the pager first sets
         * a primary page.
         */
        private Fragment mCurrentFragment;
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Any exception from the superclass call is caught and dropped, so mCurrentFragment is
            // still updated afterwards.
            try {
                super.setPrimaryItem(container, position, object);
            } catch (Exception e) {
            }
            mCurrentFragment = (Fragment) object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back sends the whole task to the background instead of finishing.
                moveTaskToBack(false);
                return true;

            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
