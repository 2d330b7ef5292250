/**
 * 游戏静态数据表。
 */
public interface GameTables {

    // ============= 物品表 =============
    // 172 件物品，每件 7 项整数。
    // 第 [1] 项为物品文字表第二维下标，第 [2] 项为物品文字表第一维下标。
    public static final int[][] itemTable = buildItemTable();

    /**
     * Builds the 172-row item table once, when the interface's constant is initialized; each call
     * allocates a new array, so readers should use itemTable instead of calling this again. Column
     * [2] is 0 for rows 0–9, 1 for rows 10–153 and 2 for rows 154–171, and column [1] restarts at
     * 0 in each group, so the text for a row is itemTextTable[row[2]][row[1]]. Example: row 94 is
     * {315, 84, 1, ...}, so its name and description are itemTextTable[1][84][0] and [1]. Column
     * [0] is a numeric id whose hundreds digit splits group 1 into six runs.
     */
    static int[][] buildItemTable() {
        // 类别名称（本方法中未使用）
        String[] categoryNames = {"khôi phục loại ", "trang bị loại ", "tài liệu loại ", "quyển trục loại "};

        // The array is jagged, so each of the 172 slots stays null until a row is assigned below.
        // Every index 0–171 is assigned exactly once. A skipped assignment would leave a null row,
        // and reading any column of that row throws NullPointerException. Every row has exactly
        // seven entries, and columns are read by position, so a row must not gain or lose an entry
        // unless all rows do.
        int[][] _t = new int[172][];

        // ---- 回复类 ----
        _t[0] = new int[] {0, 0, 0, 15, 0, 1, 1};
        // In rows 0–9 the amount in restoreTable at the same index is the amount this row's
        // description names. Here [1] is 1, so the text is itemTextTable[0][1], whose description
        // gives 35, and restoreTable[1] is {1, 35}.
        _t[1] = new int[] {1, 1, 0, 10, 0, 2, 1};
        _t[2] = new int[] {2, 2, 0, 35, 0, 18, 1};
        _t[3] = new int[] {3, 3, 0, 25, 0, 19, 1};
        _t[4] = new int[] {4, 4, 0, 80, 0, 20, 1};
        // In rows 0–9, [0] and [1] both equal the row index, so the id, the text position and the
        // restoreTable position all coincide. Renumbering one of them means changing the entry
        // at the same index in itemTextTable[0] and in restoreTable as well.
        _t[5] = new int[] {5, 5, 0, 60, 0, 21, 1};
        _t[6] = new int[] {6, 6, 0, 180, 0, 22, 1};
        _t[7] = new int[] {7, 7, 0, 135, 0, 23, 1};
        _t[8] = new int[] {8, 8, 0, 380, 0, 24, 1};
        // Last row of group 0. Across rows 0–9, [5] takes 1, 2 and then 18 through 25. No row in
        // the other two groups uses any of those values, because equipment rows use 3–8 and 10–16
        // and material rows use 9 and 17.
        _t[9] = new int[] {9, 9, 0, 300, 0, 25, 1};

        // ---- 装备类 ----
        _t[10] = new int[] {100, 0, 1, 100, 0, 15, 1};
        // Rows 10–15 hold the first item of each equipment run (ids 100, 200, 300, 400, 500 and
        // 600), which is why they take text positions 0–5. The rest of each run comes later and
        // starts at [1] = 6. A new equipment entry needs the next free [1], a matching entry in
        // itemTextTable[1], and a row at that same position in equipStatTable, which has one
        // row per equipment text entry.
        _t[11] = new int[] {200, 1, 1, 50, 0, 4, 1};
        _t[12] = new int[] {300, 2, 1, 100, 0, 5, 1};
        _t[13] = new int[] {400, 3, 1, 30, 0, 6, 1};
        _t[14] = new int[] {500, 4, 1, 200, 0, 7, 1};
        _t[15] = new int[] {600, 5, 1, 200, 0, 8, 1};
        // From here each id run is contiguous. For ids 101–137 the text position is id − 95, so id
        // 101 maps to 6 and id 137 (row 52) maps to 42. Across the whole equipment group the row
        // index is always the text position + 10.
        _t[16] = new int[] {101, 6, 1, 120, 0, 14, 1};
        _t[17] = new int[] {102, 7, 1, 100, 0, 3, 1};
        _t[18] = new int[] {103, 8, 1, 150, 0, 16, 1};
        _t[19] = new int[] {104, 9, 1, 150, 0, 3, 1};
        // The [5] values of the 1xx run move among 3, 14, 15 and 16 with no fixed order, unlike
        // the later runs, which each keep a single [5] value.
        _t[20] = new int[] {105, 10, 1, 160, 0, 14, 1};
        _t[21] = new int[] {106, 11, 1, 200, 0, 16, 1};
        _t[22] = new int[] {107, 12, 1, 220, 0, 15, 1};
        _t[23] = new int[] {108, 13, 1, 220, 0, 3, 1};
        // Column [4] takes only the values 0 through 4 across all 172 rows. This is the first
        // equipment row where it is above 0, and from here nonzero values mostly sit on rows with
        // a larger [3].
        _t[24] = new int[] {109, 14, 1, 500, 1, 16, 1};
        _t[25] = new int[] {110, 15, 1, 300, 0, 3, 1};
        _t[26] = new int[] {111, 16, 1, 300, 0, 14, 1};
        _t[27] = new int[] {112, 17, 1, 700, 2, 15, 1};
        _t[28] = new int[] {113, 18, 1, 350, 0, 16, 1};
        _t[29] = new int[] {114, 19, 1, 350, 0, 3, 1};
        _t[30] = new int[] {115, 20, 1, 400, 0, 14, 1};
        _t[31] = new int[] {116, 21, 1, 600, 1, 3, 1};
        _t[32] = new int[] {117, 22, 1, 450, 0, 15, 1};
        _t[33] = new int[] {118, 23, 1, 1000, 2, 3, 1};
        _t[34] = new int[] {119, 24, 1, 450, 0, 16, 1};
        _t[35] = new int[] {120, 25, 1, 2000, 3, 16, 1};
        _t[36] = new int[] {121, 26, 1, 500, 0, 16, 1};
        _t[37] = new int[] {122, 27, 1, 2600, 1, 3, 1};
        _t[38] = new int[] {123, 28, 1, 550, 0, 15, 1};
        _t[39] = new int[] {124, 29, 1, 1500, 2, 15, 1};
        _t[40] = new int[] {125, 30, 1, 5000, 4, 15, 1};
        _t[41] = new int[] {126, 31, 1, 2000, 1, 15, 1};
        _t[42] = new int[] {127, 32, 1, 700, 0, 14, 1};
        _t[43] = new int[] {128, 33, 1, 3500, 3, 14, 1};
        _t[44] = new int[] {129, 34, 1, 1600, 1, 16, 1};
        _t[45] = new int[] {130, 35, 1, 500, 0, 3, 1};
        _t[46] = new int[] {131, 36, 1, 2000, 1, 3, 1};
        _t[47] = new int[] {132, 37, 1, 6500, 4, 3, 1};
        _t[48] = new int[] {133, 38, 1, 1500, 0, 16, 1};
        // Rows 49–52 (ids 134–137) are the only rows where [6] is 0. They also have [3] = 0 and
        // [4] = 4, and their [5] values 10–13 appear in no other row. Their text positions 39–42
        // line up with equipStatTable rows 39–42, which hold that table's only 500 values.
        _t[49] = new int[] {134, 39, 1, 0, 4, 12, 0};
        _t[50] = new int[] {135, 40, 1, 0, 4, 10, 0};
        _t[51] = new int[] {136, 41, 1, 0, 4, 11, 0};
        _t[52] = new int[] {137, 42, 1, 0, 4, 13, 0};
        // The 2xx run covers ids 201–227 at text positions 43–69, so the position is id − 158.
        // Every row of this run has [5] = 4, the same value as id 200 in row 11. The 3xx, 4xx, 5xx
        // and 6xx runs follow the same pattern with 5, 6, 7 and 8, matching rows 12–15.
        _t[53] = new int[] {201, 43, 1, 50, 0, 4, 1};
        _t[54] = new int[] {202, 44, 1, 80, 0, 4, 1};
        _t[55] = new int[] {203, 45, 1, 150, 1, 4, 1};
        _t[56] = new int[] {204, 46, 1, 100, 0, 4, 1};
        _t[57] = new int[] {205, 47, 1, 100, 0, 4, 1};
        _t[58] = new int[] {206, 48, 1, 200, 1, 4, 1};
        _t[59] = new int[] {207, 49, 1, 150, 0, 4, 1};
        _t[60] = new int[] {208, 50, 1, 260, 1, 4, 1};
        _t[61] = new int[] {209, 51, 1, 200, 0, 4, 1};
        _t[62] = new int[] {210, 52, 1, 200, 0, 4, 1};
        _t[63] = new int[] {211, 53, 1, 1000, 1, 4, 1};
        _t[64] = new int[] {212, 54, 1, 2000, 2, 4, 1};
        _t[65] = new int[] {213, 55, 1, 400, 0, 4, 1};
        _t[66] = new int[] {214, 56, 1, 1200, 1, 4, 1};
        _t[67] = new int[] {215, 57, 1, 3500, 3, 4, 1};
        _t[68] = new int[] {216, 58, 1, 600, 0, 4, 1};
        _t[69] = new int[] {217, 59, 1, 600, 0, 4, 1};
        _t[70] = new int[] {218, 60, 1, 3000, 2, 4, 1};
        _t[71] = new int[] {219, 61, 1, 800, 0, 4, 1};
        _t[72] = new int[] {220, 62, 1, 800, 0, 4, 1};
        _t[73] = new int[] {221, 63, 1, 2000, 1, 4, 1};
        _t[74] = new int[] {222, 64, 1, 900, 0, 4, 1};
        _t[75] = new int[] {223, 65, 1, 4000, 3, 4, 1};
        _t[76] = new int[] {224, 66, 1, 1000, 0, 4, 1};
        _t[77] = new int[] {225, 67, 1, 3000, 2, 4, 1};
        _t[78] = new int[] {226, 68, 1, 6000, 4, 4, 1};
        _t[79] = new int[] {227, 69, 1, 1500, 0, 4, 1};
        // The 3xx run covers ids 301–323 at positions 70–92, so the position is id − 231. Example:
        // id 310 gives 79, which is row 89, because the row is always position + 10.
        _t[80] = new int[] {301, 70, 1, 100, 0, 5, 1};
        _t[81] = new int[] {302, 71, 1, 150, 0, 5, 1};
        _t[82] = new int[] {303, 72, 1, 180, 0, 5, 1};
        _t[83] = new int[] {304, 73, 1, 200, 0, 5, 1};
        _t[84] = new int[] {305, 74, 1, 500, 1, 5, 1};
        _t[85] = new int[] {306, 75, 1, 300, 0, 5, 1};
        _t[86] = new int[] {307, 76, 1, 300, 0, 5, 1};
        _t[87] = new int[] {308, 77, 1, 500, 0, 5, 1};
        _t[88] = new int[] {309, 78, 1, 500, 0, 5, 1};
        _t[89] = new int[] {310, 79, 1, 1200, 2, 5, 1};
        _t[90] = new int[] {311, 80, 1, 650, 0, 5, 1};
        _t[91] = new int[] {312, 81, 1, 1000, 1, 5, 1};
        _t[92] = new int[] {313, 82, 1, 800, 0, 5, 1};
        _t[93] = new int[] {314, 83, 1, 2500, 3, 5, 1};
        _t[94] = new int[] {315, 84, 1, 1000, 0, 5, 1};
        _t[95] = new int[] {316, 85, 1, 800, 0, 5, 1};
        _t[96] = new int[] {317, 86, 1, 800, 0, 5, 1};
        _t[97] = new int[] {318, 87, 1, 1500, 1, 5, 1};
        _t[98] = new int[] {319, 88, 1, 1200, 0, 5, 1};
        _t[99] = new int[] {320, 89, 1, 2000, 2, 5, 1};
        _t[100] = new int[] {321, 90, 1, 1500, 0, 5, 1};
        _t[101] = new int[] {322, 91, 1, 1000, 0, 5, 1};
        _t[102] = new int[] {323, 92, 1, 5000, 4, 5, 1};
        // The 4xx run covers ids 401–427 at positions 93–119, so the position is id − 308. The
        // description at position 94 (row 104) is written in Chinese characters rather than the
        // Vietnamese used elsewhere, so anything that draws this text needs glyphs for both
        // scripts.
        _t[103] = new int[] {401, 93, 1, 50, 0, 6, 1};
        _t[104] = new int[] {402, 94, 1, 80, 0, 6, 1};
        _t[105] = new int[] {403, 95, 1, 50, 0, 6, 1};
        _t[106] = new int[] {404, 96, 1, 100, 0, 6, 1};
        _t[107] = new int[] {405, 97, 1, 100, 0, 6, 1};
        _t[108] = new int[] {406, 98, 1, 300, 1, 6, 1};
        _t[109] = new int[] {407, 99, 1, 120, 0, 6, 1};
        _t[110] = new int[] {408, 100, 1, 150, 0, 6, 1};
        _t[111] = new int[] {409, 101, 1, 150, 0, 6, 1};
        _t[112] = new int[] {410, 102, 1, 500, 1, 6, 1};
        _t[113] = new int[] {411, 103, 1, 150, 0, 6, 1};
        _t[114] = new int[] {412, 104, 1, 200, 0, 6, 1};
        _t[115] = new int[] {413, 105, 1, 800, 2, 6, 1};
        _t[116] = new int[] {414, 106, 1, 500, 0, 6, 1};
        _t[117] = new int[] {415, 107, 1, 700, 1, 6, 1};
        _t[118] = new int[] {416, 108, 1, 2000, 3, 6, 1};
        // Apart from the four rows with [3] = 0, this row's [3] of 10 is the lowest in the
        // equipment group.
        _t[119] = new int[] {417, 109, 1, 10, 0, 6, 1};
        _t[120] = new int[] {418, 110, 1, 300, 0, 6, 1};
        _t[121] = new int[] {419, 111, 1, 1500, 2, 6, 1};
        _t[122] = new int[] {420, 112, 1, 800, 0, 6, 1};
        _t[123] = new int[] {421, 113, 1, 800, 0, 6, 1};
        _t[124] = new int[] {422, 114, 1, 800, 0, 6, 1};
        _t[125] = new int[] {423, 115, 1, 1600, 1, 6, 1};
        _t[126] = new int[] {424, 116, 1, 900, 0, 6, 1};
        _t[127] = new int[] {425, 117, 1, 1200, 0, 6, 1};
        _t[128] = new int[] {426, 118, 1, 4000, 3, 6, 1};
        _t[129] = new int[] {427, 119, 1, 9000, 4, 6, 1};
        // The 5xx run covers ids 501–512 at positions 120–131, so the position is id − 381. Its
        // [3] and [4] columns match the 6xx run below entry for entry, for example 500/0, 1000/1,
        // 1500/2, … 9000/4. A price or [4] change meant for both runs therefore has to be made in
        // both places.
        _t[130] = new int[] {501, 120, 1, 500, 0, 7, 1};
        _t[131] = new int[] {502, 121, 1, 1000, 1, 7, 1};
        _t[132] = new int[] {503, 122, 1, 1500, 2, 7, 1};
        _t[133] = new int[] {504, 123, 1, 1200, 1, 7, 1};
        _t[134] = new int[] {505, 124, 1, 1500, 2, 7, 1};
        _t[135] = new int[] {506, 125, 1, 900, 0, 7, 1};
        _t[136] = new int[] {507, 126, 1, 1200, 0, 7, 1};
        _t[137] = new int[] {508, 127, 1, 2000, 1, 7, 1};
        _t[138] = new int[] {509, 128, 1, 5000, 3, 7, 1};
        _t[139] = new int[] {510, 129, 1, 8000, 4, 7, 1};
        _t[140] = new int[] {511, 130, 1, 1000, 0, 7, 1};
        _t[141] = new int[] {512, 131, 1, 9000, 4, 7, 1};
        // The 6xx run covers ids 601–612 at positions 132–143, so the position is id − 469. These
        // are the last equipment entries. Position 143 is the highest index that itemTextTable[1]
        // and equipStatTable hold.
        _t[142] = new int[] {601, 132, 1, 500, 0, 8, 1};
        _t[143] = new int[] {602, 133, 1, 1000, 1, 8, 1};
        _t[144] = new int[] {603, 134, 1, 1500, 2, 8, 1};
        _t[145] = new int[] {604, 135, 1, 1200, 1, 8, 1};
        _t[146] = new int[] {605, 136, 1, 1500, 2, 8, 1};
        _t[147] = new int[] {606, 137, 1, 900, 0, 8, 1};
        _t[148] = new int[] {607, 138, 1, 1200, 0, 8, 1};
        _t[149] = new int[] {608, 139, 1, 2000, 1, 8, 1};
        _t[150] = new int[] {609, 140, 1, 5000, 3, 8, 1};
        _t[151] = new int[] {610, 141, 1, 8000, 4, 8, 1};
        _t[152] = new int[] {611, 142, 1, 1000, 0, 8, 1};
        _t[153] = new int[] {612, 143, 1, 9000, 4, 8, 1};

        // ---- 材料类 ----
        _t[154] = new int[] {700, 0, 2, 4500, 3, 17, 1};
        // The material group holds rows 154–171 with ids 700–717, [2] = 2 and [1] = id − 700, so
        // the row index is 154 + [1]. itemTextTable[2] has exactly these 18 entries. Row 154 is
        // the only one here with [5] = 17; the other 17 rows use 9.
        _t[155] = new int[] {701, 1, 2, 8000, 4, 9, 1};
        _t[156] = new int[] {702, 2, 2, 1500, 2, 9, 1};
        _t[157] = new int[] {703, 3, 2, 1500, 2, 9, 1};
        _t[158] = new int[] {704, 4, 2, 1000, 1, 9, 1};
        _t[159] = new int[] {705, 5, 2, 1000, 1, 9, 1};
        _t[160] = new int[] {706, 6, 2, 2200, 2, 9, 1};
        _t[161] = new int[] {707, 7, 2, 2300, 3, 9, 1};
        // Rows 162 and 163 carry the smallest [3] values in the material group (20 and 30), both
        // with [4] = 0.
        _t[162] = new int[] {708, 8, 2, 20, 0, 9, 1};
        _t[163] = new int[] {709, 9, 2, 30, 0, 9, 1};
        _t[164] = new int[] {710, 10, 2, 180, 2, 9, 1};
        _t[165] = new int[] {711, 11, 2, 200, 1, 9, 1};
        _t[166] = new int[] {712, 12, 2, 90, 0, 9, 1};
        _t[167] = new int[] {713, 13, 2, 110, 0, 9, 1};
        _t[168] = new int[] {714, 14, 2, 80, 0, 9, 1};
        _t[169] = new int[] {715, 15, 2, 1500, 3, 9, 1};
        _t[170] = new int[] {716, 16, 2, 210, 1, 9, 1};
        _t[171] = new int[] {717, 17, 2, 3000, 4, 9, 1};

        // The array is returned as built, so itemTable refers to this very array. Only the field
        // reference is final. A write to any row or entry changes the data for every reader for
        // the rest of the run.
        return _t;
    }

