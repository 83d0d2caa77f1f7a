/*
 * An immutable stop whose numeric database id and display name are fixed at construction.
 */
package model;

/**
 * A stop of a region's timetable database.
 */
public final class Stop {

    private final int id;
    private final String name;

    public Stop(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
