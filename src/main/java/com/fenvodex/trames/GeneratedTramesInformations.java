/*
 * Resolves numeric frame codes to fully qualified class names, and supplies an ordered list of
 * field names for each class, from static maps filled once when the class loads. Registration goes
 * through addReq and addAns. Both ignore a zero code, reduce the code to its low 16 bits and keep
 * only the first class given for a code, so the order of the calls in init decides every conflict.
 * findByRequestCode and findByAnswerCode apply the same zero check and mask before reading their
 * map. getListClass merges the class names held in both maps, and getOrderFields reads the field
 * table by exact class name. Because all state is static, every instance gives the same answers
 * and callers need no particular call order.
 */
package com.fenvodex.trames;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Implements ITramesList using class-wide tables only. It has no instance fields, so any number of
 * instances can be created and all of them read the same three maps. The class is final, so the
 * lookup rules below cannot be changed by subclassing; changing a mapping means editing the calls
 * in init.
 */
public final class GeneratedTramesInformations implements ITramesList {

    /**
     * Creates an instance without touching the tables. The class must be initialized before any
     * constructor runs, so the static block has already filled the maps by the time this body
     * executes.
     */
    public GeneratedTramesInformations() {
    }

    /**
     * Request table. Each key is a code from 1 to 0xFFFF after masking, and each value is a fully
     * qualified class name. Besides request classes it also holds the ...Answer classes,
     * registered under the answer code; for example, 0x2801 maps here to the 0x28xx block's
     * answer.TrameReadConfigAnswer. It is declared before the static block so that it exists when
     * init runs, because static initializers execute in textual order.
     */
    private static HashMap<Integer, String> tramesReq = new HashMap<Integer, String>();
    /**
     * Answer table, with the same key rules as tramesReq. The value stored under an answer code is
     * the class passed to addAns, which in init is usually the request class rather than an
     * ...Answer class. So findByAnswerCode(0x2801) yields the 0x28xx block's TrameReadConfig,
     * while findByRequestCode(0x2801) yields its answer.TrameReadConfigAnswer.
     */
    private static HashMap<Integer, String> tramesAns = new HashMap<Integer, String>();

    /**
     * Field-order table. Each key is the exact string a Class returns from getName(), and each
     * value is the field names in the order getOrderFields hands them out. Unlike the two code
     * tables it is filled with plain put, so a repeated key would replace the earlier array (the
     * last one wins), whereas a repeated code keeps the first class.
     */
    private static HashMap<String, String[]> fieldsByClass = new HashMap<String, String[]>();

    /**
     * Registers className under code in tramesReq. The zero test runs on the raw argument before
     * masking, so 0 is dropped, but a value such as 0x10000 passes the test and would be stored
     * under key 0; no call in init passes such a value. Masking keeps only the low 16 bits, so
     * 0x12800 and 0x2800 land on the same key.
     */
    private static void addReq(int code, String className) {
        if (code != 0) {
            // The mask also makes negative arguments usable. A short 0xFF80 sign-extended to the
            // int 0xFFFFFF80 becomes 0xFF80 here, the same key the positive literal 0xFF80
            // produces.
            code &= 0xFFFF;
            // The first registration wins: an existing key is never overwritten, so duplicate
            // codes in init are silently skipped. For example, 0x2902 is passed four times in the
            // 0x29xx block, and only TrameReadConfig10E10S, the first, is kept.
            if (!tramesReq.containsKey(code)) {
                tramesReq.put(code, className);
            }
        }
    }

    /**
     * Applies the same rules as addReq to tramesAns: zero is dropped, the low 16 bits are kept and
     * the first class for a code is kept. The two tables are independent, so one code may be
     * registered once in each. 0x220B holds the PIO TrameBadgeIdentification in both, and 0x2815
     * holds TrameDegradedModeConfig here and TrameDegradedModeConfigAnswer in tramesReq without
     * conflict.
     */
    private static void addAns(int code, String className) {
        if (code != 0) {
            code &= 0xFFFF;
            // Because of this check, the addAns calls in the ipUnit answer block change nothing.
            // Each code they pass, such as 0x4C05, was already claimed for the request class
            // earlier in init.
            if (!tramesAns.containsKey(code)) {
                tramesAns.put(code, className);
            }
        }
    }

    /**
     * Returns the class name registered in tramesReq for code, or null when code is 0 or nothing
     * is registered for its low 16 bits. The caller may pass the code in any int form: 0x2800,
     * 0x12800 and a sign-extended 0xFFFF2800 all resolve to the 0x28xx block's TrameReadConfig.
     * Answer codes resolve here to ...Answer classes, because init registers those with addReq.
     */
    @Override
    public String findByRequestCode(int code) {
        // null is the not-found result on every path, so callers must check for it before using
        // the name.
        String val = null;

        // The zero test comes before masking, as in addReq. An argument like 0x10000 passes it,
        // masks to 0, and then finds nothing because init never stores key 0.
        if (code != 0) {
            code &= 0xFFFF;
            // No entry holds a null value, so for a missing key this check and a bare get both
            // leave val null; the check only guards the assignment.
            if (tramesReq.containsKey(code)) {
                val = tramesReq.get(code);
            }
        }

        // Single exit point: a zero code, an unknown code and a found code all return here, the
        // first two with val still null.
        return (val);
    }

    /**
     * Looks up tramesAns with the same zero check and 16-bit mask as findByRequestCode. For
     * example, 0x2801 gives the 0x28xx TrameReadConfig. 0x280B gives null, because that code was
     * only passed to addReq. 0xFF80 gives srvAlarm.TrameOpenCloseDialogSrvAlarm, because no
     * earlier addAns used that code.
     */
    @Override
    public String findByAnswerCode(int code) {
        String val = null;

        if (code != 0) {
            code &= 0xFFFF;
            // The mask above was applied to the local copy of the parameter, so this lookup uses
            // the masked key; a caller's unmasked negative code still matches the stored entry.
            if (tramesAns.containsKey(code)) {
                val = tramesAns.get(code);
            }
        }

        // Returns null for a zero code and for any masked code that no addAns call registered; a
        // code present only in tramesReq also gives null here.
        return (val);
    }

    /**
     * Lists every class name stored as a value in either code table, without duplicates. A class
     * registered in both tables, such as the 0x28xx TrameReadConfig under 0x2800 and 0x2801,
     * appears once. Classes whose registrations were all skipped by the first-wins rule, such as
     * the 0x29xx TrameReadConfigB2F, are absent because only stored values are collected. The
     * array is built afresh on each call, and its order follows HashSet iteration, which is not
     * defined.
     */
    @Override
    public String[] getListClass() {
        // The HashSet merges a name stored under several codes, or in both tables, into one entry.
        Set<String> set = new HashSet<String>();
        set.addAll(tramesReq.values());
        // Answer-table names go into the same set, so the order of the two addAll calls does not
        // change the contents of the result.
        set.addAll(tramesAns.values());

        // Passing an array of exactly the set's size lets toArray fill and return that array,
        // typed as String[] rather than Object[].
        return set.toArray(new String[set.size()]);
    }

    /**
     * Returns the ordered field names stored for the exact runtime name of clazz, or an empty
     * array when clazz is null or has no entry. The lookup does not walk superclasses: a class
     * extending ...dataDefinition.AbstractDataDefinition gets its own entry or nothing, never the
     * parent's list. On a hit the stored array itself is returned, not a copy, so a caller's
     * changes to it are seen by every later call for that class.
     */
    @Override
    public String[] getOrderFields(Class clazz) {
        // The null test must stay first, because clazz.getName() on null would throw. Keys are
        // compared with Class.getName(), which uses '$' between the outer and inner names of a
        // nested class, so an entry only matches when its key is written in that exact form.
        if (clazz != null && fieldsByClass.containsKey(clazz.getName())) {
            // Returns the map's own array. For a class named ...commun.DataSyncBoot, that is the
            // same {msgNum, loadRequest} instance on every call, so writing into it alters the
            // table for all callers.
            return (fieldsByClass.get(clazz.getName()));
        } else {
            // A miss returns a new zero-length array, so callers can iterate without a null check.
            // Every put in init stores at least one name, so zero length always means the class
            // has no entry.
            return new String[0];
        }
    }


    static {
        // Runs once when the class is initialized, after the three maps above have been created.
        // If this block were moved above their declarations, init would see null maps and fail
        // with a NullPointerException.
        init();
    }

