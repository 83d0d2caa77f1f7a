/*
 * Callback that receives the RouteVariantStop of the stop row that was clicked.
 */
package stopclicks;

import hu.torsalor.menetrend.transitx.distruptions.entities.RouteVariantStop;

/**
 * Told which stop row of a route variant was clicked.
 */
public interface OnRouteStopClickListener {

    void onRouteStopClick(RouteVariantStop stop);
}
