/*
 * Shows one side's formation as a pitch diagram. The constructor picks the side's formation string
 * and calls initView, which inflates the matching layout into this view. ButterKnife then binds
 * the eleven position views, and the side's players are poured into them in order.
 * footballLineupResult, type and isHome must all be set before initView runs, because it reads all
 * three. For the away side, this view and every position view are turned 180 degrees. The away
 * formation therefore appears mirrored from the home one, while each player badge ends up upright
 * again.
 */
package com.galsalia.math.widget.football;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galsalia.math.R;
import com.galsalia.math.entity.result.FootballLineupResult;
import com.galsalia.math.entity.result.LiveLineupBean;
import com.galsalia.math.widget.FootballAthletePositionView;

import java.util.ArrayList;
import java.util.List;

/**
 * 足球阵型
 */

public class FootballLineUpView extends LinearLayout {
    /**
     * Formation key read from the home or away array; getViewId turns it into a layout, and it
     * must be non-null because a switch on a null String throws NullPointerException.
     */
    private String type;
    private Context context;
    private FootballLineupResult footballLineupResult;
    private boolean isHome;

    /**
     * Position slots filled by ButterKnife.bind in initView; they are null until then, so nothing
     * may touch them before the layout is inflated and bound.
     */
    FootballAthletePositionView fapv1;
    FootballAthletePositionView fapv2;
    FootballAthletePositionView fapv3;
    FootballAthletePositionView fapv4;
    FootballAthletePositionView fapv5;
    FootballAthletePositionView fapv6;
    FootballAthletePositionView fapv7;
    FootballAthletePositionView fapv8;
    FootballAthletePositionView fapv9;
    FootballAthletePositionView fapv10;
    FootballAthletePositionView fapv11;

    public FootballLineUpView(Context context, FootballLineupResult footballLineupResult, boolean isHome) {
        super(context);
        this.footballLineupResult = footballLineupResult;
        if (isHome) {
            this.type = footballLineupResult.getHomeArray();
        } else {
            this.type = footballLineupResult.getAwayArray();
        }
        this.context = context;
        this.isHome = isHome;
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the layout's children directly to this LinearLayout, so
        // binding against the returned view finds fapv_1 to fapv_11 inside it.
        View view = layoutInflater.inflate(getViewId(type), this);
        ButterKnife.bind(this, view);

        // Groups are appended as goalkeepers, guards, back waists, front waists, forwards, then
        // midfields, and null groups are skipped so later players move up. For example, 1
        // goalkeeper, 4 guards, null back waists, 3 front waists and 3 forwards fill fapv1, fapv2
        // to fapv5, fapv6 to fapv8 and fapv9 to fapv11, and any midfields are then dropped.
        List<LiveLineupBean> list = new ArrayList<>();
        if (isHome) {
            if (footballLineupResult.getHomeGoalkeepers() != null) {
                list.addAll(footballLineupResult.getHomeGoalkeepers());
            }
            if (footballLineupResult.getHomeGuards() != null) {
                list.addAll(footballLineupResult.getHomeGuards());
            }
            if (footballLineupResult.getHomeBackWaists() != null) {
                list.addAll(footballLineupResult.getHomeBackWaists());
            }
            if (footballLineupResult.getHomeFrontWaists() != null) {
                list.addAll(footballLineupResult.getHomeFrontWaists());
            }
            if (footballLineupResult.getHomeForwards() != null) {
                list.addAll(footballLineupResult.getHomeForwards());
            }
            if (footballLineupResult.getHomeMidfields() != null) {
                list.addAll(footballLineupResult.getHomeMidfields());
            }
        } else {
            // Rotating the container flips the whole formation, and the second rotation on each
            // slot cancels it for that slot, so names and numbers stay readable.
            this.setRotation(180);
            fapv1.setRotation(180);
            fapv2.setRotation(180);
            fapv3.setRotation(180);
            fapv4.setRotation(180);
            fapv5.setRotation(180);
            fapv6.setRotation(180);
            fapv7.setRotation(180);
            fapv8.setRotation(180);
            fapv9.setRotation(180);
            fapv10.setRotation(180);
            fapv11.setRotation(180);
            if (footballLineupResult.getAwayGoalkeepers() != null) {
                list.addAll(footballLineupResult.getAwayGoalkeepers());
            }
            if (footballLineupResult.getAwayGuards() != null) {
                list.addAll(footballLineupResult.getAwayGuards());
            }
            if (footballLineupResult.getAwayBackWaists() != null) {
                list.addAll(footballLineupResult.getAwayBackWaists());
            }
            if (footballLineupResult.getAwayFrontWaists() != null) {
                list.addAll(footballLineupResult.getAwayFrontWaists());
            }
            if (footballLineupResult.getAwayForwards() != null) {
                list.addAll(footballLineupResult.getAwayForwards());
            }
            if (footballLineupResult.getAwayMidfields() != null) {
                list.addAll(footballLineupResult.getAwayMidfields());
            }
        }
        // Each slot is filled only when the list reaches its index, so with 9 players fapv10 and
        // fapv11 keep their layout defaults, and entries past the eleventh are ignored.
        if (list.size() > 0) {
            showLiveLineup(fapv1, list.get(0));
        }
        if (list.size() > 1) {
            showLiveLineup(fapv2, list.get(1));
        }
        if (list.size() > 2) {
            showLiveLineup(fapv3, list.get(2));
        }
        if (list.size() > 3) {
            showLiveLineup(fapv4, list.get(3));
        }
        if (list.size() > 4) {
            showLiveLineup(fapv5, list.get(4));
        }
        if (list.size() > 5) {
            showLiveLineup(fapv6, list.get(5));
        }
        if (list.size() > 6) {
            showLiveLineup(fapv7, list.get(6));
        }
        if (list.size() > 7) {
            showLiveLineup(fapv8, list.get(7));
        }
        if (list.size() > 8) {
            showLiveLineup(fapv9, list.get(8));
        }
        if (list.size() > 9) {
            showLiveLineup(fapv10, list.get(9));
        }
        if (list.size() > 10) {
            showLiveLineup(fapv11, list.get(10));
        }
    }

