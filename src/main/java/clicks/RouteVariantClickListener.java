/*
 * Lets a list hand the excerpt of a tapped route variant row to whatever handles it.
 */
package clicks;

import hu.torsalor.menetrend.transitx.distruptions.entities.RouteVariantExcerpt;

/**
 * Told which route variant row was clicked.
 */
public interface RouteVariantClickListener {

    void onRouteVariantClicked(RouteVariantExcerpt variant);
}