    // ============= 物品文字表 =============
    // 维度: 类别 × 物品 × 2 条(名字, 描述)
    public static final String[][][] itemTextTable = buildItemTextTable();

    /**
     * The first index is itemTable's column [2] and the second is its column [1]. Group sizes are
     * 10, 144 and 18, equal to the row counts of itemTable's three groups, so any [2]/[1] pair
     * taken from itemTable stays in bounds. Group 1 is ordered by run rather than by id. Positions
     * 0–5 are ids 100, 200, …, 600. Then come 6–42 for 101–137, 43–69 for 201–227, 70–92 for
     * 301–323, 93–119 for 401–427, 120–131 for 501–512 and 132–143 for 601–612.
     */
    static String[][][] buildItemTextTable() {
        // 品质名称（本方法中未使用）
        String[] level = {"bình thường ", "ưu lương ", "tinh phẩm ", "sử thơ ", "truyền thuyết "};

        // Each innermost array holds exactly two strings. Most strings end in a space, but a few
        // names and descriptions do not. The descriptions at group 1 positions 9 and 13 are empty
        // strings. Display code therefore has to handle an empty description and cannot rely on a
        // trailing space when joining text.
        String[][][] _itt = new String[][][]{
                {
                        // 回复类
                        {"bỏ túi sinh mạng chất thuốc ", "khôi phục 50 điểm sinh mạng năng lực "},
                        {"bỏ túi ma pháp chất thuốc ", "khôi phục 35 điểm ma pháp năng lực "},
                        {"mô hình nhỏ sinh mạng chất thuốc ", "khôi phục 100 điểm sinh mạng năng lực "},
                        {"mô hình nhỏ ma pháp chất thuốc ", "khôi phục 60 điểm ma pháp năng lực "},
                        {"trung hình sinh mạng chất thuốc ", "khôi phục 200 điểm sinh mạng năng lực "},
                        {"trung hình ma pháp chất thuốc ", "khôi phục 100 điểm ma pháp năng lực "},
                        {"đại hình sinh mạng chất thuốc ", "khôi phục 400 điểm sinh mạng năng lực "},
                        {"đại hình ma pháp chất thuốc ", "khôi phục 180 điểm ma pháp năng lực "},
                        {"vô cùng hiệu sinh mạng chất thuốc ", "khôi phục 800 điểm sinh mạng năng lực "},
                        {"vô cùng hiệu ma pháp chất thuốc ", "khôi phục 300 điểm ma pháp năng lực "},
                },
                {
                        // 装备类
                        {"đoản kiếm ", "môt cây chủy thủ "},
                        {"vải vụn đầu cân ", "từ vải vụn liêu bính góp đích đầu cân , người nghèo cũng đái cái này "},
                        {"thô bố áo che gió ", "chỉ có tên khất cái mới dùng liêu tử , nhưng là ít nhất sẽ không bị làm thành biến thái lưu manh "},
                        {"giày vải ", "trong truyền thuyết đích phiến mà giày "},
                        {"chiếc nhẫn bạc ", "ngân chất chiếc nhẫn "},
                        {"ngân giây chuyền ", "ngân chất đích giây chuyền "},
                        {"hư hại đích đao ", "so đoản kiếm hơi khá một chút "},
                        {"sinh tú đích quá đao ", "cũng sinh tú liễu , xem ra cũng không được khá lắm dùng "},
                        {"nứt ra đích trường kiếm ", "thon dài đích kiếm , nhưng là có chút nứt ra "},
                        {"nặng nề đích kiếm to ", ""},
                        {"tinh thiết đao ", "mới học người chuyên dụng "},
                        {"mật ngân kiếm ", "làm thợ tinh tế đích làm bằng bạc phẩm "},
                        {"tinh thép cự kiếm ", "bền chắc nại dùng "},
                        {"hợp kim tế kiếm ", ""},
                        {"đánh vào cự kiếm ", "công kích lúc sẽ đối với địch nhân buông thả cường đại đánh vào tổn thương "},
                        {"mật ngân tế kiếm ", "mật ngân chế tạo đích tế kiếm "},
                        {"vô lại chi nhận ", "lưu manh hội vũ thuật ai cũng không ngăn được ！ "},
                        {"thú vương đao ", "dã thú vua đích hàm răng khiến cho nó vô kiên bất tồi mau lẹ vô cùng "},
                        {"hợp kim chủy thủ ", "đặc thù hợp kim chế thành chủy thủ "},
                        {"cũ kỹ đích trường kiếm ", "nói không chừng lúc nào liền bị hư "},
                        {"thú văn quá đao ", "cổ xưa đích thú văn có thể đại biểu cái gì "},
                        {"bóng tối trường kiếm ", "từ bóng tối vật chất chế thành cường đại vũ khí , nhưng là sẽ từ từ tiêu hao tánh mạng của ngươi "},
                        {"phân nước đâm ", "chẳng qua là tương đối bén nhọn , không có gì đặc biệt "},
                        {"bảo cát chi ảnh ", "anh hùng truyền thừa quá đao "},
                        {"kỵ sĩ trưởng kiếm ", "một loại binh lính chuyên dụng "},
                        {"long hài kiếm ", "viễn cổ cự long đích hài cốt chế thành , có thật tốt đích phòng ngự năng lực "},
                        {"bể văn chủy thủ ", "cảm giác giống như là vì đối phó ta mà tạm thời bính góp đích "},
                        {"bạch hoàn ", "trên thân kiếm tương đầy bảo thạch , nhưng là trừ tương đối đắt giá không có gì dùng "},
                        {"thích khách chi nhận ", "sát thủ chuyên dụng . nhưng là bây giờ đã quá hạn "},
                        {"tru diệt người ", "chỉ có điên cuồng nhất đích đồ phu mới xứng có nó "},
                        {"nước thương ", "trong truyền thuyết chiến thần còn để lại ở nhân gian đích trường kiếm "},
                        {"hồng hoàn ", "bén nhọn đích đao phong để cho người ta vừa thấy liền cảm thấy sợ hãi "},
                        {"thất tinh bảo kiếm ", "bất quá là cá vô dụng dáng vẻ hàng "},
                        {"ác ma tiêu diệt người ", "đem tất cả ác ma đánh cho thành phấn vụn đi "},
                        {"ma pháp truy kích trường kiếm ", "giỏi về sử dụng ma pháp đích ác ma thợ săn tất bị "},
                        {"tiếng vỡ ra chủy thủ ", "bán đi , cái này thật không có sử dụng giá trị "},
                        {"thánh quang chi nhận ", "nó có thể nhanh chóng ngưng tụ tánh mạng của ngươi lực "},
                        {"Tu La ", "đeo nó lên ngươi đem có nát bấy hết thảy lực lượng"},
                        {"tử hoàn ", "có tổng so không có mạnh "},
                        {"trình tự viên một đích lĩnh ngộ ", "trình tự viên một lĩnh ngộ được ma pháp đích chân đế , cho nên hắn thăng thiên "},
                        {"mỹ công đích tức giận ", "mỹ công nổi giận , hắn có hủy thiên diệt địa đích lực lượng , cho nên hắn đã chết"},
                        {"bày ra đích kiên định ", "kiên định như bàn thạch đích bày ra đao thương không vào , từ từ hắn hóa đá "},
                        {"trình tự viên hai đích yêu ", "vĩ đại đích trình tự viên hai hắn yêu vô tư trứ hết thảy , cho dù là quái vật cũng không nhẫn tâm tổn thương , cho nên quái vật để cho hắn thành tiên . "},
                        {"cũ rách đích cái mũ ", "cái mũ đái đích quá lâu sẽ rách , tuyến đầu cũng đi ra "},
                        {"da cái mũ ", "bất quá là bình thường da cái mũ mà thôi "},
                        {"con bướm phát tạp ", "cái này giống như chỉ có nữ nhân sẽ đái , nếu như nam nhân mang theo liễu ... không được , chúng ta trình tự phun ... "},
                        {"tu đạo sĩ đích cái mũ ", "nó để cho ngươi cảm giác thánh khiết vô cùng , chú ý , chẳng qua là cảm giác "},
                        {"binh lính nón an toàn ", "lính quèn tất bị "},
                        {"nón xanh ", "cái này cũng đừng đeo ..."},
                        {"da thú cái mũ ", "từ thần bí dã thú da lông chế thành "},
                        {"giác đấu sĩ nón an toàn ", "công thủ kiêm bị đích thứ tốt "},
                        {"cao cấp bố đầu cân ", "nó rất đẹp không phải sao "},
                        {"hợp kim toàn khôi ", "đặc thù hợp kim chế thành vô cùng cứng rắn "},
                        {"hoàng kim vương quan ", "quyền lợi đích phía trước là hủ bại phía sau là rơi xuống ！ không muốn quá tham "},
                        {"thánh quang chi hoàn ", "thần thánh đích lực lượng đem đốt sạch phía trước hết thảy tà ác , nguyện thánh quang cùng ngươi cùng tồn tại ！ vì bộ lạc ！ "},
                        {"xương thú nón an toàn ", "ngươi tựa như nấp trong bãi cỏ trung đẳng đợi con mồi đích hùng sư ！ xin lỗi sư tử là chết đích . . . "},
                        {"long lân đâu mạo", "viễn cổ long lân đang chiếu lấp lánh "},
                        {"thần lực chiến khôi ", "ban cho ta lực lượng đi ！ ta là ... "},
                        {"màu xanh da trời đầu cân ", "u buồn đích màu xanh da trời "},
                        {"thỏ lỗ tai ", "tiểu bạch thỏ , bạch lại bạch , hai con lỗ tai giơ lên tới "},
                        {"ma đạo sư đâu mạo ", "cái mũ trung ẩn chứa to lớn ma lực "},
                        {"xinh đẹp mặt nạ ", "đeo nó lên coi như không chỉnh dung mẹ ngươi cũng nhận không ra ngươi "},
                        {"hoa lệ đích chiến sĩ nón an toàn ", "cái này đính nón an toàn làm thợ rất khảo cứu nó nhất định là quan quân đái trôi qua "},
                        {"lực lượng đầu hoàn ", "nó có thể đại phúc độ tăng lên lực lượng của ngươi "},
                        {"trẻ nít mạo ", "rất ngu rất ngây thơ ... "},
                        {"thái thản nặng khôi ", "viễn cổ người khổng lồ thái thản đích lực lượng tràn đầy tất cả của ngươi thân "},
                        {"dũng khí đâu mạo ", "đeo nó lên ngươi có thể thay đổi hơn dũng cảm chút "},
                        {"tà ác lực lượng đầu hoàn ", "đem tánh mạng của ngươi chuyển hóa thành lực lượng cường đại , muốn thiện thêm sử dụng "},
                        {"thượng cổ đích chờ đợi ", "cái này đính thần bí nón an toàn ở trên cao cổ thì thay mặt cũng đã có , nhưng là ai nói không rõ đến tột cùng là người nào chế tạo nó "},
                        {"nổ tung giả phát ", "vật này là cái gì ? "},
                        {"thô bố giáp khắc ", "thô bố áo che gió đích nửa đoạn trên "},
                        {"người tốt đích áo ", "ngươi xác định ngươi là người tốt sao ? không phải là cũng không cần mặc "},
                        {"mao liêu áo che gió ", "cuối cùng có món dáng dấp giống như quần áo , chúc mừng ngươi "},
                        {"bóp da khắc ", "da tử làm giáp khắc , mặc vào rất thoải mái "},
                        {"linh xảo đấu bồng ", "tránh mèo mèo tránh mèo mèo tránh mèo mèo "},
                        {"giây chuyền giáp ", "nặng nề đích y phục để cho ngươi hành động bất tiện nhưng là có thể đề cao phòng ngự lực "},
                        {"trù đoạn áo che gió ", "áo che gió , ty bàn đích mềm mại "},
                        {"chiến sĩ áo khoác ", "nó từng đã trải qua sa trường "},
                        {"da thú áo khoác ", "y quan cầm thú ！ "},
                        {"long người chiến bào ", "từ long da may , bền bỉ vô cùng "},
                        {"trùng xác hộ giáp ", "mặc vào có chút giống như tiểu Cường "},
                        {"thợ săn áo khoác ", "tiêu chuẩn thợ săn chế phục , mặc vào nó có thể để cho ngươi mau lẹ linh hoạt "},
                        {"hợp kim hộ giáp ", "cứng rắn đích hợp kim có thể giúp ngươi ngăn cản đại lượng tổn thương "},
                        {"tinh tiết chiến giáp ", "từ tinh tiết mảnh vụn chế tạo mà thành cường đại chiến giáp "},
                        {"đắt tiền áo che gió ", "mặc vào cái này hoa lệ quý trọng đích áo che gió đem trở thành cường đạo đánh cướp đích thí sinh tốt nhất "},
                        {"vận chuyên người áo ", "dùng bản mà chuyên bay hắn ！ "},
                        {"liệp chó đích mao da ", "nó tản ra mọi người sợ hãi đích hơi thở "},
                        {"quỷ hút máu đấu bồng ", "nhàn nhạt huyết sắc vầng sáng hiện lên ở đấu bồng đích bề ngoài "},
                        {"tế tự pháp y ", "cổ xưa cũ kỹ đích tế tự đồ dùng "},
                        {"u linh nhà tù ", "nó đem nhốt tất cả bị đánh bại ngươi đối thủ đích linh hồn "},
                        {"quốc vương hoa phục ", "chỉ có người thông minh mới có thể nhìn thấy y phục , bệ hạ ngài nhìn hắn có phải là rất đẹp hay không "},
                        {"đào mộ người hộ giáp ", "cũng đấu đích , cùng cái đó cái gì cái gì Tam thúc một dạng đào hầm không điền lưu "},
                        {"áo đinh chiến bào ", "bắc âu chiến thần áo đinh đích chiến bào "},
                        {"giày cỏ ", "giày của chúng ta đều là đại ca biên ... "},
                        {"màu đen giày da ", "这个款式的皮鞋很古老，看来你OUT了"},
                        {"da chất dép ", "da kéo ? xuyên cái này có thể đánh chiếc sao ? "},
                        {"bò tử ngoa ", "bò tử là cởi ngựa không phải là kỵ bò đích , nhưng là tại sao gọi bò tử mà không phải mã tử đây ? "},
                        {"đầu nhọn giày da ", "đá chết bò ！ "},
                        {"thủy tinh giày ", "oa ！ bụi cô nương đích chuyện xưa cũng ！ mau thử một chút ngươi có thể hay không mặc vào nó , có thể ăn mềm cơm nga "},
                        {"giày thể thao ", "sinh mạng là ở vận động , sau khi ăn xong trăm bước đi có thể sống chín mươi chín "},
                        {"vũ tăng ngoa ", "nội luyện một hơi , bên ngoài luyện gân cốt da ！ uống ！ hắc ！ "},
                        {"ma thuật sư nhọn ngoa ", "cụ có ma lực đích ngoa tử "},
                        {"hoàng kim giày lính ", "chân chính hoàng kim chế thành , trầm trọng vô cùng , chỉ có những thứ kia lực đại vô cùng người mới có thể mặc vào nó "},
                        {"thú văn da ngoa ", "giống như giống như dã thú đích mau lẹ "},
                        {"man tộc giày lính ", "man tộc đích lực lượng cùng bền bỉ "},
                        {"suốt đời khỏa chân ", "chỉ cần tin/thơ Xuân ca là có thể phát huy ra nó lực lượng chân chính "},
                        {"tốc chạy giày ", "đế giày tương có nhọn đinh đích chạy giày , có cực mạnh đích bắt địa tính , chủ yếu nhất là có thể dùng nó tới đạp địch nhân chân "},
                        {"căn cơ chi ngoa ", "mặc vào nó cho dù là gặp gỡ phía nam đống đất phía bắc đào hầm chuyện của món cũng sẽ không yếu ớt ngã xuống "},
                        {"hành thích vua người chi ngoa ", "xem ra hành thích vua người đắc thủ sau chạy quá hấp tấp , giày cũng chạy mất "},
                        {"lãng nhân đích mộc kịch ", "đánh ngã tiểu quỷ tử "},
                        {"bền chắc đích da ngoa ", "kính kéo lại kính duệ , kính đặng lại kính đạp ！ "},
                        {"long lân giày lính", "ngoa tử thượng che lấp lóe sáng đích long lân "},
                        {"màu đen giày lính ", "tiêu chuẩn giày lính , mang ở trên chân vô cùng thích hợp "},
                        {"cốt phiến cao ngoa ", "ngoa tử thượng phúc đầy không biết là động vật gì đích cốt phiến "},
                        {"màu trắng người chữ kéo ", "mặc vào cái này chạy nhất định rất không có phương tiện "},
                        {"phù văn liền giày ", "giày thượng viết đầy kỳ quái cổ đại ký hiệu , phiên dịch tới đây viết đại khái là ： phản hủ xướng liêm đích ý tứ "},
                        {"cao cấp tăng cao giày ", "truyền thuyết mặc vào nó là có thể để cho ngươi đích thay đổi cao thần kỳ giầy , nhưng là sẽ để cho cái đó chân của ngươi biến hình "},
                        {"giày cao gót ", "tặng nó cho bạn gái của ngươi nàng nhất định sẽ thật cao hứng đích , xin không cần mình mặc vào "},
                        {"u minh giày lính ", "chơi u minh chiến nhớ nhất định phải xuyên u minh giày lính , người Hỏa tinh cũng biết ！ "},
                        {"kiệt khắc tốn vũ giày ", "kỷ niệm vĩ đại đích diêu cút Thiên vương "},
                        {"kim chiếc nhẫn ", "thuần kim chế tạo đích chiếc nhẫn , hơi có vẻ tục khí "},
                        {"bạch kim chiếc nhẫn ", "đẹp thả đắt giá đích chiếc nhẫn "},
                        {"phỉ thúy chiếc nhẫn ", "nó tản ra đạm màu xanh lá cây ánh sáng "},
                        {"thiết như chiếc nhẫn ", "trong chiếc nhẫn có khắc một thần bí “ từng ” chữ , huy động lúc chiếc nhẫn sẽ phát ra tương tự miên dương đích “ mị mị ” đích rung động thanh ba đối với ngươi đích địch nhân tạo thành thương tổn nghiêm trọng "},
                        {"cứng rắn hán chiếc nhẫn ", "từ thời đại viễn cổ một ca hát chọn tú đài chủ sở đái , nên chiếc nhẫn khiến nàng tẫn lộ vẻ nam nhi cứng rắn bổn sắc ！ thành tựu nàng vạn người tin ngưỡng . "},
                        {"hợp kim chiếc nhẫn ", "đặc thù hợp kim chế thành chiếc nhẫn "},
                        {"siêu hợp kim chiếc nhẫn ", "siêu cấp đặc thù hợp kim chế thành chiếc nhẫn "},
                        {"ca ra chiếc nhẫn kim cương ", "kim cương hằng rất xưa , một viên vĩnh truyền lưu . "},
                        {"quang chú chiếc nhẫn ", "chiếc nhẫn tản ra mãnh liệt thánh khiết ánh sáng , phảng phất là từ thánh quang làm bằng "},
                        {"thánh cảnh chi tinh ", "truyền thuyết nó là từ từ thánh cảnh trung rơi xuống đích một vì sao lòng của bẩn chế "},
                        {"sinh mạng chiếc nhẫn ", "sinh mạng năng lượng từ trong chiếc nhẫn cuồn cuộn không ngừng vọt tới "},
                        {"a ba la đích ý chí ", "a ba la đích thiết một loại ý chí để cho ngươi càng đánh càng hăng "},
                        {"dây chuyền vàng ", "đại kim giây chuyền , tẫn lộ vẻ đại ca bổn sắc "},
                        {"bạch kim giây chuyền ", "đẹp thả đắt giá đích giây chuyền "},
                        {"quỷ trá châu liên ", "xảo trá là nó bản tính "},
                        {"chạy một chút hạng vòng ", "chạy một chút khỏe mạnh hơn , xe đụng chợ mà chạy . "},
                        {"địa ngục chó đích hạng vòng ", "nó tượng trưng cho cuồng bạo cùng là máu "},
                        {"hợp kim giây chuyền ", "đặc thù hợp kim chế thành chiếc nhẫn "},
                        {"siêu hợp kim giây chuyền ", "siêu cấp đặc thù hợp kim chế thành chiếc nhẫn "},
                        {"thản khắc lý mang ", "戴上它你才是真正的MT"},
                        {"minh hà đích bản chất ", "giây chuyền bên ngoài ánh sáng màu đen như thủy ngân bàn đích lưu động "},
                        {"sương tháng ", "trong suốt đích ánh trăng ngân sương bàn đích xức hướng cả vùng đất , cuồng táo bất an tâm từ từ bình tĩnh như nước "},
                        {"quản chế hạng vòng ", "thương nhân nhìn thấy ngươi đem kinh hoảng thất thố , nhưng là xin không cần tập kích bọn họ "},
                        {"khen ca ", "thần thánh đích khen ca vang dội bầu trời , tà ác tất đem lấy được tịnh hóa "},
                },
                {
                        // 材料类
                        {"thiên tinh thạch ", "thần bí bảo thạch , ở trong chứa vô cùng lực lượng , đem viên bảo thạch này luyện hóa đến vũ khí trang bị trung , có thể đại phúc độ tăng lên vũ khí trang bị đích năng lực , bởi vì hiếm thấy , cho nên giá cả đắt giá "},
                        {"viễn cổ tinh phách ", "từ hoàng giới lĩnh chủ tinh phách sở biến ảo đích bảo thạch , cụ có lực lượng cường đại . nghe nói tập tề 7 viên sẽ có chuyện bất khả tư nghị phát sinh ...... "},
                        {"long cốt ", "thượng cổ tà long chi cốt （ nhiệm vụ đạo cụ ） "},
                        {"long mắt ", "thượng cổ tà long chi mắt （ nhiệm vụ đạo cụ ） "},
                        {"ngàn năm rể cây ", "có bất khả tư nghị linh lực rể cây "},
                        {"hư không chi mắt ", "có động sát hư không năng lực tà mắt "},
                        {"hư không chi nguyên ", "cấu tạo toàn bộ hư không căn bản vật chất "},
                        {"bể tan tành tinh phách ", "rót vào liễu tà ác lực lượng hoàng giới lĩnh chủ tinh phách , có thể đem chi tịnh hóa thành viễn cổ tinh phách "},
                        {"lá cây ", "hái xuống sau biến thành màu trắng lá cây , bị tịnh hóa sau lại có kỳ diệu công hiệu "},
                        {"mềm nê trách đích dính dịch ", "dính dính đích , ẩm ướt đích , không muốn dính vào trên da nga "},
                        {"viễn cổ cây tinh đích nòng cốt ", "đây chính là viễn cổ lực lượng nòng cốt sao , mặc dù cường đại , nhưng là cảm giác không cao lắm đương , cùng tinh phách so kém quá nhiều . . . "},
                        {"loại lửa ", "đây chính là thời đại viễn cổ loài người thứ nhất loại lửa đích tổ nguyên sao ? "},
                        {"con dơi mắt ", "thật là lớn một con sắc mễ mễ ánh mắt của ！ "},
                        {"ác ma chi mắt ", "một con so con dơi còn muốn lớn hơn còn phải . . . ánh mắt của . . . "},
                        {"xương ", "cư nhiên chưa bao giờ đầu khớp xương yêu quái trên người rơi ra xương . . . nó ăn rồi cái gì đông đông . . . "},
                        {"tà long lòng của bẩn ", "viễn cổ xúc long thần lòng bẩn , trong đó những thần kia bí đích tà ác lực lượng đến tột cùng là cái gì ? "},
                        {"hư hại đích lưỡi đao ", "nhìn ta Tiểu lý phi đao ！ a . . . đao hư . . . "},
                        {"phong nhận đích di cốt ", "viễn cổ chiến thần phong nhận đích di cốt . "},
                },
        };
        // The literal is returned without copying. Group 0's descriptions state the same amounts
        // as restoreTable[i][1] (50, 35, 100, 60, …, 300), so changing an amount in one table
        // without the other leaves the text disagreeing with the numbers.
        return _itt;
    }

