/*
 * Static data only, with no methods and no logic: int constants that look like array positions,
 * and int arrays of ids. The constants are literals from 0 to 49. The arrays are built once, when
 * the class is initialized, and their ids are in ascending numeric order. Nothing in the class
 * links a given constant to a given array. A position only picks the same id again if it is read
 * against the same array, because the same id often sits at different positions in different
 * arrays.
 */
package app.resources;

/**
 * Attribute index constants and attribute id arrays used when reading styled attributes.
 */
public final class ResourceIds {

    /**
     * Each idx field is a compile-time constant, a static final int set from a literal, so javac
     * copies its value into every class that reads it. After changing a number here, every class
     * that uses it must be recompiled, or it keeps the old value. The fields are declared in name
     * order, not value order, so equal or neighbouring numbers are scattered through the list and
     * must be searched for by value.
     */
    public static final int idxA = 3;
    /**
     * The names ending in 0 form one numbered series. idxa0 through idxz0 run from 3 to 28. idxA0
     * through idxG0 continue from 29 to 35, and idxH0 to idxJ0 hold 37 to 39. Separately, idxL0
     * through idxQ0 start again at 0 and reach 5. Because of that restart, the value 3 is held by
     * both idxa0 and idxO0.
     */
    public static final int idxA0 = 29;
    /**
     * The names ending in 1 restart at zero several times: idxZ1, idxa1, idxe1, idxg1, idxl1 and
     * idxw1 all hold 0. So within this suffix a number does not point back to a single constant.
     * The highest value in the group is idxN1 = 19.
     */
    public static final int idxA1 = 4;
    /**
     * The names ending in 4 start with idxT4 = 0, idxU4 = 1 and idxV4 = 2. They continue from
     * idxa4 = 4 through idxz4 = 29, then idxA4 = 30 through idxM4 = 42. They end with idxN4 = 45
     * through idxR4 = 49.
     */
    public static final int idxA4 = 30;
    /**
     * The names without a digit form short runs that each begin at 0. idxK through idxT cover 0 to
     * 9, and idxA through idxI cover 3 to 11. idxX, idxn and idxx each start a further run. As a
     * result, idxB and idxO both hold 4.
     */
    public static final int idxB = 4;
    public static final int idxB0 = 30;
    public static final int idxB1 = 5;
    public static final int idxB4 = 31;
    public static final int idxC = 5;
    public static final int idxC0 = 31;
    public static final int idxC1 = 6;
    public static final int idxC4 = 32;
    public static final int idxD = 6;
    public static final int idxD0 = 32;
    public static final int idxD1 = 7;
    /**
     * The names ending in 2 run from idxD2 = 0 to idxX2 = 20 with no value left out. idxa2 through
     * idxi2 hold 1 to 9, overlapping that run. idxl2, idxo2, idxq2, idxt2 and idxw2 each begin
     * another run at 0.
     */
    public static final int idxD2 = 0;
    public static final int idxD4 = 33;
    public static final int idxE = 7;
    public static final int idxE0 = 33;
    public static final int idxE1 = 8;
    public static final int idxE2 = 1;
    public static final int idxE4 = 34;
    public static final int idxF = 8;
    public static final int idxF0 = 34;
    public static final int idxF1 = 9;
    public static final int idxF2 = 2;
    public static final int idxF4 = 35;
    public static final int idxG = 9;
    public static final int idxG0 = 35;
    public static final int idxG1 = 10;
    public static final int idxG2 = 3;
    public static final int idxG4 = 36;
    public static final int idxH = 10;
    /**
     * idxH0 and idxH4 hold the same number, 37. Two constants with one value select the same entry
     * only when both are used with the same array; against different arrays they select unrelated
     * ids.
     */
    public static final int idxH0 = 37;
    public static final int idxH1 = 11;
    public static final int idxH2 = 4;
    public static final int idxH4 = 37;
    public static final int idxI = 11;
    public static final int idxI0 = 38;
    public static final int idxI1 = 12;
    public static final int idxI2 = 5;
    /**
     * The names ending in 3 begin with idxI3 = 0 and climb to idxU3 = 14. idxW3, idxd3, idxf3,
     * idxi3 and idxu3 each start over at 0.
     */
    public static final int idxI3 = 0;
    public static final int idxI4 = 38;
    public static final int idxJ0 = 39;
    public static final int idxJ1 = 13;
    public static final int idxJ2 = 6;
    public static final int idxJ3 = 1;
    public static final int idxJ4 = 39;
    public static final int idxK = 0;
    public static final int idxK1 = 14;
    public static final int idxK2 = 7;
    public static final int idxK3 = 2;
    public static final int idxK4 = 40;
    public static final int idxL = 1;
    public static final int idxL0 = 0;
    public static final int idxL1 = 15;
    public static final int idxL2 = 8;
    public static final int idxL3 = 3;
    public static final int idxL4 = 41;
    public static final int idxM = 2;
    public static final int idxM0 = 1;
    public static final int idxM1 = 18;
    public static final int idxM2 = 9;
    public static final int idxM3 = 4;
    public static final int idxM4 = 42;
    public static final int idxN = 3;
    public static final int idxN0 = 2;
    public static final int idxN1 = 19;
    public static final int idxN2 = 10;
    public static final int idxN3 = 5;
    public static final int idxN4 = 45;
    public static final int idxO = 4;
    public static final int idxO0 = 3;
    public static final int idxO2 = 11;
    public static final int idxO3 = 6;
    public static final int idxO4 = 46;
    public static final int idxP = 5;
    public static final int idxP0 = 4;
    public static final int idxP2 = 12;
    public static final int idxP3 = 7;
    public static final int idxP4 = 47;
    public static final int idxQ = 6;
    public static final int idxQ0 = 5;
    public static final int idxQ1 = 1;
    public static final int idxQ2 = 13;
    public static final int idxQ3 = 8;
    public static final int idxQ4 = 48;
    public static final int idxR = 7;
    public static final int idxR1 = 2;
    public static final int idxR2 = 14;
    public static final int idxR3 = 9;
    /**
     * At 49, this is the largest index value in the class. An array read at this position needs at
     * least 50 entries. Only idst (125 entries) and idsV3 (exactly 50) are that long, and in idsV3
     * position 49 is the final id.
     */
    public static final int idxR4 = 49;
    public static final int idxS = 8;
    public static final int idxS1 = 3;
    public static final int idxS2 = 15;
    public static final int idxS3 = 10;
    public static final int idxT = 9;
    public static final int idxT1 = 4;
    public static final int idxT2 = 16;
    public static final int idxT3 = 12;
    public static final int idxT4 = 0;
    public static final int idxU1 = 5;
    public static final int idxU2 = 17;
    public static final int idxU3 = 14;
    public static final int idxU4 = 1;
    public static final int idxV1 = 6;
    public static final int idxV2 = 18;
    public static final int idxV4 = 2;
    public static final int idxW1 = 7;
    public static final int idxW2 = 19;
    public static final int idxW3 = 0;
    /**
     * idxX, idxY and idxZ hold 0, 1 and 2. These are the same numbers as idxK, idxL and idxM and
     * as idxx, idxy and idxz, so the names alone do not tell which array each run addresses.
     */
    public static final int idxX = 0;
    public static final int idxX1 = 8;
    public static final int idxX2 = 20;
    public static final int idxX3 = 1;
    public static final int idxY = 1;
    public static final int idxY3 = 2;
    public static final int idxZ = 2;
    public static final int idxZ1 = 0;
    public static final int idxZ3 = 3;
    public static final int idxa0 = 3;
    public static final int idxa1 = 0;
    public static final int idxa2 = 1;
    public static final int idxa4 = 4;
    public static final int idxb0 = 4;
    public static final int idxb1 = 1;
    public static final int idxb2 = 2;
    public static final int idxb4 = 5;
    public static final int idxc0 = 5;
    public static final int idxc2 = 3;
    public static final int idxc4 = 6;
    public static final int idxd0 = 6;
    public static final int idxd2 = 4;
    public static final int idxd3 = 0;
    public static final int idxd4 = 7;
    public static final int idxe0 = 7;
    public static final int idxe1 = 0;
    public static final int idxe2 = 5;
    public static final int idxe4 = 8;
    public static final int idxf0 = 8;
    public static final int idxf2 = 6;
    public static final int idxf3 = 0;
    public static final int idxf4 = 9;
    public static final int idxg0 = 9;
    public static final int idxg1 = 0;
    public static final int idxg2 = 7;
    public static final int idxg4 = 10;
    public static final int idxh0 = 10;
    public static final int idxh1 = 1;
    public static final int idxh2 = 8;
    public static final int idxh4 = 11;
    public static final int idxi0 = 11;
    public static final int idxi2 = 9;
    public static final int idxi3 = 0;
    public static final int idxi4 = 12;
    public static final int idxj0 = 12;
    public static final int idxj3 = 1;
    public static final int idxj4 = 13;
    public static final int idxk0 = 13;
    public static final int idxk3 = 2;
    public static final int idxk4 = 14;
    public static final int idxl0 = 14;
    public static final int idxl1 = 0;
    public static final int idxl2 = 0;
    public static final int idxl3 = 3;
    public static final int idxl4 = 15;
    public static final int idxm0 = 15;
    public static final int idxm1 = 1;
    public static final int idxm2 = 1;
    public static final int idxm3 = 4;
    public static final int idxm4 = 16;
    public static final int idxn = 0;
    public static final int idxn0 = 16;
    public static final int idxn1 = 2;
    public static final int idxn3 = 5;
    public static final int idxn4 = 17;
    public static final int idxo = 1;
    public static final int idxo0 = 17;
    public static final int idxo2 = 0;
    public static final int idxo3 = 6;
    public static final int idxo4 = 18;
    public static final int idxp0 = 18;
    public static final int idxp3 = 7;
    public static final int idxp4 = 19;
    public static final int idxq0 = 19;
    public static final int idxq2 = 0;
    public static final int idxq3 = 8;
    public static final int idxq4 = 20;
    public static final int idxr0 = 20;
    public static final int idxr2 = 1;
    public static final int idxr3 = 9;
    public static final int idxr4 = 21;
    public static final int idxs0 = 21;
    public static final int idxs4 = 22;
    public static final int idxt0 = 22;
    public static final int idxt2 = 0;
    public static final int idxt4 = 23;
    public static final int idxu0 = 23;
    public static final int idxu2 = 1;
    public static final int idxu3 = 0;
    public static final int idxu4 = 24;
    public static final int idxv0 = 24;
    public static final int idxv3 = 1;
    public static final int idxv4 = 25;
    public static final int idxw0 = 25;
    public static final int idxw1 = 0;
    public static final int idxw2 = 0;
    public static final int idxw3 = 2;
    public static final int idxw4 = 26;
    public static final int idxx = 0;
    public static final int idxx0 = 26;
    public static final int idxx1 = 1;
    public static final int idxx2 = 1;
    public static final int idxx3 = 3;
    public static final int idxx4 = 27;
    public static final int idxy = 1;
    public static final int idxy0 = 27;
    public static final int idxy1 = 2;
    public static final int idxy2 = 2;
    public static final int idxy3 = 4;
    public static final int idxy4 = 28;
    public static final int idxz = 2;
    public static final int idxz0 = 28;
    public static final int idxz1 = 3;
    public static final int idxz3 = 5;
    /**
     * Every index constant lies between 0 and 49 inclusive, and positions are zero-based, so an
     * array of n entries accepts 0 to n-1. For example, idxz4 = 29 is the last slot of the
     * 30-entry idsW4 and fits the 40-entry idsW. It would throw ArrayIndexOutOfBoundsException on
     * idsa, whose 29 entries stop at position 28.
     */
    public static final int idxz4 = 29;