    /**
     * Fills all three tables. It is public and may be called again, which leaves the contents
     * unchanged: addReq and addAns keep existing codes, and each put rewrites its key with a new
     * array of equal content, replacing the arrays that getOrderFields handed out earlier. In the
     * code tables call order matters: when the same code is passed twice to the same method, only
     * the earlier line takes effect.
     */
    public static void init() {
        // 0x28xx block, with request codes in 0x2800–0x281F. When a command has an answer, the
        // answer code is the request code plus one and is registered twice: with addAns for the
        // request class here, and further down with addReq for the ...answer class.
        // TrameBadgeIdentification (0x280B) and its Ack (0x280A) have no addAns entry, so
        // findByAnswerCode returns null for both codes.
        addReq(0x280B, "com.fenvodex.trames.Lecteurs_TTL_B2F.TrameBadgeIdentification");
        addReq(0x280A, "com.fenvodex.trames.Lecteurs_TTL_B2F.TrameBadgeIdentificationAck");
        addReq(0x2814, "com.fenvodex.trames.Lecteurs_TTL_B2F.TrameDegradedModeConfig");
        // 0x2815 goes only to tramesAns here. The later addReq for the same code writes
        // TrameDegradedModeConfigAnswer to the other table, so both entries stay.
        addAns(0x2815, "com.fenvodex.trames.Lecteurs_TTL_B2F.TrameDegradedModeConfig");
        // Like the badge pair, TrameDoorStateChange (0x2809) and TrameDoorStateChangeAck (0x2808)
        // are request-table entries with no answer registration. The Ack sits one code below its
        // event, not one above.
        addReq(0x2809, "com.fenvodex.trames.Lecteurs_TTL_B2F.TrameDoorStateChange");
        addReq(0x2808, "com.fenvodex.trames.Lecteurs_TTL_B2F.TrameDoorStateChangeAck");
        addReq(0x281E, "com.fenvodex.trames.Lecteurs_TTL_B2F.TrameParamBioMode");
        addAns(0x281F, "com.fenvodex.trames.Lecteurs_TTL_B2F.TrameParamBioMode");
        addReq(0x2800, "com.fenvodex.trames.Lecteurs_TTL_B2F.TrameReadConfig");
        addAns(0x2801, "com.fenvodex.trames.Lecteurs_TTL_B2F.TrameReadConfig");
        addReq(0x280C, "com.fenvodex.trames.Lecteurs_TTL_B2F.TrameReadSoundConfig");
        addAns(0x280D, "com.fenvodex.trames.Lecteurs_TTL_B2F.TrameReadSoundConfig");
        addReq(0x2810, "com.fenvodex.trames.Lecteurs_TTL_B2F.TrameUploadSound");
        addAns(0x2811, "com.fenvodex.trames.Lecteurs_TTL_B2F.TrameUploadSound");
        addReq(0x2802, "com.fenvodex.trames.Lecteurs_TTL_B2F.TrameWriteConfig");
        addAns(0x2803, "com.fenvodex.trames.Lecteurs_TTL_B2F.TrameWriteConfig");
        addReq(0x2806, "com.fenvodex.trames.Lecteurs_TTL_B2F.TrameWriteInputConfig");
        addAns(0x2807, "com.fenvodex.trames.Lecteurs_TTL_B2F.TrameWriteInputConfig");
        addReq(0x2804, "com.fenvodex.trames.Lecteurs_TTL_B2F.TrameWriteOutputConfig");
        addAns(0x2805, "com.fenvodex.trames.Lecteurs_TTL_B2F.TrameWriteOutputConfig");
        addReq(0x280E, "com.fenvodex.trames.Lecteurs_TTL_B2F.TrameWriteSoundConfig");
        addAns(0x280F, "com.fenvodex.trames.Lecteurs_TTL_B2F.TrameWriteSoundConfig");
        // Start of the 0x28xx ...answer classes, each stored in tramesReq under the answer code
        // assigned above with addAns. For 0x2815, findByRequestCode gives
        // answer.TrameDegradedModeConfigAnswer, while findByAnswerCode gives
        // TrameDegradedModeConfig.
        addReq(0x2815, "com.fenvodex.trames.Lecteurs_TTL_B2F.answer.TrameDegradedModeConfigAnswer");
        addReq(0x281F, "com.fenvodex.trames.Lecteurs_TTL_B2F.answer.TrameParamBioModeAnswer");
        addReq(0x2801, "com.fenvodex.trames.Lecteurs_TTL_B2F.answer.TrameReadConfigAnswer");
        addReq(0x280D, "com.fenvodex.trames.Lecteurs_TTL_B2F.answer.TrameReadSoundConfigAnswer");
        addReq(0x2811, "com.fenvodex.trames.Lecteurs_TTL_B2F.answer.TrameUploadSoundAnswer");
        addReq(0x2803, "com.fenvodex.trames.Lecteurs_TTL_B2F.answer.TrameWriteConfigAnswer");
        addReq(0x2807, "com.fenvodex.trames.Lecteurs_TTL_B2F.answer.TrameWriteInputConfigAnswer");
        addReq(0x2805, "com.fenvodex.trames.Lecteurs_TTL_B2F.answer.TrameWriteOutputConfigAnswer");
        addReq(0x280F, "com.fenvodex.trames.Lecteurs_TTL_B2F.answer.TrameWriteSoundConfigAnswer");
        // PIO block, with codes 0x2200–0x22CD. TrameBadgeIdentification, TrameDoorStateChange,
        // TrameStateChangeEvent, TrameSystemEvent and the Acks of the first three are each
        // registered under one code in both tables. So findByRequestCode and findByAnswerCode
        // return the same class for 0x220B or 0x22C9.
        addReq(0x220B, "com.fenvodex.trames.PIO.TrameBadgeIdentification");
        addAns(0x220B, "com.fenvodex.trames.PIO.TrameBadgeIdentification");
        addReq(0x220A, "com.fenvodex.trames.PIO.TrameBadgeIdentificationAck");
        addAns(0x220A, "com.fenvodex.trames.PIO.TrameBadgeIdentificationAck");
        addReq(0x2214, "com.fenvodex.trames.PIO.TrameDegradedModeConfig");
        addAns(0x2215, "com.fenvodex.trames.PIO.TrameDegradedModeConfig");
        addReq(0x2209, "com.fenvodex.trames.PIO.TrameDoorStateChange");
        addAns(0x2209, "com.fenvodex.trames.PIO.TrameDoorStateChange");
        addReq(0x2208, "com.fenvodex.trames.PIO.TrameDoorStateChangeAck");
        addAns(0x2208, "com.fenvodex.trames.PIO.TrameDoorStateChangeAck");
        addReq(0x2200, "com.fenvodex.trames.PIO.TrameReadConfig");
        addAns(0x2201, "com.fenvodex.trames.PIO.TrameReadConfig");
        // TrameReadHardConfig uses 0x2280/0x2281, outside the 0x220x run. The plus-one pairing
        // still holds, and 0x2281 appears again below for the ...answer class.
        addReq(0x2280, "com.fenvodex.trames.PIO.TrameReadHardConfig");
        addAns(0x2281, "com.fenvodex.trames.PIO.TrameReadHardConfig");
        addReq(0x22CC, "com.fenvodex.trames.PIO.TrameReadInputState");
        addAns(0x22CD, "com.fenvodex.trames.PIO.TrameReadInputState");
        addReq(0x22C6, "com.fenvodex.trames.PIO.TrameSetInputsConfig");
        addAns(0x22C7, "com.fenvodex.trames.PIO.TrameSetInputsConfig");
        addReq(0x2286, "com.fenvodex.trames.PIO.TrameSetLedsMode");
        addAns(0x2287, "com.fenvodex.trames.PIO.TrameSetLedsMode");
        addReq(0x2288, "com.fenvodex.trames.PIO.TrameSetParamsWiegandDataClock");
        addAns(0x2289, "com.fenvodex.trames.PIO.TrameSetParamsWiegandDataClock");
        addReq(0x22C9, "com.fenvodex.trames.PIO.TrameStateChangeEvent");
        addAns(0x22C9, "com.fenvodex.trames.PIO.TrameStateChangeEvent");
        addReq(0x22C8, "com.fenvodex.trames.PIO.TrameStateChangeEventAck");
        addAns(0x22C8, "com.fenvodex.trames.PIO.TrameStateChangeEventAck");
        addReq(0x2285, "com.fenvodex.trames.PIO.TrameSystemEvent");
        addAns(0x2285, "com.fenvodex.trames.PIO.TrameSystemEvent");
        // TrameSystemEventAck is the only PIO Ack registered without addAns. So
        // findByAnswerCode(0x2284) returns null, while findByAnswerCode(0x2285) returns
        // TrameSystemEvent.
        addReq(0x2284, "com.fenvodex.trames.PIO.TrameSystemEventAck");
        addReq(0x2202, "com.fenvodex.trames.PIO.TrameWriteConfig");
        addAns(0x2203, "com.fenvodex.trames.PIO.TrameWriteConfig");
        addReq(0x2206, "com.fenvodex.trames.PIO.TrameWriteInputConfig");
        addAns(0x2207, "com.fenvodex.trames.PIO.TrameWriteInputConfig");
        addReq(0x2204, "com.fenvodex.trames.PIO.TrameWriteOutputConfig");
        addAns(0x2205, "com.fenvodex.trames.PIO.TrameWriteOutputConfig");
        // PIO ...answer classes, each placed in tramesReq under an answer code already used by an
        // addAns above. For example, 0x2201 resolves to PIO.answer.TrameReadConfigAnswer as a
        // request and to PIO.TrameReadConfig as an answer.
        addReq(0x2215, "com.fenvodex.trames.PIO.answer.TrameDegradedModeConfigAnswer");
        addReq(0x2201, "com.fenvodex.trames.PIO.answer.TrameReadConfigAnswer");
        addReq(0x2281, "com.fenvodex.trames.PIO.answer.TrameReadHardConfigAnswer");
        addReq(0x22CD, "com.fenvodex.trames.PIO.answer.TrameReadInputStateAnswer");
        addReq(0x22C7, "com.fenvodex.trames.PIO.answer.TrameSetInputsConfigAnswer");
        addReq(0x2287, "com.fenvodex.trames.PIO.answer.TrameSetLedsModeAnswer");
        addReq(0x2289, "com.fenvodex.trames.PIO.answer.TrameSetParamsWiegandDataClockAnswer");
        addReq(0x2203, "com.fenvodex.trames.PIO.answer.TrameWriteConfigAnswer");
        addReq(0x2207, "com.fenvodex.trames.PIO.answer.TrameWriteInputConfigAnswer");
        addReq(0x2205, "com.fenvodex.trames.PIO.answer.TrameWriteOutputConfigAnswer");
        // RS485 block in the 0xFFxx range, which the commun block further down also uses. Since
        // these lines run first, any code they share with commun resolves to the RS485 class.
        addReq(0xFFA2, "com.fenvodex.trames.RS485.TrameGetOrSetIdn");
        addAns(0xFFA3, "com.fenvodex.trames.RS485.TrameGetOrSetIdn");
        addReq(0xFFE8, "com.fenvodex.trames.RS485.TrameRAZ485Num");
        addAns(0xFFE9, "com.fenvodex.trames.RS485.TrameRAZ485Num");
        addReq(0xFFA0, "com.fenvodex.trames.RS485.TrameRoutageRS485");
        addAns(0xFFA1, "com.fenvodex.trames.RS485.TrameRoutageRS485");
        // TrameSet485Num claims 0xFFEC as a request and 0xFFED as an answer, before the commun
        // TrameUpnpSetupOld asks for the same codes. Moving the commun block above this one would
        // give both codes to TrameUpnpSetupOld instead.
        addReq(0xFFEC, "com.fenvodex.trames.RS485.TrameSet485Num");
        addAns(0xFFED, "com.fenvodex.trames.RS485.TrameSet485Num");
        addReq(0xFFA3, "com.fenvodex.trames.RS485.answer.TrameGetOrSetIdnAnswer");
        addReq(0xFFE9, "com.fenvodex.trames.RS485.answer.TrameRAZ485NumAnswer");
        addReq(0xFFED, "com.fenvodex.trames.RS485.answer.TrameSet485NumAnswer");
        // 0x02xx block: three request codes, 0x0212, 0x0214 and 0x0218, each with an answer one
        // higher. No other block registers anything in 0x0212–0x0219, so each of these keys has a
        // single candidate class.
        addReq(0x0214, "com.fenvodex.trames.T1356_clavier_2f_125k.TrameIncVigikCounter");
        addAns(0x0215, "com.fenvodex.trames.T1356_clavier_2f_125k.TrameIncVigikCounter");
        addReq(0x0212, "com.fenvodex.trames.T1356_clavier_2f_125k.TrameReadBlocks");
        addAns(0x0213, "com.fenvodex.trames.T1356_clavier_2f_125k.TrameReadBlocks");
        addReq(0x0218, "com.fenvodex.trames.T1356_clavier_2f_125k.TrameWriteBlock");
        addAns(0x0219, "com.fenvodex.trames.T1356_clavier_2f_125k.TrameWriteBlock");
        addReq(0x0215, "com.fenvodex.trames.T1356_clavier_2f_125k.answer.TrameIncVigikCounterAnswer");
        addReq(0x0213, "com.fenvodex.trames.T1356_clavier_2f_125k.answer.TrameReadBlocksAnswer");
        addReq(0x0219, "com.fenvodex.trames.T1356_clavier_2f_125k.answer.TrameWriteBlockAnswer");
        // ble block. TrameDialogIdAndVersion and TrameSyncBoot share simple names with commun
        // classes (0xFF70, 0xFF88) but use their own codes, 0x5C70 and 0x5C88, so the two packages
        // never compete for a key.
        addReq(0x5C70, "com.fenvodex.trames.ble.TrameDialogIdAndVersion");
        addAns(0x5C71, "com.fenvodex.trames.ble.TrameDialogIdAndVersion");
        addReq(0x5C88, "com.fenvodex.trames.ble.TrameSyncBoot");
        addAns(0x5C89, "com.fenvodex.trames.ble.TrameSyncBoot");
        addReq(0x5C71, "com.fenvodex.trames.ble.answer.TrameDialogIdAndVersionAnswer");
        addReq(0x5C89, "com.fenvodex.trames.ble.answer.TrameSyncBootAnswer");
        // 0x29xx block, with codes 0x2900–0x298B. TrameEvent (0x2905), TrameMessageEvent (0x2961)
        // and TrameMessageEventAsk (0x2960) are request-table entries only, so findByAnswerCode
        // returns null for those codes.
        addReq(0x2920, "com.fenvodex.trames.cerbere.TrameCheckIntegrityFile");
        addAns(0x2921, "com.fenvodex.trames.cerbere.TrameCheckIntegrityFile");
        addReq(0x2905, "com.fenvodex.trames.cerbere.TrameEvent");
        addReq(0x2900, "com.fenvodex.trames.cerbere.TrameGetIdZero");
        addAns(0x2901, "com.fenvodex.trames.cerbere.TrameGetIdZero");
        addReq(0x2961, "com.fenvodex.trames.cerbere.TrameMessageEvent");
        addReq(0x2960, "com.fenvodex.trames.cerbere.TrameMessageEventAsk");
        // TrameReadConfig10E10S is the first class passed for 0x2902 and 0x2903, so both lookups
        // return it for those codes.
        addReq(0x2902, "com.fenvodex.trames.cerbere.TrameReadConfig10E10S");
        addAns(0x2903, "com.fenvodex.trames.cerbere.TrameReadConfig10E10S");
        // Changes nothing in either table: 0x2902 and 0x2903 are already taken, so
        // TrameReadConfigB2F is never returned by a lookup or listed by getListClass. The same
        // holds for the two pairs that follow. Only moving one of them above the 10E10S pair would
        // change the result.
        addReq(0x2902, "com.fenvodex.trames.cerbere.TrameReadConfigB2F");
        addAns(0x2903, "com.fenvodex.trames.cerbere.TrameReadConfigB2F");
        addReq(0x2902, "com.fenvodex.trames.cerbere.TrameReadConfigPIO");
        addAns(0x2903, "com.fenvodex.trames.cerbere.TrameReadConfigPIO");
        // TrameReadDialog reuses 0x2902/0x2903 as well and is skipped the same way. The field
        // table's DataReadDialog and DataReadDialogAnswer entries are still served by
        // getOrderFields, because that table does not depend on these codes.
        addReq(0x2902, "com.fenvodex.trames.cerbere.TrameReadDialog");
        addAns(0x2903, "com.fenvodex.trames.cerbere.TrameReadDialog");
        // This TrameReadFile (0x2926/0x2927) shares its simple name with
        // touch_screen.TrameReadFile (0x2EB2/0x2EB3). The tables key on codes and store full
        // names, so both are kept.
        addReq(0x2926, "com.fenvodex.trames.cerbere.TrameReadFile");
        addAns(0x2927, "com.fenvodex.trames.cerbere.TrameReadFile");
        addReq(0x2988, "com.fenvodex.trames.cerbere.TrameReadWriteTimeUTL");
        addAns(0x2989, "com.fenvodex.trames.cerbere.TrameReadWriteTimeUTL");
        addReq(0x298A, "com.fenvodex.trames.cerbere.TrameRebuildConfigTable");
        addAns(0x298B, "com.fenvodex.trames.cerbere.TrameRebuildConfigTable");
        addReq(0x2940, "com.fenvodex.trames.cerbere.TrameSQL");
        addAns(0x2941, "com.fenvodex.trames.cerbere.TrameSQL");
        addReq(0x2924, "com.fenvodex.trames.cerbere.TrameValidateFile");
        addAns(0x2925, "com.fenvodex.trames.cerbere.TrameValidateFile");
        addReq(0x2922, "com.fenvodex.trames.cerbere.TrameWriteFilePCToRAM");
        addAns(0x2923, "com.fenvodex.trames.cerbere.TrameWriteFilePCToRAM");
        // commun block, with codes 0xFF70–0xFFFF. Some of its codes were taken earlier
        // (0xFFEC/0xFFED by RS485), and some are requested again later (0xFF80/0xFF81 by
        // srvAlarm). For each of those, the earliest line in init decides.
        addReq(0xFF96, "com.fenvodex.trames.commun.TrameAskIdentReadWriteDBProg");
        addAns(0xFF97, "com.fenvodex.trames.commun.TrameAskIdentReadWriteDBProg");
        addReq(0xFF70, "com.fenvodex.trames.commun.TrameDialogIdAndVersion");
        addAns(0xFF71, "com.fenvodex.trames.commun.TrameDialogIdAndVersion");
        addReq(0xFF90, "com.fenvodex.trames.commun.TrameDumpMemory");
        addAns(0xFF91, "com.fenvodex.trames.commun.TrameDumpMemory");
        // TrameDumpMemoryV00 reuses 0xFF90/0xFF91 after TrameDumpMemory, so it is kept out of both
        // tables, and lookups of these codes yield TrameDumpMemory.
        addReq(0xFF90, "com.fenvodex.trames.commun.TrameDumpMemoryV00");
        addAns(0xFF91, "com.fenvodex.trames.commun.TrameDumpMemoryV00");
        addReq(0xFFEA, "com.fenvodex.trames.commun.TrameGetMacProd");
        addAns(0xFFEB, "com.fenvodex.trames.commun.TrameGetMacProd");
        addReq(0xFF86, "com.fenvodex.trames.commun.TrameGetSetDateTime");
        addAns(0xFF87, "com.fenvodex.trames.commun.TrameGetSetDateTime");
        addReq(0xFF8C, "com.fenvodex.trames.commun.TrameGetStatus");
        addAns(0xFF8D, "com.fenvodex.trames.commun.TrameGetStatus");
        addReq(0xFF8A, "com.fenvodex.trames.commun.TrameLoadFirmware");
        addAns(0xFF8B, "com.fenvodex.trames.commun.TrameLoadFirmware");
        addReq(0xFF82, "com.fenvodex.trames.commun.TrameLogin");
        addAns(0xFF83, "com.fenvodex.trames.commun.TrameLogin");
        addReq(0xFFF6, "com.fenvodex.trames.commun.TrameLoginCryptFDI");
        addAns(0xFFF7, "com.fenvodex.trames.commun.TrameLoginCryptFDI");
        // TrameOpenCloseDialog claims 0xFF80 in tramesReq and 0xFF81 in tramesAns, and its
        // ...Answer class later takes 0xFF81 in tramesReq. Those three slots decide the outcome of
        // the srvAlarm lines that ask for the same codes.
        addReq(0xFF80, "com.fenvodex.trames.commun.TrameOpenCloseDialog");
        addAns(0xFF81, "com.fenvodex.trames.commun.TrameOpenCloseDialog");
        addReq(0xFFEE, "com.fenvodex.trames.commun.TramePolling");
        addAns(0xFFEF, "com.fenvodex.trames.commun.TramePolling");
        addReq(0xFF72, "com.fenvodex.trames.commun.TrameReadVigikService");
        addAns(0xFF73, "com.fenvodex.trames.commun.TrameReadVigikService");
        addReq(0xFFFC, "com.fenvodex.trames.commun.TrameReadWriteComServer");
        addAns(0xFFFD, "com.fenvodex.trames.commun.TrameReadWriteComServer");
        addReq(0xFFF4, "com.fenvodex.trames.commun.TrameReadWriteIpPort");
        addAns(0xFFF5, "com.fenvodex.trames.commun.TrameReadWriteIpPort");
        addReq(0xFFF0, "com.fenvodex.trames.commun.TrameReadWriteMac");
        addAns(0xFFF1, "com.fenvodex.trames.commun.TrameReadWriteMac");
        addReq(0xFFF2, "com.fenvodex.trames.commun.TrameReadWriteNetworkInfo");
        addAns(0xFFF3, "com.fenvodex.trames.commun.TrameReadWriteNetworkInfo");
        addReq(0xFFAE, "com.fenvodex.trames.commun.TrameReadWriteUpnpSetup");
        addAns(0xFFAF, "com.fenvodex.trames.commun.TrameReadWriteUpnpSetup");
        addReq(0xFF84, "com.fenvodex.trames.commun.TrameSetPassword");
        addAns(0xFF85, "com.fenvodex.trames.commun.TrameSetPassword");
        addReq(0xFF88, "com.fenvodex.trames.commun.TrameSyncBoot");
        addAns(0xFF89, "com.fenvodex.trames.commun.TrameSyncBoot");
        addReq(0xFFB2, "com.fenvodex.trames.commun.TrameToolsCommand");
        addAns(0xFFB3, "com.fenvodex.trames.commun.TrameToolsCommand");
        // TrameUndefined holds 0xFFFE and 0xFFFF. 0xFFFF is the largest key the 16-bit mask can
        // produce, so no code can be registered above it.
        addReq(0xFFFE, "com.fenvodex.trames.commun.TrameUndefined");
        addAns(0xFFFF, "com.fenvodex.trames.commun.TrameUndefined");
        // Both lines change nothing: 0xFFEC and 0xFFED already belong to RS485.TrameSet485Num, so
        // findByRequestCode(0xFFEC) returns that class, not TrameUpnpSetupOld.
        addReq(0xFFEC, "com.fenvodex.trames.commun.TrameUpnpSetupOld");
        addAns(0xFFED, "com.fenvodex.trames.commun.TrameUpnpSetupOld");
        addReq(0xFF92, "com.fenvodex.trames.commun.TrameWriteMemoryDump");
        addAns(0xFF93, "com.fenvodex.trames.commun.TrameWriteMemoryDump");
        addReq(0xFF74, "com.fenvodex.trames.commun.TrameWriteVigikService");
        addAns(0xFF75, "com.fenvodex.trames.commun.TrameWriteVigikService");
        // commun ...answer classes, registered with addReq under the answer codes above. Two of
        // them are skipped: TrameDumpMemoryV00Answer (0xFF91 already holds TrameDumpMemoryAnswer)
        // and TrameUpnpSetupOldAnswer (0xFFED already holds RS485.answer.TrameSet485NumAnswer).
        addReq(0xFF97, "com.fenvodex.trames.commun.answer.TrameAskIdentReadWriteDBProgAnswer");
        addReq(0xFF71, "com.fenvodex.trames.commun.answer.TrameDialogIdAndVersionAnswer");
        addReq(0xFF91, "com.fenvodex.trames.commun.answer.TrameDumpMemoryAnswer");
        // Changes nothing: 0xFF91 already maps to TrameDumpMemoryAnswer in tramesReq from the
        // previous line.
        addReq(0xFF91, "com.fenvodex.trames.commun.answer.TrameDumpMemoryV00Answer");
        addReq(0xFFEB, "com.fenvodex.trames.commun.answer.TrameGetMacProdAnswer");
        addReq(0xFF87, "com.fenvodex.trames.commun.answer.TrameGetSetDateTimeAnswer");
        addReq(0xFF8D, "com.fenvodex.trames.commun.answer.TrameGetStatusAnswer");
        addReq(0xFF8B, "com.fenvodex.trames.commun.answer.TrameLoadFirmwareAnswer");
        addReq(0xFF83, "com.fenvodex.trames.commun.answer.TrameLoginAnswer");
        addReq(0xFFF7, "com.fenvodex.trames.commun.answer.TrameLoginCryptFDIAnswer");
        addReq(0xFF81, "com.fenvodex.trames.commun.answer.TrameOpenCloseDialogAnswer");
        addReq(0xFFEF, "com.fenvodex.trames.commun.answer.TramePollingAnswer");
        addReq(0xFF73, "com.fenvodex.trames.commun.answer.TrameReadVigikServiceAnswer");
        addReq(0xFFFD, "com.fenvodex.trames.commun.answer.TrameReadWriteComServerAnswer");
        addReq(0xFFF5, "com.fenvodex.trames.commun.answer.TrameReadWriteIpPortAnswer");
        addReq(0xFFF1, "com.fenvodex.trames.commun.answer.TrameReadWriteMacAnswer");
        // This addAns changes nothing, because 0xFFF1 already holds TrameReadWriteMac in
        // tramesAns. findByAnswerCode(0xFFF1) still returns the request class, while
        // findByRequestCode(0xFFF1) returns the answer class from the line above.
        addAns(0xFFF1, "com.fenvodex.trames.commun.answer.TrameReadWriteMacAnswer");
        addReq(0xFFF3, "com.fenvodex.trames.commun.answer.TrameReadWriteNetworkInfoAnswer");
        addReq(0xFFAF, "com.fenvodex.trames.commun.answer.TrameReadWriteUpnpSetupAnswer");
        addReq(0xFF85, "com.fenvodex.trames.commun.answer.TrameSetPasswordAnswer");
        addReq(0xFF89, "com.fenvodex.trames.commun.answer.TrameSyncBootAnswer");
        addReq(0xFFB3, "com.fenvodex.trames.commun.answer.TrameToolsCommandAnswer");
        addReq(0xFFED, "com.fenvodex.trames.commun.answer.TrameUpnpSetupOldAnswer");
        addReq(0xFF93, "com.fenvodex.trames.commun.answer.TrameWriteMemoryDumpAnswer");
        addReq(0xFF75, "com.fenvodex.trames.commun.answer.TrameWriteVigikServiceAnswer");
        // encodeur block, mostly with codes 0x000A–0x00A1. Trame125Present is the exception, at
        // 0x2A22/0x2A23, which no other block uses. Every other class except TrameEventBadge has
        // an answer one code above its request.
        addReq(0x2A22, "com.fenvodex.trames.encodeur.Trame125Present");
        addAns(0x2A23, "com.fenvodex.trames.encodeur.Trame125Present");
        addReq(0x0022, "com.fenvodex.trames.encodeur.Trame1356Present");
        addAns(0x0023, "com.fenvodex.trames.encodeur.Trame1356Present");
        addReq(0x000A, "com.fenvodex.trames.encodeur.TrameClearMemory");
        addAns(0x000B, "com.fenvodex.trames.encodeur.TrameClearMemory");
        // Request-only: there is no addAns for 0x0020, and 0x0021 is never registered. So
        // findByAnswerCode(0x0020) and findByRequestCode(0x0021) both return null.
        addReq(0x0020, "com.fenvodex.trames.encodeur.TrameEventBadge");
        addReq(0x00A0, "com.fenvodex.trames.encodeur.TrameGetBadgeMifare");
        addAns(0x00A1, "com.fenvodex.trames.encodeur.TrameGetBadgeMifare");
        addReq(0x002C, "com.fenvodex.trames.encodeur.TrameGetMemorySize");
        addAns(0x002D, "com.fenvodex.trames.encodeur.TrameGetMemorySize");
        addReq(0x001E, "com.fenvodex.trames.encodeur.TrameHFPresent");
        addAns(0x001F, "com.fenvodex.trames.encodeur.TrameHFPresent");
        addReq(0x0030, "com.fenvodex.trames.encodeur.TrameLoadKeyAKeyB");
        addAns(0x0031, "com.fenvodex.trames.encodeur.TrameLoadKeyAKeyB");
        addReq(0x001A, "com.fenvodex.trames.encodeur.TrameReadKeySector1356");
        addAns(0x001B, "com.fenvodex.trames.encodeur.TrameReadKeySector1356");
        addReq(0x000E, "com.fenvodex.trames.encodeur.TrameReadMemory");
        addAns(0x000F, "com.fenvodex.trames.encodeur.TrameReadMemory");
        addReq(0x0052, "com.fenvodex.trames.encodeur.TrameStartSendBadge");
        addAns(0x0053, "com.fenvodex.trames.encodeur.TrameStartSendBadge");
        addReq(0x0050, "com.fenvodex.trames.encodeur.TrameStopSendBadge");
        addAns(0x0051, "com.fenvodex.trames.encodeur.TrameStopSendBadge");
        addReq(0x0032, "com.fenvodex.trames.encodeur.TrameWriteBlock1356");
        addAns(0x0033, "com.fenvodex.trames.encodeur.TrameWriteBlock1356");
        addReq(0x0016, "com.fenvodex.trames.encodeur.TrameWriteKeyHF");
        addAns(0x0017, "com.fenvodex.trames.encodeur.TrameWriteKeyHF");
        addReq(0x0010, "com.fenvodex.trames.encodeur.TrameWriteKeyResident1356");
        addAns(0x0011, "com.fenvodex.trames.encodeur.TrameWriteKeyResident1356");
        addReq(0x001C, "com.fenvodex.trames.encodeur.TrameWriteKeySector1356");
        addAns(0x001D, "com.fenvodex.trames.encodeur.TrameWriteKeySector1356");
        addReq(0x002A, "com.fenvodex.trames.encodeur.TrameWriteMemory");
        addAns(0x002B, "com.fenvodex.trames.encodeur.TrameWriteMemory");
        // encodeur ...answer classes. Each uses an answer code assigned above with addAns, so each
        // of these codes lives in both tables with different classes.
        addReq(0x2A23, "com.fenvodex.trames.encodeur.answer.Trame125PresentAnswer");
        addReq(0x0023, "com.fenvodex.trames.encodeur.answer.Trame1356PresentAnswer");
        addReq(0x000B, "com.fenvodex.trames.encodeur.answer.TrameClearMemoryAnswer");
        addReq(0x00A1, "com.fenvodex.trames.encodeur.answer.TrameGetBadgeMifareAnswer");
        addReq(0x002D, "com.fenvodex.trames.encodeur.answer.TrameGetMemorySizeAnswer");
        addReq(0x001F, "com.fenvodex.trames.encodeur.answer.TrameHFPresentAnswer");
        addReq(0x0031, "com.fenvodex.trames.encodeur.answer.TrameLoadKeyAKeyBAnswer");
        addReq(0x001B, "com.fenvodex.trames.encodeur.answer.TrameReadKeySector1356Answer");
        addReq(0x000F, "com.fenvodex.trames.encodeur.answer.TrameReadMemoryAnswer");
        addReq(0x0053, "com.fenvodex.trames.encodeur.answer.TrameStartSendBadgeAnswer");
        addReq(0x0051, "com.fenvodex.trames.encodeur.answer.TrameStopSendBadgeAnswer");
        addReq(0x0033, "com.fenvodex.trames.encodeur.answer.TrameWriteBlock1356Answer");
        addReq(0x0017, "com.fenvodex.trames.encodeur.answer.TrameWriteKeyHFAnswer");
        addReq(0x0011, "com.fenvodex.trames.encodeur.answer.TrameWriteKeyResident1356Answer");
        addReq(0x001D, "com.fenvodex.trames.encodeur.answer.TrameWriteKeySector1356Answer");
        addReq(0x002B, "com.fenvodex.trames.encodeur.answer.TrameWriteMemoryAnswer");
        // Block for the nested encodeur package. Every even code from 0x00C2 to 0x00EC is used
        // once as a request, and each is answered by the next odd code.
        addReq(0x00C2, "com.fenvodex.trames.encodeur.desfire.TrameAuthenticate");
        addAns(0x00C3, "com.fenvodex.trames.encodeur.desfire.TrameAuthenticate");
        addReq(0x00CE, "com.fenvodex.trames.encodeur.desfire.TrameChangeCardMasterKey");
        addAns(0x00CF, "com.fenvodex.trames.encodeur.desfire.TrameChangeCardMasterKey");
        addReq(0x00E2, "com.fenvodex.trames.encodeur.desfire.TrameChangeFileSettings");
        addAns(0x00E3, "com.fenvodex.trames.encodeur.desfire.TrameChangeFileSettings");
        addReq(0x00CA, "com.fenvodex.trames.encodeur.desfire.TrameChangeKey");
        addAns(0x00CB, "com.fenvodex.trames.encodeur.desfire.TrameChangeKey");
        addReq(0x00C8, "com.fenvodex.trames.encodeur.desfire.TrameChangeKeySetting");
        addAns(0x00C9, "com.fenvodex.trames.encodeur.desfire.TrameChangeKeySetting");
        addReq(0x00D6, "com.fenvodex.trames.encodeur.desfire.TrameCreateAppli");
        addAns(0x00D7, "com.fenvodex.trames.encodeur.desfire.TrameCreateAppli");
        addReq(0x00E4, "com.fenvodex.trames.encodeur.desfire.TrameCreateFile");
        addAns(0x00E5, "com.fenvodex.trames.encodeur.desfire.TrameCreateFile");
        addReq(0x00D8, "com.fenvodex.trames.encodeur.desfire.TrameDeleteAppli");
        addAns(0x00D9, "com.fenvodex.trames.encodeur.desfire.TrameDeleteAppli");
        addReq(0x00E6, "com.fenvodex.trames.encodeur.desfire.TrameDeleteFile");
        addAns(0x00E7, "com.fenvodex.trames.encodeur.desfire.TrameDeleteFile");
        addReq(0x00CC, "com.fenvodex.trames.encodeur.desfire.TrameFormatPICC");
        addAns(0x00CD, "com.fenvodex.trames.encodeur.desfire.TrameFormatPICC");
        addReq(0x00D2, "com.fenvodex.trames.encodeur.desfire.TrameGetAppliIDs");
        addAns(0x00D3, "com.fenvodex.trames.encodeur.desfire.TrameGetAppliIDs");
        addReq(0x00D0, "com.fenvodex.trames.encodeur.desfire.TrameGetCardUID");
        addAns(0x00D1, "com.fenvodex.trames.encodeur.desfire.TrameGetCardUID");
        addReq(0x00DE, "com.fenvodex.trames.encodeur.desfire.TrameGetFileIDs");
        addAns(0x00DF, "com.fenvodex.trames.encodeur.desfire.TrameGetFileIDs");
        addReq(0x00E0, "com.fenvodex.trames.encodeur.desfire.TrameGetFileSettings");
        addAns(0x00E1, "com.fenvodex.trames.encodeur.desfire.TrameGetFileSettings");
        addReq(0x00DC, "com.fenvodex.trames.encodeur.desfire.TrameGetFreeMemory");
        addAns(0x00DD, "com.fenvodex.trames.encodeur.desfire.TrameGetFreeMemory");
        addReq(0x00C6, "com.fenvodex.trames.encodeur.desfire.TrameGetKeySetting");
        addAns(0x00C7, "com.fenvodex.trames.encodeur.desfire.TrameGetKeySetting");
        addReq(0x00C4, "com.fenvodex.trames.encodeur.desfire.TrameGetKeyVersion");
        addAns(0x00C5, "com.fenvodex.trames.encodeur.desfire.TrameGetKeyVersion");
        addReq(0x00DA, "com.fenvodex.trames.encodeur.desfire.TrameGetVersion");
        addAns(0x00DB, "com.fenvodex.trames.encodeur.desfire.TrameGetVersion");
        addReq(0x00EC, "com.fenvodex.trames.encodeur.desfire.TrameOpenCloseDialogDesfire");
        addAns(0x00ED, "com.fenvodex.trames.encodeur.desfire.TrameOpenCloseDialogDesfire");
        addReq(0x00E8, "com.fenvodex.trames.encodeur.desfire.TrameReadDataFileAccess");
        addAns(0x00E9, "com.fenvodex.trames.encodeur.desfire.TrameReadDataFileAccess");
        addReq(0x00D4, "com.fenvodex.trames.encodeur.desfire.TrameSelectAppli");
        addAns(0x00D5, "com.fenvodex.trames.encodeur.desfire.TrameSelectAppli");
        addReq(0x00EA, "com.fenvodex.trames.encodeur.desfire.TrameWriteDataFileAccess");
        addAns(0x00EB, "com.fenvodex.trames.encodeur.desfire.TrameWriteDataFileAccess");
        // Answer classes for the nested encodeur package, each on an odd answer code from above.
        // For example, 0x00C3 gives TrameAuthenticateAnswer from findByRequestCode and
        // TrameAuthenticate from findByAnswerCode.
        addReq(0x00C3, "com.fenvodex.trames.encodeur.desfire.answer.TrameAuthenticateAnswer");
        addReq(0x00CF, "com.fenvodex.trames.encodeur.desfire.answer.TrameChangeCardMasterKeyAnswer");
        addReq(0x00E3, "com.fenvodex.trames.encodeur.desfire.answer.TrameChangeFileSettingsAnswer");
        addReq(0x00CB, "com.fenvodex.trames.encodeur.desfire.answer.TrameChangeKeyAnswer");
        addReq(0x00C9, "com.fenvodex.trames.encodeur.desfire.answer.TrameChangeKeySettingAnswer");
        addReq(0x00D7, "com.fenvodex.trames.encodeur.desfire.answer.TrameCreateAppliAnswer");
        addReq(0x00E5, "com.fenvodex.trames.encodeur.desfire.answer.TrameCreateFileAnswer");
        addReq(0x00D9, "com.fenvodex.trames.encodeur.desfire.answer.TrameDeleteAppliAnswer");
        addReq(0x00E7, "com.fenvodex.trames.encodeur.desfire.answer.TrameDeleteFileAnswer");
        addReq(0x00CD, "com.fenvodex.trames.encodeur.desfire.answer.TrameFormatPICCAnswer");
        addReq(0x00D3, "com.fenvodex.trames.encodeur.desfire.answer.TrameGetAppliIDsAnswer");
        addReq(0x00D1, "com.fenvodex.trames.encodeur.desfire.answer.TrameGetCardUIDAnswer");
        addReq(0x00DF, "com.fenvodex.trames.encodeur.desfire.answer.TrameGetFileIDsAnswer");
        addReq(0x00E1, "com.fenvodex.trames.encodeur.desfire.answer.TrameGetFileSettingsAnswer");
        addReq(0x00DD, "com.fenvodex.trames.encodeur.desfire.answer.TrameGetFreeMemoryAnswer");
        addReq(0x00C7, "com.fenvodex.trames.encodeur.desfire.answer.TrameGetKeySettingAnswer");
        addReq(0x00C5, "com.fenvodex.trames.encodeur.desfire.answer.TrameGetKeyVersionAnswer");
        addReq(0x00DB, "com.fenvodex.trames.encodeur.desfire.answer.TrameGetVersionAnswer");
        addReq(0x00ED, "com.fenvodex.trames.encodeur.desfire.answer.TrameOpenCloseDialogDesfireAnswer");
        addReq(0x00E9, "com.fenvodex.trames.encodeur.desfire.answer.TrameReadDataFileAccessAnswer");
        addReq(0x00D5, "com.fenvodex.trames.encodeur.desfire.answer.TrameSelectAppliAnswer");
        addReq(0x00EB, "com.fenvodex.trames.encodeur.desfire.answer.TrameWriteDataFileAccessAnswer");
        // i10e10s block, with codes 0x1784–0x17D3. TrameSystemEvent is registered under 0x1785 in
        // both tables, matching the PIO pattern for the same simple name at 0x2285.
        addReq(0x17D0, "com.fenvodex.trames.i10e10s.TrameChangeOuputState");
        addAns(0x17D1, "com.fenvodex.trames.i10e10s.TrameChangeOuputState");
        addReq(0x17A0, "com.fenvodex.trames.i10e10s.TrameEncapsuleTrameFDI");
        addAns(0x17A1, "com.fenvodex.trames.i10e10s.TrameEncapsuleTrameFDI");
        addReq(0x17D2, "com.fenvodex.trames.i10e10s.TrameOutputDegradedMode");
        addAns(0x17D3, "com.fenvodex.trames.i10e10s.TrameOutputDegradedMode");
        addReq(0x17C0, "com.fenvodex.trames.i10e10s.TrameReadConfig");
        addAns(0x17C1, "com.fenvodex.trames.i10e10s.TrameReadConfig");
        addReq(0x17CC, "com.fenvodex.trames.i10e10s.TrameReadInputState");
        addAns(0x17CD, "com.fenvodex.trames.i10e10s.TrameReadInputState");
        addReq(0x17CE, "com.fenvodex.trames.i10e10s.TrameReadOuputState");
        addAns(0x17CF, "com.fenvodex.trames.i10e10s.TrameReadOuputState");
        addReq(0x17C6, "com.fenvodex.trames.i10e10s.TrameSetInputsConfig");
        addAns(0x17C7, "com.fenvodex.trames.i10e10s.TrameSetInputsConfig");
        addReq(0x1786, "com.fenvodex.trames.i10e10s.TrameSetLedsMode");
        addAns(0x1787, "com.fenvodex.trames.i10e10s.TrameSetLedsMode");
        addReq(0x17CA, "com.fenvodex.trames.i10e10s.TrameSetModeAlarm");
        addAns(0x17CB, "com.fenvodex.trames.i10e10s.TrameSetModeAlarm");
        addReq(0x17C4, "com.fenvodex.trames.i10e10s.TrameSetOutputs");
        addAns(0x17C5, "com.fenvodex.trames.i10e10s.TrameSetOutputs");
        addReq(0x17C9, "com.fenvodex.trames.i10e10s.TrameStateChangeEvent");
        // TrameStateChangeEvent (0x17C9), this Ack and TrameSystemEventAck (0x1784) are
        // request-only here. Unlike the PIO versions of the first two, findByAnswerCode returns
        // null for their codes.
        addReq(0x17C8, "com.fenvodex.trames.i10e10s.TrameStateChangeEventAck");
        addReq(0x1785, "com.fenvodex.trames.i10e10s.TrameSystemEvent");
        addAns(0x1785, "com.fenvodex.trames.i10e10s.TrameSystemEvent");
        addReq(0x1784, "com.fenvodex.trames.i10e10s.TrameSystemEventAck");
        // i10e10s ...answer classes, each on an answer code already registered above with addAns.
        addReq(0x17D1, "com.fenvodex.trames.i10e10s.answer.TrameChangeOuputStateAnswer");
        addReq(0x17D3, "com.fenvodex.trames.i10e10s.answer.TrameOutputDegradedModeAnswer");
        addReq(0x17C1, "com.fenvodex.trames.i10e10s.answer.TrameReadConfigAnswer");
        addReq(0x17CD, "com.fenvodex.trames.i10e10s.answer.TrameReadInputStateAnswer");
        addReq(0x17CF, "com.fenvodex.trames.i10e10s.answer.TrameReadOuputStateAnswer");
        addReq(0x17C7, "com.fenvodex.trames.i10e10s.answer.TrameSetInputsConfigAnswer");
        addReq(0x1787, "com.fenvodex.trames.i10e10s.answer.TrameSetLedsModeAnswer");
        addReq(0x17CB, "com.fenvodex.trames.i10e10s.answer.TrameSetModeAlarmAnswer");
        addReq(0x17C5, "com.fenvodex.trames.i10e10s.answer.TrameSetOutputsAnswer");
        // 0x57xx block, with codes 0x5710–0x5797. Its simple names repeat commun ones (TrameLogin,
        // TrameDumpMemory and others) under different codes, so none collides with the 0xFFxx
        // commun entries.
        addReq(0x5796, "com.fenvodex.trames.i2voice.TrameAskIdentReadWriteDBProg");
        addAns(0x5797, "com.fenvodex.trames.i2voice.TrameAskIdentReadWriteDBProg");
        addReq(0x5770, "com.fenvodex.trames.i2voice.TrameDialogIdAndVersion");
        addAns(0x5771, "com.fenvodex.trames.i2voice.TrameDialogIdAndVersion");
        addReq(0x5790, "com.fenvodex.trames.i2voice.TrameDumpMemory");
        addAns(0x5791, "com.fenvodex.trames.i2voice.TrameDumpMemory");
        addReq(0x5786, "com.fenvodex.trames.i2voice.TrameGetSetDateTime");
        addAns(0x5787, "com.fenvodex.trames.i2voice.TrameGetSetDateTime");
        addReq(0x5782, "com.fenvodex.trames.i2voice.TrameLogin");
        addAns(0x5783, "com.fenvodex.trames.i2voice.TrameLogin");
        addReq(0x5780, "com.fenvodex.trames.i2voice.TrameOpenCloseDialog");
        addAns(0x5781, "com.fenvodex.trames.i2voice.TrameOpenCloseDialog");
        addReq(0x5768, "com.fenvodex.trames.i2voice.TrameReadDoor");
        addAns(0x5769, "com.fenvodex.trames.i2voice.TrameReadDoor");
        addReq(0x5724, "com.fenvodex.trames.i2voice.TrameReadEvents");
        addAns(0x5725, "com.fenvodex.trames.i2voice.TrameReadEvents");
        addReq(0x576C, "com.fenvodex.trames.i2voice.TrameReadPlatine");
        addAns(0x576D, "com.fenvodex.trames.i2voice.TrameReadPlatine");
        addReq(0x5764, "com.fenvodex.trames.i2voice.TrameReadResident");
        addAns(0x5765, "com.fenvodex.trames.i2voice.TrameReadResident");
        addReq(0x5710, "com.fenvodex.trames.i2voice.TrameSetMessages");
        addAns(0x5711, "com.fenvodex.trames.i2voice.TrameSetMessages");
        addReq(0x5784, "com.fenvodex.trames.i2voice.TrameSetPassword");
        addAns(0x5785, "com.fenvodex.trames.i2voice.TrameSetPassword");
        addReq(0x576A, "com.fenvodex.trames.i2voice.TrameWriteDoor");
        addAns(0x576B, "com.fenvodex.trames.i2voice.TrameWriteDoor");
        addReq(0x5792, "com.fenvodex.trames.i2voice.TrameWriteMemoryDump");
        addAns(0x5793, "com.fenvodex.trames.i2voice.TrameWriteMemoryDump");
        addReq(0x576E, "com.fenvodex.trames.i2voice.TrameWritePlatine");
        addAns(0x576F, "com.fenvodex.trames.i2voice.TrameWritePlatine");
        addReq(0x5766, "com.fenvodex.trames.i2voice.TrameWriteResident");
        addAns(0x5767, "com.fenvodex.trames.i2voice.TrameWriteResident");
        // ...answer classes of the 0x57xx block, on the odd answer codes from above.
        addReq(0x5797, "com.fenvodex.trames.i2voice.answer.TrameAskIdentReadWriteDBProgAnswer");
        addReq(0x5771, "com.fenvodex.trames.i2voice.answer.TrameDialogIdAndVersionAnswer");
        addReq(0x5791, "com.fenvodex.trames.i2voice.answer.TrameDumpMemoryAnswer");
        addReq(0x5787, "com.fenvodex.trames.i2voice.answer.TrameGetSetDateTimeAnswer");
        addReq(0x5783, "com.fenvodex.trames.i2voice.answer.TrameLoginAnswer");
        addReq(0x5781, "com.fenvodex.trames.i2voice.answer.TrameOpenCloseDialogAnswer");
        addReq(0x5769, "com.fenvodex.trames.i2voice.answer.TrameReadDoorAnswer");
        addReq(0x5725, "com.fenvodex.trames.i2voice.answer.TrameReadEventsAnswer");
        addReq(0x576D, "com.fenvodex.trames.i2voice.answer.TrameReadPlatineAnswer");
        addReq(0x5765, "com.fenvodex.trames.i2voice.answer.TrameReadResidentAnswer");
        addReq(0x5711, "com.fenvodex.trames.i2voice.answer.TrameSetMessagesAnswer");
        addReq(0x5785, "com.fenvodex.trames.i2voice.answer.TrameSetPasswordAnswer");
        addReq(0x576B, "com.fenvodex.trames.i2voice.answer.TrameWriteDoorAnswer");
        addReq(0x5793, "com.fenvodex.trames.i2voice.answer.TrameWriteMemoryDumpAnswer");
        addReq(0x576F, "com.fenvodex.trames.i2voice.answer.TrameWritePlatineAnswer");
        addReq(0x5767, "com.fenvodex.trames.i2voice.answer.TrameWriteResidentAnswer");
        // 0x1Bxx block, with codes 0x1B00–0x1BCF. Several commands share one code pair, and only
        // the first line for a code survives: 0x1B10/0x1B11 keep TrameDelMessageResident,
        // 0x1B12/0x1B13 keep TrameAddUpdPlatine, 0x1BC0/0x1BC1 keep TrameGetId and 0x1BC2/0x1BC3
        // keep the class registered first on that pair.
        addReq(0x1B16, "com.fenvodex.trames.interface_sarah.TrameAddUpdBadge");
        addAns(0x1B17, "com.fenvodex.trames.interface_sarah.TrameAddUpdBadge");
        addReq(0x1B04, "com.fenvodex.trames.interface_sarah.TrameAddUpdDoor");
        addAns(0x1B05, "com.fenvodex.trames.interface_sarah.TrameAddUpdDoor");
        addReq(0x1B42, "com.fenvodex.trames.interface_sarah.TrameAddUpdHourlyAccess");
        addAns(0x1B43, "com.fenvodex.trames.interface_sarah.TrameAddUpdHourlyAccess");
        addReq(0x1B2C, "com.fenvodex.trames.interface_sarah.TrameAddUpdLectSpe");
        addAns(0x1B2D, "com.fenvodex.trames.interface_sarah.TrameAddUpdLectSpe");
        addReq(0x1B12, "com.fenvodex.trames.interface_sarah.TrameAddUpdPlatine");
        addAns(0x1B13, "com.fenvodex.trames.interface_sarah.TrameAddUpdPlatine");
        // Changes nothing: TrameAddUpdPlatine already holds 0x1B12 in tramesReq and 0x1B13 in
        // tramesAns.
        addReq(0x1B12, "com.fenvodex.trames.interface_sarah.TrameAddUpdPlatineBibus");
        addAns(0x1B13, "com.fenvodex.trames.interface_sarah.TrameAddUpdPlatineBibus");
        addReq(0x1B08, "com.fenvodex.trames.interface_sarah.TrameAddUpdProfile");
        addAns(0x1B09, "com.fenvodex.trames.interface_sarah.TrameAddUpdProfile");
        addReq(0x1B1E, "com.fenvodex.trames.interface_sarah.TrameAlarmCentrale");
        addAns(0x1B1F, "com.fenvodex.trames.interface_sarah.TrameAlarmCentrale");
        addReq(0x1B18, "com.fenvodex.trames.interface_sarah.TrameDelBadge");
        addAns(0x1B19, "com.fenvodex.trames.interface_sarah.TrameDelBadge");
        addReq(0x1B0E, "com.fenvodex.trames.interface_sarah.TrameDelCentrale");
        addAns(0x1B0F, "com.fenvodex.trames.interface_sarah.TrameDelCentrale");
        addReq(0x1B06, "com.fenvodex.trames.interface_sarah.TrameDelDoor");
        addAns(0x1B07, "com.fenvodex.trames.interface_sarah.TrameDelDoor");
        addReq(0x1B10, "com.fenvodex.trames.interface_sarah.TrameDelMessageResident");
        addAns(0x1B11, "com.fenvodex.trames.interface_sarah.TrameDelMessageResident");
        addReq(0x1B14, "com.fenvodex.trames.interface_sarah.TrameDelPlatine");
        addAns(0x1B15, "com.fenvodex.trames.interface_sarah.TrameDelPlatine");
        addReq(0x1B0A, "com.fenvodex.trames.interface_sarah.TrameDelProfile");
        addAns(0x1B0B, "com.fenvodex.trames.interface_sarah.TrameDelProfile");
        addReq(0x1BA0, "com.fenvodex.trames.interface_sarah.TrameEncapsuleTrameFDI");
        addAns(0x1BA1, "com.fenvodex.trames.interface_sarah.TrameEncapsuleTrameFDI");
        addReq(0x1B22, "com.fenvodex.trames.interface_sarah.TrameEndUpdCentrale");
        addAns(0x1B23, "com.fenvodex.trames.interface_sarah.TrameEndUpdCentrale");
        addReq(0x1BCC, "com.fenvodex.trames.interface_sarah.TrameFindIntSarah");
        addAns(0x1BCD, "com.fenvodex.trames.interface_sarah.TrameFindIntSarah");
        addReq(0x1BC0, "com.fenvodex.trames.interface_sarah.TrameGetId");
        addAns(0x1BC1, "com.fenvodex.trames.interface_sarah.TrameGetId");
        // Changes neither table; TrameGetId on the lines above already holds 0x1BC0 and 0x1BC1.
        addReq(0x1BC0, "com.fenvodex.trames.interface_sarah.TrameIdentifyIntSarah");
        addAns(0x1BC1, "com.fenvodex.trames.interface_sarah.TrameIdentifyIntSarah");
        addReq(0x1B02, "com.fenvodex.trames.interface_sarah.TrameInfoBadge");
        addAns(0x1B03, "com.fenvodex.trames.interface_sarah.TrameInfoBadge");
        addReq(0x1BC2, "com.fenvodex.trames.interface_sarah.TrameInitIdentifyIntSarah");
        addAns(0x1BC3, "com.fenvodex.trames.interface_sarah.TrameInitIdentifyIntSarah");
        addReq(0x1BC4, "com.fenvodex.trames.interface_sarah.TrameLockInterface");
        addAns(0x1BC5, "com.fenvodex.trames.interface_sarah.TrameLockInterface");
        addReq(0x1B1A, "com.fenvodex.trames.interface_sarah.TrameOpenDoor");
        addAns(0x1B1B, "com.fenvodex.trames.interface_sarah.TrameOpenDoor");
        addReq(0x1BCE, "com.fenvodex.trames.interface_sarah.TrameRazDatas");
        addAns(0x1BCF, "com.fenvodex.trames.interface_sarah.TrameRazDatas");
        // Changes nothing, because 0x1B10/0x1B11 were given to TrameDelMessageResident. The same
        // applies to TrameSetMessagePlatine, TrameSetMessageResident and TrameSetMessageSite
        // below, so none of these four classes is returned by a lookup or listed by getListClass.
        addReq(0x1B10, "com.fenvodex.trames.interface_sarah.TrameRazMessageResidents");
        addAns(0x1B11, "com.fenvodex.trames.interface_sarah.TrameRazMessageResidents");
        addReq(0x1B24, "com.fenvodex.trames.interface_sarah.TrameReadEvents");
        addAns(0x1B25, "com.fenvodex.trames.interface_sarah.TrameReadEvents");
        addReq(0x1B3E, "com.fenvodex.trames.interface_sarah.TrameReadOrResetCycleRelay");
        addAns(0x1B3F, "com.fenvodex.trames.interface_sarah.TrameReadOrResetCycleRelay");
        addReq(0x1B26, "com.fenvodex.trames.interface_sarah.TrameReadParameters");
        addAns(0x1B27, "com.fenvodex.trames.interface_sarah.TrameReadParameters");
        addReq(0x1B3C, "com.fenvodex.trames.interface_sarah.TrameReadVolumesParameters");
        addAns(0x1B3D, "com.fenvodex.trames.interface_sarah.TrameReadVolumesParameters");
        addReq(0x1B1C, "com.fenvodex.trames.interface_sarah.TrameRebootCentrale");
        addAns(0x1B1D, "com.fenvodex.trames.interface_sarah.TrameRebootCentrale");
        addReq(0x1B00, "com.fenvodex.trames.interface_sarah.TrameSentinelle");
        addAns(0x1B01, "com.fenvodex.trames.interface_sarah.TrameSentinelle");
        addReq(0x1B2A, "com.fenvodex.trames.interface_sarah.TrameSetAntiPassback");
        addAns(0x1B2B, "com.fenvodex.trames.interface_sarah.TrameSetAntiPassback");
        // Changes nothing: 0x1BC2/0x1BC3 already belong to the class registered on that pair a few
        // lines earlier, so TrameSetId is absent from both tables.
        addReq(0x1BC2, "com.fenvodex.trames.interface_sarah.TrameSetId");
        addAns(0x1BC3, "com.fenvodex.trames.interface_sarah.TrameSetId");
        addReq(0x1B10, "com.fenvodex.trames.interface_sarah.TrameSetMessagePlatine");
        addAns(0x1B11, "com.fenvodex.trames.interface_sarah.TrameSetMessagePlatine");
        addReq(0x1B10, "com.fenvodex.trames.interface_sarah.TrameSetMessageResident");
        addAns(0x1B11, "com.fenvodex.trames.interface_sarah.TrameSetMessageResident");
        addReq(0x1B10, "com.fenvodex.trames.interface_sarah.TrameSetMessageSite");
        addAns(0x1B11, "com.fenvodex.trames.interface_sarah.TrameSetMessageSite");
        addReq(0x1B3A, "com.fenvodex.trames.interface_sarah.TrameSetupVolumes");
        addAns(0x1B3B, "com.fenvodex.trames.interface_sarah.TrameSetupVolumes");
        addReq(0x1B0C, "com.fenvodex.trames.interface_sarah.TrameStartUpdCentrale");
        addAns(0x1B0D, "com.fenvodex.trames.interface_sarah.TrameStartUpdCentrale");
        addReq(0x1B36, "com.fenvodex.trames.interface_sarah.TrameStickRelay");
        addAns(0x1B37, "com.fenvodex.trames.interface_sarah.TrameStickRelay");
        addReq(0x1B28, "com.fenvodex.trames.interface_sarah.TrameWriteEventParameters");
        addAns(0x1B29, "com.fenvodex.trames.interface_sarah.TrameWriteEventParameters");
        // ...answer classes of the 0x1Bxx block. Shared answer codes follow the same first-wins
        // outcome as their requests: 0x1B11 keeps TrameDelMessageResidentAnswer, 0x1B13
        // TrameAddUpdPlatineAnswer, 0x1BC1 TrameGetIdAnswer, and 0x1BC3 the first ...Answer class
        // passed for it.
        addReq(0x1B17, "com.fenvodex.trames.interface_sarah.answer.TrameAddUpdBadgeAnswer");
        addReq(0x1B05, "com.fenvodex.trames.interface_sarah.answer.TrameAddUpdDoorAnswer");
        addReq(0x1B43, "com.fenvodex.trames.interface_sarah.answer.TrameAddUpdHourlyAccessAnswer");
        addReq(0x1B2D, "com.fenvodex.trames.interface_sarah.answer.TrameAddUpdLectSpeAnswer");
        addReq(0x1B13, "com.fenvodex.trames.interface_sarah.answer.TrameAddUpdPlatineAnswer");
        addReq(0x1B13, "com.fenvodex.trames.interface_sarah.answer.TrameAddUpdPlatineBibusAnswer");
        addReq(0x1B09, "com.fenvodex.trames.interface_sarah.answer.TrameAddUpdProfileAnswer");
        addReq(0x1B1F, "com.fenvodex.trames.interface_sarah.answer.TrameAlarmCentraleAnswer");
        addReq(0x1B19, "com.fenvodex.trames.interface_sarah.answer.TrameDelBadgeAnswer");
        addReq(0x1B0F, "com.fenvodex.trames.interface_sarah.answer.TrameDelCentraleAnswer");
        addReq(0x1B07, "com.fenvodex.trames.interface_sarah.answer.TrameDelDoorAnswer");
        addReq(0x1B11, "com.fenvodex.trames.interface_sarah.answer.TrameDelMessageResidentAnswer");
        addReq(0x1B15, "com.fenvodex.trames.interface_sarah.answer.TrameDelPlatineAnswer");
        addReq(0x1B0B, "com.fenvodex.trames.interface_sarah.answer.TrameDelProfileAnswer");
        addReq(0x1B23, "com.fenvodex.trames.interface_sarah.answer.TrameEndUpdCentraleAnswer");
        addReq(0x1BC1, "com.fenvodex.trames.interface_sarah.answer.TrameGetIdAnswer");
        // Skipped, because TrameGetIdAnswer on the line above took 0x1BC1 first.
        addReq(0x1BC1, "com.fenvodex.trames.interface_sarah.answer.TrameIdentifyIntSarahAnswer");
        addReq(0x1B03, "com.fenvodex.trames.interface_sarah.answer.TrameInfoBadgeAnswer");
        addReq(0x1BC3, "com.fenvodex.trames.interface_sarah.answer.TrameInitIdentifyIntSarahAnswer");
        addReq(0x1BC5, "com.fenvodex.trames.interface_sarah.answer.TrameLockInterfaceAnswer");
        addReq(0x1B1B, "com.fenvodex.trames.interface_sarah.answer.TrameOpenDoorAnswer");
        addReq(0x1BCF, "com.fenvodex.trames.interface_sarah.answer.TrameRazDatasAnswer");
        addReq(0x1B11, "com.fenvodex.trames.interface_sarah.answer.TrameRazMessageResidentsAnswer");
        addReq(0x1B25, "com.fenvodex.trames.interface_sarah.answer.TrameReadEventsAnswer");
        addReq(0x1B3F, "com.fenvodex.trames.interface_sarah.answer.TrameReadOrResetCycleRelayAnswer");
        addReq(0x1B27, "com.fenvodex.trames.interface_sarah.answer.TrameReadParametersAnswer");
        addReq(0x1B3D, "com.fenvodex.trames.interface_sarah.answer.TrameReadVolumesParametersAnswer");
        addReq(0x1B1D, "com.fenvodex.trames.interface_sarah.answer.TrameRebootCentraleAnswer");
        addReq(0x1B01, "com.fenvodex.trames.interface_sarah.answer.TrameSentinelleAnswer");
        addReq(0x1B2B, "com.fenvodex.trames.interface_sarah.answer.TrameSetAntiPassbackAnswer");
        addReq(0x1BC3, "com.fenvodex.trames.interface_sarah.answer.TrameSetIdAnswer");
        addReq(0x1B11, "com.fenvodex.trames.interface_sarah.answer.TrameSetMessagePlatineAnswer");
        addReq(0x1B11, "com.fenvodex.trames.interface_sarah.answer.TrameSetMessageResidentAnswer");
        addReq(0x1B11, "com.fenvodex.trames.interface_sarah.answer.TrameSetMessageSiteAnswer");
        addReq(0x1B3B, "com.fenvodex.trames.interface_sarah.answer.TrameSetupVolumesAnswer");
        addReq(0x1B0D, "com.fenvodex.trames.interface_sarah.answer.TrameStartUpdCentraleAnswer");
        addReq(0x1B37, "com.fenvodex.trames.interface_sarah.answer.TrameStickRelayAnswer");
        addReq(0x1B29, "com.fenvodex.trames.interface_sarah.answer.TrameWriteEventParametersAnswer");
        // ipUnit block, with codes 0x4C00–0x4C85 plus TrameEncapsulating on 0xFFA4/0xFFA5, next to
        // the RS485 codes but not overlapping them. TrameNetworkDetection and
        // TrameReadWriteEventSetup share 0x4C0C/0x4C0D, and the first, TrameNetworkDetection,
        // keeps them.
        addReq(0x4C04, "com.fenvodex.trames.ipUnit.TrameAskDatabaseRecord");
        addAns(0x4C05, "com.fenvodex.trames.ipUnit.TrameAskDatabaseRecord");
        addReq(0x4C2A, "com.fenvodex.trames.ipUnit.TrameAskInfoConnectedUnit");
        addAns(0x4C2B, "com.fenvodex.trames.ipUnit.TrameAskInfoConnectedUnit");
        addReq(0x4C64, "com.fenvodex.trames.ipUnit.TrameChange485State");
        addAns(0x4C65, "com.fenvodex.trames.ipUnit.TrameChange485State");
        addReq(0x4C14, "com.fenvodex.trames.ipUnit.TrameCommandElement");
        addAns(0x4C15, "com.fenvodex.trames.ipUnit.TrameCommandElement");
        addReq(0x4C1E, "com.fenvodex.trames.ipUnit.TrameCommandReflexProcessus");
        addAns(0x4C1F, "com.fenvodex.trames.ipUnit.TrameCommandReflexProcessus");
        addReq(0x4C02, "com.fenvodex.trames.ipUnit.TrameDatabaseState");
        addAns(0x4C03, "com.fenvodex.trames.ipUnit.TrameDatabaseState");
        addReq(0x4C0A, "com.fenvodex.trames.ipUnit.TrameDeleteDatabaseRecord");
        addAns(0x4C0B, "com.fenvodex.trames.ipUnit.TrameDeleteDatabaseRecord");
        addReq(0xFFA4, "com.fenvodex.trames.ipUnit.TrameEncapsulating");
        addAns(0xFFA5, "com.fenvodex.trames.ipUnit.TrameEncapsulating");
        addReq(0x4C24, "com.fenvodex.trames.ipUnit.TrameEncryptParam");
        addAns(0x4C25, "com.fenvodex.trames.ipUnit.TrameEncryptParam");
        addReq(0x4C0E, "com.fenvodex.trames.ipUnit.TrameFormatDatabase");
        addAns(0x4C0F, "com.fenvodex.trames.ipUnit.TrameFormatDatabase");
        addReq(0x4C82, "com.fenvodex.trames.ipUnit.TrameLiveEvent");
        addAns(0x4C83, "com.fenvodex.trames.ipUnit.TrameLiveEvent");
        addReq(0x4C0C, "com.fenvodex.trames.ipUnit.TrameNetworkDetection");
        addAns(0x4C0D, "com.fenvodex.trames.ipUnit.TrameNetworkDetection");
        addReq(0x4C06, "com.fenvodex.trames.ipUnit.TrameReadDatabaseRecord");
        addAns(0x4C07, "com.fenvodex.trames.ipUnit.TrameReadDatabaseRecord");
        addReq(0x4C16, "com.fenvodex.trames.ipUnit.TrameReadElementState");
        addAns(0x4C17, "com.fenvodex.trames.ipUnit.TrameReadElementState");
        addReq(0x4C12, "com.fenvodex.trames.ipUnit.TrameReadEvent");
        addAns(0x4C13, "com.fenvodex.trames.ipUnit.TrameReadEvent");
        // Changes neither table: 0x4C0C and 0x4C0D were taken by TrameNetworkDetection, so
        // findByRequestCode(0x4C0C) returns that class.
        addReq(0x4C0C, "com.fenvodex.trames.ipUnit.TrameReadWriteEventSetup");
        addAns(0x4C0D, "com.fenvodex.trames.ipUnit.TrameReadWriteEventSetup");
        addReq(0x4C18, "com.fenvodex.trames.ipUnit.TrameReadZoneState");
        addAns(0x4C19, "com.fenvodex.trames.ipUnit.TrameReadZoneState");
        addReq(0x4C1C, "com.fenvodex.trames.ipUnit.TrameResetZone");
        addAns(0x4C1D, "com.fenvodex.trames.ipUnit.TrameResetZone");
        addReq(0x4C1A, "com.fenvodex.trames.ipUnit.TrameSearchTokenInZone");
        addAns(0x4C1B, "com.fenvodex.trames.ipUnit.TrameSearchTokenInZone");
        addReq(0x4C84, "com.fenvodex.trames.ipUnit.TrameSendMessage");
        addAns(0x4C85, "com.fenvodex.trames.ipUnit.TrameSendMessage");
        addReq(0x4C80, "com.fenvodex.trames.ipUnit.TrameSentinel");
        addAns(0x4C81, "com.fenvodex.trames.ipUnit.TrameSentinel");
        addReq(0x4C26, "com.fenvodex.trames.ipUnit.TrameSpecialModule");
        addAns(0x4C27, "com.fenvodex.trames.ipUnit.TrameSpecialModule");
        addReq(0x4C10, "com.fenvodex.trames.ipUnit.TrameStateUpdate");
        addAns(0x4C11, "com.fenvodex.trames.ipUnit.TrameStateUpdate");
        addReq(0x4C28, "com.fenvodex.trames.ipUnit.TrameTransportDefaultKeyTransport");
        addAns(0x4C29, "com.fenvodex.trames.ipUnit.TrameTransportDefaultKeyTransport");
        addReq(0x4C20, "com.fenvodex.trames.ipUnit.TrameTransportKeyTransport");
        addAns(0x4C21, "com.fenvodex.trames.ipUnit.TrameTransportKeyTransport");
        addReq(0x4C22, "com.fenvodex.trames.ipUnit.TrameUsedKeyTransport");
        addAns(0x4C23, "com.fenvodex.trames.ipUnit.TrameUsedKeyTransport");
        addReq(0x4C00, "com.fenvodex.trames.ipUnit.TrameWakeUp");
        addAns(0x4C01, "com.fenvodex.trames.ipUnit.TrameWakeUp");
        addReq(0x4C08, "com.fenvodex.trames.ipUnit.TrameWriteDatabaseRecord");
        addAns(0x4C09, "com.fenvodex.trames.ipUnit.TrameWriteDatabaseRecord");
        // ipUnit ...answer classes. Unlike most blocks, many are also passed to addAns, but each
        // of those calls changes nothing because the same code already holds the request class. So
        // findByAnswerCode(0x4C05) returns ipUnit.TrameAskDatabaseRecord, not its answer class.
        addReq(0x4C05, "com.fenvodex.trames.ipUnit.answer.TrameAskDatabaseRecordAnswer");
        addAns(0x4C05, "com.fenvodex.trames.ipUnit.answer.TrameAskDatabaseRecordAnswer");
        addReq(0x4C2B, "com.fenvodex.trames.ipUnit.answer.TrameAskInfoConnectedUnitAnswer");
        addReq(0x4C65, "com.fenvodex.trames.ipUnit.answer.TrameChange485StateAnswer");
        addAns(0x4C65, "com.fenvodex.trames.ipUnit.answer.TrameChange485StateAnswer");
        addReq(0x4C15, "com.fenvodex.trames.ipUnit.answer.TrameCommandElementAnswer");
        addReq(0x4C1F, "com.fenvodex.trames.ipUnit.answer.TrameCommandReflexProcessusAnswer");
        addReq(0x4C03, "com.fenvodex.trames.ipUnit.answer.TrameDatabaseStateAnswer");
        addAns(0x4C03, "com.fenvodex.trames.ipUnit.answer.TrameDatabaseStateAnswer");
        addReq(0x4C0B, "com.fenvodex.trames.ipUnit.answer.TrameDeleteDatabaseRecordAnswer");
        addAns(0x4C0B, "com.fenvodex.trames.ipUnit.answer.TrameDeleteDatabaseRecordAnswer");
        addReq(0xFFA5, "com.fenvodex.trames.ipUnit.answer.TrameEncapsulatingAnswer");
        addAns(0xFFA5, "com.fenvodex.trames.ipUnit.answer.TrameEncapsulatingAnswer");
        addReq(0x4C25, "com.fenvodex.trames.ipUnit.answer.TrameEncryptParamAnswer");
        addReq(0x4C0F, "com.fenvodex.trames.ipUnit.answer.TrameFormatDatabaseAnswer");
        addAns(0x4C0F, "com.fenvodex.trames.ipUnit.answer.TrameFormatDatabaseAnswer");
        addReq(0x4C83, "com.fenvodex.trames.ipUnit.answer.TrameLiveEventAnswer");
        addAns(0x4C83, "com.fenvodex.trames.ipUnit.answer.TrameLiveEventAnswer");
        // For 0x4C0D, this addReq stores TrameNetworkDetectionAnswer, and the addAns on the next
        // line is skipped because TrameNetworkDetection holds that answer slot.
        addReq(0x4C0D, "com.fenvodex.trames.ipUnit.answer.TrameNetworkDetectionAnswer");
        addAns(0x4C0D, "com.fenvodex.trames.ipUnit.answer.TrameNetworkDetectionAnswer");
        addReq(0x4C07, "com.fenvodex.trames.ipUnit.answer.TrameReadDatabaseRecordAnswer");
        addAns(0x4C07, "com.fenvodex.trames.ipUnit.answer.TrameReadDatabaseRecordAnswer");
        addReq(0x4C17, "com.fenvodex.trames.ipUnit.answer.TrameReadElementStateAnswer");
        addReq(0x4C13, "com.fenvodex.trames.ipUnit.answer.TrameReadEventAnswer");
        addAns(0x4C13, "com.fenvodex.trames.ipUnit.answer.TrameReadEventAnswer");
        // Changes nothing: 0x4C0D already holds TrameNetworkDetectionAnswer in tramesReq.
        addReq(0x4C0D, "com.fenvodex.trames.ipUnit.answer.TrameReadWriteEventSetupAnswer");
        addReq(0x4C19, "com.fenvodex.trames.ipUnit.answer.TrameReadZoneStateAnswer");
        addAns(0x4C19, "com.fenvodex.trames.ipUnit.answer.TrameReadZoneStateAnswer");
        addReq(0x4C1D, "com.fenvodex.trames.ipUnit.answer.TrameResetZoneAnswer");
        addAns(0x4C1D, "com.fenvodex.trames.ipUnit.answer.TrameResetZoneAnswer");
        addReq(0x4C1B, "com.fenvodex.trames.ipUnit.answer.TrameSearchTokenInZoneAnswer");
        addAns(0x4C1B, "com.fenvodex.trames.ipUnit.answer.TrameSearchTokenInZoneAnswer");
        addReq(0x4C85, "com.fenvodex.trames.ipUnit.answer.TrameSendMessageAnswer");
        addAns(0x4C85, "com.fenvodex.trames.ipUnit.answer.TrameSendMessageAnswer");
        addReq(0x4C81, "com.fenvodex.trames.ipUnit.answer.TrameSentinelAnswer");
        addAns(0x4C81, "com.fenvodex.trames.ipUnit.answer.TrameSentinelAnswer");
        addReq(0x4C27, "com.fenvodex.trames.ipUnit.answer.TrameSpecialModuleAnswer");
        addAns(0x4C27, "com.fenvodex.trames.ipUnit.answer.TrameSpecialModuleAnswer");
        addReq(0x4C11, "com.fenvodex.trames.ipUnit.answer.TrameStateUpdateAnswer");
        addAns(0x4C11, "com.fenvodex.trames.ipUnit.answer.TrameStateUpdateAnswer");
        addReq(0x4C29, "com.fenvodex.trames.ipUnit.answer.TrameTransportDefaultKeyTransportAnswer");
        addReq(0x4C21, "com.fenvodex.trames.ipUnit.answer.TrameTransportKeyTransportAnswer");
        addReq(0x4C23, "com.fenvodex.trames.ipUnit.answer.TrameUsedKeyTransportAnswer");
        addReq(0x4C01, "com.fenvodex.trames.ipUnit.answer.TrameWakeUpAnswer");
        addAns(0x4C01, "com.fenvodex.trames.ipUnit.answer.TrameWakeUpAnswer");
        addReq(0x4C09, "com.fenvodex.trames.ipUnit.answer.TrameWriteDatabaseRecordAnswer");
        addAns(0x4C09, "com.fenvodex.trames.ipUnit.answer.TrameWriteDatabaseRecordAnswer");
        // 0x0Axx block, with codes 0x0A10–0x0A87 and answers one above each even request code.
        addReq(0x0A86, "com.fenvodex.trames.microLE.TrameAddUpdHourlyAccess");
        addAns(0x0A87, "com.fenvodex.trames.microLE.TrameAddUpdHourlyAccess");
        addReq(0x0A7E, "com.fenvodex.trames.microLE.TrameAddUpdProfile");
        addAns(0x0A7F, "com.fenvodex.trames.microLE.TrameAddUpdProfile");
        addReq(0x0A80, "com.fenvodex.trames.microLE.TrameDelProfile");
        addAns(0x0A81, "com.fenvodex.trames.microLE.TrameDelProfile");
        // Request-only, on the odd code 0x0A7B. Neither table holds 0x0A7A, and tramesAns has
        // nothing at 0x0A7B, so only findByRequestCode finds this class.
        addReq(0x0A7B, "com.fenvodex.trames.microLE.TrameEventBadge");
        addReq(0x0A68, "com.fenvodex.trames.microLE.TrameReadDoor");
        addAns(0x0A69, "com.fenvodex.trames.microLE.TrameReadDoor");
        addReq(0x0A24, "com.fenvodex.trames.microLE.TrameReadEvents");
        addAns(0x0A25, "com.fenvodex.trames.microLE.TrameReadEvents");
        addReq(0x0A60, "com.fenvodex.trames.microLE.TrameReadInfos");
        addAns(0x0A61, "com.fenvodex.trames.microLE.TrameReadInfos");
        addReq(0x0A6C, "com.fenvodex.trames.microLE.TrameReadPlatine");
        addAns(0x0A6D, "com.fenvodex.trames.microLE.TrameReadPlatine");
        addReq(0x0A82, "com.fenvodex.trames.microLE.TrameReadProfile");
        addAns(0x0A83, "com.fenvodex.trames.microLE.TrameReadProfile");
        addReq(0x0A64, "com.fenvodex.trames.microLE.TrameReadResident");
        addAns(0x0A65, "com.fenvodex.trames.microLE.TrameReadResident");
        addReq(0x0A70, "com.fenvodex.trames.microLE.TrameReadWriteDoorTime");
        addAns(0x0A71, "com.fenvodex.trames.microLE.TrameReadWriteDoorTime");
        addReq(0x0A7C, "com.fenvodex.trames.microLE.TrameReadWriteWeigand");
        addAns(0x0A7D, "com.fenvodex.trames.microLE.TrameReadWriteWeigand");
        addReq(0x0A10, "com.fenvodex.trames.microLE.TrameSetMessages");
        addAns(0x0A11, "com.fenvodex.trames.microLE.TrameSetMessages");
        addReq(0x0A6A, "com.fenvodex.trames.microLE.TrameWriteDoor");
        addAns(0x0A6B, "com.fenvodex.trames.microLE.TrameWriteDoor");
        addReq(0x0A62, "com.fenvodex.trames.microLE.TrameWriteInfos");
        addAns(0x0A63, "com.fenvodex.trames.microLE.TrameWriteInfos");
        addReq(0x0A6E, "com.fenvodex.trames.microLE.TrameWritePlatine");
        addAns(0x0A6F, "com.fenvodex.trames.microLE.TrameWritePlatine");
        addReq(0x0A66, "com.fenvodex.trames.microLE.TrameWriteResident");
        addAns(0x0A67, "com.fenvodex.trames.microLE.TrameWriteResident");
        // ...answer classes of the 0x0Axx block, on the answer codes registered above.
        addReq(0x0A87, "com.fenvodex.trames.microLE.answer.TrameAddUpdHourlyAccessAnswer");
        addReq(0x0A7F, "com.fenvodex.trames.microLE.answer.TrameAddUpdProfileAnswer");
        addReq(0x0A81, "com.fenvodex.trames.microLE.answer.TrameDelProfileAnswer");
        addReq(0x0A69, "com.fenvodex.trames.microLE.answer.TrameReadDoorAnswer");
        addReq(0x0A25, "com.fenvodex.trames.microLE.answer.TrameReadEventsAnswer");
        addReq(0x0A61, "com.fenvodex.trames.microLE.answer.TrameReadInfosAnswer");
        addReq(0x0A6D, "com.fenvodex.trames.microLE.answer.TrameReadPlatineAnswer");
        addReq(0x0A83, "com.fenvodex.trames.microLE.answer.TrameReadProfileAnswer");
        addReq(0x0A65, "com.fenvodex.trames.microLE.answer.TrameReadResidentAnswer");
        addReq(0x0A71, "com.fenvodex.trames.microLE.answer.TrameReadWriteDoorTimeAnswer");
        addReq(0x0A7D, "com.fenvodex.trames.microLE.answer.TrameReadWriteWeigandAnswer");
        addReq(0x0A11, "com.fenvodex.trames.microLE.answer.TrameSetMessagesAnswer");
        addReq(0x0A6B, "com.fenvodex.trames.microLE.answer.TrameWriteDoorAnswer");
        addReq(0x0A63, "com.fenvodex.trames.microLE.answer.TrameWriteInfosAnswer");
        addReq(0x0A6F, "com.fenvodex.trames.microLE.answer.TrameWritePlatineAnswer");
        addReq(0x0A67, "com.fenvodex.trames.microLE.answer.TrameWriteResidentAnswer");
        // moduleIP block, with codes 0x2400–0x24F1. TrameEventAlarm, TrameGetDateTime,
        // TrameUploadInputRecord and their ...Ask classes go into tramesReq only, on consecutive
        // codes such as 0x2482 and 0x2483. The other commands follow the request-plus-one answer
        // pattern.
        addReq(0x2482, "com.fenvodex.trames.moduleIP.TrameEventAlarm");
        addReq(0x2483, "com.fenvodex.trames.moduleIP.TrameEventAlarmAsk");
        addReq(0x2480, "com.fenvodex.trames.moduleIP.TrameGetDateTime");
        addReq(0x2481, "com.fenvodex.trames.moduleIP.TrameGetDateTimeAsk");
        addReq(0x24C0, "com.fenvodex.trames.moduleIP.TrameGetStateInfo");
        addAns(0x24C1, "com.fenvodex.trames.moduleIP.TrameGetStateInfo");
        addReq(0x242C, "com.fenvodex.trames.moduleIP.TrameInfoCom");
        addAns(0x242D, "com.fenvodex.trames.moduleIP.TrameInfoCom");
        addReq(0x2460, "com.fenvodex.trames.moduleIP.TrameMonitoredParam");
        addAns(0x2461, "com.fenvodex.trames.moduleIP.TrameMonitoredParam");
        addReq(0x2466, "com.fenvodex.trames.moduleIP.TrameMonitoredReArmAlarm");
        addAns(0x2467, "com.fenvodex.trames.moduleIP.TrameMonitoredReArmAlarm");
        addReq(0x2464, "com.fenvodex.trames.moduleIP.TrameMonitoredReadBadge");
        addAns(0x2465, "com.fenvodex.trames.moduleIP.TrameMonitoredReadBadge");
        addReq(0x2462, "com.fenvodex.trames.moduleIP.TrameMonitoredWriteListBadge");
        addAns(0x2463, "com.fenvodex.trames.moduleIP.TrameMonitoredWriteListBadge");
        addReq(0x2400, "com.fenvodex.trames.moduleIP.TrameRazConnectTimeout");
        addAns(0x2401, "com.fenvodex.trames.moduleIP.TrameRazConnectTimeout");
        addReq(0x2424, "com.fenvodex.trames.moduleIP.TrameReadEvents");
        addAns(0x2425, "com.fenvodex.trames.moduleIP.TrameReadEvents");
        addReq(0x241E, "com.fenvodex.trames.moduleIP.TrameReadInfoSim");
        addAns(0x241F, "com.fenvodex.trames.moduleIP.TrameReadInfoSim");
        addReq(0x2426, "com.fenvodex.trames.moduleIP.TrameReadInputRecord");
        addAns(0x2427, "com.fenvodex.trames.moduleIP.TrameReadInputRecord");
        addReq(0x2414, "com.fenvodex.trames.moduleIP.TrameReadWriteBdd");
        addAns(0x2415, "com.fenvodex.trames.moduleIP.TrameReadWriteBdd");
        addReq(0x24CC, "com.fenvodex.trames.moduleIP.TrameSearchDevice");
        addAns(0x24CD, "com.fenvodex.trames.moduleIP.TrameSearchDevice");
        addReq(0x2416, "com.fenvodex.trames.moduleIP.TrameSetEventsParameters");
        addAns(0x2417, "com.fenvodex.trames.moduleIP.TrameSetEventsParameters");
        addReq(0x2418, "com.fenvodex.trames.moduleIP.TrameSetInputsParameters");
        addAns(0x2419, "com.fenvodex.trames.moduleIP.TrameSetInputsParameters");
        addReq(0x242A, "com.fenvodex.trames.moduleIP.TrameSetParamPhoneNumber");
        addAns(0x242B, "com.fenvodex.trames.moduleIP.TrameSetParamPhoneNumber");
        addReq(0x2412, "com.fenvodex.trames.moduleIP.TrameSetParameters");
        addAns(0x2413, "com.fenvodex.trames.moduleIP.TrameSetParameters");
        addReq(0x241A, "com.fenvodex.trames.moduleIP.TrameSetupBadgesParameters");
        addAns(0x241B, "com.fenvodex.trames.moduleIP.TrameSetupBadgesParameters");
        addReq(0x24F0, "com.fenvodex.trames.moduleIP.TrameSpecialFunctions");
        addAns(0x24F1, "com.fenvodex.trames.moduleIP.TrameSpecialFunctions");
        // TrameUploadInputRecord (0x2484) and its Ask class (0x2485) are request-only.
        // findByAnswerCode returns null for both codes.
        addReq(0x2484, "com.fenvodex.trames.moduleIP.TrameUploadInputRecord");
        addReq(0x2485, "com.fenvodex.trames.moduleIP.TrameUploadInputRecordAsk");
        // moduleIP ...answer classes; each code here was registered above with addAns for the
        // request class.
        addReq(0x24C1, "com.fenvodex.trames.moduleIP.answer.TrameGetStateInfoAnswer");
        addReq(0x242D, "com.fenvodex.trames.moduleIP.answer.TrameInfoComAnswer");
        addReq(0x2461, "com.fenvodex.trames.moduleIP.answer.TrameMonitoredParamAnswer");
        addReq(0x2467, "com.fenvodex.trames.moduleIP.answer.TrameMonitoredReArmAlarmAnswer");
        addReq(0x2465, "com.fenvodex.trames.moduleIP.answer.TrameMonitoredReadBadgeAnswer");
        addReq(0x2463, "com.fenvodex.trames.moduleIP.answer.TrameMonitoredWriteListBadgeAnswer");
        addReq(0x2401, "com.fenvodex.trames.moduleIP.answer.TrameRazConnectTimeoutAnswer");
        addReq(0x2425, "com.fenvodex.trames.moduleIP.answer.TrameReadEventsAnswer");
        addReq(0x241F, "com.fenvodex.trames.moduleIP.answer.TrameReadInfoSimAnswer");
        addReq(0x2427, "com.fenvodex.trames.moduleIP.answer.TrameReadInputRecordAnswer");
        addReq(0x2415, "com.fenvodex.trames.moduleIP.answer.TrameReadWriteBddAnswer");
        addReq(0x24CD, "com.fenvodex.trames.moduleIP.answer.TrameSearchDeviceAnswer");
        addReq(0x2417, "com.fenvodex.trames.moduleIP.answer.TrameSetEventsParametersAnswer");
        addReq(0x2419, "com.fenvodex.trames.moduleIP.answer.TrameSetInputsParametersAnswer");
        addReq(0x242B, "com.fenvodex.trames.moduleIP.answer.TrameSetParamPhoneNumberAnswer");
        addReq(0x2413, "com.fenvodex.trames.moduleIP.answer.TrameSetParametersAnswer");
        addReq(0x241B, "com.fenvodex.trames.moduleIP.answer.TrameSetupBadgesParametersAnswer");
        addReq(0x24F1, "com.fenvodex.trames.moduleIP.answer.TrameSpecialFunctionsAnswer");
        // 0x3Bxx entry: one command, 0x3BCC, with answer 0x3BCD. Its simple name matches
        // moduleIP.TrameSearchDevice (0x24CC), but the codes differ, so both are stored.
        addReq(0x3BCC, "com.fenvodex.trames.module_ipervoice.TrameSearchDevice");
        addAns(0x3BCD, "com.fenvodex.trames.module_ipervoice.TrameSearchDevice");
        addReq(0x3BCD, "com.fenvodex.trames.module_ipervoice.answer.TrameSearchDeviceAnswer");
        // 0x47xx block, with codes 0x4702–0x4745; all requests are even and their answers one
        // higher.
        addReq(0x4722, "com.fenvodex.trames.platine3G.TrameActiveRelay");
        addAns(0x4723, "com.fenvodex.trames.platine3G.TrameActiveRelay");
        // TrameByeBye (0x4726) is the only 0x47xx request with no answer registration, and 0x4727
        // is left unused in both tables.
        addReq(0x4726, "com.fenvodex.trames.platine3G.TrameByeBye");
        addReq(0x4740, "com.fenvodex.trames.platine3G.TrameCheckVersion");
        addAns(0x4741, "com.fenvodex.trames.platine3G.TrameCheckVersion");
        addReq(0x473A, "com.fenvodex.trames.platine3G.TrameDateTime");
        addAns(0x473B, "com.fenvodex.trames.platine3G.TrameDateTime");
        addReq(0x4742, "com.fenvodex.trames.platine3G.TrameGetPicture");
        addAns(0x4743, "com.fenvodex.trames.platine3G.TrameGetPicture");
        addReq(0x4702, "com.fenvodex.trames.platine3G.TrameHello");
        addAns(0x4703, "com.fenvodex.trames.platine3G.TrameHello");
        addReq(0x4744, "com.fenvodex.trames.platine3G.TrameJSONRpcGateway");
        addAns(0x4745, "com.fenvodex.trames.platine3G.TrameJSONRpcGateway");
        addReq(0x472C, "com.fenvodex.trames.platine3G.TrameMonitorDevice");
        addAns(0x472D, "com.fenvodex.trames.platine3G.TrameMonitorDevice");
        addReq(0x4714, "com.fenvodex.trames.platine3G.TrameNotify");
        addAns(0x4715, "com.fenvodex.trames.platine3G.TrameNotify");
        addReq(0x472E, "com.fenvodex.trames.platine3G.TramePlaySound");
        addAns(0x472F, "com.fenvodex.trames.platine3G.TramePlaySound");
        addReq(0x4724, "com.fenvodex.trames.platine3G.TramePushEvent");
        addAns(0x4725, "com.fenvodex.trames.platine3G.TramePushEvent");
        addReq(0x4736, "com.fenvodex.trames.platine3G.TrameRegister");
        addAns(0x4737, "com.fenvodex.trames.platine3G.TrameRegister");
        addReq(0x4716, "com.fenvodex.trames.platine3G.TrameRouteDialog");
        addAns(0x4717, "com.fenvodex.trames.platine3G.TrameRouteDialog");
        addReq(0x4710, "com.fenvodex.trames.platine3G.TrameSendPicture");
        addAns(0x4711, "com.fenvodex.trames.platine3G.TrameSendPicture");
        addReq(0x4728, "com.fenvodex.trames.platine3G.TrameSetActionData");
        addAns(0x4729, "com.fenvodex.trames.platine3G.TrameSetActionData");
        addReq(0x4732, "com.fenvodex.trames.platine3G.TrameSetApartment");
        addAns(0x4733, "com.fenvodex.trames.platine3G.TrameSetApartment");
        addReq(0x4734, "com.fenvodex.trames.platine3G.TrameSetCallmoduleConfig");
        addAns(0x4735, "com.fenvodex.trames.platine3G.TrameSetCallmoduleConfig");
        addReq(0x4708, "com.fenvodex.trames.platine3G.TrameSetDialogState");
        addAns(0x4709, "com.fenvodex.trames.platine3G.TrameSetDialogState");
        addReq(0x4738, "com.fenvodex.trames.platine3G.TrameSetNetworkConfig");
        addAns(0x4739, "com.fenvodex.trames.platine3G.TrameSetNetworkConfig");
        addReq(0x4720, "com.fenvodex.trames.platine3G.TrameSetState");
        addAns(0x4721, "com.fenvodex.trames.platine3G.TrameSetState");
        addReq(0x4730, "com.fenvodex.trames.platine3G.TrameSetTimeSlot");
        addAns(0x4731, "com.fenvodex.trames.platine3G.TrameSetTimeSlot");
        addReq(0x4718, "com.fenvodex.trames.platine3G.TrameSetVideoAction");
        addAns(0x4719, "com.fenvodex.trames.platine3G.TrameSetVideoAction");
        addReq(0x4712, "com.fenvodex.trames.platine3G.TrameSkipCall");
        addAns(0x4713, "com.fenvodex.trames.platine3G.TrameSkipCall");
        addReq(0x4704, "com.fenvodex.trames.platine3G.TrameStartDialog");
        addAns(0x4705, "com.fenvodex.trames.platine3G.TrameStartDialog");
        addReq(0x472A, "com.fenvodex.trames.platine3G.TrameTriggerPhones");
        addAns(0x472B, "com.fenvodex.trames.platine3G.TrameTriggerPhones");
        addReq(0x4706, "com.fenvodex.trames.platine3G.TrameUpdateDialog");
        addAns(0x4707, "com.fenvodex.trames.platine3G.TrameUpdateDialog");
        // The answer classes of the 0x47xx block sit in an ...answers package rather than
        // ...answer. The tables store the names as written and check nothing about packages.
        addReq(0x4723, "com.fenvodex.trames.platine3G.answers.TrameActiveRelayAnswer");
        addReq(0x4741, "com.fenvodex.trames.platine3G.answers.TrameCheckVersionAnswer");
        addReq(0x473B, "com.fenvodex.trames.platine3G.answers.TrameDateTimeAnswer");
        addReq(0x4743, "com.fenvodex.trames.platine3G.answers.TrameGetPictureAnswer");
        addReq(0x4703, "com.fenvodex.trames.platine3G.answers.TrameHelloAnswer");
        addReq(0x4745, "com.fenvodex.trames.platine3G.answers.TrameJSONRpcGatewayAnswer");
        addReq(0x472D, "com.fenvodex.trames.platine3G.answers.TrameMonitorDeviceAnswer");
        addReq(0x4715, "com.fenvodex.trames.platine3G.answers.TrameNotifyAnswer");
        addReq(0x472F, "com.fenvodex.trames.platine3G.answers.TramePlaySoundAnswer");
        addReq(0x4725, "com.fenvodex.trames.platine3G.answers.TramePushEventAnswer");
        addReq(0x4737, "com.fenvodex.trames.platine3G.answers.TrameRegisterAnswer");
        addReq(0x4717, "com.fenvodex.trames.platine3G.answers.TrameRouteDialogAnswer");
        addReq(0x4711, "com.fenvodex.trames.platine3G.answers.TrameSendPictureAnswer");
        addReq(0x4729, "com.fenvodex.trames.platine3G.answers.TrameSetActionDataAnswer");
        addReq(0x4733, "com.fenvodex.trames.platine3G.answers.TrameSetApartmentAnswer");
        addReq(0x4735, "com.fenvodex.trames.platine3G.answers.TrameSetCallmoduleConfigAnswer");
        addReq(0x4709, "com.fenvodex.trames.platine3G.answers.TrameSetDialogStateAnswer");
        addReq(0x4739, "com.fenvodex.trames.platine3G.answers.TrameSetNetworkConfigAnswer");
        // Changes nothing: 0x4733 already holds TrameSetApartmentAnswer from a few lines above, so
        // TrameSetResidentAnswer is never returned or listed.
        addReq(0x4733, "com.fenvodex.trames.platine3G.answers.TrameSetResidentAnswer");
        addReq(0x4721, "com.fenvodex.trames.platine3G.answers.TrameSetStateAnswer");
        addReq(0x4731, "com.fenvodex.trames.platine3G.answers.TrameSetTimeSlotAnswer");
        addReq(0x4719, "com.fenvodex.trames.platine3G.answers.TrameSetVideoActionAnswer");
        addReq(0x4713, "com.fenvodex.trames.platine3G.answers.TrameSkipCallAnswer");
        addReq(0x4705, "com.fenvodex.trames.platine3G.answers.TrameStartDialogAnswer");
        addReq(0x472B, "com.fenvodex.trames.platine3G.answers.TrameTriggerPhonesAnswer");
        addReq(0x4707, "com.fenvodex.trames.platine3G.answers.TrameUpdateDialogAnswer");
        // srvAlarm block. Apart from the JSON gateway (0xEE0A/0xEE0B), each class is stored under
        // one code in both tables.
        addReq(0xEE0A, "com.fenvodex.trames.srvAlarm.TrameJsonRpcGateway");
        addAns(0xEE0B, "com.fenvodex.trames.srvAlarm.TrameJsonRpcGateway");
        // 0xFF80 and 0xFF81 overlap commun. TrameOpenCloseDialogSrvAlarm is skipped in tramesReq
        // (commun TrameOpenCloseDialog owns 0xFF80) but is stored in tramesAns, where 0xFF80 was
        // still free. So findByAnswerCode(0xFF80) returns the srvAlarm class, while
        // findByRequestCode(0xFF80) returns the commun one.
        addReq(0xFF80, "com.fenvodex.trames.srvAlarm.TrameOpenCloseDialogSrvAlarm");
        addAns(0xFF80, "com.fenvodex.trames.srvAlarm.TrameOpenCloseDialogSrvAlarm");
        // Skipped in both tables: 0xFF81 already holds commun TrameOpenCloseDialogAnswer in
        // tramesReq and commun TrameOpenCloseDialog in tramesAns.
        addReq(0xFF81, "com.fenvodex.trames.srvAlarm.TrameOpenCloseDialogSrvAlarmAsk");
        addAns(0xFF81, "com.fenvodex.trames.srvAlarm.TrameOpenCloseDialogSrvAlarmAsk");
        addReq(0xEE03, "com.fenvodex.trames.srvAlarm.TrameReadCache");
        addAns(0xEE03, "com.fenvodex.trames.srvAlarm.TrameReadCache");
        addReq(0xEE04, "com.fenvodex.trames.srvAlarm.TrameReadCacheAsk");
        addAns(0xEE04, "com.fenvodex.trames.srvAlarm.TrameReadCacheAsk");
        addReq(0xEE05, "com.fenvodex.trames.srvAlarm.TrameReadMipRunner");
        addAns(0xEE05, "com.fenvodex.trames.srvAlarm.TrameReadMipRunner");
        addReq(0xEE06, "com.fenvodex.trames.srvAlarm.TrameReadMipRunnerAsk");
        addAns(0xEE06, "com.fenvodex.trames.srvAlarm.TrameReadMipRunnerAsk");
        addReq(0xEE01, "com.fenvodex.trames.srvAlarm.TrameUpdateCache");
        addAns(0xEE01, "com.fenvodex.trames.srvAlarm.TrameUpdateCache");
        addReq(0xEE02, "com.fenvodex.trames.srvAlarm.TrameUpdateCacheAsk");
        addAns(0xEE02, "com.fenvodex.trames.srvAlarm.TrameUpdateCacheAsk");
        addReq(0xEE07, "com.fenvodex.trames.srvAlarm.TrameUpdateLog");
        addAns(0xEE07, "com.fenvodex.trames.srvAlarm.TrameUpdateLog");
        addReq(0xEE08, "com.fenvodex.trames.srvAlarm.TrameUpdateLogAsk");
        addAns(0xEE08, "com.fenvodex.trames.srvAlarm.TrameUpdateLogAsk");
        // The only srvAlarm ...answer class, placed on 0xEE0B in tramesReq; the tramesAns entry
        // for 0xEE0B holds TrameJsonRpcGateway from above.
        addReq(0xEE0B, "com.fenvodex.trames.srvAlarm.answer.TrameJsonRpcGatewayAnswer");
        // touch_screen block, with codes 0x2E00–0x2EB3. TrameEncapsuleTrameFromDevice, its Ack,
        // TrameGetDateTime and TrameGetDateTimeAsk each use one code in both tables; the rest
        // follow the plus-one pattern.
        addReq(0x2EA0, "com.fenvodex.trames.touch_screen.TrameEncapsuleTrameFDI");
        addAns(0x2EA1, "com.fenvodex.trames.touch_screen.TrameEncapsuleTrameFDI");
        // 0x2EA2 holds TrameEncapsuleTrameFromDevice in both tables, so findByRequestCode and
        // findByAnswerCode return the same name.
        addReq(0x2EA2, "com.fenvodex.trames.touch_screen.TrameEncapsuleTrameFromDevice");
        addAns(0x2EA2, "com.fenvodex.trames.touch_screen.TrameEncapsuleTrameFromDevice");
        addReq(0x2EA3, "com.fenvodex.trames.touch_screen.TrameEncapsuleTrameFromDeviceAck");
        addAns(0x2EA3, "com.fenvodex.trames.touch_screen.TrameEncapsuleTrameFromDeviceAck");
        addReq(0x2E80, "com.fenvodex.trames.touch_screen.TrameGetDateTime");
        addAns(0x2E80, "com.fenvodex.trames.touch_screen.TrameGetDateTime");
        addReq(0x2E81, "com.fenvodex.trames.touch_screen.TrameGetDateTimeAsk");
        addAns(0x2E81, "com.fenvodex.trames.touch_screen.TrameGetDateTimeAsk");
        addReq(0x2EB2, "com.fenvodex.trames.touch_screen.TrameReadFile");
        addAns(0x2EB3, "com.fenvodex.trames.touch_screen.TrameReadFile");
        addReq(0x2E00, "com.fenvodex.trames.touch_screen.TrameSetDisplayTimes");
        addAns(0x2E01, "com.fenvodex.trames.touch_screen.TrameSetDisplayTimes");
        addReq(0x2E82, "com.fenvodex.trames.touch_screen.TrameSetSrvVideoParameters");
        addAns(0x2E83, "com.fenvodex.trames.touch_screen.TrameSetSrvVideoParameters");
        addReq(0x2EB0, "com.fenvodex.trames.touch_screen.TrameWriteFile");
        addAns(0x2EB1, "com.fenvodex.trames.touch_screen.TrameWriteFile");
        addReq(0x2E04, "com.fenvodex.trames.touch_screen.TrameWriteParameters");
        addAns(0x2E05, "com.fenvodex.trames.touch_screen.TrameWriteParameters");
        // touch_screen ...answer classes, the last code-table entries. Any line added after them
        // still loses to every earlier line that registered the same code.
        addReq(0x2EB3, "com.fenvodex.trames.touch_screen.answer.TrameReadFileAnswer");
        addReq(0x2E01, "com.fenvodex.trames.touch_screen.answer.TrameSetDisplayTimesAnswer");
        addReq(0x2E83, "com.fenvodex.trames.touch_screen.answer.TrameSetSrvVideoParametersAnswer");
        addReq(0x2EB1, "com.fenvodex.trames.touch_screen.answer.TrameWriteFileAnswer");
        addReq(0x2E05, "com.fenvodex.trames.touch_screen.answer.TrameWriteParametersAnswer");

        // Start of the field-order table. Keys are fully qualified names under ...dataDefinition,
        // a separate package tree from the frame classes above. This table is not indexed by code,
        // and getOrderFields never consults tramesReq or tramesAns. Each array's order is exactly
        // what callers receive, and the strings are returned verbatim; nothing here checks them
        // against the class.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataAlarmCentraleAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataReconstructIntegrityOffset2NameRfu", new String[]{"integrity", "number", "name", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataWriteOutputConfig", new String[]{"version", "doors", "configOutputOfDoor"});
        // This DataAddUpdHourlyAccess and the one of the same simple name in another package
        // further down carry identical lists, {version, raz, count, definitions}. They are
        // separate keys holding separate arrays, so editing one leaves the other unchanged.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdHourlyAccess", new String[]{"version", "raz", "count", "definitions"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.SoundConfig", new String[]{"version", "physicalSoundNumber", "sound"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataUploadSoundAnswer", new String[]{"errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.SoundConfigRaz", new String[]{"soundNumbers", "raz", "sound"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataProcessus", new String[]{"integrity", "number", "numberPC", "affectedPeriod", "timeProfilNumber", "processus12Type", "processus34Type", "processus1Type", "processus2Type", "processus3Type", "processus4Type", "processus5Type", "records"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataDelMessageResident", new String[]{"msgType", "dataRaz", "keycode"});
        // The request list for DataLiveEvent has six names, while the entry for
        // DataLiveEventAnswer holds only {errorCode, version}. Each key has its own array, so a
        // request and its answer need not share any names.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataLiveEvent", new String[]{"multicast", "version", "macAddress", "incEvent", "sendToPC", "event"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.structure.InputStateLevel", new String[]{"internalLevel"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataOuput", new String[]{"affectedPeriod", "timeSpecif", "useTimeProfil", "specifique", "timeProfilNumber", "setup", "activeTime", "activeTimeBis", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataPushButtonDoor", new String[]{"integrity", "number", "doorMap", "securisedMode", "securedModeZoneNumber", "securedModeAccessNumber", "timeProfilNumber", "zoneNumber", "reflexUnit"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataSQLAnswer", new String[]{"errorCode", "version", "options", "result"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataTriggerPhones", new String[]{"nbPhones", "phones"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataReadEvent", new String[]{"version", "askNumber", "priority", "beginDate", "endDate", "filterCount", "filter1and2", "filter3and4", "filter5and6", "filter", "dataFilter"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.InputsConfig", new String[]{"dataAviable", "contact"});
        // HourlyAccess structures in two packages have the same seven names in the same order. Two
        // separate puts store them, and a caller receives whichever array matches its class's
        // exact name.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.structure.HourlyAccess", new String[]{"def", "indice", "jours", "minuteDeb", "heureDeb", "minuteFin", "heureFin"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionVigik", new String[]{"pi", "type", "ti", "service"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataSetApartmentAnswer", new String[]{"id"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataCommandElement", new String[]{"changeInProgress", "version", "type", "plageAndCommand", "range", "command", "doorMap", "beginRange", "endRange", "outputCount", "outputs", "virtualRelayCount", "virtualRelays", "floorsOctetCount", "floorsOctet"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataReadResident", new String[]{"version", "mode", "offset", "typePlatine"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataDateTime", new String[]{"action", "dateTime"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataSubZone", new String[]{"integrity", "number", "zoneNumber1", "threshold1", "zoneNumber2", "threshold2", "zoneNumber3", "threshold3", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataSetInputsParameters", new String[]{"version", "addressMacprod", "nbInputs", "inputs"});
        // Lists the same four names, in the same order, as the DataJSONRpcGateway request entry
        // further down: {compress, jsonLength, json, rpcId}.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataJSONRpcGatewayAnswer", new String[]{"compress", "jsonLength", "json", "rpcId"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataElementState1UnitConnexion", new String[]{"macAdr"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataOneElement", new String[]{"type", "number"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataReconstructIntegrityOffset2NameArchiRfu", new String[]{"integrity", "number", "name", "archiId", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.DataSetInputsConfig", new String[]{"version", "nbInputs", "inputs"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataEncryptParamAnswer", new String[]{"errorCode", "version", "errorInfo"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataUnitConnexion", new String[]{"integrity", "number", "macAddress", "ipAddress", "infoPres", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.touch_screen.DataReadFile", new String[]{"version", "name", "crypted", "pageNum", "pageCount"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionDoubleId", new String[]{"pi", "type1", "ti1", "type2", "ti2"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataCreateAppliAnswer", new String[]{"errorCode", "version", "errorCodeDesFire"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataMonitoredReArmAlarm", new String[]{"version", "serialNum", "time", "date"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.srvAlarm.DataJsonRpcGatewayAnswer", new String[]{"errCode", "version", "source", "target", "compress", "jsonLength", "json", "rpcId"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3GAnswer", new String[]{"errCode", "version", "source", "target", "retCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataWriteDoorAnswer", new String[]{"errorCode", "version", "mode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataRazConnectTimeout", new String[]{"version", "nbPeriph", "periph"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataSetupBadgesParametersAnswer", new String[]{"errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataGetIdnZero", new String[]{"version", "action", "codeApp", "clientId"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataReadVigikService", new String[]{"version", "mode", "offset"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.DataReadConfigAnswer", new String[]{"errorCode", "version", "internal", "code10E10S", "powerManaged", "codeOptions", "inOuts", "options"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataReadVolumesParametersAnswser", new String[]{"errorCode", "version", "channel", "volumeHP", "volumeMessages", "sensibility", "offsets", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataAesKey", new String[]{"keyAESSize", "keyAES"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataOpenCloseDialogDesfire", new String[]{"version", "action"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataWriteResidentAnswer", new String[]{"errorCode", "version", "mode", "offset"});
        // DoorContactAnaTorMode and DoorContactMode store identical ten-name lists.
        // DoorContactAnaAnaMode adds levelWiringLow and levelWiringHigh after manageWith, so its
        // later names sit two positions further on.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.structures.DoorContactAnaTorMode", new String[]{"vitwoAddress", "doorId", "manageWith", "levelDoorOpen", "levelDoorClose", "levelDoorForced", "levelDoorOpenTooLong", "doorOpenTime", "baseTime", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataDegradedModeConfigAnswer", new String[]{"errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataSendMessage", new String[]{"version", "numMsg", "macAddress"});
        // DataSyncBootAnswer is {returnCode, confirmation}, while the DataSyncBoot request entry
        // is {msgNum, loadRequest}. A request and its answer may share no names at all.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataSyncBootAnswer", new String[]{"returnCode", "confirmation"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataSearchTokenInZoneAnswer", new String[]{"errorCode", "version", "tokenCount", "listToken"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.touch_screen.DataWriteParameters", new String[]{"version", "mode", "fileCount", "rfu", "condition", "conditionRelation", "files"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataReadDialog", new String[]{"version", "readTable", "offset"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataAddUpdProfile", new String[]{"version", "profileId", "name", "indice", "doors"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataReadSoundConfig", new String[]{"version", "soundBound"});
        // Order is as written, not by name or suffix. Here rfu3 comes before rfu and rfu2, so a
        // caller that relies on position gets rfu3 at index 22 and rfu2 last.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdBadge", new String[]{"lastName", "firstName", "shortName", "profilHoraireAff", "profilHoraireBadgeClavier", "numRelaisDedett", "renvoiAppel", "type", "siteId", "logicNum", "indice", "keycode", "profileId", "hf1ProfileId", "hf2ProfileId", "hf3ProfileId", "hf4ProfileId", "accessCode", "displayedOn", "platineId", "callNumber", "numRes", "rfu3", "combNumber", "takeOff", "rfu", "validStart", "validEnd", "days", "timeFrom", "timeTo", "rfu2"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataReadDatabaseRecord", new String[]{"version", "recordType", "recordCount", "readNums"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataReadConfigPIOAnswer", new String[]{"errorCode", "version", "readTable", "offset", "errorCodePIO", "versionPIO", "typePIO", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataParamBioModeAnswer", new String[]{"errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataConditionDoor", new String[]{"numUnit", "number", "state", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataWriteEventParameters", new String[]{"active", "param"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataWriteKeyHFAnswer", new String[]{"errorCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataUsedKeyTransportAnswer", new String[]{"errorCode", "version", "errorInfo"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataSendPictureAnswer", new String[]{"timeStampRef", "timeStamp"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataCreateFile", new String[]{"version", "fileID", "fileType", "communicationMode", "readAccessKey", "writeAccessKey", "readWriteAccessKey", "changeAccessKey", "length"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.extbadgeinfos.NewFDIBadgeExtInfos", new String[]{"number", "mad11", "mad12", "mad21", "mad22", "mad23"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataAskInfoConnectedUnitAnswer", new String[]{"errorCode", "version", "type", "number", "macAdr", "ipAdr"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionZoneQty", new String[]{"zoneId", "qte"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataLiveEventAnswer", new String[]{"errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataWriteMemoryPage", new String[]{"pageNum", "pageSize", "page"});
        // The array mixes 21 uppercase EVT_FAMILY_ names with 10 lower-case ones, 31 in all.
        // getOrderFields returns them all, in this order, so a caller that wants only some of them
        // must filter the list itself.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataEvent", new String[]{"EVT_FAMILY_SYSTEM", "EVT_FAMILY_ALIMENTATION", "EVT_FAMILY_ACCESSAUTHOR", "EVT_FAMILY_ACCESSDENIED", "EVT_FAMILY_ACCESSNEUTRAL", "EVT_FAMILY_DOOR", "EVT_FAMILY_INPUT", "EVT_FAMILY_OUTPUT", "EVT_FAMILY_VIRTUAL_RELAY", "EVT_FAMILY_REFLEX", "EVT_FAMILY_COMMUNICATION", "EVT_FAMILY_CALL_MODULE", "EVT_FAMILY_ZONE", "EVT_FAMILY_COUNTER", "EVT_FAMILY_PROCESSUS", "EVT_FAMILY_CONDITION", "EVT_FAMILY_FILE", "EVT_FAMILY_GPRS", "EVT_FAMILY_READER", "EVT_FAMILY_PERIPH", "EVT_FAMILY_LIFTHLI", "eventNumberFamilyMoreinfo", "eventFamily", "eventNumber", "moreInfo", "page", "dateHour", "info1", "info2", "priority", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataReadWriteBdd", new String[]{"version", "writing", "lastBddEventUpdate", "lastBddInputsUpdate", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataInfoComAnswer", new String[]{"errorCode", "version", "infoCom", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataConditionInput", new String[]{"numUnit", "numPeriph", "number", "state", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.RS485.DataGetOrSetIdn", new String[]{"version", "setIdn", "idn", "num485", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataBadgeIdentification", new String[]{"version", "doors", "badges"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.PIO.DataSetParamsWiegandDataClock", new String[]{"version", "doors", "params"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataMonitoredParam", new String[]{"version", "monitoredTime", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataSetAntiPassback", new String[]{"doorsIn", "doorsOut", "freeOut", "timeIn", "timeOut"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataLiftKoneDOP", new String[]{"number", "dopId", "dopFloorId", "affectedPeriod", "openingTime", "openingTimeIntercom", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataUnitNetworkDetectionIP", new String[]{"adrIp"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataResetZoneAnswer", new String[]{"errorCode", "version", "type", "data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionMaceth", new String[]{"idn1", "maceth"});
        // The two uppercase IDN_BROADCAST names come first, before managed, error, level and idn.
        // getOrderFields returns all six without filtering.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.RS485.RS485RouteAddress", new String[]{"IDN_BROADCAST_WITHOUT_ANSWER", "IDN_BROADCAST", "managed", "error", "level", "idn"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataSetCallmoduleConfig", new String[]{"speakTone", "dialogTime", "ringingTime", "busyTime", "delayCallTime", "relayTime1", "relayTime2", "firstImgFormat", "minCallDuration", "misc", "dst", "systemMode", "winter", "summer"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataReconstructArchi", new String[]{"integrity", "number", "name", "type", "parent"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataGroupReaderDoor", new String[]{"integrity", "number", "doorReader"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataAddUpdHourlyAccessAnswer", new String[]{"errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.structures.SaveAlarmMode", new String[]{"lapsTimeSave", "nbSaveRecord", "level1", "level2", "level3", "level4", "time1", "time2", "time3", "time4", "baseTime1", "baseTime2", "baseTime3", "baseTime4", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.structure.EnumWeigandType", new String[]{"value"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.srvAlarm.MipRecord", new String[]{"macProd", "version", "dateVersion", "idBase", "lastConnexion", "keepAlive", "state"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetFreeMemoryAnswer", new String[]{"errorCode", "version", "errorCodeDesFire", "freeMemory"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataRazConnectTimeoutAnswer", new String[]{"errorCode", "version", "nbPeriph", "periph"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataElementState", new String[]{"type", "number"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataMonitoredWriteListBadge", new String[]{"version", "nbTotalBadge", "offset", "nbBadge", "badges"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataReadInputRecordAnswer", new String[]{"returnCode", "version", "macprod", "nbTrame", "trameNum", "inputNum", "recTime", "recDate", "byteCount", "values"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataCommandElementAnswer", new String[]{"errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataReconstructIntegrityOffsetNameArchi", new String[]{"archiId"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataSpecialModuleAnswer", new String[]{"errorCode", "version", "readwrite", "index", "serialnum", "rfu", "nextindex"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataElementState0UnitConnexion", new String[]{"stateReaderPeriph"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataNetworkDetection", new String[]{"version", "type", "askNumber", "filterMac"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.structures.TsDialog", new String[]{"etatBdd", "etatDialog", "codeError", "idApplication", "versionApplication", "dateVersionApplication", "num485", "addressMac", "etatMacProd", "uart"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataWriteBlock1356", new String[]{"blockNum", "keyType", "keyNum", "dataBlock"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataElementState0Zone", new String[]{"countTi", "countBp", "countManager"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataPushEvent", new String[]{"event"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataEvent", new String[]{"version", "event", "subEvent", "dateEvent", "idn1", "idn2", "idn3", "relay", "identSize", "identification"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.srvAlarm.DataReadCache", new String[]{"version", "adresseMacProd"});
        // DataOpenCloseDialogAnswer holds 13 names, with returnCode second after onIdAppChange.
        // The DataOpenCloseDialog request entry holds just {action, askName}.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataOpenCloseDialogAnswer", new String[]{"onIdAppChange", "returnCode", "versionTrame", "idApplication", "idSApp", "idApplicationHard", "versionVIGIK", "idClient", "version", "dateVersion", "lastUpdate", "name", "macAdresse"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataChangeKeySettingAnswer", new String[]{"errorCode", "version", "errorCodeDesFire"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataWriteOutputConfigAnswer", new String[]{"errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataDelProfileAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataReadConfigAnswer", new String[]{"errorCode", "version", "doors", "configs"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataFloorHLI", new String[]{"integrity", "index", "arcNum", "type1", "type2", "data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataTimeProfil", new String[]{"integrity", "number", "heritedNumber", "typeState", "type", "stateOfSchedule", "timeProfilDay1", "timeProfilDay2", "rfu", "hours"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataMonitoredReadBadgeAnswer", new String[]{"errorCode", "version", "serialNum", "state", "reArmType", "alarmInProgress", "time", "date"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataMonitorDeviceAnswer", new String[]{"monId"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataCheckVersion", new String[]{"fwVersion", "fwDate"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetKeyVersionAnswer", new String[]{"errorCode", "version", "errorCodeDesFire", "keyNum", "keyVersion"});
        // DataReadDoorAnswer equals the DataWriteDoor list of the same package with errorCode put
        // in front. Every later name therefore sits one index higher than in the write entry.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataReadDoorAnswer", new String[]{"errorCode", "version", "mode", "offset", "recordState", "logicAddress", "tempo", "validDays", "access", "times", "balAsc", "name", "relaisAux", "porteAux", "tempoRelaisAux", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionIdn0UserId", new String[]{"idnZero", "userId"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataFloorKone", new String[]{"destination", "frontRearPerm", "timeProfilNumber", "specificMask", "PCforced", "reflexUnit", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataStartUpdCentrale", new String[]{"name", "siteId", "siteName", "codePat", "codeGest", "logicNumDoor1", "logicNumDoor2", "logicNumDoor3", "logicNumDoor4"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.RS485.DataRoutageRS485Answer", new String[]{"dataTrame", "internalVersion", "addressList", "trame"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetCardUID", new String[]{"version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataReadWriteEventSetupAnswer", new String[]{"errorCode", "version", "action", "data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataRegisterAnswer", new String[]{"errCode", "version", "target", "retCode", "ind"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataSetId", new String[]{"mac", "udf", "crc"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionHexa4", new String[]{"code"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataGroupInputOutput", new String[]{"integrity", "number", "unitOutput"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataSearchTokenZone", new String[]{"serialNum", "zoneCount", "data"});
        // Identical to the FrameDay entry in another package. Each is reached only through its own
        // full class name.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.structure.FrameDay", new String[]{"frame1Begin", "frame1End", "frame2Begin", "frame2End", "frame3Begin", "frame3End"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataWriteKeyHF", new String[]{"channel", "typeKey", "codeSite", "codeKey", "annulation", "interdict", "killkey", "cancel", "author", "interphoneNumber", "firstname", "lastname", "decoderNumber", "appartNumber", "annulationInfo"});
        // DataEncapsulatingAnswer inserts errorCode second, after dataTrame. The DataEncapsulating
        // request entry has version in that place instead.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataEncapsulatingAnswer", new String[]{"dataTrame", "errorCode", "version", "source", "destNiv1", "destNiv2", "destNiv3", "numMsg", "data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataAccessProfilDoor", new String[]{"doorsReaders", "affectedPeriod", "zonesNumber", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataToolsCommand", new String[]{"version", "macFilter", "idApplication", "command", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.PIO.DataReadConfigAnswer", new String[]{"errorCode", "version", "typePIO", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataGetMemorySizeAnswer", new String[]{"errorCode", "codeSize"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataReadWriteDoorTimeAnswer", new String[]{"errorCode", "doorTime"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataSetMessages", new String[]{"msgType", "line1", "line2", "line3", "line4", "dateStart", "dateEnd", "codeSite", "doorNum"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataLoadFirmwareAnswer", new String[]{"returnCode", "offsetInterne", "offset", "nbreOctets"});
        // A single-name list. A registered class always yields at least one name, as here
        // {version}, so an empty result can only mean no entry.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataReadConfig", new String[]{"version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.srvAlarm.DataReadCacheAsk", new String[]{"errorCode", "version", "nbRecord", "mipRecords"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.extbadgeinfos.NewFDIBadgePlusExtInfos", new String[]{"number", "mad11", "mad12", "mad21", "mad22", "mad23"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataChangeCardMasterKey", new String[]{"version", "typeCrypt", "key", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataDumpMemoryV01", new String[]{"memorySource"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.structure.EventInfo", new String[]{"rfu", "origine", "canal", "num", "codeEvent", "hour", "date", "tag"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataDumpMemoryV00", new String[]{"offse", "pageNum", "nbreBytes"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataElementState0Counter", new String[]{"state", "value"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataAuthenticate", new String[]{"version", "typeCrypt", "keyNum", "key", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataSQL", new String[]{"version", "sqliteFile", "options", "sql"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.DataChangeOutputState", new String[]{"version", "nbOuputs", "states"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataZoneReset", new String[]{"zoneNumber"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataProcessusCounter", new String[]{"numUnit", "numCounter", "action", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.OutputRelayConfig", new String[]{"cycle", "enableTempo", "disableTemp"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.RS485.DataSet485NumAnswer", new String[]{"returnCode", "version", "idApp", "macprod", "num485"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataLoginCryptFDI", new String[]{"version", "macAdress", "mdpLength", "mdp", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetVersionAnswer", new String[]{"errorCode", "version", "errorCodeDesFire", "hardwareVendorId", "hardwareType", "hardwareSubType", "hardwareMajourVersion", "hardwareMinorVersion", "hardwareStorageSize", "hardwareProtocol", "softwareVendorId", "softwareType", "softwareSubType", "softwareMajourVersion", "softwareMinorVersion", "softwareStorageSize", "softwareProtocol", "UID", "batchNumber", "productionCW", "productionYear"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.touch_screen.DataWriteFile", new String[]{"version", "name", "crypted", "pageNum", "pageCount", "datas", "fileName"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataMonitoredReadBadge", new String[]{"version", "readMode", "index", "serialNum", "offset", "listener"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.structures.DataDefinitionPlatine3G", new String[]{"version", "source", "target"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataWriteBlock1356Answer", new String[]{"errorCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataSetMessagesAnswer", new String[]{"errorCode", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataSetParameters", new String[]{"version", "hostAlarm", "portIPAlarm", "timeoutConnectAlarm", "timeSentinel", "keepAlive", "answerTimout", "levelAlrEvt", "longKeepAlive", "retryErrorConnexion", "retryErrorCommunication", "horaireConnexion", "numServer", "modeConnexion", "numSim", "gprsTimeBeforeReconnect", "gprsRetryReconnect", "gprsCoeffReconnect", "rfuGPRS", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.touch_screen.DataSetSrvVideoParameters", new String[]{"version", "host", "portIP", "timeoutConnect", "timeSentinel", "keepAlive", "answerTimout", "level", "rfu", "desactiveWinterSummer", "winterMonth", "winterDay"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataAddUpdDelBadgesParameters", new String[]{"version", "nbBadge", "badges"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.EnumBadgeType", new String[]{"value"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetCardUIDAnswer", new String[]{"errorCode", "version", "errorCodeDesFire", "serialnum"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataElementState1Periph485", new String[]{"appliNumber", "cardType", "optionType", "macAdr", "version", "versionDate"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.DoorRFIDConfig", new String[]{"type", "typeBadge1356", "typeBadge125k", "keyCodeLength", "autoValidation", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataBadge", new String[]{"format", "code"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataReadWriteWeigandAnswer", new String[]{"errorCode", "type"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataMessageEventAsk", new String[]{"errorCode", "version", "dateTime", "idN1"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.DegradedModeDoorConfig", new String[]{"downgrad", "definition"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionShortAndLevel", new String[]{"def", "level"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.filename.EnumFileTypeUTL", new String[]{"value"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.structure.EnumMessageAction", new String[]{"value"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataReadConfig10E10SAnswer", new String[]{"errorCode", "version", "readTable", "offset", "errorCode10E10S", "version10E10S", "inOuts"});
        // Entry for DataDefinitionDefaultAnswer, {returnCode, message}; DataDefinitionAnswer
        // further down has its own one-name list, {errorFieldName}.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.DataDefinitionDefaultAnswer", new String[]{"returnCode", "message"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataLoadKeyAKeyB", new String[]{"keyA", "keyB"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataAuthenticateAnswer", new String[]{"errorCode", "version", "errorCodeDesFire"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataElementState1Reader", new String[]{"pollingType", "appliNumber", "subAppliNumber", "version", "versionDate"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataFormatDatabase", new String[]{"version", "select"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataReadFile", new String[]{"version", "origin", "filename", "currentPage", "countPage"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionStair", new String[]{"codeCall", "stairNum", "tempo"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataValidateFile", new String[]{"version", "filename"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataReadWriteTimeUTLAnswer", new String[]{"version", "options", "dateTime", "timeZone", "ntpUrl"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataRazMessageResidents", new String[]{"msgType", "dataRaz"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetFileIDsAnswer", new String[]{"errorCode", "version", "errorCodeDesFire", "nbFile", "fileID"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataRegister", new String[]{"version", "ind", "devType", "devPhone", "devOsLength", "devVersionLength", "devSNLength", "devInfoLength", "devOs", "devVersion", "devSN", "devInfo"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.DataSetOutputs", new String[]{"version", "nbOuts", "outs"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataWritePlatine", new String[]{"mgs576E", "version", "mode", "offset", "delete", "recordState", "paramPlatine", "internalKey", "numPlatine", "logicAddress", "interne1", "callCode", "longFirstName", "type", "interne2", "typeMaster", "master", "bc_CodeAcces", "secext", "secondGolmar", "audioMessage", "bips", "timeCom", "timeOccup", "timeRing", "name", "scrollMessage1", "numPlatineBibus", "scrollMessage2", "displayLevelMax", "interne3", "displayLevel", "button4", "uppercase", "ledvar", "rfu4", "button4Icon", "button4Txt1", "button4Txt2", "button4Txt3", "numResidence", "rfu", "keyCodes", "codeSite", "centrale", "secondPlatines", "columns", "datetime", "scrollNextMessage1", "scrollNextMessage2", "rfu3", "updateInterne1", "updateInterne2", "updateInterne3", "updateType", "updateParamPlatine"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.srvAlarm.DataUpdateCache", new String[]{"version", "adresseMacProd", "cacheUpdate"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.CerbereFilename", new String[]{"globalFileId", "fileId", "requestFlag", "definition", "validityTime", "fileContentId", "options"});
        // The DataReadWriteComServer request list reappears in its Answer entry with errorCode
        // added in front. All 13 request names keep their relative order there.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataReadWriteComServer", new String[]{"version", "writing", "idApplication", "macReadWrite", "infoIP", "isTCP", "ipTarget", "port", "addressServerLenght", "extUrlLenght", "addressServer", "extUrl", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataGetStateInfoAnswer", new String[]{"address", "free", "state", "mac", "macInterne"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataSendPicture", new String[]{"timeStamp", "type", "dataLength", "data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataIdentifyIntSarahAnswer", new String[]{"address", "idApplication", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataProcessusEmpty", new String[]{"rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataReaderAnpr", new String[]{"integrity", "number", "portlisten", "adrip", "type", "carstart", "carend", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataElementState1Unit", new String[]{"version", "versionDate", "numSAppli", "optionPhys", "option"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataReadParametersAnswer", new String[]{"returnCode", "params"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.InputContactConfig", new String[]{"debounce", "analog3Level", "analog2Level", "tor1Level"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.extbadgeinfos.EnumBioMode", new String[]{"value"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataUploadSound", new String[]{"version", "doors", "sound", "pageNum", "pieceNum", "pageCount", "data", "bitrate", "fileName", "isRTCModem"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetKeySetting", new String[]{"version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.T1356_clavier_2f_125k.DataBlockSignature", new String[]{"internal", "errorCode", "blockNumber", "dataBlock"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataHelloAnswer", new String[]{"ind"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.EnumCodingMifareAck", new String[]{"value"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataCommandProcessus", new String[]{"numPC", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataReaderProfil", new String[]{"integrity", "number", "numberPC", "rfu", "profilBehavior"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataConditionOutput", new String[]{"numUnit", "numPeriph", "number", "state", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.srvAlarm.DataUpdateCacheAsk", new String[]{"errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataReadInfosAnswer", new String[]{"errorCode", "version", "state", "name", "password", "codeSite", "codeGest", "codePat", "typeWeigand", "divers", "codeLang", "chgHour", "tempo", "centralVersion", "dateAppli", "indCodeSite", "indCodeGest", "indCodePat"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetKeyVersion", new String[]{"version", "keyNum"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataInitIdentifyIntSarahAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataRebuildConfigTable", new String[]{"version", "tables"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.RS485.DataJetonAnswer", new String[]{"answer"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataReadInfoSimAnswer", new String[]{"errorCode", "version", "type", "numSim", "rfuNumAbon", "rfuCodePin", "netStatus", "mcc", "mnc"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.PIO.DataSetLedsModeAnswer", new String[]{"returnCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataDelBadgeAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataReadPlatine", new String[]{"version", "mode", "offset"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataReadParameters", new String[]{"typeParam", "canals", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataReadVolumesParameters", new String[]{"version", "channel"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataDeleteAppAnswer", new String[]{"errorCode", "version", "errorCodeDesFire"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionDoorZone", new String[]{"doorId", "zoneId"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataSentinelleAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.DegradedMode", new String[]{"value"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.touch_screen.DataEncapsuleTrameFromDevice", new String[]{"split", "recipient", "trameRequest", "applicationId", "splitNum", "splitCount"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataZone", new String[]{"integrity", "number", "reader0", "reader1", "reader2", "reader3", "reader4", "reader5", "pushButton0", "pushButton1", "pushButton2", "pushButton3", "pushButton4", "pushButton5", "cancelTime", "apbType", "inputApbType", "outputApbType", "apbSuspend", "apbInputCancelTime", "apbOutputCancelTime", "setupCounting", "countingType", "countingOtherSetup", "countingThresoldParking", "countingThresoldAvert", "countingThresoldInter", "countingThresoldAlert", "zoneUnit", "numProfilAccess", "referenceUnit", "reflexUnit", "counting"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataPlaySound", new String[]{"speakTone", "soundId"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.OutputLedConfig", new String[]{"color", "cycle", "firstDelay", "secondDelay"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.structures.InputParameter", new String[]{"num", "mode", "param"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataSetupVolumes", new String[]{"version", "channel", "volumeHP", "volumeMessages", "sensibility", "offsets", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataFormatPICCAnswer", new String[]{"errorCode", "version", "errorCodeDesFire"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataDoor", new String[]{"integrity", "numberAndRemoteBtnNumber", "number", "remoteBtnNumber", "doorContact", "openingTime", "maxOpeningTime", "doorForce", "rfub1", "useTimeProfil", "rfub4", "relInverted", "rfub67", "timeProfilNumber", "affectedPeriod", "contactAntiBounceBack", "contactMaintainTime", "contactDiffValue", "contactLevel1", "contactLevel2", "contactLevel3", "reflexUnit"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.T1356_clavier_2f_125k.DataBlinkLed", new String[]{"internal", "what", "frequency", "activationTime", "executeReset", "updateInternal"});
        // The four uppercase TYPE_ names come first, followed by five type/number pairs and rfu;
        // callers receive all fifteen in this order.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataConditionPerson", new String[]{"TYPE_NONE", "TYPE_PERSON", "TYPE_ACCESSPROFIL", "TYPE_LISTTI", "type0", "number0", "type1", "number1", "type2", "number2", "type3", "number3", "type4", "number4", "rfu"});
        // Answer counterpart of DataReadWriteComServer. Index 0 is errorCode, and the request's
        // names follow from index 1.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataReadWriteComServerAnswer", new String[]{"errorCode", "version", "writing", "idApplication", "macReadWrite", "infoIP", "isTCP", "ipTarget", "port", "addressServerLenght", "extUrlLenght", "addressServer", "extUrl", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdLectSpe", new String[]{"keycode", "lectorId", "relay1", "relay2", "relay3", "relay4", "lectorNum"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataLoginCryptFDIAnswer", new String[]{"errorCode", "version", "macAdress", "mdpLength", "mdp", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionMacprod", new String[]{"idn1", "macprod"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataTransportDefaultKeyTransport", new String[]{"version", "password", "filterMac", "keyAESSize", "keyAES"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataMessageEvent", new String[]{"version", "idN1", "dateTime", "priorityLevel", "jobInfo", "codeId", "definition", "nbObjects", "event"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataBadgeIdentificationAck", new String[]{"errorCode", "version", "doors", "tempoRAZ"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataWriteDataFileAccessAnswer", new String[]{"errorCode", "version", "errorCodeDesFire", "date"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataTransportDefaultKeyTransportAnswer", new String[]{"errorCode", "version", "errorInfo"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataDeleteFileAnswer", new String[]{"errorCode", "version", "errorCodeDesFire"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataSpecialModule", new String[]{"version", "readwrite", "index", "serialnum", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataLiftKone", new String[]{"integrity", "ipAdrKgc1", "portKgc1", "ipAdrKgc2", "portKgc2", "hearbeatInterval", "type", "unitMaster", "rfu", "data", "reflexUnit0", "reflexUnit1", "reflexUnit2", "reflexUnit3", "reflexUnit4", "reflexUnit5"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.Data1356PresentAnswer", new String[]{"errorCode", "code", "color", "codeKey", "uc_SAK", "codeDesfire"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataReadDataFileAccessAnswer", new String[]{"errorCode", "version", "errorCodeDesFire", "data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataValidateFileAnswer", new String[]{"errorCode", "version", "order", "filename"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataUpnpSetupOld", new String[]{"version", "active", "controlPeriod", "beginPort", "endPort", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.DataChangeOutputStateAnswer", new String[]{"returnCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataMonitoredParamAnswer", new String[]{"errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.structures.NotUsedMode", new String[]{"rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataChangeKeySetting", new String[]{"version", "keySettings", "masterKeyAppli", "keySettingMasterKeyAppli", "accessKey"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdPlatine", new String[]{"name", "displayType", "platineId", "logicNumDoor", "message", "complet", "displayLevelMax", "infos2Voice", "button4Icon", "button4Txt1", "button4Txt2", "button4Txt3", "numRes", "rfuDisplayLevel", "ringTime", "busyTime", "commTime", "type", "primary", "secondAssoc", "displayTime", "updateType"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataEventConfig", new String[]{"integrity", "eventFamilyPriority", "eventFamily", "eventPriority", "eventNumber", "sendMoreInfo", "reflexUnit"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.structures.CallListItem", new String[]{"deviceId", "prfId", "option", "phone"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataSpecialFunctionsAnswer", new String[]{"errorCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataParamBioMode", new String[]{"version", "mode", "info"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.RS485.UTLRs485", new String[]{"idn", "num485"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.structure.BalAsc", new String[]{"tempoRelay", "relay", "firstRelay", "lastRelay", "tempoDetdets", "minutes", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataReadElementStateAnswer", new String[]{"errorCode", "version", "level", "statutCount", "elements"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataNetworkDetectionAnswer", new String[]{"errorCode", "version", "type", "askNumber", "count", "data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.EnumUART", new String[]{"value"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataSetMessageResident", new String[]{"msgType", "line1", "line2", "line3", "line4", "dateStart", "dateEnd", "logicPlatineNum", "badgeCount", "keycode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataUploadInputRecordAsk", new String[]{"errorCode", "version", "macprod", "intern", "nbTrame", "trameNum", "inputId"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataDelProfile", new String[]{"profileId"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataSelectApp", new String[]{"version", "codeAID"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataConditionEmpty", new String[]{"rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataSetApartment", new String[]{"flags", "id", "callNum", "callListLength", "callList"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataTokenZoneReport", new String[]{"date", "serialNum"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.BadgeInfos", new String[]{"badgeType", "lengthNumber", "extInfo"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataReadWriteDoorTime", new String[]{"write", "doorTime"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataChange485State", new String[]{"version", "isMaster"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataUsedKey", new String[]{"offset", "keyType", "keyRecords"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataStateUpdate", new String[]{"version", "state", "password", "paramVersionDatabase", "tokenVersionDatabase"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.structure.RelayOut", new String[]{"num", "timeBase", "time"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataReconstructIntegrityInputOutput", new String[]{"integrity", "number", "name", "archiId", "type"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataJeton", new String[]{"retCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.touch_screen.structures.DaySlotTimes", new String[]{"dayNum", "slotCount", "slots"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataReadFileAnswer", new String[]{"errorCode", "version", "filename", "currentPage", "countPage", "page"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataReadMemoryAnswer", new String[]{"errorCode", "pageNum", "dump"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.touch_screen.DataWriteFileAnswer", new String[]{"errorCode", "version", "name", "crypted", "pageNum", "pageCount"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdLectSpeAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataEventAlarmAsk", new String[]{"errorCode", "version", "fdeActif"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.events.EventCerbereObject", new String[]{"codeEvent", "codeEventIn", "objectId"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataSetState", new String[]{"state", "factor", "duration"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataWriteVigikService", new String[]{"version", "mode", "interne", "deleteService", "doors", "name", "code", "keyVersion", "keySize", "days", "startTime1", "startTime2", "startTime3", "endTime1", "endTime2", "endTime3", "publicKey", "updateInterne"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataHFPresentAnswer", new String[]{"errorCode"});
        // DataRawAnswer and DataRaw further down both store {rawData}, each in its own array.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataRawAnswer", new String[]{"rawData"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataGetPictureAnswer", new String[]{"dlgId", "type", "dataLength", "data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataWriteDoor", new String[]{"version", "mode", "offset", "recordState", "logicAddress", "tempo", "validDays", "access", "times", "balAsc", "name", "relaisAux", "porteAux", "tempoRelaisAux", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataReadZoneState", new String[]{"version", "zoneNumber", "askNumber"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataZoneNumDate", new String[]{"dateHour", "zoneNum"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataAccessProfilFloor", new String[]{"affectedPeriod", "timeProfilNumberOutput", "stepConfig", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataWriteFilePCToRAM", new String[]{"version", "filename", "deleteIfExists", "currentPage", "countPage", "page", "sourceFileName", "cerbereFilename"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataWriteMemoryDump", new String[]{"offset", "page", "octetsCountCalc", "octetsCount", "endOfPage", "location", "data", "idApplication", "idSsApplication", "fileName"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataCheckVersionAnswer", new String[]{"update", "delay", "urlLength", "url"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataConditionState", new String[]{"numUnit", "number", "state", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataReadSoundConfigAnswer", new String[]{"errorCode", "version", "internal", "soundBound", "flash", "sounds"});
        // Three uppercase SPECIF_ names precede setup and the remaining names; the whole list is
        // returned unfiltered.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataInputANA", new String[]{"SPECIF_RAS", "SPECIF_ASC", "SPECIF_EMERGENCY", "setup", "debounce", "timeBase", "readOnStart", "diffVal", "step1", "step2", "step3", "time1", "time2", "time3", "time4", "specifique", "urgencyRregroup", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataDoorStateChange", new String[]{"version", "doorIndex", "infos", "analog"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataStopSendBadgeAnswer", new String[]{"errorCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataEndUpdCentrale", new String[]{"rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataStateUpdateAnswer", new String[]{"errorInfo"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataTransportKeyTransport", new String[]{"version", "password", "filterMac", "keyType", "keyAESSize", "keyAES"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataUpdateDialog", new String[]{"fps", "imgFormat"});
        // IMG_JPEG is the first name, ahead of width, height, quality and type; position 0 of the
        // result is therefore that name.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.structures.ImageFormat", new String[]{"IMG_JPEG", "width", "height", "quality", "type"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataSearchTokenInZone", new String[]{"version", "tokenCount", "tokenList"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataConditionCounter", new String[]{"numUnit", "numCounter", "sign", "value", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataAlarmCentrale", new String[]{"alarmId", "start"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataAccessProfil", new String[]{"integrity", "number", "numberLink", "typeEvent", "type", "usedByReflex", "dataAccess"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataWriteKeyResident1356", new String[]{"typeKey", "codeSite", "codeKey", "annulation", "interdict", "killkey", "cancel", "author", "interphoneNumber", "firstname", "lastname", "decoderNumber", "appartNumber", "phoneNumber", "annulationInfo"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetAppIDs", new String[]{"version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataReadDatabaseRecordAnswer", new String[]{"errorCode", "version", "recordType", "tiInfo", "recordCount", "records"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.structure.EnumTypeBadge", new String[]{"value"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataPeriod", new String[]{"integrity", "number", "setup", "type", "renewable", "beginDate", "beginHour", "endDate", "endHour", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataReadVigikServiceAnswer", new String[]{"errorCode", "version", "mode", "interne", "noServiceAfter", "offset", "doors", "name", "code", "keyVersion", "keySize", "days", "startTime1", "startTime2", "startTime3", "endTime1", "endTime2", "endTime3", "publicKey"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataOneEncryptParam", new String[]{"dialogType", "authorizedKeyType", "comKeyType", "keyOffset", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataOpenCloseDialogDesfireAnswer", new String[]{"errorCode", "version", "errorCodeDesFire", "uc_SAK", "codeDesfire"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataConditionFloorhli", new String[]{"numUnit", "number", "index", "state", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataAskIdentReadWriteDBProg", new String[]{"version", "readWrite", "setup", "askType", "dbProgNumber", "dbProgVersion", "nbPages", "ftcl"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataWriteInputConfigAnswer", new String[]{"errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataCheckFileIntegrity", new String[]{"version", "fileLocation", "fileNumber", "filenames"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataReadWriteNetworkInfoAnswer", new String[]{"errorCode", "version", "writing", "connector", "mode", "idApplication", "macAddress", "ipAddress", "maskIp", "gateway", "dns1", "dns2", "idSsAppli", "idClient", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataWriteInfosAnswer", new String[]{"errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataGetMacProdAnswer", new String[]{"returnCode", "versionMessage", "idApp", "macAddress"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataLoginAnswer", new String[]{"returnCode", "compDatas", "cypherPass", "switchProg"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataAddUpdDelBadges", new String[]{"version", "nbBadge"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataReader485", new String[]{"integrity", "number", "macProd", "appliNumber", "subAppliNumber", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataNotifyAnswer", new String[]{"type", "dlgId"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataLoadFirmware", new String[]{"offsetInterne", "offset", "nbreOctets", "data", "idApplication", "fileName"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetFreeMemory", new String[]{"version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.structure.EnumResidentAction", new String[]{"value"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataReadKeySector1356", new String[]{"sectorNum", "keyType", "keyNum"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataStartSendBadgeAnswer", new String[]{"errorCode"});
        // InputConfig starts with changeInProgress, as the AbstractDataPassan entry's only name
        // does. getOrderFields does not merge the two lists, since lookup is by exact class name.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.structure.InputConfig", new String[]{"changeInProgress", "num", "debounceBaseTime", "debounce", "baseTime", "minDiff", "analogicLevels", "state0MaintainingTime", "state1MaintainingTime", "state2MaintainingTime", "state3MaintainingTime"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataSetupBadgesParameters", new String[]{"version", "nbBadge", "badges"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataWriteConfig", new String[]{"version", "doors", "configOfDoor"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataCreateAppli", new String[]{"version", "codeAID", "typeCrypt", "nbKey", "accessKey", "keySettings"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataStartDialog", new String[]{"id", "ind", "dataLength", "recepLevel", "networkType", "data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.OutputsConfig", new String[]{"dataAviable", "sounds", "leds", "buzzer", "relay"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.structures.PhoneNumberParameter", new String[]{"paramEntrant", "paramSortant", "numtel", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataGetPicture", new String[]{"dlgId", "current", "width", "height", "quality", "type"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetFileSettingsAnswer", new String[]{"errorCode", "version", "errorCodeDesFire", "fileID", "fileType", "communicationMode", "readAccessKey", "writeAccessKey", "readWriteAccessKey", "changeAccessKey"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.touch_screen.DataSetSrvVideoParametersAnswer", new String[]{"errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataUsedKeyTransport", new String[]{"version", "password", "filterMac", "keyCount", "keyRecords"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataClearMemoryAnswer", new String[]{"errorCode"});
        // Entry for the base name itself. Because the lookup uses the exact runtime name, a
        // subclass never receives these names from getOrderFields unless its own entry repeats
        // them.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.AbstractDataDefinition", new String[]{"undefinedMethod", "cacheAnnotedFields", "length", "lengthVersion", "annotedFields", "disabledField", "messageType", "hasByteBufferOrArray", "informed", "initialized", "parentTrame", "versionFieldName", "versions", "versionChangeListenerDisabled", "versionChangeListener"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.DataReadInputStateAnswer", new String[]{"returnCode", "version", "states"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataChangeKeyAnswer", new String[]{"errorCode", "version", "errorCodeDesFire"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataElementState0", new String[]{"state"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.structure.EnumInOutTypes", new String[]{"value", "ioLength", "optLength"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataDatabaseStateAnswer", new String[]{"errorCode", "version", "razDatabase", "databaseType", "databaseVersion", "databaseVersionDateTime", "hour", "minute", "secound"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataLogin", new String[]{"password"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataGetDateTimeAsk", new String[]{"ack", "version", "year", "date", "mounth", "minutes", "hour", "second", "dayOfWeek", "summer", "chgtAuto", "mipState", "nbUpdate", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.PIO.DataSetParamsWiegandDataClockAnswer", new String[]{"errorCode", "version"});
        // DataSyncBoot: getOrderFields for a class with exactly this name returns {msgNum,
        // loadRequest}, the same array instance on every call.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataSyncBoot", new String[]{"msgNum", "loadRequest"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataStartUpdCentraleAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataReadEventAnswer", new String[]{"errorCode", "version", "askNumber", "eventCount", "data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.structures.BadgeParameters", new String[]{"offset", "number", "rfu", "level", "rfu1"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataDegradedModeConfig", new String[]{"version", "doors", "rfu", "config"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdPlatineBibus", new String[]{"name", "displayType", "logicNum", "logicNumDoor", "message", "numBibus", "complet", "ringTime", "busyTime", "commTime", "type", "primary", "secondAssoc", "displayTime"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataSetVideoAction", new String[]{"cmd", "fps", "imgFormat"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.structure.EnumTorInput", new String[]{"value"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.structure.InputState", new String[]{"num", "value", "level"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataInputOutput", new String[]{"integrity", "periphNum", "numberType", "number", "type", "reflexUnit", "data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.structures.DoorContactMode", new String[]{"vitwoAddress", "doorId", "manageWith", "levelDoorOpen", "levelDoorClose", "levelDoorForced", "levelDoorOpenTooLong", "doorOpenTime", "baseTime", "rfu"});
        // Every ...extbadgeinfos entry contains number, but not always first: here it is alone,
        // and BioBadgeExtInfo lists mode before it.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.extbadgeinfos.DefaultExtInfo", new String[]{"number"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionByte", new String[]{"num"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataReadDataFileAccess", new String[]{"version", "fileID", "offset", "length"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataReadWriteWeigand", new String[]{"write", "type"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataDelDoorAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataReadKeySector1356Answer", new String[]{"errorCode", "code", "data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataTokenZone", new String[]{"zoneNumber", "serialNum"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataWriteConfigAnswer", new String[]{"errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataGetStatusAnswer", new String[]{"returnCode", "version", "nbreWatchdog", "accusState", "hourState", "mifareState", "internalFct", "extReaderState", "extReader"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.srvAlarm.DataReadMipRunner", new String[]{"version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataAskDatabaseRecordAnswer", new String[]{"errorCode", "version", "askNumber", "recordType", "data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.DataStateChangeEventAck", new String[]{"version", "values"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataInputTOR", new String[]{"setup", "debounce", "noNf", "eventActivated", "eventDesactivated", "readOnStart", "timeSpecif", "timeBase", "specifique", "timeActived", "timeDesactived", "numUnit", "numOutput", "numFloor", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataWriteMemoryDumpAnswer", new String[]{"returnCode", "offset", "page", "octetsCountCalc", "octetsCount", "endOfPage"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.structure.OuputModeAlarm", new String[]{"num", "value"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataOpenCloseDialog", new String[]{"action", "askName"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataSetPasswordAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataAccessProfilKone", new String[]{"affectedPeriod", "timeProfilNumberOutput", "stepConfig", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.touch_screen.DataWriteParametersAnswer", new String[]{"returnCode", "version", "errorOnFileNum"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataUploadInputRecord", new String[]{"version", "mac", "intern", "nbTrame", "trameNum", "inputId", "hourStart", "dateStart", "size", "records"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataClearMemory", new String[]{"flag"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataSetActionData", new String[]{"action", "codeData", "id", "ind"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.structure.InputTorConfig", new String[]{"num", "debounce", "minDiff", "analogicLevels"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.srvAlarm.DataReadMipRunnerAsk", new String[]{"errorCode", "version", "activeThread", "maxThread", "trameAttente", "nbRecord", "mipRunners"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataTokenZoneSubZone", new String[]{"zoneNumber", "subZoneNumber", "serialNum"});
        // DataWriteSoundConfig contains soundNumbers, raz and sound as in SoundConfigRaz, and
        // physicalSoundNumber as in SoundConfig, but each entry is its own list and order.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataWriteSoundConfig", new String[]{"version", "soundBound", "soundNumbers", "raz", "sound", "physicalSoundNumber", "bitrate", "fileName", "isRTCModem"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.DataReadOuputState", new String[]{"version", "nbOuputs", "outputs"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataReconstructIntegrityOffsetName", new String[]{"integrity", "number", "name"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionFilename", new String[]{"filename"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataRazDatasAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataEventAlarm", new String[]{"version", "adresseMacProd", "eventDef", "origine", "channel", "number", "eventCode", "hour", "date", "serviceCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataLoadKeyAKeyBAnswer", new String[]{"errorCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataSetNetworkConfig", new String[]{"srvPort", "keepAlive", "connectTimeout", "connectTries", "dialogTimeout", "dialogTries", "reconnectDelay", "reconnectTries", "reconnectCoef", "pinCode", "srvAddrLen", "apnLen", "srvAddr", "apnAddr"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataConditionTimeprofil", new String[]{"number", "affectedPeriod", "state", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.PIO.DataSetLedsMode", new String[]{"version", "leds", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataGetBadgeMifareAnswer", new String[]{"errorCode", "version", "format", "atqa", "uidSize", "sak", "tmpUid", "code", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataWriteVigikServiceAnswer", new String[]{"errorCode", "version", "mode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataConditionCondition", new String[]{"number", "state", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataCondition", new String[]{"integrity", "number", "numberPC", "countAndRule", "count", "conditionRule", "condition12Type", "condition34Type", "condition1Type", "condition2Type", "condition3Type", "condition4Type", "condition5Type", "records"});
        // MAX_ADDRESS comes first. The DataRoutageRS485Answer entry holds {dataTrame,
        // internalVersion, addressList, trame}, without the multicast names this request lists.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.RS485.DataRoutageRS485", new String[]{"MAX_ADDRESS", "dataTrame", "internalVersion", "multiCastSize", "multiCast", "addressList", "trame"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.RS485.DataRAZ485Num", new String[]{"version", "idApp"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataJSONRpcGateway", new String[]{"compress", "jsonLength", "json", "rpcId"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.structure.FrameDay", new String[]{"frame1Begin", "frame1End", "frame2Begin", "frame2End", "frame3Begin", "frame3End"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataWriteDataFileAccess", new String[]{"version", "fileID", "offset", "length", "data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetVersion", new String[]{"version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataReconstructPersonGroup", new String[]{"integrity", "number", "name", "floorAccess", "doorAccess", "parent", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.srvAlarm.DataJsonRpcGateway", new String[]{"version", "source", "target", "compress", "jsonLength", "json", "rpcId"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.filename.CerbereFilename", new String[]{"request", "idn0", "validTime", "fileId", "fileUTL", "options"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataSetTimeSlot", new String[]{"flags", "id", "prfId", "days", "start", "end"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetAppIDsAnswer", new String[]{"errorCode", "version", "errorCodeDesFire", "nbAppli", "codeAID"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataConditionEventLevel1", new String[]{"unitNumber", "numConfig", "number", "config", "MaskNumber", "info1", "info2"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataReaderProfilBehavior", new String[]{"number", "flashTime", "flash", "timetype", "tempoLed", "tempo", "led", "buzzer", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdProfileAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataConditionEventLevel2", new String[]{"eventFamilyType", "eventFamily", "eventNumber", "eventType", "data", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataRebuildConfigTableAnswer", new String[]{"errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataMonitorDevice", new String[]{"devId", "devPhone", "what", "state"});
        // DataReadWriteMacAnswer adds returnCode in front of the DataReadWriteMac list {version,
        // write, mac, idClient, rfu}.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataReadWriteMacAnswer", new String[]{"returnCode", "version", "write", "mac", "idClient", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataAddUpdHourlyAccess", new String[]{"version", "raz", "count", "definitions"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataReadOrResetCycleRelay", new String[]{"version", "readOrUncheckForRAZ", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataStartSendBadge", new String[]{"data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.extbadgeinfos.BioBadgeExtInfo", new String[]{"mode", "number", "data1", "data2"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataReadWriteBddAnswer", new String[]{"errorCode", "version", "lastBddEventUpdate", "lastBddInputsUpdate", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataReconstructToken", new String[]{"integrity", "id", "numPerson", "type"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.DataOutputDegradedModeAnswer", new String[]{"returnCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataOpenDoor", new String[]{"doorId"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.RS485.DataGetOrSetIdnAnswer", new String[]{"returnCode", "version", "setIdn", "idn", "num485", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataSetInputsParametersAnswer", new String[]{"errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataStickRelayAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.EnumKeyType", new String[]{"value"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataChangeFileSettings", new String[]{"version", "fileID", "communicationMode", "readAccessKey", "writeAccessKey", "readWriteAccessKey", "changeAccessKey"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.DataReadOuputStateAnswer", new String[]{"returnCode", "version", "states"});
        // DataWriteDatabaseRecordAnswer begins directly with recordType, while
        // DataDeleteDatabaseRecordAnswer begins with errorCode and version. Each list is returned
        // as written.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataWriteDatabaseRecordAnswer", new String[]{"recordType", "recordCount", "data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataToken", new String[]{"serialNum", "type", "integrity", "doorAccess", "floorAccess", "tempDoorAccess", "tempFloorAccess", "zoneSubGroup", "tokenConfig", "validityBegin", "validityEnd", "tempAccessDateValidityBegin", "tempAccessHourValidityBegin", "tempAccessDateValidityEnd", "tempAccessHourValidityEnd", "calcExtTimeTicDoubIdent", "extraActiveTime", "isTic", "isDoubleIdent", "doubleIdSerialNum", "doubleIdType", "tokenPCId", "color", "simpleAccessForbidden", "rfuColor", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataNotify", new String[]{"dlgId", "state", "dateTime", "type", "dataLength", "data", "recepLevel", "networkType"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.srvAlarm.DataUpdateLog", new String[]{"version", "appliLog", "developperLog"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataSelectAppAnswer", new String[]{"errorCode", "version", "errorCodeDesFire"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.PIO.DataReadConfig", new String[]{"version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.T1356_clavier_2f_125k.DataWriteBlockAnswer", new String[]{"errorCode", "dataBlock"});
        // DataEncapsulating request list; compare the answer entry, which puts errorCode between
        // dataTrame and version.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataEncapsulating", new String[]{"dataTrame", "version", "source", "destNiv1", "destNiv2", "destNiv3", "numMsg", "data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataWakeup", new String[]{"version", "addressSrv", "port", "password"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataDelPlatineAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataReadProfile", new String[]{"version", "readMode", "profileId"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataDelCentraleAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataDelDoor", new String[]{"doorId"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.touch_screen.DataSetDisplayTimesAnswer", new String[]{"returnCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataSetPassword", new String[]{"password"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataWriteMemoryPageAnswer", new String[]{"errorCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataSetupVolumesAnswer", new String[]{"errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.touch_screen.DataSetDisplayTimes", new String[]{"version", "name", "days"});
        // DataDefinitionAnswer stores a single name, {errorFieldName}, separate from the
        // DataDefinitionDefaultAnswer entry.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.DataDefinitionAnswer", new String[]{"errorFieldName"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.DataSetOutputsAnswer", new String[]{"returnCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataDoorStateChangeAck", new String[]{"errorCode", "version", "doorIndex", "infos", "analog"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.EnumFlash", new String[]{"value"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataDatabaseState", new String[]{"version", "razDatabase"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataInfoBadgeAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataReconstructIntegrityNameSite", new String[]{"integrity", "name", "timezone", "serialnum", "address", "zipcode", "city", "country", "timezonename", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetKeySettingAnswer", new String[]{"errorCode", "version", "errorCodeDesFire", "keySettings", "masterKeyAppli", "accessKey"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.structure.OutputState", new String[]{"num", "value"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataRebootCentraleAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataInfoCom", new String[]{"version", "infoCom", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.T1356_clavier_2f_125k.DataIncVigikCounter", new String[]{"counterNumber"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataProcessusMessage", new String[]{"whoSend", "number", "numberPC"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataCreateFileAnswer", new String[]{"errorCode", "version", "errorCodeDesFire"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataDelBadge", new String[]{"type", "siteId", "logicNum"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataReconstructPerson", new String[]{"integrity", "number", "name", "firstname", "archiId", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataReadWriteTimeUTL", new String[]{"version", "options", "dateTime", "timeZone", "ntpUrl", "timeZoneFilename"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataStopSendBadge", new String[]{"data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataFormatPICC", new String[]{"version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.SoundBound", new String[]{"value"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataDialogIdAndVersionAnswer", new String[]{"errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataSendMessageAnswer", new String[]{"errorCode", "version", "macAddress"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.touch_screen.structures.SlotTimes", new String[]{"start", "end", "mode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.structure.AlarmOut", new String[]{"num", "time"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataReadEventAnswer", new String[]{"returnCode", "offset", "countEvent", "events"});
        // Five uppercase TYPE_ names precede integrity. The list is long, so inserting a name
        // shifts the index of every later one for callers.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataReaderDoor", new String[]{"TYPE_UNKNOWN", "TYPE_B2F", "TYPE_WIEGAND", "TYPE_RS485", "TYPE_ANPR", "integrity", "numberType", "number", "type", "doorMap", "securisedMode1", "securisedMode2", "doubleIdTimeout", "securedModeZoneNumber", "relaisLed", "typeRelais", "ledReader", "numRs485", "securedModeInput", "securedModeUsePeriph", "securedModePeriphNumber", "securedModeContactNumber", "securedModeAutorLossCom", "securedModeAutorContact", "timeProfilNumber", "ouputRelay", "timeProfilOutput", "reflexUnit", "wiegandConfig", "wiegandDataClockFormat", "wiegandMSBorLSB", "authorizedDataClock", "authorizedWiegand", "wiegandAuthorizedFormat", "charISO2DataClockCount", "siteCode", "siteCodeOffset", "siteCodeCount", "tokenCode", "tokenCodeOffset", "tokenCodeCount"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.touch_screen.DataReadFileAnswer", new String[]{"errorCode", "version", "name", "crypted", "pageNum", "pageCount", "datas"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataSpecialFunctions", new String[]{"accessKey", "password", "function", "aParam", "bParam", "data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataWriteResident", new String[]{"version", "mode", "offset", "typePlatine", "action", "recordState", "name", "firstname", "profilHoraireAff", "profilHoraireBadgeClavier", "numRelaisDedett", "renvoiAppel", "rfu", "residentStatus", "displayable", "rollingCodeZone", "secondPlatine", "colNum", "platTel", "specialBadge", "displayableWithoutCode", "profilRenvoiAsc", "keyType", "isHF", "keyInfo", "indice", "killed", "suspended", "badgeCode", "callCode", "phoneNum", "phoneNumIntern", "startValidity", "endValidity", "rollingCode", "doors", "serialNum", "apartInfo", "directOpen", "directOpenRingOrNot", "callCodeDisplayable", "callWithoutDisplay", "resInfo", "holidayProfile", "profilNum", "numResidence", "offsetResident", "rfu2", "profileId", "profileIndice", "keyCode", "longFirstname", "timeRingAdd", "updateState", "updateKeyInfo", "updateApartInfo", "updateResInfo", "updatePhoneNum"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionSingleId", new String[]{"pi", "type", "ti"});
        // DataReadWriteUpnpSetup request list; its Answer entry has returnCode in front followed
        // by these nine names.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataReadWriteUpnpSetup", new String[]{"version", "write", "idApplication", "macReadWrite", "active", "controlPeriod", "beginPort", "endPort", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataEncapsuleTrameFDIAnswer", new String[]{"split", "recipient", "splitCount", "splitNum", "trameAnswer", "errorCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataWritePlatineAnswer", new String[]{"errorCode", "version", "mode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataSearchDevice", new String[]{"num"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataReadInfoSim", new String[]{"version", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataComServer", new String[]{"integrity", "address", "port", "reconnectTimeout", "sentinelDelay", "keepAlive", "timeout", "keepAliveAdd", "connexionRetryCount", "communicationRetryCount", "configSentinel"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataReadWriteNetworkInfo", new String[]{"version", "writing", "connector", "mode", "idApplication", "rfu1_oldActualIp", "ipAddress", "maskIp", "gateway", "dns1", "dns2", "macWrite", "idSousApp", "idClient", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataInfoBadge", new String[]{"codeBadge", "door"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataDefinitionUsedByMultiCastAnswer", new String[]{"listUnitOK", "listUnitError", "errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataCheckFileIntegrityAnswer", new String[]{"errorCode", "version", "fileNumbers", "fileInfos"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdPlatineAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.EnumRecordType", new String[]{"value"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataOpenDoorAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataFormatDatabaseAnswer", new String[]{"errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdHourlyAccessAnswer", new String[]{"errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataAddUpdProfileAnswer", new String[]{"returnCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.structures.StatusPeriph", new String[]{"macProd", "state"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataCommandReflex", new String[]{"rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataTransportKeyTransportAnswer", new String[]{"errorCode", "version", "errorInfo"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.EnumOpenCloseDialogAction", new String[]{"internalValue", "askName"});
        // DataWriteDatabaseRecord begins with changeInProgress, like several other write or
        // command entries in this table.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataWriteDatabaseRecord", new String[]{"changeInProgress", "version", "recordTypeOptimisation", "recordType", "optimisation", "recordNumber", "records"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataListToken", new String[]{"integrity", "numberCount", "number", "count", "records"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataGetBadgeMifare", new String[]{"version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataConditionEvent", new String[]{"unitNumber", "numConfig", "number", "config", "info1", "info2"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataDeleteDatabaseRecordAnswer", new String[]{"errorCode", "version", "recordType", "recordCount", "data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdDoorAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataStickRelay", new String[]{"relays"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.T1356_clavier_2f_125k.DataWriteBlock", new String[]{"blockNumber", "internal", "useKeyNumber", "isKeyB", "dataBlock", "updInternal"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataDialogIdAndVersion", new String[]{"version", "dialog", "appId", "subAppId", "appVersion", "dateVersion", "name", "addr", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataSetTimeSlotAnswer", new String[]{"id"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataSetMessageAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataZoneInputOuput", new String[]{"calculated", "door0", "door1", "door2", "door3", "door4", "door5"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataReadOrResetCycleRelayAnswer", new String[]{"errorCode", "version", "cycleRelayDoor1", "cycleRelayDoor2", "cycleRelayDoor3", "cycleRelayDoor4", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionFilenameError", new String[]{"errorCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataReadWriteEventSetup", new String[]{"version", "action", "data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataAskInfoConnectedUnit", new String[]{"version", "type"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.DataReadConfig", new String[]{"version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.srvAlarm.EnumLogLevel", new String[]{"value"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataActiveRelay", new String[]{"relayNum"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataReadProfileAnswer", new String[]{"returnCode", "version", "offset", "profileId", "name", "indice", "doors"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.events.EnumCodeIdEvent", new String[]{"definition", "code", "obj"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetFileSettings", new String[]{"version", "fileID"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.structure.EnumTypePlatine", new String[]{"value"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataUpnpSetupOldAnswer", new String[]{"returnCode", "version", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.AbstractDataPassan", new String[]{"changeInProgress"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataHello", new String[]{"ind"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.PIO.structure.WiegandDataClockParams", new String[]{"type", "bits", "rfu", "nbreISO2Char", "offsetSiteCode", "lengthSiteCode", "offsetKeyCode", "lengthKeyCode", "filter", "rfu2"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.DataSetModeAlarmAnswer", new String[]{"returnCode", "version"});
        // One of the longest lists. Its order, from integrity through specialFct, is exactly what
        // getOrderFields returns, and nothing derives it from the class.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataUnit", new String[]{"integrity", "siteNumber", "networkNumber", "passsword", "activateWinterSummer", "manageWinter1", "winterDay", "winterMonth", "winterDayNum", "winterHourCountSign", "manageWinter2", "winterHour", "winterHourCount", "manageSummer1", "summerDay", "summerMonth", "summerDayNum", "summerHourCountSign", "manageSummer2", "summerHour", "summerHourCount", "type", "unitType", "messageMulticastManage", "remoteBtnByDoor", "reconstruction", "desactiveLed", "optionMaintenanceB2f", "unitOption", "maintenanceOff", "b2fopen", "zoneByPerson", "unitNumber", "ipAddress", "ipAddressRouter", "ipAddressMask", "ipAddressDNS1", "ipAddressDNS2", "ipAddressMulticastPC", "ipAddressMulticastInterUnit", "ipPortServer", "ipPortUDPUnit", "ipPortMulticast", "configNetwork", "dhcp", "dnsAuto", "upnp", "authorIncomingCom", "upnpPeriod", "upnpBeginPort", "upnpEndPort", "evtPriority", "name", "rebootHour", "rebootMinute", "specialFct"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataWriteKeySector1356", new String[]{"sectorNum", "keyType", "keyNum", "block0", "block1", "block2", "block3", "block4", "block5", "block6", "block7", "block8", "block9", "block10", "block11", "block12", "block13", "block14"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataChangeCardMasterKeyAnswer", new String[]{"errorCode", "version", "errorCodeDesFire"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataWriteKeySector1356Answer", new String[]{"errorCode", "sectorNum", "data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.structures.NetworkPref", new String[]{"networks", "fps", "width", "height", "quality", "type"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataGetStatus", new String[]{"version", "raz"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataDelProfileAnswer", new String[]{"returnCode", "version", "porfileId"});
        // DataGetSetDateTimeAnswer differs from the DataGetSetDateTime request only at index 0,
        // errorCode in place of action; dateTime, bitsFlags and ciprox follow in both.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataGetSetDateTimeAnswer", new String[]{"errorCode", "dateTime", "bitsFlags", "ciprox"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataEncapsuleTrameFDI", new String[]{"split", "recipient", "trameRequest", "applicationId", "splitNum", "splitCount"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataGetFileIDs", new String[]{"version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataWriteEventParametersAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataDelProfile", new String[]{"version", "profileId"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataReadInfos", new String[]{"version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataWriteInfos", new String[]{"version", "state", "name", "fin1", "password", "fin2", "codeSite", "codeGest", "codePat", "typeWeigand", "divers", "codeLang", "chgHour", "tempo", "indCodeSite", "indCodeGest", "indCodePat"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataInitIdentifyIntSarah", new String[]{"address", "rfu", "crc16"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataProcessusActiveForce", new String[]{"typeElmForce", "typeElm", "typeForce", "num0", "num1", "num2"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataSetParametersAnswer", new String[]{"errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataRaw", new String[]{"rawData"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataAccessProfilDoorReader", new String[]{"doorReaderNum", "readerNum", "doorNum", "doorReaderAccessUseTimeProfil", "doorReaderAccess", "useTimeProfil", "timeProfilNumber", "elmAccess"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataGetIdAnswer", new String[]{"mac", "macnodef"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.structure.HourlyAccess", new String[]{"def", "indice", "jours", "minuteDeb", "heureDeb", "minuteFin", "heureFin"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataChangeKey", new String[]{"version", "keyNum", "keyVersion", "typeCrypt", "newKey", "rfu1", "keyAuthentification", "oldKey", "rfu2"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.srvAlarm.MipRunnerTrame", new String[]{"idBase", "state", "nbTrame", "cptTrame"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataEndUpdCentraleAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataPeriph485", new String[]{"integrity", "number", "macProd", "appliNumber", "periphType", "periphOption", "leds", "othersPeriph"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataToolsCommandAnswer", new String[]{"returnCode", "versionTrame", "macAdresse", "command", "data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataSetParamPhoneNumberAnswer", new String[]{"errorCode", "version", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataReconstructIntegrityName", new String[]{"integrity", "name", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.SlotDay", new String[]{"slot1Begin", "slot1End", "slot2Begin", "slot2End", "slot3Begin", "slot3End", "slot4Begin", "slot4End", "slot5Begin", "slot5End", "slot6Begin", "slot6End", "state1and2", "state3and4", "state5and6"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataZoneSubZone", new String[]{"zoneNumber", "subZoneNumber"});
        // DataReadDialogTable has the same three names as the DataReadDialog entry, {version,
        // readTable, offset}, stored under a different key.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataReadDialogTable", new String[]{"version", "readTable", "offset"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataElementState0SubZone", new String[]{"zone1", "zone1Count", "zone2", "zone2Count", "zone3", "zone3Count"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataReadEvents", new String[]{"offset", "countEvent"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataCommandCounter", new String[]{"action", "value"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataSetEventsParameters", new String[]{"version", "levels"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataReadElementState", new String[]{"version", "level", "elementCount", "elements"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionZone", new String[]{"pi", "type", "ti", "zoneId"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataSetParamPhoneNumber", new String[]{"version", "nbPhoneNumber", "rfu", "phonesNumber"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataChangeFileSettingsAnswer", new String[]{"errorCode", "version", "errorCodeDesFire"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.DataSystemEventAck", new String[]{"response", "version", "errorCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataReadDoor", new String[]{"version", "mode", "offset"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataDefault", new String[]{"integrity", "number"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.EnumKeyNum", new String[]{"value"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataSentinel", new String[]{"version", "macAddress", "numAppli", "numSsAppli", "unitVersion", "unitDateVersion", "sentinelState", "unitComType", "upnpPort", "idClient", "authorizedEncryptType", "eventEncryptType", "interUnitEncryptType"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataGetIdnZeroAnswer", new String[]{"returnCode", "versionMessage", "typeCentral", "addressMac", "idnCentral", "idnMasterCentral", "addressIP", "infoConnexion"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataAskDatabaseRecord", new String[]{"version", "recordType", "askNumber"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataReadDialogAnswer", new String[]{"errorCode", "version", "readTable", "offset", "dialogStruct"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataDumpMemoryAnswer", new String[]{"errorCode", "offset", "pageNum", "nbreBytes", "dump"});
        // DoorContactAnaAnaMode: the other door-contact lists plus levelWiringLow and
        // levelWiringHigh after manageWith.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.structures.DoorContactAnaAnaMode", new String[]{"vitwoAddress", "doorId", "manageWith", "levelWiringLow", "levelWiringHigh", "levelDoorOpen", "levelDoorClose", "levelDoorForced", "levelDoorOpenTooLong", "doorOpenTime", "baseTime", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdBadgeAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataReadZoneStateAnswer", new String[]{"errorCode", "version", "askNumber", "tokenCount", "data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataWriteKeyResident1356Answer", new String[]{"errorCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataReadWriteMac", new String[]{"version", "write", "mac", "idClient", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataSetEventsParametersAnswer", new String[]{"errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataCommandReflexProcessus", new String[]{"version", "type", "number", "data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataWakeupAnswer", new String[]{"errorCode", "version", "cryptedPassord"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataSetMessageSite", new String[]{"msgType", "line1", "line2", "line3", "line4", "dateStart", "dateEnd"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataWriteInputConfig", new String[]{"version", "doors", "configInputOfDoor"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataChange485StateAnswer", new String[]{"errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataEncryptParam", new String[]{"version", "password", "filterMac", "paramCount", "paramRecords"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataProcessusReader", new String[]{"numUnit", "numReaderAction", "numReader", "action", "numBehavior", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataUnitNetworkDetection", new String[]{"number", "state", "mac", "stateReaderPeriph"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.PIO.DataSystemEvent", new String[]{"version", "errorCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataReflex", new String[]{"integrity", "number", "numberPC", "ruleState", "conditionRule", "state", "conditions", "processuses", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataVirtualRelay", new String[]{"integrity", "numberAndDest", "number", "destination", "forceReflexe", "virtualSetup", "mode", "useTimeProfil", "activeTime", "reflexUnit", "timeProfilNumber", "affectedPeriod"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.touch_screen.structures.FileParameter", new String[]{"beginValid", "endValid", "properties", "rfu1", "name", "options", "transitionTime", "rfu", "rfu2"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataUndefined", new String[]{"content"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataSetAntiPassbackAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataGetDateTime", new String[]{"version", "mac", "addressIP", "numAppli", "numSsAppli", "mipVersion", "mipDateVersion", "sentinelleState", "sentinelleAnomaly", "sentinelleType", "configHard", "versionHard", "optionCarte", "typeConnexion", "grpsLevel0", "grpsLevel1", "grpsLevel2", "grpsLevel3", "grpsLevel4", "grpsLevel5", "internalday", "day", "screenManaged", "dataRX", "dataTX", "grpsReceiptTimeOff", "grpsReceiptTimeOn", "idClient", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.extbadgeinfos.DesfireBadgeExtInfos", new String[]{"number", "dir"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.DataStateChangeEvent", new String[]{"version", "inputs"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.SoundProperties", new String[]{"version", "length", "crc", "level", "bitrate", "physicalSoundNumber", "chaining"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataReconstructUnit", new String[]{"integrity", "name", "archiId", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.RS485.DataSet485Num", new String[]{"version", "idApp", "macprod", "num485"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataUnitNetworkDetectionRS485", new String[]{"idClient", "appliNumber", "subAppliNumber", "option", "subOption"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataDeleteDatabaseRecord", new String[]{"version", "recordType", "byteCount", "readNums"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataLiftKoneCOP", new String[]{"number", "liftGroupId", "liftId", "affectedPeriod", "openingTime", "openingTimeIntercom", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataProcessusZone", new String[]{"numZone", "action", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.DataOutputDegradedMode", new String[]{"version", "nbOuputs", "states"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataSentinelAnswer", new String[]{"errorCode", "version", "date", "second", "minute", "hour", "infoConnexion"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataCounter", new String[]{"integrity", "number", "config", "initValue", "minValue", "maxValue", "rfu", "reflexUnit"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.FileRecordIntegrity", new String[]{"name", "size", "md5"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataReadMemory", new String[]{"pageNum"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataDeleteFile", new String[]{"version", "fileID"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataGetSetDateTime", new String[]{"action", "dateTime", "bitsFlags", "ciprox"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.srvAlarm.DataUpdateLogAsk", new String[]{"errorCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataSetMessagePlatine", new String[]{"msgType", "line1", "line2", "line3", "line4", "dateStart", "dateEnd", "logicPlatineNum"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.structure.OutputDegradedMode", new String[]{"num", "value"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataMonitoredReArmAlarmAnswer", new String[]{"errorCode", "version", "serialNum"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.data.DataAccessProfilDoorTimeProfil", new String[]{"calculateField", "timeProfilNumber", "timeProfilType"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataCommandReflexProcessusAnswer", new String[]{"errorCode", "version", "numPC", "number"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.structures.DstFormat", new String[]{"dayOfWeek", "mouth", "dayNum", "sign", "rfu", "hourChange", "hourShift"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataRazDatas", new String[]{"version", "datas", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.OutputBuzzerConfig", new String[]{"frequency", "cycle", "enableTempo", "disableTemp"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataReadWriteIpPortAnswer", new String[]{"errorCode", "version", "writing", "infoIP", "isTCP", "ipTarget", "port", "macAdress", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.DataBadge", new String[]{"code", "color", "codeKey", "uc_SAK", "codeDesfire"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.desfire.DataDeleteApp", new String[]{"version", "codeAID"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataWriteFilePCToRAMAnswer", new String[]{"errorCode", "version", "filename", "currentPage", "countPage"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.encodeur.Data125PresentAnswer", new String[]{"errorCode", "code"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.DataReadInputState", new String[]{"version", "nbInputs", "inputs"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.T1356_clavier_2f_125k.DataReadBlocks", new String[]{"firstBlock", "internal", "useKeyNumber", "isKeyB", "blockCount", "updInternal"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataReadInputRecord", new String[]{"version", "macprod", "intern", "nbTrame", "trameNum", "inputNum"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.structures.DoorConfig", new String[]{"version", "type", "typeBadge1356", "typeBadge125k", "flash", "rfu"});
        // Answer counterpart of DataReadWriteUpnpSetup: returnCode at index 0, then the request's
        // names in the same order.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataReadWriteUpnpSetupAnswer", new String[]{"returnCode", "version", "write", "idApplication", "macReadWrite", "active", "controlPeriod", "beginPort", "endPort", "rfu"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.DataSetInputsConfigAnswer", new String[]{"returnCode", "version"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataSetIdAnswer", new String[]{"returnCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.DataReadConfigB2FAnswer", new String[]{"errorCode", "version", "readTable", "offset", "errorCodeB2F", "versionB2F", "doors", "configOfDoor"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdProfile", new String[]{"profileId", "name", "indice", "doors"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataMonitoredWriteListBadgeAnswer", new String[]{"errorCode", "version", "nbTotalBadge", "offset", "nbBadge"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataDateTimeAnswer", new String[]{"action", "dateTime"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.ipUnit.DataResetZone", new String[]{"version", "type", "count", "data"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.touch_screen.DataEncapsuleTrameFromDeviceAnswer", new String[]{"splitNum", "splitCount", "split", "recipient", "trameAnswer"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.platine3G.DataSetDialogState", new String[]{"state", "by"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.i10e10s.DataSetModeAlarm", new String[]{"version", "internal", "enabled", "invertedMode", "rfu", "nbOutputsSupV0", "outputs", "updInternal"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataReadResidentAnswer", new String[]{"errorCode", "version", "mode", "typePlatine", "offset", "recordState", "name", "firstname", "profilHoraireAff", "profilHoraireBadgeClavier", "numRelaisDedett", "renvoiAppel", "rfu", "state", "displayable", "rollingCodeZone", "secondPlatine", "colNum", "platTel", "specialBadge", "displayableWithoutCode", "profilRenvoiAsc", "keyType", "isHF", "keyInfo", "indice", "killed", "suspended", "badgeCode", "callCode", "phoneNumIntern", "phoneNum", "startValidity", "endValidity", "rollingCode", "doors", "serialNum", "apartInfo", "directOpen", "directOpenRingOrNot", "callCodeDisplayable", "callWithoutDisplay", "resInfo", "holidayProfile", "profilNum", "numResidence", "rfu2", "profileId", "profileIndice", "keyCode", "longFirstname", "offsetTakeOff"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.microLE.DataReadPlatineAnswer", new String[]{"msg576D", "errorCode", "version", "mode", "offset", "stateRecord", "paramPlatine", "internalKey", "numPlatine", "logicAddress", "interne1", "callCode", "longFirstName", "type", "interne2", "typeMaster", "master", "bc_CodeAcces", "secext", "secondGolmar", "audioMessage", "bips", "timeCom", "timeOccup", "timeRing", "name", "interne3", "scrollMessage1", "numPlatineBibus", "scrollMessage2", "displayLevelMax", "displayLevel", "button4", "uppercase", "ledvar", "rfu4", "button4Icon", "button4Txt1", "button4Txt2", "button4Txt3", "numResidence", "rfu", "keyCodes", "codeSite", "centrale", "secondPlatines", "columns", "datetime", "interne4", "scrollNextMessage1", "scrollNextMessage2", "rfu3"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataAddUpdDoor", new String[]{"doorId", "name", "tempo", "hours", "days", "access", "free", "porteAux", "tempoRelaisAux"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.moduleIP.DataSearchDeviceAnswer", new String[]{"num", "state", "address", "idApp", "rfu", "errorCode"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataGetMacProd", new String[]{"versionMessage", "idApp", "mask"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.cerbere.events.Definitions.EventDefinitionShort", new String[]{"def"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataAskIdentReadWriteDBProgAnswer", new String[]{"returnCode", "version", "readWrite", "setup", "askType", "dbProgNumber", "dbProgVersion", "location", "offset", "page", "nbPages"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.interface_sarah.DataDelPlatine", new String[]{"platineId"});
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.Lecteurs_TTL_B2F.DataWriteSoundConfigAnswer", new String[]{"errorCode", "version"});
        // Last field-order entry. DataReadWriteIpPort lists macReadWrite and infoIPAnswer, while
        // its Answer entry has errorCode first and macAdress instead of those two; the lists are
        // unrelated in the table.
        fieldsByClass.put("com.fenvodex.trames.dataDefinition.commun.DataReadWriteIpPort", new String[]{"version", "writing", "infoIP", "isTCP", "ipTarget", "port", "macReadWrite", "infoIPAnswer", "rfu"});
    }


}
