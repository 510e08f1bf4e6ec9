/*
 * Shows one player's profile: a photo, two names, a vertical list of statistics and a three-column
 * grid of attributes. The DataContentModel from the intent supplies the sport flag, league, player
 * id and season for the presenter request. It also supplies the team and player names shown on
 * screen. The presenter answers through footballDetailSuccess, basketballDetailSuccess or failure.
 * Empty text in any field falls back to the placeholder through setText and getText.
 */
package com.galsalia.math.mvp.activity.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.math.R;
import com.galsalia.math.adapter.PlayerAttributeAdapter;
import com.galsalia.math.adapter.PlayerScoreAdapter;
import com.galsalia.math.entity.model.DataContentModel;
import com.galsalia.math.entity.model.PlayerScoreModel;
import com.galsalia.math.entity.result.BasketballPlayerDetailResult;
import com.galsalia.math.entity.result.PlayerAttribute;
import com.galsalia.math.entity.result.PlayerDetailResult;
import com.galsalia.math.mvp.activity.SimpleMvpActivity;
import com.galsalia.math.mvp.contract.team.PlayerInfoContract;
import com.galsalia.math.mvp.presenter.team.PlayerInfoPresenter;
import com.galsalia.math.utils.GlideUtil;

import java.util.ArrayList;

public class PlayerInfoActivity extends SimpleMvpActivity<PlayerInfoPresenter> implements PlayerInfoContract.View {
    /**
     * The model travels as a Parcelable under "dataContentModel", the key that initView reads
     * back.
     */
    public static void toThisActivity(Activity context, DataContentModel dataContentModel) {
        Intent intent = new Intent(context, PlayerInfoActivity.class);
        intent.putExtra("dataContentModel", dataContentModel);
        context.startActivity(intent);
    }

    private DataContentModel dataContentModel;

