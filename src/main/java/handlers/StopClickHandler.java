/*
 * Receives stop clicks from ItemClickForwarder for RouteStopsDialogFragment. Every click ends the
 * dialog, whether or not a listener took the stop.
 */
package handlers;

import androidx.fragment.app.Fragment;

import hu.torsalor.menetrend.ui.main.schedules.detail.dialog.RouteStopsDialogFragment;
import hu.torsalor.menetrend.ui.main.schedules.detail.dialog.RouteStopsDialogFragment.StopSelectionListener;

import transit.model.views.RouteStop;

/**
 * Hands a clicked stop to the dialog's caller (its parent fragment, else its activity, whichever
 * is a StopSelectionListener) and closes the dialog.
 */
public class StopClickHandler {

    private final RouteStopsDialogFragment dialog;

    public StopClickHandler(RouteStopsDialogFragment dialog) {
        this.dialog = dialog;
    }

    public void onRouteStopClick(RouteStop routeStop) {
        Fragment parent = dialog.getParentFragment();
        StopSelectionListener listener = null;
        // The parent fragment wins when both it and the activity listen, so a fragment that opened
        // the dialog gets the stop instead of its activity.
        if (parent instanceof StopSelectionListener) {
            listener = (StopSelectionListener) parent;
        } else if (dialog.getActivity() instanceof StopSelectionListener) {
            listener = (StopSelectionListener) dialog.getActivity();
        }
        if (listener != null) {
            listener.onStopSelected(routeStop.getStop());
        }
        // Dismissal comes after the callback, so the listener runs while the dialog is still
        // shown.
        dialog.dismiss();
    }
}
