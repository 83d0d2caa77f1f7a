/*
 * A stop row that reports the colour of the route line beside it.
 */
package stopitems;

/**
 * A stop row of a route, drawn with the route line beside it in this colour.
 */
public interface StopItem {

    int getLineColor();
}
