/**
 * Holds constant lookup tables for the game: name arrays, per-realm stage counts, an eventTable
 * keyed by realm, stage and rank, and tables of map rows, number pairs and paths. Fields are
 * implicitly public, static and final. The ones built by the init methods are filled once, in
 * textual order, when the interface is first initialized, and the first read of any field triggers
 * that because none is a compile-time constant. Final fixes only the array references, so an
 * element written by one class is seen by every reader. No init method reads another field, so
 * their order is free.
 */
public interface GameData2
{

    /**
     * Three realm names, one per first index of stageNames and realmCounts; the second and third
     * end in a space and the first does not, so text appended after the first gets no separator
     * from it.
     */
    static final String[] realmNames = {"u gi\u1edbi", "minh gi\u1edbi ", "ho\u00e0ng gi\u1edbi "};
    /**
     * Three entries, the same count as realmNames and rankNames.
     */
    static final String[] slotNames = {"", "", ""};
    /**
     * Indexed stageNames[realm][stage] with realm 0 to 2; the row lengths 4, 3 and 3 equal
     * realmCounts, so a stage index must stay below realmCounts[realm]. DangerNotice reads it with
     * the canvas's realm and stage.
     */
    static final String[][] stageNames =
    {
        {
            "", "", "", ""
        },
        {
            "", "", ""
        },
        {
            "", "", ""
        }
    };
    /**
     * Indexed by rank 0 to 2, matching the three rank rows of every eventTable stage; DangerNotice
     * appends the entry directly after the stage name.
     */
    static final String[] rankNames = {"", "", ""};
    /**
     * Stage count per realm, equal to the row lengths of stageNames and to the lengths of
     * eventTable[0], [1] and [2]. Bounding a stage index by this keeps it valid in all three
     * tables.
     */
    static final int[] realmCounts =
    {
        4, 3, 3
    };
    /**
     * Holds {0, 10, 20} from initThresholds, three entries like the realm and rank arrays.
     */
    static final int thresholds[] = initThresholds();
    /**
     * Indexed eventTable[realm][stage][rank][field]; the first three realms hold 4, 3 and 3 stages
     * as in realmCounts, a fourth holds one stage with three identical rows, and every stage has
     * three rank rows. Field 0 runs 2 to 31 in order, three per stage, then 32; all fit the 33
     * entries of mapData and rangeTable. Field 1 never falls with rank and is the number
     * DangerNotice prints, e.g. 52 from eventTable[1][2][2]. Rows hold 8 to 14 ints, and from
     * field 4 on a stage's ranks share values except in eventTable[2][2], so reads past field 3
     * must check length.
     */
    static final int eventTable[][][][] =
    {
        {
            {
                {
                    2, 1, 1, 1, 8, 1, 2, 3, 5
                }, {
                    3, 3, 2, 1, 8, 1, 2, 3, 5
                }, {
                    4, 5, 3, 1, 8, 1, 2, 3, 5
                }
            }, {
                {
                    5, 10, 1, 1, 9, 2, 3, 5
                }, {
                    6, 12, 2, 1, 9, 2, 3, 5
                }, {
                    7, 14, 3, 1, 9, 2, 3, 5
                }
            }, {
                {
                    8, 15, 1, 1, 10, 2, 9, 12
                }, {
                    9, 17, 2, 1, 10, 2, 9, 12
                }, {
                    10, 19, 3, 1, 10, 2, 9, 12
                }
            }, {
                {
                    11, 21, 1, 1, 7, 9, 3, 10, 5
                }, {
                    12, 23, 2, 1, 7, 9, 3, 10, 5
                }, {
                    13, 25, 3, 2, 7, 9, 3, 10, 5
                }
            }
        }, {
            {
                {
                    14, 30, 2, 1, 12, 9, 6, 14
                }, {
                    15, 35, 3, 1, 12, 9, 6, 14
                }, {
                    16, 39, 3, 2, 12, 9, 6, 14
                }
            }, {
                {
                    17, 38, 2, 1, 8, 2, 6, 10, 14
                }, {
                    18, 41, 3, 1, 8, 2, 6, 10, 14
                }, {
                    19, 44, 3, 2, 8, 2, 6, 10, 14
                }
            }, {
                {
                    20, 45, 2, 1, 7, 2, 3, 9, 5, 10, 12
                }, {
                    21, 48, 3, 1, 7, 2, 3, 9, 5, 10, 12
                }, {
                    22, 52, 4, 2, 7, 2, 3, 9, 5, 10, 12
                }
            }
        }, {
            {
                {
                    23, 60, 3, 1, 4, 3, 9, 14, 12
                }, {
                    24, 61, 3, 2, 4, 3, 9, 14, 12
                }, {
                    25, 62, 4, 2, 4, 3, 9, 14, 12
                }
            }, {
                {
                    26, 70, 3, 1, 6, 9, 3, 14, 5
                }, {
                    27, 71, 3, 2, 6, 9, 3, 14, 5
                }, {
                    28, 72, 4, 2, 6, 9, 3, 14, 5
                }
            }, {
                {
                    29, 80, 3, 1, 8, 2, 5, 9, 10, 11, 12, 14
                }, {
                    30, 81, 3, 3, 8, 2, 4, 5, 9, 10, 11, 12, 14
                }, {
                    31, 82, 4, 3, 8, 2, 4, 5, 7, 9, 10, 11, 12, 14
                }
            }
        }, {
            {
                {
                    32, 82, 4, 3, 7, 1, 2, 3, 5
                }, {
                    32, 82, 4, 3, 7, 1, 2, 3, 5
                }, {
                    32, 82, 4, 3, 7, 1, 2, 3, 5
                }
            }
        }
    };
    /**
     * 33 entries of row lists built by initMapData; entries 1 to 31 hold 4 to 9 rows each, while
     * entries 0 and 32 hold one row.
     */
    static final int mapData[][][] = initMapData();
    /**
     * 33 number pairs from initRangeTable, the same count as mapData; in every pair the first
     * value is at most the second.
     */
    static final int rangeTable[][] = initRangeTable();
    /**
     * Four rows from initPathTable, each starting with its own row index.
     */
    static final int pathTable[][] = initPathTable();
    /**
     * Four single-value rows where row i holds 2 * (i + 1), so the values run 2, 4, 6, 8.
     */
    static final int stepValues[][] =
    {
        {
            2
        }, {
            4
        }, {
            6
        }, {
            8
        }
    };
    /**
     * Always true, since initFlag returns true with no condition.
     */
    static final boolean flag = initFlag();

