/*
 * Wires the football line-up fragment's view fields to the views of an inflated layout, and clears
 * them again later. The constructor looks up each view by resource id in the source view and
 * assigns it to the matching field on the target fragment. unbind later nulls those same fields
 * and drops the target, so each binding is built once and released once, in that order.
 */
package com.galsalia.math.mvp.fragment.live;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galsalia.math.R;
import com.galsalia.math.widget.LiveMultiStatusView;

public class FootballLiveLineUpFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields get filled. unbind sets this to null, which marks the binding as
     * spent.
     */
    private FootballLiveLineUpFragment target;

    /**
     * source must be the root of the inflated layout that holds every id below, because each
     * lookup is required rather than optional.
     */
    public FootballLiveLineUpFragment_ViewBinding(FootballLiveLineUpFragment target, View source) {
        this.target = target;

        // ButterKnife uses the quoted field name only in the error it raises when the id is absent
        // or the view has another type.
        target.msvStatusView = Utils.findRequiredViewAsType(source, R.id.msv_status_view, "field 'msvStatusView'", LiveMultiStatusView.class);
        target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
        target.llVice = Utils.findRequiredViewAsType(source, R.id.ll_vice, "field 'llVice'", LinearLayout.class);
        target.llAthletePosition = Utils.findRequiredViewAsType(source, R.id.ll_athlete_position, "field 'llAthletePosition'", LinearLayout.class);
        target.rlAthletePosition = Utils.findRequiredViewAsType(source, R.id.rl_athlete_position, "field 'rlAthletePosition'", RelativeLayout.class);
        target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.ivHomeLogo, "field 'ivHomeLogo'", ImageView.class);
        target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tvHomeName, "field 'tvHomeName'", TextView.class);
        target.ivViceLogo = Utils.findRequiredViewAsType(source, R.id.ivViceLogo, "field 'ivViceLogo'", ImageView.class);
        target.tvViceName = Utils.findRequiredViewAsType(source, R.id.tvViceName, "field 'tvViceName'", TextView.class);
        target.ivHomeLogo2 = Utils.findRequiredViewAsType(source, R.id.ivHomeLogo2, "field 'ivHomeLogo2'", ImageView.class);
        target.tvHomeName2 = Utils.findRequiredViewAsType(source, R.id.tvHomeName2, "field 'tvHomeName2'", TextView.class);
        target.ivViceLogo2 = Utils.findRequiredViewAsType(source, R.id.ivViceLogo2, "field 'ivViceLogo2'", ImageView.class);
        target.tvViceName2 = Utils.findRequiredViewAsType(source, R.id.tvViceName2, "field 'tvViceName2'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FootballLiveLineUpFragment target = this.target;
        // A second unbind finds target already null and throws, so the binding cannot be released
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // This is cleared before the fields so that the check above catches any later call.
        this.target = null;

        // Nulling each bound field drops the fragment's references to the old view tree. Every
        // field assigned in the constructor has a matching line here.
        target.msvStatusView = null;
        target.llHome = null;
        target.llVice = null;
        target.llAthletePosition = null;
        target.rlAthletePosition = null;
        target.ivHomeLogo = null;
        target.tvHomeName = null;
        target.ivViceLogo = null;
        target.tvViceName = null;
        target.ivHomeLogo2 = null;
        target.tvHomeName2 = null;
        target.ivViceLogo2 = null;
        target.tvViceName2 = null;
        target.llEmpty = null;
        target.nestedScrollView = null;
        target.smartRefreshLayout = null;
    }
}
