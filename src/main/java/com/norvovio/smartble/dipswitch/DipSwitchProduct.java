/*
 * Describes switch settings for a fixed list of products. ALL builds one instance per product: the
 * constructor sets the defaults, then chained setters, each returning this, override them. Each
 * instance keeps eight per-position values, min/max pairs labelled 8 and 2, and four flags, all in
 * public mutable fields. The two lookups work on the eight values, one by position and one by
 * value.
 */
package com.norvovio.smartble.dipswitch;

import com.norvovio.smartble.ui.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DipSwitchProduct {

    /**
     * Entries are shared static instances, so changing a public field on one changes it for every
     * reader of ALL. An entry that never calls setHasDipSwitch2(true), such as 1183/4, keeps the
     * constructor's false, and an entry that skips setHasInt keeps true.
     */
    public static final List<DipSwitchProduct> ALL = Utils.newList(
        // 1183/4
        new DipSwitchProduct("1183/4", "1183/4").
            setDipSwitch8Value(0x02, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01).
            setDipSwitch8(0x00, 0x7E).
            setDipSwitch2(0x00, 0x01),

        // 1183/5
        new DipSwitchProduct("1183/5", "1183/5").
            setDipSwitch8Value(0x00, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01).
            setDipSwitch8(0x00, 0x7E).
            setDipSwitch2(0x00, 0x03).
            setHasDipSwitch2(true),

        // 1750/1
        new DipSwitchProduct("1750/1", "1750/1").
            setDipSwitch8Value(0x00, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01).
            setDipSwitch8(0x00, 0x7E).
            setDipSwitch2(0x00, 0x03).
            setHasDipSwitch2(true),

        // 1750/5
        new DipSwitchProduct("1750/5", "1750/5").
            setDipSwitch8Value(0x03, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01).
            setDipSwitch8(0x00, 0x7E).
            setDipSwitch2(0x00, 0x03).
            setHasPtt(true).
            setHasDipSwitch2(true),

        // 1183/1 FW rel < 3.1
        new DipSwitchProduct("1183/1 (FW rel < 3.1)", "1183/1 (FW rel < 3.1)").
            setDipSwitch8Value(0x00, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01).
            setDipSwitch8(0x00, 0x7F).
            setDipSwitch2(0x00, 0x03).
            setHasInt(false).
            setHasDipSwitch2(false),

        // 1183/1 FW rel >= 3.1
        new DipSwitchProduct("1183/1 (FW rel >= 3.1)", "1183/1 (FW rel >= 3.1)").
            setDipSwitch8Value(0x02, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01).
            setDipSwitch8(0x00, 0x7F).
            setDipSwitch2(0x00, 0x01),

        // 1183/2 FW rel < 3.1
        new DipSwitchProduct("1183/2 (FW rel < 3.1)", "1183/2 (FW rel < 3.1)").
            setDipSwitch8Value(0x00, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01).
            setDipSwitch8(0x00, 0x7F).
            setDipSwitch2(0x00, 0x03).
            setHasDipSwitch2(true),

        // 1183/2 FW rel >= 3.1
        new DipSwitchProduct("1183/2 (FW rel >= 3.1)", "1183/2 (FW rel >= 3.1)").
            setDipSwitch8Value(0x04, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01).
            setDipSwitch8(0x00, 0x7F).
            setDipSwitch2(0x00, 0x03).
            setHasPanic(true).
            setHasDipSwitch2(true),

        // 1183/3
        new DipSwitchProduct("1183/3", "1183/3").
            setDipSwitch8Value(0x00, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01).
            setDipSwitch8(0x00, 0x7F).
            setDipSwitch2(0x00, 0x03).
            setHasDipSwitch2(true),

        // 1740/83
        new DipSwitchProduct("1740/83", "1740/83").
            setDipSwitch8Value(0x00, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01).
            setDipSwitch8(0x00, 0x7F).
            setDipSwitch2(0x00, 0x03).
            setHasDipSwitch2(true),

        // 1716/1-2
        new DipSwitchProduct("1716/1-2", "1716/1-2").
            setDipSwitch8Value(0x00, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01).
            setDipSwitch8(0x00, 0x7F).
            setDipSwitch2(0x00, 0x03).
            setHasDipSwitch2(true),

        // 1717/12 or /12H
        new DipSwitchProduct("1717/12 or /12H", "1717/12 or /12H").
            setDipSwitch8Value(0x00, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01).
            setDipSwitch8(0x00, 0x7F).
            setDipSwitch2(0x00, 0x03).
            setHasDipSwitch2(true),

        // 1706/5-6
        new DipSwitchProduct("1706/5-6", "1706/5-6").
            setDipSwitch8Value(0x00, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01).
            setDipSwitch8(0x00, 0x7F).
            setDipSwitch2(0x00, 0x03).
            setHasDipSwitch2(true)
    );

    // INSTANCE

    public String code;
    /**
     * code and name hold the same text in every entry of ALL.
     */
    public String name;

    /**
     * Created with eight slots, filled with zeros by the constructor and then by
     * setDipSwitch8Value.
     */
    public int[] dipSwitch8Val;
    public int dipSwitch8Min;
    public int dipSwitch8Max;

    public int dipSwitch2Min;
    public int dipSwitch2Max;

    public boolean hasInt;
    public boolean hasPtt;
    public boolean hasPanic;

    public boolean hasDipSwitch2;

    /**
     * Defaults are all eight values 0, the range labelled 8 from 0x00 to 0xFF, the range labelled
     * 2 from 0x00 to 0x03, hasInt true and the other flags false.
     */
    public DipSwitchProduct(String code, String name) {
        this.code = code;
        this.name = name;

        this.dipSwitch8Val = new int[8];
        this.dipSwitch8Min = 0x00;
        this.dipSwitch8Max = 0xFF;

        this.dipSwitch2Min = 0x00;
        this.dipSwitch2Max = 0x03;

        this.hasInt = true;
        this.hasPtt = false;
        this.hasPanic = false;

        this.hasDipSwitch2 = false;
    }

    /**
     * An index outside 0..7 returns -1 instead of throwing; every value stored in ALL is
     * non-negative, so -1 never clashes with a real value.
     */
    public int getDipSwitch8Value(int index) {
        if (index >= 0 && index < 8) {
            return this.dipSwitch8Val[index];
        }
        return -1;
    }

    /**
     * Scans every slot and returns the positions holding intValue in ascending order, or an empty
     * list when none match; for 1183/4, 0x02 gives [7] and 0x01 gives 0 through 6.
     */
    public List<Integer> getDipSwitch8Indexes(int intValue) {
        List<Integer> indexes = new ArrayList<>();
        for (int index = 0; index < this.dipSwitch8Val.length; index++) {
            if (this.dipSwitch8Val[index] == intValue) {
                indexes.add(index);
            }
        }
        return indexes;
    }

    /**
     * The arguments run from 07 down to 00 and are stored reversed: the first lands in index 7 and
     * the last in index 0, so the leading 0x03 of 1750/5 ends up at index 7.
     */
    public DipSwitchProduct setDipSwitch8Value(
        int dipSwitchValue07, int dipSwitchValue06, int dipSwitchValue05, int dipSwitchValue04, int dipSwitchValue03,
        int dipSwitchValue02, int dipSwitchValue01, int dipSwitchValue00) {
        this.dipSwitch8Val[0] = dipSwitchValue00;
        this.dipSwitch8Val[1] = dipSwitchValue01;
        this.dipSwitch8Val[2] = dipSwitchValue02;
        this.dipSwitch8Val[3] = dipSwitchValue03;
        this.dipSwitch8Val[4] = dipSwitchValue04;
        this.dipSwitch8Val[5] = dipSwitchValue05;
        this.dipSwitch8Val[6] = dipSwitchValue06;
        this.dipSwitch8Val[7] = dipSwitchValue07;
        return this;
    }

    /**
     * Stores min and max as given, with no check of their order.
     */
    public DipSwitchProduct setDipSwitch8(int dipSwitch8Min, int dipSwitch8Max) {
        this.dipSwitch8Min = dipSwitch8Min;
        this.dipSwitch8Max = dipSwitch8Max;
        return this;
    }

    /**
     * The range labelled 2 defaults to 0x00..0x03; 1183/4 lowers its max to 0x01.
     */
    public DipSwitchProduct setDipSwitch2(int dipSwitch2Min, int dipSwitch2Max) {
        this.dipSwitch2Min = dipSwitch2Min;
        this.dipSwitch2Max = dipSwitch2Max;
        return this;
    }

    /**
     * Each flag setter overwrites one field and returns this. No setter reads another field, so
     * their order in a chain does not change the result.
     */
    public DipSwitchProduct setHasInt(boolean hasInt) {
        this.hasInt = hasInt;
        return this;
    }

    public DipSwitchProduct setHasPtt(boolean hasPtt) {
        this.hasPtt = hasPtt;
        return this;
    }

    public DipSwitchProduct setHasPanic(boolean hasPanic) {
        this.hasPanic = hasPanic;
        return this;
    }

    public DipSwitchProduct setHasDipSwitch2(boolean hasDipSwitch2) {
        this.hasDipSwitch2 = hasDipSwitch2;
        return this;
    }
}