    /**
     * Returns a new three-entry array on each call; index 0 keeps Java's default 0, so the result
     * is {0, 10, 20}.
     */
    static int[] initThresholds()
    {
        int thresholds[] = new int[3];
        thresholds[1] = 10;
        thresholds[2] = 20;
        return thresholds;
    }

    /**
     * Builds the jagged table entry by entry, allocating a fresh array for every row, so no two
     * rows share storage and a write to one row never changes another; positions not assigned stay
     * at Java's default 0. Entries 1 to 4 and 32 use 5-int rows, entry 0 a 4-int row, and entries
     * 5 to 31 2-int rows, so index 2 and above exist only in the wider rows. In entries 1 to 31
     * row[1] stays within 0 to 4, and the last row always has row[1] equal to 0 or 4.
     */
    static int[][][] initMapData()
    {
        // Sized 33 so indices 0 to 32 are valid; every slot is filled below, so no entry is left
        // null.
        int mapData[][][] = new int[33][][];
        int rows[][] = new int[1][];
        int row[] = new int[4];
        // Entry 0 is one 4-int row whose only non-zero value is 3, at index 3.
        row[3] = 3;
        rows[0] = row;
        mapData[0] = rows;
        // Entries 1 to 4 use 5-int rows with row[0] set to 7 and only row[1] varying; positions 2
        // to 4 remain 0. Entry 1 holds eight rows.
        rows = new int[8][];
        row = new int[5];
        row[0] = 7;
        row[1] = 1;
        rows[0] = row;
        row = new int[5];
        row[0] = 7;
        row[1] = 2;
        rows[1] = row;
        row = new int[5];
        row[0] = 7;
        row[1] = 1;
        rows[2] = row;
        row = new int[5];
        row[0] = 7;
        row[1] = 4;
        rows[3] = row;
        row = new int[5];
        row[0] = 7;
        row[1] = 2;
        rows[4] = row;
        row = new int[5];
        row[0] = 7;
        row[1] = 3;
        rows[5] = row;
        row = new int[5];
        row[0] = 7;
        row[1] = 1;
        rows[6] = row;
        row = new int[5];
        row[0] = 7;
        rows[7] = row;
        mapData[1] = rows;
        // Entry 2 repeats the first three row[1] values of entry 1, namely 1, 2, 1, and ends with
        // a row whose row[1] is 0.
        rows = new int[4][];
        row = new int[5];
        row[0] = 7;
        row[1] = 1;
        rows[0] = row;
        row = new int[5];
        row[0] = 7;
        row[1] = 2;
        rows[1] = row;
        row = new int[5];
        row[0] = 7;
        row[1] = 1;
        rows[2] = row;
        row = new int[5];
        row[0] = 7;
        rows[3] = row;
        mapData[2] = rows;
        rows = new int[6][];
        row = new int[5];
        row[0] = 7;
        row[1] = 1;
        rows[0] = row;
        row = new int[5];
        row[0] = 7;
        row[1] = 1;
        rows[1] = row;
        row = new int[5];
        row[0] = 7;
        row[1] = 3;
        rows[2] = row;
        row = new int[5];
        row[0] = 7;
        row[1] = 3;
        rows[3] = row;
        row = new int[5];
        row[0] = 7;
        row[1] = 1;
        rows[4] = row;
        row = new int[5];
        row[0] = 7;
        rows[5] = row;
        mapData[3] = rows;
        rows = new int[7][];
        row = new int[5];
        row[0] = 7;
        row[1] = 1;
        rows[0] = row;
        row = new int[5];
        row[0] = 7;
        row[1] = 4;
        rows[1] = row;
        row = new int[5];
        row[0] = 7;
        row[1] = 1;
        rows[2] = row;
        row = new int[5];
        row[0] = 7;
        row[1] = 3;
        rows[3] = row;
        row = new int[5];
        row[0] = 7;
        row[1] = 2;
        rows[4] = row;
        row = new int[5];
        row[0] = 7;
        row[1] = 1;
        rows[5] = row;
        row = new int[5];
        row[0] = 7;
        rows[6] = row;
        mapData[4] = rows;
        // From entry 5 on, rows are 2 ints wide. Entries 5 to 7 are the only ones mixing two
        // row[0] values, 2 and 3, and every row with row[0] 3 leaves row[1] at 0.
        rows = new int[4][];
        row = new int[2];
        row[0] = 2;
        rows[0] = row;
        row = new int[2];
        row[0] = 2;
        row[1] = 3;
        rows[1] = row;
        row = new int[2];
        row[0] = 3;
        rows[2] = row;
        row = new int[2];
        row[0] = 2;
        row[1] = 4;
        rows[3] = row;
        mapData[5] = rows;
        rows = new int[6][];
        row = new int[2];
        row[0] = 2;
        rows[0] = row;
        row = new int[2];
        row[0] = 2;
        row[1] = 1;
        rows[1] = row;
        row = new int[2];
        row[0] = 3;
        rows[2] = row;
        row = new int[2];
        row[0] = 2;
        row[1] = 2;
        rows[3] = row;
        row = new int[2];
        row[0] = 2;
        rows[4] = row;
        row = new int[2];
        row[0] = 2;
        row[1] = 4;
        rows[5] = row;
        mapData[6] = rows;
        rows = new int[9][];
        row = new int[2];
        row[0] = 2;
        rows[0] = row;
        row = new int[2];
        row[0] = 2;
        row[1] = 1;
        rows[1] = row;
        row = new int[2];
        row[0] = 3;
        rows[2] = row;
        row = new int[2];
        row[0] = 2;
        row[1] = 3;
        rows[3] = row;
        row = new int[2];
        row[0] = 3;
        rows[4] = row;
        row = new int[2];
        row[0] = 2;
        row[1] = 2;
        rows[5] = row;
        row = new int[2];
        row[0] = 3;
        rows[6] = row;
        row = new int[2];
        row[0] = 3;
        rows[7] = row;
        row = new int[2];
        row[0] = 2;
        row[1] = 4;
        rows[8] = row;
        mapData[7] = rows;
        // Entries 8 to 10 all use row[0] 10; like every later group of three, the entries that
        // share one eventTable stage (here field 0 values 8, 9 and 10 from eventTable[0][2]) share
        // a single row[0] value.
        rows = new int[6][];
        row = new int[2];
        row[0] = 10;
        row[1] = 1;
        rows[0] = row;
        row = new int[2];
        row[0] = 10;
        row[1] = 1;
        rows[1] = row;
        row = new int[2];
        row[0] = 10;
        row[1] = 3;
        rows[2] = row;
        row = new int[2];
        row[0] = 10;
        row[1] = 1;
        rows[3] = row;
        row = new int[2];
        row[0] = 10;
        row[1] = 3;
        rows[4] = row;
        row = new int[2];
        row[0] = 10;
        rows[5] = row;
        mapData[8] = rows;
        rows = new int[7][];
        row = new int[2];
        row[0] = 10;
        row[1] = 1;
        rows[0] = row;
        row = new int[2];
        row[0] = 10;
        row[1] = 2;
        rows[1] = row;
        row = new int[2];
        row[0] = 10;
        row[1] = 1;
        rows[2] = row;
        row = new int[2];
        row[0] = 10;
        row[1] = 3;
        rows[3] = row;
        row = new int[2];
        row[0] = 10;
        row[1] = 1;
        rows[4] = row;
        row = new int[2];
        row[0] = 10;
        row[1] = 1;
        rows[5] = row;
        row = new int[2];
        row[0] = 10;
        rows[6] = row;
        mapData[9] = rows;
        rows = new int[7][];
        row = new int[2];
        row[0] = 10;
        row[1] = 1;
        rows[0] = row;
        row = new int[2];
        row[0] = 10;
        row[1] = 3;
        rows[1] = row;
        row = new int[2];
        row[0] = 10;
        row[1] = 2;
        rows[2] = row;
        row = new int[2];
        row[0] = 10;
        row[1] = 1;
        rows[3] = row;
        row = new int[2];
        row[0] = 10;
        row[1] = 4;
        rows[4] = row;
        row = new int[2];
        row[0] = 10;
        row[1] = 1;
        rows[5] = row;
        row = new int[2];
        row[0] = 10;
        rows[6] = row;
        mapData[10] = rows;
        // Entries 11 to 13 use row[0] 6, and each ends in a row with row[1] 4, as do entries 5 to
        // 7, 17 to 19 and 23 to 25; the other groups end with row[1] 0.
        rows = new int[6][];
        row = new int[2];
        row[0] = 6;
        rows[0] = row;
        row = new int[2];
        row[0] = 6;
        row[1] = 1;
        rows[1] = row;
        row = new int[2];
        row[0] = 6;
        row[1] = 1;
        rows[2] = row;
        row = new int[2];
        row[0] = 6;
        row[1] = 3;
        rows[3] = row;
        row = new int[2];
        row[0] = 6;
        rows[4] = row;
        row = new int[2];
        row[0] = 6;
        row[1] = 4;
        rows[5] = row;
        mapData[11] = rows;
        rows = new int[7][];
        row = new int[2];
        row[0] = 6;
        rows[0] = row;
        row = new int[2];
        row[0] = 6;
        row[1] = 3;
        rows[1] = row;
        row = new int[2];
        row[0] = 6;
        row[1] = 1;
        rows[2] = row;
        row = new int[2];
        row[0] = 6;
        row[1] = 3;
        rows[3] = row;
        row = new int[2];
        row[0] = 6;
        row[1] = 1;
        rows[4] = row;
        row = new int[2];
        row[0] = 6;
        rows[5] = row;
        row = new int[2];
        row[0] = 6;
        row[1] = 4;
        rows[6] = row;
        mapData[12] = rows;
        rows = new int[8][];
        row = new int[2];
        row[0] = 6;
        rows[0] = row;
        row = new int[2];
        row[0] = 6;
        row[1] = 1;
        rows[1] = row;
        row = new int[2];
        row[0] = 6;
        row[1] = 3;
        rows[2] = row;
        row = new int[2];
        row[0] = 6;
        rows[3] = row;
        row = new int[2];
        row[0] = 6;
        row[1] = 2;
        rows[4] = row;
        row = new int[2];
        row[0] = 6;
        rows[5] = row;
        row = new int[2];
        row[0] = 6;
        rows[6] = row;
        row = new int[2];
        row[0] = 6;
        row[1] = 4;
        rows[7] = row;
        mapData[13] = rows;
        // Entries 14 to 16 use row[0] 4; entry 14 is five rows with row[1] 1 followed by one row
        // with row[1] 0.
        rows = new int[6][];
        row = new int[2];
        row[0] = 4;
        row[1] = 1;
        rows[0] = row;
        row = new int[2];
        row[0] = 4;
        row[1] = 1;
        rows[1] = row;
        row = new int[2];
        row[0] = 4;
        row[1] = 1;
        rows[2] = row;
        row = new int[2];
        row[0] = 4;
        row[1] = 1;
        rows[3] = row;
        row = new int[2];
        row[0] = 4;
        row[1] = 1;
        rows[4] = row;
        row = new int[2];
        row[0] = 4;
        rows[5] = row;
        mapData[14] = rows;
        rows = new int[9][];
        row = new int[2];
        row[0] = 4;
        row[1] = 1;
        rows[0] = row;
        row = new int[2];
        row[0] = 4;
        row[1] = 2;
        rows[1] = row;
        row = new int[2];
        row[0] = 4;
        row[1] = 2;
        rows[2] = row;
        row = new int[2];
        row[0] = 4;
        row[1] = 1;
        rows[3] = row;
        row = new int[2];
        row[0] = 4;
        row[1] = 2;
        rows[4] = row;
        row = new int[2];
        row[0] = 4;
        row[1] = 2;
        rows[5] = row;
        row = new int[2];
        row[0] = 4;
        row[1] = 1;
        rows[6] = row;
        row = new int[2];
        row[0] = 4;
        row[1] = 1;
        rows[7] = row;
        row = new int[2];
        row[0] = 4;
        rows[8] = row;
        mapData[15] = rows;
        rows = new int[9][];
        row = new int[2];
        row[0] = 4;
        row[1] = 3;
        rows[0] = row;
        row = new int[2];
        row[0] = 4;
        row[1] = 2;
        rows[1] = row;
        row = new int[2];
        row[0] = 4;
        row[1] = 1;
        rows[2] = row;
        row = new int[2];
        row[0] = 4;
        row[1] = 3;
        rows[3] = row;
        row = new int[2];
        row[0] = 4;
        row[1] = 2;
        rows[4] = row;
        row = new int[2];
        row[0] = 4;
        row[1] = 1;
        rows[5] = row;
        row = new int[2];
        row[0] = 4;
        row[1] = 1;
        rows[6] = row;
        row = new int[2];
        row[0] = 4;
        row[1] = 1;
        rows[7] = row;
        row = new int[2];
        row[0] = 4;
        rows[8] = row;
        mapData[16] = rows;
        // Entries 17 to 19 use row[0] 5, and each begins with a row whose row[1] is 0.
        rows = new int[7][];
        row = new int[2];
        row[0] = 5;
        rows[0] = row;
        row = new int[2];
        row[0] = 5;
        row[1] = 1;
        rows[1] = row;
        row = new int[2];
        row[0] = 5;
        row[1] = 1;
        rows[2] = row;
        row = new int[2];
        row[0] = 5;
        rows[3] = row;
        row = new int[2];
        row[0] = 5;
        row[1] = 1;
        rows[4] = row;
        row = new int[2];
        row[0] = 5;
        row[1] = 1;
        rows[5] = row;
        row = new int[2];
        row[0] = 5;
        row[1] = 4;
        rows[6] = row;
        mapData[17] = rows;
        rows = new int[6][];
        row = new int[2];
        row[0] = 5;
        rows[0] = row;
        row = new int[2];
        row[0] = 5;
        row[1] = 1;
        rows[1] = row;
        row = new int[2];
        row[0] = 5;
        row[1] = 2;
        rows[2] = row;
        row = new int[2];
        row[0] = 5;
        row[1] = 2;
        rows[3] = row;
        row = new int[2];
        row[0] = 5;
        row[1] = 2;
        rows[4] = row;
        row = new int[2];
        row[0] = 5;
        row[1] = 4;
        rows[5] = row;
        mapData[18] = rows;
        rows = new int[9][];
        row = new int[2];
        row[0] = 5;
        rows[0] = row;
        row = new int[2];
        row[0] = 5;
        row[1] = 1;
        rows[1] = row;
        row = new int[2];
        row[0] = 5;
        row[1] = 2;
        rows[2] = row;
        row = new int[2];
        row[0] = 5;
        row[1] = 2;
        rows[3] = row;
        row = new int[2];
        row[0] = 5;
        row[1] = 2;
        rows[4] = row;
        row = new int[2];
        row[0] = 5;
        row[1] = 2;
        rows[5] = row;
        row = new int[2];
        row[0] = 5;
        row[1] = 3;
        rows[6] = row;
        row = new int[2];
        row[0] = 5;
        rows[7] = row;
        row = new int[2];
        row[0] = 5;
        row[1] = 4;
        rows[8] = row;
        mapData[19] = rows;
        // Entries 20 to 22 use row[0] 9; their first rows have row[1] 2, 3 and 4 in turn, and
        // entries 20 and 21 hold five rows each.
        rows = new int[5][];
        row = new int[2];
        row[0] = 9;
        row[1] = 2;
        rows[0] = row;
        row = new int[2];
        row[0] = 9;
        row[1] = 1;
        rows[1] = row;
        row = new int[2];
        row[0] = 9;
        row[1] = 4;
        rows[2] = row;
        row = new int[2];
        row[0] = 9;
        row[1] = 1;
        rows[3] = row;
        row = new int[2];
        row[0] = 9;
        rows[4] = row;
        mapData[20] = rows;
        rows = new int[5][];
        row = new int[2];
        row[0] = 9;
        row[1] = 3;
        rows[0] = row;
        row = new int[2];
        row[0] = 9;
        row[1] = 2;
        rows[1] = row;
        row = new int[2];
        row[0] = 9;
        row[1] = 2;
        rows[2] = row;
        row = new int[2];
        row[0] = 9;
        row[1] = 1;
        rows[3] = row;
        row = new int[2];
        row[0] = 9;
        rows[4] = row;
        mapData[21] = rows;
        rows = new int[7][];
        row = new int[2];
        row[0] = 9;
        row[1] = 4;
        rows[0] = row;
        row = new int[2];
        row[0] = 9;
        row[1] = 1;
        rows[1] = row;
        row = new int[2];
        row[0] = 9;
        row[1] = 3;
        rows[2] = row;
        row = new int[2];
        row[0] = 9;
        row[1] = 2;
        rows[3] = row;
        row = new int[2];
        row[0] = 9;
        row[1] = 3;
        rows[4] = row;
        row = new int[2];
        row[0] = 9;
        row[1] = 3;
        rows[5] = row;
        row = new int[2];
        row[0] = 9;
        rows[6] = row;
        mapData[22] = rows;
        // Entries 23 to 25 use row[0] 8 and, like entries 17 to 19, each starts with a row whose
        // row[1] is 0.
        rows = new int[7][];
        row = new int[2];
        row[0] = 8;
        rows[0] = row;
        row = new int[2];
        row[0] = 8;
        row[1] = 3;
        rows[1] = row;
        row = new int[2];
        row[0] = 8;
        rows[2] = row;
        row = new int[2];
        row[0] = 8;
        row[1] = 3;
        rows[3] = row;
        row = new int[2];
        row[0] = 8;
        rows[4] = row;
        row = new int[2];
        row[0] = 8;
        rows[5] = row;
        row = new int[2];
        row[0] = 8;
        row[1] = 4;
        rows[6] = row;
        mapData[23] = rows;
        rows = new int[8][];
        row = new int[2];
        row[0] = 8;
        rows[0] = row;
        row = new int[2];
        row[0] = 8;
        row[1] = 1;
        rows[1] = row;
        row = new int[2];
        row[0] = 8;
        rows[2] = row;
        row = new int[2];
        row[0] = 8;
        rows[3] = row;
        row = new int[2];
        row[0] = 8;
        rows[4] = row;
        row = new int[2];
        row[0] = 8;
        row[1] = 2;
        rows[5] = row;
        row = new int[2];
        row[0] = 8;
        rows[6] = row;
        row = new int[2];
        row[0] = 8;
        row[1] = 4;
        rows[7] = row;
        mapData[24] = rows;
        rows = new int[8][];
        row = new int[2];
        row[0] = 8;
        rows[0] = row;
        row = new int[2];
        row[0] = 8;
        row[1] = 1;
        rows[1] = row;
        row = new int[2];
        row[0] = 8;
        row[1] = 3;
        rows[2] = row;
        row = new int[2];
        row[0] = 8;
        rows[3] = row;
        row = new int[2];
        row[0] = 8;
        row[1] = 2;
        rows[4] = row;
        row = new int[2];
        row[0] = 8;
        rows[5] = row;
        row = new int[2];
        row[0] = 8;
        rows[6] = row;
        row = new int[2];
        row[0] = 8;
        row[1] = 4;
        rows[7] = row;
        mapData[25] = rows;
        // Entries 26 to 28 use row[0] 11, and each starts with a row whose row[1] is 3.
        rows = new int[6][];
        row = new int[2];
        row[0] = 11;
        row[1] = 3;
        rows[0] = row;
        row = new int[2];
        row[0] = 11;
        row[1] = 4;
        rows[1] = row;
        row = new int[2];
        row[0] = 11;
        row[1] = 1;
        rows[2] = row;
        row = new int[2];
        row[0] = 11;
        row[1] = 4;
        rows[3] = row;
        row = new int[2];
        row[0] = 11;
        row[1] = 3;
        rows[4] = row;
        row = new int[2];
        row[0] = 11;
        rows[5] = row;
        mapData[26] = rows;
        rows = new int[7][];
        row = new int[2];
        row[0] = 11;
        row[1] = 3;
        rows[0] = row;
        row = new int[2];
        row[0] = 11;
        row[1] = 1;
        rows[1] = row;
        row = new int[2];
        row[0] = 11;
        row[1] = 2;
        rows[2] = row;
        row = new int[2];
        row[0] = 11;
        row[1] = 3;
        rows[3] = row;
        row = new int[2];
        row[0] = 11;
        row[1] = 1;
        rows[4] = row;
        row = new int[2];
        row[0] = 11;
        row[1] = 3;
        rows[5] = row;
        row = new int[2];
        row[0] = 11;
        rows[6] = row;
        mapData[27] = rows;
        rows = new int[8][];
        row = new int[2];
        row[0] = 11;
        row[1] = 3;
        rows[0] = row;
        row = new int[2];
        row[0] = 11;
        row[1] = 1;
        rows[1] = row;
        row = new int[2];
        row[0] = 11;
        row[1] = 2;
        rows[2] = row;
        row = new int[2];
        row[0] = 11;
        row[1] = 3;
        rows[3] = row;
        row = new int[2];
        row[0] = 11;
        row[1] = 3;
        rows[4] = row;
        row = new int[2];
        row[0] = 11;
        row[1] = 4;
        rows[5] = row;
        row = new int[2];
        row[0] = 11;
        row[1] = 3;
        rows[6] = row;
        row = new int[2];
        row[0] = 11;
        rows[7] = row;
        mapData[28] = rows;
        // Entries 29 to 31 use row[0] 7; entries 29 and 30 hold the same row values as entries 2
        // and 3 but in 2-int rows, so only row length tells them apart.
        rows = new int[4][];
        row = new int[2];
        row[0] = 7;
        row[1] = 1;
        rows[0] = row;
        row = new int[2];
        row[0] = 7;
        row[1] = 2;
        rows[1] = row;
        row = new int[2];
        row[0] = 7;
        row[1] = 1;
        rows[2] = row;
        row = new int[2];
        row[0] = 7;
        rows[3] = row;
        mapData[29] = rows;
        rows = new int[6][];
        row = new int[2];
        row[0] = 7;
        row[1] = 1;
        rows[0] = row;
        row = new int[2];
        row[0] = 7;
        row[1] = 1;
        rows[1] = row;
        row = new int[2];
        row[0] = 7;
        row[1] = 3;
        rows[2] = row;
        row = new int[2];
        row[0] = 7;
        row[1] = 3;
        rows[3] = row;
        row = new int[2];
        row[0] = 7;
        row[1] = 1;
        rows[4] = row;
        row = new int[2];
        row[0] = 7;
        rows[5] = row;
        mapData[30] = rows;
        rows = new int[6][];
        row = new int[2];
        row[0] = 7;
        row[1] = 1;
        rows[0] = row;
        row = new int[2];
        row[0] = 7;
        row[1] = 2;
        rows[1] = row;
        row = new int[2];
        row[0] = 7;
        row[1] = 3;
        rows[2] = row;
        row = new int[2];
        row[0] = 7;
        row[1] = 4;
        rows[3] = row;
        row = new int[2];
        row[0] = 7;
        row[1] = 1;
        rows[4] = row;
        row = new int[2];
        row[0] = 7;
        rows[5] = row;
        mapData[31] = rows;
        // Entry 32 is a single 5-int row {7, 5, 0, 0, 0}, the only row anywhere with row[1] 5.
        rows = new int[1][];
        row = new int[5];
        row[0] = 7;
        row[1] = 5;
        rows[0] = row;
        mapData[32] = rows;
        // Each call builds a new table; the mapData field keeps the one built at interface
        // initialization.
        return mapData;
    }

