/*
 * Takes any clicked row's item and passes only RouteStop items to StopClickHandler. Clicks on
 * other items do nothing, so the dialog stays open.
 */
package listeners;

import handlers.StopClickHandler;

import transit.model.views.RouteStop;

/**
 * Hands a clicked row's item on to the stop click handler when it is a RouteStop.
 */
public class ItemClickForwarder {

    private final StopClickHandler handler;

    public ItemClickForwarder(StopClickHandler handler) {
        this.handler = handler;
    }

    public void onItemClick(Object item) {
        if (item instanceof RouteStop) {
            handler.onRouteStopClick((RouteStop) item);
        }
    }
}
