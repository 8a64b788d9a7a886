/*
 * Plain int fields in three groups, one per set of transforms that use them; an int holds 32 bits,
 * so each word carries 32 lanes. The fields are package-private, which lets the transforms in this
 * package read and write them directly, and BitsliceExample reaches every one of them by
 * reflection, so each field name is also a word name on its command line.
 */
package unnamed;

/**
 * The shared words that {@link BitsliceBlockTransform}, {@link BitsliceRound},
 * {@link BitslicedRound2} and {@link RoundFunction} read and write in place. Each field is one
 * bitsliced word: bit k of every field belongs to lane k. The class has no behaviour; all fields
 * start at 0 and are mutated directly by the transforms built over an instance.
 */
final class CipherState {

    // Words read or written by BitslicedRound2, RoundFunction or both.
    int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, V, W, X, Y, Z, a, aA, aB, aC;
    /**
     * Names are case-sensitive: A and a, or aA and aa, are separate words, and a name given on the
     * command line must match exactly.
     */
    int aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ;
    int aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw;
    int ax, ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS;
    int bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp;
    int bq, br, bs, bt, bu, bv, bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF, ca, cb, cc, cd, ce, cf;
    int cg, ch, ci, cj, ck, cl, cm, cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz, d, e, f, g, h, i, j;
    int k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z;

    // Words read or written by BitsliceRound.
    int slice0, slice1, slice2, slice3, slice4, slice6, slice7, slice8, slice9, slice10, slice11;
    /**
     * The numbers have gaps, for example no slice5 or slice20, so a slice's number does not give
     * its position among the fields.
     */
    int slice12, slice13, slice14, slice15, slice16, slice17, slice18, slice19, slice21, slice22;
    int slice23, slice24, slice25, slice26, slice27, slice29, slice30, slice31, slice32, slice33;
    int slice34, slice35, slice36, slice37, slice38, slice39, slice40, slice41, slice42, slice43;
    int slice44, slice45, slice46, slice47, slice48, slice50, slice51, slice52, slice53, slice54;
    int slice55, slice56, slice57, slice58, slice59, slice60, slice61, slice62, slice63, slice64;
    int slice65, slice66, slice67, slice68, slice69, slice70, slice71, slice72, slice73, slice74;
    int slice75, slice76, slice77, slice78, slice79, slice80, slice81, slice82, slice83, slice85;
    int slice86, slice87, slice88, slice89, slice90, slice91, slice92, slice93, slice94, slice95;
    int slice96, slice97, slice98, slice99, slice100, slice101, slice102, slice103, slice104;
    int slice105, slice106, slice107, slice108, slice109, slice110, slice111, slice112, slice113;
    int slice114, slice115, slice116, slice117, slice118, slice119, slice120, slice121, slice122;
    int slice124, slice125, slice126, slice127, slice128, slice129, slice130, slice131, slice132;
    int slice133, slice134, slice136, slice137, slice138, slice139, slice140, slice141, slice142;
    int slice143, slice144, slice145, slice146, slice147, slice148, slice149, slice150, slice151;
    int slice152, slice153, slice154, slice155, slice156, slice157, slice158, slice159, slice160;
    int slice161, slice162, slice163, slice164, slice165, slice166, slice167, slice168, slice169;
    int slice170, slice171, slice172, slice173, slice174, slice175, slice176, slice177, slice178;
    int slice179, slice180, slice181, slice182, slice183, slice184, slice185, slice186, slice187;
    int slice188;

    // Words read or written by BitsliceBlockTransform.
    int w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14, w15, w16, w17, w18, w19;
    /**
     * The w words skip numbers too (no w21, w24 or w42), and all of them, like every field here,
     * stay 0 until an argument or a transform sets them.
     */
    int w20, w22, w23, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38, w39;
    int w40, w41, w43, w45, w46, w47, w48, w49, w50, w51, w52, w53, w54, w55, w56, w57, w58, w59;
    int w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76, w77;
    int w78, w79, w80, w81, w82, w85, w86, w87, w88, w89, w91, w92, w93, w94, w95, w96, w97, w98;
    int w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w110, w111, w112, w113, w114;
    int w115, w116, w118, w119, w120, w121, w122, w123, w124, w125, w126, w127, w128, w129, w130;
    int w131, w132, w133, w134, w135, w136, w137, w138, w139, w140, w141, w142, w143, w144, w145;
    int w146, w147, w149, w150, w151, w152, w153, w154, w155, w157, w158, w159, w160, w161, w162;
    /**
     * Renaming any field changes the name BitsliceExample accepts for it and the name it prints
     * when that word changes.
     */
    int w163, w164;
}