    /**
     * Package-private so that PlayerInfoActivity_ViewBinding can assign them, and null again after
     * its unbind.
     */
    ImageView ivLogo;
    TextView tvName;
    TextView tvNameEn;
    RecyclerView recyclerView;
    RecyclerView infoRecyclerView;
    private PlayerScoreAdapter playerScoreAdapter;
    private PlayerAttributeAdapter playerAttributeAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_player_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        dataContentModel = getIntent().getParcelableExtra("dataContentModel");
        // finish only schedules closing, so initAdapter below still runs.
        if (dataContentModel == null) {
            toast("出错了！");
            finish();
        }
        initAdapter();
    }

    /**
     * Both adapters start empty, and only the success callbacks fill them. They have to exist
     * before the presenter's result arrives.
     */
    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mAty));
        playerScoreAdapter = new PlayerScoreAdapter(mAty, new ArrayList<>(), R.layout.item_player_score);
        recyclerView.setAdapter(playerScoreAdapter);

        infoRecyclerView.setLayoutManager(new GridLayoutManager(mAty, 3));
        playerAttributeAdapter = new PlayerAttributeAdapter(mAty, new ArrayList<>(), R.layout.item_player_info);
        infoRecyclerView.setAdapter(playerAttributeAdapter);
    }

    @Override
    public PlayerInfoPresenter createPresenter() {
        return new PlayerInfoPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        // Sends the sport flag, league id, player id and season from the intent model in one
        // request.
        mPresenter.playerDetail(dataContentModel.isBasketball(), dataContentModel.getSclassId(), dataContentModel.getPlayerId(), dataContentModel.getMatchSeason());
    }

    @Override
    public void footballDetailSuccess(PlayerDetailResult result) {
        // A null result is handled like a failed request: failure shows the player name from the
        // intent and a fixed toast.
        if (result != null) {
            if (result.getPhoto() != null) {
                GlideUtil.loadLogo(mAty, result.getPhoto(), ivLogo);
            }
            setText(tvName, result.getNameJ());
            setText(tvNameEn, result.getNameE());

            // Rows appear in the list in the order they are added here. The statistic values are
            // passed as the getters return them, with no placeholder.
            playerScoreAdapter.add(new PlayerScoreModel("射门次数", result.getShots()));
            playerScoreAdapter.add(new PlayerScoreModel("总传球次数", result.getTotalPass()));
            playerScoreAdapter.add(new PlayerScoreModel("铲断次数", result.getTackles()));
            playerScoreAdapter.add(new PlayerScoreModel("拦截", result.getInterception()));
            playerScoreAdapter.add(new PlayerScoreModel("解围", result.getClearances()));
            playerScoreAdapter.add(new PlayerScoreModel("犯规", result.getFouls()));
            playerScoreAdapter.add(new PlayerScoreModel("被犯规", result.getWasFouled()));
            playerScoreAdapter.add(new PlayerScoreModel("失误", result.getTurnOver()));
            playerScoreAdapter.add(new PlayerScoreModel("进球", result.getGoal()));
            playerScoreAdapter.add(new PlayerScoreModel("助攻", result.getAssist()));

            // A suffix is appended to a value that is there, so a value of 70 becomes "70Kg". A
            // missing value (no text, or 0) shows the placeholder without the suffix.
            playerAttributeAdapter.add(new PlayerAttribute("市值", getText(TextUtils.isEmpty(result.getExpectedvalue()) ? null : result.getExpectedvalue() + "E")));
            playerAttributeAdapter.add(new PlayerAttribute("球队", getText(dataContentModel.getTeamName())));
            // Keeps the first ten characters, such as the yyyy-MM-dd part of a timestamp. A
            // shorter birthday is shown as it is, and a missing one as the placeholder.
            playerAttributeAdapter.add(new PlayerAttribute("生日", getText(getDay(result.getBirthday()))));
            playerAttributeAdapter.add(new PlayerAttribute("体重", getText(result.getWeight() == 0 ? null : result.getWeight() + "Kg")));
            playerAttributeAdapter.add(new PlayerAttribute("身高", getText(result.getTallness() == 0 ? null : result.getTallness() + "cm")));
            playerAttributeAdapter.add(new PlayerAttribute("国籍", getText(result.getCountry())));
            // Foot codes 0, 1 and 2 map to three labels. Any other number, such as -1, gives the
            // placeholder, which getText passes through unchanged.
            playerAttributeAdapter.add(new PlayerAttribute("惯用脚", getText(getHabit(result.getIdiomaticfeet()))));
        } else {
            failure("");
        }
    }

    @Override
    public void basketballDetailSuccess(BasketballPlayerDetailResult result) {
        if (result != null) {
            if (result.getPhoto() != null) {
                GlideUtil.loadLogo(mAty, result.getPhoto(), ivLogo);
            }
            setText(tvName, result.getNameJ());
            setText(tvNameEn, result.getNameE());

            // Basketball adds eight statistic rows and six attributes, with no market value,
            // country or preferred-foot rows.
            playerScoreAdapter.add(new PlayerScoreModel("投篮次数", result.getShoot()));
            playerScoreAdapter.add(new PlayerScoreModel("盖帽", result.getCover()));
            playerScoreAdapter.add(new PlayerScoreModel("篮板", result.getBackBord()));
            playerScoreAdapter.add(new PlayerScoreModel("抢断", result.getRob()));
            playerScoreAdapter.add(new PlayerScoreModel("犯规", result.getFoul()));
            playerScoreAdapter.add(new PlayerScoreModel("失误", result.getMisplay()));
            playerScoreAdapter.add(new PlayerScoreModel("得分", result.getScore()));
            playerScoreAdapter.add(new PlayerScoreModel("助攻", result.getHelpattack()));

            playerAttributeAdapter.add(new PlayerAttribute("球队", getText(dataContentModel.getTeamName())));
            playerAttributeAdapter.add(new PlayerAttribute("生日", getText(getDay(result.getBirthday()))));
            playerAttributeAdapter.add(new PlayerAttribute("体重", getText(result.getWeight() == 0 ? null : result.getWeight() + "Kg")));
            playerAttributeAdapter.add(new PlayerAttribute("身高", getText(result.getTallness() == 0 ? null : result.getTallness() + "cm")));
            playerAttributeAdapter.add(new PlayerAttribute("来自", getText(result.getComefrom())));
            playerAttributeAdapter.add(new PlayerAttribute("位置", getText(result.getPlace())));
        } else {
            failure("");
        }
    }

    /**
     * Runs for a request error and for a null result. It leaves the photo and both adapters
     * untouched and always shows its own toast rather than message.
     */
    @Override
    public void failure(String message) {
        setText(tvName, dataContentModel.getPlayerName());
        toast("暂无该球员数据！");
    }

    /**
     * Both helpers treat null and "" alike through TextUtils.isEmpty. setText writes to a view,
     * while getText returns the text for an adapter row.
     */
    private void setText(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setText("暂无数据");
        } else {
            textView.setText(text);
        }
    }

    private String getText(String text) {
        return TextUtils.isEmpty(text) ? "暂无数据" : text;
    }

    /**
     * The yyyy-MM-dd part of a timestamp; null or a shorter text comes back unchanged.
     */
    private String getDay(String time) {
        return time == null || time.length() < 10 ? time : time.substring(0, 10);
    }

    private String getHabit(int idiomaticFeet) {
        String habit;
        switch (idiomaticFeet) {
            case 0:
                habit = "左脚";
                break;
            case 1:
                habit = "右脚";
                break;
            case 2:
                habit = "双脚";
                break;
            default:
                habit = "暂无数据";
                break;
        }
        return habit;
    }
}
