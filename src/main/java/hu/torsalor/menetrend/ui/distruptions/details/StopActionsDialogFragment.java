/*
 * Bottom sheet for one stop of a route variant, offering to show that stop's departures. onCreate
 * reads the stop id and name from the arguments, and onCreateView binds the layout and shows the
 * name. A click on the departures button returns the stop id as the host activity's result and
 * closes that activity.
 */
package hu.torsalor.menetrend.ui.distruptions.details;

import analytics.Analytics;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import hu.torsalor.menetrend.nyiregyhaza.R;

import transit.StopId;

import utils.ViewUtils;

public final class StopActionsDialogFragment extends BottomSheetDialogFragment {
    public StopId stopId;
    public String stopName;
    @BindView(R.id.btn_show_departures)
    public TextView showDeparturesView;
    @BindView(R.id.stop_name)
    public TextView stopNameView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both arguments are required. A missing bundle, stop_id or stop_name ends in an
        // AssertionError, so callers must set them as AlertDetailsActivity.onRouteStopClick does.
        Bundle bundle2 = getArguments();
        StopId id = bundle2 == null ? null : (StopId) bundle2.getParcelable("stop_id");
        if (id != null) {
            this.stopId = id;
            Bundle bundle3 = getArguments();
            String string = bundle3 == null ? null : bundle3.getString("stop_name");
            if (string != null) {
                this.stopName = string;
                return;
            }
            throw new AssertionError("Missing argument: stop_name");
        }
        throw new AssertionError("Missing argument: stop_id");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.dialog_alert_stop_actions, viewGroup, false);
        ButterKnife.bind(this, inflate);
        TextView textView = this.stopNameView;
        String str = this.stopName;
        textView.setText(str);
        // Below API level 23, the button's compound drawables are tinted by hand with the button's
        // own text colours.
        if (Build.VERSION.SDK_INT < 23) {
            TextView textView2 = this.showDeparturesView;
            ViewUtils.tintCompoundDrawables(textView2, 15, textView2.getTextColors());
        }
        return inflate;
    }

    @OnClick(R.id.btn_show_departures)
    public final void onShowDeparturesClick() {
        FragmentActivity hostActivity = getActivity();
        // Acts only when the host is an AlertDetailsActivity; under any other host the click does
        // nothing.
        Activity activity = hostActivity instanceof AlertDetailsActivity ? (AlertDetailsActivity) hostActivity : null;
        if (activity != null) {
            StopId id = this.stopId;
            Analytics.INSTANCE.logButtonClick("show_departures");
            Intent intent = new Intent();
            intent.putExtra("selected_stop_id", id);
            // -1 is Activity.RESULT_OK, so whoever started the details screen gets the chosen stop
            // under selected_stop_id.
            activity.setResult(-1, intent);
            activity.finish();
        }
    }
}