    /**
     * Returns 33 pairs, one per mapData index, as a fresh array on each call.
     */
    static int[][] initRangeTable()
    {
        // Built but never used
        int limits[] = new int[12];
        limits[9] = -1;
        limits[11] = -1;
        int colorSets[][][] = new int[3][][];
        int colors[][] = new int[3][];
        int colorRow[] = new int[3];
        colorRow[0] = 15330518;
        colorRow[1] = 15330518;
        colors[0] = colorRow;
        colors[1] = new int[]{6177, 1587579, 1};
        colors[2] = new int[]{6177, 1587579, 1};
        colorSets[0] = colors;
        colors = new int[4][];
        colorRow = new int[3];
        colorRow[0] = 15330518;
        colorRow[1] = 15330518;
        colors[0] = colorRow;
        colorRow = new int[3];
        colorRow[0] = 11639423;
        colorRow[1] = 13493376;
        colors[1] = colorRow;
        colors[2] = new int[]{6177, 1587579, 1};
        colors[3] = new int[]{6177, 1587579, 1};
        colorSets[1] = colors;
        colors = new int[3][];
        colorRow = new int[3];
        colorRow[0] = 15330518;
        colorRow[1] = 15330518;
        colors[0] = colorRow;
        colors[1] = new int[]{6177, 1587579, 1};
        colors[2] = new int[]{6177, 1587579, 1};
        colorSets[2] = colors;
        // Pairs run from {100, 100} at index 0 and {1, 1} at index 1 to {35, 35} at index 32; in
        // each the first value never exceeds the second, e.g. index 5 is {10, 14}.
        return new int[][]
        {
            {100, 100}, {1, 1}, {1, 10}, {11, 20}, {21, 30}, {10, 14}, {12, 17}, {14, 21}, {11, 20},
            {13, 24}, {15, 27}, {22, 30}, {24, 33}, {26, 36}, {31, 39}, {35, 44}, {39, 48}, {39, 45}, {43, 51},
            {47, 58}, {45, 60}, {50, 67}, {56, 75}, {60, 81}, {73, 92}, {85, 103}, {75, 89}, {82, 99}, {98, 113},
            {90, 100}, {100, 120}, {120, 150}, {35, 35}
        };
    }

    /**
     * Allocates a 4 by 3 table and then replaces each row with a literal of the same length 3, so
     * the result stays 4 by 3.
     */
    static int[][] initPathTable()
    {
        int pathTable[][] = new int[4][3];
        // Row 0 is {0, 5, 33}; position 0 of every row equals its row index.
        pathTable[0] = (new int[]{
            0, 5, 33
        });
        pathTable[1] = (new int[]{
            1, 53, 35
        });
        // Row 2 is the only row whose last two values are equal, both 37.
        pathTable[2] = (new int[]{
            2, 37, 37
        });
        pathTable[3] = (new int[]{
            3, 22, 37
        });
        return pathTable;
    }

    /**
     * Returns true on every call, with no condition.
     */
    static boolean initFlag()
    {
        int steps[][] = {
            {22}, {23}, {24}, {25}
        };
        return true;
    }
}
