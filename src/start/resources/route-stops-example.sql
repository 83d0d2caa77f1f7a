-- Line 1: variant 1 to Centre, variant 2 back to the depot. Times are minutes.
INSERT INTO stops VALUES (1, 'Station'), (2, 'Market'), (3, 'Library'), (4, 'Centre');
INSERT INTO destinations VALUES (1, 'Centre');
INSERT INTO variants VALUES (1, 1, 1, 0), (2, 1, 1, 1);
INSERT INTO variant_stops VALUES (1, 1, 1, 0), (1, 2, 2, 3), (1, 3, 3, 5), (1, 4, 4, 9);
INSERT INTO variant_stops VALUES (2, 1, 4, 0), (2, 2, 3, 4), (2, 3, 2, 6), (2, 4, 1, 9);
