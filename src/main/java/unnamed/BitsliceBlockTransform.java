/*
 * Applies a fixed sequence of bitwise AND, OR, XOR and AND-NOT steps, in place, to the numbered
 * word fields of a CipherState. The constructor takes the state reference, and process reads and
 * rewrites its fields directly, so the results land in the same object that other holders see.
 * Only bitwise operators are used, so each bit position of the words is computed on its own, and
 * every bit lane runs the same boolean circuit side by side. Many fields serve first as inputs and
 * later as scratch, so the statements must run in the order written.
 */
package unnamed;

/**
 * Has no data of its own beyond the CipherState reference; a second instance built over the same
 * CipherState works on the same fields and finds whatever the first one left there.
 */
final class BitsliceBlockTransform implements BlockTransform {
	/**
	 * Held by reference, not copied. process writes these fields in place, so every holder of
	 * this CipherState sees the changes. Two calls on the same state must not overlap, because
	 * each statement reads, computes and writes shared fields.
	 */
	private final CipherState state;

	/**
	 * Only stores the reference; no field of the state is read or changed until process runs.
	 */
	BitsliceBlockTransform(CipherState state) {
		this.state = state;
	}

    // Runs a fixed boolean circuit over the shared state words; the byte arrays are not read or written here.
    @Override
    public final void process(byte[] inBytes, byte[] outBytes)
    {
    	// Copies the reference, not the fields: each write through s lands in the shared object at
    	// once, so a later statement that reads the same field sees the new value.
    	CipherState s = state;
        // Computes w67 = (((w67 & ~w34) ^ w139) | w105) ^ w69 from entry values; a lane with
        // w67=1, w34=0, w139=1, w105=0, w69=1 passes through 1, 0, 0, 1. The result is then folded
        // into w64 and, through it, into w45.
        s.w67 &= ~s.w34; s.w67 ^= s.w139; s.w67 |= s.w105; s.w67 ^= s.w69;
        s.w64 ^= s.w67; s.w45 ^= s.w64; s.w114 |= s.w2; s.w114 ^= s.w94;
        s.w114 |= s.w34; s.w114 ^= s.w152; s.w96 ^= s.w114; s.w96 &= s.w10;
        // w78 is xored into w30 before the next line reuses w78 as scratch, so its earlier value
        // survives only inside w30; with w30=1, w78=1, w116=0 the new w30 is 0. w96 likewise
        // reaches w43 here before it is overwritten.
        s.w96 ^= s.w141; s.w43 ^= s.w96; s.w78 ^= s.w116; s.w30 ^= s.w78;
        // From here w78, w116, w96, w141, w114, w152, w94, w64 and w67 are assigned fresh from
        // w30, w0, w62 and w54 rather than updated, so their earlier contents no longer affect
        // them.
        s.w78 = s.w30 & s.w0; s.w116 = s.w62 & ~s.w78; s.w96 = s.w62 & s.w78;
        // w141 ends as w54 & ~(w62 & w78): a lane with w54=1 keeps 1 unless both w62 and w78 are
        // 1, and a lane with w54=0 gives 0.
        s.w141 = s.w62 & s.w78; s.w141 = s.w54 & ~s.w141; s.w114 = s.w54 & s.w78;
        s.w152 = s.w0 & ~s.w78; s.w94 = s.w62 & ~s.w152; s.w64 = s.w62 & ~s.w152;
        s.w64 ^= s.w30; s.w67 = s.w62 & ~s.w152; s.w67 ^= s.w78; s.w67 |= s.w54;
        s.w152 = s.w62 & ~s.w152; s.w69 = s.w30 | s.w160; s.w69 ^= s.w163;
        s.w69 ^= s.w38; s.w139 = s.w108 & ~s.w30; s.w139 &= s.w38; s.w139 ^= s.w163;
        s.w139 &= ~s.w6; s.w139 ^= s.w69; s.w69 = s.w160 & ~s.w30; s.w69 ^= s.w59;
        // (w62 & ~w97) ^ w97 equals w62 | w97, so the next line makes w87 = w54 & ~(w62 | w30 |
        // w0), which is 1 only where w54 is 1 and w62, w30 and w0 are all 0.
        s.w69 &= s.w38; s.w97 = s.w30 | s.w0; s.w87 = s.w62 & ~s.w97; s.w87 ^= s.w97;
        s.w87 = s.w54 & ~s.w87; s.w111 = s.w62 & s.w97; s.w111 ^= s.w30;
        s.w114 ^= s.w111; s.w114 |= s.w38; s.w111 = s.w54 & s.w111; s.w162 = s.w97 | s.w54;
        // w97 is folded into w116 and only then replaced, so its value w30 | w0 lives on only
        // through w116 and the new w97 = w116 ^ w54.
        s.w116 ^= s.w97; s.w97 = s.w116 ^ s.w54; s.w18 = s.w30 & ~s.w0; s.w152 ^= s.w18;
        s.w152 &= ~s.w54; s.w152 ^= s.w153; s.w130 = s.w18 ^ s.w62; s.w111 ^= s.w130;
        s.w130 = s.w18 & ~s.w54; s.w130 ^= s.w116; s.w130 |= s.w38; s.w96 ^= s.w18;
        s.w116 = s.w62 & s.w18; s.w116 ^= s.w78; s.w116 = s.w54 & ~s.w116;
        s.w116 ^= s.w96; s.w116 &= ~s.w38; s.w116 ^= s.w97; s.w18 = s.w62 & s.w18;
        s.w97 = s.w30 ^ s.w0; s.w18 ^= s.w97; s.w67 ^= s.w18; s.w67 &= ~s.w38;
        s.w96 = s.w62 & s.w97; s.w96 ^= s.w78; s.w99 = s.w62 & ~s.w97;
        // (w60 & ~w30) ^ w60 equals w60 & w30: with w60=1, w30=1 the steps give 0 then 1, and with
        // w60=1, w30=0 they give 1 then 0. The result is then masked by w38.
        s.w99 ^= s.w78; s.w78 = s.w60 & ~s.w30; s.w78 ^= s.w60; s.w78 &= s.w38;
        // The xor, and-not, xor sequence around w30 acts as a per-lane select: where w6 is 1 the
        // value becomes w30, and where w6 is 0 it keeps the value from the line above. The and-not
        // with w14 then gives 0 in any lane whose selected value is 1, so w6=1, w30=1 ends with
        // w78=0.
        s.w78 ^= s.w30; s.w78 &= ~s.w6; s.w78 ^= s.w30; s.w78 = s.w14 & ~s.w78;
        s.w147 = s.w0 & ~s.w30; s.w144 = s.w62 & s.w147; s.w66 = s.w54 & ~s.w144;
        s.w66 ^= s.w64; s.w66 |= s.w38; s.w66 ^= s.w111; s.w144 = s.w54 & s.w144;
        s.w144 ^= s.w99; s.w99 = s.w62 & s.w147; s.w99 ^= s.w97; s.w141 ^= s.w99;
        s.w141 |= s.w38; s.w99 = s.w62 & s.w147; s.w99 ^= s.w147; s.w99 = s.w54 & s.w99;
        s.w99 ^= s.w18; s.w130 ^= s.w99; s.w130 &= s.w46; s.w130 ^= s.w66;
        // w121 is updated with ^=, so its entry value carries into the result. The new w121 then
        // sets lanes of w161 and clears lanes of w76, both still holding entry values, and w130 is
        // reused as scratch only after its value has reached w121.
        s.w121 ^= s.w130; s.w161 |= s.w121; s.w76 &= ~s.w121; s.w130 = s.w121 | s.w157;
        s.w66 = s.w54 & s.w147; s.w66 ^= s.w153; s.w66 &= ~s.w38; s.w66 ^= s.w144;
        s.w66 = s.w46 & ~s.w66; s.w66 ^= s.w116; s.w9 ^= s.w66; s.w66 = s.w9 & s.w134;
        // w116 and w144 start from the same value, w9 & w134 & ~w115, but later lines change them
        // in different ways, so they are separate slots.
        s.w116 = s.w66 & ~s.w115; s.w144 = s.w66 & ~s.w115; s.w137 ^= s.w66;
        // (w66 & ~w115) ^ w66 equals w66 & w115: with w66=1, w115=1 the steps give 0 then 1, and
        // with w115=0 they give 1 then 0.
        s.w66 = s.w9 & ~s.w134; s.w153 = s.w66 & ~s.w115; s.w153 ^= s.w66;
        s.w99 = s.w66 ^ s.w115; s.w18 = s.w89 & ~s.w99; s.w97 = s.w89 & s.w99;
        s.w97 ^= s.w137; s.w66 &= s.w89; s.w66 ^= s.w153; s.w153 = s.w134 ^ s.w9;
        s.w137 = s.w153 & ~s.w89; s.w151 ^= s.w153; s.w111 = s.w89 & s.w151;
        s.w64 = s.w89 & ~s.w151; s.w64 ^= s.w9; s.w74 = s.w134 | s.w9;
        // Since w74 = w134 | w9, w74 & ~w9 equals w134 & ~w9; a lane with w134=1, w9=0 gives 1,
        // and any lane with w9=1 gives 0.
        s.w124 = s.w74 & ~s.w9; s.w143 = s.w89 | s.w124; s.w143 ^= s.w99;
        s.w164 ^= s.w124; s.w124 = s.w164 & s.w89; s.w124 ^= s.w9; s.w164 &= s.w89;
        s.w116 ^= s.w74; s.w164 ^= s.w116; s.w86 ^= s.w74; s.w86 &= ~s.w89;
        s.w116 = s.w9 & ~s.w115; s.w116 ^= s.w134; s.w116 &= ~s.w89; s.w116 ^= s.w151;
        s.w151 = s.w134 & ~s.w9; s.w144 ^= s.w151; s.w18 ^= s.w144; s.w144 = s.w151 & ~s.w115;
        s.w144 ^= s.w74; s.w111 ^= s.w144; s.w137 ^= s.w144; s.w151 &= ~s.w115;
        s.w151 ^= s.w9; s.w158 ^= s.w151; s.w151 = s.w9 ^ s.w115; s.w151 = s.w89 | s.w151;
        s.w151 ^= s.w153; s.w94 ^= s.w147; s.w94 &= s.w54; s.w94 ^= s.w96;
        // ((w126 ^ w30) & ~w38) ^ w126 is another select: it takes w126 where w38 is 1 and w30
        // where w38 is 0, and then w6 forces lanes to 1. With w38=0, w30=1, w126=0 the result is
        // 1. w126 still holds its entry value here and becomes scratch on the next line.
        s.w67 ^= s.w94; s.w94 = s.w126 ^ s.w30; s.w94 &= ~s.w38; s.w94 ^= s.w126;
        s.w94 |= s.w6; s.w126 = s.w60 & ~s.w30; s.w65 ^= s.w126; s.w65 |= s.w6;
        s.w96 = s.w126 & s.w38; s.w96 ^= s.w163; s.w96 |= s.w6; s.w96 ^= s.w126;
        s.w96 = s.w14 & s.w96; s.w96 ^= s.w139; s.w96 ^= s.w33; s.w164 &= ~s.w96;
        s.w164 ^= s.w137; s.w137 = s.w96 & ~s.w41; s.w139 = s.w57 & s.w137; s.w137 ^= s.w57;
        s.w13 ^= s.w137; s.w158 |= s.w96; s.w137 = s.w41 | s.w96; s.w126 = s.w57 & ~s.w137;
        s.w126 ^= s.w96; s.w126 &= s.w3; s.w163 = s.w57 & s.w137; s.w147 = s.w57 & ~s.w137;
        s.w153 = s.w3 & ~s.w147; s.w153 ^= s.w128; s.w128 = s.w137 & ~s.w96;
        s.w144 = s.w137 ^ s.w57; s.w74 = s.w3 | s.w144; s.w131 ^= s.w137; s.w126 ^= s.w131;
        // w138 = w96 & ~(w96 & w41), which is w96 & ~w41; a lane with w96=1, w41=0 gives w131=0
        // and so w138=1.
        s.w131 = s.w96 & s.w41; s.w99 = s.w3 | s.w131; s.w100 = s.w131 ^ s.w57;
        s.w100 ^= s.w3; s.w138 = s.w96 & ~s.w131; s.w139 = s.w138 ^ s.w139;
        s.w72 = s.w138 ^ s.w72; s.w72 = s.w3 | s.w72; s.w72 = s.w57 ^ s.w72;
        s.w150 = s.w138 ^ s.w150; s.w138 = s.w3 & ~s.w150; s.w106 = s.w41 ^ s.w96;
        s.w163 = s.w106 ^ s.w163; s.w163 = s.w3 | s.w163; s.w155 = s.w57 & s.w106;
        s.w155 ^= s.w131; s.w155 &= ~s.w3; s.w155 ^= s.w150; s.w150 = s.w57 & s.w106;
        s.w150 ^= s.w128; s.w150 = s.w3 & ~s.w150; s.w106 = s.w57 & ~s.w106;
        s.w106 ^= s.w137; s.w106 = s.w3 | s.w106; s.w106 ^= s.w147; s.w79 ^= s.w96;
        s.w163 ^= s.w79; s.w127 = s.w79 ^ s.w127; s.w124 = s.w96 | s.w124; s.w124 ^= s.w66;
        s.w66 = s.w3 & ~s.w96; s.w66 = s.w139 ^ s.w66; s.w18 &= ~s.w96;
        s.w18 = s.w97 ^ s.w18; s.w64 &= ~s.w96; s.w64 = s.w151 ^ s.w64;
        s.w151 = s.w57 & ~s.w96; s.w151 ^= s.w96; s.w150 = s.w151 ^ s.w150;
        s.w151 = s.w3 | s.w151; s.w111 &= ~s.w96; s.w111 = s.w116 ^ s.w111;
        // w143 is built from w75 and read into both w59 and w71 before it is reassigned two lines
        // down; moving that reassignment up would change both results.
        s.w86 = s.w96 | s.w86; s.w86 ^= s.w143; s.w143 = s.w75 & ~s.w30;
        s.w143 ^= s.w59; s.w59 = s.w143 & s.w38; s.w71 = s.w143 ^ s.w71;
        s.w143 = s.w108 & ~s.w30; s.w143 ^= s.w160; s.w59 ^= s.w143; s.w59 |= s.w6;
        s.w75 &= ~s.w30; s.w75 ^= s.w108; s.w75 &= s.w38; s.w160 = s.w30 ^ s.w62;
        s.w162 ^= s.w160; s.w141 ^= s.w162; s.w87 ^= s.w160; s.w114 ^= s.w87;
        s.w114 = s.w46 & ~s.w114; s.w114 ^= s.w67; s.w11 ^= s.w114; s.w114 = s.w30 | s.w60;
        s.w114 ^= s.w92; s.w69 ^= s.w114; s.w75 ^= s.w114; s.w59 ^= s.w75;
        s.w75 = s.w30 | s.w60; s.w75 ^= s.w22; s.w75 &= ~s.w38; s.w75 |= s.w6;
        s.w75 ^= s.w69; s.w75 = s.w14 & ~s.w75; s.w69 = s.w30 | s.w108;
        s.w69 = s.w38 & s.w69; s.w69 ^= s.w143; s.w94 ^= s.w69; s.w78 ^= s.w94;
        s.w29 ^= s.w78; s.w78 = s.w45 ^ s.w29; s.w95 |= s.w29; s.w95 = s.w73 ^ s.w95;
        // The pair splits w95 by w121: w95=1, w121=0 gives w73=1, w95=0, and w95=0, w121=1 gives
        // w73=0, w95=1. w73 has to be computed first because the second statement overwrites w95.
        s.w73 = s.w95 & ~s.w121; s.w95 = s.w121 & ~s.w95; s.w113 &= ~s.w29; s.w113 = s.w110 ^ s.w113;
        s.w73 ^= s.w113; s.w34 ^= s.w73; s.w95 ^= s.w113; s.w149 ^= s.w95; s.w145 &= ~s.w29;
        // Same split as for w95, applied to w145, with w85 taking the lanes where w121 is 0.
        s.w145 = s.w85 ^ s.w145; s.w85 = s.w145 & ~s.w121; s.w145 = s.w121 & ~s.w145;
        s.w95 = s.w45 & ~s.w29; s.w113 = s.w95 & ~s.w37; s.w73 = s.w95 & ~s.w37;
        s.w110 = s.w45 & s.w29; s.w94 = s.w29 & ~s.w110; s.w69 = s.w37 | s.w94;
        // (w29 | w45) & ~w29 leaves w45 & ~w29: with w29=1010 and w45=0110 the or gives 1110 and
        // the mask gives 0100.
        s.w143 = s.w29 | s.w45; s.w143 &= ~s.w29; s.w107 |= s.w29; s.w107 = s.w120 ^ s.w107;
        s.w85 ^= s.w107; s.w62 ^= s.w85; s.w145 ^= s.w107; s.w52 ^= s.w145;
        s.w145 = s.w29 & ~s.w45; s.w122 = s.w30 ^ s.w122; s.w68 = s.w122 ^ s.w68;
        s.w68 &= ~s.w38; s.w68 ^= s.w152; s.w68 &= s.w46; s.w68 ^= s.w141; s.w61 ^= s.w68;
        // w141 and w152 both start at w15 & ~w61, as do w162 and w140 a few lines on, but each
        // copy is then changed differently.
        s.w68 = s.w31 | s.w61; s.w141 = s.w15 & ~s.w61; s.w152 = s.w15 & ~s.w61;
        s.w122 = s.w15 & s.w61; s.w122 = s.w31 & ~s.w122; s.w133 ^= s.w61;
        s.w107 = s.w61 & ~s.w23; s.w85 = s.w15 & s.w107; s.w120 = s.w61 & ~s.w107;
        s.w114 = s.w31 & ~s.w120; s.w92 = s.w15 & ~s.w107; s.w92 ^= s.w107;
        s.w67 = s.w61 & s.w23; s.w87 = s.w67 ^ s.w15; s.w68 ^= s.w87;
        s.w87 &= s.w31; s.w160 = s.w15 & s.w61; s.w162 = s.w15 & ~s.w61;
        s.w162 &= s.w31; s.w162 ^= s.w140; s.w162 = s.w7 & ~s.w162; s.w140 = s.w15 & ~s.w61;
        s.w140 ^= s.w107; s.w107 = s.w15 & s.w61; s.w107 ^= s.w67; s.w116 = s.w107 & s.w31;
        // (w107 & ~w31) ^ w107 equals w107 & w31: w107=1, w31=1 gives 0 then 1, and w31=0 gives 1
        // then 0.
        s.w97 = s.w107 & ~s.w31; s.w97 ^= s.w107; s.w97 = s.w7 & s.w97;
        s.w97 = s.w39 | s.w97; s.w107 = s.w15 & s.w61; s.w139 = s.w15 & ~s.w61;
        s.w139 ^= s.w67; s.w139 &= s.w31; s.w139 ^= s.w133; s.w139 = s.w7 & s.w139;
        s.w133 = s.w23 ^ s.w61; s.w107 ^= s.w133; s.w107 &= ~s.w31; s.w107 ^= s.w140;
        s.w67 = s.w15 & ~s.w133; s.w67 &= s.w31; s.w141 ^= s.w133; s.w116 ^= s.w141;
        s.w116 = s.w7 & s.w116; s.w116 ^= s.w68; s.w87 ^= s.w133; s.w136 ^= s.w87;
        // w87 and w133 are reassigned only after their previous values have been xored into w136
        // and w107.
        s.w87 = s.w61 & ~s.w110; s.w133 = s.w23 & ~s.w61; s.w68 = s.w31 & ~s.w133;
        s.w68 ^= s.w140; s.w68 = s.w7 & s.w68; s.w152 ^= s.w133; s.w140 = s.w31 & ~s.w152;
        s.w140 ^= s.w120; s.w68 ^= s.w140; s.w68 &= ~s.w39; s.w68 ^= s.w116; s.w50 ^= s.w68;
        s.w152 = s.w31 & ~s.w152; s.w152 ^= s.w92; s.w162 ^= s.w152; s.w152 = s.w133 | s.w61;
        s.w160 ^= s.w152; s.w122 ^= s.w160; s.w122 = s.w7 & s.w122; s.w122 ^= s.w114;
        s.w122 |= s.w39; s.w122 ^= s.w136; s.w122 ^= s.w28; s.w85 ^= s.w152; s.w67 ^= s.w85;
        s.w139 ^= s.w67; s.w139 &= ~s.w39; s.w139 ^= s.w162; s.w54 ^= s.w139;
        s.w139 = s.w15 & s.w133; s.w139 ^= s.w133; s.w139 = s.w7 & ~s.w139; s.w139 ^= s.w107;
        // First write to w108 in the method; every earlier statement only reads it, so each of
        // them sees its entry value.
        s.w97 ^= s.w139; s.w32 ^= s.w97; s.w108 &= ~s.w30; s.w108 ^= s.w60;
        s.w108 &= s.w38; s.w108 |= s.w6; s.w108 ^= s.w71; s.w75 ^= s.w108; s.w55 ^= s.w75;
        s.w48 &= ~s.w55; s.w91 = s.w55 & ~s.w91; s.w75 = s.w30 | s.w60; s.w75 = s.w38 & ~s.w75;
        s.w65 ^= s.w75; s.w65 &= s.w14; s.w65 ^= s.w59; s.w51 ^= s.w65; s.w142 ^= s.w51;
        s.w65 = s.w5 | s.w51; s.w59 = s.w27 | s.w65; s.w59 |= s.w121; s.w65 |= s.w27;
        s.w75 = s.w51 & ~s.w5; s.w108 = s.w75 & ~s.w27; s.w71 = s.w75 & ~s.w121;
        s.w97 = s.w75 ^ s.w27; s.w97 ^= s.w121; s.w139 = s.w51 & ~s.w75;
        s.w107 = s.w121 | s.w139; s.w107 ^= s.w51; s.w133 = s.w139 ^ s.w27; s.w133 &= ~s.w121;
        s.w133 ^= s.w157; s.w65 ^= s.w139; s.w65 &= ~s.w121; s.w65 ^= s.w51;
        s.w139 = s.w75 & ~s.w27; s.w157 = s.w27 | s.w75; s.w76 ^= s.w157;
        s.w157 = s.w51 & ~s.w27; s.w162 = s.w51 & s.w5; s.w67 = s.w5 ^ s.w51;
        s.w85 = s.w67 & ~s.w27; s.w85 ^= s.w162; s.w161 ^= s.w85; s.w85 = s.w67 & ~s.w27;
        s.w85 ^= s.w75; s.w157 ^= s.w67; s.w157 |= s.w121; s.w75 = s.w5 & ~s.w51;
        s.w162 = s.w27 | s.w75; s.w162 ^= s.w67; s.w157 ^= s.w162; s.w162 = s.w27 | s.w75;
        s.w162 ^= s.w5; s.w152 = s.w121 | s.w162; s.w71 ^= s.w162; s.w162 = s.w75 | s.w51;
        // w136 is computed three times from the same w162 & ~w27, and each copy is folded into a
        // different target (w130 and w59, then w152, then the final w136) before the next
        // assignment replaces it.
        s.w136 = s.w162 & ~s.w27; s.w130 ^= s.w136; s.w59 ^= s.w136; s.w136 = s.w162 & ~s.w27;
        s.w136 ^= s.w51; s.w152 ^= s.w136; s.w136 = s.w162 & ~s.w27; s.w136 ^= s.w67;
        s.w136 |= s.w121; s.w139 ^= s.w162; s.w136 ^= s.w139; s.w139 = s.w75 & ~s.w27;
        s.w139 ^= s.w67; s.w139 |= s.w121; s.w139 ^= s.w142; s.w108 ^= s.w75; s.w108 ^= s.w121;
        // Reads w17, w1, w25 and w33 as they were on entry and gives w25 = w33 & ~(w17 & ~w1 &
        // ~w25); w17=1, w1=0, w25=0, w33=1 yields w1=1, then w25=1, then w25=0, so the xor leaves
        // w80 unchanged.
        s.w1 = s.w17 & ~s.w1; s.w25 = s.w1 & ~s.w25; s.w25 = s.w33 & ~s.w25; s.w80 ^= s.w25; s.w80 |= s.w63;
        // From here w80, w103, w25, w33, w1, w70 and w17 are rebuilt as scratch from the new w12,
        // after their old values have been consumed.
        s.w80 ^= s.w103; s.w12 ^= s.w80; s.w80 = s.w12 & ~s.w101; s.w80 &= ~s.w36;
        s.w103 = s.w12 & s.w4; s.w103 ^= s.w20; s.w25 = s.w4 ^ s.w12; s.w33 = s.w12 & ~s.w112;
        s.w33 ^= s.w112; s.w33 |= s.w36; s.w1 = s.w12 & s.w4; s.w1 ^= s.w70; s.w70 = s.w12 & ~s.w146;
        s.w70 ^= s.w112; s.w17 = s.w70 | s.w36; s.w17 ^= s.w25; s.w70 |= s.w36; s.w70 ^= s.w1;
        s.w70 |= s.w28; s.w1 = s.w12 & ~s.w20; s.w1 ^= s.w98; s.w33 ^= s.w1; s.w104 &= s.w12;
        s.w104 |= s.w36; s.w1 = s.w12 & ~s.w4; s.w1 ^= s.w146; s.w104 ^= s.w1; s.w70 ^= s.w104;
        s.w129 = s.w12 & ~s.w129; s.w129 ^= s.w101; s.w80 ^= s.w129; s.w129 = s.w12 & ~s.w146;
        s.w129 &= ~s.w36; s.w129 ^= s.w103; s.w129 &= ~s.w28; s.w129 ^= s.w17;
        s.w146 &= s.w12; s.w146 ^= s.w112; s.w77 ^= s.w146; s.w77 |= s.w28; s.w77 ^= s.w33;
        s.w33 = s.w58 & ~s.w77; s.w33 ^= s.w70; s.w63 ^= s.w33; s.w33 = s.w31 & ~s.w63;
        s.w112 = s.w39 & ~s.w33; s.w17 = s.w33 ^ s.w39; s.w17 &= ~s.w55; s.w103 = s.w39 & s.w33;
        s.w103 &= ~s.w55; s.w103 ^= s.w33; s.w101 = s.w31 & ~s.w33; s.w104 = s.w39 & ~s.w101;
        s.w104 ^= s.w101; s.w101 = s.w39 & ~s.w101; s.w101 |= s.w55; s.w1 = s.w39 & ~s.w33;
        s.w98 = s.w63 ^ s.w31; s.w25 = s.w39 & s.w98; s.w25 ^= s.w33; s.w142 = s.w39 & s.w98;
        s.w67 = s.w98 ^ s.w39; s.w67 &= ~s.w55; s.w112 ^= s.w98; s.w101 ^= s.w112;
        s.w98 = s.w39 & ~s.w98; s.w98 ^= s.w33; s.w48 ^= s.w98; s.w48 = s.w47 & ~s.w48;
        s.w98 = s.w63 & s.w31; s.w98 = s.w39 & s.w98; s.w98 ^= s.w31; s.w98 |= s.w55;
        s.w33 = s.w39 & ~s.w63; s.w98 ^= s.w33; s.w124 = s.w63 & ~s.w124; s.w124 ^= s.w64;
        // w30 changes here; earlier statements read its older value, while later ones, such as the
        // w30 | w60 forms below, use the new one.
        s.w12 ^= s.w124; s.w164 &= ~s.w63; s.w164 ^= s.w86; s.w30 ^= s.w164; s.w164 = s.w63 | s.w31;
        s.w118 ^= s.w164; s.w124 = s.w55 & ~s.w118; s.w124 ^= s.w104; s.w124 = s.w47 & ~s.w124;
        s.w118 |= s.w55; s.w64 = s.w55 & ~s.w164; s.w64 ^= s.w112; s.w64 &= s.w47;
        s.w112 = s.w39 & s.w63; s.w111 = s.w63 & ~s.w111; s.w111 ^= s.w86; s.w26 ^= s.w111;
        s.w111 = s.w50 & s.w26; s.w86 = s.w34 ^ s.w26; s.w33 = s.w34 & s.w26; s.w162 = s.w34 & ~s.w26;
        // w26 | (w34 & ~w26) equals w26 | w34, the same value w92 gets; with w26=0, w34=1 both are
        // 1, and they stay in separate fields.
        s.w114 = s.w26 | s.w162; s.w160 = s.w26 & ~s.w34; s.w92 = s.w26 | s.w34;
        s.w68 = s.w39 & ~s.w63; s.w68 = s.w63 ^ s.w68; s.w116 = s.w68 & ~s.w55;
        s.w158 &= s.w63; s.w158 = s.w18 ^ s.w158; s.w40 ^= s.w158; s.w123 ^= s.w63;
        s.w91 ^= s.w123; s.w67 ^= s.w123; s.w67 &= s.w47; s.w67 ^= s.w91; s.w91 = s.w63 & ~s.w31;
        s.w142 ^= s.w91; s.w17 ^= s.w142; s.w48 ^= s.w17; s.w125 ^= s.w91; s.w125 &= ~s.w55;
        s.w125 ^= s.w25; s.w125 &= s.w47; s.w125 ^= s.w103; s.w125 |= s.w89; s.w112 ^= s.w91;
        s.w112 = s.w47 & ~s.w112; s.w112 ^= s.w101; s.w125 ^= s.w112; s.w8 ^= s.w125; s.w125 = s.w39 & s.w91;
        s.w125 ^= s.w91; s.w125 &= ~s.w55; s.w125 ^= s.w164; s.w124 ^= s.w125; s.w124 &= ~s.w89;
        s.w124 ^= s.w48; s.w124 ^= s.w58; s.w1 ^= s.w91; s.w116 ^= s.w1; s.w64 ^= s.w116;
        s.w91 |= s.w31; s.w116 = s.w91 ^ s.w39; s.w116 &= ~s.w55; s.w116 ^= s.w68;
        s.w116 = s.w47 & ~s.w116; s.w116 ^= s.w98; s.w116 |= s.w89; s.w116 ^= s.w67; s.w60 ^= s.w116;
        // (w30 | w60) ^ w60 gives w30 & ~w60: w30=1, w60=1 gives 0, and w30=1, w60=0 gives 1. w67,
        // w68 and w48 each start as a separate copy of w60 & ~w30, and w1 as w30 | w60.
        s.w116 = s.w30 | s.w60; s.w116 ^= s.w60; s.w67 = s.w60 & ~s.w30; s.w98 = s.w60 & ~s.w122;
        s.w68 = s.w60 & ~s.w30; s.w1 = s.w30 | s.w60; s.w48 = s.w60 & ~s.w30;
        s.w91 = s.w39 & s.w91; s.w91 ^= s.w164; s.w118 ^= s.w91; s.w118 &= s.w47;
        s.w91 |= s.w55; s.w91 ^= s.w104; s.w118 ^= s.w91; s.w118 &= ~s.w89;
        // w10 changes here; the early mask of w96 by w10 used its entry value, and the w10 masks
        // further down use this one.
        s.w118 ^= s.w64; s.w10 ^= s.w118; s.w77 &= ~s.w58; s.w77 ^= s.w70; s.w53 ^= s.w77;
        s.w77 = s.w29 ^ s.w53; s.w77 &= ~s.w37; s.w70 = s.w53 & s.w110; s.w70 &= ~s.w37;
        s.w118 = s.w53 & s.w145; s.w118 ^= s.w78; s.w118 &= ~s.w37; s.w64 = s.w53 & s.w78;
        s.w64 ^= s.w78; s.w91 = s.w53 & ~s.w29; s.w91 &= s.w37; s.w104 = s.w53 & ~s.w45;
        s.w113 ^= s.w104; s.w113 &= s.w61; s.w104 = s.w53 & ~s.w45; s.w104 ^= s.w94;
        s.w118 ^= s.w104; s.w113 ^= s.w118; s.w113 |= s.w7; s.w118 = s.w95 ^ s.w53;
        s.w118 ^= s.w37; s.w104 = s.w53 & ~s.w29; s.w104 ^= s.w29; s.w164 = s.w104 & ~s.w37;
        s.w164 ^= s.w78; s.w104 |= s.w37; s.w104 = s.w53 ^ s.w104; s.w104 &= s.w61;
        // w2 is updated here; the opening block read its entry value. w113, w104 and w125 all
        // start as w2 & ~w149, and xoring w125 with w2 turns it into w2 & w149 (w2=1, w149=1 gives
        // 0 then 1).
        s.w104 ^= s.w164; s.w113 ^= s.w104; s.w2 ^= s.w113; s.w113 = s.w2 & ~s.w149;
        s.w104 = s.w2 & ~s.w149; s.w164 = s.w162 & s.w2; s.w164 |= s.w10; s.w125 = s.w2 & ~s.w149;
        s.w125 ^= s.w2; s.w112 = s.w86 & ~s.w2; s.w101 = s.w2 & ~s.w160; s.w101 &= ~s.w10;
        s.w103 = s.w53 & ~s.w29; s.w103 = s.w110 ^ s.w103; s.w73 ^= s.w103; s.w73 &= s.w61;
        s.w103 = s.w53 & s.w110; s.w103 ^= s.w78; s.w25 = s.w53 & s.w45; s.w91 = s.w25 ^ s.w91;
        s.w91 &= s.w61; s.w91 ^= s.w70; s.w91 |= s.w7; s.w25 |= s.w37; s.w25 ^= s.w64;
        s.w73 ^= s.w25; s.w95 = s.w53 & s.w95; s.w95 = s.w29 ^ s.w95; s.w69 = s.w95 ^ s.w69;
        s.w69 = s.w61 & ~s.w69; s.w145 ^= s.w53; s.w95 = s.w53 & ~s.w110; s.w95 = s.w143 ^ s.w95;
        s.w95 = s.w37 & ~s.w95; s.w95 = s.w103 ^ s.w95; s.w87 = s.w95 ^ s.w87; s.w91 = s.w87 ^ s.w91;
        // w4 changes here after the block that built w12 and w1 read its entry value; the new w4,
        // with w26 and w50, supplies the masks that follow.
        s.w4 = s.w91 ^ s.w4; s.w91 = s.w12 & s.w4; s.w87 = s.w4 & s.w26; s.w95 = s.w50 & s.w87;
        s.w111 = s.w87 ^ s.w111; s.w143 = s.w4 & ~s.w26; s.w25 = s.w4 & ~s.w143;
        s.w64 = s.w50 & ~s.w25; s.w70 = s.w50 & ~s.w143; s.w17 = s.w50 & s.w143;
        s.w142 = s.w50 & s.w143; s.w123 = s.w50 & s.w143; s.w123 ^= s.w26; s.w95 ^= s.w143;
        s.w158 = s.w50 & s.w143; s.w143 = s.w50 & ~s.w143; s.w143 = s.w26 ^ s.w143;
        // (w50 & ~w4) ^ w4 equals w4 | w50; a lane with w4=0, w50=1 gives 1.
        s.w18 = s.w50 & ~s.w4; s.w18 = s.w4 ^ s.w18; s.w140 = s.w26 ^ s.w4;
        s.w70 ^= s.w140; s.w120 = s.w50 & ~s.w140; s.w120 ^= s.w87; s.w87 = s.w50 & s.w140;
        s.w87 ^= s.w25; s.w25 = s.w26 | s.w4; s.w158 ^= s.w25; s.w64 ^= s.w25;
        s.w141 = s.w50 & ~s.w4; s.w141 ^= s.w140; s.w79 = s.w50 & ~s.w4; s.w79 ^= s.w25;
        s.w25 = s.w26 & ~s.w4; s.w147 = s.w50 & s.w25; s.w142 ^= s.w25; s.w137 = s.w25 | s.w4;
        s.w128 = s.w50 & s.w137; s.w128 ^= s.w140; s.w131 = s.w50 & s.w137; s.w131 ^= s.w26;
        s.w154 = s.w53 & ~s.w94; s.w154 = s.w78 ^ s.w154; s.w154 |= s.w37;
        s.w154 ^= s.w103; s.w69 ^= s.w154; s.w69 &= ~s.w7; s.w69 ^= s.w73; s.w16 ^= s.w69;
        // (w16 & ~w32) ^ w32 equals w16 | w32, while w73, w154 and w103 take the and-not, xor and
        // and of the same pair, all using the w16 just updated.
        s.w69 = s.w16 & ~s.w32; s.w69 ^= s.w32; s.w73 = s.w16 & ~s.w32; s.w154 = s.w32 ^ s.w16;
        s.w103 = s.w16 & s.w32; s.w94 = s.w53 & ~s.w94; s.w94 = s.w110 ^ s.w94;
        s.w77 ^= s.w94; s.w94 = s.w61 & ~s.w77; s.w94 = s.w118 ^ s.w94; s.w77 &= s.w61;
        s.w118 = s.w45 ^ s.w53; s.w118 &= ~s.w37; s.w118 = s.w145 ^ s.w118; s.w77 ^= s.w118;
        // w77 is set to w60 | w22 using the just-updated w22 and then reassigned several times as
        // scratch, so each read gets whatever the nearest earlier assignment left.
        s.w77 &= ~s.w7; s.w77 = s.w94 ^ s.w77; s.w22 ^= s.w77; s.w77 = s.w60 | s.w22;
        s.w48 ^= s.w77; s.w94 = s.w77 & ~s.w60; s.w94 = s.w30 | s.w94; s.w118 = s.w22 & s.w60;
        s.w145 = s.w30 | s.w118; s.w145 ^= s.w77; s.w110 = s.w30 | s.w118; s.w78 = s.w60 & ~s.w118;
        s.w132 = s.w78 ^ s.w30; s.w68 = s.w22 ^ s.w68; s.w82 = s.w22 ^ s.w60;
        s.w81 = s.w30 | s.w82; s.w81 ^= s.w118; s.w102 = s.w82 & ~s.w30; s.w102 ^= s.w77;
        s.w77 = s.w22 & ~s.w60; s.w110 = s.w77 ^ s.w110; s.w56 = s.w77 & ~s.w30;
        s.w56 ^= s.w60; s.w119 = s.w77 & ~s.w30; s.w77 &= ~s.w30; s.w77 = s.w82 ^ s.w77;
        s.w88 = s.w146 ^ s.w88; s.w88 = s.w28 | s.w88; s.w88 = s.w80 ^ s.w88;
        // The new w49 then enters w138, w72, w150, w144, w74, w155, w13 and w151, so each of those
        // steps must come after this line.
        s.w80 = s.w58 & ~s.w88; s.w80 = s.w129 ^ s.w80; s.w49 ^= s.w80; s.w138 = s.w49 | s.w138;
        s.w138 = s.w99 ^ s.w138; s.w138 = s.w134 | s.w138; s.w72 = s.w49 | s.w72;
        s.w72 = s.w127 ^ s.w72; s.w150 = s.w49 | s.w150; s.w150 = s.w66 ^ s.w150;
        s.w150 &= ~s.w134; s.w144 &= ~s.w49; s.w144 = s.w100 ^ s.w144; s.w74 = s.w49 | s.w74;
        s.w74 = s.w106 ^ s.w74; s.w74 = s.w134 | s.w74; s.w74 = s.w144 ^ s.w74; s.w14 ^= s.w74;
        s.w74 = s.w14 | s.w30; s.w144 = s.w1 & ~s.w14; s.w155 = s.w49 | s.w155;
        // w0 changes here; earlier reads saw its entry value. w155, w163, w66, w127 and w99 start
        // as w54 & ~w0 with the new w0, and w106 and w100 as w54 & w0.
        s.w155 = s.w163 ^ s.w155; s.w138 ^= s.w155; s.w0 ^= s.w138; s.w138 = s.w32 & ~s.w0;
        s.w138 = s.w8 & ~s.w138; s.w155 = s.w54 & ~s.w0; s.w163 = s.w54 & ~s.w0;
        // w100 becomes w30 & ~(w54 & w0): 1 only where w30 is 1 and w54 and w0 are not both 1.
        s.w106 = s.w54 & s.w0; s.w100 = s.w54 & s.w0; s.w100 = s.w30 & ~s.w100;
        s.w66 = s.w54 & ~s.w0; s.w73 &= s.w0; s.w154 &= ~s.w0; s.w127 = s.w54 & ~s.w0;
        s.w127 &= s.w30; s.w99 = s.w54 & ~s.w0; s.w13 &= ~s.w49; s.w13 = s.w153 ^ s.w13;
        s.w13 |= s.w134; s.w13 = s.w72 ^ s.w13; s.w36 ^= s.w13; s.w151 &= ~s.w49;
        // w105 is updated here; the opening statement read its entry value, and the block that
        // follows uses the new one.
        s.w151 = s.w126 ^ s.w151; s.w150 ^= s.w151; s.w105 ^= s.w150; s.w150 = s.w105 & s.w160;
        s.w150 &= ~s.w2; s.w151 = s.w160 ^ s.w105; s.w151 |= s.w2; s.w126 = s.w105 & s.w34;
        s.w126 = s.w33 ^ s.w126; s.w33 = s.w126 & ~s.w2; s.w13 = s.w105 & s.w114; s.w13 |= s.w2;
        s.w72 = s.w105 & ~s.w92; s.w72 = s.w86 ^ s.w72; s.w112 ^= s.w72; s.w112 &= ~s.w10;
        s.w112 = s.w150 ^ s.w112; s.w150 = s.w105 & ~s.w34; s.w150 = s.w86 ^ s.w150;
        s.w13 = s.w150 ^ s.w13; s.w150 = s.w105 & s.w34; s.w150 = s.w34 ^ s.w150; s.w150 |= s.w2;
        s.w162 = s.w105 & s.w162; s.w151 = s.w162 ^ s.w151; s.w151 |= s.w10; s.w162 = s.w105 & s.w34;
        s.w162 = s.w160 ^ s.w162; s.w162 &= ~s.w2; s.w162 = s.w126 ^ s.w162; s.w162 &= ~s.w10;
        s.w162 = s.w13 ^ s.w162; s.w13 = s.w2 | s.w105; s.w13 &= s.w10; s.w126 = s.w105 & ~s.w86;
        s.w126 = s.w34 ^ s.w126; s.w153 = s.w2 | s.w126; s.w80 = s.w105 & ~s.w34;
        s.w80 |= s.w2; s.w80 = s.w126 ^ s.w80; s.w92 = s.w105 & ~s.w92; s.w92 = s.w160 ^ s.w92;
        s.w126 = s.w105 & s.w160; s.w126 = s.w26 ^ s.w126; s.w126 |= s.w2;
        s.w126 = s.w72 ^ s.w126; s.w101 = s.w126 ^ s.w101; s.w126 = s.w105 & ~s.w26;
        s.w126 = s.w86 ^ s.w126; s.w150 = s.w126 ^ s.w150; s.w13 = s.w150 ^ s.w13;
        s.w150 |= s.w10; s.w150 = s.w80 ^ s.w150; s.w33 = s.w126 ^ s.w33; s.w33 |= s.w10;
        s.w33 = s.w92 ^ s.w33; s.w92 = s.w105 & ~s.w160; s.w92 = s.w34 ^ s.w92;
        s.w92 &= ~s.w2; s.w151 = s.w92 ^ s.w151; s.w114 = s.w105 & s.w114;
        s.w114 = s.w160 ^ s.w114; s.w153 = s.w114 ^ s.w153; s.w164 = s.w153 ^ s.w164;
        // w58 is rebuilt from w88, w129 and its own older value, which the w63 and w53 blocks read
        // first; w35 then takes the result.
        s.w58 = s.w88 & ~s.w58; s.w58 = s.w129 ^ s.w58; s.w35 ^= s.w58; s.w161 |= s.w35;
        s.w161 = s.w133 ^ s.w161; s.w161 &= s.w43; s.w65 &= ~s.w35; s.w65 = s.w108 ^ s.w65;
        // w19 & ~(w19 & ~w35) equals w19 & w35: w19=1, w35=1 gives w97=0 and w108=1, while w35=0
        // gives w97=1 and w108=0.
        s.w75 |= s.w35; s.w75 = s.w97 ^ s.w75; s.w97 = s.w19 & ~s.w35; s.w108 = s.w19 & ~s.w97;
        s.w133 = s.w3 | s.w108; s.w58 = s.w27 | s.w108; s.w108 |= s.w27; s.w108 = s.w57 & s.w108;
        s.w129 = s.w97 & ~s.w27; s.w129 = s.w97 ^ s.w129; s.w129 = s.w57 & s.w129;
        // The earlier statements that used w6 to force or select lanes read its entry value, not
        // the one set here.
        s.w157 &= ~s.w35; s.w157 = s.w152 ^ s.w157; s.w161 ^= s.w157; s.w6 ^= s.w161;
        // (w6 | w122) ^ w122 gives w6 & ~w122: 1 for w6=1, w122=0 and 0 wherever w122 is 1. w157
        // and w161 both end as that value masked by w60.
        s.w161 = s.w6 | s.w122; s.w161 = s.w122 ^ s.w161; s.w157 = s.w161 & s.w60;
        s.w161 &= s.w60; s.w152 = s.w60 & ~s.w6; s.w152 = s.w52 & ~s.w152;
        s.w88 = s.w6 | s.w122; s.w153 = s.w88 & ~s.w60; s.w88 |= s.w60;
        s.w114 = s.w35 ^ s.w27; s.w114 = s.w57 & s.w114; s.w160 = s.w35 & ~s.w27;
        s.w160 = s.w19 ^ s.w160; s.w160 = s.w57 & ~s.w160; s.w160 = s.w19 ^ s.w160;
        s.w160 |= s.w3; s.w160 = s.w129 ^ s.w160; s.w160 &= ~s.w11; s.w130 |= s.w35;
        // The new w135 acts as a lane mask below: &= ~w135 clears lanes where it is 1 and |= w135
        // sets them, before each masked value is xored into w39, w45, w134 and w43. In a lane with
        // w135=1, w39 therefore gains just w13.
        s.w130 = s.w59 ^ s.w130; s.w130 = s.w43 & ~s.w130; s.w130 = s.w65 ^ s.w130; s.w135 = s.w130 ^ s.w135;
        s.w151 &= ~s.w135; s.w151 = s.w13 ^ s.w151; s.w39 = s.w151 ^ s.w39; s.w101 &= ~s.w135;
        s.w101 = s.w164 ^ s.w101; s.w45 = s.w101 ^ s.w45; s.w101 = s.w2 & ~s.w135;
        s.w112 |= s.w135; s.w112 = s.w162 ^ s.w112; s.w134 = s.w112 ^ s.w134; s.w33 |= s.w135;
        s.w33 = s.w150 ^ s.w33; s.w43 = s.w33 ^ s.w43; s.w125 &= ~s.w135; s.w76 |= s.w35;
        // w76 is masked by w43 only after w43 was updated on the line above; w107 is read into w76
        // first and only then replaced by w35 ^ w19.
        s.w76 = s.w107 ^ s.w76; s.w76 &= s.w43; s.w107 = s.w35 ^ s.w19; s.w159 = s.w107 ^ s.w159;
        s.w150 = s.w159 ^ s.w57; s.w159 |= s.w57; s.w112 = s.w35 & ~s.w19; s.w162 = s.w112 ^ s.w27;
        s.w162 ^= s.w57; s.w93 = s.w112 ^ s.w93; s.w108 = s.w93 ^ s.w108; s.w108 &= ~s.w3;
        s.w164 = s.w112 & ~s.w27; s.w151 = s.w112 & ~s.w27; s.w151 = s.w97 ^ s.w151;
        // w58 is split by w57: w13 takes w57 & ~w58 here and the next line keeps w57 & w58 in w58,
        // so the first must be computed before w58 is overwritten.
        s.w58 = s.w112 ^ s.w58; s.w13 = s.w57 & ~s.w58; s.w13 = s.w151 ^ s.w13; s.w108 = s.w13 ^ s.w108;
        s.w58 = s.w57 & s.w58; s.w13 = s.w35 & ~s.w27; s.w13 = s.w97 ^ s.w13; s.w114 = s.w13 ^ s.w114;
        // The final statements leave w151 = (w27 | w35) ^ w97 and w130 = w151 | w57 in the state,
        // where the next reader of this CipherState finds them.
        s.w114 &= ~s.w3; s.w13 = s.w35 & ~s.w27; s.w13 = s.w57 & ~s.w13; s.w151 = s.w27 | s.w35;
        s.w151 = s.w97 ^ s.w151; s.w130 = s.w151 | s.w57;
    }
}