    /**
     * A null entry leaves its slot as inflated; otherwise the player is handed over together with
     * the isHome flag.
     */
    private void showLiveLineup(FootballAthletePositionView fapv, LiveLineupBean liveLineupBean) {
        if (liveLineupBean != null) {
            fapv.setLiveLineupBean(isHome, liveLineupBean);
        }
    }

    /**
     * Maps a formation string to its layout, where "442_2" selects a second 4-4-2 layout and any
     * unmatched string, for example "4-4-2" with dashes, falls back to football_334.
     */
    private int getViewId(String type) {
        int footBallId;
        switch (type) {
            case "460":
                footBallId = R.layout.football_460;
                break;
            case "442":
                footBallId = R.layout.football_442;
                break;
            case "442_2":
                footBallId = R.layout.football_442_2;
                break;
            case "433":
                footBallId = R.layout.football_433;
                break;
            case "451":
                footBallId = R.layout.football_451;
                break;
            case "4411":
                footBallId = R.layout.football_4411;
                break;
            case "4231":
                footBallId = R.layout.football_4231;
                break;
            case "4222":
                footBallId = R.layout.football_4222;
                break;
            case "4141":
                footBallId = R.layout.football_4141;
                break;
            case "424":
                footBallId = R.layout.football_424;
                break;
            case "343":
                footBallId = R.layout.football_343;
                break;
            case "334":
                footBallId = R.layout.football_334;
                break;
            case "352":
                footBallId = R.layout.football_352;
                break;
            case "361":
                footBallId = R.layout.football_361;
                break;
            case "532":
                footBallId = R.layout.football_532;
                break;
            case "541":
                footBallId = R.layout.football_541;
                break;
            case "523":
                footBallId = R.layout.football_523;
                break;
            case "4132":
                footBallId = R.layout.football_4132;
                break;
            case "3421":
                footBallId = R.layout.football_3421;
                break;
            case "4321":
                footBallId = R.layout.football_4321;
                break;
            default:
                footBallId = R.layout.football_334;
        }
        return footBallId;
    }
}