    // ============= 回复效果表 =============
    // 每行: [0=生命 / 1=魔法, 回复量]
    public static final int[][] restoreTable = buildRestoreTable();

    /**
     * Builds ten two-entry rows, one per item in group 0. The row at index i carries the amount
     * named in itemTextTable[0][i][1]. Entry [0] alternates 0, 1, 0, 1, …, so it matches the
     * alternating kinds of ids 0–9. Example: item id 6 reads itemTextTable[0][6], whose
     * description gives 400, and row 6 here is {0, 400}.
     */
    static int[][] buildRestoreTable() {
        // Sized to exactly 10 to match rows 0–9 of itemTable. Adding an item to group 0 needs a
        // row here too; otherwise reading index 10 throws ArrayIndexOutOfBoundsException.
        int[][] _lct = new int[10][];

        // For each value of entry [0] the amount roughly doubles per step. Even rows go 50 → 100 →
        // 200 → 400 → 800, and odd rows go 35 → 60 → 100 → 180 → 300.
        _lct[0] = new int[] {0, 50};
        _lct[1] = new int[] {1, 35};
        _lct[2] = new int[] {0, 100};
        _lct[3] = new int[] {1, 60};
        _lct[4] = new int[] {0, 200};
        _lct[5] = new int[] {1, 100};
        _lct[6] = new int[] {0, 400};
        _lct[7] = new int[] {1, 180};
        _lct[8] = new int[] {0, 800};
        // Last row; no item id above 9 has an entry, so only group 0 of itemTable can be looked up
        // here.
        _lct[9] = new int[] {1, 300};

        return _lct;
    }

