/*
 * Shows a team's details and its roster as a three-column grid. The intent's DataContentModel
 * supplies the sport flag, league, team id and season for the presenter request. teamDetailSuccess
 * fills the header texts and hands the returned players to the adapter. Tapping a player writes
 * that player's id and name into the same model and opens PlayerInfoActivity with it.
 */
package com.galsalia.math.mvp.activity.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.math.R;
import com.galsalia.math.adapter.TeamPlayerAdapter;
import com.galsalia.math.entity.model.DataContentModel;
import com.galsalia.math.entity.result.TeamDetailResult;
import com.galsalia.math.mvp.activity.SimpleMvpActivity;
import com.galsalia.math.mvp.contract.team.TeamInfoContract;
import com.galsalia.math.mvp.presenter.team.TeamInfoPresenter;
import com.galsalia.math.utils.GlideUtil;

import java.util.ArrayList;

public class TeamInfoActivity extends SimpleMvpActivity<TeamInfoPresenter> implements TeamInfoContract.View {
    public static void toThisActivity(Activity context, DataContentModel dataContentModel) {
        Intent intent = new Intent(context, TeamInfoActivity.class);
        intent.putExtra("dataContentModel", dataContentModel);
        context.startActivity(intent);
    }

    private DataContentModel dataContentModel;

    ImageView ivLogo;
    TextView tvName;
    TextView tvNameEn;
    RecyclerView recyclerView;
    TextView tvMarketValue;
    TextView tvStadium;
    TextView tvCoach;

    private TeamPlayerAdapter teamPlayerAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_team_info;
    }

    @Override
    public TeamInfoPresenter createPresenter() {
        return new TeamInfoPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        dataContentModel = getIntent().getParcelableExtra("dataContentModel");
        if (dataContentModel == null) {
            toast("出错了！");
            finish();
        }
        initAdapter();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new GridLayoutManager(mAty, 3));
        teamPlayerAdapter = new TeamPlayerAdapter(mAty, new ArrayList<>(), R.layout.item_team_player);
        recyclerView.setAdapter(teamPlayerAdapter);
        // The item arrives untyped and is cast to PlayersBean, so the adapter must hold only
        // players. The model is changed in place. PlayerInfoActivity gets the player id and name
        // set here, together with the team name and season already in the model.
        teamPlayerAdapter.setOnItemClickListener((itemView, item, position) -> {
            TeamDetailResult.PlayersBean player = (TeamDetailResult.PlayersBean) item;
            dataContentModel.setPlayerId(player.getPlayerId());
            dataContentModel.setPlayerName(player.getPlayerName());
            PlayerInfoActivity.toThisActivity(mAty, dataContentModel);
        });
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.teamDetail(dataContentModel.isBasketball(), dataContentModel.getSclassId(), dataContentModel.getTeamId(), dataContentModel.getMatchSeason());
    }

    /**
     * Shows only a toast, and the views keep whatever they showed before.
     */
    @Override
    public void failure(String message) {
        toast(message);
    }

    @Override
    public void teamDetailSuccess(TeamDetailResult result) {
        if (result.getFlag() != null) {
            GlideUtil.loadLogo(mAty, result.getFlag(), ivLogo);
        }
        // Texts are set as returned, with no placeholder for empty values. Only the market value
        // is fixed to the placeholder.
        tvName.setText(result.getNameJ());
        tvNameEn.setText(result.getNameE());
        tvMarketValue.setText("暂无数据");
        tvStadium.setText(result.getGymnasium());
        tvCoach.setText(result.getDrillmaster());
        teamPlayerAdapter.setData(result.getPlayers());
    }
}
