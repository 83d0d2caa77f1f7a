-- A region's timetable database, read by transit.impl.vegas.Database. Times are minutes.

CREATE TABLE stops (
    id INTEGER PRIMARY KEY,
    name TEXT NOT NULL
);

CREATE TABLE destinations (
    id INTEGER PRIMARY KEY,
    name TEXT NOT NULL
);

CREATE TABLE variants (
    id INTEGER PRIMARY KEY,
    line_id INTEGER NOT NULL,
    destination_id INTEGER NOT NULL,
    to_depot INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE variant_stops (
    variant_id INTEGER NOT NULL,
    seq INTEGER NOT NULL,
    stop_id INTEGER NOT NULL,
    time INTEGER NOT NULL,
    PRIMARY KEY (variant_id, seq)
);