    // ============= 装备数值表 =============
    // 144 行，每行 18 项整数
    public static final int[][] equipStatTable = buildEquipStatTable();

    /**
     * Builds 144 rows of 18 ints, the same count as itemTextTable[1]. Column [0] forms runs that
     * never decrease and that restart at rows 6, 43, 70, 93, 120 and 132, exactly where the 1xx
     * through 6xx runs begin in the text table. So row r here lines up with itemTextTable[1][r]
     * and itemTable row r + 10. Example: row 84 sits beside position 84, the text for id 315 in
     * itemTable row 94.
     */
    static int[][] buildEquipStatTable() {
        // Jagged in the same way as the item table. All 144 slots are assigned below, each with 18
        // entries, and columns are read by position.
        int[][] _cst = new int[144][];

        // Rows 0–5 sit at the positions of the six x00 equipment ids (100–600). Each has [0] = 1
        // and only a few other nonzero columns. The climbing [0] run of the 1xx items starts at
        // row 6.
        _cst[0] = new int[] {1,5,3,0,0,15,0,0,0,0,0,0,0,0,0,0,0,0};
        _cst[1] = new int[] {1,0,0,0,0,0,5,0,2,0,3,0,0,0,0,0,0,0};
        _cst[2] = new int[] {1,5,5,0,0,0,20,0,5,0,0,0,0,0,0,0,0,0};
        _cst[3] = new int[] {1,0,0,0,0,0,5,0,0,0,0,0,0,0,0,0,0,0};
        _cst[4] = new int[] {1,0,0,0,0,0,0,0,0,0,0,5,0,0,0,0,0,0};
        _cst[5] = new int[] {1,0,0,0,0,0,0,0,0,0,0,5,0,0,0,0,0,0};
        _cst[6] = new int[] {1,5,4,0,0,16,1,0,0,1,0,0,0,0,0,0,0,0};
        _cst[7] = new int[] {1,5,3,0,0,14,0,0,0,0,0,0,0,0,0,0,0,0};
        _cst[8] = new int[] {5,10,4,0,6,20,2,0,0,2,0,0,0,0,0,0,0,0};
        _cst[9] = new int[] {5,10,4,0,6,19,1,0,0,2,0,0,0,0,0,0,0,0};
        _cst[10] = new int[] {10,16,4,0,13,22,3,1,0,2,1,0,0,0,0,0,0,0};
        _cst[11] = new int[] {10,16,6,1,13,23,6,0,0,3,0,0,1,1,0,0,0,0};
        _cst[12] = new int[] {15,19,7,0,18,26,5,2,1,3,0,0,0,0,0,0,0,0};
        _cst[13] = new int[] {15,19,6,0,16,28,9,0,0,5,0,0,0,0,0,0,0,0};
        _cst[14] = new int[] {20,30,8,2,28,40,15,0,0,10,0,0,3,2,2,0,0,0};
        _cst[15] = new int[] {20,25,6,0,25,32,13,0,2,5,0,0,0,0,0,0,0,0};
        _cst[16] = new int[] {20,25,6,0,22,33,10,0,0,5,2,0,0,0,0,0,0,0};
        _cst[17] = new int[] {25,50,35,30,40,50,12,2,15,12,15,5,5,2,0,0,0,0};
        _cst[18] = new int[] {25,36,10,0,28,38,18,0,0,9,0,0,3,2,0,0,0,0};
        _cst[19] = new int[] {25,35,8,0,27,38,15,2,0,8,0,0,0,0,0,0,0,0};
        _cst[20] = new int[] {30,46,12,0,35,42,13,5,5,8,0,0,0,3,0,0,0,0};
        // Column [14] is negative here (−5), and also in rows 67 (−10 in both [14] and [15]) and
        // 109 (−5). Code that adds, scales or range-checks these columns must accept values below
        // zero.
        _cst[21] = new int[] {30,55,10,2,42,60,18,5,0,10,0,0,0,3,-5,0,0,0};
        _cst[22] = new int[] {30,45,12,0,38,45,13,2,2,6,0,0,0,0,0,0,0,0};
        _cst[23] = new int[] {35,90,45,45,60,75,20,10,10,25,25,15,10,3,2,20,2,20};
        _cst[24] = new int[] {35,65,30,0,45,56,15,5,0,8,0,0,3,0,0,0,0,0};
        _cst[25] = new int[] {42,120,60,60,85,99,100,0,0,45,0,0,30,3,2,30,0,0};
        _cst[26] = new int[] {45,90,55,0,75,65,19,0,0,0,0,0,0,0,0,0,0,0};
        _cst[27] = new int[] {45,100,75,55,80,70,10,0,0,0,0,20,0,0,0,0,0,0};
        _cst[28] = new int[] {50,100,70,0,90,75,13,0,0,5,5,0,0,0,0,0,0,0};
        _cst[29] = new int[] {50,115,90,0,100,100,10,10,0,35,15,0,10,3,0,0,0,0};
        _cst[30] = new int[] {60,150,100,90,100,165,50,50,35,100,50,25,50,3,5,5,2,2};
        _cst[31] = new int[] {60,120,80,0,80,110,20,0,0,20,0,15,15,2,0,0,0,0};
        _cst[32] = new int[] {60,90,85,0,75,90,5,0,0,0,5,0,5,0,0,0,0,0};
        _cst[33] = new int[] {62,130,95,70,90,140,25,50,20,60,50,15,25,3,0,0,5,0};
        _cst[34] = new int[] {65,120,80,100,70,110,15,0,0,0,0,30,10,0,0,0,10,5};
        _cst[35] = new int[] {65,100,70,0,60,90,0,0,0,0,0,0,0,0,0,0,0,0};
        _cst[36] = new int[] {70,120,90,100,80,120,30,0,0,0,0,10,30,0,10,5,0,0};
        _cst[37] = new int[] {80,150,100,100,100,190,90,90,30,200,30,20,50,3,0,0,0,0};
        _cst[38] = new int[] {85,140,100,0,90,120,35,0,0,25,0,0,10,2,0,0,0,0};
        // Rows 39–42 line up with the four items whose itemTable [6] is 0 (rows 49–52). Their [0]
        // drops back to 1 in the middle of a run that otherwise climbs to 85. They hold the only
        // 500 values in the table, while every other entry is at most 200.
        _cst[39] = new int[] {1,0,0,0,0,100,0,100,0,0,0,500,0,0,0,0,50,50};
        _cst[40] = new int[] {1,0,0,0,0,250,0,100,0,500,0,0,0,5,0,0,0,0};
        _cst[41] = new int[] {1,0,0,0,0,100,500,100,100,0,100,0,500,0,50,50,0,0};
        _cst[42] = new int[] {1,0,0,0,0,0,0,500,0,0,0,0,0,10,0,0,0,0};
        // The 2xx-aligned run starts here. [0] restarts at 1 and never decreases through row 69:
        // 1, 5, 5, 10, 10, 15, …, 80, 90, 90. The same non-decreasing order holds in every run of
        // this table.
        _cst[43] = new int[] {1,0,0,0,0,0,10,0,0,2,0,2,0,0,0,0,0,0};
        _cst[44] = new int[] {5,0,0,0,0,0,12,0,0,5,0,0,0,0,0,0,0,0};
        _cst[45] = new int[] {5,0,10,10,0,0,12,0,0,0,0,5,0,0,0,0,2,0};
        _cst[46] = new int[] {10,0,0,15,0,0,15,0,0,0,0,5,2,0,2,0,0,0};
        _cst[47] = new int[] {10,15,15,0,15,2,20,5,0,5,0,0,3,0,0,0,0,0};
        _cst[48] = new int[] {15,0,0,20,20,0,15,0,0,0,0,0,0,0,0,0,0,0};
        _cst[49] = new int[] {15,0,20,0,20,5,15,0,5,0,5,0,0,0,0,0,0,0};
        _cst[50] = new int[] {20,30,25,0,25,10,20,0,0,10,5,0,5,1,2,0,0,0};
        _cst[51] = new int[] {20,20,20,30,20,5,15,0,0,0,0,10,0,0,2,0,2,0};
        _cst[52] = new int[] {30,45,45,0,45,15,30,0,0,5,0,0,10,0,0,0,0,0};
        _cst[53] = new int[] {30,50,0,50,45,10,15,0,0,5,0,15,5,0,0,0,0,0};
        _cst[54] = new int[] {30,0,45,60,60,15,10,0,0,0,0,30,10,0,0,0,10,5};
        _cst[55] = new int[] {40,50,60,0,60,15,20,5,5,5,10,0,5,1,0,0,0,0};
        _cst[56] = new int[] {40,50,70,50,60,20,15,5,10,5,10,5,5,1,0,0,0,0};
        _cst[57] = new int[] {42,100,70,0,80,45,25,0,0,25,10,0,20,2,0,0,0,0};
        _cst[58] = new int[] {50,0,60,70,0,15,10,0,0,0,0,10,5,0,0,0,2,2};
        _cst[59] = new int[] {50,0,100,70,0,15,10,0,10,5,10,0,0,0,0,0,0,0};
        _cst[60] = new int[] {50,0,0,120,70,25,10,10,10,0,10,50,40,1,5,5,10,5};
        _cst[61] = new int[] {60,80,80,80,80,20,15,0,0,10,0,0,5,0,0,0,0,0};
        _cst[62] = new int[] {60,100,80,0,80,25,20,0,0,15,0,0,10,1,0,0,0,0};
        _cst[63] = new int[] {60,110,90,0,90,40,20,0,0,25,0,0,20,2,0,0,0,0};
        _cst[64] = new int[] {70,0,100,0,90,15,10,0,0,0,0,0,0,0,2,2,0,0};
        _cst[65] = new int[] {72,150,0,0,150,70,45,0,0,50,0,0,50,1,0,0,0,0};
        _cst[66] = new int[] {80,100,90,0,90,30,15,0,0,20,0,0,10,2,2,2,0,0};
        // Both [14] and [15] are −10 here, the lowest values in the table. Unlike the single −5
        // entries in rows 21 and 109, two columns are negative at once.
        _cst[67] = new int[] {80,100,0,90,130,60,15,0,0,30,0,0,0,2,-10,-10,0,0};
        _cst[68] = new int[] {90,150,120,150,120,99,99,20,20,60,50,50,50,2,10,5,10,5};
        _cst[69] = new int[] {90,0,100,120,100,35,15,10,10,10,10,10,10,3,0,0,0,0};
        // The 3xx-aligned run starts here at [0] = 1 and climbs to 90 by row 92.
        _cst[70] = new int[] {1,5,5,0,0,0,20,0,0,5,0,0,0,0,0,0,0,0};
        _cst[71] = new int[] {5,10,10,10,0,0,25,0,0,0,0,5,0,0,0,0,0,0};
        _cst[72] = new int[] {5,10,10,10,10,0,25,0,5,0,5,0,0,0,2,0,0,0};
        _cst[73] = new int[] {10,15,15,0,20,0,30,0,5,5,0,0,0,0,2,0,0,0};
        _cst[74] = new int[] {10,0,20,0,0,0,30,0,10,5,10,0,0,0,5,2,0,0};
        _cst[75] = new int[] {15,25,0,0,25,0,50,0,0,10,0,0,10,0,2,0,0,0};
        _cst[76] = new int[] {15,0,20,25,25,0,30,0,5,0,10,10,0,0,0,0,5,0};
        _cst[77] = new int[] {20,30,25,0,30,20,45,5,5,10,0,0,10,0,5,0,0,0};
        _cst[78] = new int[] {20,25,30,0,30,20,45,0,5,5,10,0,10,1,5,0,0,0};
        _cst[79] = new int[] {25,45,35,35,35,40,80,0,10,20,10,10,25,1,5,0,5,0};
        _cst[80] = new int[] {30,40,40,0,40,25,60,0,10,5,5,0,0,0,5,0,0,0};
        _cst[81] = new int[] {30,45,45,40,45,35,60,20,10,10,15,0,10,1,0,0,0,0};
        _cst[82] = new int[] {40,50,0,0,50,30,80,0,0,10,0,0,10,0,5,0,0,0};
        _cst[83] = new int[] {42,60,50,50,60,55,100,10,10,30,10,10,20,1,5,2,5,2};
        _cst[84] = new int[] {50,0,60,70,0,25,60,0,10,10,5,20,0,0,0,0,5,0};
        _cst[85] = new int[] {50,80,0,0,70,35,80,5,0,20,0,0,15,1,5,0,0,0};
        _cst[86] = new int[] {60,70,80,0,80,40,85,0,15,15,15,0,0,0,0,5,0,5};
        _cst[87] = new int[] {60,70,80,80,70,40,70,0,20,10,20,15,20,0,5,5,5,5};
        _cst[88] = new int[] {70,0,0,120,100,30,60,0,0,10,5,35,5,0,0,5,5,5};
        _cst[89] = new int[] {70,130,0,110,100,60,90,0,0,25,0,25,25,1,5,0,5,0};
        _cst[90] = new int[] {80,100,0,100,0,35,65,0,5,10,5,5,10,0,2,2,2,2};
        _cst[91] = new int[] {80,100,100,0,100,50,75,0,10,20,10,0,15,1,5,0,0,0};
        // Last row of the 3xx-aligned run. Its [1] of 200 ties row 37's [9] as the largest value
        // outside rows 39–42.
        _cst[92] = new int[] {90,200,0,0,150,90,150,20,20,50,20,0,50,2,0,0,0,0};
        // The 4xx-aligned run starts here at [0] = 1 and climbs to 90 by row 119.
        _cst[93] = new int[] {1,0,0,0,0,0,5,0,0,0,0,0,0,0,0,0,0,0};
        _cst[94] = new int[] {5,0,0,0,0,0,5,0,5,0,0,0,0,0,0,0,0,0};
        _cst[95] = new int[] {5,0,0,0,0,0,5,0,0,0,0,0,5,0,0,0,0,0};
        _cst[96] = new int[] {10,0,15,0,0,0,10,0,0,5,5,0,0,0,0,0,0,0};
        _cst[97] = new int[] {10,0,0,0,15,5,5,0,0,0,0,0,5,3,0,0,0,0};
        _cst[98] = new int[] {15,20,20,0,0,5,10,0,5,5,0,5,0,0,2,0,2,0};
        _cst[99] = new int[] {15,0,20,0,20,0,5,5,10,0,10,0,0,0,0,0,0,0};
        _cst[100] = new int[] {20,30,30,0,0,5,10,5,10,5,5,0,0,1,0,0,0,0};
        _cst[101] = new int[] {20,0,0,30,30,0,5,0,0,0,0,15,10,0,0,0,5,0};
        _cst[102] = new int[] {30,45,0,0,45,10,20,0,0,10,0,0,15,1,0,0,0,0};
        _cst[103] = new int[] {30,40,40,0,0,10,5,0,5,5,10,0,0,1,0,0,0,0};
        _cst[104] = new int[] {35,45,45,0,0,15,10,0,0,10,0,0,0,1,0,0,0,0};
        _cst[105] = new int[] {35,0,0,50,55,20,20,0,0,10,0,20,20,0,10,5,0,0};
        _cst[106] = new int[] {40,0,60,0,55,15,10,0,15,5,20,0,0,0,0,0,0,0};
        _cst[107] = new int[] {40,50,0,0,50,15,15,0,0,10,0,0,10,0,0,0,2,0};
        _cst[108] = new int[] {42,60,60,0,0,45,30,10,10,20,10,0,20,2,0,0,0,0};
        // One of the sparsest rows in its run: apart from [0], only [5], [6] and a negative [14]
        // are nonzero.
        _cst[109] = new int[] {50,0,0,0,0,5,5,0,0,0,0,0,0,0,-5,0,0,0};
        _cst[110] = new int[] {50,65,65,65,65,20,20,0,5,10,5,0,10,0,2,0,2,0};
        _cst[111] = new int[] {60,80,80,70,75,50,30,0,0,20,15,10,10,1,0,5,0,5};
        _cst[112] = new int[] {60,70,80,0,70,30,25,5,5,10,5,0,10,1,5,0,0,0};
        _cst[113] = new int[] {60,80,70,0,70,25,30,0,0,15,0,0,15,1,5,0,0,0};
        _cst[114] = new int[] {70,0,85,85,70,15,15,5,0,10,0,15,5,0,5,0,5,0};
        _cst[115] = new int[] {70,0,0,100,90,20,25,0,5,15,0,30,10,0,0,0,5,2};
        _cst[116] = new int[] {80,80,80,0,80,25,25,0,5,20,0,0,0,0,0,0,0,0};
        _cst[117] = new int[] {80,0,0,0,0,10,0,0,0,0,0,5,0,0,0,0,0,0};
        _cst[118] = new int[] {82,100,80,80,100,65,50,10,0,30,10,10,30,1,5,2,0,0};
        _cst[119] = new int[] {90,120,150,100,120,99,99,0,25,50,90,50,50,2,10,5,10,5};
        // The 5xx-aligned run starts at [0] = 10 rather than 1. In this run and the next, columns
        // [1]–[3] are 0 in every row.
        _cst[120] = new int[] {10,0,0,0,15,0,0,0,5,5,0,5,5,0,0,0,0,0};
        _cst[121] = new int[] {20,0,0,0,30,0,0,5,0,5,5,0,5,5,0,0,0,0};
        _cst[122] = new int[] {25,0,0,0,40,0,0,0,10,0,10,10,10,0,0,0,5,0};
        _cst[123] = new int[] {30,0,0,0,35,10,0,0,0,10,0,0,10,1,0,0,0,0};
        _cst[124] = new int[] {35,0,0,0,50,15,0,10,0,15,0,15,15,1,5,0,0,0};
        _cst[125] = new int[] {40,0,0,0,50,0,15,0,0,10,0,0,10,1,0,0,0,0};
        _cst[126] = new int[] {50,0,0,0,60,0,20,0,0,10,0,0,15,1,0,0,0,0};
        _cst[127] = new int[] {50,0,0,0,65,0,0,0,10,10,10,20,20,0,0,0,5,0};
        _cst[128] = new int[] {62,0,0,0,80,20,20,0,0,20,0,20,30,1,5,0,5,0};
        _cst[129] = new int[] {70,0,0,0,120,30,25,10,10,30,10,50,50,1,5,0,5,5};
        _cst[130] = new int[] {80,0,0,0,100,0,0,0,10,5,10,0,20,0,5,2,0,0};
        _cst[131] = new int[] {90,0,0,0,150,50,50,0,0,50,0,0,50,2,0,0,0,0};
        // The 6xx-aligned run repeats the 5xx-aligned run row for row at an offset of 12, except
        // rows 133, 135, 139 and 143. An edit meant for both runs therefore has to be made in both
        // places.
        _cst[132] = new int[] {10,0,0,0,15,0,0,0,5,5,0,5,5,0,0,0,0,0};
        _cst[133] = new int[] {20,0,0,0,30,0,0,5,0,5,5,0,5,1,0,0,0,0};
        _cst[134] = new int[] {25,0,0,0,40,0,0,0,10,0,10,10,10,0,0,0,5,0};
        _cst[135] = new int[] {30,0,0,0,35,5,0,0,10,5,10,0,10,2,0,0,0,0};
        _cst[136] = new int[] {35,0,0,0,50,15,0,10,0,15,0,15,15,1,5,0,0,0};
        _cst[137] = new int[] {40,0,0,0,50,0,15,0,0,10,0,0,10,1,0,0,0,0};
        _cst[138] = new int[] {50,0,0,0,60,0,20,0,0,10,0,0,15,1,0,0,0,0};
        _cst[139] = new int[] {50,0,0,0,65,0,25,0,0,15,10,0,20,0,0,0,5,0};
        _cst[140] = new int[] {62,0,0,0,80,20,20,0,0,20,0,20,30,1,5,0,5,0};
        _cst[141] = new int[] {70,0,0,0,120,30,25,10,10,30,10,50,50,1,5,0,5,5};
        _cst[142] = new int[] {80,0,0,0,100,0,0,0,10,5,10,0,20,0,5,2,0,0};
        _cst[143] = new int[] {90,0,0,0,150,50,50,0,0,50,0,0,50,1,0,0,0,0};

        // Returned without copying, so equipStatTable shares this array. The interface's
        // constants are initialized in textual order, but none of the four builders reads another
        // table, so their order does not matter.
        return _cst;
    }
}
