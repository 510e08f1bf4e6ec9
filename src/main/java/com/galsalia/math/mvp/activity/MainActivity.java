/*
 * Hosts the bottom-tab screen, where four fragments share the fl_container frame and
 * setIndexSelected hides the existing ones, then adds or reshows the chosen one in a single
 * transaction. initView restores fragments by tag after recreation, selects tab 0 and registers
 * the push alias. The tab indicator and switchFragment both route through setIndexSelected.
 * OpenInstall wake-up data is read from the launch intent and from later new intents, and back
 * must be pressed twice within two seconds to finish.
 */
package com.galsalia.math.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.galsalia.math.R;
import com.galsalia.math.app.App;
import com.galsalia.math.common.mvp.view.act.BaseActivity;
import com.galsalia.math.mvp.fragment.main.DataFragment;
import com.galsalia.math.mvp.fragment.main.HomeFragment;
import com.galsalia.math.mvp.fragment.main.MeFragment;
import com.galsalia.math.mvp.fragment.main.ShareFragment;
import com.galsalia.math.utils.qq.QQUtil;
import com.yinglan.alphatabs.AlphaTabView;
import com.yinglan.alphatabs.AlphaTabsIndicator;
import com.yinglan.alphatabs.OnTabChangedListner;

import io.reactivex.disposables.CompositeDisposable;

public class MainActivity extends BaseActivity {

    /**
     * These three views are assigned by MainActivity_ViewBinding and set back to null by its
     * unbind.
     */
    FrameLayout flContainer;
    AlphaTabView atvMineTab;
    AlphaTabsIndicator tabBottomNav;

    /**
     * A null fragment field means that tab has not been added yet, and setIndexSelected then
     * creates it.
     */
    private HomeFragment homeFragment;
    private DataFragment dataFragment;
    private MeFragment meFragment;
    private ShareFragment shareFragment;


    private int fragment_index = 0;//底部索引, 默认首页
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 puts the first press
     * outside the two-second window.
     */
    private long mPressedTime = 0;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // After recreation the fragment manager already holds the old fragments, so they are found
        // again by the tags used in setIndexSelected. Otherwise the null fields would cause a
        // second copy of each tab to be added.
        if (savedInstanceState != null) {
            FragmentManager manager = getSupportFragmentManager();
            homeFragment = (HomeFragment) manager.findFragmentByTag("homeFragment");
            dataFragment = (DataFragment) manager.findFragmentByTag("dataFragment");
            shareFragment = (ShareFragment) manager.findFragmentByTag("shareFragment");
            meFragment = (MeFragment) manager.findFragmentByTag("meFragment");
        }
        // Always opens tab 0, even if another tab was showing before recreation.
        setIndexSelected(0);
        setAlias();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ share results come back to this activity; the Share tab holds their listener.
        QQUtil.shareResult(requestCode, resultCode, data, shareFragment == null ? null : shareFragment.qqListener);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Covers wake-ups delivered to an instance that is already running, which the getIntent
        // call in onCreate would not see.
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wakeUpAdapter = null;
    }

    /**
     * 唤醒参数
     */
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {

        @Override
        public void onWakeUp(AppData appData) {
            String channelCode = appData.getChannel();
            String bindData = appData.getData();
            Log.d("OpenInstall", "getWakeUp : wakeupData = " + appData.toString());
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean customizeStatusBar() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();

        tabBottomNav.setOnTabChangedListner(new OnTabChangedListner() {
            @Override
            public void onTabSelected(int index) {
                setIndexSelected(index);
            }
        });
    }

    /**
     * The first call with 2 creates a ShareFragment tagged "shareFragment", and a later call with
     * 2 shows that instance and calls its initData again. Home and Data are only reshown, while
     * Share and Me reload on each return. An index outside 0 to 3 matches no case, so the
     * transaction only hides fragments and leaves the container blank.
     */
    private void setIndexSelected(int index) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A fragment created below is added after these hides, so only the chosen one stays
        // visible.
        hideFragmentAll(fragmentTransaction);

        switch (index) {
            case 0://首页
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance();
                    fragmentTransaction.add(R.id.fl_container, homeFragment, "homeFragment");
                } else {
                    fragmentTransaction.show(homeFragment);
                }
                break;
            case 1://数据
                if (dataFragment == null) {
                    dataFragment = DataFragment.newInstance();
                    fragmentTransaction.add(R.id.fl_container, dataFragment, "dataFragment");
                } else {
                    fragmentTransaction.show(dataFragment);
                }
                break;
            case 2://分享
                if (shareFragment == null) {
                    shareFragment = ShareFragment.newInstance();
                    fragmentTransaction.add(R.id.fl_container, shareFragment, "shareFragment");
                } else {
                    fragmentTransaction.show(shareFragment);
                    shareFragment.initData();
                }
                break;
            case 3://我的
                if (meFragment == null) {
                    meFragment = MeFragment.newInstance();
                    fragmentTransaction.add(R.id.fl_container, meFragment, "meFragment");
                } else {
                    fragmentTransaction.show(meFragment);
                    meFragment.initData();
                }
                break;
        }
        // This is a plain commit, so calling it after the activity's state has been saved throws
        // IllegalStateException.
        fragmentTransaction.commit();
    }

    private void hideFragmentAll(FragmentTransaction fragmentTransaction) {
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (dataFragment != null) {
            fragmentTransaction.hide(dataFragment);
        }
        if (shareFragment != null) {
            fragmentTransaction.hide(shareFragment);
        }
        if (meFragment != null) {
            fragmentTransaction.hide(meFragment);
        }
    }

    @Override
    public void onBackPressed() {
        long mNowTime = System.currentTimeMillis();
        // Exit needs two presses within 2000 ms. With mPressedTime at 10000, a press at 11500
        // gives 1500 and finishes, while one at 12500 gives 2500, shows the toast again and
        // restarts the window. A gap of exactly 2000 finishes.
        if (mNowTime - mPressedTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mPressedTime = mNowTime;
        } else {
            finish();
        }
    }

    public void switchFragment(int index) {
        // Only the upper bound is checked, so a negative index reaches setIndexSelected and leaves
        // every tab hidden.
        if (index < 4) {
            setIndexSelected(index);
        }
    }

    /**
     * 别名,用于极光推送
     */
    private void setAlias() {
        // The id is turned into its decimal text, so 42 becomes "42". The 1 passed below is the
        // sequence number of the alias request. The id is 0 while no user is logged in, and then
        // no alias is set.
        String alias = "" + App.getInstance().getUserConfig().getId();
        if (App.getInstance().getUserConfig().getId() != 0) {
            JPushInterface.setAlias(getApplicationContext(), 1, alias);
        }
    }

}