    /**
     * The array fields are final only as references, so their elements can still be assigned. Each
     * array is one shared object, so such a write would be seen by every reader. idsa holds 29 ids
     * in ascending order, at positions 0 to 28. Inserting an id at position 3 would push
     * 0x7F0300BF and every later entry up by one, changing what each existing position selects.
     */
    public static final int[] idsa = {
            0x7F030039,
            0x7F030040,
            0x7F030041,
            0x7F0300BF,
            0x7F0300C0,
            0x7F0300C1,
            0x7F0300C2,
            0x7F0300C3,
            0x7F0300C4,
            0x7F0300DF,
            0x7F0300ED,
            0x7F0300EE,
            0x7F030102,
            0x7F030142,
            0x7F030148,
            0x7F030150,
            0x7F030151,
            0x7F030153,
            0x7F03015D,
            0x7F03016A,
            0x7F0301CF,
            0x7F0301F1,
            0x7F03020D,
            0x7F030211,
            0x7F030212,
            0x7F03025E,
            0x7F030261,
            0x7F0302AB,
            0x7F0302B5
    };
    /**
     * A one-entry array accepts only position 0. The same id, 0x010100B3, also opens idsW0 and
     * idsr1. Arrays repeat ids but never share storage, so editing one array leaves the others
     * unchanged.
     */
    public static final int[] idsb = {
            0x010100B3
    };
    /**
     * idsc's single id is also the first entry of idsV, so position 0 picks it in both arrays.
     */
    public static final int[] idsc = {
            0x0101013F
    };
    /**
     * idsd is empty, so its length is 0. Any index, including 0, throws
     * ArrayIndexOutOfBoundsException, and a loop over it runs zero times.
     */
    public static final int[] idsd = {};
    /**
     * A position belongs to one array only. 0x7F030142 sits at position 3 here but at 13 in idsa.
     * 0x7F0302B5 is last in both arrays, which is position 5 here and position 28 there.
     */
    public static final int[] idse = {
            0x7F030039,
            0x7F030040,
            0x7F03009F,
            0x7F030142,
            0x7F030261,
            0x7F0302B5
    };
    /**
     * Two entries, at positions 0 and 1, in ascending order like the rest.
     */
    public static final int[] idsf = {
            0x7F030117,
            0x7F03015E
    };
    /**
     * Ids beginning 0x0101 are numerically smaller than ids beginning 0x7F03, so in ascending
     * order they come first, as 0x010100F2 does here. An added id keeps the order only if it is
     * placed by value, and that placement shifts the positions of every id after it.
     */
    public static final int[] idsg = {
            0x010100F2,
            0x7F03006D,
            0x7F03006E,
            0x7F0301C4,
            0x7F0301C5,
            0x7F0301ED,
            0x7F030239,
            0x7F03023F
    };
    /**
     * idsh and idsB3 hold the same six ids in the same order, so a given position yields the same
     * id in either. They are still separate objects, so a change to one does not carry over to the
     * other.
     */
    public static final int[] idsh = {
            0x0101011C,
            0x01010194,
            0x01010195,
            0x01010196,
            0x0101030C,
            0x0101030D
    };
    /**
     * 0x01010199 is at position 1 here, but at position 0 in idsj and in the one-entry idsC3.
     */
    public static final int[] idsi = {
            0x010100D0,
            0x01010199
    };
    public static final int[] idsj = {
            0x01010199,
            0x01010449,
            0x0101044A,
            0x0101044B
    };
    /**
     * Eight entries at positions 0 to 7: three ids beginning 0x0101 lead, followed by five
     * beginning 0x7F03, all rising. 0x7F030102 is at position 3 here but at 12 in idsa.
     */
    public static final int[] idsk = {
            0x010100D4,
            0x0101048F,
            0x01010540,
            0x7F030102,
            0x7F030118,
            0x7F0301BC,
            0x7F0301BD,
            0x7F030258
    };
    public static final int[] idsl = {
            0x7F030252,
            0x7F030253,
            0x7F030255,
            0x7F030256
    };
    public static final int[] idsm = {
            0x7F0301BA,
            0x7F0301BB
    };
    /**
     * Four entries: one id beginning 0x0101 at position 0, then three beginning 0x7F03.
     */
    public static final int[] idsp = {
            0x01010119,
            0x7F030249,
            0x7F0302A9,
            0x7F0302AA
    };
    /**
     * The last three ids, 0x7F0302A6 to 0x7F0302A8, are consecutive numbers and sit at positions 1
     * to 3.
     */
    public static final int[] idsq = {
            0x01010142,
            0x7F0302A6,
            0x7F0302A7,
            0x7F0302A8
    };
    /**
     * Seven entries, all beginning 0x0101. 0x01010034 at position 0 is shared with several other
     * arrays.
     */
    public static final int[] idsr = {
            0x01010034,
            0x0101016D,
            0x0101016E,
            0x0101016F,
            0x01010170,
            0x01010392,
            0x01010393
    };
    /**
     * Twenty-one entries at positions 0 to 20. 0x01010034 at position 0 also opens idsr, idsW,
     * idsv2 and idsS4, so it is the first id in five arrays.
     */
    public static final int[] idss = {
            0x01010034,
            0x7F030033,
            0x7F030034,
            0x7F030035,
            0x7F030036,
            0x7F030037,
            0x7F0300F2,
            0x7F0300F3,
            0x7F0300F4,
            0x7F0300F5,
            0x7F0300F7,
            0x7F0300F8,
            0x7F0300F9,
            0x7F0300FA,
            0x7F03012F,
            0x7F030132,
            0x7F03013B,
            0x7F03017C,
            0x7F0301BE,
            0x7F030283,
            0x7F03029E
    };
    /**
     * With 125 entries, at positions 0 to 124, this is the longest array in the class. It is one
     * of the only two arrays that every index value from 0 to 49 can address.
     */
    public static final int[] idst = {
            0x01010057,
            0x010100AE,
            0x7F030001,
            0x7F030002,
            0x7F030003,
            0x7F030004,
            0x7F030005,
            0x7F030006,
            0x7F030007,
            0x7F030008,
            0x7F030009,
            0x7F03000A,
            0x7F03000B,
            0x7F03000C,
            0x7F03000D,
            0x7F03000F,
            0x7F030010,
            0x7F030011,
            0x7F030012,
            0x7F030013,
            0x7F030014,
            0x7F030015,
            0x7F030016,
            0x7F030017,
            0x7F030018,
            0x7F030019,
            0x7F03001A,
            0x7F03001B,
            0x7F03001C,
            0x7F03001D,
            0x7F03001E,
            0x7F03001F,
            0x7F030023,
            0x7F030026,
            0x7F030027,
            0x7F030028,
            0x7F030029,
            0x7F030032,
            0x7F030056,
            0x7F030066,
            0x7F030067,
            0x7F030068,
            0x7F030069,
            0x7F03006A,
            0x7F03006F,
            0x7F030070,
            0x7F03007C,
            0x7F030083,
            0x7F0300A5,
            0x7F0300A6,
            0x7F0300A7,
            0x7F0300A8,
            0x7F0300A9,
            0x7F0300AA,
            0x7F0300AB,
            0x7F0300B2,
            0x7F0300B3,
            0x7F0300B9,
            0x7F0300CB,
            0x7F0300EA,
            0x7F0300EB,
            0x7F0300EC,
            0x7F0300EF,
            0x7F0300F1,
            0x7F0300FD,
            0x7F0300FE,
            0x7F0300FF,
            0x7F030100,
            0x7F030101,
            0x7F030150,
            0x7F03015C,
            0x7F0301C0,
            0x7F0301C1,
            0x7F0301C2,
            0x7F0301C3,
            0x7F0301C6,
            0x7F0301C7,
            0x7F0301C8,
            0x7F0301C9,
            0x7F0301CA,
            0x7F0301CB,
            0x7F0301CC,
            0x7F0301CD,
            0x7F0301CE,
            0x7F0301FC,
            0x7F0301FD,
            0x7F0301FE,
            0x7F03020C,
            0x7F03020E,
            0x7F030216,
            0x7F030218,
            0x7F030219,
            0x7F03021A,
            0x7F03022B,
            0x7F03022C,
            0x7F03022D,
            0x7F03022E,
            0x7F030246,
            0x7F030247,
            0x7F030266,
            0x7F03028E,
            0x7F030290,
            0x7F030291,
            0x7F030292,
            0x7F030294,
            0x7F030295,
            0x7F030296,
            0x7F030297,
            0x7F03029A,
            0x7F03029B,
            0x7F0302B7,
            0x7F0302B8,
            0x7F0302B9,
            0x7F0302BA,
            0x7F0302C7,
            0x7F0302C9,
            0x7F0302CA,
            0x7F0302CB,
            0x7F0302CC,
            0x7F0302CD,
            0x7F0302CE,
            0x7F0302CF,
            0x7F0302D0,
            0x7F0302D1,
            0x7F0302D2
    };
    /**
     * Five entries, so positions 0 to 4; any index constant above 4 would overrun it.
     */
    public static final int[] idsu = {
            0x7F03003A,
            0x7F030044,
            0x7F030046,
            0x7F0301E7,
            0x7F0301F5
    };
    /**
     * idsv and idsw share their first two ids, 0x7F030042 and 0x7F030102, at positions 0 and 1,
     * then diverge. idsv has 8 entries and idsw has 12.
     */
    public static final int[] idsv = {
            0x7F030042,
            0x7F030102,
            0x7F030122,
            0x7F030123,
            0x7F030124,
            0x7F030125,
            0x7F030126,
            0x7F030149
    };
    public static final int[] idsw = {
            0x7F030042,
            0x7F030102,
            0x7F030162,
            0x7F030165,
            0x7F030167,
            0x7F030168,
            0x7F03016B,
            0x7F030177,
            0x7F030178,
            0x7F030179,
            0x7F03017B,
            0x7F0301EA
    };
    /**
     * The pair 0x7F03022F, 0x7F030232, which makes up idsp2, ends this array at positions 9 and
     * 10. The same pair recurs in idsW, idsc1, idsv1, idsj2 and idsV3, each time at other
     * positions, such as 43 and 44 in idsV3.
     */
    public static final int[] idsJ = {
            0x01010440,
            0x7F030042,
            0x7F03004D,
            0x7F03004E,
            0x7F03004F,
            0x7F030050,
            0x7F030052,
            0x7F030053,
            0x7F030054,
            0x7F03022F,
            0x7F030232
    };
    /**
     * One entry; only position 0 is valid.
     */
    public static final int[] idsU = {
            0x7F03002A
    };
    /**
     * Thirteen entries at positions 0 to 12. Two ids beginning 0x0101 come first, so the first id
     * beginning 0x7F03 is at position 2.
     */
    public static final int[] idsV = {
            0x0101013F,
            0x01010140,
            0x7F030073,
            0x7F030074,
            0x7F030075,
            0x7F030077,
            0x7F030078,
            0x7F030079,
            0x7F0300C5,
            0x7F0300C6,
            0x7F0300C7,
            0x7F0300C8,
            0x7F0300C9
    };
    /**
     * Forty entries at positions 0 to 39. Six ids beginning 0x0101 fill positions 0 to 5 before
     * the ids beginning 0x7F03, so 0x7F03022F lands at position 35.
     */
    public static final int[] idsW = {
            0x01010034,
            0x01010098,
            0x010100AB,
            0x0101011F,
            0x0101014F,
            0x010101E5,
            0x7F03007F,
            0x7F030080,
            0x7F030082,
            0x7F030084,
            0x7F030085,
            0x7F030086,
            0x7F030088,
            0x7F030089,
            0x7F03008A,
            0x7F03008B,
            0x7F03008C,
            0x7F03008D,
            0x7F03008E,
            0x7F030093,
            0x7F030094,
            0x7F030095,
            0x7F030097,
            0x7F030098,
            0x7F030099,
            0x7F03009A,
            0x7F03009B,
            0x7F03009C,
            0x7F03009D,
            0x7F03009E,
            0x7F03010E,
            0x7F030147,
            0x7F030154,
            0x7F030158,
            0x7F030220,
            0x7F03022F,
            0x7F030232,
            0x7F030237,
            0x7F03029C,
            0x7F03029F
    };
    /**
     * Six entries; 0x7F030241 at position 5 is also the second entry of idsO1.
     */
    public static final int[] idsK0 = {
            0x7F03007E,
            0x7F03008F,
            0x7F030090,
            0x7F030091,
            0x7F030240,
            0x7F030241
    };
    /**
     * Sixteen entries at positions 0 to 15. 0x7F0302AB at position 13 also occurs in idsa and
     * idsW4 at other positions.
     */
    public static final int[] idsR0 = {
            0x7F0300A2,
            0x7F0300A3,
            0x7F0300CA,
            0x7F030119,
            0x7F03011A,
            0x7F03011B,
            0x7F03011C,
            0x7F03011D,
            0x7F03011E,
            0x7F03011F,
            0x7F030221,
            0x7F030223,
            0x7F030259,
            0x7F0302AB,
            0x7F0302AC,
            0x7F0302B6
    };
    public static final int[] idsS0 = {
            0x7F030183,
            0x7F030184
    };
    public static final int[] idsT0 = {
            0x010101A5,
            0x0101031F,
            0x7F03002B
    };
    public static final int[] idsU0 = {
            0x01010107,
            0x7F03006B,
            0x7F030071,
            0x7F030072
    };
    public static final int[] idsV0 = {
            0x7F03017A,
            0x7F030257
    };
    public static final int[] idsW0 = {
            0x010100B3,
            0x7F030180,
            0x7F030181,
            0x7F030182,
            0x7F0301AE,
            0x7F0301B7,
            0x7F0301B8
    };
    public static final int[] idsX0 = {
            0x7F030030,
            0x7F030031,
            0x7F030047,
            0x7F0300A4,
            0x7F0300F6,
            0x7F03013E,
            0x7F030245,
            0x7F0302A2
    };
    /**
     * 0x7F030102 opens this array at position 0, while it is at position 3 in idsk and at 12 in
     * idsa.
     */
    public static final int[] idsY0 = {
            0x7F030102,
            0x7F030120,
            0x7F030147,
            0x7F030237,
            0x7F03023D
    };
    public static final int[] idsZ0 = {
            0x7F03004B,
            0x7F03004C
    };
    /**
     * Sixteen entries at positions 0 to 15, all beginning 0x7F03.
     */
    public static final int[] idsc1 = {
            0x7F030042,
            0x7F030043,
            0x7F030055,
            0x7F030102,
            0x7F03010E,
            0x7F030127,
            0x7F030128,
            0x7F030147,
            0x7F030152,
            0x7F0301E8,
            0x7F030210,
            0x7F030220,
            0x7F03022F,
            0x7F030232,
            0x7F030237,
            0x7F0302C3
    };
    /**
     * Its one id is also position 0 of idsZ0.
     */
    public static final int[] idsd1 = {
            0x7F03004B
    };
    public static final int[] idsf1 = {
            0x7F030173,
            0x7F0301BF
    };
    public static final int[] idsi1 = {
            0x7F030133,
            0x7F030134,
            0x7F030135,
            0x7F030136,
            0x7F030137,
            0x7F030138,
            0x7F030139
    };
    public static final int[] idsj1 = {
            0x01010532,
            0x01010533,
            0x0101053F,
            0x0101056F,
            0x01010570,
            0x7F030131,
            0x7F03013A,
            0x7F03013B,
            0x7F03013C,
            0x7F0302C0
    };
    public static final int[] idsk1 = {
            0x01010109,
            0x01010200,
            0x7F03013D
    };
    public static final int[] idso1 = {
            0x0101019D,
            0x0101019E,
            0x010101A1,
            0x010101A2,
            0x010101A3,
            0x010101A4,
            0x01010201,
            0x0101020B,
            0x01010510,
            0x01010511,
            0x01010512,
            0x01010513
    };
    public static final int[] idsp1 = {
            0x010101A5,
            0x01010514
    };
    public static final int[] idsq1 = {
            0x010100AF,
            0x010100C4,
            0x01010126,
            0x01010127,
            0x01010128,
            0x7F0300EE,
            0x7F0300F0,
            0x7F0301E9,
            0x7F030236
    };
    public static final int[] idsr1 = {
            0x010100B3,
            0x010100F4,
            0x010100F5,
            0x01010181
    };
    public static final int[] idss1 = {
            0x010102AC,
            0x010102AD
    };
    public static final int[] idst1 = {
            0x7F03003B,
            0x7F03003C,
            0x7F03003D,
            0x7F03003E
    };
    public static final int[] idsu1 = {
            0x7F0301D1,
            0x7F0301D2,
            0x7F0301D3,
            0x7F0301D4,
            0x7F0301D5
    };
    public static final int[] idsv1 = {
            0x010101B7,
            0x010101B8,
            0x010101B9,
            0x010101BA,
            0x010101E5,
            0x7F030042,
            0x7F030043,
            0x7F0300D3,
            0x7F030102,
            0x7F030153,
            0x7F030155,
            0x7F030156,
            0x7F030157,
            0x7F030159,
            0x7F03015A,
            0x7F030220,
            0x7F03022F,
            0x7F030232,
            0x7F03025A,
            0x7F03025B
    };
    public static final int[] idsO1 = {
            0x7F03007D,
            0x7F030241
    };
    public static final int[] idsP1 = {
            0x0101020D,
            0x7F0300E2,
            0x7F0300E3,
            0x7F0300E4,
            0x7F0300E5,
            0x7F030217,
            0x7F0302D3,
            0x7F0302D4,
            0x7F0302D5
    };
    public static final int[] idsY1 = {
            0x010101B7,
            0x010101B8,
            0x010101B9,
            0x010101BA,
            0x7F030163,
            0x7F03016C,
            0x7F03016D,
            0x7F030174,
            0x7F030175,
            0x7F030179
    };
    public static final int[] idsj2 = {
            0x010101E5,
            0x7F030076,
            0x7F03007F,
            0x7F030081,
            0x7F030220,
            0x7F03022F,
            0x7F030232,
            0x7F030254,
            0x7F03025A,
            0x7F03025B
    };
    /**
     * 0x7F0302C4 is at position 1 here, but it is the only entry, at position 0, of both idsn2 and
     * idsE3.
     */
    public static final int[] idsk2 = {
            0x7F030071,
            0x7F0302C4
    };
    public static final int[] idsn2 = {
            0x7F0302C4
    };
    public static final int[] idsp2 = {
            0x7F03022F,
            0x7F030232
    };
    /**
     * idsv2 is this array with 0x01010034 added in front, so every id moves up one place:
     * 0x7F0301BE is at position 1 here and at position 2 in idsv2.
     */
    public static final int[] idss2 = {
            0x0101057F,
            0x7F0301BE
    };
    public static final int[] idsv2 = {
            0x01010034,
            0x0101057F,
            0x7F0301BE
    };
    public static final int[] idsz2 = {
            0x0101000E,
            0x010100D0,
            0x01010194,
            0x010101DE,
            0x010101DF,
            0x010101E0
    };
    /**
     * Twenty-three entries: thirteen beginning 0x0101 at positions 0 to 12, then ten beginning
     * 0x7F03 at positions 13 to 22.
     */
    public static final int[] idsA2 = {
            0x01010002,
            0x0101000E,
            0x010100D0,
            0x01010106,
            0x01010194,
            0x010101DE,
            0x010101DF,
            0x010101E1,
            0x010101E2,
            0x010101E3,
            0x010101E4,
            0x010101E5,
            0x0101026F,
            0x7F03000E,
            0x7F030020,
            0x7F030022,
            0x7F03002C,
            0x7F0300BE,
            0x7F030159,
            0x7F03015A,
            0x7F0301F6,
            0x7F030235,
            0x7F0302BB
    };
    public static final int[] idsB2 = {
            0x010100AE,
            0x0101012C,
            0x0101012D,
            0x0101012E,
            0x0101012F,
            0x01010130,
            0x01010131,
            0x7F03020F,
            0x7F03025C
    };
    public static final int[] idsC2 = {
            0x010100D4,
            0x010100DD,
            0x0101011F,
            0x7F030102,
            0x7F030141,
            0x7F030162,
            0x7F030164,
            0x7F030166,
            0x7F030167,
            0x7F030168,
            0x7F030169,
            0x7F03016C,
            0x7F03016D,
            0x7F03016E,
            0x7F03016F,
            0x7F030170,
            0x7F030171,
            0x7F030172,
            0x7F030176,
            0x7F030179,
            0x7F0301EA
    };
    public static final int[] idsY2 = {
            0x01010176,
            0x010102C9,
            0x7F0301F7
    };
    public static final int[] idsZ2 = {
            0x7F030251
    };
    public static final int[] idsa3 = {
            0x7F0301F8,
            0x7F0301FB
    };
    public static final int[] idsb3 = {
            0x010100C4,
            0x010100EB,
            0x010100F1,
            0x7F030129,
            0x7F03012A,
            0x7F03012B,
            0x7F03012C,
            0x7F03012D,
            0x7F03017F,
            0x7F03021E,
            0x7F030244,
            0x7F03024A
    };
    public static final int[] idsc3 = {
            0x7F03015F
    };
    public static final int[] idse3 = {
            0x7F030051
    };
    public static final int[] idsg3 = {
            0x010100DA,
            0x0101011F,
            0x01010220,
            0x01010264,
            0x7F030098,
            0x7F0300BA,
            0x7F0300E7,
            0x7F03013F,
            0x7F03015B,
            0x7F03017E,
            0x7F030213,
            0x7F030214,
            0x7F030229,
            0x7F03022A,
            0x7F03025D,
            0x7F030262,
            0x7F0302C8
    };
    public static final int[] idsh3 = {
            0x7F0300CE,
            0x7F0300CF,
            0x7F0300D0,
            0x7F0300D1,
            0x7F0300D2,
            0x7F0300D4,
            0x7F0300D5,
            0x7F0300D6,
            0x7F0300D7,
            0x7F0300D8
    };
    public static final int[] idss3 = {
            0x7F030242,
            0x7F030243
    };
    public static final int[] idst3 = {
            0x0101011F,
            0x7F030021,
            0x7F03002D,
            0x7F03003F,
            0x7F030102,
            0x7F0301E5
    };
    public static final int[] idsA3 = {
            0x010100B2,
            0x01010176,
            0x0101017B,
            0x01010262,
            0x7F03020D
    };
    public static final int[] idsB3 = {
            0x0101011C,
            0x01010194,
            0x01010195,
            0x01010196,
            0x0101030C,
            0x0101030D
    };
    public static final int[] idsC3 = {
            0x01010199
    };
    public static final int[] idsD3 = {
            0x01010124,
            0x01010125,
            0x01010142,
            0x7F030238,
            0x7F030248,
            0x7F030264,
            0x7F030265,
            0x7F030267,
            0x7F0302A3,
            0x7F0302A4,
            0x7F0302A5,
            0x7F0302BD,
            0x7F0302BE,
            0x7F0302BF
    };
    public static final int[] idsE3 = {
            0x7F0302C4
    };
    public static final int[] idsF3 = {
            0x01010002,
            0x010100F2,
            0x0101014F
    };
    /**
     * Twenty-five entries at positions 0 to 24, all beginning 0x7F03 and rising nearly one step at
     * a time.
     */
    public static final int[] idsG3 = {
            0x7F030268,
            0x7F030269,
            0x7F03026A,
            0x7F03026B,
            0x7F03026C,
            0x7F03026D,
            0x7F03026E,
            0x7F03026F,
            0x7F030270,
            0x7F030271,
            0x7F030272,
            0x7F030273,
            0x7F030274,
            0x7F030275,
            0x7F030276,
            0x7F030277,
            0x7F030278,
            0x7F030279,
            0x7F03027A,
            0x7F03027B,
            0x7F03027C,
            0x7F03027D,
            0x7F03027F,
            0x7F030280,
            0x7F030281
    };
    public static final int[] idsH3 = {
            0x01010095,
            0x01010096,
            0x01010097,
            0x01010098,
            0x0101009A,
            0x0101009B,
            0x01010161,
            0x01010162,
            0x01010163,
            0x01010164,
            0x010103AC,
            0x01010585,
            0x7F030132,
            0x7F03013B,
            0x7F030283,
            0x7F03029E
    };
    /**
     * Exactly 50 entries, at positions 0 to 49, so the largest index value, 49, reaches the final
     * id 0x7F030250. Adding or removing any entry before the end changes which id each later
     * position returns.
     */
    public static final int[] idsV3 = {
            0x0101009A,
            0x01010150,
            0x7F03005B,
            0x7F03005C,
            0x7F03005D,
            0x7F03005E,
            0x7F03005F,
            0x7F030060,
            0x7F030061,
            0x7F030062,
            0x7F030063,
            0x7F030064,
            0x7F0300D9,
            0x7F0300DA,
            0x7F0300DB,
            0x7F0300DC,
            0x7F0300DD,
            0x7F0300DE,
            0x7F030106,
            0x7F030107,
            0x7F030108,
            0x7F030109,
            0x7F03010A,
            0x7F03010B,
            0x7F030110,
            0x7F030111,
            0x7F030112,
            0x7F030113,
            0x7F030114,
            0x7F030115,
            0x7F030143,
            0x7F030144,
            0x7F030145,
            0x7F030146,
            0x7F03014C,
            0x7F03014D,
            0x7F03014E,
            0x7F03014F,
            0x7F0301FF,
            0x7F030200,
            0x7F030201,
            0x7F030202,
            0x7F030203,
            0x7F03022F,
            0x7F030232,
            0x7F03024C,
            0x7F03024D,
            0x7F03024E,
            0x7F03024F,
            0x7F030250
    };
    public static final int[] idsS4 = {
            0x01010034,
            0x7F03010C,
            0x7F03010D
    };
    /**
     * Thirty entries. The run 0x7F0300BF to 0x7F0300C4 sits at positions 5 to 10 here, but at 3 to
     * 8 in idsa, because idsW4 has three other ids ahead of it.
     */
    public static final int[] idsW4 = {
            0x010100AF,
            0x01010140,
            0x7F03006C,
            0x7F0300A0,
            0x7F0300A1,
            0x7F0300BF,
            0x7F0300C0,
            0x7F0300C1,
            0x7F0300C2,
            0x7F0300C3,
            0x7F0300C4,
            0x7F0301CF,
            0x7F0301D0,
            0x7F0301E6,
            0x7F0301EA,
            0x7F0301EF,
            0x7F0301F0,
            0x7F03020D,
            0x7F03025E,
            0x7F03025F,
            0x7F030260,
            0x7F0302AB,
            0x7F0302AD,
            0x7F0302AE,
            0x7F0302AF,
            0x7F0302B0,
            0x7F0302B1,
            0x7F0302B2,
            0x7F0302B3,
            0x7F0302B4
    };
    /**
     * Five entries, beginning with the smallest id in the class, 0x01010000, at position 0.
     */
    public static final int[] idsX4 = {
            0x01010000,
            0x010100DA,
            0x7F0301F9,
            0x7F0301FA,
            0x7F0302A0
    };
    public static final int[] idsY4 = {
            0x010100D4,
            0x7F030042,
            0x7F030043
    };
    public static final int[] idsZ4 = {
            0x010100C4
    };
    /**
     * Three ids, all beginning 0x0101. 0x010100D0 at position 0 also appears in idsi at 0, in
     * idsz2 at 1 and in idsA2 at 2.
     */
    public static final int[] idsa5 = {
            0x010100D0,
            0x010100F2,
            0x010100F3
    };
}
