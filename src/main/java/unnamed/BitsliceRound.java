/*
 * Applies one straight-line bitwise computation to the numbered word fields of a CipherState
 * supplied at construction. It reads some words, parks intermediates in others and folds results
 * back into state words with XOR. Only &, |, ^ and ~ appear, so each bit position of the words is
 * computed on its own, and one call advances all positions at once. Fields serve both as lasting
 * state and as scratch: a value is stored, read by later steps, then replaced by an unrelated
 * intermediate, so the order of the statements is part of the logic. The work runs in stages, each
 * starting when one word such as slice31, slice38, slice55 or slice117 gets its new value, with no
 * branches, loops or lookups that depend on the word values.
 */
package unnamed;

/**
 * Carries no data of its own beyond the CipherState reference, so several instances built over one
 * CipherState act on the same words, and a call to process through any of them changes what the
 * others read.
 */
final class BitsliceRound implements BlockTransform {

    /**
     * Set once by the constructor and never reassigned; every operand and every result of process
     * lives in this object's fields.
     */
    private final CipherState state;

    /**
     * Keeps the given reference without a null check; a null state makes the first field access in
     * process throw NullPointerException.
     */
    BitsliceRound(final CipherState state) {
        this.state = state;
    }

    // One bitsliced round over the shared state words; the byte arrays are not touched here.
    @Override
    public final void process(final byte[] in, final byte[] out) {
        // slice83 is replaced by slice81 XOR slice83, and the next step complements this new
        // value, not the one on entry. Traced on four bits with slice81=1010, slice83=0110,
        // slice164=1111 and slice140=0101: the XOR gives 1100, the AND-NOT gives 1111 & 0011 =
        // 0011, and the XOR with slice140 leaves 0110, which is then XORed into slice31. Calling
        // process again repeats this on the changed words, so the state keeps moving with each
        // call.
        state.slice83 = state.slice81 ^ state.slice83;
        state.slice83 = state.slice164 & ~(state.slice83);
        state.slice83 = state.slice140 ^ state.slice83;
        // slice31 now holds its new value for this call; the steps that follow combine it with
        // slice63, slice39 and slice15 into many scratch words that are not consumed until slice55
        // is updated much further down.
        state.slice31 = state.slice83 ^ state.slice31;
        // The previous slice83 is no longer needed after the XOR above, so the field is reused for
        // slice15 | slice31; nothing writes slice83 again until it is combined with slice178 in
        // the slice23 stage, so it carries this value across several hundred steps.
        state.slice83 = state.slice15 | state.slice31;
        state.slice140 = state.slice63 | state.slice31;
        state.slice81 = state.slice31 & state.slice63;
        state.slice18 = state.slice39 & state.slice81;
        state.slice155 = state.slice63 ^ state.slice31;
        // AND-NOT keeps the bits set in slice39 and clear in slice155; with slice39=1100 and
        // slice155=1010 this gives 0100. The next step XORs slice140 in place, consuming this
        // intermediate.
        state.slice153 = state.slice39 & ~(state.slice155);
        state.slice153 = state.slice140 ^ state.slice153;
        state.slice48 = state.slice39 & state.slice155;
        // Since x ^ (y & x) equals x & ~y, slice48 ends up as slice155 & ~slice39. Check with
        // slice155=1100 and slice39=1010: the AND is 1000 and the XOR 0100, matching 1100 & 0101 =
        // 0100.
        state.slice48 = state.slice155 ^ state.slice48;
        // Same expression as the one first stored in slice153; it has to be computed again because
        // slice153 was already overwritten with its XOR with slice140.
        state.slice160 = state.slice39 & ~(state.slice155);
        state.slice95 = state.slice155 ^ state.slice39;
        state.slice58 = state.slice39 & ~(state.slice31);
        state.slice178 = state.slice39 & state.slice31;
        state.slice178 = state.slice140 ^ state.slice178;
        // slice39 & slice31 is recomputed because the copy made above in slice178 was consumed by
        // its XOR with slice140; slice140 itself is free here since its last read was that XOR.
        state.slice140 = state.slice39 & state.slice31;
        state.slice140 = state.slice81 ^ state.slice140;
        // slice81 was last read just above, so it now holds slice31 & slice15; this value waits
        // until slice7 is updated and is then used as the mask in slice7 & ~slice81.
        state.slice81 = state.slice31 & state.slice15;
        // slice179 through slice187 are first written in this block and read nowhere before it, so
        // their values on entry to process have no effect. Each keeps the value built here until
        // the steps after the slice55 update read it; no statement in between writes any of them,
        // and adding such a write would change those later results.
        state.slice179 = state.slice63 & ~(state.slice31);
        state.slice180 = state.slice39 & ~(state.slice179);
        state.slice181 = state.slice179 | state.slice31;
        state.slice182 = state.slice39 & state.slice181;
        state.slice182 = state.slice179 ^ state.slice182;
        // Reads slice181 (slice179 | slice31) before the next step replaces it with slice39 &
        // slice181, so the two must stay in this order. slice147 is updated in place and read
        // again after slice55 is ready.
        state.slice147 = state.slice181 ^ state.slice147;
        state.slice181 = state.slice39 & state.slice181;
        state.slice181 = state.slice155 ^ state.slice181;
        // Uses slice179 from its first assignment (slice63 & ~slice31) only after every read of
        // that value above; slice179 now holds slice39 & ~(slice63 & ~slice31).
        state.slice179 = state.slice39 & ~(state.slice179);
        state.slice155 = state.slice39 & state.slice31;
        state.slice155 = state.slice63 ^ state.slice155;
        state.slice183 = state.slice39 & ~(state.slice31);
        state.slice184 = state.slice31 & ~(state.slice63);
        // slice31 & ~(slice31 & ~slice63) reduces to slice31 & slice63. With slice31=1100 and
        // slice63=1010, slice184 is 0100, its complement is 1011, and the AND with 1100 gives
        // 1000, the same as 1100 & 1010.
        state.slice185 = state.slice31 & ~(state.slice184);
        state.slice180 = state.slice185 ^ state.slice180;
        // slice85 takes slice185 before slice185 is overwritten on the next step; slice85 is
        // masked by slice47 once slice47 is updated and then joins the slice55 stage.
        state.slice85 = state.slice185 ^ state.slice85;
        state.slice185 = state.slice39 & ~(state.slice184);
        state.slice185 = state.slice184 ^ state.slice185;
        state.slice183 = state.slice184 ^ state.slice183;
        state.slice186 = state.slice39 & ~(state.slice184);
        state.slice186 = state.slice31 ^ state.slice186;
        state.slice187 = state.slice184 ^ state.slice39;
        // slice24 is read here with its value on entry; it is updated only after slice119 is
        // formed near the end, so this stage and everything derived from slice145 depend on the
        // old word.
        state.slice145 = state.slice24 ^ state.slice145;
        // slice188 is written before it is read and serves only this short chain, so its value on
        // entry does not matter.
        state.slice188 = state.slice145 & state.slice149;
        state.slice188 = state.slice62 ^ state.slice188;
        state.slice188 = state.slice40 & ~(state.slice188);
        state.slice188 = state.slice170 ^ state.slice188;
        state.slice107 = state.slice188 ^ state.slice107;
        // slice107 has just been updated, so slice37 receives the new slice107, and the term built
        // in slice188 reaches both words.
        state.slice37 = state.slice107 ^ state.slice37;
        state.slice120 = state.slice145 ^ state.slice120;
        state.slice120 = state.slice40 & ~(state.slice120);
        state.slice120 = state.slice77 ^ state.slice120;
        // This is the only read of slice32 before slice32 is updated in the slice23 stage, so it
        // sees the entry value; all later reads see the updated one.
        state.slice120 = state.slice120 & ~(state.slice32);
        state.slice25 = state.slice145 ^ state.slice25;
        state.slice103 = state.slice25 ^ state.slice103;
        state.slice120 = state.slice103 ^ state.slice120;
        state.slice89 = state.slice120 ^ state.slice89;
        // slice0 is masked in place. The masked value is read twice more, once to build slice19
        // and once to update slice71, and only after that is the field reused for scratch in the
        // slice44 stage.
        state.slice0 = state.slice0 & ~(state.slice129);
        state.slice169 = state.slice0 ^ state.slice169;
        state.slice109 = state.slice169 ^ state.slice109;
        state.slice109 = state.slice75 & ~(state.slice109);
        state.slice109 = state.slice16 ^ state.slice109;
        state.slice42 = state.slice109 ^ state.slice42;
        // slice109 has already been folded into slice42 and is reused to hold slice152 ^ slice42,
        // which waits for the slice166 chain further down.
        state.slice109 = state.slice152 ^ state.slice42;
        // slice80 is overwritten in place with the bits of slice42 not set in the old slice80; the
        // result is read when slice144 is rebuilt a few steps later.
        state.slice80 = state.slice42 & ~(state.slice80);
        state.slice141 = state.slice42 & state.slice141;
        state.slice141 = state.slice151 ^ state.slice141;
        state.slice141 = state.slice26 & ~(state.slice141);
        state.slice151 = state.slice42 & ~(state.slice34);
        state.slice151 = state.slice13 ^ state.slice151;
        state.slice151 = state.slice26 & state.slice151;
        state.slice13 = state.slice42 & state.slice50;
        state.slice13 = state.slice59 ^ state.slice13;
        state.slice144 = state.slice42 & state.slice144;
        state.slice144 = state.slice26 & state.slice144;
        state.slice144 = state.slice80 ^ state.slice144;
        // slice124 is read with its entry value here and in the next few OR and AND-NOT masks;
        // after slice124 is updated in the slice55 stage, the masks near the end read the new word
        // instead.
        state.slice144 = state.slice124 | state.slice144;
        state.slice78 = state.slice42 & state.slice78;
        state.slice78 = state.slice138 ^ state.slice78;
        state.slice27 = state.slice42 & state.slice27;
        state.slice27 = state.slice26 & ~(state.slice27);
        state.slice165 = state.slice42 & ~(state.slice165);
        state.slice165 = state.slice152 ^ state.slice165;
        state.slice165 = state.slice26 & ~(state.slice165);
        state.slice165 = state.slice78 ^ state.slice165;
        state.slice165 = state.slice124 | state.slice165;
        state.slice52 = state.slice42 & ~(state.slice52);
        state.slice52 = state.slice137 ^ state.slice52;
        state.slice141 = state.slice52 ^ state.slice141;
        state.slice165 = state.slice141 ^ state.slice165;
        // slice7 receives its new value; the following steps derive the masks slice165, slice141,
        // slice52, slice137 and slice78 from slice7 and slice37, and these feed the stage that
        // starts when slice61 is updated.
        state.slice7 = state.slice165 ^ state.slice7;
        // slice81 still holds slice31 & slice15 from the first stage, so the result is slice7 &
        // ~(slice31 & slice15); it is read again during the slice23 stage.
        state.slice81 = state.slice7 & ~(state.slice81);
        state.slice165 = state.slice7 & ~(state.slice37);
        state.slice141 = state.slice37 | state.slice7;
        // (slice37 | slice7) & ~slice37 reduces to slice7 & ~slice37, the value just stored in
        // slice165. The two fields start equal but are read and changed by different later steps,
        // so neither can stand in for the other.
        state.slice52 = state.slice141 & ~(state.slice37);
        state.slice137 = state.slice7 & state.slice37;
        state.slice78 = state.slice37 & ~(state.slice7);
        state.slice79 = state.slice42 & state.slice79;
        state.slice79 = state.slice106 ^ state.slice79;
        state.slice151 = state.slice79 ^ state.slice151;
        state.slice151 = state.slice124 | state.slice151;
        state.slice110 = state.slice42 & ~(state.slice110);
        state.slice110 = state.slice116 ^ state.slice110;
        state.slice110 = state.slice26 & state.slice110;
        state.slice110 = state.slice13 ^ state.slice110;
        state.slice151 = state.slice110 ^ state.slice151;
        state.slice47 = state.slice151 ^ state.slice47;
        // slice85, which picked up slice185 in the first stage, is now masked by the new slice47;
        // the result is mixed with slice179 after slice55 is updated.
        state.slice85 = state.slice47 & ~(state.slice85);
        state.slice166 = state.slice42 & state.slice166;
        state.slice166 = state.slice35 ^ state.slice166;
        state.slice166 = state.slice26 & state.slice166;
        state.slice166 = state.slice109 ^ state.slice166;
        state.slice142 = state.slice42 & ~(state.slice142);
        state.slice142 = state.slice118 ^ state.slice142;
        state.slice73 = state.slice42 & ~(state.slice73);
        state.slice73 = state.slice69 ^ state.slice73;
        state.slice73 = state.slice26 & ~(state.slice73);
        state.slice73 = state.slice142 ^ state.slice73;
        state.slice73 = state.slice73 & ~(state.slice124);
        state.slice73 = state.slice166 ^ state.slice73;
        state.slice161 = state.slice73 ^ state.slice161;
        // slice73 has just been folded into slice161, so the field is reused for slice161 |
        // slice134; that value is read again when slice73 is rebuilt in the slice117 stage.
        state.slice73 = state.slice161 | state.slice134;
        state.slice3 = state.slice3 & ~(state.slice42);
        state.slice3 = state.slice138 ^ state.slice3;
        state.slice27 = state.slice3 ^ state.slice27;
        state.slice144 = state.slice27 ^ state.slice144;
        state.slice21 = state.slice144 ^ state.slice21;
        // Reads slice0 after its AND-NOT with slice129 at the start, so that masking has to stay
        // ahead of this step.
        state.slice19 = state.slice19 & ~(state.slice0);
        state.slice19 = state.slice117 & ~(state.slice19);
        state.slice19 = state.slice131 ^ state.slice19;
        state.slice128 = state.slice19 ^ state.slice128;
        // slice38 receives its new value, and the long stretch that follows combines it with
        // slice54, slice164, slice30, slice43, slice76, slice46, slice132 and slice56.
        state.slice38 = state.slice128 ^ state.slice38;
        state.slice128 = state.slice38 & ~(state.slice66);
        state.slice128 = state.slice43 ^ state.slice128;
        // slice19 takes the AND-NOT of the current slice128 before slice128 is replaced by its OR
        // with slice54; swapping the two steps would feed the OR into slice19.
        state.slice19 = state.slice128 & ~(state.slice54);
        state.slice128 = state.slice54 | state.slice128;
        state.slice131 = state.slice157 ^ state.slice38;
        state.slice144 = state.slice131 & ~(state.slice54);
        state.slice111 = state.slice131 ^ state.slice111;
        state.slice27 = state.slice125 ^ state.slice38;
        state.slice27 = state.slice27 & ~(state.slice54);
        state.slice3 = state.slice38 & state.slice164;
        state.slice3 = state.slice43 ^ state.slice3;
        state.slice88 = state.slice88 | state.slice38;
        state.slice88 = state.slice17 ^ state.slice88;
        state.slice143 = state.slice38 | state.slice143;
        state.slice143 = state.slice104 ^ state.slice143;
        state.slice143 = state.slice132 | state.slice143;
        state.slice104 = state.slice57 ^ state.slice38;
        state.slice100 = state.slice104 ^ state.slice100;
        state.slice104 = state.slice38 & ~(state.slice164);
        state.slice104 = state.slice157 ^ state.slice104;
        state.slice90 = state.slice90 | state.slice38;
        state.slice90 = state.slice96 ^ state.slice90;
        state.slice17 = state.slice68 | state.slice38;
        state.slice17 = state.slice132 | state.slice17;
        state.slice138 = state.slice38 & state.slice43;
        state.slice166 = state.slice138 & ~(state.slice54);
        state.slice142 = state.slice38 & state.slice30;
        // x ^ (y & x) again reduces to x & ~y, so slice142 becomes slice30 & ~slice38: with
        // slice30=1100 and slice38=1010 the AND is 1000 and the XOR 0100.
        state.slice142 = state.slice30 ^ state.slice142;
        state.slice144 = state.slice142 ^ state.slice144;
        state.slice142 = state.slice38 & ~(state.slice91);
        state.slice142 = state.slice43 ^ state.slice142;
        state.slice19 = state.slice142 ^ state.slice19;
        state.slice19 = state.slice76 | state.slice19;
        state.slice146 = state.slice38 & state.slice146;
        state.slice146 = state.slice126 ^ state.slice146;
        state.slice142 = state.slice133 & ~(state.slice38);
        state.slice142 = state.slice92 ^ state.slice142;
        state.slice142 = state.slice142 & ~(state.slice132);
        state.slice142 = state.slice113 ^ state.slice142;
        state.slice142 = state.slice56 & ~(state.slice142);
        state.slice142 = state.slice100 ^ state.slice142;
        // slice112 receives its new value, which later serves as a mask for several terms in the
        // slice117 and slice115 stages.
        state.slice112 = state.slice142 ^ state.slice112;
        state.slice142 = state.slice38 & state.slice30;
        state.slice142 = state.slice142 & ~(state.slice54);
        state.slice100 = state.slice38 & ~(state.slice30);
        state.slice100 = state.slice43 ^ state.slice100;
        state.slice100 = state.slice100 & ~(state.slice54);
        state.slice100 = state.slice104 ^ state.slice100;
        state.slice100 = state.slice100 & ~(state.slice76);
        state.slice100 = state.slice3 ^ state.slice100;
        state.slice100 = state.slice46 | state.slice100;
        state.slice3 = state.slice38 & state.slice126;
        state.slice17 = state.slice3 ^ state.slice17;
        state.slice17 = state.slice56 & state.slice17;
        state.slice3 = state.slice38 & ~(state.slice164);
        state.slice3 = state.slice139 ^ state.slice3;
        state.slice104 = state.slice54 | state.slice3;
        state.slice142 = state.slice3 ^ state.slice142;
        state.slice150 = state.slice150 | state.slice38;
        state.slice150 = state.slice87 ^ state.slice150;
        state.slice150 = state.slice150 & ~(state.slice132);
        state.slice150 = state.slice88 ^ state.slice150;
        state.slice88 = state.slice38 & state.slice164;
        state.slice88 = state.slice139 ^ state.slice88;
        state.slice27 = state.slice88 ^ state.slice27;
        state.slice27 = state.slice76 | state.slice27;
        state.slice27 = state.slice144 ^ state.slice27;
        state.slice27 = state.slice27 | state.slice46;
        state.slice144 = state.slice38 & state.slice157;
        state.slice144 = state.slice139 ^ state.slice144;
        state.slice65 = state.slice38 & state.slice65;
        state.slice65 = state.slice70 ^ state.slice65;
        state.slice143 = state.slice65 ^ state.slice143;
        state.slice65 = state.slice38 & ~(state.slice139);
        state.slice65 = state.slice157 ^ state.slice65;
        state.slice148 = state.slice65 ^ state.slice148;
        state.slice166 = state.slice65 ^ state.slice166;
        state.slice166 = state.slice166 & ~(state.slice76);
        state.slice57 = state.slice57 | state.slice38;
        state.slice57 = state.slice70 ^ state.slice57;
        state.slice57 = state.slice132 | state.slice57;
        state.slice57 = state.slice90 ^ state.slice57;
        state.slice57 = state.slice56 & state.slice57;
        state.slice57 = state.slice143 ^ state.slice57;
        state.slice51 = state.slice57 ^ state.slice51;
        state.slice57 = state.slice38 & state.slice30;
        state.slice57 = state.slice91 ^ state.slice57;
        state.slice91 = state.slice54 & ~(state.slice57);
        state.slice91 = state.slice65 ^ state.slice91;
        state.slice91 = state.slice91 & ~(state.slice76);
        state.slice91 = state.slice142 ^ state.slice91;
        state.slice91 = state.slice46 | state.slice91;
        state.slice57 = state.slice54 | state.slice57;
        state.slice57 = state.slice138 ^ state.slice57;
        state.slice57 = state.slice76 | state.slice57;
        state.slice57 = state.slice148 ^ state.slice57;
        state.slice57 = state.slice57 & ~(state.slice46);
        state.slice148 = state.slice38 & ~(state.slice66);
        state.slice148 = state.slice54 | state.slice148;
        state.slice148 = state.slice144 ^ state.slice148;
        state.slice19 = state.slice148 ^ state.slice19;
        state.slice100 = state.slice19 ^ state.slice100;
        // slice9 is updated, then combined at once with slice134 and slice63 into terms that sit
        // until slice115 is updated.
        state.slice9 = state.slice100 ^ state.slice9;
        state.slice100 = state.slice9 ^ state.slice134;
        state.slice19 = state.slice100 & ~(state.slice63);
        // slice148 and slice138 both get slice134 & ~slice9, on this step and the second one after
        // it; slice148 is read for slice144 and later for slice142 in the slice115 stage, while
        // slice138 waits to be XORed with slice115.
        state.slice148 = state.slice134 & ~(state.slice9);
        state.slice144 = state.slice148 & state.slice63;
        state.slice138 = state.slice134 & ~(state.slice9);
        state.slice142 = state.slice134 & state.slice9;
        // slice9 ^ (slice134 & slice9) is slice9 & ~slice134; for example slice9=0110 and
        // slice134=0011 give an AND of 0010 and a result of 0100.
        state.slice142 = state.slice9 ^ state.slice142;
        state.slice19 = state.slice142 ^ state.slice19;
        state.slice19 = state.slice89 & ~(state.slice19);
        state.slice133 = state.slice38 & ~(state.slice133);
        state.slice133 = state.slice126 ^ state.slice133;
        state.slice133 = state.slice132 | state.slice133;
        state.slice133 = state.slice146 ^ state.slice133;
        state.slice133 = state.slice56 & ~(state.slice133);
        state.slice133 = state.slice150 ^ state.slice133;
        state.slice55 = state.slice133 ^ state.slice55;
        // slice140 still holds the value built from slice81, slice39 and slice31 in the first
        // stage; from here the parked first-stage words are combined with the new slice55, under
        // masks from slice47 and slice89.
        state.slice140 = state.slice140 & state.slice55;
        state.slice140 = state.slice153 ^ state.slice140;
        state.slice140 = state.slice47 & ~(state.slice140);
        state.slice179 = state.slice55 | state.slice179;
        state.slice179 = state.slice153 ^ state.slice179;
        state.slice85 = state.slice179 ^ state.slice85;
        state.slice58 = state.slice58 & ~(state.slice55);
        state.slice58 = state.slice147 ^ state.slice58;
        state.slice58 = state.slice47 & state.slice58;
        state.slice179 = state.slice180 & state.slice55;
        state.slice179 = state.slice160 ^ state.slice179;
        state.slice140 = state.slice179 ^ state.slice140;
        state.slice140 = state.slice89 & ~(state.slice140);
        state.slice140 = state.slice85 ^ state.slice140;
        // slice86 receives its new value; it is read as a mask in the slice24 stage near the end.
        state.slice86 = state.slice140 ^ state.slice86;
        state.slice140 = state.slice55 & state.slice147;
        state.slice140 = state.slice63 ^ state.slice140;
        state.slice187 = state.slice55 & ~(state.slice187);
        state.slice187 = state.slice8 ^ state.slice187;
        state.slice187 = state.slice47 & ~(state.slice187);
        state.slice184 = state.slice184 & state.slice55;
        state.slice184 = state.slice182 ^ state.slice184;
        state.slice184 = state.slice47 & ~(state.slice184);
        state.slice184 = state.slice140 ^ state.slice184;
        state.slice140 = state.slice183 & state.slice55;
        state.slice140 = state.slice185 ^ state.slice140;
        state.slice140 = state.slice47 & state.slice140;
        state.slice185 = state.slice55 | state.slice63;
        state.slice185 = state.slice95 ^ state.slice185;
        state.slice182 = state.slice55 & ~(state.slice95);
        state.slice182 = state.slice155 ^ state.slice182;
        state.slice182 = state.slice47 & state.slice182;
        state.slice182 = state.slice185 ^ state.slice182;
        state.slice186 = state.slice186 & ~(state.slice55);
        state.slice186 = state.slice147 ^ state.slice186;
        state.slice180 = state.slice55 & ~(state.slice180);
        state.slice180 = state.slice63 ^ state.slice180;
        state.slice187 = state.slice180 ^ state.slice187;
        state.slice187 = state.slice89 & ~(state.slice187);
        state.slice187 = state.slice182 ^ state.slice187;
        // slice187 receives its final value for this call here: nothing later writes it, and it is
        // read with slice22 and then with slice14 to build further masks.
        state.slice187 = state.slice187 ^ state.slice56;
        state.slice178 = state.slice55 & ~(state.slice178);
        state.slice178 = state.slice95 ^ state.slice178;
        state.slice58 = state.slice178 ^ state.slice58;
        state.slice18 = state.slice18 & state.slice55;
        state.slice18 = state.slice48 ^ state.slice18;
        state.slice140 = state.slice18 ^ state.slice140;
        state.slice140 = state.slice89 & ~(state.slice140);
        state.slice140 = state.slice184 ^ state.slice140;
        state.slice10 = state.slice140 ^ state.slice10;
        state.slice183 = state.slice183 & state.slice55;
        state.slice183 = state.slice181 ^ state.slice183;
        state.slice183 = state.slice47 & ~(state.slice183);
        state.slice183 = state.slice186 ^ state.slice183;
        state.slice183 = state.slice89 & state.slice183;
        state.slice183 = state.slice58 ^ state.slice183;
        state.slice124 = state.slice183 ^ state.slice124;
        state.slice96 = state.slice38 & ~(state.slice96);
        state.slice96 = state.slice68 ^ state.slice96;
        state.slice96 = state.slice96 & ~(state.slice132);
        state.slice68 = state.slice38 & ~(state.slice30);
        state.slice68 = state.slice139 ^ state.slice68;
        state.slice68 = state.slice68 & state.slice54;
        state.slice68 = state.slice131 ^ state.slice68;
        state.slice131 = state.slice38 & ~(state.slice164);
        state.slice131 = state.slice125 ^ state.slice131;
        state.slice104 = state.slice131 ^ state.slice104;
        state.slice166 = state.slice104 ^ state.slice166;
        state.slice57 = state.slice166 ^ state.slice57;
        // slice129 is updated here; the masking at the very start used its entry value, while
        // every later read, in the slice117 stage, uses this new one.
        state.slice129 = state.slice57 ^ state.slice129;
        state.slice125 = state.slice38 & state.slice125;
        state.slice125 = state.slice30 ^ state.slice125;
        state.slice125 = state.slice54 | state.slice125;
        state.slice125 = state.slice3 ^ state.slice125;
        state.slice125 = state.slice125 & ~(state.slice76);
        state.slice125 = state.slice68 ^ state.slice125;
        state.slice91 = state.slice125 ^ state.slice91;
        state.slice121 = state.slice91 ^ state.slice121;
        state.slice91 = state.slice121 | state.slice33;
        state.slice125 = state.slice154 & ~(state.slice121);
        state.slice66 = state.slice38 & ~(state.slice66);
        state.slice66 = state.slice127 ^ state.slice66;
        state.slice128 = state.slice66 ^ state.slice128;
        state.slice128 = state.slice76 | state.slice128;
        state.slice128 = state.slice111 ^ state.slice128;
        state.slice27 = state.slice128 ^ state.slice27;
        // slice61 receives its new value; the steps that follow derive a set of masks from it
        // together with slice7, slice37, slice31 and slice15.
        state.slice61 = state.slice27 ^ state.slice61;
        state.slice27 = state.slice61 & ~(state.slice7);
        state.slice128 = state.slice61 & state.slice7;
        state.slice128 = state.slice37 ^ state.slice128;
        state.slice111 = state.slice61 & state.slice137;
        state.slice66 = state.slice61 & state.slice7;
        state.slice66 = state.slice141 ^ state.slice66;
        state.slice127 = state.slice31 & ~(state.slice61);
        state.slice68 = state.slice61 & ~(state.slice15);
        state.slice3 = state.slice61 & state.slice78;
        state.slice3 = state.slice137 ^ state.slice3;
        state.slice57 = state.slice61 & ~(state.slice7);
        state.slice57 = state.slice137 ^ state.slice57;
        state.slice166 = state.slice61 & ~(state.slice37);
        state.slice166 = state.slice141 ^ state.slice166;
        state.slice104 = state.slice52 ^ state.slice61;
        state.slice131 = state.slice61 | state.slice31;
        // (slice61 | slice31) & ~slice31 reduces to slice61 & ~slice31; with slice61=1100 and
        // slice31=1010 the OR is 1110 and the result 0100. It is read once slice23 is updated.
        state.slice139 = state.slice131 & ~(state.slice31);
        state.slice183 = state.slice15 | state.slice131;
        state.slice58 = state.slice131 & ~(state.slice15);
        state.slice186 = state.slice61 & state.slice31;
        // slice31 & ~(slice61 & slice31) reduces to slice31 & ~slice61, the same value placed in
        // slice127 a few steps up; each copy is consumed by different later steps.
        state.slice181 = state.slice31 & ~(state.slice186);
        state.slice140 = state.slice181 & ~(state.slice15);
        state.slice184 = state.slice15 | state.slice181;
        state.slice18 = state.slice141 ^ state.slice61;
        state.slice48 = state.slice61 & state.slice7;
        state.slice178 = state.slice61 ^ state.slice31;
        state.slice95 = state.slice61 & ~(state.slice137);
        state.slice95 = state.slice7 ^ state.slice95;
        state.slice52 = state.slice61 & ~(state.slice52);
        state.slice52 = state.slice37 ^ state.slice52;
        state.slice182 = state.slice61 & state.slice78;
        state.slice182 = state.slice7 ^ state.slice182;
        state.slice180 = state.slice61 & ~(state.slice31);
        state.slice180 = state.slice180 & ~(state.slice15);
        state.slice147 = state.slice61 & state.slice165;
        state.slice147 = state.slice137 ^ state.slice147;
        state.slice185 = state.slice61 & state.slice7;
        state.slice185 = state.slice137 ^ state.slice185;
        state.slice137 = state.slice38 & ~(state.slice30);
        state.slice137 = state.slice113 ^ state.slice137;
        state.slice96 = state.slice137 ^ state.slice96;
        state.slice17 = state.slice96 ^ state.slice17;
        // slice29 receives its new value; the block that follows combines it with slice53 and
        // slice45 to update slice2, slice159, slice4 and slice22.
        state.slice29 = state.slice17 ^ state.slice29;
        state.slice17 = state.slice29 & ~(state.slice7);
        state.slice17 = state.slice128 ^ state.slice17;
        state.slice182 = state.slice182 & ~(state.slice29);
        state.slice182 = state.slice18 ^ state.slice182;
        state.slice18 = state.slice111 & ~(state.slice29);
        state.slice18 = state.slice37 ^ state.slice18;
        state.slice18 = state.slice18 & ~(state.slice53);
        state.slice147 = state.slice147 & ~(state.slice29);
        state.slice147 = state.slice48 ^ state.slice147;
        state.slice141 = state.slice141 | state.slice29;
        state.slice141 = state.slice66 ^ state.slice141;
        state.slice141 = state.slice141 & ~(state.slice53);
        state.slice66 = state.slice185 & ~(state.slice29);
        state.slice66 = state.slice78 ^ state.slice66;
        state.slice66 = state.slice66 & ~(state.slice53);
        state.slice78 = state.slice165 & ~(state.slice29);
        state.slice78 = state.slice185 ^ state.slice78;
        state.slice78 = state.slice78 & ~(state.slice53);
        state.slice78 = state.slice147 ^ state.slice78;
        state.slice78 = state.slice45 & ~(state.slice78);
        state.slice147 = state.slice29 & ~(state.slice7);
        state.slice147 = state.slice165 ^ state.slice147;
        state.slice165 = state.slice3 & ~(state.slice29);
        state.slice165 = state.slice52 ^ state.slice165;
        state.slice66 = state.slice165 ^ state.slice66;
        state.slice66 = state.slice45 & ~(state.slice66);
        state.slice165 = state.slice21 & ~(state.slice29);
        state.slice52 = state.slice29 | state.slice104;
        state.slice52 = state.slice52 & ~(state.slice53);
        state.slice166 = state.slice166 | state.slice29;
        state.slice166 = state.slice57 ^ state.slice166;
        state.slice166 = state.slice53 | state.slice166;
        state.slice166 = state.slice17 ^ state.slice166;
        state.slice78 = state.slice166 ^ state.slice78;
        state.slice2 = state.slice78 ^ state.slice2;
        state.slice78 = state.slice29 & state.slice27;
        state.slice78 = state.slice78 & ~(state.slice53);
        state.slice78 = state.slice147 ^ state.slice78;
        state.slice78 = state.slice45 & ~(state.slice78);
        state.slice147 = state.slice95 & ~(state.slice29);
        state.slice147 = state.slice128 ^ state.slice147;
        state.slice52 = state.slice147 ^ state.slice52;
        state.slice66 = state.slice52 ^ state.slice66;
        state.slice159 = state.slice66 ^ state.slice159;
        state.slice111 = state.slice29 & ~(state.slice111);
        state.slice111 = state.slice95 ^ state.slice111;
        state.slice18 = state.slice111 ^ state.slice18;
        state.slice104 = state.slice29 & ~(state.slice104);
        state.slice104 = state.slice128 ^ state.slice104;
        state.slice141 = state.slice104 ^ state.slice141;
        state.slice141 = state.slice45 & ~(state.slice141);
        state.slice141 = state.slice18 ^ state.slice141;
        state.slice4 = state.slice141 ^ state.slice4;
        state.slice27 = state.slice29 & state.slice27;
        state.slice27 = state.slice3 ^ state.slice27;
        state.slice27 = state.slice53 | state.slice27;
        state.slice27 = state.slice182 ^ state.slice27;
        state.slice78 = state.slice27 ^ state.slice78;
        state.slice22 = state.slice78 ^ state.slice22;
        // slice22 has just been updated and slice187 is final, so these steps build seven
        // combinations of the pair; most of them stay untouched until slice14 is updated and reads
        // them.
        state.slice78 = state.slice187 | state.slice22;
        state.slice27 = state.slice187 ^ state.slice22;
        state.slice182 = state.slice187 & ~(state.slice22);
        // (slice187 & ~slice22) | slice22 equals slice187 | slice22, the value already in slice78:
        // with slice187=1100 and slice22=1010, the AND-NOT is 0100 and the OR 1110.
        state.slice3 = state.slice182 | state.slice22;
        state.slice141 = state.slice22 & ~(state.slice187);
        // slice22 & ~(slice22 & ~slice187) reduces to slice22 & slice187, the same as slice104 on
        // the next step.
        state.slice18 = state.slice22 & ~(state.slice141);
        state.slice104 = state.slice22 & state.slice187;
        // Last read of the slice0 value masked at the start; after this the field is reused for
        // scratch a little further down.
        state.slice71 = state.slice0 ^ state.slice71;
        state.slice114 = state.slice71 ^ state.slice114;
        state.slice114 = state.slice117 & ~(state.slice114);
        state.slice114 = state.slice94 ^ state.slice114;
        state.slice102 = state.slice114 ^ state.slice102;
        state.slice44 = state.slice102 ^ state.slice44;
        state.slice102 = state.slice44 & ~(state.slice132);
        // slice114 and slice102 get the same value, slice44 & ~slice132 & ~slice122; slice114
        // waits for a later XOR, while slice102 is folded with slice94 a few steps down.
        state.slice114 = state.slice102 & ~(state.slice122);
        state.slice102 = state.slice102 & ~(state.slice122);
        state.slice94 = state.slice132 | state.slice44;
        state.slice71 = state.slice122 | state.slice94;
        // slice94 ^ (slice122 | slice94) reduces to slice122 & ~slice94; with slice122=1100 and
        // slice94=1010, the OR is 1110 and the XOR 0100.
        state.slice71 = state.slice94 ^ state.slice71;
        state.slice82 = state.slice71 ^ state.slice82;
        state.slice82 = state.slice36 | state.slice82;
        state.slice71 = state.slice94 & ~(state.slice132);
        state.slice71 = state.slice122 | state.slice71;
        state.slice102 = state.slice94 ^ state.slice102;
        state.slice102 = state.slice56 & ~(state.slice102);
        state.slice102 = state.slice132 ^ state.slice102;
        state.slice162 = state.slice102 ^ state.slice162;
        state.slice162 = state.slice108 | state.slice162;
        state.slice102 = state.slice132 & ~(state.slice44);
        state.slice99 = state.slice102 ^ state.slice99;
        state.slice99 = state.slice56 & state.slice99;
        state.slice82 = state.slice99 ^ state.slice82;
        state.slice82 = state.slice82 & ~(state.slice108);
        state.slice99 = state.slice102 & ~(state.slice122);
        state.slice99 = state.slice99 & ~(state.slice56);
        state.slice99 = state.slice36 | state.slice99;
        state.slice102 = state.slice102 & ~(state.slice122);
        state.slice102 = state.slice94 ^ state.slice102;
        state.slice101 = state.slice102 ^ state.slice101;
        state.slice101 = state.slice36 | state.slice101;
        state.slice102 = state.slice44 ^ state.slice132;
        // slice0 is free now, its masked value having been read for the last time, and holds
        // slice94 ^ (slice122 | slice102) until it masks slice128 and is later XORed into slice71.
        state.slice0 = state.slice122 | state.slice102;
        state.slice0 = state.slice94 ^ state.slice0;
        state.slice128 = state.slice56 & ~(state.slice0);
        state.slice114 = state.slice102 ^ state.slice114;
        state.slice114 = state.slice56 | state.slice114;
        state.slice111 = state.slice44 & state.slice132;
        state.slice72 = state.slice111 ^ state.slice72;
        state.slice72 = state.slice36 | state.slice72;
        state.slice95 = state.slice111 & ~(state.slice122);
        state.slice95 = state.slice94 ^ state.slice95;
        state.slice95 = state.slice36 | state.slice95;
        state.slice66 = state.slice122 | state.slice111;
        state.slice66 = state.slice111 ^ state.slice66;
        state.slice163 = state.slice66 ^ state.slice163;
        state.slice163 = state.slice36 | state.slice163;
        state.slice66 = state.slice111 & state.slice56;
        state.slice52 = state.slice122 | state.slice111;
        state.slice52 = state.slice102 ^ state.slice52;
        state.slice66 = state.slice52 ^ state.slice66;
        state.slice99 = state.slice66 ^ state.slice99;
        state.slice66 = state.slice132 & ~(state.slice111);
        state.slice52 = state.slice122 | state.slice66;
        state.slice52 = state.slice56 & ~(state.slice52);
        state.slice147 = state.slice122 | state.slice66;
        state.slice147 = state.slice94 ^ state.slice147;
        state.slice52 = state.slice147 ^ state.slice52;
        state.slice95 = state.slice52 ^ state.slice95;
        state.slice95 = state.slice95 & ~(state.slice108);
        state.slice71 = state.slice66 ^ state.slice71;
        state.slice156 = state.slice71 ^ state.slice156;
        state.slice72 = state.slice156 ^ state.slice72;
        state.slice162 = state.slice72 ^ state.slice162;
        // slice23 receives its new value and drives the next stage together with masks parked from
        // the slice61 stage.
        state.slice23 = state.slice162 ^ state.slice23;
        state.slice162 = state.slice139 ^ state.slice23;
        state.slice72 = state.slice15 | state.slice162;
        state.slice156 = state.slice162 & state.slice15;
        state.slice156 = state.slice162 ^ state.slice156;
        state.slice156 = state.slice7 & ~(state.slice156);
        state.slice162 = state.slice23 & ~(state.slice186);
        state.slice162 = state.slice131 ^ state.slice162;
        state.slice68 = state.slice162 ^ state.slice68;
        state.slice68 = state.slice7 & ~(state.slice68);
        state.slice66 = state.slice23 & state.slice178;
        state.slice66 = state.slice131 ^ state.slice66;
        state.slice66 = state.slice15 | state.slice66;
        state.slice52 = state.slice23 & ~(state.slice131);
        state.slice52 = state.slice127 ^ state.slice52;
        state.slice72 = state.slice52 ^ state.slice72;
        state.slice72 = state.slice7 & ~(state.slice72);
        state.slice52 = state.slice23 & state.slice61;
        state.slice66 = state.slice52 ^ state.slice66;
        state.slice72 = state.slice66 ^ state.slice72;
        state.slice72 = state.slice39 & state.slice72;
        state.slice66 = state.slice23 & ~(state.slice186);
        state.slice66 = state.slice127 ^ state.slice66;
        state.slice180 = state.slice66 ^ state.slice180;
        state.slice68 = state.slice180 ^ state.slice68;
        state.slice68 = state.slice39 & state.slice68;
        state.slice180 = state.slice23 & state.slice61;
        state.slice180 = state.slice31 ^ state.slice180;
        state.slice140 = state.slice180 ^ state.slice140;
        state.slice140 = state.slice7 & state.slice140;
        state.slice180 = state.slice23 & ~(state.slice131);
        state.slice180 = state.slice139 ^ state.slice180;
        state.slice140 = state.slice180 ^ state.slice140;
        state.slice140 = state.slice39 & ~(state.slice140);
        state.slice178 = state.slice23 & ~(state.slice178);
        state.slice178 = state.slice186 ^ state.slice178;
        state.slice58 = state.slice178 ^ state.slice58;
        state.slice178 = state.slice23 & state.slice131;
        state.slice178 = state.slice181 ^ state.slice178;
        state.slice184 = state.slice178 ^ state.slice184;
        state.slice184 = state.slice7 & state.slice184;
        state.slice83 = state.slice178 ^ state.slice83;
        state.slice81 = state.slice83 ^ state.slice81;
        state.slice140 = state.slice81 ^ state.slice140;
        // slice122 is read with its entry value, like its other reads before its update from
        // slice44 further down; slice140 receives its last value for this call here.
        state.slice140 = state.slice140 ^ state.slice122;
        state.slice81 = state.slice23 & state.slice61;
        state.slice81 = state.slice61 ^ state.slice81;
        state.slice81 = state.slice81 & state.slice15;
        state.slice81 = state.slice7 & ~(state.slice81);
        state.slice81 = state.slice58 ^ state.slice81;
        state.slice58 = state.slice23 & ~(state.slice131);
        state.slice58 = state.slice131 ^ state.slice58;
        state.slice183 = state.slice58 ^ state.slice183;
        state.slice183 = state.slice7 & state.slice183;
        state.slice183 = state.slice39 & ~(state.slice183);
        state.slice183 = state.slice81 ^ state.slice183;
        state.slice32 = state.slice183 ^ state.slice32;
        // slice183, slice81 and slice58 all get slice32 & ~slice159 here; each is later changed on
        // its own, slice183 and slice58 by XOR with other terms and slice81 as the mask in slice24
        // & ~slice81.
        state.slice183 = state.slice32 & ~(state.slice159);
        state.slice81 = state.slice32 & ~(state.slice159);
        state.slice58 = state.slice32 & ~(state.slice159);
        state.slice131 = state.slice159 | state.slice32;
        // slice32 ^ (slice159 | slice32) reduces to slice159 & ~slice32: slice159=1100 and
        // slice32=1010 give an OR of 1110 and an XOR of 0100.
        state.slice131 = state.slice32 ^ state.slice131;
        state.slice83 = state.slice159 | state.slice32;
        state.slice178 = state.slice23 & ~(state.slice61);
        state.slice178 = state.slice139 ^ state.slice178;
        state.slice139 = state.slice178 ^ state.slice15;
        state.slice184 = state.slice139 ^ state.slice184;
        state.slice68 = state.slice184 ^ state.slice68;
        state.slice50 = state.slice68 ^ state.slice50;
        // These combinations of the new slice50 with slice4 are held until the updated slice42 and
        // slice26 read them near the end; no step in between writes slice68, slice139, slice181,
        // slice186 or slice180.
        state.slice68 = state.slice4 | state.slice50;
        state.slice184 = state.slice50 & state.slice4;
        state.slice139 = state.slice50 ^ state.slice4;
        state.slice181 = state.slice4 & ~(state.slice50);
        state.slice186 = state.slice4 & ~(state.slice181);
        state.slice180 = state.slice50 & ~(state.slice4);
        state.slice66 = state.slice4 | state.slice180;
        state.slice178 = state.slice15 | state.slice178;
        state.slice178 = state.slice162 ^ state.slice178;
        state.slice156 = state.slice178 ^ state.slice156;
        state.slice72 = state.slice156 ^ state.slice72;
        state.slice54 = state.slice72 ^ state.slice54;
        state.slice71 = state.slice56 | state.slice71;
        state.slice71 = state.slice0 ^ state.slice71;
        state.slice71 = state.slice71 & ~(state.slice36);
        state.slice111 = state.slice56 | state.slice111;
        state.slice163 = state.slice111 ^ state.slice163;
        state.slice163 = state.slice108 | state.slice163;
        state.slice163 = state.slice99 ^ state.slice163;
        // slice117 receives its new value; the following stage pairs it with slice134, slice11,
        // slice161 and slice41 and with the updated slice129.
        state.slice117 = state.slice163 ^ state.slice117;
        state.slice163 = state.slice117 & ~(state.slice134);
        state.slice99 = state.slice163 & ~(state.slice11);
        state.slice99 = state.slice117 ^ state.slice99;
        state.slice111 = state.slice161 | state.slice99;
        state.slice111 = state.slice117 ^ state.slice111;
        state.slice111 = state.slice41 | state.slice111;
        // slice56 and slice0 both take slice163 & ~slice161; slice0 is folded into a term under
        // slice41, and slice56 is XORed with slice182 further down.
        state.slice56 = state.slice163 & ~(state.slice161);
        state.slice0 = state.slice163 & ~(state.slice161);
        state.slice158 = state.slice117 & ~(state.slice158);
        state.slice158 = state.slice1 ^ state.slice158;
        state.slice1 = state.slice129 & state.slice158;
        state.slice72 = state.slice117 | state.slice67;
        state.slice72 = state.slice72 & ~(state.slice129);
        state.slice72 = state.slice158 ^ state.slice72;
        state.slice158 = state.slice134 & ~(state.slice117);
        state.slice156 = state.slice158 & ~(state.slice11);
        state.slice178 = state.slice156 & ~(state.slice161);
        state.slice156 = state.slice161 | state.slice156;
        state.slice130 = state.slice117 | state.slice130;
        state.slice130 = state.slice64 ^ state.slice130;
        state.slice1 = state.slice130 ^ state.slice1;
        state.slice130 = state.slice134 | state.slice117;
        state.slice162 = state.slice11 | state.slice130;
        state.slice127 = state.slice161 | state.slice130;
        // slice130 ^ (slice161 | slice130) is slice161 & ~slice130.
        state.slice127 = state.slice130 ^ state.slice127;
        state.slice52 = state.slice130 & ~(state.slice11);
        state.slice52 = state.slice134 ^ state.slice52;
        state.slice0 = state.slice52 ^ state.slice0;
        state.slice0 = state.slice41 | state.slice0;
        state.slice52 = state.slice130 & ~(state.slice11);
        state.slice147 = state.slice130 & ~(state.slice11);
        state.slice94 = state.slice130 & ~(state.slice117);
        state.slice166 = state.slice11 | state.slice94;
        state.slice166 = state.slice163 ^ state.slice166;
        state.slice17 = state.slice130 & ~(state.slice11);
        state.slice17 = state.slice161 | state.slice17;
        state.slice168 = state.slice117 & state.slice168;
        state.slice168 = state.slice129 & ~(state.slice168);
        state.slice57 = state.slice134 & state.slice117;
        state.slice185 = state.slice57 & ~(state.slice11);
        state.slice185 = state.slice117 ^ state.slice185;
        state.slice48 = state.slice161 | state.slice185;
        state.slice185 = state.slice185 & state.slice161;
        state.slice185 = state.slice117 ^ state.slice185;
        state.slice185 = state.slice41 | state.slice185;
        state.slice96 = state.slice117 & ~(state.slice57);
        state.slice137 = state.slice11 | state.slice96;
        state.slice137 = state.slice130 ^ state.slice137;
        state.slice156 = state.slice137 ^ state.slice156;
        state.slice111 = state.slice156 ^ state.slice111;
        state.slice147 = state.slice96 ^ state.slice147;
        state.slice73 = state.slice147 ^ state.slice73;
        state.slice73 = state.slice73 & ~(state.slice41);
        state.slice73 = state.slice127 ^ state.slice73;
        state.slice73 = state.slice112 & ~(state.slice73);
        state.slice178 = state.slice57 ^ state.slice178;
        state.slice127 = state.slice57 & ~(state.slice11);
        state.slice127 = state.slice158 ^ state.slice127;
        state.slice158 = state.slice11 | state.slice117;
        state.slice158 = state.slice130 ^ state.slice158;
        state.slice158 = state.slice161 & ~(state.slice158);
        state.slice158 = state.slice117 ^ state.slice158;
        state.slice158 = state.slice158 & ~(state.slice41);
        state.slice6 = state.slice6 & ~(state.slice117);
        state.slice74 = state.slice117 & state.slice74;
        state.slice74 = state.slice98 ^ state.slice74;
        state.slice74 = state.slice129 & state.slice74;
        state.slice74 = state.slice176 ^ state.slice74;
        state.slice74 = state.slice161 | state.slice74;
        state.slice74 = state.slice1 ^ state.slice74;
        // Second update of slice42 in this call. The steps right after its first update read that
        // earlier value; the steps from here on read this one.
        state.slice42 = state.slice74 ^ state.slice42;
        state.slice74 = state.slice42 & ~(state.slice186);
        state.slice74 = state.slice50 ^ state.slice74;
        state.slice74 = state.slice124 | state.slice74;
        state.slice1 = state.slice42 & ~(state.slice180);
        state.slice176 = state.slice134 ^ state.slice117;
        state.slice98 = state.slice176 & ~(state.slice11);
        state.slice98 = state.slice57 ^ state.slice98;
        state.slice48 = state.slice98 ^ state.slice48;
        state.slice185 = state.slice48 ^ state.slice185;
        state.slice162 = state.slice176 ^ state.slice162;
        state.slice17 = state.slice162 ^ state.slice17;
        state.slice0 = state.slice17 ^ state.slice0;
        state.slice73 = state.slice0 ^ state.slice73;
        state.slice14 = state.slice73 ^ state.slice14;
        state.slice73 = state.slice14 & state.slice187;
        // slice187 ^ (slice14 & slice187) reduces to slice187 & ~slice14.
        state.slice73 = state.slice187 ^ state.slice73;
        state.slice0 = state.slice78 ^ state.slice14;
        state.slice17 = state.slice14 & state.slice187;
        state.slice17 = state.slice22 ^ state.slice17;
        state.slice162 = state.slice14 & state.slice141;
        state.slice48 = state.slice14 & ~(state.slice187);
        // slice187 ^ (slice14 & ~slice187) equals slice187 | slice14, because the two operands
        // share no set bits; with slice187=1100 and slice14=1010 the AND-NOT is 0010 and the XOR
        // gives 1110.
        state.slice48 = state.slice187 ^ state.slice48;
        state.slice98 = state.slice14 & state.slice22;
        state.slice98 = state.slice141 ^ state.slice98;
        state.slice57 = state.slice14 & state.slice182;
        state.slice57 = state.slice3 ^ state.slice57;
        state.slice3 = state.slice14 & state.slice3;
        state.slice3 = state.slice104 ^ state.slice3;
        state.slice130 = state.slice14 & ~(state.slice27);
        state.slice130 = state.slice141 ^ state.slice130;
        state.slice147 = state.slice14 & ~(state.slice187);
        state.slice147 = state.slice22 ^ state.slice147;
        state.slice96 = state.slice14 & ~(state.slice187);
        state.slice96 = state.slice182 ^ state.slice96;
        state.slice156 = state.slice14 & state.slice27;
        state.slice156 = state.slice27 ^ state.slice156;
        state.slice137 = state.slice14 & ~(state.slice78);
        state.slice137 = state.slice104 ^ state.slice137;
        // slice104 was read twice above, into slice3 and slice137, so it can be reused for slice14
        // & slice187 now; moving this step earlier would change both of those terms.
        state.slice104 = state.slice14 & state.slice187;
        state.slice104 = state.slice182 ^ state.slice104;
        state.slice182 = state.slice176 & ~(state.slice11);
        state.slice182 = state.slice163 ^ state.slice182;
        state.slice56 = state.slice182 ^ state.slice56;
        state.slice56 = state.slice56 & ~(state.slice41);
        state.slice56 = state.slice112 & ~(state.slice56);
        state.slice182 = state.slice161 | state.slice176;
        state.slice182 = state.slice99 ^ state.slice182;
        state.slice182 = state.slice182 & ~(state.slice41);
        state.slice182 = state.slice178 ^ state.slice182;
        state.slice182 = state.slice112 & state.slice182;
        state.slice182 = state.slice111 ^ state.slice182;
        state.slice105 = state.slice182 ^ state.slice105;
        state.slice52 = state.slice176 ^ state.slice52;
        state.slice52 = state.slice161 | state.slice52;
        state.slice52 = state.slice166 ^ state.slice52;
        state.slice158 = state.slice52 ^ state.slice158;
        state.slice56 = state.slice158 ^ state.slice56;
        state.slice36 = state.slice56 ^ state.slice36;
        state.slice172 = state.slice172 & ~(state.slice117);
        state.slice93 = state.slice117 & state.slice93;
        state.slice93 = state.slice129 & state.slice93;
        state.slice119 = state.slice117 & ~(state.slice119);
        state.slice119 = state.slice177 ^ state.slice119;
        state.slice119 = state.slice129 & state.slice119;
        state.slice119 = state.slice6 ^ state.slice119;
        state.slice119 = state.slice161 | state.slice119;
        state.slice173 = state.slice117 & state.slice173;
        state.slice173 = state.slice97 ^ state.slice173;
        state.slice173 = state.slice129 & state.slice173;
        state.slice173 = state.slice172 ^ state.slice173;
        state.slice173 = state.slice161 | state.slice173;
        state.slice173 = state.slice72 ^ state.slice173;
        // Second update of slice38 in this call; every term built from slice38 was derived earlier
        // from its first update, so none of them reflects this change.
        state.slice38 = state.slice173 ^ state.slice38;
        state.slice173 = state.slice161 | state.slice117;
        state.slice173 = state.slice127 ^ state.slice173;
        state.slice173 = state.slice41 | state.slice173;
        state.slice174 = state.slice117 & ~(state.slice174);
        state.slice174 = state.slice60 ^ state.slice174;
        state.slice60 = state.slice11 | state.slice117;
        state.slice60 = state.slice161 | state.slice60;
        state.slice60 = state.slice94 ^ state.slice60;
        state.slice173 = state.slice60 ^ state.slice173;
        state.slice173 = state.slice112 & ~(state.slice173);
        state.slice173 = state.slice185 ^ state.slice173;
        state.slice76 = state.slice173 ^ state.slice76;
        state.slice173 = state.slice32 | state.slice76;
        state.slice185 = state.slice159 | state.slice173;
        state.slice173 = state.slice159 | state.slice173;
        state.slice173 = state.slice76 ^ state.slice173;
        state.slice60 = state.slice76 ^ state.slice32;
        state.slice94 = state.slice159 | state.slice60;
        state.slice127 = state.slice60 & ~(state.slice159);
        state.slice72 = state.slice60 ^ state.slice159;
        state.slice172 = state.slice32 & ~(state.slice76);
        state.slice97 = state.slice32 & ~(state.slice172);
        state.slice97 = state.slice159 | state.slice97;
        state.slice97 = state.slice172 ^ state.slice97;
        state.slice183 = state.slice172 ^ state.slice183;
        state.slice127 = state.slice172 ^ state.slice127;
        state.slice6 = state.slice76 & state.slice32;
        state.slice6 = state.slice6 ^ state.slice159;
        state.slice177 = state.slice76 & ~(state.slice32);
        state.slice56 = state.slice32 | state.slice177;
        state.slice94 = state.slice56 ^ state.slice94;
        state.slice56 = state.slice56 & ~(state.slice159);
        state.slice56 = state.slice76 ^ state.slice56;
        state.slice158 = state.slice159 | state.slice177;
        state.slice158 = state.slice60 ^ state.slice158;
        state.slice60 = state.slice177 & ~(state.slice159);
        state.slice58 = state.slice177 ^ state.slice58;
        state.slice171 = state.slice117 & ~(state.slice171);
        state.slice171 = state.slice154 ^ state.slice171;
        state.slice171 = state.slice129 & ~(state.slice171);
        state.slice171 = state.slice174 ^ state.slice171;
        state.slice119 = state.slice171 ^ state.slice119;
        // slice24 receives its new value, distinct from the entry value read at the start; the
        // steps that follow combine it with the slice32, slice76 and slice159 terms under masks
        // from slice86.
        state.slice24 = state.slice119 ^ state.slice24;
        state.slice173 = state.slice173 & ~(state.slice24);
        state.slice173 = state.slice72 ^ state.slice173;
        state.slice119 = state.slice131 & state.slice24;
        state.slice119 = state.slice83 ^ state.slice119;
        state.slice119 = state.slice86 & ~(state.slice119);
        state.slice56 = state.slice24 | state.slice56;
        state.slice81 = state.slice24 & ~(state.slice81);
        state.slice81 = state.slice94 ^ state.slice81;
        state.slice131 = state.slice131 & state.slice24;
        state.slice131 = state.slice185 ^ state.slice131;
        state.slice119 = state.slice131 ^ state.slice119;
        state.slice131 = state.slice172 & ~(state.slice24);
        // slice172 ^ (slice172 & ~slice24) reduces to slice172 & slice24; with slice172=1100 and
        // slice24=1010 the AND-NOT is 0100 and the XOR 1000.
        state.slice131 = state.slice172 ^ state.slice131;
        state.slice131 = state.slice86 & ~(state.slice131);
        state.slice131 = state.slice81 ^ state.slice131;
        state.slice158 = state.slice24 & ~(state.slice158);
        state.slice158 = state.slice72 ^ state.slice158;
        state.slice83 = state.slice24 & ~(state.slice83);
        state.slice83 = state.slice127 ^ state.slice83;
        state.slice83 = state.slice86 & ~(state.slice83);
        state.slice83 = state.slice56 ^ state.slice83;
        state.slice172 = state.slice24 & ~(state.slice172);
        state.slice172 = state.slice76 ^ state.slice172;
        state.slice172 = state.slice86 & ~(state.slice172);
        state.slice172 = state.slice173 ^ state.slice172;
        state.slice97 = state.slice97 ^ state.slice24;
        state.slice173 = state.slice24 & ~(state.slice6);
        state.slice173 = state.slice76 ^ state.slice173;
        state.slice173 = state.slice173 & state.slice86;
        state.slice173 = state.slice97 ^ state.slice173;
        state.slice6 = state.slice24 | state.slice6;
        state.slice6 = state.slice72 ^ state.slice6;
        state.slice6 = state.slice86 & ~(state.slice6);
        state.slice72 = state.slice32 | state.slice24;
        state.slice58 = state.slice58 & state.slice24;
        state.slice58 = state.slice183 ^ state.slice58;
        state.slice58 = state.slice86 & ~(state.slice58);
        state.slice58 = state.slice158 ^ state.slice58;
        state.slice158 = state.slice24 & ~(state.slice32);
        state.slice60 = state.slice60 & state.slice24;
        state.slice60 = state.slice32 ^ state.slice60;
        state.slice6 = state.slice60 ^ state.slice6;
        state.slice60 = state.slice24 & ~(state.slice32);
        state.slice175 = state.slice117 & state.slice175;
        state.slice175 = state.slice136 ^ state.slice175;
        state.slice93 = state.slice175 ^ state.slice93;
        state.slice93 = state.slice93 & ~(state.slice161);
        state.slice64 = state.slice117 & ~(state.slice64);
        state.slice64 = state.slice167 ^ state.slice64;
        state.slice168 = state.slice64 ^ state.slice168;
        state.slice93 = state.slice168 ^ state.slice93;
        state.slice93 = state.slice93 ^ state.slice44;
        // slice122 is updated from the new slice44 here, after its last read with the entry value;
        // later terms see this result.
        state.slice122 = state.slice44 & ~(state.slice122);
        state.slice122 = state.slice102 ^ state.slice122;
        state.slice114 = state.slice122 ^ state.slice114;
        state.slice71 = state.slice114 ^ state.slice71;
        state.slice95 = state.slice71 ^ state.slice95;
        // slice115 receives its new value and is combined with slice9, slice134, slice63, slice89
        // and slice112.
        state.slice115 = state.slice95 ^ state.slice115;
        state.slice95 = state.slice9 & ~(state.slice115);
        state.slice71 = state.slice134 & state.slice95;
        state.slice114 = state.slice115 & state.slice9;
        state.slice102 = state.slice134 & state.slice114;
        state.slice102 = state.slice95 ^ state.slice102;
        state.slice102 = state.slice63 | state.slice102;
        state.slice95 = state.slice9 | state.slice115;
        state.slice95 = state.slice134 & ~(state.slice95);
        state.slice95 = state.slice95 & state.slice63;
        state.slice95 = state.slice100 ^ state.slice95;
        state.slice100 = state.slice115 & ~(state.slice9);
        state.slice44 = state.slice134 & state.slice100;
        state.slice44 = state.slice100 ^ state.slice44;
        state.slice44 = state.slice44 & state.slice63;
        state.slice71 = state.slice100 ^ state.slice71;
        state.slice168 = state.slice63 | state.slice71;
        state.slice71 = state.slice71 & state.slice63;
        state.slice100 = state.slice9 | state.slice100;
        state.slice64 = state.slice134 & state.slice100;
        state.slice64 = state.slice114 ^ state.slice64;
        state.slice71 = state.slice64 ^ state.slice71;
        state.slice100 = state.slice100 ^ state.slice134;
        state.slice100 = state.slice63 & state.slice100;
        state.slice100 = state.slice142 ^ state.slice100;
        state.slice100 = state.slice89 & ~(state.slice100);
        state.slice142 = state.slice115 & ~(state.slice63);
        state.slice142 = state.slice148 ^ state.slice142;
        state.slice142 = state.slice89 & ~(state.slice142);
        state.slice142 = state.slice71 ^ state.slice142;
        state.slice142 = state.slice142 & ~(state.slice112);
        state.slice71 = state.slice115 ^ state.slice9;
        state.slice144 = state.slice71 ^ state.slice144;
        state.slice144 = state.slice89 & state.slice144;
        state.slice144 = state.slice95 ^ state.slice144;
        state.slice95 = state.slice134 & ~(state.slice71);
        state.slice95 = state.slice9 ^ state.slice95;
        state.slice148 = state.slice63 | state.slice95;
        state.slice95 = state.slice63 | state.slice95;
        state.slice64 = state.slice134 & ~(state.slice71);
        state.slice64 = state.slice115 ^ state.slice64;
        state.slice95 = state.slice64 ^ state.slice95;
        state.slice95 = state.slice89 & ~(state.slice95);
        state.slice95 = state.slice168 ^ state.slice95;
        state.slice95 = state.slice95 & ~(state.slice112);
        state.slice168 = state.slice134 & ~(state.slice71);
        state.slice168 = state.slice63 | state.slice168;
        state.slice114 = state.slice134 & ~(state.slice115);
        state.slice114 = state.slice71 ^ state.slice114;
        state.slice114 = state.slice114 ^ state.slice63;
        state.slice138 = state.slice115 ^ state.slice138;
        state.slice102 = state.slice138 ^ state.slice102;
        state.slice19 = state.slice102 ^ state.slice19;
        state.slice95 = state.slice19 ^ state.slice95;
        state.slice30 = state.slice95 ^ state.slice30;
        state.slice17 = state.slice17 & ~(state.slice30);
        state.slice95 = state.slice89 & state.slice138;
        state.slice95 = state.slice114 ^ state.slice95;
        state.slice142 = state.slice95 ^ state.slice142;
        // slice40 receives its new value; the following steps pair it with the updated slice24 and
        // slice32.
        state.slice40 = state.slice142 ^ state.slice40;
        state.slice142 = state.slice40 ^ state.slice24;
        state.slice95 = state.slice32 | state.slice40;
        state.slice95 = state.slice142 ^ state.slice95;
        state.slice114 = state.slice40 & ~(state.slice24);
        state.slice19 = state.slice114 & ~(state.slice32);
        state.slice102 = state.slice114 & ~(state.slice32);
        state.slice167 = state.slice24 | state.slice114;
        state.slice175 = state.slice167 & ~(state.slice32);
        state.slice136 = state.slice167 & ~(state.slice32);
        state.slice136 = state.slice24 ^ state.slice136;
        state.slice60 = state.slice114 ^ state.slice60;
        state.slice183 = state.slice114 & ~(state.slice32);
        state.slice183 = state.slice24 ^ state.slice183;
        state.slice97 = state.slice40 | state.slice24;
        state.slice72 = state.slice97 ^ state.slice72;
        state.slice97 = state.slice40 & ~(state.slice32);
        state.slice56 = state.slice24 & ~(state.slice40);
        state.slice102 = state.slice56 ^ state.slice102;
        state.slice127 = state.slice24 & ~(state.slice56);
        state.slice175 = state.slice127 ^ state.slice175;
        state.slice81 = state.slice32 | state.slice127;
        state.slice81 = state.slice56 ^ state.slice81;
        state.slice185 = state.slice56 & ~(state.slice32);
        state.slice185 = state.slice167 ^ state.slice185;
        state.slice167 = state.slice56 ^ state.slice32;
        state.slice94 = state.slice40 & ~(state.slice32);
        // slice40 ^ (slice40 & ~slice32) reduces to slice40 & slice32, so slice94 and slice97 hold
        // complementary parts of slice40, as slice97 holds slice40 & ~slice32.
        state.slice94 = state.slice40 ^ state.slice94;
        state.slice171 = state.slice40 & state.slice24;
        state.slice171 = state.slice171 & ~(state.slice32);
        state.slice171 = state.slice127 ^ state.slice171;
        state.slice148 = state.slice138 ^ state.slice148;
        state.slice148 = state.slice89 & state.slice148;
        state.slice168 = state.slice138 ^ state.slice168;
        state.slice148 = state.slice168 ^ state.slice148;
        state.slice148 = state.slice148 | state.slice112;
        state.slice148 = state.slice144 ^ state.slice148;
        state.slice12 = state.slice148 ^ state.slice12;
        state.slice148 = state.slice134 & state.slice115;
        state.slice148 = state.slice71 ^ state.slice148;
        state.slice71 = state.slice63 & state.slice148;
        state.slice71 = state.slice138 ^ state.slice71;
        state.slice100 = state.slice71 ^ state.slice100;
        state.slice148 = state.slice63 & ~(state.slice148);
        state.slice148 = state.slice64 ^ state.slice148;
        state.slice148 = state.slice89 & state.slice148;
        state.slice148 = state.slice44 ^ state.slice148;
        state.slice148 = state.slice112 | state.slice148;
        state.slice148 = state.slice100 ^ state.slice148;
        // slice26 receives its new value; the final block combines it with slice4, slice42 and the
        // slice50 terms parked earlier.
        state.slice26 = state.slice148 ^ state.slice26;
        state.slice148 = state.slice26 & state.slice4;
        // slice4 ^ (slice26 & slice4) reduces to slice4 & ~slice26; slice4=0110 and slice26=0011
        // give 0100.
        state.slice148 = state.slice4 ^ state.slice148;
        state.slice148 = state.slice42 & ~(state.slice148);
        state.slice100 = state.slice26 & state.slice180;
        state.slice100 = state.slice4 ^ state.slice100;
        state.slice44 = state.slice42 & ~(state.slice100);
        state.slice100 = state.slice42 & ~(state.slice100);
        state.slice64 = state.slice4 ^ state.slice26;
        state.slice64 = state.slice42 & ~(state.slice64);
        state.slice71 = state.slice26 & state.slice139;
        // The same XOR-with-AND reduction gives slice139 & ~slice26, where slice139 still holds
        // slice50 ^ slice4 from the slice50 stage.
        state.slice71 = state.slice139 ^ state.slice71;
        state.slice138 = state.slice42 & ~(state.slice26);
        state.slice144 = state.slice26 & state.slice4;
        state.slice144 = state.slice186 ^ state.slice144;
        state.slice144 = state.slice42 & ~(state.slice144);
        state.slice168 = state.slice26 & ~(state.slice180);
        state.slice168 = state.slice181 ^ state.slice168;
        state.slice138 = state.slice168 ^ state.slice138;
        state.slice148 = state.slice168 ^ state.slice148;
        state.slice148 = state.slice148 & ~(state.slice124);
        state.slice168 = state.slice26 & ~(state.slice4);
        state.slice168 = state.slice181 ^ state.slice168;
        state.slice168 = state.slice42 & state.slice168;
        state.slice127 = state.slice26 & state.slice181;
        state.slice127 = state.slice181 ^ state.slice127;
        state.slice174 = state.slice26 & ~(state.slice181);
        state.slice174 = state.slice50 ^ state.slice174;
        state.slice64 = state.slice174 ^ state.slice64;
        state.slice64 = state.slice64 & ~(state.slice124);
        state.slice68 = state.slice26 & ~(state.slice68);
        state.slice68 = state.slice68 & ~(state.slice42);
        state.slice68 = state.slice124 | state.slice68;
        state.slice68 = state.slice138 ^ state.slice68;
        state.slice138 = state.slice26 & state.slice50;
        state.slice138 = state.slice186 ^ state.slice138;
        state.slice138 = state.slice42 & ~(state.slice138);
        state.slice174 = state.slice26 & state.slice4;
        state.slice174 = state.slice42 & ~(state.slice174);
        state.slice174 = state.slice71 ^ state.slice174;
        state.slice174 = state.slice174 & ~(state.slice124);
        state.slice177 = state.slice26 & ~(state.slice181);
        state.slice177 = state.slice4 ^ state.slice177;
        // slice1 still holds slice42 & ~slice180 from just after the second slice42 update, and
        // slice74 holds the masked term built there; these last two XORs fold in slice177 and
        // finish both words, so slice74 ends up containing the new slice1.
        state.slice1 = state.slice177 ^ state.slice1;
        state.slice74 = state.slice1 ^ state.slice74;

    }
}
